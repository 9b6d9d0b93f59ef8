/*
 * Unchecked SDK error whose message always starts with DreamSDKException; ClassUtil.getObject
 * throws it when no implementation class can be built.
 */
package com.dream.api.utils;

import java.io.Serializable;

/**
 * function: sdk异常
 */
public class SDKException extends RuntimeException implements Serializable {
    private static final long serialVersionUID = -3957991694388351695L;

    public SDKException(String message) {
        super("DreamSDKException: " + message);
    }
}
