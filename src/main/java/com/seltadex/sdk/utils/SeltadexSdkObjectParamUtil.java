package com.seltadex.sdk.utils;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/** Turns a parameter object into request parameters: its non-null fields (with superclasses), by @SerializedName or field name. */
public final class SeltadexSdkObjectParamUtil {
    private SeltadexSdkObjectParamUtil() {
    }

    public static Map<String, String> toMap(Object object) {
        Map<String, String> map = new TreeMap<String, String>();
        for (Class<?> c = object == null ? null : object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                field.setAccessible(true);
                try {
                    Object value = field.get(object);
                    if (value != null) {
                        SerializedName name = field.getAnnotation(SerializedName.class);
                        map.put(name != null ? name.value() : field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return map;
    }

    /** "key=value&key2=value2", sorted by key, for the log. */
    public static String toContent(Object object) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : toMap(object).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
