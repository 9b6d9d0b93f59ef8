/*
 * Declares a settings and device-control API for an Android device, covering user and unit
 * identity, data collection, LEDs, location, passwords, WiFi, alarms and device power. Every
 * method body is a single throw of RuntimeException with the message "API not supported!", so no
 * call returns a value or changes anything. Apart from the int constants at the end, the class
 * holds no instance or static state, so setters store nothing and getters have nothing to read.
 * The exception is unchecked, so callers compile without try or throws clauses and only find out
 * at run time that a call failed.
 */
package com.dream.autosdk;

import android.content.Context;

/**
 * No constructor is declared, so Java supplies a public no-argument one. new UserSettingManager()
 * therefore succeeds even though getInstance fails, but every method called on such an object
 * still throws.
 */
public class UserSettingManager{
		
	public static UserSettingManager getInstance() {
		// The singleton accessor never returns. It throws before any instance is created or
		// cached, so a chained call such as getInstance().GetUserName() fails here and never
		// reaches the chained method.
		throw new RuntimeException("API not supported!"); 
	}
	
	public void setContext(Context context) {
		// The context is not stored, and nothing in this class reads one. Calling this first, or
		// not at all, changes no later outcome, and a null context raises the same
		// RuntimeException rather than a NullPointerException.
		throw new RuntimeException("API not supported!");
	}
	
	public boolean SetUserNumber( String number) {
		// The argument is never read, so no validation happens: a null, empty or malformed number
		// raises the identical RuntimeException. The boolean result never reaches the caller, so
		// the return value cannot tell success from failure; only the exception signals the
		// outcome. The same holds for every boolean-returning setter below.
		throw new RuntimeException("API not supported!");	
	}
	
	public String GetUserNumber() {
		// No field backs this getter, so a value passed to SetUserNumber can never be read back;
		// both directions throw before touching any data.
		throw new RuntimeException("API not supported!");		
	}
	
	public boolean SetUserName(String name) {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetUserName() {
		throw new RuntimeException("API not supported!");		
	}
	
	public boolean SetPolicePosition(String position) {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetPolicePosition() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean SetPoliceRank(String rank) {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetPoliceRank() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean SetUnitName(String name) {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetUnitName() {
		throw new RuntimeException("API not supported!");		
	}
	
	public boolean SetUnitNumber(String number) {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetUnitNumber() {
		throw new RuntimeException("API not supported!");
	}
		
	public String GetCompanyIC() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean SetCompanyIC(String companyIc) {
		throw new RuntimeException("API not supported!");
	}
	
	/**
	 * @param way 0:auto collect; 1:never collect; 2:always collect
	 */
	public void SetCollectWay(int way) {
		// The documented codes 0, 1 and 2 are not checked. An out-of-range way such as 5 or -1
		// gets the same exception as a valid code, and no value is recorded for GetCollectWay to
		// return.
		throw new RuntimeException("API not supported!");
	}
	
	public int GetCollectWay() {
		throw new RuntimeException("API not supported!");
	}

	public void SetCollectStartTime(String time) {
		// The time string is neither parsed nor compared with the stop time. A start later than
		// the stop, such as "22:00" against "06:00", is neither accepted nor rejected apart from
		// the common exception.
		throw new RuntimeException("API not supported!");
	}
	
	public String GetCollectStartTime() {
		throw new RuntimeException("API not supported!");
	}
	
	
	public void SetCollectStopTime(String time) {
		throw new RuntimeException("API not supported!");
	}
	
 	public String GetCollectStopTime() {
		throw new RuntimeException("API not supported!");
	}
 	
 	public void SetSlientMode(boolean enable) {
		// SetSlientMode and setSlientStatus take separate flags and have separate getters,
		// GetSlientEnable and getSlientStatus. Setting one pair has no effect on the other, and
		// all four methods throw.
		throw new RuntimeException("API not supported!");
	}
	
 	public boolean GetSlientEnable() {
		throw new RuntimeException("API not supported!");
	}
 	
	public void setSlientStatus(boolean status) {
		throw new RuntimeException("API not supported!");
	}

	public boolean getSlientStatus() {
		throw new RuntimeException("API not supported!");
	}
	
	/**
	 * @param ledId which id of device you want to set led to be flashing,
	 *        the supported ledIds are list as below:
	 *		   LED_ID_DEM_DATA_COLLECTING,
	 *			 LED_ID_DEM_DATA_COLLECT_EXCEPTION, 
	 *			 LED_ID_DEM_DATA_COLLECTED_AND_BATTERY_UNDERFILL,
	 *			 LED_ID_DEM_DATA_COLLECTED_AND_BATTERY_FULL,
	 *			 LED_ID_CHARGING_UNDER_10,
	 *			 LED_ID_CHARGING_ABOVE_90,
	 *			 LED_ID_STOP_VIDEO_RECORD,
	 *			 LED_ID_STOP_AUDIO_RECORD.
	 */
	public boolean setLedFlashingMode(int ledId,boolean flag) {
		// Neither ledId nor flag is examined. An id outside the listed set, for example
		// LED_ID_UPGRADING (1) or 99, fails in exactly the same way as a listed id such as
		// LED_ID_DEM_DATA_COLLECTING (5).
		throw new RuntimeException("API not supported!");
	}
	
	public void sendExtraCameraBroadcast(boolean flag) {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetGPSEnable() {
		throw new RuntimeException("API not supported!");
	}


	public void SetGPSEnable(boolean enable) {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setLocationMode(int mode) {
		// The mode is never compared with LOCATION_MODE_GPS_ONLY, LOCATION_MODE_BD_ONLY or
		// LOCATION_MODE_MIXTURE, so passing 3 is treated no differently from passing 0.
		throw new RuntimeException("API not supported!");
	}
	
	public int getLocationMode() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetGpsStore() {
		throw new RuntimeException("API not supported!");	
	}

	public void SetGpsStore(boolean store) {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetGpsFrequency() {
		throw new RuntimeException("API not supported!");
	}
		
	public void SetGpsFrequency(String frequency) {
		// The frequency is carried as a String in both directions and is not parsed here, so any
		// number or unit in it has meaning only to callers.
		throw new RuntimeException("API not supported!");
	}
		

	/**
	 * 意义:密码长度为8位
	 * */
	public void setPassword( String keytype, String password ) {
		// The note above asks for an eight-digit password, but the length is never measured. A
		// four-character or null password meets the same exception, and keytype is not matched
		// against any key name.
		throw new RuntimeException("API not supported!");
	}
	
	/**
	 * 意义: key:AdminID; key:AdminAuthority
	 * */
	public String getPassword( String keytype ){
		// Nothing passed to setPassword can be retrieved here, because no key-value store backs
		// either call.
		throw new RuntimeException("API not supported!");
	}

	/**
	 * 设置用户或管理员密码
	 * @param keytype: "UserID", "AdminID"
	 * @param password:八位数字字符串
	 * @return true:设置成功 false:设置失败
	 */
	public boolean SetKeyAuthentification(String keytype,String password)
	{
		// Password setup never runs, so this method cannot report false for a bad password.
		// Callers must treat the exception itself as the result.
		throw new RuntimeException("API not supported!");
	}

	/**
	 * 用户或管理员密码认证
	 * @param keytype: "UserID", "AdminID"
	 * @param password:八位数字字符串
	 * @return true:认证成功 false:认证失败
	 */
	public boolean UserKeyAuthentification(String keytype,String password)
	{
		// No password is ever stored, so there is nothing to compare the input against. A caller
		// that treats any exception as a failed check will reject every attempt.
		throw new RuntimeException("API not supported!");
	}
	
	public String GetFaceServerIP(){
		throw new RuntimeException("API not supported!");
	}

	public void SetFaceServerIP(String strIP){
		throw new RuntimeException("API not supported!");
	}

	public String GetFacePort(){
		throw new RuntimeException("API not supported!");
	}

	public void SetFacePort(String strPort){
		throw new RuntimeException("API not supported!");
	}

	/**获取序列号*/
	public String GetSerialNo() {
		// The serial number, ID, name and code getters read from nowhere. Code that needs a device
		// key gets no fallback value from this class and must handle the exception.
		throw new RuntimeException("API not supported!");		
	}
	
	public String GetDevID() {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetDevName() {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetDevCode() {
		throw new RuntimeException("API not supported!");
	}

	public void switchToMassStorage(boolean enable) {
		throw new RuntimeException("API not supported!");	
	}

	public boolean getMassStorage() {
		throw new RuntimeException("API not supported!");	
	}

	public boolean CheckBWCEnable(){
		throw new RuntimeException("API not supported!");
	}

	public String GetPocValue(String value) {
		// GetPocValue, GetMdmValue and GetDemValue take a key-like string, and their setters take
		// a key and a value. No map or property lookup sits behind them, and the key is never
		// inspected, so known and unknown keys behave identically.
		throw new RuntimeException("API not supported!");
	}

	public void SetPocValue(String value,String prop){
		throw new RuntimeException("API not supported!");
	}
	public boolean getDevPwrPasswdStatus() {
		throw new RuntimeException("API not supported!");
	}
	public void setDevPwrPasswdStatus(boolean enable) {
		throw new RuntimeException("API not supported!");
	}
	public boolean getDevPwrAutoRec() {
		throw new RuntimeException("API not supported!");
	}

	public String GetWiFiPassword(String ssid) {
		throw new RuntimeException("API not supported!");
	}
	
	public void setDevPwrAutoRec(boolean enable) {
		throw new RuntimeException("API not supported!");
	}

	public boolean setCharMark(String mark) {
		throw new RuntimeException("API not supported!");
	}
	
	/**
	 * 
	 * @return 返回针刻编号
	 */
	public String getCharMark(){
		throw new RuntimeException("API not supported!");
	}

	public void SetUpgradeMSGRemindTime(int time) {
		// The remind time, and the repeat count below, are not range-checked. Zero, negative or
		// Integer.MAX_VALUE inputs all raise the same exception, and no arithmetic is done on
		// them.
		throw new RuntimeException("API not supported!");
	}
	public int GetUpgradeMSGRemindTime(){
		throw new RuntimeException("API not supported!");
	}
	public void SetUpgradeMSGRepeat(int repeat){
		throw new RuntimeException("API not supported!");
	}
	public int GetUpgradeMSGRepeat(){
		throw new RuntimeException("API not supported!");
	}
	
	public String GetConfigVersion(){
		throw new RuntimeException("API not supported!");
	}
	
	public String GetWiFiWorkMode(){
		throw new RuntimeException("API not supported!");
	}
	
	public int SetWiFiSSID(String ssid,String prop){
		// Unlike the other WiFi setters, this one returns an int. No status code is ever produced,
		// so callers cannot branch on a value from it.
		throw new RuntimeException("API not supported!");
	}
	
	public String GetWiFiSSID(String ssid) {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean SetWiFiPassword(String ssid,String prop) {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetSleepSpecial(){
		throw new RuntimeException("API not supported!");
	}
	
	public String GetMotionlessAlarm(){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetSSLEnable(){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetAutoCollectByWifi(){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetRecordWithWifi(){
		throw new RuntimeException("API not supported!");
	}
	
	public String GetMdmValue(String value) {
		throw new RuntimeException("API not supported!");
	}

	public void SetMdmValue(String value,String prop){
		throw new RuntimeException("API not supported!");
	}
	
	public String GetDemValue(String value) {
		throw new RuntimeException("API not supported!");
	}

	public void SetDemValue(String value,String prop){
		throw new RuntimeException("API not supported!");
	}
	
	public void SetSleepSpecial(String prop) {
		throw new RuntimeException("API not supported!");
	}
	
	public int GetPocLandingMode() {
		throw new RuntimeException("API not supported!");
	}
	
	public void SetPocLandingMode(int prop) {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetSeviceHytalk() {
		throw new RuntimeException("API not supported!");
	}
	
	public void SetSeviceHytalk(String prop) {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetVideoPullingVoiceEnable() {
		throw new RuntimeException("API not supported!");
	}
	
	public void SetVideoPullingVoiceEnable(boolean enable) {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetMpuOfflineVoiceEnable() {
		throw new RuntimeException("API not supported!");
	}
	
	public void SetMpuOfflineVoiceEnable(boolean enable) {
		throw new RuntimeException("API not supported!");
	}
	
	public String GetIMEI(){
		// The IMEI, MEID and IMSI getters produce no identifier, so code that combines them into
		// one device key fails at the first of them it calls.
		throw new RuntimeException("API not supported!");
	}
	
	public String GetMeid(){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetWlanUiStatus(){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean SetWlanUiStatus(boolean enable){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetBtUiStatus(){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean SetBtUiStatus(boolean enable){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean getAirplaneShowUiEnable() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setAirplaneShowUiEnable(boolean status) {
		throw new RuntimeException("API not supported!");
	}
	
	public void SetRebootDevice() {
		// The reboot request, like SetCloseDevice below, takes no system action before the
		// exception. Code written to expect the device to restart after this call instead receives
		// the exception and keeps running.
		throw new RuntimeException("API not supported!");
	}
	
	public void SetCloseDevice() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetHandstandAlarm(){
		throw new RuntimeException("API not supported!");
	}
	
	public void SetHandstandAlarm(boolean enable){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetStaticAlarm(){
		throw new RuntimeException("API not supported!");
	}
	
	public void SetStaticAlarm(boolean enable){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetOcclusionAlarm(){
		throw new RuntimeException("API not supported!");
	}
	
	public void SetOcclusionAlarm(boolean enable){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetDisassemblyAlarm(){
		throw new RuntimeException("API not supported!");
	}
	
	public void SetDisassemblyAlarm(boolean enable){
		throw new RuntimeException("API not supported!");
	}
	
	public void SetAlarmStartTime(String time){
		// The alarm start and end times are independent strings with no ordering check between
		// them. None of the alarm toggles above consult them.
		throw new RuntimeException("API not supported!");
	}
	
	public String GetAlarmStartTime(){
		throw new RuntimeException("API not supported!");
	}
	
	public void SetAlarmEndTime(String time){
		throw new RuntimeException("API not supported!");
	}
	
	public String GetAlarmEndTime(){
		throw new RuntimeException("API not supported!");
	}
	
	public String GetSmartEyeIp(){
		throw new RuntimeException("API not supported!");
	}
	public String GetSmartEyePort(){
		throw new RuntimeException("API not supported!");
	}
	
	public String getIMSIno() {
		throw new RuntimeException("API not supported!");
	}
	
	public String getFaceRecognizeId(){
		throw new RuntimeException("API not supported!");
	}
	
	public void setFaceRecognizeId(String cameraId){
		throw new RuntimeException("API not supported!");
	}
	
	public void setVidhance(int mode){
		throw new RuntimeException("API not supported!");
	}
	
	public int getVidhance(){
		throw new RuntimeException("API not supported!");
	}
	
	public String getCarLicense(){
		throw new RuntimeException("API not supported!");
	}
	public void setCarLicense(String licenseNumber){
		throw new RuntimeException("API not supported!");
	}
	
	public String getIdLicense(int wareIdMode){
		// wareIdMode is not used to choose among licenses, so every mode value yields the same
		// exception.
		throw new RuntimeException("API not supported!");
	}
	
	public void setIdLicense(int wareIdMode, String licenseNumber){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean GetTempAlarmEnable(){
		throw new RuntimeException("API not supported!");
	}

	public void SetTempAlarmEnable(boolean enable){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setBluetoothEnable(boolean enable) {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean isBluetoothEnable() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setDemShowUiEnable(boolean enable) {
		throw new RuntimeException("API not supported!");	
	}
	
	public boolean getDemShowUiEnable() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setMdmShowUiEnable(boolean enable) {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean getMdmShowUiEnable() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setDiskSwitchWay(int way) {
		// The way code is not checked against any set of values, and getDiskSwitchWay has no
		// stored way to return.
		throw new RuntimeException("API not supported!");
	}
	
	public int getDiskSwitchWay (){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setBluetoothScannerEnable(boolean enable) {
		throw new RuntimeException("API not supported!");
	}
  
	public boolean getBluetoothScannerEnable() {
		throw new RuntimeException("API not supported!");	
	}
	
	public boolean setWLANScannerEnable(boolean enable) {
		throw new RuntimeException("API not supported!");
	}
    
	public boolean getWLANScannerEnable() {
		throw new RuntimeException("API not supported!");
	}
	
	public void setMobileDateEnabled(boolean enabled) {
		// The setter is spelled setMobileDateEnabled and the getter getMobileDataEnabled. Callers
		// must use each name exactly as written, and both throw regardless of the argument.
		throw new RuntimeException("API not supported!");
	}

	public boolean getMobileDataEnabled() {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setMdmUpdateServerIp(String ip) {
		throw new RuntimeException("API not supported!");
	}
	
	public String getMdmUpdateServerIp()  {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setMdmUpdate(boolean update) {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean getMdmUpdate () {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setMdmUpdateServerPort(String port){
		throw new RuntimeException("API not supported!");
	}
		
	public String getMdmUpdateServerPort(){
		throw new RuntimeException("API not supported!");
	}
	
	public boolean setMdmControlMode(boolean mode) {
		throw new RuntimeException("API not supported!");
	}
	
	public boolean getMdmControlMode () {
		throw new RuntimeException("API not supported!");
	}
	
	/**获取手动升级菜单是否显示  占位*/
	public boolean getHHSMenuStatus(){
		// Whether the menu is shown is neither looked up nor returned. The comment's note that
		// this is a placeholder matches a body that only throws.
		throw new RuntimeException("API not supported!");
	}
	
	/**设置手动升级菜单是否显示  占位*/
	public void setHHSMenuStatus(boolean enabled){
		throw new RuntimeException("API not supported!"); 
	}
	

	public void setPowerTuningScenario(int mode) {
		// The scenario mode int is accepted without a bounds check, and getPowerTuningScenario has
		// no recorded mode to report.
		throw new RuntimeException("API not supported!");
	}
	
	public int getPowerTuningScenario() {
		throw new RuntimeException("API not supported!");
	}
	
	
	/**
	 * The three location mode codes, 0, 1 and 2, are distinct compile-time constants. Code that
	 * uses them keeps the old numbers until it is rebuilt, so changing a value here does not reach
	 * already-built callers.
	 */
	public static final int LOCATION_MODE_GPS_ONLY = 0;
	public static final int LOCATION_MODE_BD_ONLY = 1;
	public static final int LOCATION_MODE_MIXTURE = 2;

	/**
	 * The LED ids run consecutively from 1 to 21 with no gaps or duplicates, so a new id would
	 * take 22 to stay unique. The javadoc on setLedFlashingMode lists only ids 5 to 12, yet no
	 * method here checks an id against any of them.
	 */
	public static final int LED_ID_UPGRADING = 1;
	public static final int LED_ID_BT_MATCHING_MODE = 2;
	public static final int LED_ID_VIDEO_RECORD = 3;
	public static final int LED_ID_AUDIO_RECORD = 4;
	public static final int LED_ID_DEM_DATA_COLLECTING = 5;
	public static final int LED_ID_DEM_DATA_COLLECT_EXCEPTION = 6;
	public static final int LED_ID_DEM_DATA_COLLECTED_AND_BATTERY_UNDERFILL = 7;
	public static final int LED_ID_DEM_DATA_COLLECTED_AND_BATTERY_FULL = 8;
	public static final int LED_ID_CHARGING_UNDER_10 = 9;
	public static final int LED_ID_CHARGING_ABOVE_90 = 10;
	public static final int LED_ID_STOP_VIDEO_RECORD = 11;
	public static final int LED_ID_STOP_AUDIO_RECORD = 12;
	public static final int LED_ID_UPDATE_COMPLETED = 13;
	public static final int LED_ID_STANDBY_STATUS_AND_BATTERY_ABOVE_10 = 14;
	public static final int LED_ID_STANDBY_STATUS_AND_BATTERY_LESS_10 = 15;
	public static final int LED_ID_BT_CONNECT_SUCCESS = 16;
	public static final int LED_ID_POWER_ON_OR_POWER_OFF = 17;
	public static final int LED_ID_POC_CALL_HOLD = 18;
	public static final int LED_ID_POC_SEND = 19;
	public static final int LED_ID_POC_RECEIVE = 20;
	/**
	 * This is the highest LED id, so a range check written against these constants would take 1
	 * and 21 as its bounds.
	 */
	public static final int LED_ID_POC_SEND_RECEIVE = 21;
}
