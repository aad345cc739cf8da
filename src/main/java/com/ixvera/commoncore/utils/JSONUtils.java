package com.ixvera.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JSONUtils {

    private static final Gson GSON = new Gson();

    /**
     * Null when the text is empty or does not parse into the class.
     */
    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The list under key of a JSON object; empty when the key or the text is missing.
     */
    public static <T> List<T> parserArray(String json, String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            JsonElement array = new JsonParser().parse(json).getAsJsonObject().get(key);
            if (array != null && array.isJsonArray()) {
                for (JsonElement item : (JsonArray) array) {
                    list.add(GSON.fromJson(item, cls));
                }
            }
        } catch (Exception e) {
            LogUtils.e("JSONUtils", "" + e);
        }
        return list;
    }
}
