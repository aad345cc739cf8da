package com.ixvera.tracingsource.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answers of BaseOkHttpClient, on the main thread: code 200 -> onSuccess(data, msg); any other
 * code or HTTP status -> onError(code, msg); no answer -> onFailure.
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
