/*
 * Drives one map fragment whose content depends on the integer business code mapBiz read from the
 * launch Bundle. initActivityArguments sets that code, the cached own user, and the focus and send
 * coordinates. loadBizData then either builds member and SOS markers for the whole current group
 * (code 100) or centers on the most recent SOS reported by someone else (code 200). EventBus
 * subscribers run on the main thread and react to map controls, SOS detail, received-SOS, group
 * and member events, switching mapBiz and reloading where needed. A coordinate of -361 means no
 * location has been set.
 */
package com.galdetia.pocstar.common.presenter;

import android.os.Bundle;
import android.util.Log;

import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.galdetia.pocstar.base.utils.DateTimeUtil;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.Switcher;
import com.galdetia.pocstar.common.bean.entity.MapMarkerEntity;
import com.galdetia.pocstar.common.bean.entity.MsgLocEntity;
import com.galdetia.pocstar.common.bean.event.MapSosEvent;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.MemberEvent;
import com.galdetia.pocstar.common.bean.response.MapSosMemberLocationResponseBean;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SOSWrapper;
import com.galdetia.pocstar.common.contract.MapFgContract;
import com.galdetia.pocstar.common.utils.CollectionUtil;
import com.galdetia.pocstar.common.utils.DoubleClickUtils;
import com.galdetia.pocstar.common.utils.UserStateUtil;
import com.galdetia.pocstar.network.callback.JsonCallback;
import com.galdetia.pocstar.network.model.ResponseComm;
import com.ixlanex.slclient.Types;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapFgPresenter extends MapFgContract.Presenter {

    /**
     * 地图业务 （同一个Fragment根据不同地图业务展示不同地图数据以及进入不同页面）
     */
    public int mapBiz;

    // 本地用户信息
    public Types.User self;

    /**
     * 对焦于指定位置
     */
    public double focusedLocationLat = -361, focusedLocationLon = -361;

    public String sosMarkerInfoAddress;

    /**
     * 发送位置
     */
    public double sendLocationLat = -361, sendLocationLon = -361;

    /**
     * Set from the Bundle under code 202 or by event 304, and compared against closed SOS uuids in
     * event 305.
     */
    public Types.Alarm receivedSos; // about SOS_RECEIVED

    /**
     * 当前群组的成员(在组信息)
     */
    public List<Long> inGroupList = new ArrayList<>();


    public MapFgPresenter(MapFgContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initActivityArguments(Bundle bundle) {
        // A null Bundle fails fast here rather than leaving mapBiz at 0.
        if (bundle == null) throw new RuntimeException("empty data");

        // Bundle.getInt returns 0 for a missing key, so a Bundle without MAP_BIZ_KEY gives mapBiz
        // 0 and none of the branches below run.
        mapBiz = bundle.getInt("MAP_BIZ_KEY");
        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "初始化fragment时的bungle " + StringUtil.bundle2String(bundle));

        // self is loaded only for codes 100 and 200. postMapDefault and receivedUnHandledSosList
        // dereference self.uid, so they may run only under those codes, which loadBizData and
        // event 305 keep to.
        if (mapBiz == 100 || mapBiz == 200) {
            self = AccountWrapper.instance().getMyself();
        }
        // With the offline map enabled, the focus defaults to the configured offline center. This
        // runs before the 202 and 300 branches so their coordinates override it. The listener
        // ignores every offline state callback.
        if (RWWrapper.offlineMapIsEnable()) {
            MKOfflineMap mKOfflineMap = new MKOfflineMap();
            mKOfflineMap.init(new MKOfflineMapListener() {
                @Override
                public void onGetOfflineMapState(int type, int state) {
                }
            });
            focusedLocationLat = Switcher.offline_map_lat;
            focusedLocationLon = Switcher.offline_map_lon;
        }
        if (mapBiz == 202) {
            // A missing uuid key reads as 0. When no SOS is found or it has no location, the focus
            // keeps the offline default or -361.
            receivedSos = SOSWrapper.instance().getSosDetailByUuid(bundle.getLong("RECEIVED_SOS_UUID_KEY"));
            if (receivedSos != null && receivedSos.location != null) {
                focusedLocationLat = receivedSos.location.latitude;
                focusedLocationLon = receivedSos.location.longitude;

                LogManger.print(Log.INFO, "LOG_TAG_SOS", "receivedSos  latitude=" + focusedLocationLat +"/longitude=" + focusedLocationLon);
            } else {
                LogManger.print(Log.WARN, "LOG_TAG_SOS", "receivedSos error; receivedSos == null is " + (receivedSos == null));
            }
        }
        if (mapBiz == 300) {
            MsgLocEntity offlineMapLoc = (MsgLocEntity) bundle.getSerializable("data");
            // -361 in either coordinate is treated as invalid, like a null entity, and the focus
            // then keeps its earlier value.
            if (offlineMapLoc == null || offlineMapLoc.lat == -361 || offlineMapLoc.lon == -361) {
                LogManger.print(Log.WARN, "LOG_TAG_SOS", "activity传递了错误的定位消息");
            } else {
                LogManger.print(Log.VERBOSE, "LOG_TAG_SOS", "activity 传递的定位消息 " + offlineMapLoc);
                focusedLocationLat = offlineMapLoc.lat;
                focusedLocationLon = offlineMapLoc.lon;
            }
        }
        if (mapBiz == 301) {
            // The send location starts at the offline center and its address is plain text; for
            // example 22.5 and 114.0 give "Lat:22.5,Lon:114.0". The event carries it to other
            // subscribers.
            sendLocationLat = Switcher.offline_map_lat;
            sendLocationLon = Switcher.offline_map_lon;
            String sendLocationAddress = "Lat:" + sendLocationLat + ",Lon:" + sendLocationLon;
            EventBusUtil.post(MapSosEvent.refreshAddress(sendLocationLat, sendLocationLon, sendLocationAddress));
        }
    }

    @Override
    public void loadBizData() {
        // Only codes 100 and 200 load anything here; every other code relies on coordinates set at
        // init or by events. Group and member events call this, so they refresh only under these
        // two codes.
        int mapDefault = 100;
        int sosDefault = 200;
        if (mapBiz == mapDefault) {
            loadMapDefault();
        } else if (mapBiz == sosDefault) {
            loadSosDefault();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MapSosEvent event) {
        switch (event.code) {
            case 300: {
                // Either coordinate still at -361 means there is nothing to focus on, so a toast
                // is shown and the view is not moved.
                if (focusedLocationLon == -361 || focusedLocationLat == -361) {
                    LogManger.print(Log.WARN, "LOG_TAG_SOS", "无有效定位数据");
                    ToastUtils.showShort(R.string.no_valid_location);
                } else {
                    // Under code 301, focusing also makes the focused point the location to send.
                    if (mapBiz == 301) {
                        sendLocationLat = focusedLocationLat;
                        sendLocationLon = focusedLocationLon;
                    }
                    mRootView.focusLocation();
                }
                break;
            }
            case 301: {
                mRootView.changeMapStyle(event.mapStyle);
                break;
            }
            case 302: {
                mRootView.zoom(event.zoomInFlag);
                break;
            }
            case 303: {
                // After switching to 201, group and member events no longer rebuild markers,
                // because loadBizData ignores 201. The view gets the detail first and is then
                // centered on the SOS location.
                mapBiz = 201;
                mRootView.refreshSosDetail(event.sosDetail);

                focusedLocationLat = event.sosDetail.location.latitude;
                focusedLocationLon = event.sosDetail.location.longitude;
                mRootView.focusMapCenter(focusedLocationLat, focusedLocationLon);
                break;
            }
            case 304: { // 进入sos received 业务
                // Entering code 202 replaces receivedSos, so a later event 305 is matched against
                // this alarm's uuid.
                mapBiz = 202;

                receivedSos = event.receivedSos;
                LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "receivedSos " + GsonUtils.toJson(receivedSos));

                focusedLocationLat = receivedSos.location.latitude;
                focusedLocationLon = receivedSos.location.longitude;

                mRootView.receivedSos(event.receivedSos);
                mRootView.focusMapCenter(focusedLocationLat, focusedLocationLon);
                break;
            }
            case 305: { // sos 确认，关闭.
                LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "sos被处理了 " + mapBiz);
                // Under code 200 a closed SOS may have been the last one pending, so the flag is
                // recomputed and posted again. For example, if the only remaining alarm now has
                // status 3, the list filters to empty and false is posted.
                if (mapBiz == 200) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "在 SOS_DEFAULT 业务下, sos被处理了 ");

                    List<Types.Alarm> receivedUnHandledSosList = receivedUnHandledSosList();
                    boolean hasUnHandleSosFlag = receivedUnHandledSosList != null && receivedUnHandledSosList.size() > 0;
                    LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "刷新sos的红点, 是否存在未处理的sos记录 " + hasUnHandleSosFlag);

                    EventBusUtil.post(MapSosEvent.refreshUnHandleSosFlag(hasUnHandleSosFlag));
                }
                if (mapBiz == 202) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "在 SOS_RECEIVED 业务下, sos被处理了 " + event.closedSosUuid);

                    // Only the alarm shown under code 202 closes the view; closing other uuids is
                    // ignored.
                    if (receivedSos != null && event.closedSosUuid == receivedSos.uuid) {
                        mRootView.receivedSosClosed();
                    }
                }
                break;
            }
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent event) {
        switch (event.slEvent().id()) {
            case 34: {// 切换群组
                // A group switch reloads, which under code 100 rebuilds inGroupList and the
                // markers for the new group.
                loadBizData();
                LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "JOIN_GROUP 切换群组");
                break;
            }
            case 35: {
                // Leaving a group only logs when no current group remains (gid -1); markers are
                // not rebuilt here.
                Long gid = GroupWrapper.instance().getCurrentGroupGid(true);
                long expectLeaveGid = gid.longValue();
                if (expectLeaveGid == -1) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "LEAVE_GROUP 离开当前群组，不在组");
                }
                break;
            }
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(MemberEvent event) {
        switch (event.slEvent().id()) {
            case 36: {
                // Code 36 reloads business data in the same way as a group switch.
                loadBizData();
                break;
            }
        }
    }

    /**
     * 由成员位置  组合 地图marker消息
     */
    private MapMarkerEntity memberLocation2MapMarker(MapSosMemberLocationResponseBean.DataBean memberLocationData) {
        // inGroupList must already hold the current group's in-group uids, filled by
        // loadMapDefault. Membership decides the icon, the type and the drawing order.
        boolean inCurrentGroup = inGroupList.contains(memberLocationData.uid);
        Types.User user = AccountWrapper.instance().getUser(memberLocationData.uid);
        MapMarkerEntity mapMarkerEntity = new MapMarkerEntity();
        mapMarkerEntity.iconRes = icon(user, inCurrentGroup);
        mapMarkerEntity.iconType = iconType(user, inCurrentGroup);
        mapMarkerEntity.zIndex = zIndex(user, inCurrentGroup);
        mapMarkerEntity.lat = memberLocationData.lat;
        mapMarkerEntity.lon = memberLocationData.lng;

        MapMarkerEntity.MapMarkerExtraEntity extraEntity = new MapMarkerEntity.MapMarkerExtraEntity();
        extraEntity.markType = 1;

        MapMarkerEntity.MapMarkerExtraEntity.MemberLocation memberLocation = new MapMarkerEntity.MapMarkerExtraEntity.MemberLocation();
        // The label is the name followed by the state text in parentheses, for example name A with
        // state S gives "A(S)".
        memberLocation.userInfo = user.name + "(" + UserStateUtil.userStateString(user) + ")";
        memberLocation.lat = memberLocationData.lat;
        memberLocation.lon = memberLocationData.lng;
        // rTimestamp is a numeric string passed unscaled to the formatter; a non-numeric value
        // throws NumberFormatException.
        memberLocation.lastReportLocationTime = DateTimeUtil.getTime(Long.parseLong(memberLocationData.rTimestamp), DateTimeUtil.DATE_FORMAT_YYMMDDHHMM);
        extraEntity.memberLocation = memberLocation;
        mapMarkerEntity.mapMarkerExtraEntity = extraEntity;
        return mapMarkerEntity;
    }

    /**
     * 由成员sos  组合 地图marker消息
     */
    private MapMarkerEntity memberSos2MapMarker(Types.Alarm memberAlarm) {

        MapMarkerEntity mapMarkerEntity = new MapMarkerEntity();
        mapMarkerEntity.iconRes = R.mipmap.map__ic__marker_sos;
        mapMarkerEntity.iconType = MarkerIconType.SOS;
        // 9999 is above every member zIndex (the highest is 7777), so SOS markers draw on top.
        mapMarkerEntity.zIndex = 9999;
        mapMarkerEntity.lat = memberAlarm.location.latitude;
        mapMarkerEntity.lon = memberAlarm.location.longitude;

        MapMarkerEntity.MapMarkerExtraEntity extraEntity = new MapMarkerEntity.MapMarkerExtraEntity();
        extraEntity.markType = 2;

        MapMarkerEntity.MapMarkerExtraEntity.Sos sos = new MapMarkerEntity.MapMarkerExtraEntity.Sos();
        sos.groupName = GroupWrapper.instance().groupName(memberAlarm.gid);
        sos.userName = memberAlarm.reporter_user.name;
        // report_epoch is cast to long before multiplying so the millisecond value does not
        // overflow int; for example 2000000000 seconds becomes 2000000000000.
        sos.reportSosTime = DateTimeUtil.getTime(((long) memberAlarm.report_epoch) * 1000L, DateTimeUtil.DEFAULT_DATE_FORMAT);
        // Altitude keeps two decimals, for example 12.3456 becomes "12.35" and 0.5 becomes "0.50".
        sos.altitude = new DecimalFormat("###0.00").format(memberAlarm.location.altitude);
        sos.formatLatLon = StringUtil.contact(DoubleClickUtils.dblToLocation(memberAlarm.location.latitude), "/", DoubleClickUtils.dblToLocation(memberAlarm.location.longitude));
        sos.lat = memberAlarm.location.latitude;
        sos.lon = memberAlarm.location.longitude;
        extraEntity.sos = sos;
        mapMarkerEntity.mapMarkerExtraEntity = extraEntity;
        return mapMarkerEntity;
    }

    /**
     * Offline users ignore group membership, and online users outside the current group share one
     * type whatever their audio setting. For example, online, in the group and audio disabled
     * gives USER_ONLINE_DISENABLE.
     */
    private int iconType(Types.User user, boolean inCurrentGroup) {
        boolean isAudioConfigEnable = user.audio_enabled;
        boolean isOnline = user.online;
        int iconType;
        if (isOnline) {
            if (inCurrentGroup) {
                if (isAudioConfigEnable) iconType = MarkerIconType.USER_ONLINE;
                else iconType = MarkerIconType.USER_ONLINE_DISENABLE;
            } else {
                iconType = MarkerIconType.USER_NOT_IN_GROUP;
            }
        } else { //offline
            if (isAudioConfigEnable) iconType = MarkerIconType.USER_OFFLINE;
            else iconType = MarkerIconType.USER_OFFLINE_DISENABLE;
        }
        return iconType;
    }

    /**
     * Mirrors iconType branch by branch with drawables, so the two must be changed together.
     */
    private int icon(Types.User user, boolean inCurrentGroup) {
        boolean isAudioConfigEnable = user.audio_enabled;
        boolean isOnline = user.online;
        int iconRes;
        if (isOnline) {
            if (inCurrentGroup) {
                if (isAudioConfigEnable) iconRes = R.mipmap.map__ic__marker_user_online;
                else iconRes = R.mipmap.map__ic__marker_user_online_disenable;
            } else {
                iconRes = R.mipmap.map__ic__marker_user_not_in_group;
            }
        } else { //offline
            if (isAudioConfigEnable) iconRes = R.mipmap.map__ic__marker_user_offline;
            else iconRes = R.mipmap.map__ic__marker_user_offline_disenable;
        }
        return iconRes;
    }

    /**
     * Stacking order is online in-group with audio 7777, not in group 6666, online in-group
     * without audio 5555, offline with audio 4444, offline without audio 2222. For example, an
     * offline user with audio draws under any online user.
     */
    private int zIndex(Types.User user, boolean inCurrentGroup) {
        boolean isAudioConfigEnable = user.audio_enabled;
        boolean isOnline = user.online;
        if (isOnline) {
            if (inCurrentGroup) {
                if (isAudioConfigEnable) return 7777;
                else return 5555;
            } else {
                return 6666;
            }
        } else { //offline
            if (isAudioConfigEnable) return 4444;
            else return 2222;
        }
    }

    /**
     * MAP_DEFAULT 业务下初始化地图
     */
    private void postMapDefault(List<Types.Alarm> sosList, List<MapSosMemberLocationResponseBean.DataBean> allMemberLocation) {
        // Every branch fills this one list, and the view always receives it, possibly empty.
        List<MapMarkerEntity> mapMarkerEntityList = new ArrayList<>();
        boolean sosIsEmpty = CollectionUtil.isEmpty(sosList);
        boolean memberLocationIsEmpty = CollectionUtil.isEmpty(allMemberLocation);
        // The own user's location entry is skipped in each branch, matched by uid.
        long myUid = self.uid;

        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "sosList is Empty = " + sosIsEmpty + "/memberLocationList is Empty = " + memberLocationIsEmpty);

        if (sosIsEmpty) {
            if (memberLocationIsEmpty) {
                LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "sos记录列表为空, 成员位置列表为空");
            } else {
                LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "sos记录列表为空, 成员位置列表非空");

                for (MapSosMemberLocationResponseBean.DataBean data : allMemberLocation) {
                    if (data == null || data.uid == myUid) continue;

                    mapMarkerEntityList.add(memberLocation2MapMarker(data));
                }
            }
        } else {
            if (memberLocationIsEmpty) {
                LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "sos记录列表非空, 成员位置列表为空");

                for (Types.Alarm alarm : sosList) {
                    // Alarms without a reporter or a location cannot be placed, so they are
                    // skipped.
                    if (alarm == null || alarm.reporter_user == null || alarm.location == null) continue;

                    mapMarkerEntityList.add(memberSos2MapMarker(alarm));
                }
            } else {
                LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "sos记录列表非空, 成员位置列表非空");

                // With both lists present, a member who reported an SOS is drawn with an SOS
                // marker at the alarm's position instead of a location marker. One marker is added
                // per alarm from that reporter. Alarms whose reporter has no location entry get no
                // marker in this branch.
                List<Long> sosReporterUidList = new ArrayList<>(sosList.size());
                for (Types.Alarm alarm : sosList) {
                    sosReporterUidList.add(alarm.reporter);
                }

                for (MapSosMemberLocationResponseBean.DataBean data : allMemberLocation) {
                    if (data == null || data.uid == myUid) continue;

                    if (!sosReporterUidList.contains(data.uid)) { // 非sos者
                        mapMarkerEntityList.add(memberLocation2MapMarker(data));
                    } else { // sos者中找
                        for (Types.Alarm alarm : sosList) {
                            if (alarm == null || alarm.reporter_user == null || alarm.location == null || alarm.reporter != data.uid) continue;

                            mapMarkerEntityList.add(memberSos2MapMarker(alarm));
                        }
                    }
                }
            }
        }

        // Both branches call the view the same way; the empty case only adds a warning log.
        if (CollectionUtil.isEmpty(mapMarkerEntityList)) {
            LogManger.print(Log.WARN, "LOG_TAG_SOS", "mapMarkerEntityList is empty ");
            mRootView.refreshMapDefault(mapMarkerEntityList);
        } else {
            mRootView.refreshMapDefault(mapMarkerEntityList);
        }
    }

    /**
     * MAP_DEFAULT 业务数据准备
     */
    private void loadMapDefault() {
        // 地图上标识的SOS: 非当前用户上报的未处理sos
        List<Types.Alarm> receivedUnHandledSosList = receivedUnHandledSosList();

        // 当前组所有成员(包括离组)
        Types.Group group = GroupWrapper.instance().getCurrentGroup();
        // Without a current group, or with no members, only SOS markers are posted and inGroupList
        // keeps its previous contents.
        if (group == null) {
            postMapDefault(receivedUnHandledSosList, null);
            return;
        }
        List<Types.Member> currentGroupAllMemberList = MemberWrapper.instance().getMemberList(group.gid, false);
        if (currentGroupAllMemberList.isEmpty()) {
            postMapDefault(receivedUnHandledSosList, null);
            return;
        }

        //  当前组成员中在组的用户
        inGroupList = new ArrayList<>();
        // Only members flagged ingroup count as in the group. Every member's location is still
        // requested below, and those outside the group show the not-in-group or offline icon.
        for (Types.Member member : currentGroupAllMemberList) {
            if (member != null && member.user != null && member.ingroup) {
                inGroupList.add(member.user.uid);
            }
        }

        // Markers are posted asynchronously when the request finishes. On error the SOS markers
        // are still posted, with a null location list. Both callbacks use the SOS list read before
        // the request.
        SOSWrapper.instance().getMemberLocation(currentGroupAllMemberList, new JsonCallback<MapSosMemberLocationResponseBean>() {
            @Override
            public void onSuccess(MapSosMemberLocationResponseBean responseBeanResponse) {
                List<MapSosMemberLocationResponseBean.DataBean> data = responseBeanResponse.data;
                postMapDefault(receivedUnHandledSosList, data);
            }

            @Override
            public void onError(Response<ResponseComm<MapSosMemberLocationResponseBean>> response) {
                super.onError(response);
                postMapDefault(receivedUnHandledSosList, null);
            }
        });
    }

    /**
     * SOS_DEFAULT 业务下初始化地图
     */
    private void loadSosDefault() {
        List<Types.Alarm> receivedUnHandledSosList = receivedUnHandledSosList();
        boolean hasUnHandleSosFlag = receivedUnHandledSosList != null && receivedUnHandledSosList.size() > 0;
        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "是否存在未处理的sos记录 " + hasUnHandleSosFlag);

        // The flag event is posted first, whether or not an SOS is then shown.
        EventBusUtil.post(MapSosEvent.refreshUnHandleSosFlag(hasUnHandleSosFlag));

        // With nothing pending, the map is centered on the offline default only when the offline
        // map is enabled.
        if (!hasUnHandleSosFlag) {
            if (RWWrapper.offlineMapIsEnable())
                mRootView.focusMapCenter(focusedLocationLat, focusedLocationLon);
            return;
        }

        // Keeps the alarm with the largest report_epoch among those with a location, starting from
        // the first entry; a current pick without a location is replaced by the next alarm. For
        // example, epochs 10 (no location), 5, 20 give 5 after the second step and 20 at the end.
        Types.Alarm latestSos = receivedUnHandledSosList.get(0);
        for (Types.Alarm alarm : receivedUnHandledSosList) {
            if (latestSos == null || latestSos.location == null) {
                latestSos = alarm;
            } else {
                if (alarm != null && alarm.location != null) {
                    boolean isLater = latestSos.report_epoch < alarm.report_epoch;
                    latestSos = isLater ? alarm : latestSos;
                }
            }
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "未处理的sos中的最后一条消息  " + GsonUtils.toJson(latestSos));
        // If no alarm has a location, nothing is shown and a warning is logged.
        if (latestSos == null || latestSos.location == null) {
            LogManger.print(Log.WARN, "LOG_TAG_SOS", "数据异常 未处理的sos中的最后一条消息");
        } else {
            mRootView.focusMapCenter(latestSos.location.latitude, latestSos.location.longitude);
            mRootView.refreshSosDefault(latestSos);
        }
    }


    /**
     * @return 非当前用户上报、状态不为 3 的sos; 无sos记录时为 null
     */
    private List<Types.Alarm> receivedUnHandledSosList() {
        // Returns null rather than an empty list when the store has no alarms, so callers check
        // for both.
        List<Types.Alarm> allSosList = SOSWrapper.instance().getSOSList();
        if (CollectionUtils.isEmpty(allSosList)) {
            LogManger.print(Log.WARN, "LOG_TAG_SOS", "receivedUnHandledSosList is empty");
            return null;
        }
        List<Types.Alarm> receivedUnHandledSosList = new ArrayList<>();
        for (Types.Alarm alarm : allSosList) {
            if (alarm == null) continue;
            // Skips null alarms, alarms reported by the own user, and alarms with status 3.
            boolean isMyself = self.uid == alarm.reporter;
            if (isMyself) continue;
            if (alarm.status == 3) continue;

            receivedUnHandledSosList.add(alarm);
        }
        return receivedUnHandledSosList;
    }

    /**
     * Marker type codes stored in MapMarkerEntity.iconType; the user codes are chosen by iconType
     * and the SOS code by memberSos2MapMarker.
     */
    public static class MarkerIconType {
        public static final int MY_LOCATION = 1000;
        public static final int SOS = 2001;
        public static final int USER_NOT_IN_GROUP = 1003;
        public static final int USER_OFFLINE = 1004;
        public static final int USER_OFFLINE_DISENABLE = 1005;
        public static final int USER_ONLINE = 1001;
        public static final int USER_ONLINE_DISENABLE = 1002;
    }
}
