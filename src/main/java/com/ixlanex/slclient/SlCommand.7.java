/*
 * Static builders each create a fresh SlCommand with a fixed integer, fill it through setters and
 * write it to a ZeroMQ socket with send. Every command comes as a pair of overloads: the short one
 * passes null as the routing frame and delegates to the long one, which does the work. The long
 * form always runs the same order: construct with the command's integer, set the routing frame
 * only if one was given, set background and verbose, set any command-specific fields, then send
 * last. No state is shared between calls, because each call builds and sends its own instance.
 */
package com.ixlanex.slclient;
import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;

/**
 * Instances are built and sent only inside the static builders below, one instance per call, so
 * one message never picks up fields left over from another. The integer given to the constructor
 * is the only thing that tells the builders apart apart from their extra fields: it runs from 42
 * in sendAccept_Last_Contact_Invite up to 82 in sendVolume, one distinct value per builder. Adding
 * a command means choosing its integer and repeating the same construct, set, send order.
 */
public class SlCommand implements AutoCloseable {
    /**
     * Typed as a list of strings, the same element type as the copies that the list-carrying
     * builders (sendCall, sendCritical_Call, sendWatch_Group, sendStop_Watch_Group) hand to
     * setId_List.
     */
    private List<String> id_list;

    /**
     * Takes the routing frame directly and carries no fields beyond background and verbose. A
     * caller with no frame can pass null, which skips setRoutingId just as the short overloads
     * elsewhere do.
     */
    public static void sendAccept_Last_Contact_Invite
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        // A new instance per call: the integer passed here is the only difference between this
        // builder and the other builders that also set just background and verbose.
        SlCommand self = new SlCommand (42);
        // The null test keeps setRoutingId from ever seeing null. The short overloads rely on it,
        // because they always pass null here and so send the message without a routing frame being
        // set.
        if (routingId != null)
            self.setRoutingId (routingId);
        // Background and verbose are set in every builder, before the command-specific fields. The
        // ints are stored as given, with no range check here, so any int value, such as 0, 1 or
        // -1, goes out unchanged.
        self.setBackground (background);
        self.setVerbose (verbose);
        // send comes after every setter so that all fields are in place before the message is
        // written to output. Moving a setter below it would leave that field out of what is sent.
        self.send (output);
    }


    /**
     * Short overload: passes null as the routing frame and forwards background and verbose
     * unchanged to the four-argument form below.
     */
    public static void sendRefuse_Last_Contact_Invite
            (ZMQ.Socket output, int background, int verbose) {
        // The null here is the only difference from calling the long form. The null test there
        // skips setRoutingId for it.
        sendRefuse_Last_Contact_Invite (output, null, background, verbose);
    }

    /**
     * Same shape as sendAccept_Last_Contact_Invite but constructed with 43, so the two differ only
     * in that integer.
     */
    public static void sendRefuse_Last_Contact_Invite
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (43);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    /**
     * Short overload that forwards uuid together with a null routing frame.
     */
    public static void sendAccept_Call_Invite
            (ZMQ.Socket output, int background, int verbose, long uuid) {
        sendAccept_Call_Invite (output, null, background, verbose, uuid);
    }

    /**
     * Adds a single long field, uuid, after background and verbose.
     */
    public static void sendAccept_Call_Invite
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uuid) {

        SlCommand self = new SlCommand (44);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        // uuid is a long passed straight through with no check, so 0 or negative values are sent
        // as given.
        self.setUuid (uuid);
        self.send (output);
    }


    /**
     * Short overload: forwards uuid and refuse_reason with a null routing frame.
     */
    public static void sendRefuse_Call_Invite
            (ZMQ.Socket output, int background, int verbose, long uuid, long refuse_reason) {
        sendRefuse_Call_Invite (output, null, background, verbose, uuid, refuse_reason);
    }

    /**
     * Sets two longs, uuid then refuse_reason, after the common fields.
     */
    public static void sendRefuse_Call_Invite
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uuid, long refuse_reason) {

        SlCommand self = new SlCommand (45);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setUuid (uuid);
        // refuse_reason is a long passed through untouched. Any interpretation of its value
        // happens outside this class.
        self.setRefuse_Reason (refuse_reason);
        self.send (output);
    }


    /**
     * Short overload with no fields beyond background and verbose. It forwards a null routing
     * frame.
     */
    public static void sendAccept_Last_Call_Invite
            (ZMQ.Socket output, int background, int verbose) {
        sendAccept_Last_Call_Invite (output, null, background, verbose);
    }

    public static void sendAccept_Last_Call_Invite
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (46);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    public static void sendRefuse_Last_Call_Invite
            (ZMQ.Socket output, int background, int verbose) {
        sendRefuse_Last_Call_Invite (output, null, background, verbose);
    }

    public static void sendRefuse_Last_Call_Invite
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (47);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    /**
     * Short overload: forwards uid with a null routing frame.
     */
    public static void sendAccept_User_Last_Call_Invite
            (ZMQ.Socket output, int background, int verbose, long uid) {
        sendAccept_User_Last_Call_Invite (output, null, background, verbose, uid);
    }

    /**
     * Carries one long uid, set after background and verbose and before send. The Refuse and
     * Cancel variants below follow the same pattern with constructor values 49 and 50.
     */
    public static void sendAccept_User_Last_Call_Invite
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uid) {

        SlCommand self = new SlCommand (48);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setUid (uid);
        self.send (output);
    }


    public static void sendRefuse_User_Last_Call_Invite
            (ZMQ.Socket output, int background, int verbose, long uid) {
        sendRefuse_User_Last_Call_Invite (output, null, background, verbose, uid);
    }

    public static void sendRefuse_User_Last_Call_Invite
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uid) {

        SlCommand self = new SlCommand (49);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setUid (uid);
        self.send (output);
    }


    /**
     * Short overload: forwards uid with a null routing frame to the five-argument form.
     */
    public static void sendCancel_Last_Call_Invite_To_User
            (ZMQ.Socket output, int background, int verbose, long uid) {
        sendCancel_Last_Call_Invite_To_User (output, null, background, verbose, uid);
    }

    public static void sendCancel_Last_Call_Invite_To_User
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uid) {

        SlCommand self = new SlCommand (50);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setUid (uid);
        self.send (output);
    }


    /**
     * The speak builders (constructor values 51, 52 and 53) carry no fields beyond background and
     * verbose. Their short overloads only add a null routing frame.
     */
    public static void sendStart_Speak
            (ZMQ.Socket output, int background, int verbose) {
        sendStart_Speak (output, null, background, verbose);
    }

    /**
     * Built exactly like the other field-less commands. Only the integer 51 distinguishes it.
     */
    public static void sendStart_Speak
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (51);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    public static void sendStop_Speak
            (ZMQ.Socket output, int background, int verbose) {
        sendStop_Speak (output, null, background, verbose);
    }

    public static void sendStop_Speak
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (52);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    public static void sendSwitch_Speak
            (ZMQ.Socket output, int background, int verbose) {
        sendSwitch_Speak (output, null, background, verbose);
    }

    public static void sendSwitch_Speak
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (53);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    /**
     * Short overload: forwards uid, content and realtime, in that order, with a null routing
     * frame.
     */
    public static void sendWhisper_Call
            (ZMQ.Socket output, int background, int verbose, long uid, String content, int realtime) {
        sendWhisper_Call (output, null, background, verbose, uid, content, realtime);
    }

    /**
     * Sets uid, content and realtime after the common fields. Its argument list matches
     * sendSend_Call_Invite exactly, and the two differ only in the constructor integers 54 and 56.
     */
    public static void sendWhisper_Call
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uid, String content, int realtime) {

        SlCommand self = new SlCommand (54);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setUid (uid);
        // content is handed to setContent as the same String reference, with nothing in this
        // method checking it for null or empty, so both reach the setter as given.
        self.setContent (content);
        // realtime is an int passed as given: values like 0, 1 or 7 are not normalised here.
        self.setRealtime (realtime);
        self.send (output);
    }


    public static void sendSingle_Call
            (ZMQ.Socket output, int background, int verbose, long uid) {
        sendSingle_Call (output, null, background, verbose, uid);
    }

    public static void sendSingle_Call
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uid) {

        SlCommand self = new SlCommand (55);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setUid (uid);
        self.send (output);
    }


    /**
     * Short overload: forwards uid, content and realtime with a null routing frame.
     */
    public static void sendSend_Call_Invite
            (ZMQ.Socket output, int background, int verbose, long uid, String content, int realtime) {
        sendSend_Call_Invite (output, null, background, verbose, uid, content, realtime);
    }

    /**
     * Same fields and order as sendWhisper_Call (uid, content, realtime) but constructed with 56.
     */
    public static void sendSend_Call_Invite
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uid, String content, int realtime) {

        SlCommand self = new SlCommand (56);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setUid (uid);
        self.setContent (content);
        self.setRealtime (realtime);
        self.send (output);
    }


    /**
     * Short overload: forwards uuid and cancel_reason with a null routing frame.
     */
    public static void sendCancel_Whisper_Call
            (ZMQ.Socket output, int background, int verbose, long uuid, long cancel_reason) {
        sendCancel_Whisper_Call (output, null, background, verbose, uuid, cancel_reason);
    }

    public static void sendCancel_Whisper_Call
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uuid, long cancel_reason) {

        // Sets uuid and then cancel_reason, mirroring the uuid-plus-reason shape of
        // sendRefuse_Call_Invite.
        SlCommand self = new SlCommand (57);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setUuid (uuid);
        // cancel_reason is a long stored as given, with no check in this method.
        self.setCancel_Reason (cancel_reason);
        self.send (output);
    }


    /**
     * Short overload: forwards the caller's id_list reference and a null routing frame. The long
     * form makes the copy.
     */
    public static void sendCall
            (ZMQ.Socket output, int background, int verbose, List<String> id_list) {
        sendCall (output, null, background, verbose, id_list);
    }

    /**
     * Carries a list of string ids instead of a numeric id. The list is copied before being set.
     */
    public static void sendCall
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, List<String> id_list) {

        SlCommand self = new SlCommand (58);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        // Copying into a new ArrayList means later changes the caller makes to its own list cannot
        // alter the ids set on this instance. For example, ["a","b"] becomes a separate
        // two-element list, and an empty list becomes an empty copy. A null id_list makes the
        // ArrayList constructor throw NullPointerException before send, so nothing is sent.
        self.setId_List (new ArrayList<String> (id_list));
        self.send (output);
    }


    public static void sendHang_Up
            (ZMQ.Socket output, int background, int verbose, long gid) {
        sendHang_Up (output, null, background, verbose, gid);
    }

    public static void sendHang_Up
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long gid) {

        SlCommand self = new SlCommand (59);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setGid (gid);
        self.send (output);
    }


    /**
     * Short overload: forwards id_list and a null routing frame.
     */
    public static void sendCritical_Call
            (ZMQ.Socket output, int background, int verbose, List<String> id_list) {
        sendCritical_Call (output, null, background, verbose, id_list);
    }

    public static void sendCritical_Call
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, List<String> id_list) {

        SlCommand self = new SlCommand (60);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        // Same defensive copy as in sendCall. A null list throws here, before anything is written
        // to output.
        self.setId_List (new ArrayList<String> (id_list));
        self.send (output);
    }


    /**
     * Short overload: forwards id_list and a null routing frame. The two watch-group builders (61
     * and 62) share sendCall's list-copying shape.
     */
    public static void sendWatch_Group
            (ZMQ.Socket output, int background, int verbose, List<String> id_list) {
        sendWatch_Group (output, null, background, verbose, id_list);
    }

    public static void sendWatch_Group
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, List<String> id_list) {

        SlCommand self = new SlCommand (61);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setId_List (new ArrayList<String> (id_list));
        self.send (output);
    }


    /**
     * Short overload: forwards id_list with a null routing frame to the copying form below.
     */
    public static void sendStop_Watch_Group
            (ZMQ.Socket output, int background, int verbose, List<String> id_list) {
        sendStop_Watch_Group (output, null, background, verbose, id_list);
    }

    public static void sendStop_Watch_Group
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, List<String> id_list) {

        SlCommand self = new SlCommand (62);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setId_List (new ArrayList<String> (id_list));
        self.send (output);
    }


    /**
     * Short overload: forwards name with a null routing frame.
     */
    public static void sendChange_Name
            (ZMQ.Socket output, int background, int verbose, String name) {
        sendChange_Name (output, null, background, verbose, name);
    }

    public static void sendChange_Name
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, String name) {

        SlCommand self = new SlCommand (63);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        // The name String is passed by reference to setName, with no length or null check in this
        // method.
        self.setName (name);
        self.send (output);
    }


    /**
     * Short overload: forwards oldpass and newpass with a null routing frame.
     */
    public static void sendChange_Password
            (ZMQ.Socket output, int background, int verbose, String oldpass, String newpass) {
        sendChange_Password (output, null, background, verbose, oldpass, newpass);
    }

    public static void sendChange_Password
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, String oldpass, String newpass) {

        // Sets oldpass before newpass. Both Strings are handed over unmodified, as plain strings
        // with no processing in this class.
        SlCommand self = new SlCommand (64);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setOldpass (oldpass);
        self.setNewpass (newpass);
        self.send (output);
    }


    /**
     * Short overload: forwards gid with a null routing frame. sendGet_Group (65) and sendGet_User
     * (66) each carry one long id.
     */
    public static void sendGet_Group
            (ZMQ.Socket output, int background, int verbose, long gid) {
        sendGet_Group (output, null, background, verbose, gid);
    }

    public static void sendGet_Group
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long gid) {

        SlCommand self = new SlCommand (65);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setGid (gid);
        self.send (output);
    }


    /**
     * Short overload: forwards uid with a null routing frame.
     */
    public static void sendGet_User
            (ZMQ.Socket output, int background, int verbose, long uid) {
        sendGet_User (output, null, background, verbose, uid);
    }

    public static void sendGet_User
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long uid) {

        SlCommand self = new SlCommand (66);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setUid (uid);
        self.send (output);
    }


    /**
     * From here through sendWatch_Group_List (67 to 75), every builder carries only background and
     * verbose, so each pair differs from the others only in its constructor integer.
     */
    public static void sendGet_All_User
            (ZMQ.Socket output, int background, int verbose) {
        sendGet_All_User (output, null, background, verbose);
    }

    public static void sendGet_All_User
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (67);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    /**
     * Short overload: passes a null routing frame. The long form sets only background and verbose.
     */
    public static void sendGet_Current_Group
            (ZMQ.Socket output, int background, int verbose) {
        sendGet_Current_Group (output, null, background, verbose);
    }

    public static void sendGet_Current_Group
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (68);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    public static void sendGet_Current_Gid
            (ZMQ.Socket output, int background, int verbose) {
        sendGet_Current_Gid (output, null, background, verbose);
    }

    public static void sendGet_Current_Gid
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (69);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    public static void sendGet_Current_Group_Type
            (ZMQ.Socket output, int background, int verbose) {
        sendGet_Current_Group_Type (output, null, background, verbose);
    }

    public static void sendGet_Current_Group_Type
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (70);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    /**
     * Short overload with no extra fields, delegating with a null routing frame.
     */
    public static void sendGet_Myself
            (ZMQ.Socket output, int background, int verbose) {
        sendGet_Myself (output, null, background, verbose);
    }

    public static void sendGet_Myself
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (71);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    /**
     * Short overload with no extra fields, delegating with a null routing frame.
     */
    public static void sendIs_Online
            (ZMQ.Socket output, int background, int verbose) {
        sendIs_Online (output, null, background, verbose);
    }

    public static void sendIs_Online
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (72);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    public static void sendIs_Audio_Enabled
            (ZMQ.Socket output, int background, int verbose) {
        sendIs_Audio_Enabled (output, null, background, verbose);
    }

    public static void sendIs_Audio_Enabled
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (73);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    /**
     * Short overload with no extra fields, delegating with a null routing frame.
     */
    public static void sendGroup_List
            (ZMQ.Socket output, int background, int verbose) {
        sendGroup_List (output, null, background, verbose);
    }

    public static void sendGroup_List
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (74);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    public static void sendWatch_Group_List
            (ZMQ.Socket output, int background, int verbose) {
        sendWatch_Group_List (output, null, background, verbose);
    }

    public static void sendWatch_Group_List
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose) {

        SlCommand self = new SlCommand (75);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.send (output);
    }


    /**
     * Short overload: forwards gid, begin, count and online, in that order, with a null routing
     * frame.
     */
    public static void sendMember_List
            (ZMQ.Socket output, int background, int verbose, long gid, long begin, long count, int online) {
        sendMember_List (output, null, background, verbose, gid, begin, count, online);
    }

    /**
     * Sets four fields after the common ones: gid, begin, count, online. No relation between begin
     * and count is enforced here, so a call such as begin 10, count 0 or a negative count reaches
     * send unchanged.
     */
    public static void sendMember_List
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long gid, long begin, long count, int online) {

        SlCommand self = new SlCommand (76);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setGid (gid);
        // begin and count are longs set one after the other. The same pair appears in the contact,
        // broadcast, invite and speech list builders below.
        self.setBegin (begin);
        self.setCount (count);
        self.setOnline (online);
        self.send (output);
    }


    /**
     * Short overload: forwards begin, count and online with a null routing frame.
     */
    public static void sendContact_List
            (ZMQ.Socket output, int background, int verbose, long begin, long count, int online) {
        sendContact_List (output, null, background, verbose, begin, count, online);
    }

    public static void sendContact_List
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long begin, long count, int online) {

        SlCommand self = new SlCommand (77);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setBegin (begin);
        self.setCount (count);
        self.setOnline (online);
        self.send (output);
    }


    /**
     * Short overload: forwards begin and count with a null routing frame. Unlike the contact list
     * builder, there is no online flag.
     */
    public static void sendBroadcast_List
            (ZMQ.Socket output, int background, int verbose, long begin, long count) {
        sendBroadcast_List (output, null, background, verbose, begin, count);
    }

    public static void sendBroadcast_List
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long begin, long count) {

        SlCommand self = new SlCommand (78);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setBegin (begin);
        self.setCount (count);
        self.send (output);
    }


    /**
     * Short overload: forwards begin, count and singleton with a null routing frame.
     */
    public static void sendContact_Invite_List
            (ZMQ.Socket output, int background, int verbose, long begin, long count, int singleton) {
        sendContact_Invite_List (output, null, background, verbose, begin, count, singleton);
    }

    public static void sendContact_Invite_List
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long begin, long count, int singleton) {

        SlCommand self = new SlCommand (79);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setBegin (begin);
        self.setCount (count);
        // singleton is an int set as given. It is the last field before send, as in
        // sendCall_Invite_List, which differs only by the constructor integer 80.
        self.setSingleton (singleton);
        self.send (output);
    }


    /**
     * Short overload: forwards begin, count and singleton with a null routing frame.
     */
    public static void sendCall_Invite_List
            (ZMQ.Socket output, int background, int verbose, long begin, long count, int singleton) {
        sendCall_Invite_List (output, null, background, verbose, begin, count, singleton);
    }

    public static void sendCall_Invite_List
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long begin, long count, int singleton) {

        SlCommand self = new SlCommand (80);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setBegin (begin);
        self.setCount (count);
        self.setSingleton (singleton);
        self.send (output);
    }


    /**
     * Short overload: forwards gid, begin and count with a null routing frame. It matches
     * sendMember_List but has no online flag.
     */
    public static void sendSpeech_List
            (ZMQ.Socket output, int background, int verbose, long gid, long begin, long count) {
        sendSpeech_List (output, null, background, verbose, gid, begin, count);
    }

    public static void sendSpeech_List
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long gid, long begin, long count) {

        SlCommand self = new SlCommand (81);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        self.setGid (gid);
        self.setBegin (begin);
        self.setCount (count);
        self.send (output);
    }


    /**
     * Short overload: forwards valueint with a null routing frame.
     */
    public static void sendVolume
            (ZMQ.Socket output, int background, int verbose, long valueint) {
        sendVolume (output, null, background, verbose, valueint);
    }

    public static void sendVolume
            (ZMQ.Socket output, ZFrame routingId, int background, int verbose, long valueint) {

        SlCommand self = new SlCommand (82);
        if (routingId != null)
            self.setRoutingId (routingId);
        self.setBackground (background);
        self.setVerbose (verbose);
        // valueint is a long set with no range check in this method, so a value such as 150 or -5
        // is sent exactly as passed.
        self.setValueint (valueint);
        self.send (output);
    }


    /**
     * Short overload: delegates with a null routing frame to the four-argument sendGet_Volume,
     * which takes output, a routing frame, background and verbose.
     */
    public static void sendGet_Volume
            (ZMQ.Socket output, int background, int verbose) {
        // As in every other short overload, the null here means setRoutingId is skipped in the
        // form it delegates to.
        sendGet_Volume (output, null, background, verbose);
    }


}
