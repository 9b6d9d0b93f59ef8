/*
 * Thread factory that extends AtomicLong, so its own value counts the threads it makes. Threads
 * are named prefix-pool-N-thread-M, where N is shared across all factories.
 */
package com.obsatra.xin.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class UtilsThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -9219211529960368598L;
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    private final String namePrefix;
    private final boolean isDaemon;
    private final int priority;

    public UtilsThreadFactory(String prefix) {
        // 5 equals Thread.NORM_PRIORITY; threads are non-daemon unless asked.
        this(prefix, 5);
    }

    public UtilsThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public UtilsThreadFactory(String prefix, int priority, boolean isDaemon) {
        // POOL_NUMBER is static and the thread counter starts at 0, so the third factory made with
        // prefix io names its threads io-pool-3-thread-0, io-pool-3-thread-1, and so on.
        namePrefix = prefix + "-pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        this.priority = priority;
        this.isDaemon = isDaemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, namePrefix + getAndIncrement()) {
            @Override
            public void run() {
                try {
                    super.run();
                } catch (Exception e) {
                    throw e;
                }
            }
        };
        t.setDaemon(isDaemon);
        // An exception thrown by the task ends the thread and reaches this handler, which prints
        // its stack trace.
        t.setUncaughtExceptionHandler((t1, e) -> e.printStackTrace());
        t.setPriority(priority);
        return t;
    }
}
