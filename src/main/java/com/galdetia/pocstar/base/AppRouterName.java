/*
 * Holds only string constants. Activity routes take the form "/module/" plus a name. Two nested
 * groups hold module path prefixes and version-name prefixes.
 */
package com.galdetia.pocstar.base;

/**
 * 应用的路由常量配置
 */
public interface AppRouterName {

    /**
     * Interface fields are implicitly public static final, so each value is a compile-time
     * constant and can be used where Java requires one, such as annotation arguments.
     */
    String ACTIVITY_SOS_INVITE = "/module/SOS";
    String ACTIVITY_SOS_WARN_INVITE = "/module/SOS_WARN";
    String ACTIVITY_PATROL_NOTIFY = "/module/PatrolNotify";
    String ACTIVITY_MAP_INVITE = "/module/MAP";
    String ACTIVITY_VOICE_RECEIVED_INVITE = "/module/VOICEReceivedInvite";
    String ACTIVITY_VIDEO_RECEIVED_INVITE = "/module/VideoReceivedInvite";
    String ACTIVITY_VOICE_CALL = "/module/VOICECall";
    String ACTIVITY_VIDEO_SERVICE = "/module/VideoService";
    String ACTIVITY_VOICE_INVITE_REMIND = "/module/VOICEInviteRemind";
    String ACTIVITY_MAIN = "/module/Main";
    String ACTIVITY_RTC_VIDEO = "/module/VideoRecordList";
    String ACTIVITY_RTC_VIDEO_ACTIVITY = "/module/videoActivityControl";
    /**
     * Unlike its neighbours, this value is a bare word rather than a "/module/" path.
     */
    String ACTIVITY_RTC_VIDEO_ACTIVITY_GROUP = "state";
    String ACTIVITY_FIRE_TIP = "/module/FIRE_NOTIFY_TIP";
    String ACTIVITY_LOCK_SCREEN_NOTIFICATION = "/module/ACTIVITY_LOCK_SCREEN_NOTIFICATION";
    String ACTIVITY_VIDEO_STREAMING_RECEIVED = "/module/VideoStreamingReceived";
    String ACTIVITY_INTENT_MAIN = "/module/ACTIVITY_INTENT_MAIN";
    String ACTIVITY_INTENT_SESSION_LIST = "/module/ACTIVITY_INTENT_SESSION_LIST";
    String ACTIVITY_INTENT_ACCOUNT = "/module/ACTIVITY_INTENT_ACCOUNT";

    String ACTIVITY_INTENT_MEMBER = "/module/ACTIVITY_INTENT_MEMBER";
    String ACTIVITY_INTENT_GROUP = "/module/ACTIVITY_INTENT_GROUP";
    String ACTIVITY_INTENT_OLD_MAIN = "/module/ACTIVITY_INTENT_OLD_MAIN";

    String ACTIVITY_INTENT_MSG_SEND_CAMERA = "/module/ACTIVITY_INTENT_MSG_SEND_CAMERA";
    String ACTIVITY_INTENT_VIDEO = "/module/ACTIVITY_INTENT_VIDEO";
    String ACTIVITY_INTENT_XIN_MAIN = "/module/ACTIVITY_INTENT_XIN_MAIN";
    String ACTIVITY_UPGRADE = "/module/ACTIVITY_UPGRADE";

    /**
     * 功能： static final String ACTIVITY_ + 功能名称
     * 路由地址: / 模块 / 具体功能
     */


    interface Module {
        /**
         * 模块
         */
        String MIDDLE = "/middle";
        /**
         * Each module value is a single path segment starting with "/", which fits the route form
         * in the note above this group.
         */
        String SMALL = "/small";
        String RECORDER = "/recorder";
        String LARGE = "/large";
        String NONE = "/none";//无按键
        String SMALL_BLACK_XIN = "/small_black_xin";
        String SMALL_XIN = "/small_xin";
        String XIN_DIS="/xin_dis";
        String XIN_DIS_CHILOKI="/xin_dis_chiloki";
        String XIN_NONE= "/xin_none";
        String XIN_DIS_RAPID= "/xin_dis_rapid";
    }

    /**
     * Version-name prefixes exist only for MIDDLE, SMALL, LARGE and NONE, matching the same-named
     * Module entries. RECORDER and the XIN entries in Module have no prefix here.
     */
    interface AppVersionPrefix {
        /**
         * VERSION_NAME前缀
         */
        String MIDDLE = "MSAPP_";
        /**
         * Every prefix has the same shape: letters followed by "SAPP_", and the trailing
         * underscore separates it from the rest of the version name.
         */
        String SMALL = "SSAPP_";
        String LARGE = "BSAPP_";
        String NONE = "NSAPP_";
    }
}
