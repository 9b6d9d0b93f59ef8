/*
 * Integer priority levels for a call, 0 to 2; the deprecated POC_ names carry the same values as
 * the plain ones.
 */
package com.dream.call.param;

public class CallPriority {
    public static final int NORMAL = 0;
    public static final int PRE_EMPTIVE = 1;
    public static final int EMERGENCY = 2;

    @Deprecated
    public static final int POC_NORMAL = 0;
    @Deprecated
    public static final int POC_PRE_EMPTIVE = 1;
    @Deprecated
    public static final int POC_EMERGENCY = 2;
}
