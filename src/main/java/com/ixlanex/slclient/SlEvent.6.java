/*
 * Builds and sends event messages over a ZeroMQ socket, with one pair of static helpers per event
 * kind. In each pair the short overload passes a null routing frame to the long one. The long one
 * creates a fresh SlEvent with that kind's integer constant, sets the routing frame only when it
 * is non-null, sets the priority and the kind's payload fields, and then calls send on the given
 * socket. No state is shared between calls, because every call builds its own instance, and list
 * arguments are copied into new ArrayLists before they are set. The socket must be used from the
 * thread that owns it, because ZeroMQ sockets are not thread-safe.
 */
package com.ixlanex.slclient;

import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;

/**
 * One event message: an integer kind given to the constructor, an optional routing frame, a
 * priority, and whichever payload fields that kind uses, including the four id lists declared at
 * the end of the class.
 */
public class SlEvent implements AutoCloseable {
    /**
     * Short form for callers that do not address a particular peer; the null it forwards makes the
     * long form skip setRoutingId entirely.
     */
    public static void sendInitialize(ZMQ.Socket output, int priority) {
        sendInitialize(output, null, priority);
    }

    /**
     * Uses constant 1 and carries no payload, so priority is the only field set besides the
     * optional routing frame.
     */
    public static void sendInitialize(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(1);
        // Pass the peer's routing frame when output is a ROUTER-style socket that must pick one
        // peer; with null the setter is not called at all, so this helper never sets the routing
        // frame.
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        // Every field is set before this call, so the event given to the socket carries all of
        // them; send is always the final step in every helper.
        event.send(output);
    }

    public static void sendDeinitialize(ZMQ.Socket output, int priority) {
        sendDeinitialize(output, null, priority);
    }

    /**
     * Same shape as initialize with constant 2 and no payload.
     */
    public static void sendDeinitialize(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(2);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendStartup(ZMQ.Socket output, int priority) {
        sendStartup(output, null, priority);
    }

    /**
     * Constant 3, no payload; only the routing frame and priority can be set.
     */
    public static void sendStartup(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(3);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendShutdown(ZMQ.Socket output, int priority) {
        sendShutdown(output, null, priority);
    }

    /**
     * Constant 4, no payload.
     */
    public static void sendShutdown(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(4);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendNotify_Connected(ZMQ.Socket output, int priority) {
        sendNotify_Connected(output, null, priority);
    }

    /**
     * Constant 5, no payload.
     */
    public static void sendNotify_Connected(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(5);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    /**
     * Carries a numeric error and a text description in addition to the priority.
     */
    public static void sendNotify_Disconnect(ZMQ.Socket output, int priority,
            long error, String what) {
        sendNotify_Disconnect(output, null, priority, error, what);
    }

    public static void sendNotify_Disconnect(ZMQ.Socket output, ZFrame routingId, int priority,
            long error, String what) {
        // Worked example: sendNotify_Disconnect(out, 5, 104L, "reset") reaches this overload with
        // a null routingId, builds SlEvent(6), skips the routing frame, sets priority 5, error 104
        // and what "reset", then sends.
        SlEvent event = new SlEvent(6);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        // error is set before what, the same order as the parameter list; setError and setWhat are
        // always called, even when what is null.
        event.setError(error);
        event.setWhat(what);
        event.send(output);
    }

    public static void sendNotify_Fatal(ZMQ.Socket output, int priority,
            long error, String what) {
        sendNotify_Fatal(output, null, priority, error, what);
    }

    public static void sendNotify_Fatal(ZMQ.Socket output, ZFrame routingId, int priority,
            long error, String what) {
        // Same payload as the disconnect notice (error plus what) but with constant 7.
        SlEvent event = new SlEvent(7);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setError(error);
        event.setWhat(what);
        event.send(output);
    }

    /**
     * The key code is taken as a long and passed through unchanged.
     */
    public static void sendKeyup(ZMQ.Socket output, int priority,
            long code) {
        sendKeyup(output, null, priority, code);
    }

    public static void sendKeyup(ZMQ.Socket output, ZFrame routingId, int priority,
            long code) {
        // Constant 8 with code as its only payload field.
        SlEvent event = new SlEvent(8);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setCode(code);
        event.send(output);
    }

    public static void sendKeydown(ZMQ.Socket output, int priority,
            long code) {
        sendKeydown(output, null, priority, code);
    }

    public static void sendKeydown(ZMQ.Socket output, ZFrame routingId, int priority,
            long code) {
        // Constant 9; same single code field as the key-up helper, so the two differ only in the
        // constructor constant.
        SlEvent event = new SlEvent(9);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setCode(code);
        event.send(output);
    }

    public static void sendStdkey(ZMQ.Socket output, int priority,
            String name, long code, String type, String status) {
        sendStdkey(output, null, priority, name, code, type, status);
    }

    /**
     * Constant 10 carries four payload fields, set in parameter order: name, code, type, status.
     */
    public static void sendStdkey(ZMQ.Socket output, ZFrame routingId, int priority,
            String name, long code, String type, String status) {
        SlEvent event = new SlEvent(10);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setName(name);
        event.setCode(code);
        event.setType(type);
        event.setStatus(status);
        event.send(output);
    }

    public static void sendSignal_Strength(ZMQ.Socket output, int priority,
            String type, int connected, int airplane, long level) {
        sendSignal_Strength(output, null, priority, type, connected, airplane, level);
    }

    /**
     * Constant 11; connected and airplane are ints while level is a long, and the values are
     * passed through unchanged with no range check.
     */
    public static void sendSignal_Strength(ZMQ.Socket output, ZFrame routingId, int priority,
            String type, int connected, int airplane, long level) {
        SlEvent event = new SlEvent(11);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setType(type);
        event.setConnected(connected);
        event.setAirplane(airplane);
        event.setLevel(level);
        event.send(output);
    }

    public static void sendBattery_Level(ZMQ.Socket output, int priority,
            long valueint) {
        sendBattery_Level(output, null, priority, valueint);
    }

    /**
     * Constant 12 with valueint as its only payload; the value is passed through as given.
     */
    public static void sendBattery_Level(ZMQ.Socket output, ZFrame routingId, int priority,
            long valueint) {
        SlEvent event = new SlEvent(12);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setValueint(valueint);
        event.send(output);
    }

    public static void sendCharging(ZMQ.Socket output, int priority) {
        sendCharging(output, null, priority);
    }

    /**
     * Constant 13, no payload.
     */
    public static void sendCharging(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(13);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendDischarging(ZMQ.Socket output, int priority) {
        sendDischarging(output, null, priority);
    }

    /**
     * Constant 14, no payload.
     */
    public static void sendDischarging(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(14);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendLocation(ZMQ.Socket output, int priority,
            String content) {
        sendLocation(output, null, priority, content);
    }

    /**
     * Constant 15 with a single string content field; the string is passed through as given, with
     * no parsing or validation.
     */
    public static void sendLocation(ZMQ.Socket output, ZFrame routingId, int priority,
            String content) {
        SlEvent event = new SlEvent(15);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setContent(content);
        event.send(output);
    }

    public static void sendBlerss(ZMQ.Socket output, int priority,
            String content) {
        sendBlerss(output, null, priority, content);
    }

    public static void sendBlerss(ZMQ.Socket output, ZFrame routingId, int priority,
            String content) {
        // Constant 16; same single content field as the location helper.
        SlEvent event = new SlEvent(16);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setContent(content);
        event.send(output);
    }

    public static void sendAccelerometer(ZMQ.Socket output, int priority,
            String content) {
        sendAccelerometer(output, null, priority, content);
    }

    public static void sendAccelerometer(ZMQ.Socket output, ZFrame routingId, int priority,
            String content) {
        // Constant 17; single content field.
        SlEvent event = new SlEvent(17);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setContent(content);
        event.send(output);
    }

    public static void sendIntent(ZMQ.Socket output, int priority,
            String content) {
        sendIntent(output, null, priority, content);
    }

    public static void sendIntent(ZMQ.Socket output, ZFrame routingId, int priority,
            String content) {
        // Constant 18; single content field.
        SlEvent event = new SlEvent(18);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setContent(content);
        event.send(output);
    }

    public static void sendSound_Status(ZMQ.Socket output, int priority,
            String action) {
        sendSound_Status(output, null, priority, action);
    }

    /**
     * Constant 19 with a single action string.
     */
    public static void sendSound_Status(ZMQ.Socket output, ZFrame routingId, int priority,
            String action) {
        SlEvent event = new SlEvent(19);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setAction(action);
        event.send(output);
    }

    public static void sendDevice_Timer(ZMQ.Socket output, int priority) {
        sendDevice_Timer(output, null, priority);
    }

    /**
     * Constant 20, no payload.
     */
    public static void sendDevice_Timer(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(20);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendKickout(ZMQ.Socket output, int priority) {
        sendKickout(output, null, priority);
    }

    /**
     * Constant 21, no payload.
     */
    public static void sendKickout(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(21);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendSession_Connected(ZMQ.Socket output, int priority) {
        sendSession_Connected(output, null, priority);
    }

    /**
     * Constant 22, no payload.
     */
    public static void sendSession_Connected(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(22);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendSession_Reconnect(ZMQ.Socket output, int priority,
            long error) {
        sendSession_Reconnect(output, null, priority, error);
    }

    /**
     * Constant 23 with only an error value, unlike the notify helpers, which also set a what
     * string.
     */
    public static void sendSession_Reconnect(ZMQ.Socket output, ZFrame routingId, int priority,
            long error) {
        SlEvent event = new SlEvent(23);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setError(error);
        event.send(output);
    }

    public static void sendSession_Disconnected(ZMQ.Socket output, int priority,
            long error) {
        sendSession_Disconnected(output, null, priority, error);
    }

    /**
     * Constant 24; error only.
     */
    public static void sendSession_Disconnected(ZMQ.Socket output, ZFrame routingId, int priority,
            long error) {
        SlEvent event = new SlEvent(24);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setError(error);
        event.send(output);
    }

    public static void sendSession_Fatal(ZMQ.Socket output, int priority,
            long error) {
        sendSession_Fatal(output, null, priority, error);
    }

    /**
     * Constant 25; error only.
     */
    public static void sendSession_Fatal(ZMQ.Socket output, ZFrame routingId, int priority,
            long error) {
        SlEvent event = new SlEvent(25);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setError(error);
        event.send(output);
    }

    public static void sendSelf_Uid_Update(ZMQ.Socket output, int priority,
            long uid) {
        sendSelf_Uid_Update(output, null, priority, uid);
    }

    /**
     * Constant 26 with uid as its single payload field.
     */
    public static void sendSelf_Uid_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            long uid) {
        SlEvent event = new SlEvent(26);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUid(uid);
        event.send(output);
    }

    public static void sendSelf_Name_Update(ZMQ.Socket output, int priority,
            long uid, String name) {
        sendSelf_Name_Update(output, null, priority, uid, name);
    }

    /**
     * Constant 27; uid is set before name.
     */
    public static void sendSelf_Name_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            long uid, String name) {
        SlEvent event = new SlEvent(27);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUid(uid);
        event.setName(name);
        event.send(output);
    }

    public static void sendSelf_Role_Update(ZMQ.Socket output, int priority,
            long uid, long valueint) {
        sendSelf_Role_Update(output, null, priority, uid, valueint);
    }

    /**
     * Constant 28; uid plus valueint, both longs.
     */
    public static void sendSelf_Role_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            long uid, long valueint) {
        SlEvent event = new SlEvent(28);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUid(uid);
        event.setValueint(valueint);
        event.send(output);
    }

    public static void sendSelf_Password_Update(ZMQ.Socket output, int priority,
            long uid) {
        sendSelf_Password_Update(output, null, priority, uid);
    }

    /**
     * Constant 29; only the uid is sent.
     */
    public static void sendSelf_Password_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            long uid) {
        SlEvent event = new SlEvent(29);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUid(uid);
        event.send(output);
    }

    public static void sendDefault_Group_Update(ZMQ.Socket output, int priority) {
        sendDefault_Group_Update(output, null, priority);
    }

    /**
     * Constant 30, no payload.
     */
    public static void sendDefault_Group_Update(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(30);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendDefault_Watch_Group_Update(ZMQ.Socket output, int priority,
            List<String> update_id_list, List<String> remove_id_list) {
        sendDefault_Watch_Group_Update(output, null, priority, update_id_list, remove_id_list);
    }

    /**
     * Constant 31 with two id lists. Both arguments must be non-null, because new
     * ArrayList<>(null) throws NullPointerException before anything is sent. Pass an empty list
     * when there are no ids.
     */
    public static void sendDefault_Watch_Group_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            List<String> update_id_list, List<String> remove_id_list) {
        SlEvent event = new SlEvent(31);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        // The copy means the setter never receives the caller's own list object. The caller may
        // clear or reuse its list after the call, and later changes to it do not reach this event.
        event.setUpdate_Id_List(new ArrayList<>(update_id_list));
        event.setRemove_Id_List(new ArrayList<>(remove_id_list));
        event.send(output);
    }

    public static void sendUser_Update(ZMQ.Socket output, int priority,
            List<String> update_id_list) {
        sendUser_Update(output, null, priority, update_id_list);
    }

    /**
     * Constant 32 with only an update list; no remove list is set, so that field is left as the
     * constructor leaves it.
     */
    public static void sendUser_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            List<String> update_id_list) {
        SlEvent event = new SlEvent(32);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUpdate_Id_List(new ArrayList<>(update_id_list));
        event.send(output);
    }

    public static void sendContact_Update(ZMQ.Socket output, int priority,
            List<String> update_id_list, List<String> remove_id_list) {
        sendContact_Update(output, null, priority, update_id_list, remove_id_list);
    }

    /**
     * Constant 33; the update and remove lists are each copied, and a null for either one throws
     * before send.
     */
    public static void sendContact_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            List<String> update_id_list, List<String> remove_id_list) {
        SlEvent event = new SlEvent(33);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUpdate_Id_List(new ArrayList<>(update_id_list));
        event.setRemove_Id_List(new ArrayList<>(remove_id_list));
        event.send(output);
    }

    public static void sendJoin_Group(ZMQ.Socket output, int priority,
            long gid) {
        sendJoin_Group(output, null, priority, gid);
    }

    /**
     * Constant 34 with gid as its only payload field.
     */
    public static void sendJoin_Group(ZMQ.Socket output, ZFrame routingId, int priority,
            long gid) {
        SlEvent event = new SlEvent(34);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setGid(gid);
        event.send(output);
    }

    public static void sendLeave_Group(ZMQ.Socket output, int priority,
            long gid) {
        sendLeave_Group(output, null, priority, gid);
    }

    /**
     * Constant 35; the same gid-only payload as the join helper.
     */
    public static void sendLeave_Group(ZMQ.Socket output, ZFrame routingId, int priority,
            long gid) {
        SlEvent event = new SlEvent(35);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setGid(gid);
        event.send(output);
    }

    public static void sendMember_Update(ZMQ.Socket output, int priority,
            long gid, List<String> update_id_list, List<String> remove_id_list,
            List<String> join_id_list, List<String> left_id_list) {
        sendMember_Update(output, null, priority, gid, update_id_list, remove_id_list, join_id_list, left_id_list);
    }

    /**
     * Constant 36 with a gid and four id lists, each copied separately. Worked example: gid 7 with
     * update ["a"], remove [], join ["b"], left [] sets gid 7 and four new lists of sizes 1, 0, 1,
     * 0. A null for any one of the four lists throws before send.
     */
    public static void sendMember_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            long gid, List<String> update_id_list, List<String> remove_id_list,
            List<String> join_id_list, List<String> left_id_list) {
        SlEvent event = new SlEvent(36);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setGid(gid);
        event.setUpdate_Id_List(new ArrayList<>(update_id_list));
        event.setRemove_Id_List(new ArrayList<>(remove_id_list));
        event.setJoin_Id_List(new ArrayList<>(join_id_list));
        event.setLeft_Id_List(new ArrayList<>(left_id_list));
        event.send(output);
    }

    public static void sendGroup_List_Update(ZMQ.Socket output, int priority,
            List<String> update_id_list, List<String> remove_id_list) {
        sendGroup_List_Update(output, null, priority, update_id_list, remove_id_list);
    }

    /**
     * Constant 37; update and remove lists, both copied and both required to be non-null.
     */
    public static void sendGroup_List_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            List<String> update_id_list, List<String> remove_id_list) {
        SlEvent event = new SlEvent(37);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUpdate_Id_List(new ArrayList<>(update_id_list));
        event.setRemove_Id_List(new ArrayList<>(remove_id_list));
        event.send(output);
    }

    public static void sendWatch_Group_List_Update(ZMQ.Socket output, int priority,
            List<String> update_id_list, List<String> remove_id_list) {
        sendWatch_Group_List_Update(output, null, priority, update_id_list, remove_id_list);
    }

    /**
     * Constant 38; same two-list payload as the group list helper.
     */
    public static void sendWatch_Group_List_Update(ZMQ.Socket output, ZFrame routingId, int priority,
            List<String> update_id_list, List<String> remove_id_list) {
        SlEvent event = new SlEvent(38);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUpdate_Id_List(new ArrayList<>(update_id_list));
        event.setRemove_Id_List(new ArrayList<>(remove_id_list));
        event.send(output);
    }

    public static void sendNew_Broadcast(ZMQ.Socket output, int priority,
            long uuid, String content) {
        sendNew_Broadcast(output, null, priority, uuid, content);
    }

    /**
     * Constant 39; uuid is set before content.
     */
    public static void sendNew_Broadcast(ZMQ.Socket output, ZFrame routingId, int priority,
            long uuid, String content) {
        SlEvent event = new SlEvent(39);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUuid(uuid);
        event.setContent(content);
        event.send(output);
    }

    public static void sendI_Broadcast(ZMQ.Socket output, int priority,
            long uuid, String content) {
        sendI_Broadcast(output, null, priority, uuid, content);
    }

    /**
     * Constant 40 with the same uuid and content payload as the previous helper.
     */
    public static void sendI_Broadcast(ZMQ.Socket output, ZFrame routingId, int priority,
            long uuid, String content) {
        SlEvent event = new SlEvent(40);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.setUuid(uuid);
        event.setContent(content);
        event.send(output);
    }

    public static void sendI_Broadcast_Error(ZMQ.Socket output, int priority) {
        sendI_Broadcast_Error(output, null, priority);
    }

    /**
     * Constant 41, no payload.
     */
    public static void sendI_Broadcast_Error(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent event = new SlEvent(41);
        if (routingId != null) event.setRoutingId(routingId);
        event.setPriority(priority);
        event.send(output);
    }

    public static void sendNew_Contact_Invite(ZMQ.Socket output, int priority,
            long uuid, String content, int direction, int response) {
        sendNew_Contact_Invite(output, null, priority, uuid, content, direction, response);
    }

    /**
     * Receives a fresh copy made by the member, group, watch group, contact, default watch group
     * and user helpers.
     */
    private List<String> update_id_list;
    /**
     * Receives a fresh copy from every helper that takes a remove list. The user helper has no
     * remove list, so it does not set this field.
     */
    private List<String> remove_id_list;
    /**
     * Set only by the member update helper, with constant 36.
     */
    private List<String> join_id_list;
    /**
     * Set only by the member update helper, together with join_id_list.
     */
    private List<String> left_id_list;
}
