// Stand-in for 'myjson' (Gson relocated to com.google.myjson): delegates to com.google.gson.internal.Primitives.
package com.google.myjson.internal;

public final class Primitives {
    private Primitives() {
    }

    /** The boxed type for a primitive class (int.class gives Integer.class); other classes unchanged. */
    public static <T> Class<T> wrap(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }
}
