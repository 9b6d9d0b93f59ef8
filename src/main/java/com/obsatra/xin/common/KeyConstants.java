/*
 * String keys for the standard key actions: back, menu click, up and down.
 */
package com.obsatra.xin.common;

public interface KeyConstants {
    interface StdKey {
        String back = "act_back";
        String menuClick = "menu_click";
        String act_up = "act_up";
        String act_down = "act_down";
    }
}
