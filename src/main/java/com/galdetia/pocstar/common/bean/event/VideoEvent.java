/*
 * Carries a video notification code from Code, optionally with a resolution or a JSON string,
 * depending on the constructor used. Fields that constructor does not set keep 0 or null.
 */
package com.galdetia.pocstar.common.bean.event;

//视频事件
public class VideoEvent {
    public int resolution;
    public int code;
    public String json;

    /**
     * Leaves resolution 0 and json null.
     */
    public VideoEvent(int code) {
        this.code = code;
    }

    /**
     * Argument types tell this apart from the resolution constructor: (String, int) stores json,
     * while (int, int) stores resolution.
     */
    public VideoEvent(String json, int code) {
        this.code = code;
        this.json = json;
    }

    /**
     * The first int is the resolution and the second is the code, so new VideoEvent(720, 6) sets
     * resolution 720 with code dispatcherChangePassBackResolution.
     */
    public VideoEvent(int res, int code) {
        this.code = code;
        resolution = res;
    }

    public interface Code {
        int videoServiceChanged = 0;

        int dispatcherStartWhisperPassBack = 1;

        int dispatcherStopWhisperPassBack = 2;

        int dispatcherChangeWhisperPassBackResolution = 3;

        int dispatcherStartPassBack = 4;

        int dispatcherStopPassBack = 5;

        int dispatcherChangePassBackResolution = 6;

        int myselfStartPassBack = 7;

        int myselfStopPassBack = 8;

        int receivedInvitation = 9;

        int memberCancelInvitation = 10;

        int myselfAcceptInvitation = 11;

        int myselfRefuseInvitation = 12;

        int myselfMissInvitation = 13;

        int myselfBusyInvitation = 14;

        int sendInvitation = 15;

        int myselfCancelInvitation = 16;

        int memberAcceptInvitation = 17;

        int memberRefuseInvitation = 18;

        int memberMissInvitation = 19;

        int memberBusyInvitation = 20;

        int meHungUp = 21;

        int memberHungUp = 22;

        int memberOffline = 23;

        int exitVideoActivity = 24;

        int otherCancel = 25;
    }
}
