/*
 * Caches each user's service permissions and flags, fetched over HTTP and keyed by user id, and
 * answers permission checks from that cache. Member and user EventBus events turn id lists into
 * queryService calls. These run UserServiceRun on a three-thread pool, and the run stores the
 * returned beans into the map under memberLock. The uid-based checks return false when the user
 * has no cached entry, so they stay false until a query has completed. init must be called for the
 * event handlers to receive anything.
 */
package com.obsatra.xin.manager;

import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.xin.network.XinHttpUtils;
import com.obsatra.xin.network.bean.UserServiceBean;
import com.obsatra.xin.thread.UtilsThreadFactory;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.poc.build.okgo.listener.HttpStateListener;
import com.galdetia.pocstar.common.bean.event.forward.MemberEvent;
import com.galdetia.pocstar.common.bean.event.forward.UserEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户的权限管理
 */

public class UserServiceManager {

    private static volatile UserServiceManager instance;

    public static UserServiceManager getInstance() {
        if (instance == null) {
            synchronized (UserServiceManager.class) {
                if (instance == null) instance = new UserServiceManager();
            }
        }
        return instance;
    }

    private UserServiceManager() {
        // The pool is created once with the singleton and has three threads, so up to three
        // queries can run at the same time.
        fixedThreadPool = Executors.newFixedThreadPool(3, new UtilsThreadFactory("USER_SERVICE"));
    }

    /**
     * 成员权限数据
     */
    private final HashMap<Long, UserServiceBean> memberServiceData = new HashMap<>();
    private final Object memberLock = new Object();
    private final ExecutorService fixedThreadPool;

    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /*
     * 工具方法
     * */

    /**
     * 更新某个成员权限
     *
     * @param userServiceBean 权限bean
     */
    private void updateUserService(UserServiceBean userServiceBean) {
        if (userServiceBean != null) {
            synchronized (memberLock) {
                // A newer bean for the same user id replaces the cached one.
                memberServiceData.put(userServiceBean.getUserId(), userServiceBean);
            }
        }
    }

    /**
     * 拿到内存中的用户权限数据
     *
     * @param uid 用户id
     * @return UserServiceBean
     */
    private UserServiceBean getUserService(long uid) {
        synchronized (memberLock) {
            return memberServiceData.get(uid);
        }
    }

    /**
     * Each Member overload returns false for a null member or user and otherwise delegates by uid.
     */
    public boolean checkSosServiceStatus(Types.Member member) {
        if (member != null && member.user != null) {
            return checkSosServiceStatus(member.user.uid);
        }
        return false;
    }

    /**
     * 是否有sos的服务
     *
     * @param uid 用户id
     * @return true：是，false：否
     */
    public boolean checkSosServiceStatus(long uid) {
        UserServiceBean bean = getUserService(uid);
        if (bean != null) return bean.getServices().getSos();
        return false;
    }

    public boolean checkMemberHasLoc(Types.Member member) {
        if (member != null && member.user != null) {
            return checkMemberHasLoc(member.user.uid);
        }
        return false;
    }

    /**
     * 是否有gps服务
     *
     * @param uid 用户id
     * @return true：是，反之false
     */
    public boolean checkMemberHasLoc(long uid) {
        UserServiceBean uss = getUserService(uid);
        return uss != null && uss.getServices().getGps();
    }

    /**
     * 是否有录音服务
     *
     * @param uid 联系人
     * @return true：是，false：不是
     */
    public boolean checkAudioServiceStatus(long uid) {
        UserServiceBean bean = getUserService(uid);
        if (bean != null) return bean.getServices().getSoundRecord();
        return false;
    }

    public boolean checkAudioServiceStatus(Types.Member member) {
        if (member != null && member.user != null) {
            return checkAudioServiceStatus(member.user.uid);
        }
        return false;
    }

    /**
     * 是否有围栏的服务
     *
     * @param uid 用户id
     */
    public boolean checkFenceServiceStatus(long uid) {
        UserServiceBean bean = getUserService(uid);
        if (bean != null) return bean.getServices().getEnclosure();
        return false;
    }

    public boolean checkFenceServiceStatus(Types.Member member) {
        if (member != null && member.user != null) {
            return checkFenceServiceStatus(member.user.uid);
        }
        return false;
    }

    /**
     * 是否越界
     *
     * @param member 成员
     */
    public boolean checkIsBeyond(Types.Member member) {
        if (member != null && member.user != null) {
            return checkIsBeyond(member.user.uid);
        }
        return false;
    }

    /**
     * 是否越界
     */
    public boolean checkIsBeyond(long uid) {
        UserServiceBean bean = getUserService(uid);
        if (bean != null) return bean.getIsBeyond();
        return false;
    }

    /*
     * 开放方法
     * */

    /**
     * 查询成员权限，未指定成员时查询全部成员
     */
    public void queryService(long... uid) {
        // Each call submits its own task, so overlapping calls may fetch the same users twice; an
        // empty argument list means every member.
        fixedThreadPool.execute(new UserServiceRun(uid));
    }

    /**
     * 是否支持视频回传状态
     *
     * @param uid 用户id
     */
    public boolean checkVideoBackStatus(long uid) {
        UserServiceBean bean = getUserService(uid);
        // Only videoEcho equal to 1 counts as enabled; any other value gives false.
        return bean != null && bean.getVideoEcho() == 1;
    }

    /**
     * 是否有视频的服务
     *
     * @param uid 用户id
     */
    public boolean checkVideoServiceStatus(long uid) {
        UserServiceBean bean = getUserService(uid);
        if (bean != null) return bean.getServices().getVideo();
        return false;
    }

    /**
     * 是否是调度
     */
    public boolean isDispatcher() {
        // A role value of 3 is treated as dispatcher.
        return AccountWrapper.instance().getRole() == 3;
    }

    /**
     * 发起视频显示是否能显示视频回传按钮
     * 1、开启视频服务，2、开启视频回传。
     *
     * @return 是否显示
     */
    public boolean checkShowVideoBack() {
        // Dispatchers never get the button, and others need both the video service and video echo
        // enabled for their own uid.
        return !isDispatcher() && checkVideoServiceStatus(AccountWrapper.instance().getMyselfUid())
                && checkVideoBackStatus(AccountWrapper.instance().getMyselfUid());
    }

    /**
     * 是否支持视频通话
     */
    public boolean checkVideoCallStatus(long uid) {
        UserServiceBean bean = getUserService(uid);
        return bean != null && bean.getVideoCall() == 1;
    }

    /**
     * 是否支持全双工
     */
    public boolean checkHasDuplex(long uid) {
        UserServiceBean uss = getUserService(uid);
        return uss != null && uss.getFullDuplex() == 1;
    }

    /*
     * 消息接收
     * */

    /**
     * 成员服务变化触发监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEvent(UserEvent event) {
        try {
            // Ids arrive as strings; one unparsable id makes the handler skip the whole event. An
            // empty list triggers no query at all, unlike onMemberEvent.
            List<String> uidStrs = event.slEvent().update_id_list();
            if (ObjectUtils.isNotEmpty(uidStrs)) {
                long[] uids = new long[uidStrs.size()];
                for (int i = 0; i < uidStrs.size(); i++)
                    uids[i] = Long.parseLong(uidStrs.get(i));
                queryService(uids);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 获取成员权限信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberEvent(MemberEvent event) {
        final SlEvent slEvent = event.slEvent();
        // Only event id 36 is handled. Joined and updated ids are merged without duplicates in
        // order, e.g. join ["7","8"] plus update ["8","9"] gives [7,8,9]. If both lists are empty,
        // the array is empty and UserServiceRun then queries every member.
        if (slEvent.id() == 36) {
            List<String> uidStrs = new ArrayList<>();
            //合并加入和更新的成员
            for (String uid : slEvent.join_id_list())
                if (!uidStrs.contains(uid)) uidStrs.add(uid);
            for (String uid : slEvent.update_id_list())
                if (!uidStrs.contains(uid)) uidStrs.add(uid);
            long[] uids = new long[uidStrs.size()];
            for (int i = 0; i < uidStrs.size(); i++)
                uids[i] = Long.parseLong(uidStrs.get(i));
            queryService(uids);
        }
    }

    /**
     * 用户权限查询线程
     */
    private class UserServiceRun implements Runnable {
        private final long[] uid;

        /**
         * The array is kept as given; empty or null means every member.
         */
        public UserServiceRun(long... uid) {
            this.uid = uid;
        }

        @Override
        public void run() {
            try {
                List<Long> uidList = new ArrayList<>();
                // The current user's id is always sent first; with own id 3 and uid [5,7] the
                // request string becomes "3,5,7".
                uidList.add(AccountWrapper.instance().getMyselfUid());
                if (ObjectUtils.isEmpty(uid)) {
                    List<Types.Member> allMemberList = XinCommandWrapper.getAllMemberList();
                    for (Types.Member member : allMemberList) {
                        if (!uidList.contains(member.user.uid)) uidList.add(member.user.uid);
                    }
                } else {
                    for (long i : uid) {
                        if (!uidList.contains(i)) uidList.add(i);
                    }
                }
                if (ObjectUtils.isNotEmpty(uidList)) {
                    String uids = "";
                    // A comma is added before every id except the first, since the string is only
                    // empty before the first id.
                    for (Long uid : uidList) {
                        if (ObjectUtils.isNotEmpty(uids)) uids += ",";
                        uids += uid;
                    }
                    XinHttpUtils.getInstance().queryUserService(uids, new HttpStateListener.Adapter<List<UserServiceBean>>() {
                        @Override
                        public void onSuccess(List<UserServiceBean> data) {
                            if (ObjectUtils.isNotEmpty(data)) {
                                for (UserServiceBean bean : data) {
                                    // A bean is stored only when it differs from the cached one,
                                    // so unchanged permissions are not rewritten.
                                    if (!ObjectUtils.equals(getUserService(bean.getUserId()), bean)) {
                                        updateUserService(bean);
                                    }
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Any failure, such as an unparsable member list, is only logged; the task ends
                // without retrying.
                LogManger.error(e.toString());
            }
        }
    }
}
