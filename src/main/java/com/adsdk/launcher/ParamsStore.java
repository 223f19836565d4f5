package com.adsdk.launcher;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClientBuilder;

/**
 * Fetches from the ad server and keeps the SDK's parameters.
 */
public class ParamsStore {

    /**
     * Gets url on a background thread; the answer reaches callback on the calling thread.
     */
    public static void fetch(String url, ResponseCallback callback) {
        HttpClient client = HttpClientBuilder.create().useSystemProperties().build();
        HttpGet request = new HttpGet(url);
        new Thread(new HttpFetchTask(client, request, new StringResultHandler(callback))).start();
    }

    /**
     * The stored parameters, sent to the ad pages as cookies.
     */
    public static Map<String, String> load(Context context) {
        Map<String, String> params = new HashMap<String, String>();
        Map<String, ?> stored = context.getSharedPreferences("adsdk_params", Context.MODE_PRIVATE)
                .getAll();
        for (Map.Entry<String, ?> item : stored.entrySet()) {
            params.put(item.getKey(), String.valueOf(item.getValue()));
        }
        return params;
    }
}
