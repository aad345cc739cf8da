/*
 * Builds one OkHttp request from a url, parameters and method, then runs it asynchronously and
 * turns the reply into BaseCallBack calls on the main thread. The Builder reads the token when
 * build is called. enqueue reads the whole body on OkHttp's thread and takes code, msg and data
 * from the JSON envelope. When the body is not that envelope, it keeps the HTTP status and reason
 * instead. Only a code of 200 counts as success.
 */
package com.ixvera.tracingsource.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.tracingsource.MyApplication;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET sends the params in the query, POST as a form; the saved login token goes in the header
 * "token". The server answers {"code":200,"msg":..,"data":..}.
 */
public class BaseOkHttpClient {

    /**
     * The client and the main-thread handler are shared by all requests, and posting through the
     * handler lets callbacks touch views.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request mRequest;

    private BaseOkHttpClient(Request request) {
        mRequest = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(Context context, BaseCallBack<String> callBack) {
        CLIENT.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures, timeouts and cancellations end here, with no code or
                // message.
                MAIN.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and closes the body; this runs on OkHttp's worker thread, not the
                // main thread.
                String body = response.body().string();
                // The HTTP values are defaults that stand when parsing fails. A 500 reply with an
                // HTML body gives onError(500, reason).
                int code = response.code();
                String msg = response.message();
                String data = null;
                try {
                    JsonObject result = new JsonParser().parse(body).getAsJsonObject();
                    // If the code key is missing, get returns null and the call throws into the
                    // catch, so the HTTP status and reason are kept.
                    code = result.get("code").getAsInt();
                    // A missing or JSON-null msg becomes an empty string, not the HTTP reason.
                    msg = result.has("msg") && !result.get("msg").isJsonNull() ? result.get("msg").getAsString() : "";
                    JsonElement element = result.get("data");
                    if (element != null && !element.isJsonNull()) {
                        // A primitive comes back without quotes, so "abc" gives abc. An object or
                        // array comes back as JSON text for later parsing, as VideoEvaluatePopup
                        // does with its records. A missing or null data leaves null for onSuccess.
                        data = element.isJsonPrimitive() ? element.getAsString() : element.toString();
                    }
                } catch (Exception e) {
                    // not the server's answer: the HTTP status and message stand
                }
                // The lambda needs effectively final values, so the changing locals are copied
                // here.
                int resultCode = code;
                String resultMsg = msg;
                String resultData = data;
                MAIN.post(() -> {
                    // The body's code decides the outcome, not the HTTP status: HTTP 200 with
                    // {"code":401,"msg":"x"} gives onError(401, "x").
                    if (resultCode == 200) {
                        callBack.onSuccess(resultData, resultMsg);
                    } else {
                        callBack.onError(resultCode, resultMsg);
                    }
                });
            }
        });
    }

    public static class Builder {

        private String mUrl;
        /**
         * A LinkedHashMap keeps the parameters in the order they were added; adding a key again
         * keeps only its last value.
         */
        private final Map<String, String> mParams = new LinkedHashMap<>();
        /**
         * Defaults to false, so a builder where neither get nor post is called sends a GET.
         */
        private boolean mPost;

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder addParam(String key, String value) {
            mParams.put(key, value);
            return this;
        }

        public Builder get() {
            mPost = false;
            return this;
        }

        public Builder post() {
            mPost = true;
            return this;
        }

        public BaseOkHttpClient build() {
            Request.Builder request = new Request.Builder()
                    .header("token", MyApplication.mPreferenceProvider.getToken());
            if (mPost) {
                // For POST, the parameters go as a url-encoded form body and the url is used as
                // given.
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                request.url(mUrl).post(form.build());
            } else {
                // HttpUrl.get throws on a url that is not http or https. addQueryParameter
                // percent-encodes each key and value into the query.
                HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
                request.url(url.build());
            }
            return new BaseOkHttpClient(request.build());
        }
    }
}
