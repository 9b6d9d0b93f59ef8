/*
 * Reply codes for callbacks, each a distinct power of two.
 */
package com.dream.api.constant;

public interface CallBackStatus {
    int REPLY_ACCEPTED = 256;
    int REPLY_REFUSED = 512;
    int REPLY_PARAMETER_ERROR = 2048;
}
