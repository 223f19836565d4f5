package com.obdevo.todayplay.business.youku;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request URL for a video id and reads the stream address from the answer.
 */
public class TouTiaoUrlParser {

    /**
     * The id is URL-encoded into the vid query parameter.
     */
    public String buildUrl(String id) {
        return "http://toutiao.example/api/video?vid=" + Uri.encode(id);
    }

    /**
     * Returns data.video_url; a body without it throws.
     */
    public String parseVideoUrl(String json) throws JSONException {
        return new JSONObject(json).getJSONObject("data").getString("video_url");
    }
}
