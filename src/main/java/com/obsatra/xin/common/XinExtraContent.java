/*
 * Shared constants: string keys for extras, integer codes for fence leave and join events and for
 * current or history alarm lists, plus source-only IntDef annotations that let lint check an
 * annotated int takes only the listed values.
 */
package com.obsatra.xin.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface XinExtraContent {
    interface Extra {
        String DATA = "data";
        String BLE_LIST = "ble_list";
    }
    interface Fence {
        int TYPE_LEAVE = 0;
        int TYPE_JOIN = 1;
        int TYPE_UNKNOW = 200;

        int ALARM_CURRENT = 203;
        int ALARM_HISTORY = 204;

        /**
         * TYPE_UNKNOW is outside this set, so lint flags it where Type is required.
         */
        @IntDef({TYPE_LEAVE,TYPE_JOIN})
        @Retention(RetentionPolicy.SOURCE)
        @interface Type {
        }

        @IntDef({ALARM_CURRENT,ALARM_HISTORY})
        @Retention(RetentionPolicy.SOURCE)
        @interface AlarmType {
        }
    }
}
