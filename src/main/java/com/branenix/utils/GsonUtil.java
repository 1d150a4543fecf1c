/*
 * Keeps one default-configured Gson shared by all callers; Gson instances are thread-safe to
 * reuse.
 */
package com.branenix.utils;

import com.google.gson.Gson;

/**
 * One shared Gson.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
