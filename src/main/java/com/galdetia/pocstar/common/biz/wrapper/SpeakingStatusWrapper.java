/*
 * Tracks who is talking in each group and picks the one speaker the UI should show. put and remove
 * maintain a gid-to-user map with one speaker per group, fed by start and stop notifications.
 * topLevelSpeaking ranks the current group first, then the highest-priority monitored group, and
 * may prune the map while doing so, so a query can change state. canNotSpeak explains a refused
 * talk request with a toast, and meStopTalkCompleted with isHighFrequencyRepeatedPTT forms a small
 * timing state machine.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.status.PocStatusHelper;
import com.galdetia.pocstar.common.utils.SmallToastUtil;
import com.ixlanex.slclient.Types;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>Description:</b> 专门记录群组发言状态的 Wrapper
 */
public class SpeakingStatusWrapper {

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely on first access to
     * SingletonHolder.
     */
    private static class SingletonHolder {
        private static SpeakingStatusWrapper instance = new SpeakingStatusWrapper();
    }

    public static SpeakingStatusWrapper instance() {
        return SpeakingStatusWrapper.SingletonHolder.instance;
    }

    private SpeakingStatusWrapper() {
        speakingMap = new LinkedHashMap<>();
    }

    /**
     * key gid
     * value User
     */
    private LinkedHashMap<Long, Types.User> speakingMap;

    private Types.User getSpeakingMemberByGid(long gid) {
        return speakingMap.get(gid);
    }

    /**
     * 收到 gid 群组用户开始讲话的通知，把讲话的人添加到讲话的映射表
     */
    public void put(long gid, long uid) {
        // For an unknown uid, a member sync is requested for the group and this event is dropped,
        // so the speaker is recorded only by a later put.
        Types.User user = AccountWrapper.instance().getUser(uid);
        if (user == null) {
            CommandSetWrapper.syncMember(gid);
            LogManger.print(Log.WARN, "LOG_TAG_SPEAKING_STATUS", "数据异常 user == null");
            return;
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_SPEAKING_STATUS", "put /gid=" + gid + "/user=" + user);
        // A group holds a single speaker, so a new start replaces the previous one for that gid.
        speakingMap.put(gid, user);
        if (uid == AccountWrapper.instance().getMyselfUid()) {
            //自己讲话时显示提示
            AES256Wrapper.INSTANCE.showTip();
        }
    }

    /**
     * 清空缓存的讲话数据
     */
    public void clear() {
        if (speakingMap.isEmpty()) return;
        speakingMap.clear();
    }

    /**
     * Millisecond timestamp of the last remove call that left the map empty; clear does not touch
     * it, and it stays 0 until such a call.
     */
    public long stopTime = 0;

    /**
     * 收到 gid 群组用户停止讲话的通知，从发言映射表中移除此群, 只有讲话成员 uid 正确，才能删除此群
     * 映射表为空时记录停止讲话的时间
     */
    public void remove(long gid, long uid) {
        try {
            Types.User user = speakingMap.get(gid);
            if (user == null) {
                LogManger.print(Log.WARN, "LOG_TAG_SPEAKING_STATUS", "已经没人讲话了, 不需要执行删除操作");
                return;
            }
            // Only the recorded speaker's stop clears the group, so a late stop from an earlier
            // speaker cannot erase a newer one.
            if (uid == user.uid) {
                speakingMap.remove(gid);
                LogManger.print(Log.DEBUG, "LOG_TAG_SPEAKING_STATUS", "remove /gid=" + gid + "/user=" + user);
            }
        } finally {
            // Runs even on the early return, so a stop for a gid not in the map still refreshes
            // stopTime whenever the map is empty.
            if (ObjectUtils.isEmpty(speakingMap)) {
                stopTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * 获取群组中权限优先级高的讲话的人
     */
    public SpeakingStatusEntity topLevelSpeaking() {
        return topSpeaking();
    }

    /**
     * 把当前群组以及监听群组中的成员讲话情况进行一次排序, 获取最优先的
     */
    private SpeakingStatusEntity topSpeaking() {
        SpeakingStatusEntity result = new SpeakingStatusEntity();
        result.idle = true;
        result.meSpeaking = false;
        long myselfUid = AccountWrapper.instance().getMyselfUid();
        //获取当前群组的 gid
        long currentGid = GroupWrapper.instance().getCurrentGroupGid(true);
        //1 优先返回当前群组中讲话的人, 不管自己讲话,还是外人讲话
        Types.User user = getSpeakingMemberByGid(currentGid);
        if (user != null) {
            result.userId = user.uid;
            result.groupId = currentGid;
            // -1 means the own uid is not known, so it never counts as me speaking.
            boolean isMeSpeaking = myselfUid != -1 && user.uid == myselfUid;
            if (isMeSpeaking) {
                result.idle = false;
                result.meSpeaking = true;
                result.isMemberSpeakingInWatchGroup = false;
                result.speakingName = user.name;
                LogManger.print(Log.DEBUG, "LOG_TAG_SPEAKING_STATUS", "当前群组讲话的人(自己) " + result.toString());
                return result;
            } else {
                result.idle = false;
                result.meSpeaking = false;
                result.isMemberSpeakingInWatchGroup = false;
                result.speakingName = user.name;
                LogManger.print(Log.DEBUG, "LOG_TAG_SPEAKING_STATUS", "当前群组讲话的人(别人) " + result.toString());
                return result;
            }
        }

        //2 获取监听群组中权限最高的
        long topGid = -1;
        String topGroupName = "";
        long topGroupPriority = -1;
        // Strict < keeps the first group met on equal priority, and entries whose group is unknown
        // are skipped. If none qualify, topGid stays -1 and the lookup below finds no speaker
        // unless -1 is itself a key, giving an idle result. Example: non-current groups A at
        // priority 2 and B at priority 5 both speaking gives B.
        Iterator<Long> iterator = speakingMap.keySet().iterator();
        while (iterator.hasNext()) {
            Long gid = iterator.next();
            Types.Group group = GroupWrapper.instance().getGroup(gid);
            if (group == null) {
                LogManger.print(Log.WARN, "LOG_TAG_SPEAKING_STATUS", "数据异常 ");
                continue;
            }
            long temple = group.priority;
            if (topGroupPriority < temple) {
                topGroupPriority = temple;
                topGid = gid;
                if (group.name != null) {
                    topGroupName = group.name;
                }
            }
        }

        user = getSpeakingMemberByGid(topGid);
        if (user != null) {
            result.userId = user.uid;
            result.groupId = topGid;
            result.speakingName = user.name;
            result.isMemberSpeakingInWatchGroup = currentGid != topGid;
            if (result.isMemberSpeakingInWatchGroup) {
                //如果是当前组讲话，没有必要为其准备群组名称
                result.watchGroupName = topGroupName;
            }
            result.idle = false;
            LogManger.print(Log.DEBUG, "LOG_TAG_SPEAKING_STATUS", "监听群组讲话的人 " + result.toString());

            // Own uid in a non-current group marks the result idle while userId and speakingName
            // stay filled and meSpeaking stays false.
            if (user.uid == myselfUid) {
                //如果自己自己正在讲话, 又被调度员强拉了, 数据会出现自己在别的群组中讲话的异常情况, 实际上已经被摘麦了
                result.idle = true;
                LogManger.print(Log.DEBUG, "LOG_TAG_SPEAKING_STATUS", "如果自己自己正在讲话, 又被调度员强拉了, 数据会出现自己在别的群组中讲话的异常情况, 实际上已经被摘麦了 " + result.toString());
                //过滤一遍数据, 把所有自己的状态明确的删除
                Iterator<Map.Entry<Long, Types.User>> entryIterator = speakingMap.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<Long, Types.User> next = entryIterator.next();
                    Long key = next.getKey();
                    Types.User member = next.getValue();
                    if (member == null) continue;
                    if (member.uid == myselfUid) {
                        LogManger.print(Log.DEBUG, "LOG_TAG_SPEAKING_STATUS", "remove /gid=" + key + "/member=" + member);
                        entryIterator.remove();
                    }
                }
            }
            return result;
        }
        LogManger.print(Log.INFO, "LOG_TAG_SPEAKING_STATUS", "没人讲话了 ");
        return result;
    }

    /**
     * 返回自己是否正在讲话
     * true 自己正在讲话 false 自己没有讲话
     */
    public boolean meSpeaking() {
        // Goes through topSpeaking, so this check can also prune the map. It is true only when the
        // own uid is the current group's speaker; own speech recorded in another group gives
        // false.
        SpeakingStatusEntity speaking = topLevelSpeaking();
        if (speaking != null && speaking.meSpeaking) {
            LogManger.print("LOG_TAG_TALK", "自己正在讲话");
            return true;
        }
        return false;
    }

    /**
     * 无法发言时提示原因
     */
    public void canNotSpeak() {
        // Audio-permission problems are reported before group rights. The three listed screen
        // types get no message, small screens use SmallToastUtil, and the rest use ToastUtils.
        if (!PocStatusHelper.getInstance().isAudioEnable(false)) {
            // 音频权限无效时提示，部分屏幕类型不提示
            if (ConfigWrapper.instance().isScreenSmallXin()
                    || ConfigWrapper.instance().isScreenXinDis()
                    || ConfigWrapper.instance().isScreenXinNone()) {
                return;
            }
            if (ConfigWrapper.instance().isScreenSmall()) {
                SmallToastUtil.showToast(R.string.speak_failed_audio_disable);
            } else {
                ToastUtils.showShort(R.string.speak_failed_audio_disable);
            }
            return;
        }

        Types.User currentUser = AccountWrapper.instance().getMyself();
        Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup();
        // No current group, or no own member entry in it, ends without any message.
        if (currentGroup == null) {
            return;
        }
        List<Types.Member> members = MemberWrapper.instance().getMemberList(currentGroup.gid, false);
        Types.Member member = null;
        for (Types.Member m : members) {
            if (m.user.uid == currentUser.uid) {
                member = m;
                break;
            }
        }
        // 成员发言权无效，则不满足发言条件
        if (member != null && !member.audio_enabled) {
            LogManger.print(Log.WARN, "LOG_TAG_SPEAKING_STATUS", "自己在群组内的优先级为仅听，无法发言");
            if (ConfigWrapper.instance().isScreenSmall()) {
                SmallToastUtil.showToast(R.string.speak_failed_group_audio_enable);
            } else {
                ToastUtils.showShort(R.string.speak_failed_group_audio_enable);
            }
            return;
        }
    }

    /**
     * 记录自己松开 PTT 的时间
     */
    public void meStopTalkCompleted() {
        // Sets the reference point that isHighFrequencyRepeatedPTT measures the next press
        // against.
        lastReleasePTTTimeMillis = System.currentTimeMillis();
    }

    /**
     * 实时高频 PTT 监听，返回是否正在进行高频 PTT 操作
     *
     * @return true: 正在高频 PTT
     * false: 没有高频 PTT
     */
    public boolean isHighFrequencyRepeatedPTT() {
        // Trace with an interval of 1000 ms: release at 0 and a call at 400 starts monitoring and
        // gives false. Release at 600 and a call at 900 gives true and moves
        // lastReleasePTTTimeMillis to 900. While active, each call within 1000 ms of the last
        // stamp gives true and refreshes it. A call 1000 ms or more after the stamp resets both
        // flags and gives false.
        if (!RWWrapper.getHighFrequencyPTTMonitorEnable()) {
            return false;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // The comparison uses >=, so a gap exactly equal to the interval already counts as slow.
        if ((currentTimeMillis - lastReleasePTTTimeMillis) >= RWWrapper.getHighFrequencyPTTMonitorInterval()) {
            //超过监测间隔，复位高频 PTT 状态
            isStartRepeatedPTTMonitor = false;
            isHighFrequencyRepeatedPTT = false;
            return false;
        }
        if (isHighFrequencyRepeatedPTT) {
            //已处于高频 PTT 状态
            lastReleasePTTTimeMillis = currentTimeMillis;
            LogManger.print(android.util.Log.DEBUG, "LOG_TAG_SPEAKING_STATUS", "高频PTT：正在高频PTT");
            return true;
        }
        //检测到第一个高频PTT
        if (!isStartRepeatedPTTMonitor) {//开始监测
            isStartRepeatedPTTMonitor = true;
            isHighFrequencyRepeatedPTT = false;
            return false;
        }
        //检测到第二个高频PTT
        lastReleasePTTTimeMillis = currentTimeMillis;
        isHighFrequencyRepeatedPTT = true;
        LogManger.print(android.util.Log.DEBUG, "LOG_TAG_SPEAKING_STATUS", "高频PTT：开始高频PTT");
        return true;
    }

    /**
     * Two flags encode three states: idle, first quick press seen, and repeated PTT active.
     */
    private boolean isStartRepeatedPTTMonitor = false;
    private boolean isHighFrequencyRepeatedPTT = false;
    private long lastReleasePTTTimeMillis = 0;

    /**
     * Snapshot built by topSpeaking; watchGroupName is filled only when the speaker is in a group
     * other than the current one.
     */
    public static class SpeakingStatusEntity {
        public boolean idle;//手台频道状态
        public boolean meSpeaking;//自己正在讲话
        public long groupId;//讲话的群组
        public String speakingName;
        public long userId;//正在讲话的用户
        public String watchGroupName;
        public boolean isMemberSpeakingInWatchGroup;//true: 当前是监听组，且别人在说话；false：自己在说话，或者自己所在群组别人在说话

        @Override
        public String toString() {
            String result;
            // Log text is "idle", "me", the speaker name, or the name and watch group joined by "
            // | ".
            if (idle) {
                result = "idle";
            } else {
                if (meSpeaking) {
                    result = "me";
                } else {
                    if (isMemberSpeakingInWatchGroup) {
                        result = speakingName + " | " + watchGroupName;
                    } else {
                        result = speakingName;
                    }
                }
            }
            return result;
        }
    }
}
