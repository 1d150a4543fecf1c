/*
 * ARouter serialization service backed by Gson. Each call builds a new Gson instance, and null or
 * empty input, or a null target type, returns null rather than being parsed.
 */
package com.calnetor.iia.module_common.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        if (input != null && !input.isEmpty() && clazz!= null) {
            return new Gson().fromJson(input, clazz) ;
        } else {
            return null;
        }
    }

    @Override
    public String object2Json(Object instance) {
        if (instance != null) {
            return new Gson().toJson(instance);
        } else {
            return null;
        }
    }

    /**
     * Takes a reflective Type, unlike json2Object's Class, so generic targets such as
     * parameterized lists can be parsed.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        if (input != null && !input.isEmpty() && clazz!= null) {
            return new Gson().fromJson(input, clazz) ;
        } else {
            return null;
        }
    }
}
