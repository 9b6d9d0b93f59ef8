/*
 * Carries an error code, a message and a display type (toast by default, or reconnect), with
 * helpers that classify the code and strip the code from the front of the message.
 */
package com.galdetia.pocstar.common.bean.entity;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;

@Keep
public class FatalEntity {
    public int code;
    public String msg = "";
    public int type = TYPE_TOAST;

    public static final int TYPE_TOAST = 1;
    public static final int TYPE_RECONNECT = 2;

    public boolean isNetworkNotAvailable() {
        // Only codes 100 and 101 make this true.
        return code == 100 || code == 101;
    }

    public String getNoCodeMsg() {
        String m = "";
        if (!ObjectUtils.isNotEmpty(msg)) {
            return m;
        }
        m = msg;
        // Example: code 500 with msg "500  Server busy" gives "Server busy". A msg not starting
        // with the code comes back unchanged, and a null or empty msg gives "".
        if (msg.startsWith(code + "")) {
            m = msg.substring((code + "").length());
            while (m.startsWith(" ")) {
                m = m.substring(1);
            }
        }
        return m;
    }

    @Override
    public String toString() {
        return "FatalEntity{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", type=" + type +
                '}';
    }
}
