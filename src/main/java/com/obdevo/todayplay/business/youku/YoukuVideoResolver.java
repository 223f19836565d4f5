/*
 * Resolves a video id with one GET to the stream service. On a 200 answer, the body is read in
 * full, decoded as UTF-8 and parsed by Gson into a page of VideoUrl items, and those items become
 * the result's single stream group. Any other status, an exception while requesting or parsing, or
 * an empty item list adds no group and leaves success false. The response is closed whenever one
 * was obtained.
 */
package com.obdevo.todayplay.business.youku;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdevo.todayplay.util.http.HttpClient2;
import com.obdevo.todayplay.util.http.core.HttpResponse;
import com.obdevo.todayplay.util.http.core.request.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Turns a video id into one group holding a stream per offered quality, in the answer's order.
 */
public class YoukuVideoResolver extends VideoResolver {

    private static final String TAG = "YoukuVideoResolver";

    @Override
    public String getName() {
        return "youku";
    }

    @Override
    public ResolveResult resolve(String id, String playUrl) {
        ResolveResult r = new ResolveResult();
        r.success = false;
        // An empty id returns a failed result without any request.
        if (!TextUtils.isEmpty(id)) {
            String url = "http://youku.example/api/streams?vid=" + id;
            HttpClient2 client = new HttpClient2();
            HttpResponse response = null;
            try {
                response = client.request(HttpMethod.GET, url);
                if (200 == response.getStatusCode()) {
                    byte[] buf = new byte[1024];
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    int len = 0;

                    // read returns -1 at the end of the body, and only the len bytes filled by
                    // each read are copied, so a short last read adds no stale bytes.
                    while ((len = response.read(buf)) != -1) {
                        output.write(buf, 0, len);
                    }
                    String json = new String(output.toByteArray(), "utf-8");
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // VideoUrl items and not untyped maps.
                    PageResult<VideoUrl> page = new Gson().fromJson(json,
                            new TypeToken<PageResult<VideoUrl>>() {
                            }.getType());
                    List<VideoUrl> items = page.getItems();
                    // No streams leaves success false.
                    if (items != null && items.size() > 0) {
                        VideoStreamGroup g = new VideoStreamGroup();
                        g.urls = items.toArray(new VideoUrl[items.size()]);
                        r.groups.add(g);
                        r.success = true;
                    }
                }
            } catch (Exception error) {
                // This also catches a null page from an empty body and Gson parse errors, and the
                // result stays failed.
                Log.e(TAG, "failed to resolve video streams");
            } finally {
                // response is still null when the request itself threw, so there is nothing to
                // close.
                if (response != null) {
                    try {
                        response.close();
                    } catch (IOException e) {
                        Log.e(TAG, "failed to close response");
                    }
                }
            }
        }
        return r;
    }
}
