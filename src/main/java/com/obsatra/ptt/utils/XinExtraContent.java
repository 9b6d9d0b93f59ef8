/*
 * Shared constants: a version number and an intent-extra key.
 */
package com.obsatra.ptt.utils;

public interface XinExtraContent {

    int VERSION = 220;

    interface Extra {
        String LOGIN_RE = "login_re";
    }
}
