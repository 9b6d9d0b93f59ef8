/*
 * Process-wide mutable static rotation and width/height-swap settings for front and back cameras,
 * starting at -1 or false.
 */
package com.otaliastudios.cameraview;

/**
 * 自定义常量
 */
public class CustomConstants {
    public static int front_media_camera_rotate  = -1 ;
    public static boolean front_media_camera_reverse_width_height = false;
    public static int back_media_camera_rotate  = -1 ;
    public static boolean back_media_camera_reverse_width_height = false;
}
