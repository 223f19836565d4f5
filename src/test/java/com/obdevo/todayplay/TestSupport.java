package com.obdevo.todayplay;

import android.os.Looper;

import com.obdevo.stubs.StubServer;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: the stub server as the JVM's http proxy, and waiting on the main
 * looper for work that background threads hand to it.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stub server and points the JVM's http proxy at it. */
    public static StubServer startServer() throws Exception {
        StubServer server = new StubServer();
        server.start();
        server.useAsProxy();
        return server;
    }

    /** Runs the main looper (advancing its clock) until the condition holds, or fails after 15 s. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
