/*
 * Holds one int constant with only bit 27 set (0x08000000).
 */
package com.dream.api.bean;

public class ScreenBean {
    public static final int IGNORE_SCREEN_ON_FOR_ONLY_KEY = 0x08000000;
}
