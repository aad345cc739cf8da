/*
 * Application class that keeps a static self-reference and the shared PreferenceProvider, both set
 * in onCreate. It also offers helpers to start an activity with optional extras and to read the
 * screen width. The static fields hold null until onCreate has run, so nothing may read them
 * before then.
 */
package com.ixvera.tracingsource;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.tracingsource.utils.PreferenceProvider;

public class MyApplication extends Application {

    /**
     * BaseOkHttpClient.Builder.build reads the login token from this provider for every request.
     */
    public static PreferenceProvider mPreferenceProvider;
    private static MyApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mPreferenceProvider = new PreferenceProvider(this);
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            // A null bundle starts the activity without extras; the two-argument overload always
            // passes null.
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 屏幕宽度 px
     */
    public static int getWidth() {
        // Uses the application context, so it works without an activity at hand.
        return ScreenUtils.getScreenWidth(sInstance);
    }
}
