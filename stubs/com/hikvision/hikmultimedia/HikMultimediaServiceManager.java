package com.hikvision.hikmultimedia;

import android.os.RemoteException;
import android.view.Surface;

/*
 * Stand-in for the Hikvision body camera's multimedia service, with only the members HikSdk
 * calls. There is no such camera or service here: each request fails with -1 and no callback ever
 * comes.
 */
public class HikMultimediaServiceManager {
    public void registerHikMultimediaCallBack(HikMultimediaCallBack callBack) {
    }

    public void unregisterHikMultimediaCallBack(HikMultimediaCallBack callBack) {
    }

    public int startRecord(int camId, int streamType, String path) throws RemoteException {
        return -1;
    }

    public int startRecordAddNotify(int camId, int streamType, String path) throws RemoteException {
        return -1;
    }

    public int stopRecord(int camId) throws RemoteException {
        return -1;
    }

    public int stopRecordDelNotify(int camId) throws RemoteException {
        return -1;
    }

    public int takePicture(int camId, int flash, int quality, String path) throws RemoteException {
        return -1;
    }

    public int setParameter(int camId, int paramId, String value) throws RemoteException {
        return -1;
    }

    public int getParameter(int camId, int paramId) throws RemoteException {
        return -1;
    }

    public int startAudioRecord(int isTts, String path) throws RemoteException {
        return -1;
    }

    public int stopAudioRecord() throws RemoteException {
        return -1;
    }

    public int startAudioRecordAddNotify(int isTts, String path) throws RemoteException {
        return -1;
    }

    public int stopAudioRecordDelNotity() throws RemoteException {
        return -1;
    }

    public int queryRecordStatus(int[] camIds) throws RemoteException {
        return -1;
    }

    public int queryAudioStatus() throws RemoteException {
        return -1;
    }

    public long getCpuRate() throws RemoteException {
        return -1;
    }

    public int setCameraNotResponseFace(boolean reboot) throws RemoteException {
        return -1;
    }

    public int setSilentInstall(String path) throws RemoteException {
        return -1;
    }

    public int setInstallPackage(String path) throws RemoteException {
        return -1;
    }

    public int setAddApn(String apn, String apnName, String apnPass, String url, String netName,
            String netPass, String authType) throws RemoteException {
        return -1;
    }

    public int deleteApn(int apnId) throws RemoteException {
        return -1;
    }

    public int setPlatformStatus(boolean value) throws RemoteException {
        return -1;
    }

    public int setOverwrittenRecordPassword(String value) throws RemoteException {
        return -1;
    }

    public int setPreviewSurface(int deviceId, Surface surface) throws RemoteException {
        return -1;
    }

    public int startPreview(int deviceId) throws RemoteException {
        return -1;
    }

    public int stopPreview(int deviceId) throws RemoteException {
        return -1;
    }

    public int startGetPreviewData(int deviceId, int format) throws RemoteException {
        return -1;
    }

    public int stopGetPreviewData(int deviceId) throws RemoteException {
        return -1;
    }
}
