package com.dream.api.infc;

/**
 * 通用API
 *
 *
 */
public interface CommonManager {

    /**
     * This function is to get the manager of device security.
     * <P>
     * After calling this function, you will get a structure SecurityManager.
     * This function can different module that bring different functions.
     * </P>
     */
    @LimitDevice({"PDM680", "PDC760", "PTC760", "PDC680", "PTC680"})
    SecurityManager getSecurityManager();

    /**
     * 获取管理模块的句柄
     *
     * @return
     */
    @LimitDevice({"PDM680", "PDC760", "PTC760", "PDC680", "PTC680"})
    MdmManger getMdmManger();

    /**
     * This function is to get the radioManager which can get information .
     * <P>
     * After calling this function, you will get radioManager .
     * you can manager radio interface.<br>
     * </P>
     * You can get frequency information and regist
     * radio state change listener.<br>
     */
    @LimitDevice({"PDM680", "PDC760", "PTC760", "PDC680", "PTC680"})
    RadioManager getRadioManager();

    /**
     * 获取手拉手模块的句柄
     *
     * @return the handle of mandown
     */
    MandownManager getMandownManager();

    /**
     * 获取sd卡模块的句柄
     *
     * @return the handle of tfCard
     */
    @LimitDevice({"PDM680", "PDC760", "PTC760", "PDC680", "PTC680"})
    TFCardManager getTFCardManager();

    /**
     * Get electric Manager
     * @return
     */
    @LimitDevice({"PDM680", "PDC760", "PTC760", "PDC680", "PTC680"})
    BatteryManager getBatteryManager();

    /**
     * Get side key Manager
     *
     * @return
     */
    SideKeyManager getSideKeyManager();

    /**
     * This function is to get the SettingManager of setting modules.
     * <P>
     * After calling this function, you will get a structure SettingManager.
     * This function can different module that bring different functions.
     * </P>
     */
    @LimitDevice({"PDM680", "PDC760", "PTC760", "PDC680", "PTC680"})
    SettingManager getSettingManager();

    /**
     * Get Accessory manager
     *
     * @return
     */
    @LimitDevice({"PDM680", "PDC760", "PTC760", "PDC680", "PTC680"})
    AccessoryManager getAccessoryManager();

    /**
     * 获取LED灯指示和振动器的句柄
     *
     * @return the handle of LED and vibrator
     */
    @LimitDevice({"PDM680", "PDC760", "PTC760", "PDC680", "PTC680", "PDC550"})
    LedVibrationManager getLedVibrationManager();
    
    DeviceManager getDeviceManager();

}
