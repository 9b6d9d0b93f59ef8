/*
 * Logs the given values at error level under the tag "AAA" with a stack depth of 10, forcing
 * logging and console output on for that call, then restores the earlier LogUtils settings.
 */
package com.obsatra.xin.utils;

import com.blankj.utilcode.util.LogUtils;

public class XinLogTest {

    public static void test(Object... contents) {
        int stackDeep = LogUtils.getConfig().getStackDeep();
        boolean logSwitch = LogUtils.getConfig().isLogSwitch();
        boolean log2ConsoleSwitch = LogUtils.getConfig().isLog2ConsoleSwitch();

        LogUtils.getConfig().setStackDeep(10);
        LogUtils.getConfig().setLogSwitch(true);
        LogUtils.getConfig().setConsoleSwitch(true);
        LogUtils.eTag("AAA", contents);

        LogUtils.getConfig().setStackDeep(stackDeep);
        LogUtils.getConfig().setLogSwitch(logSwitch);
        LogUtils.getConfig().setConsoleSwitch(log2ConsoleSwitch);
    }
}
