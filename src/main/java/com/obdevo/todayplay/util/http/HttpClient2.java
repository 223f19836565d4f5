package com.obdevo.todayplay.util.http;

import com.obdevo.todayplay.util.http.core.HttpRequest;
import com.obdevo.todayplay.util.http.core.HttpResponse;
import com.obdevo.todayplay.util.http.core.HttpResult;
import com.obdevo.todayplay.util.http.core.callback.HttpTask;
import com.obdevo.todayplay.util.http.core.request.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpException;

/**
 * Plain HTTP requests and file downloads over HttpURLConnection, so the JVM's proxy settings apply.
 */
public class HttpClient2 {

    private volatile String userAgent;

    /**
     * The User-Agent header sent with the requests made from now on.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Sends the request and waits for the status of the answer. The caller reads and closes the
     * returned response.
     */
    public HttpResponse request(HttpMethod method, String url) throws IOException {
        HttpURLConnection connection = open(url, userAgent);
        connection.setRequestMethod(method.name());
        return new HttpResponse(connection);
    }

    /**
     * Downloads url into the file at path (created or overwritten) on a new thread, reporting to
     * task from that thread: onStart, onProgress as bytes arrive, then onFinished or onFailure.
     * The parent directory must exist.
     */
    public HttpRequest<File> download(String url, String path, HttpTask<File> task) {
        DownloadRunnable runnable = new DownloadRunnable(url, path, userAgent, task);
        Thread worker = new Thread(runnable, "HttpClient2-download");
        HttpRequest<File> request = new HttpRequest<File>(worker);
        runnable.request = request;
        worker.start();
        return request;
    }

    static HttpURLConnection open(String url, String userAgent) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        return connection;
    }

    /**
     * The body of a download thread.
     */
    private static class DownloadRunnable implements Runnable {

        private final String url;
        private final String path;
        private final String userAgent;
        private final HttpTask<File> task;
        volatile HttpRequest<File> request;

        DownloadRunnable(String url, String path, String userAgent, HttpTask<File> task) {
            this.url = url;
            this.path = path;
            this.userAgent = userAgent;
            this.task = task;
        }

        @Override
        public void run() {
            // A caller that starts the download from a method synchronized on the task (as
            // DownloadTask.start does) has kept the returned request before any callback comes.
            synchronized (task) {
            }
            if (request.isCancelled()) {
                return;
            }
            task.onStart();

            HttpURLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                connection = open(url, userAgent);
                int status = connection.getResponseCode();
                if (status < 200 || status >= 300) {
                    fail("HTTP status " + status + " for " + url, null);
                    return;
                }
                long total = connection.getContentLengthLong();
                input = connection.getInputStream();
                output = new FileOutputStream(path);

                byte[] buf = new byte[8192];
                long current = 0;
                int len;
                while ((len = input.read(buf)) != -1) {
                    if (request.isCancelled()) {
                        return;
                    }
                    output.write(buf, 0, len);
                    current += len;
                    task.onProgress(total, current, true);
                }
                output.close();
                output = null;

                if (!request.isCancelled()) {
                    task.onFinished(new HttpResult<File>(total, new File(path)));
                }
            } catch (IOException e) {
                fail("download of " + url + " failed: " + e, e);
            } finally {
                closeQuietly(output);
                closeQuietly(input);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private void fail(String message, Exception cause) {
            if (!request.isCancelled()) {
                task.onFailure(new HttpException(message, cause), message);
            }
        }

        private static void closeQuietly(java.io.Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // Nothing more to do with a stream that is being dropped.
                }
            }
        }
    }
}
