/*
 * Wraps a MockWebServer as a JUnit rule, so each test gets its own shop API on loopback at the
 * port taken from the app's base URL. The server starts before the test and shuts down after it.
 * Tests queue envelope answers with answer and read what the app sent with request. await drives
 * the Robolectric main looper so that callbacks posted from network threads run. pull sends a
 * four-event vertical drag to a view, for pull-to-refresh and load-more.
 */
package com.ixvera.tracingsource;

import com.ixvera.tracingsource.api.NetUrlUtils;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The shop's API in tests: a MockWebServer on the port that tracingsource.baseurl names.
 */
public class ShopServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        // Binding to the base URL's own port lets the app's fixed URLs reach this server; start
        // throws if that port is already taken.
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(NetUrlUtils.BASEURL).port());
    }

    @Override
    protected void after() {
        try {
            // An IOException from shutdown is swallowed, so cleanup cannot replace the test's own
            // result.
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Queues one answer {"code":code,"msg":msg,"data":data}; data is JSON text. */
    public void answer(int code, String msg, String data) {
        // msg is put between quotes without escaping, so it must hold no quote or backslash; data
        // goes in raw, e.g. answer(200, "ok", "null") sends {"code":200,"msg":"ok","data":null}.
        server.enqueue(new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":" + data + "}"));
    }

    public RecordedRequest request() throws InterruptedException {
        // Requests come back in arrival order; null is returned if none arrives within ten
        // seconds.
        return server.takeRequest(10, TimeUnit.SECONDS);
    }

    /** Runs the main looper until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds of wall-clock time, checked only between idles.
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked first, so one that already holds returns without idling the
        // looper.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Sleeping gives OkHttp's threads time to post their results; the idle then runs them
            // on the test thread.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A finger drag of dy px (down > 0, up < 0) on view, let go at the end. */
    public static void pull(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger starts at y 200, passes halfway, reaches the end and lets go there; e.g. dy
        // -400 gives 200, 0, -200, -200, an upward drag. dy / 2f keeps the half pixel when dy is
        // odd.
        float[] ys = {200, 200 + dy / 2f, 200 + dy, 200 + dy};
        for (int i = 0; i < actions.length; i++) {
            // All events share one down time and are 50 ms apart at x 100; each is recycled once
            // dispatched.
            MotionEvent event = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
