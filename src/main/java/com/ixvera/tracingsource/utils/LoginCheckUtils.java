/*
 * Login gate: check() reads the saved token through the application's PreferenceProvider, and
 * showLogin opens LoginActivity; callers test check() first and call showLogin when it is true.
 */
package com.ixvera.tracingsource.utils;

import android.content.Context;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.ui.login.LoginActivity;

public class LoginCheckUtils {

    /**
     * True when no user is logged in.
     */
    public static boolean check() {
        return StringUtils.isEmpty(MyApplication.mPreferenceProvider.getToken());
    }

    public static void showLogin(Context context) {
        MyApplication.openActivity(context, LoginActivity.class);
    }
}
