// Stand-in for 'myjson' (Gson relocated to com.google.myjson inside the fund SDK): delegates to Gson
// (com.google.gson), naming fields by the relocated @SerializedName.
package com.google.myjson;

import com.google.gson.GsonBuilder;
import com.google.myjson.annotations.SerializedName;

import java.io.Reader;

public final class Gson {
    private final com.google.gson.Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                SerializedName name = field.getAnnotation(SerializedName.class);
                return name != null ? name.value() : field.getName();
            })
            .create();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(Reader json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
