package com.obdevo.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for every outside server the app talks to, on one local port. The app's URLs stay as
 * written: the JVM's http.proxyHost/http.proxyPort point at this server (see {@link #useAsProxy()}),
 * so each request arrives with its full URL and is answered by the part for its host. The data
 * comes from stubs/data/videos.json; every other path is a plain file under stubs/files.
 */
public class StubServer implements HttpHandler {

    /** Tests switch these to get "no ad" and a failing download. */
    public static volatile boolean adAvailable = true;
    public static volatile boolean downloadAvailable = true;

    private final File root;
    private final JsonObject data;
    private HttpServer server;

    public StubServer() throws IOException {
        this(new File("stubs"));
    }

    public StubServer(File root) throws IOException {
        this.root = root;
        Reader reader = new InputStreamReader(Files.newInputStream(new File(root, "data/videos.json").toPath()),
                StandardCharsets.UTF_8);
        try {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
    }

    /** Listens on 127.0.0.1 on a free port and returns it. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Points the JVM's http proxy at this server, so the app's hosts reach it. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Publishes a new video of a type, newer than every other, and returns its id. */
    public synchronized int addVideo(int typeId, String title) {
        int id = 0;
        for (JsonElement e : data.getAsJsonArray("videos")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject video = new JsonObject();
        video.addProperty("id", ++id);
        video.addProperty("title", title);
        video.addProperty("videoType", typeId);
        video.addProperty("playTime", "01:00");
        video.addProperty("playUrl", "http://cdn.example/play/" + id + ".mp4");
        video.addProperty("videoImgUrl", "http://img.example/thumbs/type" + typeId + ".png");
        data.getAsJsonArray("videos").add(video);
        return id;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            if (host.contains(":")) {
                host = host.substring(0, host.indexOf(':'));
            }
            String path = uri.getPath();
            String query = uri.getQuery() == null ? "" : uri.getQuery();
            if (host.equals("server.example") && path.endsWith("/getTypeList.action")) {
                send(exchange, 200, data.get("types").toString());
            } else if (host.equals("server.example") && path.endsWith("/getVideoList.action")) {
                send(exchange, 200, videoList(exchange));
            } else if (host.equals("toutiao.example")) {
                toutiao(exchange, param(query, "vid"));
            } else if (host.equals("youku.example")) {
                youku(exchange, param(query, "vid"));
            } else if (host.equals("ads.example") && path.startsWith("/api/")) {
                ad(exchange);
            } else if (host.equals("downloads.example")) {
                download(exchange);
            } else {
                file(exchange, path);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The app's video server: the videos of the requested type within the requested id bounds,
     * newest first, at most the requested count, with isMore when more match.
     */
    private synchronized String videoList(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        int typeId = request.get("typeId").getAsInt();
        int minId = request.get("minId").getAsInt();
        int maxId = request.get("maxId").getAsInt();
        int count = request.get("count").getAsInt();
        List<JsonObject> matches = new ArrayList<JsonObject>();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject video = e.getAsJsonObject();
            int id = video.get("id").getAsInt();
            if (video.get("videoType").getAsInt() == typeId && (minId <= 0 || id > minId) && (maxId <= 0 || id < maxId)) {
                matches.add(video);
            }
        }
        matches.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject video : matches.subList(0, Math.min(count, matches.size()))) {
            list.add(video);
        }
        JsonObject response = new JsonObject();
        response.add("list", list);
        response.addProperty("isMore", matches.size() > count);
        response.addProperty("ver", data.get("ver").getAsInt());
        response.addProperty("status", "normal");
        return response.toString();
    }

    /** The toutiao resolve service: the stream URL of a known video id, 404 for another. */
    private void toutiao(HttpExchange exchange, String vid) throws IOException {
        JsonElement streams = data.getAsJsonObject("streams").get(vid);
        if (streams == null) {
            send(exchange, 404, "{\"code\":404}");
        } else {
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            JsonObject video = new JsonObject();
            video.addProperty("video_url", streams.getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString());
            body.add("data", video);
            send(exchange, 200, body.toString());
        }
    }

    /** The youku resolve service: the streams of a known video id by quality, 404 for another. */
    private void youku(HttpExchange exchange, String vid) throws IOException {
        JsonElement streams = data.getAsJsonObject("streams").get(vid);
        JsonObject body = new JsonObject();
        body.add("data", streams == null ? new JsonArray() : streams);
        send(exchange, streams == null ? 404 : 200, body.toString());
    }

    /** The ad service: one launcher ad whose pages lie on this host, or "no ad" when switched off. */
    private void ad(HttpExchange exchange) throws IOException {
        JsonObject ad = new JsonObject();
        ad.addProperty("status", adAvailable ? 1 : 0);
        ad.addProperty("show_time", 3);
        ad.addProperty("launcher_url", "http://ads.example/pages/launcher.html");
        ad.addProperty("detail_url", "http://ads.example/pages/detail.html");
        send(exchange, 200, ad.toString());
    }

    /** The companion app's download: the bytes of stubs/files/companion.apk, or 404 when switched off. */
    private void download(HttpExchange exchange) throws IOException {
        if (downloadAvailable) {
            file(exchange, "/companion.apk");
        } else {
            send(exchange, 404, "not found");
        }
    }

    /** Thumbnails, ad pages and other plain files. */
    private void file(HttpExchange exchange, String path) throws IOException {
        File file = new File(new File(root, "files"), path);
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "not found");
        } else {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        }
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
