/*
 * Sends the home list request through BaseOkHttpClient's builder to the ShopServer rule and writes
 * down which BaseCallBack method fired as a line in results. Code 200 hands data on as text, with
 * a JSON string unquoted; any other code goes to onError with the code and msg; a refused
 * connection goes to onFailure. send blocks on the main looper until a result arrives.
 */
package com.ixvera.tracingsource.http;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.ShopServer;
import com.ixvera.tracingsource.api.NetUrlUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BaseOkHttpClientTest {

    @Rule
    public ShopServer shop = new ShopServer();

    /**
     * Callbacks append here on the main looper; each test reads index 0 once send returns.
     */
    private final List<String> results = new ArrayList<>();

    private BaseCallBack<String> callBack = new BaseCallBack<String>() {
        @Override
        public void onSuccess(String data, String msg) {
            results.add("success " + data + " " + msg);
        }

        @Override
        public void onError(int code, String msg) {
            results.add("error " + code + " " + msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            results.add("failure");
        }
    };

    private void send(boolean post) throws InterruptedException {
        // The same builder chain serves GET and POST, so both tests send the same pageNo=1
        // parameter.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_LOWER_PART).addParam("pageNo", "1");
        (post ? builder.post() : builder.get()).build().enqueue(RuntimeEnvironment.getApplication(), callBack);
        // This returns when the first callback of any kind has run, or fails after ten seconds.
        ShopServer.await(() -> !results.isEmpty());
    }

    @Test
    public void successHandsOnDataAsTextAndSendsTokenAndQuery() throws Exception {
        // The saved token must come back as the request's "token" header.
        MyApplication.mPreferenceProvider.setToken("t1");
        shop.answer(200, "ok", "{\"records\":[]}");
        send(false);
        assertEquals("success {\"records\":[]} ok", results.get(0));
        RecordedRequest request = shop.request();
        assertEquals("t1", request.getHeader("token"));
        assertEquals("1", request.getRequestUrl().queryParameter("pageNo"));

        results.clear();
        // Data here is the JSON string "plain", which must arrive as plain with no quotes.
        shop.answer(200, "ok", "\"plain\"");
        send(true);
        assertEquals("success plain ok", results.get(0));
        // On POST the parameter travels in the form body instead of the query.
        assertEquals("pageNo=1", shop.request().getBody().readUtf8());
    }

    @Test
    public void otherCodeIsAnError() throws Exception {
        shop.answer(401, "请先登录", "null");
        send(false);
        assertEquals("error 401 请先登录", results.get(0));
    }

    @Test
    public void noServerIsAFailure() throws Exception {
        // Shutting the server down before sending makes the connection fail, which must reach
        // onFailure; the rule's later shutdown is harmless.
        shop.server.shutdown();
        send(false);
        assertEquals("failure", results.get(0));
    }
}
