/*
 * Turns an OkHttp response into a typed object for OkGo. convertResponse takes the target type
 * from an explicit Type, an explicit Class, or the generic argument of a subclass. It then hands
 * off to one of three parsers, which read the body through Convert.fromJson and close the
 * response. String, JSONObject and JSONArray targets are built from the whole body text instead.
 */
package com.obsatra.xin.rtc.okgo;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.poc.build.okgo.adapter.LzyResponse;
import com.poc.build.okgo.utils.Convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {
    /**
     * Set by the Type constructor, or filled from the subclass's generic argument on the first
     * conversion and reused after that.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // With neither type nor clazz given, the instance must be a subclass such as new
        // JsonConvert<Foo>(){}. getGenericSuperclass then yields JsonConvert<Foo>, and its first
        // argument, Foo, becomes type.
        if (type == null) {
            if (clazz != null) {
                return parseClass(response, clazz);
            }
            Type genType = getClass().getGenericSuperclass();
            if (genType != null) {
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
        }
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    private T parseClass(Response response, Class<?> cls) throws Exception {
        if (cls == null) {
            return null;
        }

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        JsonReader jsonReader = new JsonReader(body.charStream());
        // These three targets come from body.string(), which reads the whole body and closes it
        // itself.
        if (cls == String.class) {
            return (T) body.string();
        } else if (cls == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (cls == JSONArray.class) {
            return (T) new JSONArray(body.string());
        }
        T data = Convert.fromJson(jsonReader, cls);
        response.close();
        return data;
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) {
            return null;
        }

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        JsonReader jsonReader = new JsonReader(body.charStream());
        T data = Convert.fromJson(jsonReader, type);
        response.close();
        return data;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) {
            return null;
        }

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();
        // Both branches parse the same way; an LzyResponse target is returned whole, envelope and
        // data together, cast to T.
        if (rawType != LzyResponse.class) {
            T data = Convert.fromJson(jsonReader, type);
            response.close();
            return data;
        } else {
            LzyResponse<T> lzyResponse = (LzyResponse<T>) Convert.fromJson(jsonReader, type);
            response.close();
            return (T) lzyResponse;
        }
    }
}
