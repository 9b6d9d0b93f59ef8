/*
 * Method annotation kept at runtime that names the device models an API method is limited to.
 */
package com.dream.api.infc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 本注释适用于指定哪一个产品属性
 */
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface LimitDevice {
    /**
     * Has no default, so each use must list its model names.
     */
    String[] value();
}
