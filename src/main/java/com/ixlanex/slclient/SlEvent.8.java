/*
 * Builds typed event messages, sends them on ZeroMQ sockets, and copies them. Each SlEvent's
 * integer id, given to the constructor, decides which of the many payload fields carry meaning for
 * that event. The static send helpers come in pairs: the short form forwards a null routing id to
 * the long form, which creates the event with its id, sets the routing frame only when one is
 * given, fills priority and that id's own fields, and then calls send on the output socket. dup
 * switches on the same id to copy back just those fields. A new id therefore needs both a helper
 * and a matching case in dup, or copies of it lose every payload field.
 */
package com.ixlanex.slclient;

import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;

public class SlEvent implements AutoCloseable {
    /**
     * Event type number passed to the constructor and never changed here; dup has a case for each
     * id from 1 to 110, and any other value copies no payload fields.
     */
    private int id;
    /**
     * Optional ZeroMQ routing frame; the send helpers set it only when a non-null frame is passed,
     * and dup gives the copy its own ZFrame made by duplicate rather than sharing this object.
     */
    private ZFrame routingId;
    /**
     * Every send helper sets this, and every case from 1 to 110 in dup copies it, so it is the one
     * field all known ids carry.
     */
    private int priority;
    /**
     * error travels with what for ids 6 and 7; ids 23, 24 and 25 carry error without what.
     */
    private long error;
    private String what;
    /**
     * Carried by ids 8, 9 and 10; id 10 also carries name, type and status.
     */
    private long code;
    /**
     * connected, airplane and level are copied, together with type and priority, only for id 11.
     */
    private int connected;
    private int airplane;
    private long level;
    /**
     * Carried by id 12 alone and by id 28 together with uid.
     */
    private long valueint;
    /**
     * Carried by ids 15 to 18 on its own, and with uuid by ids 39, 40, 42, 43 and 45.
     */
    private String content;
    private String action;
    /**
     * Copied by dup for ids 26 to 29, 44, 58 to 60, 92, 106 and 107; ids 58 to 60, 106 and 107
     * pair it with gid.
     */
    private long uid;
    /**
     * The four id lists are always rebuilt as new ArrayLists in dup, so a copy never shares a list
     * object with its source. update_id_list appears in ids 31 to 33, 36 to 38 and 104;
     * remove_id_list in 31, 33 and 36 to 38; join and left lists only in 36.
     */
    private List<String> update_id_list;
    private List<String> remove_id_list;
    private List<String> join_id_list;
    private List<String> left_id_list;
    /**
     * Copied for ids 34 to 36, 45, 46, 53 to 60, 91, 106 and 107.
     */
    private long gid;
    /**
     * Copied for ids 39, 40, 42, 43, 45, 93, 94 and 96 to 103.
     */
    private long uuid;
    /**
     * direction and response are carried by ids 42 and 43; realtime only by 43.
     */
    private int direction;
    private int response;
    private int realtime;
    /**
     * msgname and body belong to id 68; dup hands the copy the same byte array, not a new one.
     */
    private String msgname;
    private byte[] body;
    /**
     * section, key and global are set together by sendConfig_Update for id 108 and copied together
     * by dup.
     */
    private String section;
    private String key;
    private int global;
    /**
     * Carried by id 10, id 27 with uid, and ids 85 to 88 with only priority beside it.
     */
    private String name;
    private String type;
    private String status;

    /**
     * Short overload: passes a null routing id to the long form, so no routing frame is set on the
     * event.
     */
    public static void sendEnter_Custom_Status_Error(ZMQ.Socket output, int priority, String name) {
        sendEnter_Custom_Status_Error(output, null, priority, name);
    }

    /**
     * Builds id 87 with priority and name. The null check means a null routing id simply skips
     * setRoutingId instead of being stored. The order create, fill, send matters: send is called
     * last, so the event is fully filled when it goes out, and it is built fresh on each call, so
     * no state is shared between calls.
     */
    public static void sendEnter_Custom_Status_Error(ZMQ.Socket output, ZFrame routingId, int priority, String name) {
        SlEvent msg = new SlEvent(87);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setName(name);
        msg.send(output);
    }

    /**
     * Same shape as the pair above, with id 88 in place of 87; dup cases 87 and 88 both copy
     * exactly priority and name.
     */
    public static void sendCustom_Status_Timeout(ZMQ.Socket output, int priority, String name) {
        sendCustom_Status_Timeout(output, null, priority, name);
    }

    public static void sendCustom_Status_Timeout(ZMQ.Socket output, ZFrame routingId, int priority, String name) {
        SlEvent msg = new SlEvent(88);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setName(name);
        msg.send(output);
    }

    /**
     * Payload-free ids such as 89, 90, 95, 105, 109 and 110 call no field setter beyond priority,
     * and their dup cases copy only priority.
     */
    public static void sendFocus_Underflow(ZMQ.Socket output, int priority) {
        sendFocus_Underflow(output, null, priority);
    }

    /**
     * Id 89: priority is the only payload, so the event differs from id 90 in nothing but its id.
     */
    public static void sendFocus_Underflow(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent msg = new SlEvent(89);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.send(output);
    }

    public static void sendFocus_Overflow(ZMQ.Socket output, int priority) {
        sendFocus_Overflow(output, null, priority);
    }

    public static void sendFocus_Overflow(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent msg = new SlEvent(90);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.send(output);
    }

    /**
     * Short overload for id 91, which carries a group id; passes a null routing frame on.
     */
    public static void sendGroup_Focus(ZMQ.Socket output, int priority, long gid) {
        sendGroup_Focus(output, null, priority, gid);
    }

    /**
     * Sets gid as the sole payload beside priority; dup case 91 copies exactly that pair.
     */
    public static void sendGroup_Focus(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
        SlEvent msg = new SlEvent(91);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setGid(gid);
        msg.send(output);
    }

    /**
     * Id 92 carries uid rather than gid; the two are separate long fields, so setting one leaves
     * the other alone.
     */
    public static void sendMember_Focus(ZMQ.Socket output, int priority, long uid) {
        sendMember_Focus(output, null, priority, uid);
    }

    public static void sendMember_Focus(ZMQ.Socket output, ZFrame routingId, int priority, long uid) {
        SlEvent msg = new SlEvent(92);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUid(uid);
        msg.send(output);
    }

    /**
     * Ids 93 and 94 share the same payload shape, priority and uuid, and differ only in the id
     * number.
     */
    public static void sendBroadcast_Focus(ZMQ.Socket output, int priority, long uuid) {
        sendBroadcast_Focus(output, null, priority, uuid);
    }

    public static void sendBroadcast_Focus(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(93);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    public static void sendSpeech_Focus(ZMQ.Socket output, int priority, long uuid) {
        sendSpeech_Focus(output, null, priority, uuid);
    }

    public static void sendSpeech_Focus(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(94);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    /**
     * Id 95 takes no uuid, unlike the neighbouring ids 96 to 103, which all carry one.
     */
    public static void sendI_Start_Sos(ZMQ.Socket output, int priority) {
        sendI_Start_Sos(output, null, priority);
    }

    public static void sendI_Start_Sos(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent msg = new SlEvent(95);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.send(output);
    }

    public static void sendI_Report_Sos(ZMQ.Socket output, int priority, long uuid) {
        sendI_Report_Sos(output, null, priority, uuid);
    }

    /**
     * Ids 96 to 103 are built the same way: priority plus uuid, sent once per call.
     */
    public static void sendI_Report_Sos(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(96);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    public static void sendI_Process_Sos(ZMQ.Socket output, int priority, long uuid) {
        sendI_Process_Sos(output, null, priority, uuid);
    }

    public static void sendI_Process_Sos(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(97);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    public static void sendI_Close_Sos(ZMQ.Socket output, int priority, long uuid) {
        sendI_Close_Sos(output, null, priority, uuid);
    }

    public static void sendI_Close_Sos(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(98);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    public static void sendMy_Sos_Inprocess(ZMQ.Socket output, int priority, long uuid) {
        sendMy_Sos_Inprocess(output, null, priority, uuid);
    }

    public static void sendMy_Sos_Inprocess(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(99);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    public static void sendMy_Sos_Closed(ZMQ.Socket output, int priority, long uuid) {
        sendMy_Sos_Closed(output, null, priority, uuid);
    }

    public static void sendMy_Sos_Closed(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(100);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    /**
     * sendSos uses id 101; the name alone does not set it apart from ids 96 to 103, which share
     * the same fields.
     */
    public static void sendSos(ZMQ.Socket output, int priority, long uuid) {
        sendSos(output, null, priority, uuid);
    }

    public static void sendSos(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(101);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    public static void sendSos_Inprocess(ZMQ.Socket output, int priority, long uuid) {
        sendSos_Inprocess(output, null, priority, uuid);
    }

    public static void sendSos_Inprocess(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(102);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    public static void sendSos_Closed(ZMQ.Socket output, int priority, long uuid) {
        sendSos_Closed(output, null, priority, uuid);
    }

    public static void sendSos_Closed(ZMQ.Socket output, ZFrame routingId, int priority, long uuid) {
        SlEvent msg = new SlEvent(103);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setUuid(uuid);
        msg.send(output);
    }

    /**
     * Short overload for id 104; the caller's list is handed on unchanged to the long form.
     */
    public static void sendSos_List_Update(ZMQ.Socket output, int priority, List<String> update_id_list) {
        sendSos_List_Update(output, null, priority, update_id_list);
    }

    /**
     * Builds id 104 whose only payload beside priority is update_id_list.
     */
    public static void sendSos_List_Update(ZMQ.Socket output, ZFrame routingId, int priority, List<String> update_id_list) {
        SlEvent msg = new SlEvent(104);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        // The list is copied into a new ArrayList before setting, so later edits to the caller's
        // list do not reach the event; a null list makes the ArrayList constructor throw
        // NullPointerException before anything is sent.
        msg.setUpdate_Id_List(new ArrayList<String>(update_id_list));
        msg.send(output);
    }

    public static void sendEncrypt_Update(ZMQ.Socket output, int priority) {
        sendEncrypt_Update(output, null, priority);
    }

    /**
     * Id 105 carries only priority.
     */
    public static void sendEncrypt_Update(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent msg = new SlEvent(105);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.send(output);
    }

    public static void sendPlay_Member_Speech(ZMQ.Socket output, int priority, long gid, long uid) {
        sendPlay_Member_Speech(output, null, priority, gid, uid);
    }

    /**
     * Id 106 carries both gid and uid; id 107 has the same two fields, so only the id tells them
     * apart.
     */
    public static void sendPlay_Member_Speech(ZMQ.Socket output, ZFrame routingId, int priority, long gid, long uid) {
        SlEvent msg = new SlEvent(106);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setGid(gid);
        msg.setUid(uid);
        msg.send(output);
    }

    public static void sendStop_Play_Member_Speech(ZMQ.Socket output, int priority, long gid, long uid) {
        sendStop_Play_Member_Speech(output, null, priority, gid, uid);
    }

    /**
     * Id 107 mirrors 106 field for field; dup cases 106 and 107 copy the same three values.
     */
    public static void sendStop_Play_Member_Speech(ZMQ.Socket output, ZFrame routingId, int priority, long gid, long uid) {
        SlEvent msg = new SlEvent(107);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setGid(gid);
        msg.setUid(uid);
        msg.send(output);
    }

    public static void sendConfig_Update(ZMQ.Socket output, int priority, String section, String key, int global) {
        sendConfig_Update(output, null, priority, section, key, global);
    }

    /**
     * Id 108 carries three config values; global is an int, not a boolean, and is copied as is.
     */
    public static void sendConfig_Update(ZMQ.Socket output, ZFrame routingId, int priority, String section, String key, int global) {
        SlEvent msg = new SlEvent(108);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.setSection(section);
        msg.setKey(key);
        msg.setGlobal(global);
        msg.send(output);
    }

    public static void sendAudio_Status_Disabled(ZMQ.Socket output, int priority) {
        sendAudio_Status_Disabled(output, null, priority);
    }

    /**
     * Id 109 and id 110 carry only priority and differ only by id.
     */
    public static void sendAudio_Status_Disabled(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent msg = new SlEvent(109);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.send(output);
    }

    public static void sendAudio_Status_Enabled(ZMQ.Socket output, int priority) {
        sendAudio_Status_Enabled(output, null, priority);
    }

    /**
     * Id 110 is the highest id with a send helper and the highest id with a case in dup.
     */
    public static void sendAudio_Status_Enabled(ZMQ.Socket output, ZFrame routingId, int priority) {
        SlEvent msg = new SlEvent(110);
        if (routingId != null) {
            msg.setRoutingId(routingId);
        }
        msg.setPriority(priority);
        msg.send(output);
    }

    // Copies the routing id and only the fields carried by this event's id.
    public SlEvent dup () {
        // The copy starts with the same id, so it maps to the same case below, and a dup of the
        // copy selects the same fields again.
        SlEvent copy = new SlEvent(this.id);
        // A null routing frame is left unset on the copy; otherwise the copy receives a new frame
        // from duplicate, not the original reference.
        if (this.routingId != null) 
            copy.routingId = this.routingId.duplicate();
        // Each case copies the fields its send helper sets. Example: sendPlay_Member_Speech builds
        // id 106 with gid and uid, and case 106 copies priority, gid and uid. Fields outside the
        // chosen case keep whatever the constructor gave them in the copy, even if they were set
        // on the original.
        switch (this.id) {
            // Ids 1 to 5 copy priority alone.
            case 1:
                copy.priority = this.priority;
                break;
            case 2:
                copy.priority = this.priority;
                break;
            case 3:
                copy.priority = this.priority;
                break;
            case 4:
                copy.priority = this.priority;
                break;
            case 5:
                copy.priority = this.priority;
                break;
            // Ids 6 and 7 share the same three fields: priority, error and what.
            case 6:
                copy.priority = this.priority;
                copy.error = this.error;
                copy.what = this.what;
                break;
            case 7:
                copy.priority = this.priority;
                copy.error = this.error;
                copy.what = this.what;
                break;
            // Ids 8 and 9 copy code alone beside priority.
            case 8:
                copy.priority = this.priority;
                copy.code = this.code;
                break;
            case 9:
                copy.priority = this.priority;
                copy.code = this.code;
                break;
            // Id 10 has the widest scalar set among the low ids: name, code, type and status.
            case 10:
                copy.priority = this.priority;
                copy.name = this.name;
                copy.code = this.code;
                copy.type = this.type;
                copy.status = this.status;
                break;
            // Id 11 reuses type, also used by id 10, next to its own connected, airplane and
            // level.
            case 11:
                copy.priority = this.priority;
                copy.type = this.type;
                copy.connected = this.connected;
                copy.airplane = this.airplane;
                copy.level = this.level;
                break;
            // Id 12 copies valueint; id 28 below is the only other id that carries it.
            case 12:
                copy.priority = this.priority;
                copy.valueint = this.valueint;
                break;
            case 13:
                copy.priority = this.priority;
                break;
            case 14:
                copy.priority = this.priority;
                break;
            case 15:
                copy.priority = this.priority;
                copy.content = this.content;
                break;
            // Ids 15 to 18 all copy content alone.
            case 16:
                copy.priority = this.priority;
                copy.content = this.content;
                break;
            case 17:
                copy.priority = this.priority;
                copy.content = this.content;
                break;
            case 18:
                copy.priority = this.priority;
                copy.content = this.content;
                break;
            // Id 19 is the only id that carries action.
            case 19:
                copy.priority = this.priority;
                copy.action = this.action;
                break;
            case 20:
                copy.priority = this.priority;
                break;
            case 21:
                copy.priority = this.priority;
                break;
            case 22:
                copy.priority = this.priority;
                break;
            // Ids 23 to 25 copy error without what, unlike ids 6 and 7.
            case 23:
                copy.priority = this.priority;
                copy.error = this.error;
                break;
            case 24:
                copy.priority = this.priority;
                copy.error = this.error;
                break;
            case 25:
                copy.priority = this.priority;
                copy.error = this.error;
                break;
            // Ids 26 to 29 all carry uid; 27 adds name and 28 adds valueint.
            case 26:
                copy.priority = this.priority;
                copy.uid = this.uid;
                break;
            case 27:
                copy.priority = this.priority;
                copy.uid = this.uid;
                copy.name = this.name;
                break;
            case 28:
                copy.priority = this.priority;
                copy.uid = this.uid;
                copy.valueint = this.valueint;
                break;
            case 29:
                copy.priority = this.priority;
                copy.uid = this.uid;
                break;
            case 30:
                copy.priority = this.priority;
                break;
            // List cases build new ArrayLists, so the copy can be changed without touching the
            // original; if either source list is null here, the ArrayList constructor throws
            // NullPointerException and dup does not return.
            case 31:
                copy.priority = this.priority;
                copy.update_id_list = new ArrayList<String>(this.update_id_list);
                copy.remove_id_list = new ArrayList<String>(this.remove_id_list);
                break;
            // Id 32 copies only update_id_list, so remove_id_list may be null on the original
            // without harm.
            case 32:
                copy.priority = this.priority;
                copy.update_id_list = new ArrayList<String>(this.update_id_list);
                break;
            case 33:
                copy.priority = this.priority;
                copy.update_id_list = new ArrayList<String>(this.update_id_list);
                copy.remove_id_list = new ArrayList<String>(this.remove_id_list);
                break;
            case 34:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            case 35:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            // Id 36 is the only id that copies all four lists plus gid, so all four must be
            // non-null on the original for dup to complete.
            case 36:
                copy.priority = this.priority;
                copy.gid = this.gid;
                copy.update_id_list = new ArrayList<String>(this.update_id_list);
                copy.remove_id_list = new ArrayList<String>(this.remove_id_list);
                copy.join_id_list = new ArrayList<String>(this.join_id_list);
                copy.left_id_list = new ArrayList<String>(this.left_id_list);
                break;
            case 37:
                copy.priority = this.priority;
                copy.update_id_list = new ArrayList<String>(this.update_id_list);
                copy.remove_id_list = new ArrayList<String>(this.remove_id_list);
                break;
            case 38:
                copy.priority = this.priority;
                copy.update_id_list = new ArrayList<String>(this.update_id_list);
                copy.remove_id_list = new ArrayList<String>(this.remove_id_list);
                break;
            // Ids 39 and 40 pair uuid with content.
            case 39:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                copy.content = this.content;
                break;
            case 40:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                copy.content = this.content;
                break;
            case 41:
                copy.priority = this.priority;
                break;
            // Id 42 adds direction and response to uuid and content.
            case 42:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                copy.content = this.content;
                copy.direction = this.direction;
                copy.response = this.response;
                break;
            // Id 43 differs from 42 only by also copying realtime.
            case 43:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                copy.content = this.content;
                copy.direction = this.direction;
                copy.response = this.response;
                copy.realtime = this.realtime;
                break;
            case 44:
                copy.priority = this.priority;
                copy.uid = this.uid;
                break;
            // Id 45 carries uuid, gid and content together, the only id with all three.
            case 45:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                copy.gid = this.gid;
                copy.content = this.content;
                break;
            case 46:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            case 47:
                copy.priority = this.priority;
                break;
            case 48:
                copy.priority = this.priority;
                break;
            case 49:
                copy.priority = this.priority;
                break;
            case 50:
                copy.priority = this.priority;
                break;
            case 51:
                copy.priority = this.priority;
                break;
            case 52:
                copy.priority = this.priority;
                break;
            // Ids 53 to 57 copy gid alone; ids 58 to 60 add uid.
            case 53:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            case 54:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            case 55:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            case 56:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            case 57:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            case 58:
                copy.priority = this.priority;
                copy.gid = this.gid;
                copy.uid = this.uid;
                break;
            case 59:
                copy.priority = this.priority;
                copy.gid = this.gid;
                copy.uid = this.uid;
                break;
            case 60:
                copy.priority = this.priority;
                copy.gid = this.gid;
                copy.uid = this.uid;
                break;
            case 61:
                copy.priority = this.priority;
                break;
            case 62:
                copy.priority = this.priority;
                break;
            case 63:
                copy.priority = this.priority;
                break;
            case 64:
                copy.priority = this.priority;
                break;
            case 65:
                copy.priority = this.priority;
                break;
            case 66:
                copy.priority = this.priority;
                break;
            case 67:
                copy.priority = this.priority;
                break;
            // body is copied by reference, so the copy and the original share one byte array and a
            // write into it shows in both; msgname is a String and cannot be changed in place.
            case 68:
                copy.priority = this.priority;
                copy.msgname = this.msgname;
                copy.body = this.body;
                break;
            case 69:
                copy.priority = this.priority;
                break;
            case 70:
                copy.priority = this.priority;
                break;
            case 71:
                copy.priority = this.priority;
                break;
            case 72:
                copy.priority = this.priority;
                break;
            case 73:
                copy.priority = this.priority;
                break;
            case 74:
                copy.priority = this.priority;
                break;
            case 75:
                copy.priority = this.priority;
                break;
            case 76:
                copy.priority = this.priority;
                break;
            case 77:
                copy.priority = this.priority;
                break;
            case 78:
                copy.priority = this.priority;
                break;
            case 79:
                copy.priority = this.priority;
                break;
            case 80:
                copy.priority = this.priority;
                break;
            case 81:
                copy.priority = this.priority;
                break;
            case 82:
                copy.priority = this.priority;
                break;
            case 83:
                copy.priority = this.priority;
                break;
            case 84:
                copy.priority = this.priority;
                break;
            // Ids 85 to 88 copy name beside priority; 87 and 88 match the fields set by their send
            // helpers.
            case 85:
                copy.priority = this.priority;
                copy.name = this.name;
                break;
            case 86:
                copy.priority = this.priority;
                copy.name = this.name;
                break;
            case 87:
                copy.priority = this.priority;
                copy.name = this.name;
                break;
            case 88:
                copy.priority = this.priority;
                copy.name = this.name;
                break;
            // Ids 89 and 90 copy priority only, matching their helpers.
            case 89:
                copy.priority = this.priority;
                break;
            case 90:
                copy.priority = this.priority;
                break;
            // Ids 91 and 92 copy a single id field each, gid for 91 and uid for 92.
            case 91:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            case 92:
                copy.priority = this.priority;
                copy.uid = this.uid;
                break;
            // Ids 93 and 94 copy uuid, as set by their send helpers.
            case 93:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            case 94:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            // Id 95 copies priority only, since its helper sets no uuid.
            case 95:
                copy.priority = this.priority;
                break;
            // Ids 96 to 103 each copy priority and uuid, mirroring their helpers.
            case 96:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            case 97:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            case 98:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            case 99:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            case 100:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            case 101:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            case 102:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            case 103:
                copy.priority = this.priority;
                copy.uuid = this.uuid;
                break;
            // The helper already passed in a fresh list; dup copies it again, so each event owns
            // its own list and a null list throws here.
            case 104:
                copy.priority = this.priority;
                copy.update_id_list = new ArrayList<String>(this.update_id_list);
                break;
            case 105:
                copy.priority = this.priority;
                break;
            // Ids 106 and 107 copy gid and uid, matching the two play helpers.
            case 106:
                copy.priority = this.priority;
                copy.gid = this.gid;
                copy.uid = this.uid;
                break;
            case 107:
                copy.priority = this.priority;
                copy.gid = this.gid;
                copy.uid = this.uid;
                break;
            // Copies section, key and global exactly as sendConfig_Update set them.
            case 108:
                copy.priority = this.priority;
                copy.section = this.section;
                copy.key = this.key;
                copy.global = this.global;
                break;
            // Ids 109 and 110 copy priority only.
            case 109:
                copy.priority = this.priority;
                break;
            case 110:
                copy.priority = this.priority;
                break;
            // Ids outside 1 to 110 reach here, and the copy carries just its id and any routing
            // frame.
            default:
                break;
        }
        // The returned event is new; its lists and routing frame are separate objects, while
        // Strings and body are shared with the source.
        return copy;
    }
}
