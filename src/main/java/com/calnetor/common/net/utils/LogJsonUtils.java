/*
 * Writes debug log lines that frame a logged body: printLine writes the top or bottom border, and
 * printJson writes the body between them, each line prefixed with a side border.
 */
package com.calnetor.common.net.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Draws the borders of logged HTTP exchanges and pretty-prints JSON bodies.
 */
public final class LogJsonUtils {
    private LogJsonUtils() {
    }

    public static void printLine(String tag, boolean isTop) {
        Log.d(tag, isTop ? "╔═══════════════════════════════════════════════════════════════════"
                : "╚═══════════════════════════════════════════════════════════════════");
    }

    public static void printJson(String tag, String json) {
        String text;
        try {
            // Text starting with "{" is parsed as an object and anything else as an array, both
            // indented by 2 spaces; text that fails to parse is logged unchanged.
            text = json.startsWith("{") ? new JSONObject(json).toString(2) : new JSONArray(json).toString(2);
        } catch (JSONException e) {
            text = json;
        }
        // Each line is logged on its own, so each one carries the side border.
        for (String line : text.split("\n")) {
            Log.d(tag, "║ " + line);
        }
    }
}
