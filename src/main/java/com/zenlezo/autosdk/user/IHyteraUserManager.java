package com.zenlezo.autosdk.user;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * User and device settings service (ServiceManager "com.zenlezo.HyUserManage.IHyteraUserManager")
 * that UserSettingManager wraps, one remote call per wrapper method.
 */
public interface IHyteraUserManager extends IInterface {

    boolean UserKeyAuthentification(String servnum, String usernum) throws RemoteException;

    String GetUserName() throws RemoteException;

    String GetUserNumber() throws RemoteException;

    String GetUnitName() throws RemoteException;

    String GetUnitNumber() throws RemoteException;

    String GetSerialNo() throws RemoteException;

    String GetDevID() throws RemoteException;

    String GetDevName() throws RemoteException;

    String GetDevCode() throws RemoteException;

    void switchToMassStorage(boolean value) throws RemoteException;

    boolean getMassStorage() throws RemoteException;

    boolean CheckBWCEnable() throws RemoteException;

    String GetPocValue(String name) throws RemoteException;

    void SetPocValue(String name, String value) throws RemoteException;

    void DisableBWCMode() throws RemoteException;

    boolean getDevPwrPasswdStatus() throws RemoteException;

    void setDevPwrPasswdStatus(boolean value) throws RemoteException;

    boolean getDevPwrAutoRec() throws RemoteException;

    void setDevPwrAutoRec(boolean value) throws RemoteException;

    String getCharMark() throws RemoteException;

    String GetConfigVersion() throws RemoteException;

    String GetWiFiWorkMode() throws RemoteException;

    String GetWiFiSSID(String type) throws RemoteException;

    String GetWiFiPassword(String type) throws RemoteException;

    String GetSleepSpecial() throws RemoteException;

    String GetMotionlessAlarm() throws RemoteException;

    boolean GetSSLEnable() throws RemoteException;

    boolean GetAutoCollectByWifi() throws RemoteException;

    boolean GetRecordWithWifi() throws RemoteException;

    String GetMdmValue(String name) throws RemoteException;

    void SetMdmValue(String name, String value) throws RemoteException;

    String GetDemValue(String name) throws RemoteException;

    void SetDemValue(String name, String value) throws RemoteException;

    void SetSleepSpecial(String value) throws RemoteException;

    String GetPolicePosition() throws RemoteException;

    String GetPoliceRank() throws RemoteException;

    void SetUserName(String username) throws RemoteException;

    void SetUserNumber(String usernum) throws RemoteException;

    void SetUnitName(String unitname) throws RemoteException;

    void SetUnitNumber(String unitnum) throws RemoteException;

    void SetPolicePosition(String position) throws RemoteException;

    void SetPoliceRank(String Rank) throws RemoteException;

    String GetCompanyIC() throws RemoteException;

    void SetCompanyIC(String companyic) throws RemoteException;

    int GetPocLandingMode() throws RemoteException;

    void SetPocLandingMode(int mode) throws RemoteException;

    int GetUpgradeMSGRemindTime() throws RemoteException;

    void SetUpgradeMSGRemindTime(int time) throws RemoteException;

    int GetUpgradeMSGRepeat() throws RemoteException;

    void SetUpgradeMSGRepeat(int repeat) throws RemoteException;

    String GetSeviceHytalk() throws RemoteException;

    void SetSeviceHytalk(String server) throws RemoteException;

    boolean GetVideoPullingVoiceEnable() throws RemoteException;

    void SetVideoPullingVoiceEnable(boolean enable) throws RemoteException;

    boolean GetMpuOfflineVoiceEnable() throws RemoteException;

    void SetMpuOfflineVoiceEnable(boolean enable) throws RemoteException;

    int GetCollectWay() throws RemoteException;

    void SetCollectWay(int way) throws RemoteException;

    String GetCollectStartTime() throws RemoteException;

    void SetCollectStartTime(String time) throws RemoteException;

    String GetCollectStopTime() throws RemoteException;

    void SetCollectStopTime(String time) throws RemoteException;

    boolean GetContinuousShoot() throws RemoteException;

    void SetContinuousShoot(boolean enable) throws RemoteException;

    String GetContinuousShootNum() throws RemoteException;

    void SetContinuousShootNum(String num) throws RemoteException;

    String GetIMEI() throws RemoteException;

    String GetMeid() throws RemoteException;

    boolean GetMdmUpdateStatus() throws RemoteException;

    void SetMdmUpdateStatus(boolean enable) throws RemoteException;

    String GetMdmUpdateServer() throws RemoteException;

    void SetMdmUpdateServer(String server) throws RemoteException;

    String GetMdmUpdatePort() throws RemoteException;

    void SetMdmUpdatePort(String port) throws RemoteException;

    boolean GetMdmForceStatus() throws RemoteException;

    void SetMdmForceStatus(boolean enabled) throws RemoteException;

    boolean GetWlanUiStatus() throws RemoteException;

    boolean GetBtUiStatus() throws RemoteException;

    boolean GetGPSEnable() throws RemoteException;

    void SetGPSEnable(boolean enable) throws RemoteException;

    boolean GetGpsStore() throws RemoteException;

    void SetGpsStore(boolean enabled) throws RemoteException;

    String GetGpsFrequency() throws RemoteException;

    void SetGpsFrequency(String config) throws RemoteException;

    boolean GetMdmUiStatus() throws RemoteException;

    boolean GetDemUiStatus() throws RemoteException;

    abstract class Stub extends Binder implements IHyteraUserManager {
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.user.IHyteraUserManager";
        static final int TRANSACTION_UserKeyAuthentification = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_GetUserName = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_GetUserNumber = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_GetUnitName = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_GetUnitNumber = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_GetSerialNo = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_GetDevID = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_GetDevName = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_GetDevCode = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_switchToMassStorage = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getMassStorage = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_CheckBWCEnable = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_GetPocValue = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_SetPocValue = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_DisableBWCMode = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getDevPwrPasswdStatus = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_setDevPwrPasswdStatus = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getDevPwrAutoRec = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_setDevPwrAutoRec = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_getCharMark = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_GetConfigVersion = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_GetWiFiWorkMode = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_GetWiFiSSID = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_GetWiFiPassword = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_GetSleepSpecial = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_GetMotionlessAlarm = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_GetSSLEnable = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_GetAutoCollectByWifi = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_GetRecordWithWifi = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_GetMdmValue = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_SetMdmValue = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_GetDemValue = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_SetDemValue = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_SetSleepSpecial = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_GetPolicePosition = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_GetPoliceRank = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_SetUserName = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_SetUserNumber = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_SetUnitName = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_SetUnitNumber = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_SetPolicePosition = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_SetPoliceRank = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_GetCompanyIC = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_SetCompanyIC = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_GetPocLandingMode = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_SetPocLandingMode = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_GetUpgradeMSGRemindTime = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_SetUpgradeMSGRemindTime = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_GetUpgradeMSGRepeat = IBinder.FIRST_CALL_TRANSACTION + 48;
        static final int TRANSACTION_SetUpgradeMSGRepeat = IBinder.FIRST_CALL_TRANSACTION + 49;
        static final int TRANSACTION_GetSeviceHytalk = IBinder.FIRST_CALL_TRANSACTION + 50;
        static final int TRANSACTION_SetSeviceHytalk = IBinder.FIRST_CALL_TRANSACTION + 51;
        static final int TRANSACTION_GetVideoPullingVoiceEnable = IBinder.FIRST_CALL_TRANSACTION + 52;
        static final int TRANSACTION_SetVideoPullingVoiceEnable = IBinder.FIRST_CALL_TRANSACTION + 53;
        static final int TRANSACTION_GetMpuOfflineVoiceEnable = IBinder.FIRST_CALL_TRANSACTION + 54;
        static final int TRANSACTION_SetMpuOfflineVoiceEnable = IBinder.FIRST_CALL_TRANSACTION + 55;
        static final int TRANSACTION_GetCollectWay = IBinder.FIRST_CALL_TRANSACTION + 56;
        static final int TRANSACTION_SetCollectWay = IBinder.FIRST_CALL_TRANSACTION + 57;
        static final int TRANSACTION_GetCollectStartTime = IBinder.FIRST_CALL_TRANSACTION + 58;
        static final int TRANSACTION_SetCollectStartTime = IBinder.FIRST_CALL_TRANSACTION + 59;
        static final int TRANSACTION_GetCollectStopTime = IBinder.FIRST_CALL_TRANSACTION + 60;
        static final int TRANSACTION_SetCollectStopTime = IBinder.FIRST_CALL_TRANSACTION + 61;
        static final int TRANSACTION_GetContinuousShoot = IBinder.FIRST_CALL_TRANSACTION + 62;
        static final int TRANSACTION_SetContinuousShoot = IBinder.FIRST_CALL_TRANSACTION + 63;
        static final int TRANSACTION_GetContinuousShootNum = IBinder.FIRST_CALL_TRANSACTION + 64;
        static final int TRANSACTION_SetContinuousShootNum = IBinder.FIRST_CALL_TRANSACTION + 65;
        static final int TRANSACTION_GetIMEI = IBinder.FIRST_CALL_TRANSACTION + 66;
        static final int TRANSACTION_GetMeid = IBinder.FIRST_CALL_TRANSACTION + 67;
        static final int TRANSACTION_GetMdmUpdateStatus = IBinder.FIRST_CALL_TRANSACTION + 68;
        static final int TRANSACTION_SetMdmUpdateStatus = IBinder.FIRST_CALL_TRANSACTION + 69;
        static final int TRANSACTION_GetMdmUpdateServer = IBinder.FIRST_CALL_TRANSACTION + 70;
        static final int TRANSACTION_SetMdmUpdateServer = IBinder.FIRST_CALL_TRANSACTION + 71;
        static final int TRANSACTION_GetMdmUpdatePort = IBinder.FIRST_CALL_TRANSACTION + 72;
        static final int TRANSACTION_SetMdmUpdatePort = IBinder.FIRST_CALL_TRANSACTION + 73;
        static final int TRANSACTION_GetMdmForceStatus = IBinder.FIRST_CALL_TRANSACTION + 74;
        static final int TRANSACTION_SetMdmForceStatus = IBinder.FIRST_CALL_TRANSACTION + 75;
        static final int TRANSACTION_GetWlanUiStatus = IBinder.FIRST_CALL_TRANSACTION + 76;
        static final int TRANSACTION_GetBtUiStatus = IBinder.FIRST_CALL_TRANSACTION + 77;
        static final int TRANSACTION_GetGPSEnable = IBinder.FIRST_CALL_TRANSACTION + 78;
        static final int TRANSACTION_SetGPSEnable = IBinder.FIRST_CALL_TRANSACTION + 79;
        static final int TRANSACTION_GetGpsStore = IBinder.FIRST_CALL_TRANSACTION + 80;
        static final int TRANSACTION_SetGpsStore = IBinder.FIRST_CALL_TRANSACTION + 81;
        static final int TRANSACTION_GetGpsFrequency = IBinder.FIRST_CALL_TRANSACTION + 82;
        static final int TRANSACTION_SetGpsFrequency = IBinder.FIRST_CALL_TRANSACTION + 83;
        static final int TRANSACTION_GetMdmUiStatus = IBinder.FIRST_CALL_TRANSACTION + 84;
        static final int TRANSACTION_GetDemUiStatus = IBinder.FIRST_CALL_TRANSACTION + 85;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when caller and service share a process, else a Proxy over the binder.
         */
        public static IHyteraUserManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IHyteraUserManager) {
                return (IHyteraUserManager) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_UserKeyAuthentification: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    boolean _result = UserKeyAuthentification(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_GetUserName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetUserName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetUserNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetUserNumber();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetUnitName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetUnitName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetUnitNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetUnitNumber();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetSerialNo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetSerialNo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetDevID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetDevID();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetDevName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetDevName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetDevCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetDevCode();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_switchToMassStorage: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    switchToMassStorage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMassStorage: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getMassStorage();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_CheckBWCEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = CheckBWCEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_GetPocValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _result = GetPocValue(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetPocValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    SetPocValue(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_DisableBWCMode: {
                    data.enforceInterface(DESCRIPTOR);
                    DisableBWCMode();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDevPwrPasswdStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getDevPwrPasswdStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setDevPwrPasswdStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    setDevPwrPasswdStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDevPwrAutoRec: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getDevPwrAutoRec();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setDevPwrAutoRec: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    setDevPwrAutoRec(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCharMark: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getCharMark();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetConfigVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetConfigVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetWiFiWorkMode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetWiFiWorkMode();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetWiFiSSID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _result = GetWiFiSSID(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetWiFiPassword: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _result = GetWiFiPassword(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetSleepSpecial: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetSleepSpecial();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetMotionlessAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetMotionlessAlarm();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetSSLEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetSSLEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_GetAutoCollectByWifi: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetAutoCollectByWifi();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_GetRecordWithWifi: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetRecordWithWifi();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_GetMdmValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _result = GetMdmValue(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetMdmValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    SetMdmValue(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetDemValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _result = GetDemValue(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetDemValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    SetDemValue(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_SetSleepSpecial: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetSleepSpecial(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetPolicePosition: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetPolicePosition();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetPoliceRank: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetPoliceRank();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetUserName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetUserName(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_SetUserNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetUserNumber(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_SetUnitName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetUnitName(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_SetUnitNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetUnitNumber(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_SetPolicePosition: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetPolicePosition(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_SetPoliceRank: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetPoliceRank(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetCompanyIC: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetCompanyIC();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetCompanyIC: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetCompanyIC(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetPocLandingMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = GetPocLandingMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_SetPocLandingMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    SetPocLandingMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetUpgradeMSGRemindTime: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = GetUpgradeMSGRemindTime();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_SetUpgradeMSGRemindTime: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    SetUpgradeMSGRemindTime(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetUpgradeMSGRepeat: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = GetUpgradeMSGRepeat();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_SetUpgradeMSGRepeat: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    SetUpgradeMSGRepeat(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetSeviceHytalk: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetSeviceHytalk();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetSeviceHytalk: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetSeviceHytalk(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetVideoPullingVoiceEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetVideoPullingVoiceEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_SetVideoPullingVoiceEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    SetVideoPullingVoiceEnable(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetMpuOfflineVoiceEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetMpuOfflineVoiceEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_SetMpuOfflineVoiceEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    SetMpuOfflineVoiceEnable(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetCollectWay: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = GetCollectWay();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_SetCollectWay: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    SetCollectWay(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetCollectStartTime: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetCollectStartTime();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetCollectStartTime: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetCollectStartTime(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetCollectStopTime: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetCollectStopTime();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetCollectStopTime: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetCollectStopTime(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetContinuousShoot: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetContinuousShoot();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_SetContinuousShoot: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    SetContinuousShoot(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetContinuousShootNum: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetContinuousShootNum();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetContinuousShootNum: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetContinuousShootNum(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetIMEI: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetIMEI();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetMeid: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetMeid();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_GetMdmUpdateStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetMdmUpdateStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_SetMdmUpdateStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    SetMdmUpdateStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetMdmUpdateServer: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetMdmUpdateServer();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetMdmUpdateServer: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetMdmUpdateServer(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetMdmUpdatePort: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetMdmUpdatePort();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetMdmUpdatePort: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetMdmUpdatePort(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetMdmForceStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetMdmForceStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_SetMdmForceStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    SetMdmForceStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetWlanUiStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetWlanUiStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_GetBtUiStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetBtUiStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_GetGPSEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetGPSEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_SetGPSEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    SetGPSEnable(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetGpsStore: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetGpsStore();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_SetGpsStore: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    SetGpsStore(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetGpsFrequency: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = GetGpsFrequency();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_SetGpsFrequency: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    SetGpsFrequency(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetMdmUiStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetMdmUiStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_GetDemUiStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = GetDemUiStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IHyteraUserManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean UserKeyAuthentification(String servnum, String usernum) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(servnum);
                    _data.writeString(usernum);
                    mRemote.transact(Stub.TRANSACTION_UserKeyAuthentification, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetUserName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetUserName, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetUserNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetUserNumber, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetUnitName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetUnitName, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetUnitNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetUnitNumber, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetSerialNo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetSerialNo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetDevID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetDevID, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetDevName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetDevName, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetDevCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetDevCode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void switchToMassStorage(boolean value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_switchToMassStorage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getMassStorage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMassStorage, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean CheckBWCEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_CheckBWCEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetPocValue(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_GetPocValue, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetPocValue(String name, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    _data.writeString(value);
                    mRemote.transact(Stub.TRANSACTION_SetPocValue, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void DisableBWCMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_DisableBWCMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getDevPwrPasswdStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDevPwrPasswdStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDevPwrPasswdStatus(boolean value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setDevPwrPasswdStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getDevPwrAutoRec() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDevPwrAutoRec, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDevPwrAutoRec(boolean value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setDevPwrAutoRec, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getCharMark() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCharMark, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetConfigVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetConfigVersion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetWiFiWorkMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetWiFiWorkMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetWiFiSSID(String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    mRemote.transact(Stub.TRANSACTION_GetWiFiSSID, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetWiFiPassword(String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    mRemote.transact(Stub.TRANSACTION_GetWiFiPassword, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetSleepSpecial() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetSleepSpecial, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetMotionlessAlarm() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetMotionlessAlarm, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetSSLEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetSSLEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetAutoCollectByWifi() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetAutoCollectByWifi, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetRecordWithWifi() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetRecordWithWifi, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetMdmValue(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_GetMdmValue, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetMdmValue(String name, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    _data.writeString(value);
                    mRemote.transact(Stub.TRANSACTION_SetMdmValue, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetDemValue(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_GetDemValue, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetDemValue(String name, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    _data.writeString(value);
                    mRemote.transact(Stub.TRANSACTION_SetDemValue, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetSleepSpecial(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(value);
                    mRemote.transact(Stub.TRANSACTION_SetSleepSpecial, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetPolicePosition() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetPolicePosition, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetPoliceRank() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetPoliceRank, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetUserName(String username) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(username);
                    mRemote.transact(Stub.TRANSACTION_SetUserName, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetUserNumber(String usernum) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(usernum);
                    mRemote.transact(Stub.TRANSACTION_SetUserNumber, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetUnitName(String unitname) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(unitname);
                    mRemote.transact(Stub.TRANSACTION_SetUnitName, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetUnitNumber(String unitnum) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(unitnum);
                    mRemote.transact(Stub.TRANSACTION_SetUnitNumber, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetPolicePosition(String position) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(position);
                    mRemote.transact(Stub.TRANSACTION_SetPolicePosition, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetPoliceRank(String Rank) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(Rank);
                    mRemote.transact(Stub.TRANSACTION_SetPoliceRank, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetCompanyIC() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetCompanyIC, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetCompanyIC(String companyic) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(companyic);
                    mRemote.transact(Stub.TRANSACTION_SetCompanyIC, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int GetPocLandingMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetPocLandingMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetPocLandingMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    mRemote.transact(Stub.TRANSACTION_SetPocLandingMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int GetUpgradeMSGRemindTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetUpgradeMSGRemindTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetUpgradeMSGRemindTime(int time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(time);
                    mRemote.transact(Stub.TRANSACTION_SetUpgradeMSGRemindTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int GetUpgradeMSGRepeat() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetUpgradeMSGRepeat, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetUpgradeMSGRepeat(int repeat) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(repeat);
                    mRemote.transact(Stub.TRANSACTION_SetUpgradeMSGRepeat, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetSeviceHytalk() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetSeviceHytalk, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetSeviceHytalk(String server) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(server);
                    mRemote.transact(Stub.TRANSACTION_SetSeviceHytalk, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetVideoPullingVoiceEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetVideoPullingVoiceEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetVideoPullingVoiceEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_SetVideoPullingVoiceEnable, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetMpuOfflineVoiceEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetMpuOfflineVoiceEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetMpuOfflineVoiceEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_SetMpuOfflineVoiceEnable, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int GetCollectWay() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetCollectWay, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetCollectWay(int way) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(way);
                    mRemote.transact(Stub.TRANSACTION_SetCollectWay, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetCollectStartTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetCollectStartTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetCollectStartTime(String time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(time);
                    mRemote.transact(Stub.TRANSACTION_SetCollectStartTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetCollectStopTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetCollectStopTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetCollectStopTime(String time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(time);
                    mRemote.transact(Stub.TRANSACTION_SetCollectStopTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetContinuousShoot() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetContinuousShoot, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetContinuousShoot(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_SetContinuousShoot, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetContinuousShootNum() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetContinuousShootNum, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetContinuousShootNum(String num) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(num);
                    mRemote.transact(Stub.TRANSACTION_SetContinuousShootNum, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetIMEI() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetIMEI, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetMeid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetMeid, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetMdmUpdateStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetMdmUpdateStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetMdmUpdateStatus(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_SetMdmUpdateStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetMdmUpdateServer() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetMdmUpdateServer, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetMdmUpdateServer(String server) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(server);
                    mRemote.transact(Stub.TRANSACTION_SetMdmUpdateServer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetMdmUpdatePort() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetMdmUpdatePort, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetMdmUpdatePort(String port) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(port);
                    mRemote.transact(Stub.TRANSACTION_SetMdmUpdatePort, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetMdmForceStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetMdmForceStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetMdmForceStatus(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_SetMdmForceStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetWlanUiStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetWlanUiStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetBtUiStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetBtUiStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetGPSEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetGPSEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetGPSEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_SetGPSEnable, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetGpsStore() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetGpsStore, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetGpsStore(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_SetGpsStore, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String GetGpsFrequency() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetGpsFrequency, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void SetGpsFrequency(String config) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(config);
                    mRemote.transact(Stub.TRANSACTION_SetGpsFrequency, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetMdmUiStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetMdmUiStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean GetDemUiStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_GetDemUiStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
