/*
 * Wraps a manager implementation in a JDK dynamic proxy for one interface and checks each call
 * against the method's LimitDevice annotation before forwarding it. The target is built by
 * ClassUtil.getObject from a class name or passed in directly. It is kept in an instance field, so
 * every proxy from one factory forwards to the target set by that factory's latest getProxyManager
 * call; newInstance gives each proxy its own factory. Blocked calls return a placeholder value
 * instead of running.
 */
package com.dream.api.utils;

import com.dream.api.infc.LimitDevice;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyFactory implements InvocationHandler {

    private Object object;

    public static ProxyFactory newInstance() {
        return new ProxyFactory();
    }

    @SuppressWarnings("unchecked")
    public <T> T getProxyManager(String className, Class<T> clz) {
        // Throws SDKException when neither the named class nor its fallbacks can be built.
        object = ClassUtil.getObject(className);
        return (T) Proxy.newProxyInstance(object.getClass().getClassLoader(), new Class[]{clz}, this);
    }

    @SuppressWarnings("unchecked")
    public <T> T getProxyManager(Object object, Class<T> clz) {
        this.object = object;
        return (T) Proxy.newProxyInstance(object.getClass().getClassLoader(), new Class[]{clz}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The target runs unless check blocks the call; an exception thrown by the target is
        // rethrown unwrapped, so callers see the implementation's own exception rather than
        // InvocationTargetException.
        LimitDevice anno = method.getAnnotation(LimitDevice.class);
        if (check(anno, method.getName())) {
            return getNullValue(method.getReturnType());
        }
        try {
            return method.invoke(object, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Returns true when the call must be blocked (NB mode not supported).
     */
    private boolean check(LimitDevice anno, String methodName) {
        // The first annotation entry picks the rule: entries starting with NB_ are DSP modes and
        // block the call when none matches; otherwise they are model names, and a mismatch is only
        // logged, so the call still runs.
        if (anno != null) {
            String[] arrays = anno.value();
            if (arrays[0].startsWith("NB_")) {
                if (!PropUtil.isSupportMode(arrays)) {
                    LogUtil.noSupportLog(logModeStr("%s method is not support current mode %s", methodName));
                    return true;
                } else {
                    LogUtil.supportLog(logModeStr("%s method is support current mode %s", methodName));
                }
            } else if (!PropUtil.isSupport(arrays)) {
                LogUtil.noSupportLog(logStr("Need to test %s method whether it works on current device %s", methodName));
            } else {
                LogUtil.supportLog(logStr("%s method is support current device %s", methodName));
            }
        } else {
            LogUtil.supportLog(logStr("%s method is support all device, current device is %s", methodName));
        }
        return false;
    }

    private String logStr(String msg, String name) {
        return String.format(msg, name, PropUtil.getDeviceMode());
    }

    private String logModeStr(String msg, String name) {
        return String.format(msg, name, ClassUtil.getNbMode());
    }

    /**
     * Placeholder for blocked calls: -1 for numeric primitives, 0xFFFF for char, false for
     * boolean, and null for objects and void.
     */
    private Object getNullValue(Class<?> returnType) {
        if (byte.class.equals(returnType))
            return (byte) -1;
        if (short.class.equals(returnType))
            return (short) -1;
        if (int.class.equals(returnType))
            return -1;
        if (long.class.equals(returnType))
            return -1L;
        if (float.class.equals(returnType))
            return -1.0F;
        if (double.class.equals(returnType))
            return -1.0;
        if (char.class.equals(returnType))
            return (char) 0xFFFF;
        if (boolean.class.equals(returnType))
            return false;
        return null;
    }
}
