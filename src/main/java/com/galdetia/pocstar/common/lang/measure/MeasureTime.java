package com.galdetia.pocstar.common.lang.measure;

/**
 * MeasureTime
 * - 计时工具类
 *
 *
 */
public class MeasureTime {

    /**
     * 测量代码运行时长
     *
     * @param runnable 要运行的 Runnable
     */
    public static void measureTime(Runnable runnable) {
        long startTime = System.currentTimeMillis(); // 获取开始时间
        runnable.run(); // 执行需要计时的代码
        long endTime = System.currentTimeMillis(); // 获取结束时间
        System.out.println("代码执行时长: " + (endTime - startTime) + "ms");
    }
}
