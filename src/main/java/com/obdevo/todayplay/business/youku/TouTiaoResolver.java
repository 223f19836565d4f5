/*
 * Resolver for the source named toutiao. It builds a request URL from the video id with
 * TouTiaoUrlParser and fetches it with HttpClient2. It reads the whole response body as UTF-8 text
 * and lets the parser extract one video URL. That URL comes back as one group holding one entry
 * tagged High. An empty id, a non-200 status or any exception leaves success false and the groups
 * empty.
 */
package com.obdevo.todayplay.business.youku;

import android.text.TextUtils;
import android.util.Log;

import com.obdevo.todayplay.util.http.HttpClient2;
import com.obdevo.todayplay.util.http.core.HttpResponse;
import com.obdevo.todayplay.util.http.core.request.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TouTiaoResolver extends VideoResolver {

    private static final String TAG = "TouTiaoVideoResolver";

    @Override
    public String getName() {
        return "toutiao";
    }

    @Override
    public ResolveResult resolve(String id, String playUrl) {
        ResolveResult r = new ResolveResult();
        r.success = false;
        // An empty or null id skips the network call entirely and returns the unsuccessful result.
        if (!TextUtils.isEmpty(id)) {
            TouTiaoUrlParser parser = new TouTiaoUrlParser();
            String url = parser.buildUrl(id);
            HttpClient2 client = new HttpClient2();
            HttpResponse response = null;
            try {
                response = client.request(HttpMethod.GET, url);
                if (200 == response.getStatusCode()) {
                    // 状态码200代表服务器成功返回结果
                    byte[] buf = new byte[1024];
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    int len = 0;

                    // Copies the body in 1 KB chunks until read returns -1, so the full response
                    // is buffered before parsing.
                    while ((len = response.read(buf)) != -1) {
                        output.write(buf, 0, len);
                    }
                    String json = new String(output.toByteArray(), "utf-8");
                    String videoUrl = parser.parseVideoUrl(json);

                    // Every successful fetch yields exactly one URL, so ResolveUrlTask's quality
                    // match finds nothing when asked for any quality except High and falls back to
                    // this entry.
                    VideoStreamGroup g = new VideoStreamGroup();
                    g.urls = new VideoUrl[1];
                    g.urls[0] = new VideoUrl(VideoQuality.High, videoUrl);
                    r.groups.add(g);
                    r.success = true;
                }
            } catch (Exception error) {
                // Any exception, including one from the parser, is logged here and leaves success
                // false.
                Log.e(TAG, "优酷视频数据解析失败");
            } finally {
                // Once request has returned a response, it is closed on every path, including a
                // non-200 status.
                if (response != null) {
                    try {
                        response.close();
                    } catch (IOException e) {
                        Log.e(TAG, "关闭网络流失败");
                    }
                }
            }
        }
        return r;
    }
}
