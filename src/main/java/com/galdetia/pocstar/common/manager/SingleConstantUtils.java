/*
 * Lazily created singleton holding one boolean flag, false until set.
 */
package com.galdetia.pocstar.common.manager;

/**
 * 单例配置
 *
 */
public class SingleConstantUtils {


    /**
     * volatile lets other threads see the fully built instance.
     */
    private volatile static SingleConstantUtils instance = null;

    /**
     * 单例模式
     *
     * @return SingleConstantUtils
     */
    public static SingleConstantUtils getInstance() {
        // The unlocked check avoids synchronizing after creation; the locked recheck stops two
        // racing threads from each constructing an instance.
        if (instance == null) {
            synchronized (SingleConstantUtils.class) {
                if (instance == null) {
                    instance = new SingleConstantUtils();
                }
            }
        }
        return instance;
    }

    /*构造方法 */
    private SingleConstantUtils() {
    }
    private boolean isShowCusPtt=false;


    public boolean isShowCusPtt() {
        return isShowCusPtt;
    }

    public void setShowCusPtt(boolean showCusPtt) {
        isShowCusPtt = showCusPtt;
    }
}
