/*
 * Gson type token that captures VideoListResponse as the parse target for
 * VideoListCache.requestList.
 */
package com.obdevo.todayplay.business.videolist;

import com.google.gson.reflect.TypeToken;

class VideoListTypeToken extends TypeToken<VideoListResponse> {

  final VideoListCache owner;

  VideoListTypeToken(final VideoListCache owner) {
    this.owner = owner;
  }
}
