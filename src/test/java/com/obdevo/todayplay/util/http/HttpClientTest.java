/*
 * Tests the two network clients against the stub server, which the JVM's http proxy routes all
 * hosts to. JsonClient.fetch is synchronous: it turns the stub's JSON into a typed list through a
 * Gson Type, and raises HttpException for an unknown action or when the server is down.
 * HttpClient2.download reports through an HttpTask. RecordingTask stores each callback in volatile
 * fields, and the test polls them with waitFor while the main looper runs. The target files sit in
 * a JUnit TemporaryFolder, so no download outlives its test.
 */
package com.obdevo.todayplay.util.http;

import com.google.gson.reflect.TypeToken;
import com.obdevo.stubs.StubServer;
import com.obdevo.todayplay.AppTestRunner;
import com.obdevo.todayplay.TestSupport;
import com.obdevo.todayplay.bean.VideoTypeBean;
import com.obdevo.todayplay.util.http.core.HttpResult;
import com.obdevo.todayplay.util.http.core.callback.HttpTask;
import com.obdevo.todayplay.util.http.protocol.request.RequestParams;

import org.apache.http.HttpException;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(AppTestRunner.class)
public class HttpClientTest {

    private static final String SERVER = "http://server.example:8080/AppVideo/appVideo/";
    /**
     * The anonymous TypeToken subclass keeps the generic List<VideoTypeBean> type, which a plain
     * class literal would lose, so Gson can build typed elements.
     */
    private static final Type TYPE_LIST = new TypeToken<List<VideoTypeBean>>() {
    }.getType();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Set in setUp as well as tearDown, so every test starts with downloads available.
        StubServer.downloadAvailable = true;
    }

    @After
    public void tearDown() {
        server.stop();
        StubServer.downloadAvailable = true;
    }

    @Test
    public void jsonClientParsesTheAnswer() throws Exception {
        List<VideoTypeBean> types = new JsonClient<List<VideoTypeBean>>()
                .fetch(SERVER + "getTypeList.action", new RequestParams(), TYPE_LIST);
        // The stub's type list has three entries; the second has typeId 2 and the third has mode
        // 1.
        assertEquals(3, types.size());
        assertEquals(2, types.get(1).getTypeId());
        assertEquals("搞笑", types.get(1).getName());
        assertEquals(1, types.get(2).getMode());
    }

    @Test
    public void jsonClientFailuresRaiseHttpException() throws Exception {
        JsonClient<List<VideoTypeBean>> client = new JsonClient<List<VideoTypeBean>>();
        // One client is used for both failures: first an action the stub does not know, then a
        // valid action after the server has stopped.
        assertFetchFails(client, SERVER + "missing.action");
        server.stop();
        assertFetchFails(client, SERVER + "getTypeList.action");
    }

    @Test
    public void downloadWritesTheWholeFileAndReportsProgress() throws Exception {
        byte[] expected = Files.readAllBytes(new File("stubs/files/companion.apk").toPath());
        File file = new File(folder.getRoot(), "companion.apk");
        RecordingTask task = new RecordingTask();
        new HttpClient2().download("http://downloads.example/file.php", file.getPath(), task);
        // Waits for either outcome, so a failure ends the wait at once instead of timing out.
        TestSupport.waitFor("the download", () -> task.result != null || task.failure != null);

        assertNull(task.failure);
        // A whole download leaves contentLength, the last progress total and the last progress
        // current all equal to the file's size.
        assertEquals(expected.length, task.result.contentLength);
        assertEquals(file, task.result.result);
        assertEquals(expected.length, task.total);
        assertEquals(expected.length, task.current);
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void failedDownloadLeavesNoFile() throws Exception {
        StubServer.downloadAvailable = false;
        File file = new File(folder.getRoot(), "companion.apk");
        RecordingTask task = new RecordingTask();
        new HttpClient2().download("http://downloads.example/file.php", file.getPath(), task);
        TestSupport.waitFor("the failure", () -> task.result != null || task.failure != null);

        assertNull(task.result);
        // A failed download must not leave a partial file at the target path.
        assertFalse(file.exists());
    }

    private static void assertFetchFails(JsonClient<List<VideoTypeBean>> client, String url) {
        try {
            client.fetch(url, new RequestParams(), TYPE_LIST);
            // fail throws AssertionError, which the catch below does not catch, so a missing
            // exception still fails the test.
            fail("no HttpException for " + url);
        } catch (HttpException expected) {
        }
    }

    private static class RecordingTask extends HttpTask<File> {

        /**
         * Starting at -2 means the size check fails if onProgress is never called, even for a
         * zero-byte file.
         */
        volatile long total = -2;
        /**
         * Volatile so that values written by the thread that delivers the callbacks are seen by
         * the test thread polling them.
         */
        volatile long current;
        volatile HttpResult<File> result;
        volatile HttpException failure;

        @Override
        public void onProgress(long total, long current, boolean isDownloading) {
            this.total = total;
            this.current = current;
        }

        @Override
        public void onFinished(HttpResult<File> result) {
            this.result = result;
        }

        @Override
        public void onFailure(HttpException e, String message) {
            failure = e;
        }
    }
}
