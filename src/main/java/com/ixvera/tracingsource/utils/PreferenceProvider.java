/*
 * Wraps one private SharedPreferences file, tracingsource, in which every value is a string under
 * a fixed key, read through get and written through set. A key that was never written reads as "",
 * which LoginCheckUtils takes as logged out for the token.
 */
package com.ixvera.tracingsource.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceProvider {

    private final SharedPreferences mPreferences;

    public PreferenceProvider(Context context) {
        mPreferences = context.getSharedPreferences("tracingsource", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return mPreferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // get right after set sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    public String getIsAgree() {
        return get("isAgree");
    }

    public void setIsAgree(String isAgree) {
        set("isAgree", isAgree);
    }

    public String getIsFirst() {
        return get("isFirst");
    }

    public String getHomeSelectTop() {
        return get("homeSelectTop");
    }

    public void setHomeSelectTop(String json) {
        set("homeSelectTop", json);
    }

    public String getHomeSelectBottom() {
        return get("homeSelectBottom");
    }

    public void setHomeSelectBottom(String json) {
        set("homeSelectBottom", json);
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        set("token", token);
    }
}
