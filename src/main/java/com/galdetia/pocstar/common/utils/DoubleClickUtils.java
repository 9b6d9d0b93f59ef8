package com.galdetia.pocstar.common.utils;

public class DoubleClickUtils {
    private static long lastClickTime;

    /**
     * 解决按钮重复点击问题(默认800毫秒)
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(800);
    }

    /**
     * 解决按钮重复点击问题
     *
     * @param delayTime 延时毫秒数
     */
    public static boolean isFastDoubleClick(long delayTime) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < delayTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    /**
     * 把经纬度转换为度分秒的格式
     *
     * @param x 需要转换的经度或纬度
     * @return String
     */
    public static String dblToLocation(double x) {
        StringBuffer str = new StringBuffer();
        int du = (int) x;
        str.append(String.valueOf(du)+"");
        double a = x - du;
        a = a * 60;
        du = (int) a;
        str.append(String.valueOf(du)+"");
        a = a - du;
        a = a * 60;
        du = (int) a;
        str.append(String.valueOf(du)+"");
        return str.toString();
    }

}
