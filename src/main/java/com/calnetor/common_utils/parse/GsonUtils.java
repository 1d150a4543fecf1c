package com.calnetor.common_utils.parse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON to and from objects through one shared Gson.
 */
public final class GsonUtils {
    /**
     * Gson instances are thread-safe, so one shared instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson gson() {
        return GSON;
    }

    public static String createGsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T changeGsonToBean(String json, Class<T> cls) {
        // Null or empty json gives null rather than an exception.
        return GSON.fromJson(json, cls);
    }

    /**
     * Parses a JSON array into a list of cls; null or empty text gives an empty list.
     */
    public static <T> List<T> changeGsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        // Text that is not a JSON array throws IllegalStateException from getAsJsonArray;
        // malformed JSON throws JsonSyntaxException.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }
}
