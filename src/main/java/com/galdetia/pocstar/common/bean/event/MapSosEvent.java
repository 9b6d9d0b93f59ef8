/*
 * Messages sent from the map screen to the SOS screen, built only through static factories because
 * the constructor is private. Each factory sets code from Code and only the fields that code
 * needs; every other field keeps its default of null, 0 or false. A subscriber switches on code
 * and reads only the matching fields. The factories only build the event; posting it is left to
 * the caller.
 */
package com.galdetia.pocstar.common.bean.event;

import com.ixlanex.slclient.Types;

/**
 * 地图界面通知SOS界面的事件
 */
public class MapSosEvent {

    /**
     * Always one of the Code values, fixed at construction.
     */
    public int code;

    public String userInfo;
    public String distance;
    public String time;

    public String sendLocationAddress;
    public double sendLocationLat;
    public double sendLocationLon;

    public boolean hasUnHandleSosRecordFlag;

    public int currentSelectedSosRecordType;

    public String sosRecordsSearchWord;

    public int mapStyle;

    public boolean zoomInFlag;

    public Types.Alarm receivedSos;

    public Types.Alarm sosDetail;

    /**
     * Set only by receivedSosUuid; stays 0 when the event came from receivedSos.
     */
    public long receivedSosUuid;

    public String closedSosSender;
    public long closedSosUuid;

    private MapSosEvent(int code) {
        this.code = code;
    }

    // code
    public interface Code {
        /**
         * 刷新描述
         */
        int REFRESH_DESC = 100;

        /**
         * 重置描述
         */
        int RESET_DESC = 101;
        /**
         * 刷新地址
         */
        int REFRESH_ADDRESS = 102;
        /**
         * 刷新是否有未处理的SOS的flag
         */
        int REFRESH_UN_HANDLE_SOS_FLAG = 103;

        /**
         * 聚焦我的位置
         */
        int FOCUS_LOCATION = 300;
        /**
         * 切换地图风格
         */
        int CHANGE_MAP_STYLE = 301;
        /**
         * 地图放大或缩小
         */
        int ZOOM = 302;

        /**
         * 切换SOS详情
         */
        int SWITCH_SOS_DETAIL = 303;

        /**
         * 接收到SOS
         */
        int RECEIVED_SOS = 304;

        /**
         * 关闭了SOS
         */
        int CLOSED_SOS = 305;

        /**
         * SOS记录类型变更
         */
        int SOS_RECORDS_TYPE_CHANGE = 400;

        /**
         * SOS记录搜索词条变化
         */
        int SOS_RECORDS_SEARCH_WORD = 401;

    }

    /**
     * 刷新描述
     */
    public static MapSosEvent refreshDesc(String userInfo, String distance, String time) {
        // Fills only the three description strings, which stay null if the caller passes null.
        MapSosEvent mapSosEvent = new MapSosEvent(Code.REFRESH_DESC);
        mapSosEvent.userInfo = userInfo;
        mapSosEvent.distance = distance;
        mapSosEvent.time = time;
        return mapSosEvent;
    }

    /**
     * 重置描述
     */
    public static MapSosEvent resetDesc() {
        // Carries no data; the code alone tells the receiver to reset.
        return new MapSosEvent(Code.RESET_DESC);
    }

    /**
     * 刷新地址
     *
     * @param address 地址
     */
    public static MapSosEvent refreshAddress(double lat, double lon, String address) {
        // Stores the coordinates and address as given, with no range check on lat or lon.
        MapSosEvent sosEvent = new MapSosEvent(Code.REFRESH_ADDRESS);
        sosEvent.sendLocationAddress = address;
        sosEvent.sendLocationLat = lat;
        sosEvent.sendLocationLon = lon;
        return sosEvent;
    }

    /**
     * 刷新是否有未处理的SOS的flag
     */
    public static MapSosEvent refreshUnHandleSosFlag(boolean flag) {
        MapSosEvent sosEvent = new MapSosEvent(Code.REFRESH_UN_HANDLE_SOS_FLAG);
        sosEvent.hasUnHandleSosRecordFlag = flag;
        return sosEvent;
    }

    /**
     * 聚焦我的位置
     */
    public static MapSosEvent focusLocation() {
        return new MapSosEvent(Code.FOCUS_LOCATION);
    }

    /**
     * 切换地图风格
     */
    public static MapSosEvent changeMapStyle(int style) {
        // The style number is passed through unchecked.
        MapSosEvent sosEvent = new MapSosEvent(Code.CHANGE_MAP_STYLE);
        sosEvent.mapStyle = style;
        return sosEvent;
    }

    /**
     * 地图放大或缩小
     *
     * @param flag true-放大,false-缩小
     */
    public static MapSosEvent zoom(boolean flag) {
        // zoomInFlag true means zoom in and false means zoom out, as the factory's parameter doc
        // states.
        MapSosEvent sosEvent = new MapSosEvent(Code.ZOOM);
        sosEvent.zoomInFlag = flag;
        return sosEvent;
    }

    /**
     * 切换SOS详情
     */
    public static MapSosEvent switchSosDetail(Types.Alarm sosDetail) {
        MapSosEvent sosEvent = new MapSosEvent(Code.SWITCH_SOS_DETAIL);
        sosEvent.sosDetail = sosDetail;
        return sosEvent;
    }

    /**
     * 接收到SOS
     */
    public static MapSosEvent receivedSos(Types.Alarm sos) {
        // Uses the same RECEIVED_SOS code as receivedSosUuid, so a handler must tell them apart,
        // for example by checking whether receivedSos is non-null.
        MapSosEvent sosEvent = new MapSosEvent(Code.RECEIVED_SOS);
        sosEvent.receivedSos = sos;
        return sosEvent;
    }

    /**
     * 接收到SOS
     */
    public static MapSosEvent receivedSosUuid(long uuid) {
        // Uses the same code as receivedSos but fills receivedSosUuid instead, leaving receivedSos
        // null.
        MapSosEvent sosEvent = new MapSosEvent(Code.RECEIVED_SOS);
        sosEvent.receivedSosUuid = uuid;
        return sosEvent;
    }

    /**
     * 关闭了SOS
     */
    public static MapSosEvent closedSos(long uuid, String sender) {
        // Records both the uuid and the sender of the closed SOS.
        MapSosEvent sosEvent = new MapSosEvent(Code.CLOSED_SOS);
        sosEvent.closedSosSender = sender;
        sosEvent.closedSosUuid = uuid;
        return sosEvent;
    }

    /**
     * SOS记录类型变更
     */
    public static MapSosEvent sosRecordTypeChanged(int type) {
        // The type is stored unchecked in currentSelectedSosRecordType.
        MapSosEvent sosEvent = new MapSosEvent(Code.SOS_RECORDS_TYPE_CHANGE);
        sosEvent.currentSelectedSosRecordType = type;
        return sosEvent;
    }

    /**
     * SOS记录搜索词条变化
     */
    public static MapSosEvent sosRecordSearchWord(String word) {
        // The word is stored as given, including null or empty.
        MapSosEvent sosEvent = new MapSosEvent(Code.SOS_RECORDS_SEARCH_WORD);
        sosEvent.sosRecordsSearchWord = word;
        return sosEvent;
    }
}
