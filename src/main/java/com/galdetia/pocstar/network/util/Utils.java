package com.galdetia.pocstar.network.util;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class Utils {

    /**
     * 组成泛型类型，如 ResponseComm&lt;T&gt;
     */
    public static ParameterizedType createParameterizedType(Class<?> rawType, Type... typeArguments) {
        return (ParameterizedType) TypeToken.getParameterized(rawType, typeArguments).getType();
    }
}
