package com.galdetia.pocstar.common;

/**
 * 运行期开关
 */
public class Switcher {
    /** 离线地图包是否已拷贝完成 */
    public static boolean offline_map_is_loadfinish = false;
    /** 离线地图中心点纬度 */
    public static double offline_map_lat = 0;
    /** 离线地图中心点经度 */
    public static double offline_map_lon = 0;
    /** 执法记录仪版本在录像/拍照界面被挤下线 */
    public static boolean tag_is_recorder_exception_offline = false;
    /** 是否用串口按键做 PTT */
    public static boolean isSerialPortPtt = false;
    /** 是否强制使用终端序列号登录 */
    public static boolean forceIMEILogin = false;
    /** 是否弹出打开 GPS 的提示 */
    public static boolean showGPSDialog = true;
}
