/*
 * Main-screen presenter that connects the SDK and EventBus streams to the main view. initDefData
 * configures audio sources and settings, starts the audio channel and log upload, then pushes
 * group, user, member-count, shield and AES state to the view. loadOfflineMsg runs a
 * one-second-delayed background task, and loadOfflineMap copies bundled map assets off the UI
 * thread before reading offline-map info back on it. The Subscribe methods turn SDK event ids into
 * view refreshes. msgSendTxt stores a group text message and announces it through sticky events.
 */
package com.galdetia.pocstar.common.presenter;

import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.baidu.mapapi.map.offline.MKOLUpdateElement;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.galdetia.pocstar.base.audio.SLAudioUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.AppConfig;
import com.galdetia.pocstar.common.Switcher;
import com.galdetia.pocstar.common.bean.event.MsgEvent;
import com.galdetia.pocstar.common.bean.event.MsgSendEvent;
import com.galdetia.pocstar.common.bean.event.MsgUnreadClearEvent;
import com.galdetia.pocstar.common.bean.event.MsgUnreadEvent;
import com.galdetia.pocstar.common.bean.event.ServiceAvailableChangedEvent;
import com.galdetia.pocstar.common.bean.event.ServicePermissionSwitchEvent;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.MemberEvent;
import com.galdetia.pocstar.common.bean.event.forward.MemberUpdateCountEvent;
import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.bean.event.forward.SessionEvent;
import com.galdetia.pocstar.common.bean.event.forward.SpeakEvent;
import com.galdetia.pocstar.common.bean.event.forward.UserEvent;
import com.galdetia.pocstar.common.bean.request.MediaMsgFactory;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.AudioChannelManager;
import com.galdetia.pocstar.common.biz.wrapper.AES256Wrapper;
import com.galdetia.pocstar.common.biz.wrapper.AccountPermissionWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ElectronicFenceWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MediaWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ReceiverWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SOSWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VariableWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VideoWrapper;
import com.galdetia.pocstar.common.contract.MainContract;
import com.galdetia.pocstar.common.ui.service.UploadLogService;
import com.galdetia.pocstar.common.utils.AssetUtils;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPresenter extends MainContract.Presenter {
    /**
     * Public flag read once by loadOfflineMsg and reset to false right after it schedules its
     * task, so a true value affects only the next loadOfflineMsg call.
     */
    public boolean isRecreateActivity;

    public MainPresenter(MainContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void initDefData() {
        // The DSP record and play stream settings from RWWrapper are converted into the audio
        // source and stream types that VideoWrapper uses for WebRTC, before the config is lazily
        // initialised.
        VideoWrapper.instance().setWebRTCAudioRecordSource(SLAudioUtils.convertRecordAudioSource(RWWrapper.getDspRecordStream()));
        VideoWrapper.instance().setWebRTCAudioTrackStream(SLAudioUtils.convertTrackStreamType(RWWrapper.getDspPlayStream()));
        AppConfig.lazyInitConfig(BaseApplication.context());
        AppConfig.lazyInitServerConfig();
        // Services start before the view refreshes below, so the audio channel manager is
        // initialised by the time any speaking state is drawn.
        initService();
        setGroupInfo();
        mRootView.refreshUserName();
        // The member count is a ready-made online/total string from MemberWrapper;
        // memberCountEvent and the join-error branch of groupEvent refresh it the same way.
        mRootView.refreshMemberCount(MemberWrapper.instance().currentGroupOnlineAndTotalMembersCountStr());
        mRootView.refreshShieldAudioStatus();
        mRootView.aes256OnOff(AES256Wrapper.INSTANCE.isEnable());
    }

    @Override
    public void loadOfflineMsg() {
        // The field is copied into a local because the task runs a second later on another thread,
        // and the field is reset at the end of this method; the task must see the value from the
        // moment of scheduling.
        boolean isRecreate = isRecreateActivity;
        // The success callback is empty and doInBackground returns null, so the task is run only
        // for its side effects; it is scheduled with a one-second delay on a single-thread
        // executor.
        ThreadUtils.executeBySingleWithDelay(new Utils.Task<Object>(result -> {
        }) {
            @Override
            public Object doInBackground() throws Throwable {
                VariableWrapper.setIsGroupAudioEnable(AccountPermissionWrapper.instance().isGroupAudioEnable());
                ElectronicFenceWrapper.electronicFenceStatus();
                // Offline group and session messages and the session list are loaded only on large
                // or middle screens; small screens skip them but still get the token, the receiver
                // and the cache cleanup.
                if (isFullFeatures()) {
                    MediaWrapper.instance().loadOfflineGroupMsg();
                    MediaWrapper.instance().loadOfflineSessionMsg();
                    MediaWrapper.instance().loadSessionList();
                }
                VideoWrapper.instance().requestToken();
                ReceiverWrapper.instance().registerReceiver();
                CommUtils.autoClearCacheAndDelMsgRecord();
                initConfigSetting(isRecreate);
                return null;
            }
        }, 1, TimeUnit.SECONDS);
        isRecreateActivity = false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void loadOfflineMap() {
        // All copying runs on the single-thread pool; any exception is printed and ends the whole
        // job, so a failed asset open skips the remaining files and the map-info step.
        ThreadUtils.getSinglePool().execute(() -> {
            try {
                AssetManager assetManager = BaseApplication.context().getAssets();
                String[] strings = assetManager.list("map");
                // With no files under the map asset folder the method returns before touching
                // offline_map_is_loadfinish, so the flag keeps whatever value it had.
                if (strings == null || strings.length == 0) {
                    LogManger.print(Log.DEBUG,    "LOG_TAG_COMMAND","加载离线地图包时,发现assets的map中为空");
                    return;
                }
                Switcher.offline_map_is_loadfinish=false;//设置离线地图文件未拷贝完成
                File store;
                //第一个位置固定放置地图包
                store = new File(CachePathWrapper.getRootFileDirectory(), "/BaiduMapSDKNew/vmp");
                File store2 = new File(Environment.getExternalStorageDirectory(), "/BaiduMapSDKNew/vmp");
                // Each target directory is checked on its own: if one cannot be created, copies go
                // only to the other, and if neither exists nothing is copied but the map-info step
                // still runs.
                boolean storeIsExists = FileUtils.createOrExistsDir(store);
                boolean store2IsExists = FileUtils.createOrExistsDir(store2);
                for (String str : strings) {
                    if (storeIsExists) {
                        // A fresh asset stream is opened for each target, because each copy reads
                        // its stream to the end.
                        boolean copysuccess = AssetUtils.copyAssetAndWriteForOfflineMap(assetManager.open("map/" + str), store.getAbsolutePath(), str);
                        LogManger.print(Log.DEBUG,    "LOG_TAG_COMMAND","位置1:离线地图包拷贝" + (copysuccess ? "成功:" : "失败:") + str);
                    }

                    if (store2IsExists) {
                        boolean copysuccess = AssetUtils.copyAssetAndWriteForOfflineMap(assetManager.open("map/" + str), store2.getAbsolutePath(), str);
                        LogManger.print(Log.DEBUG,    "LOG_TAG_COMMAND","位置2:离线地图包拷贝" + (copysuccess ? "成功:" : "失败:") + str);

                    }
                }
                // The offline map object is created, queried and destroyed on the UI thread after
                // all copies have been attempted.
                ThreadUtils.runOnUiThread(() -> {
                    MKOfflineMap mkOfflineMap = new MKOfflineMap();
                    mkOfflineMap.init(new MKOfflineMapListener() {
                        @Override
                        public void onGetOfflineMapState(int type, int state) {
                            // Only type 0 callbacks are logged; the state value is used as the id
                            // passed to getUpdateInfo.
                            if (type == 0) {
                                MKOLUpdateElement updateInfo = mkOfflineMap.getUpdateInfo(state);
                                if (updateInfo != null) {
                                    LogManger.print(Log.DEBUG,    "LOG_TAG_COMMAND","下载进度:" + updateInfo.cityName + " | " + updateInfo.ratio + "|" + updateInfo.level);
                                }
                            }
                        }
                    });
                    ArrayList<MKOLUpdateElement> allUpdateInfo = mkOfflineMap.getAllUpdateInfo();
                    if (allUpdateInfo != null) {
                        for (MKOLUpdateElement mkolUpdateElement : allUpdateInfo) {
                            LogManger.print(Log.DEBUG,    "LOG_TAG_COMMAND","已经存在的离线地图包: " + mkolUpdateElement.cityName);
                        }
                        // Index 1 is read, so at least two packages are required; with a single
                        // package the center point is not stored and the load-finished flag stays
                        // false. For example, with entries [A, B] the latitude and longitude of B
                        // are saved.
                        if (allUpdateInfo.size() > 1) {
                            MKOLUpdateElement mkolUpdateElement = allUpdateInfo.get(1);
                            //保存第二个离线文件的中心点,做为定位
                            Switcher.offline_map_lat=mkolUpdateElement.geoPt.latitude;
                            Switcher.offline_map_lon=mkolUpdateElement.geoPt.longitude;
                            Switcher.offline_map_is_loadfinish=true;//设置离线地图文件拷贝完成
                        }
                    }
                    // Destroyed right after reading, so the listener above only logs callbacks
                    // that arrive before this point.
                    mkOfflineMap.destroy();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 加载服务相关
     */
    private void initService() {
        //初始化音频
        AudioChannelManager.getInstance().init();
        //服务器端日志上传
        UploadLogService.start();
    }

    /**
     * Both retention values default to 30 only when the key is absent, so values already stored
     * are never overwritten.
     */
    private void initConfigSetting(boolean isRecreate) {
        if (!SPStaticUtils.contains("COMMON_MSG_RETENTION_TIME")) {
            SPStaticUtils.put("COMMON_MSG_RETENTION_TIME", 30);
        }
        if (!SPStaticUtils.contains("VIDEO_MSG_RETENTION_TIME")) {
            SPStaticUtils.put("VIDEO_MSG_RETENTION_TIME", 30);
        }

        // The traffic baseline is captured only on full-feature screens and not after an activity
        // recreate, so recreating the screen keeps the earlier baseline.
        if (isFullFeatures() && !isRecreate) {
            CommUtils.initializeTraffic = CommUtils.getAppTrafficInfo(CommUtils.getProcessUid());
        }
    }

    /**
     * When there is no current group the view receives an empty name and type -1 rather than null.
     */
    private void setGroupInfo() {
        Types.Group group = GroupWrapper.instance().getCurrentGroup(true);
        String groupName = "";
        int groupType = -1;
        if (null != group) {
            groupName = group.name;
            groupType = group.type;
        }
        LogManger.print(Log.VERBOSE,"LOG_TAG_GROUP","刷新群组信息 group.name=" + groupName + "  group.type=" + groupType);
        mRootView.refreshGroupInfo(groupName, groupType);
    }

    /**
     * True for large or middle screens; it gates offline message loading, the traffic baseline and
     * the member-count refresh after a join error.
     */
    private boolean isFullFeatures() {
        return ConfigWrapper.instance().isScreenLarge() || ConfigWrapper.instance().isScreenMiddle();
    }

    // ############################################## Event ##############################################

    @Subscribe(priority  = 1)//监听消息推送的接收
    public void msgReceiveEvent(MsgUnreadEvent event) {
        // No thread mode is given, so this runs on the posting thread. The dispatcher tip is shown
        // only while unread dispatch messages remain, missed calls pass the event's own count,
        // group and session always show the tip, and other modes are ignored.
        if (event.msgMode == MsgModeEnum.DISPATCHER) {
            mRootView.refreshDispatcherMsgCount();
            if (MediaWrapper.instance().msgUnreadDispatchCount() > 0) {
                mRootView.refreshNewMsgTip(MsgModeEnum.DISPATCHER);
            }
        } else if (event.msgMode == MsgModeEnum.MISCALL) {
            mRootView.refreshMissMsgCount(event.count);
        } else if (event.msgMode == MsgModeEnum.GROUP || event.msgMode == MsgModeEnum.SESSION) {
            mRootView.refreshGroupMsgCount();
            mRootView.refreshNewMsgTip(event.msgMode);
        }
    }

    //清除消息未读
    @Subscribe(priority  = 1,threadMode = ThreadMode.MAIN)
    public void clearUnread(MsgUnreadClearEvent event) {
        // Runs on the main thread; the whole event is handed to the view to decide what to clear.
        mRootView.clearUnreadMsg(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void speakEvent(SlEvent event) {
        int id = event.id();
        // Only raw SDK events with id 5 or 6 trigger a speaking-state refresh; every other id is
        // ignored here.
        if (id == 5 || id == 6) {
            mRootView.speakingState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void speakEvent(SpeakEvent event) {
        int id = event.slEvent().id();
        // The hook sees every id, including 47, before the view is refreshed; only id 47 skips the
        // speaking-state refresh.
        subSpeakEventHandle(id);
        if (id != 47)
            mRootView.speakingState();
    }

    /**
     * Empty here; a subclass can override it to react to each speak event id.
     */
    public void subSpeakEventHandle(int id) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent event) {
        // Ids 34 and 35 are logged as join and leave, 61 as a join error; all three refresh group
        // info and speaking state, only 61 also refreshes the member count on full-feature
        // screens, and other ids are ignored.
        switch (event.slEvent().id()) {
            case 34:
                LogManger.print(Log.DEBUG,"LOG_TAG_GROUP","JOIN_GROUP");
                setGroupInfo();
                mRootView.speakingState();
                break;
            case 61:
                LogManger.print(Log.WARN,"LOG_TAG_GROUP","JOIN_GROUP_ERROR");
                setGroupInfo();
                mRootView.speakingState();
                if (isFullFeatures()) {
                    mRootView.refreshMemberCount(MemberWrapper.instance().currentGroupOnlineAndTotalMembersCountStr());
                }
                break;
            case 35:// 这个时候群组已经退出了
                LogManger.print(Log.DEBUG,"LOG_TAG_GROUP","LEAVE_GROUP");
                setGroupInfo();
                mRootView.speakingState();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberCountEvent(MemberUpdateCountEvent event) {
        mRootView.refreshMemberCount(MemberWrapper.instance().currentGroupOnlineAndTotalMembersCountStr());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sessionEvent(SessionEvent event) {
        // Id 22 refreshes the user name and group info, id 24 only the speaking state; other
        // session ids do nothing.
        switch (event.slEvent().id()) {
            case 22:
                mRootView.refreshUserName();
                setGroupInfo();
                break;
            case 24:
                mRootView.speakingState();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(MemberEvent event) {
        // Only id 36 is handled, by refreshing the speaking state.
        switch (event.slEvent().id()) {
            case 36: {
                mRootView.speakingState();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selfEvent(UserEvent event) {
        // Only user event id 32 is handled; it refreshes the group, the user name and the shield
        // status, the same work as id 27 in the SelfEvent overload.
        switch (event.slEvent().id()) {
            case 32: {
                setGroupInfo();
                //刷新本用户显示名
                mRootView.refreshUserName();
                mRootView.refreshShieldAudioStatus();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selfEvent(SelfEvent event) {

        // Only self event id 27 is handled, with the same three refreshes as id 32 in the
        // UserEvent overload.
        switch (event.slEvent().id()) {
            case 27: {
                setGroupInfo();
                //刷新本用户显示名
                mRootView.refreshUserName();
                mRootView.refreshShieldAudioStatus();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceAvailableChangedEvent(ServiceAvailableChangedEvent event) {
        LogManger.print(Log.DEBUG, "LOG_TAG_TRANSMIT_MSG","服务设置的开关 ");
        // Service availability changes rebuild the main menu and re-read the SOS and AES256
        // switches from their wrappers.
        mRootView.refreshMainMenuData();
        mRootView.sosSwitch(SOSWrapper.instance().sosServiceEnable);
        mRootView.aes256OnOff(AES256Wrapper.INSTANCE.isEnable());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceAvailableChangedEvent(ServicePermissionSwitchEvent event) {
        LogManger.print(Log.DEBUG, "LOG_TAG_TRANSMIT_MSG","运营平台的开关 ");
        // Permission switches from the platform only rebuild the main menu; the SOS and AES state
        // are not re-read here.
        mRootView.refreshMainMenuData();
    }


    /**
     * 发送文本消息
     */
    @Override
    public void msgSendTxt(String content, MsgModeEnum msgModeType) {
        // Only group mode is handled; text in any other mode is dropped without any effect.
        if (msgModeType == MsgModeEnum.GROUP) {
            Types.Group group = GroupWrapper.instance().getCurrentGroup();
            //创建TEXT的entity
            MsgEntity entity = MediaMsgFactory.createMsgTxt(MsgModeEnum.GROUP, content, group.gid, null);
            //插入数据库
            MediaWrapper.instance().msgInsertOrReplace(entity);
            //通知界面通信记录添加了记录
            EventBusUtil.postStickyMainThread(new MsgEvent(1, entity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA","msgSendTxt gid:" + group.gid + "-->msg:" + entity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(entity));
        }
    }


}
