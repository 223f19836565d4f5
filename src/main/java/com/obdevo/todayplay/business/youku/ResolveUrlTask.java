/*
 * Background body that turns the manager's current video into a play URL for the requested
 * quality, and falls back to the video's stored play URL.
 */
package com.obdevo.todayplay.business.youku;

import com.obdevo.todayplay.business.TaskBody;

class ResolveUrlTask implements TaskBody {

    final VideoPlayerManager manager;
    final VideoQuality quality;

    ResolveUrlTask(VideoPlayerManager manager, VideoQuality quality) {
        super();
        this.manager = manager;
        this.quality = quality;
    }

    @Override
    public Object call() {
        String source = this.manager.currentVideo.getVideoSource();
        if (source == null) source = "";
        // Resolvers are tried in list order, and only one whose name equals the video's source is
        // used. If a matching resolver fails, the loop goes on to the next resolver.
        for (VideoResolver resolver : this.manager.resolvers) {
            if (resolver.getName().equals(source)) {
                ResolveResult result = resolver.resolve(this.manager.currentVideo.getVid(),
                        this.manager.currentVideo.getPlayUrl());
                if (result != null && result.success
                        && result.groups != null && result.groups.size() > 0) {
                    // Only the first group that has any URLs is searched. An exact quality match
                    // wins; otherwise that group's first URL is returned. Example: asking for
                    // Supper from TouTiaoResolver, whose only group holds one High URL, returns
                    // that High URL.
                    for (VideoStreamGroup g : result.groups) {
                        if (g.urls != null && g.urls.length > 0) {
                            for (VideoUrl u : g.urls) {
                                if (u.quality == quality) {
                                    return u.url;
                                }
                            }
                            return g.urls[0].url;
                        }
                    }
                }
            }
        }
        // Reached when no resolver matches, or when none returns a usable group.
        return this.manager.currentVideo.getPlayUrl();
    }
}
