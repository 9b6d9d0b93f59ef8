/*
 * SlEvent holds one event of a client protocol: a numeric event id taken from the constants below,
 * plus a set of optional fields whose meaning depends on the event. toJSON copies the fields into
 * the plain POJO mirror and serializes it with Gson, writing the id as its name; fromJSON reverses
 * this, turning the name back into an id through NAME_ARRAY. The private put/get helpers read and
 * write fixed-size numbers, strings and blocks through the shared ByteBuffer needle, so a buffer
 * must be assigned to needle before any of them runs. recv creates an empty event and returns it
 * only when recvFrom reports success.
 */
package com.ixlanex.slclient;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;

//  SlEvent protocol

public class SlEvent implements AutoCloseable {
    /**
     * Each constant equals the index of its name in NAME_ARRAY, and index 0 holds "UNINITIALIZE".
     * A new event needs its constant and its name added at the same position, or getNameOfId and
     * getIdOfName will disagree with the constant.
     */
    public static final int INITIALIZE = 1;
    public static final int DEINITIALIZE = 2;

    public static final int STARTUP = 3;
    public static final int SHUTDOWN = 4;
    public static final int NOTIFY_CONNECTED = 5;
    public static final int NOTIFY_DISCONNECT = 6;
    public static final int NOTIFY_FATAL = 7;

    /**
     * Key events; KEYUP is 8, so NAME_ARRAY[8] is "KEYUP".
     */
    public static final int KEYUP = 8;
    public static final int KEYDOWN = 9;
    public static final int STDKEY = 10;

    public static final int SIGNAL_STRENGTH = 11;
    public static final int BATTERY_LEVEL = 12;
    public static final int CHARGING = 13;
    public static final int DISCHARGING = 14;

    public static final int LOCATION = 15;
    public static final int BLERSS = 16;
    public static final int ACCELEROMETER = 17;
    public static final int INTENT = 18;
    public static final int SOUND_STATUS = 19;

    public static final int DEVICE_TIMER = 20;
    public static final int KICKOUT = 21;

    /**
     * Session state events follow the device events with no gaps, which keeps the one-to-one match
     * with NAME_ARRAY.
     */
    public static final int SESSION_CONNECTED = 22;
    public static final int SESSION_RECONNECT = 23;
    public static final int SESSION_DISCONNECTED = 24;
    public static final int SESSION_FATAL = 25;

    public static final int SELF_UID_UPDATE = 26;
    public static final int SELF_NAME_UPDATE = 27;
    public static final int SELF_ROLE_UPDATE = 28;
    public static final int SELF_PASSWORD_UPDATE = 29;

    public static final int DEFAULT_GROUP_UPDATE = 30;
    public static final int DEFAULT_WATCH_GROUP_UPDATE = 31;

    public static final int USER_UPDATE = 32;
    public static final int CONTACT_UPDATE = 33;

    public static final int JOIN_GROUP = 34;
    public static final int LEAVE_GROUP = 35;
    public static final int MEMBER_UPDATE = 36;
    public static final int GROUP_LIST_UPDATE = 37;
    public static final int WATCH_GROUP_LIST_UPDATE = 38;
    public static final int NEW_BROADCAST = 39;
    public static final int I_BROADCAST = 40;
    public static final int I_BROADCAST_ERROR = 41;
    public static final int NEW_CONTACT_INVITE = 42;
    public static final int NEW_CALL_INVITE = 43;

    public static final int REMOTE_NOT_SUPPORT_INVITE = 44;
    public static final int NEW_SPEECH = 45;
    public static final int POCGROUP_AUTO_DISSOLVE = 46;

    public static final int CAN_NOT_SPEAK = 47;
    public static final int BEFORE_RECORD = 48;
    public static final int START_RECORD = 49;
    public static final int STOP_RECORD = 50;
    public static final int START_PLAY = 51;
    public static final int STOP_PLAY = 52;

    public static final int BEFORE_SPEAK = 53;
    public static final int START_SPEAK = 54;
    public static final int STOP_SPEAK = 55;
    public static final int REQMIC_FAIL = 56;
    public static final int LOST_MIC = 57;

    public static final int BEFORE_MEMBER_SPEAK = 58;
    public static final int MEMBER_START_SPEAK = 59;
    public static final int MEMBER_STOP_SPEAK = 60;
    public static final int JOIN_GROUP_ERROR = 61;
    public static final int WATCH_GROUP_ERROR = 62;
    public static final int CALL_ERROR = 63;

    public static final int WHISPER_CALL_ERROR = 64;
    public static final int WHISPER_CALL_ACCEPT = 65;
    public static final int WHISPER_CALL_REFUSE = 66;
    public static final int WHISPER_CALL_REMOTE_CANCEL = 67;

    public static final int CUSTOM_MESSAGE = 68;

    /**
     * The iterator events come in groups of four, always ordered enter, leave, empty, timeout; the
     * group, member, broadcast and speech groups start at 69, 73, 77 and 81.
     */
    public static final int ENTER_GROUP_ITERATOR = 69;
    public static final int LEAVE_GROUP_ITERATOR = 70;
    public static final int GROUP_ITERATOR_EMPTY = 71;
    public static final int GROUP_ITERATOR_TIMEOUT = 72;

    public static final int ENTER_MEMBER_ITERATOR = 73;
    public static final int LEAVE_MEMBER_ITERATOR = 74;
    public static final int MEMBER_ITERATOR_EMPTY = 75;
    public static final int MEMBER_ITERATOR_TIMEOUT = 76;

    public static final int ENTER_BROADCAST_ITERATOR = 77;
    public static final int LEAVE_BROADCAST_ITERATOR = 78;
    public static final int BROADCAST_ITERATOR_EMPTY = 79;
    public static final int BROADCAST_ITERATOR_TIMEOUT = 80;

    public static final int ENTER_SPEECH_ITERATOR = 81;
    public static final int LEAVE_SPEECH_ITERATOR = 82;
    public static final int SPEECH_ITERATOR_EMPTY = 83;
    public static final int SPEECH_ITERATOR_TIMEOUT = 84;

    public static final int ENTER_CUSTOM_STATUS = 85;
    public static final int LEAVE_CUSTOM_STATUS = 86;
    public static final int ENTER_CUSTOM_STATUS_ERROR = 87;
    public static final int CUSTOM_STATUS_TIMEOUT = 88;

    public static final int FOCUS_UNDERFLOW = 89;
    public static final int FOCUS_OVERFLOW = 90;

    public static final int GROUP_FOCUS = 91;
    public static final int MEMBER_FOCUS = 92;
    public static final int BROADCAST_FOCUS = 93;
    public static final int SPEECH_FOCUS = 94;

    /**
     * SOS events: I_* ones start at 95, and the MY_SOS_* and plain SOS_* ones continue without
     * gaps up to 104.
     */
    public static final int I_START_SOS = 95;
    public static final int I_REPORT_SOS = 96;
    public static final int I_PROCESS_SOS = 97;
    public static final int I_CLOSE_SOS = 98;

    public static final int MY_SOS_INPROCESS = 99;
    public static final int MY_SOS_CLOSED = 100;

    public static final int SOS = 101;
    public static final int SOS_INPROCESS = 102;
    public static final int SOS_CLOSED = 103;
    public static final int SOS_LIST_UPDATE = 104;

    public static final int ENCRYPT_UPDATE = 105;

    public static final int PLAY_MEMBER_SPEECH = 106;
    public static final int STOP_PLAY_MEMBER_SPEECH = 107;

    public static final int CONFIG_UPDATE = 108;

    public static final int AUDIO_STATUS_DISABLED = 109;
    /**
     * Highest id, 110, which matches the last entry of NAME_ARRAY, so the array has 111 entries.
     */
    public static final int AUDIO_STATUS_ENABLED = 110;

    //  Event names, indexed by event ID
    public static final String[] NAME_ARRAY = {"UNINITIALIZE", "INITIALIZE", "DEINITIALIZE", "STARTUP", "SHUTDOWN",
            "NOTIFY_CONNECTED", "NOTIFY_DISCONNECT", "NOTIFY_FATAL", "KEYUP", "KEYDOWN", "STDKEY", "SIGNAL_STRENGTH",
            "BATTERY_LEVEL", "CHARGING", "DISCHARGING", "LOCATION", "BLERSS", "ACCELEROMETER", "INTENT", "SOUND_STATUS",
            "DEVICE_TIMER", "KICKOUT", "SESSION_CONNECTED", "SESSION_RECONNECT", "SESSION_DISCONNECTED",
            "SESSION_FATAL", "SELF_UID_UPDATE", "SELF_NAME_UPDATE", "SELF_ROLE_UPDATE", "SELF_PASSWORD_UPDATE",
            "DEFAULT_GROUP_UPDATE", "DEFAULT_WATCH_GROUP_UPDATE", "USER_UPDATE", "CONTACT_UPDATE", "JOIN_GROUP",
            "LEAVE_GROUP", "MEMBER_UPDATE", "GROUP_LIST_UPDATE", "WATCH_GROUP_LIST_UPDATE", "NEW_BROADCAST",
            "I_BROADCAST", "I_BROADCAST_ERROR", "NEW_CONTACT_INVITE", "NEW_CALL_INVITE", "REMOTE_NOT_SUPPORT_INVITE",
            "NEW_SPEECH", "POCGROUP_AUTO_DISSOLVE", "CAN_NOT_SPEAK", "BEFORE_RECORD", "START_RECORD", "STOP_RECORD",
            "START_PLAY", "STOP_PLAY", "BEFORE_SPEAK", "START_SPEAK", "STOP_SPEAK", "REQMIC_FAIL", "LOST_MIC",
            "BEFORE_MEMBER_SPEAK", "MEMBER_START_SPEAK", "MEMBER_STOP_SPEAK", "JOIN_GROUP_ERROR", "WATCH_GROUP_ERROR",
            "CALL_ERROR", "WHISPER_CALL_ERROR", "WHISPER_CALL_ACCEPT", "WHISPER_CALL_REFUSE",
            "WHISPER_CALL_REMOTE_CANCEL", "CUSTOM_MESSAGE", "ENTER_GROUP_ITERATOR", "LEAVE_GROUP_ITERATOR",
            "GROUP_ITERATOR_EMPTY", "GROUP_ITERATOR_TIMEOUT", "ENTER_MEMBER_ITERATOR", "LEAVE_MEMBER_ITERATOR",
            "MEMBER_ITERATOR_EMPTY", "MEMBER_ITERATOR_TIMEOUT", "ENTER_BROADCAST_ITERATOR", "LEAVE_BROADCAST_ITERATOR",
            "BROADCAST_ITERATOR_EMPTY", "BROADCAST_ITERATOR_TIMEOUT", "ENTER_SPEECH_ITERATOR", "LEAVE_SPEECH_ITERATOR",
            "SPEECH_ITERATOR_EMPTY", "SPEECH_ITERATOR_TIMEOUT", "ENTER_CUSTOM_STATUS", "LEAVE_CUSTOM_STATUS",
            "ENTER_CUSTOM_STATUS_ERROR", "CUSTOM_STATUS_TIMEOUT", "FOCUS_UNDERFLOW", "FOCUS_OVERFLOW", "GROUP_FOCUS",
            "MEMBER_FOCUS", "BROADCAST_FOCUS", "SPEECH_FOCUS", "I_START_SOS", "I_REPORT_SOS", "I_PROCESS_SOS",
            "I_CLOSE_SOS", "MY_SOS_INPROCESS", "MY_SOS_CLOSED", "SOS", "SOS_INPROCESS", "SOS_CLOSED", "SOS_LIST_UPDATE",
            "ENCRYPT_UPDATE", "PLAY_MEMBER_SPEECH", "STOP_PLAY_MEMBER_SPEECH", "CONFIG_UPDATE", "AUDIO_STATUS_DISABLED",
            "AUDIO_STATUS_ENABLED"};

    /**
     * Index into NAME_ARRAY; 0 means no event was set, as in the event recv creates before
     * reading.
     */
    /**
     * Event id read right after the signature. recvFrom accepts only 1 to 110, and the catch block
     * prints this value on failure.
     */
    //  SlEvent message id
    /**
     * Message kind read after the signature. It selects the switch case and is the number printed
     * when a decode fails.
     */
    /**
     * Message kind. It selects both the size formula and the write sequence in send(), and it is
     * cast to one byte on the wire right after the signature.
     */
    /**
     * Event type number passed to the constructor and never changed here; dup has a case for each
     * id from 1 to 110, and any other value copies no payload fields.
     */
    /**
     * Selects the case in dump. Besides priority, it is the only field every event relies on.
     */
    //  Opaque class structure
    //  Message id
    private int id;  //  SlEvent message ID
    /**
     * Copied as raw bytes after a four-byte length in id 68 only.
     */
    /**
     * Raw payload for id 68. Its length is read just before it, so the byte count comes from the
     * frame itself.
     */
    /**
     * Raw payload used only by id 68. It is copied byte for byte after a 4-byte length.
     */
    /**
     * setBody stores the array reference it is given and body() returns that same reference, so
     * writes to the array by either side change what this event holds.
     */
    private byte[] body; //  SlEvent body if any
    /**
     * Every accepted case reads this first, right after the id, so any message that returns true
     * has set it.
     */
    /**
     * Every known id writes priority first, right after the id byte, in a two-byte slot.
     */
    /**
     * Read first in every accepted id, straight after the id itself.
     */
    /**
     * Every send helper sets this, and every case from 1 to 110 in dup copies it, so it is the one
     * field all known ids carry.
     */
    /**
     * Printed for every handled id, always as the first line under the header.
     */
    //  Message properties
    private int priority;
    /**
     * Set by ids 6, 7, 23, 24 and 25. Ids 6 and 7 also read what right after it.
     */
    /**
     * Given a four-byte slot in ids 6, 7, 23, 24 and 25.
     */
    /**
     * Set for ids 6, 7, 23, 24 and 25. For 6 and 7 a what string follows it.
     */
    /**
     * error travels with what for ids 6 and 7; ids 23, 24 and 25 carry error without what.
     */
    /**
     * Read by ids 6 and 7 and by the session ids 23 to 25.
     */
    /**
     * The payload fields below are matched by their exact Java names inside
     * POJOExclusionStrategy.shouldSkipField, so renaming any of them silently drops it from JSON
     * unless the string there is renamed too.
     */
    private long error;
    /**
     * Read only by NOTIFY_DISCONNECT and NOTIFY_FATAL.
     */
    private String what;
    /**
     * Set only by ids 8, 9 and 10. In id 10 it is read between name and type.
     */
    /**
     * Given a four-byte slot in ids 8, 9 and 10.
     */
    /**
     * Set for ids 8, 9 and 10. In id 10 it is read between name and type.
     */
    /**
     * Like error, uid, level and valueint, this is a long that send() gives only a 4-byte slot.
     * gid and uuid are the longs that get 8 bytes.
     */
    /**
     * Carried by ids 8, 9 and 10; id 10 also carries name, type and status.
     */
    /**
     * Read by KEYUP, KEYDOWN and STDKEY.
     */
    private long code;
    /**
     * Set by ids 10, 27 and 85 to 88. Id 27 reads it after uid.
     */
    /**
     * Carried by id 10, id 27 with uid, and ids 85 to 88 with only priority beside it.
     */
    /**
     * Read by STDKEY, SELF_NAME_UPDATE and the custom-status ids 85 to 88.
     */
    private String name;
    /**
     * Set by ids 10 and 11. In id 11 it comes first, before the connection flags.
     */
    /**
     * Shared by STDKEY and SIGNAL_STRENGTH.
     */
    private String type;
    private String status;
    /**
     * connected, airplane and level are set only by id 11 and are read after type.
     */
    /**
     * connected and airplane each take one byte, and only in id 11.
     */
    /**
     * connected, airplane and level are copied, together with type and priority, only for id 11.
     */
    /**
     * connected and airplane are read only by SIGNAL_STRENGTH.
     */
    private int connected;
    /**
     * Read together with connected and level, only for id 11.
     */
    /**
     * connected, airplane, direction, response, realtime and global are ints, but send() counts
     * and writes each of them as a single byte.
     */
    private int airplane;
    /**
     * Four-byte slot, written last in id 11.
     */
    /**
     * Read only by SIGNAL_STRENGTH.
     */
    private long level;
    /**
     * Set by ids 12 and 28. In id 28 it follows uid.
     */
    /**
     * Four-byte slot in id 12, and after uid in id 28.
     */
    /**
     * Carried by id 12 alone and by id 28 together with uid.
     */
    /**
     * Read by BATTERY_LEVEL and SELF_ROLE_UPDATE.
     */
    private long valueint;
    /**
     * Filled by ids 15 to 18, 39, 40, 42, 43 and 45, always through the long-string read.
     */
    /**
     * Written with a four-byte length prefix through putLongString, not the one-byte form that
     * putString uses for name or type.
     */
    /**
     * A long string: it is counted with a 4-byte length prefix, not the 1-byte prefix used for
     * name, type, status, action, msgname, section and key.
     */
    /**
     * Carried by ids 15 to 18 on its own, and with uuid by ids 39, 40, 42, 43 and 45.
     */
    /**
     * Read by ids 15 to 18, 39, 40, 42, 43 and 45, always with the null guard.
     */
    private String content;
    private String action;
    /**
     * Set by ids 26 to 29, 44, 58 to 60, 92, 106 and 107. Where gid also appears, gid is read
     * first.
     */
    /**
     * Four-byte slot, unlike uuid and gid, which take eight.
     */
    /**
     * Set for ids 26–29, 44, 58–60, 92, 106 and 107. Where gid is also read, gid comes first.
     */
    /**
     * Copied by dup for ids 26 to 29, 44, 58 to 60, 92, 106 and 107; ids 58 to 60, 106 and 107
     * pair it with gid.
     */
    /**
     * Read by ids 26 to 29, 44, 58 to 60, 92, 106 and 107.
     */
    private long uid;
    /**
     * The four id lists are shared by reference with POJO in both toJSON and fromJSON rather than
     * copied element by element.
     */
    /**
     * Each list is encoded as a four-byte element count followed by each element through
     * putLongString; a null list still takes the four-byte count, written as zero.
     */
    /**
     * Filled by ids 31–33, 36–38 and 104. It is the first list in every message that carries
     * lists.
     */
    /**
     * Written by ids 31, 32, 33, 36, 37, 38 and 104. A null list is sent as a zero count, the same
     * bytes as an empty list.
     */
    /**
     * Receives a fresh copy made by the member, group, watch group, contact, default watch group
     * and user helpers.
     */
    /**
     * The four id lists are always rebuilt as new ArrayLists in dup, so a copy never shares a list
     * object with its source. update_id_list appears in ids 31 to 33, 36 to 38 and 104;
     * remove_id_list in 31, 33 and 36 to 38; join and left lists only in 36.
     */
    /**
     * dump only reads the id lists. Each case fixes which ones it prints: for example,
     * update_id_list appears for ids 31 to 33, 36 to 38 and 104, and remove_id_list for 31, 33 and
     * 36 to 38.
     */
    /**
     * The four id lists start as null and are only created by an append or a set call, so callers
     * of the list getters must handle null as well as an empty list.
     */
    private List<String> update_id_list;
    /**
     * remove_id_list is rebuilt by ids 31, 33 and 36 to 38. update_id_list is rebuilt by those ids
     * and also by 32 and 104. An id that rebuilds only the update list leaves the previous remove
     * list in place.
     */
    /**
     * Filled by ids 31, 33, 36, 37 and 38, always right after update_id_list.
     */
    /**
     * Receives a fresh copy from every helper that takes a remove list. The user helper has no
     * remove list, so it does not set this field.
     */
    private List<String> remove_id_list;
    /**
     * Set by ids 34 to 36, 45, 46, 53 to 60, 91, 106 and 107.
     */
    /**
     * Eight-byte slot; in id 45 it follows uuid, and in ids 58 to 60, 106 and 107 it comes before
     * uid.
     */
    /**
     * Set for ids 34–36, 45, 46, 53–60, 91, 106 and 107 through getNumber8, so it is kept as a
     * long.
     */
    /**
     * Copied for ids 34 to 36, 45, 46, 53 to 60, 91, 106 and 107.
     */
    /**
     * Read by ids 34 to 36, 45, 46, 53 to 60, 91, 106 and 107.
     */
    private long gid;
    /**
     * join_id_list and left_id_list are rebuilt only by id 36, after the update and remove lists.
     */
    /**
     * Only id 36 fills this list. It is the third of the four counted lists in that message.
     */
    /**
     * Used only by id 36, together with left_id_list. Each list goes out as a 4-byte count, then
     * each entry with a 4-byte length.
     */
    /**
     * Set only by the member update helper, with constant 36.
     */
    private List<String> join_id_list;
    /**
     * Only id 36 fills this list. It is the last of the four counted lists.
     */
    /**
     * Set only by the member update helper, together with join_id_list.
     */
    private List<String> left_id_list;
    /**
     * Set by ids 39, 40, 42, 43, 45, 93, 94 and 96 to 103. Id 45 reads it before gid.
     */
    /**
     * Eight-byte slot in ids 39 to 43, 45 and 93 to 103.
     */
    /**
     * Set for ids 39, 40, 42, 43, 45, 93, 94 and 96–103. In those that also carry content, uuid is
     * read before it.
     */
    /**
     * Copied for ids 39, 40, 42, 43, 45, 93, 94 and 96 to 103.
     */
    /**
     * Read by ids 39, 40, 42, 43, 45, 93, 94 and 96 to 103.
     */
    private long uuid;
    /**
     * direction and response are read as a pair by ids 42 and 43, after content.
     */
    /**
     * direction and response are carried by ids 42 and 43; realtime only by 43.
     */
    /**
     * direction and response are read only by the invite ids 42 and 43.
     */
    private int direction;
    private int response;
    /**
     * Set only by id 43, where it is the last field, after direction and response.
     */
    /**
     * One byte, used only by id 43, after direction and response.
     */
    /**
     * Read only by NEW_CALL_INVITE.
     */
    private int realtime;
    /**
     * msgname and body are set only by id 68. The body length is read just before the body.
     */
    /**
     * msgname and body belong to id 68; dup hands the copy the same byte array, not a new one.
     */
    private String msgname;
    /**
     * section, key and global are set together, only by id 108, in that order.
     */
    /**
     * section, key and global are set together by sendConfig_Update for id 108 and copied together
     * by dup.
     */
    /**
     * section, key and global are only kept by the exclusion strategy for event id 108; for every
     * other id they never reach JSON.
     */
    private String section;
    private String key;
    /**
     * One byte, written last in id 108.
     */
    /**
     * Read only by CONFIG_UPDATE, printed as a number.
     */
    private int global;
    /**
     * Identity frame of the peer on a ROUTER socket. It is replaced on every loop pass and is left
     * untouched on other socket types.
     */
    /**
     * Used only by send, and only when the output socket's type is ZMQ.ROUTER.
     */
    //  Routing_id from ROUTER, if any
    /**
     * Optional ZeroMQ routing frame; the send helpers set it only when a non-null frame is passed,
     * and dup gives the copy its own ZFrame made by duplicate rather than sharing this object.
     */
    /**
     * Stays null until setRoutingId is called, so routingId() can return null on a fresh event;
     * the frame held here is always a duplicate made by setRoutingId, never the caller's own
     * frame.
     */
    //  Source routing id
    private ZFrame routingId;
    /**
     * Relative ByteBuffer operations advance this position, so the order of put calls must match
     * the order of get calls on the reading side.
     */
    /**
     * Wraps the data of the payload frame currently being decoded. It is replaced for each frame
     * received, so reads never continue into a previous frame.
     */
    /**
     * Reassigned on every send to wrap the freshly allocated frame, so the put helpers write
     * straight into the frame's byte array.
     */
    /**
     * Wraps the data of the frame being decoded. It is replaced at each recvFrom call, and every
     * reader in the switch depends on it being set first.
     */
    /**
     * Write cursor over the frame's byte array. send() sets it fresh each time and every put call
     * advances it, so after the second switch its position equals the bytes written.
     */
    private ByteBuffer needle;      //  Read/write pointer for serialization

    //  Constructor, creates a new SlEvent of ID message.
    public SlEvent(int id) {
        // Only the id is set; every other field keeps its Java default of zero or null until
        // assigned.
        this.id = id;
    }

    //  Releases the event; same as close()
    public void destroy() {
        // Delegates to close(), which AutoCloseable requires.
        close();
    }

    /**
     * Only the upper bound is checked, so 110 gives "AUDIO_STATUS_ENABLED" and 111 gives null,
     * while a negative id throws ArrayIndexOutOfBoundsException.
     */
    public static String getNameOfId(int id) {
        if (id < NAME_ARRAY.length) {
            return NAME_ARRAY[id];
        }
        return null;
    }

    public static int getIdOfName(String name) {
        // The search starts at 1, so "UNINITIALIZE", any unknown name and null all give 0;
        // NAME_ARRAY[i].equals(null) is false, so a null name does not throw.
        for (int i = 1; i < NAME_ARRAY.length; i++) {
            if (NAME_ARRAY[i].equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same lookup as getNameOfId applied to this event's own id.
     */
    public String getIdName() {
        if (id < NAME_ARRAY.length) {
            return NAME_ARRAY[id];
        }
        return null;
    }

    public String toJSON() {
        // The id is stored as its name, so an id of 111 or more writes a null id, and fromJSON
        // would then reject the result.
        POJO obj = new POJO();
        obj.id = getIdName();
        obj.priority = priority;
        obj.error = error;
        obj.what = what;
        obj.code = code;
        obj.name = name;
        obj.type = type;
        obj.status = status;
        obj.connected = connected;
        obj.airplane = airplane;
        obj.level = level;
        obj.valueint = valueint;
        obj.content = content;
        obj.action = action;
        obj.uid = uid;
        obj.update_id_list = update_id_list;
        obj.remove_id_list = remove_id_list;
        obj.gid = gid;
        obj.join_id_list = join_id_list;
        obj.left_id_list = left_id_list;
        obj.uuid = uuid;
        obj.direction = direction;
        obj.response = response;
        obj.realtime = realtime;
        obj.msgname = msgname;
        obj.body = body;
        obj.section = section;
        obj.key = key;
        obj.global = global;

        GsonBuilder gsonb = new GsonBuilder();
        // The exclusion strategy is built from the numeric id, so the set of fields written can
        // depend on the event type.
        POJOExclusionStrategy strategy = new POJOExclusionStrategy(id);
        gsonb.addSerializationExclusionStrategy(strategy);
        // Pretty printing makes the output span several lines; Gson leaves out null fields by
        // default, such as unset strings and lists.
        Gson gson = gsonb.setPrettyPrinting().create();
        return gson.toJson(obj);
    }

    /**
     * Returns null for null input, malformed JSON, a JSON document that maps to a null object, or
     * an id name that getIdOfName does not know.
     */
    public static SlEvent fromJSON(String json) {
        SlEvent ev = null;

        if (json != null) {
            int id;
            Gson gson = new Gson();
            POJO obj;

            try {
                obj = gson.fromJson(json, POJO.class);
                if (obj == null) {
                    return ev;
                }
            } catch (JsonSyntaxException | IllegalStateException ex) {
                return ev;
            }
            // A missing "id" key leaves obj.id null, which maps to 0 and so gives a null event.
            id = getIdOfName(obj.id);
            if (id != 0) {
                // Fields missing from the JSON keep their defaults from POJO, 0 or null, because
                // each one is copied without any check.
                ev = new SlEvent(id);
                ev.priority = obj.priority;
                ev.error = obj.error;
                ev.what = obj.what;
                ev.code = obj.code;
                ev.name = obj.name;
                ev.type = obj.type;
                ev.status = obj.status;
                ev.connected = obj.connected;
                ev.airplane = obj.airplane;
                ev.level = obj.level;
                ev.valueint = obj.valueint;
                ev.content = obj.content;
                ev.action = obj.action;
                ev.uid = obj.uid;
                ev.update_id_list = obj.update_id_list;
                ev.remove_id_list = obj.remove_id_list;
                ev.gid = obj.gid;
                ev.join_id_list = obj.join_id_list;
                ev.left_id_list = obj.left_id_list;
                ev.uuid = obj.uuid;
                ev.direction = obj.direction;
                ev.response = obj.response;
                ev.realtime = obj.realtime;
                ev.msgname = obj.msgname;
                ev.body = obj.body;
                ev.section = obj.section;
                ev.key = obj.key;
                ev.global = obj.global;
            }
        }
        return ev;
    }

    private final void putNumber1(int value) {
        // Only the low eight bits are written, so 300 is stored as 44.
        needle.put((byte) value);
    }

    private byte getNumber1() {
        int byteNum = needle.get();
        if (byteNum < 0) {
            byteNum = byteNum & 0xff;
        }
        return (byte) (byteNum);
    }

    private final void putNumber2(int value) {
        // Writes two bytes in the buffer's byte order, which is big-endian unless the buffer was
        // changed.
        needle.putShort((short) value);
    }

    private int getNumber2() {
        // Masking reads the short as unsigned, so the stored bytes 0xFFFF give 65535 rather than
        // -1.
        int shortNum = needle.getShort();
        if (shortNum < 0) {
            shortNum = shortNum & 0xffff;
        }
        return shortNum;
    }

    private final void putNumber4(long value) {
        // The long is cut to its low 32 bits before writing, so values above 4294967295 lose their
        // high bits.
        needle.putInt((int) value);
    }

    private long getNumber4() {
        // Read as unsigned: the stored bytes 0xFFFFFFFF give 4294967295, which is why the result
        // is a long.
        long intNum = needle.getInt();
        if (intNum < 0) {
            intNum = intNum & 0xffffffffL;
        }
        return intNum;
    }

    public void putNumber8(long value) {
        // All eight bytes are written, so no unsigned adjustment is needed when reading back.
        needle.putLong(value);
    }

    public long getNumber8() {
        return needle.getLong();
    }

    private void putBlock(byte[] value, int size) {
        // Writes the first size bytes of value; a size larger than the array length throws.
        needle.put(value, 0, size);
    }

    private byte[] getBlock(int size) {
        // Allocates exactly size bytes and fills them from the current position; fewer remaining
        // bytes cause BufferUnderflowException.
        byte[] value = new byte[size];
        needle.get(value);
        return value;
    }

    public void putString(String value) {
        // The length prefix counts encoded bytes, not characters, and is a single byte; getString
        // reads the same layout.
        byte[] string = value.getBytes(ZMQ.CHARSET);
        needle.put((byte) string.length);
        needle.put(string);
    }

    public String getString() {
        int size = getNumber1() & 0xff;
        byte[] values = new byte[size];
        needle.get(values);
        return new String(values, ZMQ.CHARSET);
    }

    public void putLongString(String value) {
        // Layout is a four-byte length followed by the encoded bytes; getLongString reads the
        // length back as unsigned through getNumber4.
        byte[] string = value.getBytes(ZMQ.CHARSET);
        needle.putInt(string.length);
        needle.put(string);
    }

    public String getLongString() {
        long bodySize = getNumber4();
        // The unsigned length is cast back to int to size the array.
        byte[] values = new byte[(int) bodySize];
        needle.get(values);
        return new String(values, ZMQ.CHARSET);
    }

    /**
     * Factory method; reads a SlEvent message from a ZeroMQ socket.
     *
     * @param input the socket to read from
     * @return new SlEvent object, or null if error
     */
    public static SlEvent recv(ZMQ.Socket input) {
        // The placeholder id 0 is filled in by recvFrom; a false result discards the object and
        // returns null.
        SlEvent self = new SlEvent(0);
        return self.recvFrom(input) ? self : null;
    }

    //  Json serialized for event
    /**
     * Plain JSON mapping of the event fields
     */
    public static class POJO {
        /**
         * Holds the event name, such as "KEYUP", not the number, which makes the JSON readable and
         * independent of the numeric values.
         */
        /**
         * Typed as String here while SlEvent.id is an int, so whatever fills this field has to
         * convert between the two.
         */
        public String id;
        /**
         * Gson maps these public fields by name, so each field name is also the JSON key used by
         * toJSON and fromJSON.
         */
        /**
         * Public fields with no accessors; each name matches an SlEvent field so the strings
         * tested in POJOExclusionStrategy line up with these names.
         */
        public int priority;
        /**
         * Numeric fields default to 0 and strings and lists to null when a POJO is created without
         * setting them.
         */
        public long error;
        public String what;
        public long code;
        public String name;
        public String type;
        public String status;
        public int connected;
        public int airplane;
        public long level;
        public long valueint;
        public String content;
        public String action;
        public long uid;
        /**
         * The four list fields may be null as well as empty, matching SlEvent's lazily created
         * lists.
         */
        public List<String> update_id_list;
        public List<String> remove_id_list;
        public long gid;
        public List<String> join_id_list;
        public List<String> left_id_list;
        /**
         * uuid is a long here as in SlEvent; together with content, direction and response it
         * forms the kept set for event id 42, and id 43 adds realtime.
         */
        public long uuid;
        public int direction;
        public int response;
        public int realtime;
        /**
         * Unlike SlEvent, this class declares no routingId field.
         */
        public String msgname;
        public byte[] body;
        /**
         * section, key and global mirror the SlEvent fields that the exclusion strategy keeps only
         * for event id 108.
         */
        public String section;
        public String key;
        public int global;
    }


    /*
     * Decodes one message from a ZeroMQ socket into the fields of a single reusable event object.
     * recvFrom receives frames and skips whole messages whose leading value is not the signature
     * 0xAAA1. It then reads an event id, and that id picks a fixed sequence of fields to read into
     * this instance. Each successful call overwrites only the fields that its id carries, so values
     * left over from earlier messages stay in the fields the current id does not touch. On ROUTER
     * sockets the sender's routing frame is kept in routingId, ahead of the payload. A decoding
     * failure or an unknown id prints the id, calls destroy() and returns false.
     */
    /**
     * Holds the decoded state of the most recent event and is filled in place by recvFrom. Because it
     * implements AutoCloseable, instances can be managed with try-with-resources.
     */
    /*
     * Receives one message from the socket and decodes it into this event's
     * fields. Frames without the expected signature are skipped; the event id
     * follows the signature and selects which fields are read.
     */
    public boolean recvFrom (ZMQ.Socket heart) {
        // Declared outside the try so that the finally block can release whichever frame is
        // current when the method exits.
        ZFrame frame = null;
        // Every failure, including the IllegalArgumentException thrown on purpose below, ends in
        // the catch block, which calls destroy() and returns false.
        try {
            // The loop repeats only after a message without the signature has been skipped. Every
            // decoded message, and every null or empty frame, leaves the method instead.
            do
            {
                // On a ROUTER socket each incoming message starts with the sender's identity
                // frame, which has to be taken off before the payload.
                if (heart.getType() == ZMQ.ROUTER)
                {
                    routingId = ZFrame.recvFrame(heart);
                    // A missing or empty identity returns false without throwing, so destroy() is
                    // not called on this path.
                    if (routingId == null) return false;
                    if (!routingId.hasData()) return false;
                    // An identity with no payload frame after it is treated as malformed. The
                    // throw sends control to the catch block.
                    if (!heart.hasReceiveMore()) throw new IllegalArgumentException ();
                }
                frame = ZFrame.recvFrame (heart);
                // A null payload frame ends the call with false, again without calling destroy().
                if (frame == null) return false;
                needle = ByteBuffer.wrap (frame.getData());
                // A leading value other than 0xAAA1 skips every case and falls through to the
                // drain loop below, which discards the rest of this message before the next pass.
                if (getNumber2 () == 0xAAA1)
                {
                    // The char cast keeps the low 16 bits as an unsigned value, so a negative int
                    // such as -1 would become 65535 and reach the default branch.
                    id = (char) getNumber1 ();
                    // Each case reads priority and then its own fields in a fixed order, and that
                    // order of calls is the message layout. Reordering two reads would swap which
                    // bytes land in which field. A case returns true without reading any frames
                    // that follow the payload.
                    switch (id) {
                        // Ids 1 to 5 carry nothing beyond priority.
                        case 1:
                            priority = getNumber2 ();
                            return true;
                        case 2:
                            priority = getNumber2 ();
                            return true;
                        case 3:
                            priority = getNumber2 ();
                            return true;
                        case 4:
                            priority = getNumber2 ();
                            return true;
                        case 5:
                            priority = getNumber2 ();
                            return true;
                        // Ids 6 and 7 share one layout: priority, then error, then what.
                        case 6:
                            priority = getNumber2 ();
                            error = getNumber4 ();
                            /* message string */
                            what = getString ();
                            return true;
                        case 7:
                            priority = getNumber2 ();
                            error = getNumber4 ();
                            /* message string */
                            what = getString ();
                            return true;
                        // Ids 8 and 9 carry a single code after priority.
                        case 8:
                            priority = getNumber2 ();
                            code = getNumber4 ();
                            return true;
                        case 9:
                            priority = getNumber2 ();
                            code = getNumber4 ();
                            return true;
                        // Id 10 reads four values in the order name, code, type and status. Moving
                        // code would misalign both strings after it.
                        case 10:
                            priority = getNumber2 ();
                            /* string value */
                            name = getString ();
                            code = getNumber4 ();
                            /* string value */
                            type = getString ();
                            /* string value */
                            status = getString ();
                            return true;
                        // Id 11 reads two single-width flags between type and level.
                        case 11:
                            priority = getNumber2 ();
                            /* string value */
                            type = getString ();
                            connected = getNumber1 ();
                            airplane = getNumber1 ();
                            level = getNumber4 ();
                            return true;
                        // Id 12 carries one integer value, stored in valueint.
                        case 12:
                            priority = getNumber2 ();
                            valueint = getNumber4 ();
                            return true;
                        // Ids 13 and 14 carry only priority.
                        case 13:
                            priority = getNumber2 ();
                            return true;
                        case 14:
                            priority = getNumber2 ();
                            return true;
                        // Ids 15 to 18 share one layout: priority, then content through the
                        // long-string read.
                        case 15:
                            priority = getNumber2 ();
                            /* Long string value */
                            content = getLongString ();
                            return true;
                        case 16:
                            priority = getNumber2 ();
                            /* Long string value */
                            content = getLongString ();
                            return true;
                        case 17:
                            priority = getNumber2 ();
                            /* Long string value */
                            content = getLongString ();
                            return true;
                        case 18:
                            priority = getNumber2 ();
                            /* Long string value */
                            content = getLongString ();
                            return true;
                        // Id 19 carries one action string.
                        case 19:
                            priority = getNumber2 ();
                            /* string value */
                            action = getString ();
                            return true;
                        // Ids 20 to 22 carry only priority.
                        case 20:
                            priority = getNumber2 ();
                            return true;
                        case 21:
                            priority = getNumber2 ();
                            return true;
                        case 22:
                            priority = getNumber2 ();
                            return true;
                        // Ids 23 to 25 carry priority and error, with no message string, unlike
                        // ids 6 and 7.
                        case 23:
                            priority = getNumber2 ();
                            error = getNumber4 ();
                            return true;
                        case 24:
                            priority = getNumber2 ();
                            error = getNumber4 ();
                            return true;
                        case 25:
                            priority = getNumber2 ();
                            error = getNumber4 ();
                            return true;
                        // Ids 26 to 29 all begin with uid. Id 27 adds name, id 28 adds valueint,
                        // and ids 26 and 29 stop after uid.
                        case 26:
                            priority = getNumber2 ();
                            uid = getNumber4 ();
                            return true;
                        case 27:
                            priority = getNumber2 ();
                            uid = getNumber4 ();
                            /* string value */
                            name = getString ();
                            return true;
                        case 28:
                            priority = getNumber2 ();
                            uid = getNumber4 ();
                            valueint = getNumber4 ();
                            return true;
                        case 29:
                            priority = getNumber2 ();
                            uid = getNumber4 ();
                            return true;
                        // Id 30 carries only priority.
                        case 30:
                            priority = getNumber2 ();
                            return true;
                        // Id 31 carries two counted lists, each a count followed by that many long
                        // strings. For example, counts 2 and 0 give a two-item update list and an
                        // empty remove list.
                        case 31:
                        {
                            priority = getNumber2 ();
                            // Narrowing to int keeps the low 32 bits, so a count of 0x80000000
                            // becomes negative and the loop runs zero times.
                            int updated_count = (int) getNumber4 ();
                            // A new list is created even when the count is 0, so this id never
                            // leaves a list from an earlier message in update_id_list.
                            update_id_list = new ArrayList<String>();
                            for (int updated_count_index = 0; updated_count_index < updated_count; updated_count_index++) {
                                /* Long string value */
                                String update_id = getLongString ();
                                update_id_list.add (update_id);
                            }
                            // The removed count is read only after every update string, so a wrong
                            // update count shifts everything read after it.
                            int removed_count = (int) getNumber4 ();
                            remove_id_list = new ArrayList<String>();
                            for (int removed_count_index = 0; removed_count_index < removed_count; removed_count_index++) {
                                /* Long string value */
                                String remove_id = getLongString ();
                                remove_id_list.add (remove_id);
                            }
                            return true;
                        }
                        // Id 32 rebuilds only update_id_list, so remove_id_list keeps whatever an
                        // earlier message left there.
                        case 32:
                        {
                            priority = getNumber2 ();
                            int updated_count = (int) getNumber4 ();
                            update_id_list = new ArrayList<String>();
                            for (int updated_count_index = 0; updated_count_index < updated_count; updated_count_index++) {
                                /* Long string value */
                                String update_id = getLongString ();
                                update_id_list.add (update_id);
                            }
                            return true;
                        }
                        // Id 33 uses the same two-list layout as id 31.
                        case 33:
                        {
                            priority = getNumber2 ();
                            int updated_count = (int) getNumber4 ();
                            update_id_list = new ArrayList<String>();
                            for (int updated_count_index = 0; updated_count_index < updated_count; updated_count_index++) {
                                /* Long string value */
                                String update_id = getLongString ();
                                update_id_list.add (update_id);
                            }
                            int removed_count = (int) getNumber4 ();
                            remove_id_list = new ArrayList<String>();
                            for (int removed_count_index = 0; removed_count_index < removed_count; removed_count_index++) {
                                /* Long string value */
                                String remove_id = getLongString ();
                                remove_id_list.add (remove_id);
                            }
                            return true;
                        }
                        // Ids 34 and 35 carry one gid, read with the eight-wide read.
                        case 34:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            return true;
                        case 35:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            return true;
                        // Id 36 reads gid, then four counted lists in the order updated, removed,
                        // joined and left. For example, counts 1, 0, 2 and 0 give one update, no
                        // removals, two joins and no departures.
                        case 36:
                        {
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            int updated_count = (int) getNumber4 ();
                            update_id_list = new ArrayList<String>();
                            for (int updated_count_index = 0; updated_count_index < updated_count; updated_count_index++) {
                                /* Long string value */
                                String update_id = getLongString ();
                                update_id_list.add (update_id);
                            }
                            int removed_count = (int) getNumber4 ();
                            remove_id_list = new ArrayList<String>();
                            for (int removed_count_index = 0; removed_count_index < removed_count; removed_count_index++) {
                                /* Long string value */
                                String remove_id = getLongString ();
                                remove_id_list.add (remove_id);
                            }
                            // The joined count follows the last removed string directly.
                            int joined_count = (int) getNumber4 ();
                            join_id_list = new ArrayList<String>();
                            for (int joined_count_index = 0; joined_count_index < joined_count; joined_count_index++) {
                                /* Long string value */
                                String join_id = getLongString ();
                                join_id_list.add (join_id);
                            }
                            // The left count comes last. Nothing after this list is read for id
                            // 36.
                            int left_count = (int) getNumber4 ();
                            left_id_list = new ArrayList<String>();
                            for (int left_count_index = 0; left_count_index < left_count; left_count_index++) {
                                /* Long string value */
                                String left_id = getLongString ();
                                left_id_list.add (left_id);
                            }
                            return true;
                        }
                        // Ids 37 and 38 repeat the id 31 layout exactly: updated list, then
                        // removed list.
                        case 37:
                        {
                            priority = getNumber2 ();
                            int updated_count = (int) getNumber4 ();
                            update_id_list = new ArrayList<String>();
                            for (int updated_count_index = 0; updated_count_index < updated_count; updated_count_index++) {
                                /* Long string value */
                                String update_id = getLongString ();
                                update_id_list.add (update_id);
                            }
                            int removed_count = (int) getNumber4 ();
                            remove_id_list = new ArrayList<String>();
                            for (int removed_count_index = 0; removed_count_index < removed_count; removed_count_index++) {
                                /* Long string value */
                                String remove_id = getLongString ();
                                remove_id_list.add (remove_id);
                            }
                            return true;
                        }
                        case 38:
                        {
                            priority = getNumber2 ();
                            int updated_count = (int) getNumber4 ();
                            update_id_list = new ArrayList<String>();
                            for (int updated_count_index = 0; updated_count_index < updated_count; updated_count_index++) {
                                /* Long string value */
                                String update_id = getLongString ();
                                update_id_list.add (update_id);
                            }
                            int removed_count = (int) getNumber4 ();
                            remove_id_list = new ArrayList<String>();
                            for (int removed_count_index = 0; removed_count_index < removed_count; removed_count_index++) {
                                /* Long string value */
                                String remove_id = getLongString ();
                                remove_id_list.add (remove_id);
                            }
                            return true;
                        }
                        // Ids 39 and 40 read uuid and then content.
                        case 39:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            /* Long string value */
                            content = getLongString ();
                            return true;
                        case 40:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            /* Long string value */
                            content = getLongString ();
                            return true;
                        // Id 41 carries only priority.
                        case 41:
                            priority = getNumber2 ();
                            return true;
                        // Id 42 reads two single-width values after content, direction before
                        // response.
                        case 42:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            /* Long string value */
                            content = getLongString ();
                            direction = getNumber1 ();
                            response = getNumber1 ();
                            return true;
                        // Id 43 extends the id 42 layout with realtime after response.
                        case 43:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            /* Long string value */
                            content = getLongString ();
                            direction = getNumber1 ();
                            response = getNumber1 ();
                            realtime = getNumber1 ();
                            return true;
                        // Id 44 carries one uid.
                        case 44:
                            priority = getNumber2 ();
                            uid = getNumber4 ();
                            return true;
                        // Id 45 reads uuid before gid, and both come before content.
                        case 45:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            gid = getNumber8 ();
                            /* Long string value */
                            content = getLongString ();
                            return true;
                        // Id 46 carries one gid.
                        case 46:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            return true;
                        // Ids 47 to 52 carry only priority.
                        case 47:
                            priority = getNumber2 ();
                            return true;
                        case 48:
                            priority = getNumber2 ();
                            return true;
                        case 49:
                            priority = getNumber2 ();
                            return true;
                        case 50:
                            priority = getNumber2 ();
                            return true;
                        case 51:
                            priority = getNumber2 ();
                            return true;
                        case 52:
                            priority = getNumber2 ();
                            return true;
                        // Ids 53 to 57 carry one gid each.
                        case 53:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            return true;
                        case 54:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            return true;
                        case 55:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            return true;
                        case 56:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            return true;
                        case 57:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            return true;
                        // Ids 58 to 60 read gid first and then uid. Swapping the two reads would
                        // misalign the wide and narrow values.
                        case 58:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            uid = getNumber4 ();
                            return true;
                        case 59:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            uid = getNumber4 ();
                            return true;
                        case 60:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            uid = getNumber4 ();
                            return true;
                        // Ids 61 to 67 carry only priority.
                        case 61:
                            priority = getNumber2 ();
                            return true;
                        case 62:
                            priority = getNumber2 ();
                            return true;
                        case 63:
                            priority = getNumber2 ();
                            return true;
                        case 64:
                            priority = getNumber2 ();
                            return true;
                        case 65:
                            priority = getNumber2 ();
                            return true;
                        case 66:
                            priority = getNumber2 ();
                            return true;
                        case 67:
                            priority = getNumber2 ();
                            return true;
                        // Id 68 reads msgname, then a length, then that many bytes into body. The
                        // length is narrowed to int with the same low-32-bit rule as the list
                        // counts.
                        case 68:
                            priority = getNumber2 ();
                            /* string value */
                            msgname = getString ();
                            /* block preceded by its size */
                            body = getBlock ((int) getNumber4 ());
                            return true;
                        // Ids 69 to 84 carry only priority.
                        case 69:
                            priority = getNumber2 ();
                            return true;
                        case 70:
                            priority = getNumber2 ();
                            return true;
                        case 71:
                            priority = getNumber2 ();
                            return true;
                        case 72:
                            priority = getNumber2 ();
                            return true;
                        case 73:
                            priority = getNumber2 ();
                            return true;
                        case 74:
                            priority = getNumber2 ();
                            return true;
                        case 75:
                            priority = getNumber2 ();
                            return true;
                        case 76:
                            priority = getNumber2 ();
                            return true;
                        case 77:
                            priority = getNumber2 ();
                            return true;
                        case 78:
                            priority = getNumber2 ();
                            return true;
                        case 79:
                            priority = getNumber2 ();
                            return true;
                        case 80:
                            priority = getNumber2 ();
                            return true;
                        case 81:
                            priority = getNumber2 ();
                            return true;
                        case 82:
                            priority = getNumber2 ();
                            return true;
                        case 83:
                            priority = getNumber2 ();
                            return true;
                        case 84:
                            priority = getNumber2 ();
                            return true;
                        // Ids 85 to 88 carry one name string each.
                        case 85:
                            priority = getNumber2 ();
                            /* string value */
                            name = getString ();
                            return true;
                        case 86:
                            priority = getNumber2 ();
                            /* string value */
                            name = getString ();
                            return true;
                        case 87:
                            priority = getNumber2 ();
                            /* string value */
                            name = getString ();
                            return true;
                        case 88:
                            priority = getNumber2 ();
                            /* string value */
                            name = getString ();
                            return true;
                        // Ids 89 and 90 carry only priority.
                        case 89:
                            priority = getNumber2 ();
                            return true;
                        case 90:
                            priority = getNumber2 ();
                            return true;
                        // Id 91 carries gid, id 92 carries uid, and ids 93 and 94 carry uuid.
                        case 91:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            return true;
                        case 92:
                            priority = getNumber2 ();
                            uid = getNumber4 ();
                            return true;
                        case 93:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        case 94:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        // Id 95 carries only priority.
                        case 95:
                            priority = getNumber2 ();
                            return true;
                        // Ids 96 to 103 each carry one uuid.
                        case 96:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        case 97:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        case 98:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        case 99:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        case 100:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        case 101:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        case 102:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        case 103:
                            priority = getNumber2 ();
                            uuid = getNumber8 ();
                            return true;
                        // Id 104 rebuilds only update_id_list, like id 32.
                        case 104:
                        {
                            priority = getNumber2 ();
                            int updated_count = (int) getNumber4 ();
                            update_id_list = new ArrayList<String>();
                            for (int updated_count_index = 0; updated_count_index < updated_count; updated_count_index++) {
                                /* Long string value */
                                String update_id = getLongString ();
                                update_id_list.add (update_id);
                            }
                            return true;
                        }
                        // Id 105 carries only priority.
                        case 105:
                            priority = getNumber2 ();
                            return true;
                        // Ids 106 and 107 read gid and then uid, like ids 58 to 60.
                        case 106:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            uid = getNumber4 ();
                            return true;
                        case 107:
                            priority = getNumber2 ();
                            gid = getNumber8 ();
                            uid = getNumber4 ();
                            return true;
                        // Id 108 reads section, key and then a single-width global flag.
                        case 108:
                            priority = getNumber2 ();
                            /* string value */
                            section = getString ();
                            /* string value */
                            key = getString ();
                            global = getNumber1 ();
                            return true;
                        // Ids 109 and 110 carry only priority.
                        case 109:
                            priority = getNumber2 ();
                            return true;
                        case 110:
                            priority = getNumber2 ();
                            return true;
                        // Any id outside 1 to 110 is rejected. The catch block then calls
                        // destroy(), and this call does not read any frames left in that message.
                        default:
                            throw new IllegalArgumentException ();
                    }
                }
                // Frames left in a skipped message are consumed here so that the next pass starts
                // at a new message. Without this, a trailing frame would be taken as the next
                // identity or payload.
                while (heart.hasReceiveMore ()) {
                    // Each frame is released before the variable is pointed at the next one, so
                    // only the last frame is still held after the loop.
                    frame.destroy ();
                    frame = ZFrame.recvFrame (heart);
                }
                // The last frame of the skipped message is released before the loop waits for the
                // next message.
                frame.destroy ();
            }
            while (true);
        }
        catch (Exception e) {
            // Reports the value held in id, which is the one last assigned by this object.
            System.out.printf ("E: malformed message '%d'\n", id);
            destroy ();
            return false;
        } finally {
            // Runs on every exit, including after a successful case, so the payload frame is
            // released only after the case has done all its reads.
            if (frame != null)
                frame.destroy ();
        }
    }

    /*
     * Serializes one SlEvent message into a single ZeroMQ frame and sends it on a socket. send first
     * sums the bytes that the chosen message id needs, then allocates a frame of exactly that size. It
     * wraps the frame in the needle buffer and writes a signature, the id byte and that id's fields in
     * a fixed order. The two switches must agree field by field, because the frame is sized by the
     * first and filled by the second. When the socket is a ROUTER the stored routing frame is sent
     * ahead of the data frame, and destroy() is called after every send.
     */
    /**
     * One message object holds the fields for every message id; each id encodes only its own subset of
     * them, and fields that id does not use are left out of the frame.
     */
    /**
     * Builds and sends one frame in two passes: the first switch computes the exact frame length
     * for id, the second fills it through the put helpers, so a field added to one switch must be
     * added to the other. The method returns true on every path, including an unknown id.
     */
    public boolean send (ZMQ.Socket output)
    {

        // The message collects the optional routing frame and then the data frame, and is sent as
        // one multipart unit.
        ZMsg msg = new ZMsg ();

        //  Add [routing_id] as first frame if sending to a ROUTER
        if (output.getType () == ZMQ.ROUTER)
            msg.add (routingId);
        // Two bytes of signature plus one byte of message id; every id starts from this base, so
        // an id that carries only priority ends at 5.
        int size = 3;       //  Signature and message ID
        // Each case adds the slot sizes for the fields that the matching case below writes; the
        // order of additions does not matter here, only the total.
        switch (id) {
        // Ids 1 to 5 carry only the two-byte priority, giving a five-byte frame.
        case 1:
            size += 2; // priority
            break;
        case 2:
            size += 2; // priority
            break;
        case 3:
            size += 2; // priority
            break;
        case 4:
            size += 2; // priority
            break;
        case 5:
            size += 2; // priority
            break;
        // The short string takes one length byte plus its ZMQ.CHARSET bytes; for what = "ok" the
        // total is 3 + 2 + 4 + 1 + 2 = 12, and a null what still costs its single length byte,
        // giving 10.
        case 6:
            size += 2; // priority
            size += 4; // error
            if (what != null)
                size += 1 + what.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 7:
            size += 2; // priority
            size += 4; // error
            if (what != null)
                size += 1 + what.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 8:
            size += 2; // priority
            size += 4; // code
            break;
        case 9:
            size += 2; // priority
            size += 4; // code
            break;
        // Three short strings plus a four-byte code; with name "a", type "b" and status null the
        // total is 3 + 2 + 2 + 4 + 2 + 1 = 14.
        case 10:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            size += 4; // code
            if (type != null)
                size += 1 + type.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            if (status != null)
                size += 1 + status.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        // For type "wifi": 3 + 2 + (1 + 4) + 1 + 1 + 4 = 16 bytes.
        case 11:
            size += 2; // priority
            if (type != null)
                size += 1 + type.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            size += 1; // connected
            size += 1; // airplane
            size += 4; // level
            break;
        case 12:
            size += 2; // priority
            size += 4; // valueint
            break;
        case 13:
            size += 2; // priority
            break;
        case 14:
            size += 2; // priority
            break;
        // Long strings reserve a four-byte prefix even when content is null, matching the
        // putNumber4(0) written for the null case; content "hi" gives 3 + 2 + 4 + 2 = 11.
        case 15:
            size += 2; // priority
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 16:
            size += 2; // priority
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 17:
            size += 2; // priority
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 18:
            size += 2; // priority
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        // Same one-byte-prefix rule as the other short strings; a null action costs one byte.
        case 19:
            size += 2; // priority
            if (action != null)
                size += 1 + action.getBytes (ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 20:
            size += 2; // priority
            break;
        case 21:
            size += 2; // priority
            break;
        case 22:
            size += 2; // priority
            break;
        case 23:
            size += 2; // priority
            size += 4; // error
            break;
        case 24:
            size += 2; // priority
            size += 4; // error
            break;
        case 25:
            size += 2; // priority
            size += 4; // error
            break;
        case 26:
            size += 2; // priority
            size += 4; // uid
            break;
        case 27:
            size += 2; // priority
            size += 4; // uid
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 28:
            size += 2; // priority
            size += 4; // uid
            size += 4; // valueint
            break;
        case 29:
            size += 2; // priority
            size += 4; // uid
            break;
        case 30:
            size += 2; // priority
            break;
        // The first four bytes hold the element count, and each element adds a four-byte prefix
        // plus its encoded byte length; with update_id_list ["ab"] and remove_id_list null the
        // total is 3 + 2 + (4 + 4 + 2) + 4 = 19.
        case 31:
            size += 2; // priority
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }

            break;
        case 32:
            size += 2; // priority
            size += 4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }

            break;
        case 33:
            size += 2; // priority
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            break;
        // gid is counted as eight bytes, matching the putNumber8 call below.
        case 34:
            size += 2; // priority
            size += 8; // gid
            break;
        case 35:
            size += 2; // priority
            size += 8; // gid
            break;
        // Four lists follow gid, each with its own count slot; with update_id_list ["ab"] and the
        // other three null the total is 3 + 2 + 8 + 10 + 4 + 4 + 4 = 35.
        case 36:
            size += 2; // priority
            size += 8; // gid
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            size +=4;
            if (join_id_list!= null) {
                for (String value : join_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            size +=4;
            if (left_id_list!= null) {
                for (String value : left_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            break;
        case 37:
            size += 2; // priority
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            break;
        case 38:
            size += 2; // priority
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            break;
        case 39:
            size += 2; // priority
            size += 8; // uuid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 40:
            size += 2; // priority
            size += 8; // uuid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        // Ids such as 41, 47 to 52 and 61 to 67 carry only priority and stay at 5 bytes.
        case 41:
            size += 2; // priority
            break;
        case 42:
            size += 2; // priority
            size += 8; // uuid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            size += 1; // direction
            size += 1; // response
            break;
        // Id 43 is id 42 plus the realtime byte; with content "hi": 3 + 2 + 8 + 4 + 2 + 3 = 22.
        case 43:
            size += 2; // priority
            size += 8; // uuid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            size += 1; // direction
            size += 1; // response
            size += 1; // realtime
            break;
        case 44:
            size += 2; // priority
            size += 4; // uid
            break;
        // The only id that carries both uuid and gid, 16 bytes together, before the long content.
        case 45:
            size += 2; // priority
            size += 8; // uuid
            size += 8; // gid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 46:
            size += 2; // priority
            size += 8; // gid
            break;
        case 47:
            size += 2; // priority
            break;
        case 48:
            size += 2; // priority
            break;
        case 49:
            size += 2; // priority
            break;
        case 50:
            size += 2; // priority
            break;
        case 51:
            size += 2; // priority
            break;
        case 52:
            size += 2; // priority
            break;
        case 53:
            size += 2; // priority
            size += 8; // gid
            break;
        case 54:
            size += 2; // priority
            size += 8; // gid
            break;
        case 55:
            size += 2; // priority
            size += 8; // gid
            break;
        case 56:
            size += 2; // priority
            size += 8; // gid
            break;
        case 57:
            size += 2; // priority
            size += 8; // gid
            break;
        case 58:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        case 59:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        case 60:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        case 61:
            size += 2; // priority
            break;
        case 62:
            size += 2; // priority
            break;
        case 63:
            size += 2; // priority
            break;
        case 64:
            size += 2; // priority
            break;
        case 65:
            size += 2; // priority
            break;
        case 66:
            size += 2; // priority
            break;
        case 67:
            size += 2; // priority
            break;
        // msgname takes a one-byte prefix and body a four-byte length plus its raw bytes.
        case 68:
            size += 2; // priority
            if (msgname != null)
                size += 1 + msgname.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            // A null body still reserves the four-byte length; msgname null with a 10-byte body
            // gives 3 + 2 + 1 + 4 + 10 = 20.
            size = size + 4 + ( body != null?  body.length : 0);
            break;
        case 69:
            size += 2; // priority
            break;
        case 70:
            size += 2; // priority
            break;
        case 71:
            size += 2; // priority
            break;
        case 72:
            size += 2; // priority
            break;
        case 73:
            size += 2; // priority
            break;
        case 74:
            size += 2; // priority
            break;
        case 75:
            size += 2; // priority
            break;
        case 76:
            size += 2; // priority
            break;
        case 77:
            size += 2; // priority
            break;
        case 78:
            size += 2; // priority
            break;
        case 79:
            size += 2; // priority
            break;
        case 80:
            size += 2; // priority
            break;
        case 81:
            size += 2; // priority
            break;
        case 82:
            size += 2; // priority
            break;
        case 83:
            size += 2; // priority
            break;
        case 84:
            size += 2; // priority
            break;
        // Ids 85 to 88 share one layout: priority followed by the short string name.
        case 85:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 86:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 87:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 88:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 89:
            size += 2; // priority
            break;
        case 90:
            size += 2; // priority
            break;
        case 91:
            size += 2; // priority
            size += 8; // gid
            break;
        case 92:
            size += 2; // priority
            size += 4; // uid
            break;
        case 93:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 94:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 95:
            size += 2; // priority
            break;
        case 96:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 97:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 98:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 99:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 100:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 101:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 102:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 103:
            size += 2; // priority
            size += 8; // uuid
            break;
        // Same list layout as id 32: one count slot and the elements of update_id_list only.
        case 104:
            size += 2; // priority
            size += 4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.getBytes(ZMQ.CHARSET).length;
                }
            }
            break;
        case 105:
            size += 2; // priority
            break;
        case 106:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        case 107:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        // Two short strings and one byte; section "a" and key "b" give 3 + 2 + 2 + 2 + 1 = 10.
        case 108:
            size += 2; // priority
            if (section != null)
                size += 1 + section.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            if (key != null)
                size += 1 + key.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            size += 1; // global
            break;
        case 109:
            size += 2; // priority
            break;
        case 110:
            size += 2; // priority
            break;
        // An unknown id resets size to the three-byte header; the frame is still built and sent
        // below, holding only signature and id, and the second switch writes nothing more.
        default:
            System.out.printf ("E: bad message type '%d', not sent\n", id);
            //  Only signature and message ID
            size = 3;

        }        //  Encode SlEvent message frame
        // The frame is sized exactly, so the put calls below must fill it completely; writing past
        // size would overflow the wrapped buffer.
        ZFrame frame = new ZFrame(new byte [size]);

        // Wrapping shares the frame's array, so writes through needle land in the frame that is
        // later added to msg.
        needle = ByteBuffer.wrap (frame.getData ());
        // The signature comes first on the wire, ahead of the id byte.
        putNumber2 (0xAAA1);     // Signature

        // The id is cast to one byte; every id from 1 to 110 fits in a signed byte unchanged.
        putNumber1 ((byte) id);
        // This switch fixes the wire order of each id's fields, which is what a reader must
        // follow, and each case must use the slot widths counted in the sizing switch.
        switch (id) {
        case 1:
            putNumber2 (priority);
            break;

        case 2:
            putNumber2 (priority);
            break;

        case 3:
            putNumber2 (priority);
            break;

        case 4:
            putNumber2 (priority);
            break;

        case 5:
            putNumber2 (priority);
            break;

        // A null what is written as a single zero length byte, which is the one byte the sizing
        // pass reserved for it.
        case 6:
            putNumber2 (priority);
            putNumber4 (error);
            if (what != null) {
                putString (what);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 7:
            putNumber2 (priority);
            putNumber4 (error);
            if (what != null) {
                putString (what);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 8:
            putNumber2 (priority);
            putNumber4 (code);
            break;

        case 9:
            putNumber2 (priority);
            putNumber4 (code);
            break;

        // Wire order for id 10 is name, code, type, status; the sizing pass counts the same four
        // fields.
        case 10:
            putNumber2 (priority);
            if (name != null) {
               putString (name);
            }
            else
                //  Empty string
                putNumber1 (0);
            putNumber4 (code);
            if (type != null) {
                putString (type);
            }
            else
                //  Empty string
                putNumber1 (0);

            if (status != null) {
                putString (status);
            }
            else
                //  Empty string
                putNumber1 (0);

            break;

        // type comes first, then connected and airplane as single bytes, then level in four bytes.
        case 11:
            putNumber2 (priority);
            if (type != null) {
                putString (type);
            }
            else
                //  Empty string
                putNumber1 (0);

            putNumber1 (connected);

            putNumber1 (airplane);

            putNumber4 (level);

            break;

        case 12:
            putNumber2 (priority);
            putNumber4 (valueint);
            break;

        case 13:
            putNumber2 (priority);
            break;

        case 14:
            putNumber2 (priority);
            break;

        // putLongString is used for content here, so a null content must write the four-byte zero
        // from putNumber4 rather than a one-byte zero.
        case 15:
            putNumber2 (priority);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 16:
            putNumber2 (priority);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 17:
            putNumber2 (priority);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 18:
            putNumber2 (priority);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 19:
            putNumber2 (priority);
            if (action != null) {
                putString (action);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 20:
            putNumber2 (priority);
            break;

        case 21:
            putNumber2 (priority);
            break;

        case 22:
            putNumber2 (priority);
            break;

        case 23:
            putNumber2 (priority);
            putNumber4 (error);
            break;

        case 24:
            putNumber2 (priority);
            putNumber4 (error);
            break;

        case 25:
            putNumber2 (priority);
            putNumber4 (error);
            break;

        case 26:
            putNumber2 (priority);
            putNumber4 (uid);
            break;

        case 27:
            putNumber2 (priority);
            putNumber4 (uid);
            if (name != null) {
                putString (name);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 28:
            putNumber2 (priority);
            putNumber4 (uid);
            putNumber4 (valueint);
            break;

        case 29:
            putNumber2 (priority);
            putNumber4 (uid);
            break;

        case 30:
            putNumber2 (priority);
            break;

        // The count is written before the elements so a reader knows how many long strings follow;
        // a null list writes count 0 and no elements.
        case 31:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 32:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 33:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        // gid goes through putNumber8, filling the eight bytes reserved above.
        case 34:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 35:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        // Wire order is gid, then update, remove, join and left lists, each with its own count.
        case 36:
            putNumber2 (priority);
            putNumber8 (gid);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (join_id_list!=null) {
                putNumber4(join_id_list.size());
                for (String uufield_x : join_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (left_id_list!=null) {
                putNumber4(left_id_list.size());
                for (String uufield_x : left_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 37:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 38:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 39:
            putNumber2 (priority);
            putNumber8 (uuid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 40:
            putNumber2 (priority);
            putNumber8 (uuid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 41:
            putNumber2 (priority);
            break;

        // uuid, then content, then direction and response as single bytes.
        case 42:
            putNumber2 (priority);
            putNumber8 (uuid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            putNumber1 (direction);
            putNumber1 (response);
            break;

        // Same as id 42 with realtime appended as a third single byte.
        case 43:
            putNumber2 (priority);
            putNumber8 (uuid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            putNumber1 (direction);
            putNumber1 (response);
            putNumber1 (realtime);
            break;

        case 44:
            putNumber2 (priority);
            putNumber4 (uid);
            break;

        // uuid is written before gid; a reader must take the two eight-byte values in this order.
        case 45:
            putNumber2 (priority);
            putNumber8 (uuid);
            putNumber8 (gid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 46:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 47:
            putNumber2 (priority);
            break;

        case 48:
            putNumber2 (priority);
            break;

        case 49:
            putNumber2 (priority);
            break;

        case 50:
            putNumber2 (priority);
            break;

        case 51:
            putNumber2 (priority);
            break;

        case 52:
            putNumber2 (priority);
            break;

        case 53:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 54:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 55:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 56:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 57:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 58:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        case 59:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        case 60:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        case 61:
            putNumber2 (priority);
            break;

        case 62:
            putNumber2 (priority);
            break;

        case 63:
            putNumber2 (priority);
            break;

        case 64:
            putNumber2 (priority);
            break;

        case 65:
            putNumber2 (priority);
            break;

        case 66:
            putNumber2 (priority);
            break;

        case 67:
            putNumber2 (priority);
            break;

        // msgname goes out as a short string, then body as a four-byte length followed by raw
        // bytes.
        case 68:
            putNumber2 (priority);
            if (msgname != null) {
                putString (msgname);
            }
            else
                //  Empty string
                putNumber1 (0);

            // The length written here is body.length, the same number the sizing pass added, so
            // the copy below fills the rest of the frame.
            if (body != null) {
                putNumber4 (body.length);
                // The bytes are copied as they are, with no per-byte encoding, advancing needle
                // past them.
                needle.put (body, 0, body.length);
            }
            else
                putNumber4 (0);
            break;

        case 69:
            putNumber2 (priority);
            break;

        case 70:
            putNumber2 (priority);
            break;

        case 71:
            putNumber2 (priority);
            break;

        case 72:
            putNumber2 (priority);
            break;

        case 73:
            putNumber2 (priority);
            break;

        case 74:
            putNumber2 (priority);
            break;

        case 75:
            putNumber2 (priority);
            break;

        case 76:
            putNumber2 (priority);
            break;

        case 77:
            putNumber2 (priority);
            break;

        case 78:
            putNumber2 (priority);
            break;

        case 79:
            putNumber2 (priority);
            break;

        case 80:
            putNumber2 (priority);
            break;

        case 81:
            putNumber2 (priority);
            break;

        case 82:
            putNumber2 (priority);
            break;

        case 83:
            putNumber2 (priority);
            break;

        case 84:
            putNumber2 (priority);
            break;

        // Ids 85 to 88 all encode the same way: priority, then name with its one-byte prefix or a
        // lone zero byte when name is null.
        case 85:
            putNumber2 (priority);
            if (name != null) {
                putString (name);
            }
            else {
                //  Empty string
                putNumber1(0);
            }
            break;

        case 86:
            putNumber2 (priority);
            if (name != null) {
                putString (name);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 87:
            putNumber2 (priority);
            if (name != null) {
                putString(name);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 88:
            putNumber2 (priority);
            if (name != null) {
                putString(name);
            }
            else
                //  Empty string
                putNumber1(0);
            break;

        case 89:
            putNumber2 (priority);
            break;

        case 90:
            putNumber2 (priority);
            break;

        case 91:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 92:
            putNumber2 (priority);
            putNumber4 (uid);
            break;

        case 93:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 94:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 95:
            putNumber2 (priority);
            break;

        case 96:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 97:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 98:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 99:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 100:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 101:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 102:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 103:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        // Only update_id_list is encoded here; remove_id_list is ignored for id 104.
        case 104:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 105:
            putNumber2 (priority);
            break;

        case 106:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        case 107:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        // Field order is section, key, global, matching the sizing case above.
        case 108:
            putNumber2 (priority);
             //  section is a string with 1-byte length
            if (section != null) {
                putString(section);
            }
            else {
                //  Empty string
                putNumber1(0);
            }
            //  key is a string with 1-byte length
            if (key != null) {
                 putString(key);
            }
            else {
                //  Empty string
                putNumber1(0);
            }
            //  global is a 1-byte integer
            putNumber1 (global);
            break;

        case 109:
            putNumber2 (priority);
            break;

        case 110:
            putNumber2 (priority);
            break;

        // No fields follow for an unknown id, which agrees with the sizing pass having reset size
        // to 3.
        default:
            break ;
        }
        // Added after any routing frame, so a ROUTER socket sees the routing id first and the data
        // second.
        msg.add (frame);
        // Both frames go out as a single multipart message on output.
        msg.send (output);
        // Called after the message is handed to the socket, on every path through the method.
        destroy();
        // There is no failure return; an unknown id is only reported on standard output by the
        // default case of the sizing switch.
        return true;
    }

    /*
     * Decodes one ZeroMQ message frame into a flat event object whose fields cover every message kind.
     * recv makes a fresh SlEvent and hands it the message; recvFrom pops the first frame, wraps its
     * bytes in needle and checks a leading signature value. It then reads a numeric id and, in a
     * switch on that id, reads priority followed by a fixed, id-specific sequence of fields. The
     * readers take no arguments and are called only after needle is set, so they draw on that shared
     * buffer, and the order of reads in each case must match the frame's layout. Success returns true;
     * any exception while decoding prints the id, calls destroy and gives false, and the popped frame
     * is destroyed on every path.
     */
    /**
     * One object carries the union of all fields any message id can hold. A decode assigns only the
     * fields its case reads, so the id field tells which of the others are meaningful.
     */
    /**
     * Returns a new event, or null when recvFrom rejects the message. Callers must check for null.
     * The message loses its first frame either way, because recvFrom pops it before any check.
     */
    public static SlEvent recv(ZMsg input) {
        SlEvent self = new SlEvent(0);
        if (self.recvFrom(input)) {
            return self;
        }
        return null;
    }

    /**
     * Fills this object from the first frame of input and reports whether it was accepted. There
     * are three quiet rejections that return false with no print or destroy: an empty message, a
     * null frame and a signature mismatch. Decode errors print, call destroy and return false.
     * Fields the chosen case does not read keep whatever values they had, so reusing one object
     * for several messages can leave stale values from an earlier message.
     */
    public boolean recvFrom(ZMsg input) {
        // Declared outside the try so the finally block can destroy the popped frame whatever path
        // is taken.
        ZFrame frame = null;
        try {
            if (input.isEmpty()) {
                return false;
            }

            // ZMsg.pop removes the frame from input, so a rejected message cannot be re-read from
            // the same ZMsg.
            frame = input.pop();
            if (frame == null) {
                return false;
            }

            needle = ByteBuffer.wrap(frame.getData());

            // Message signature
            if (getNumber2() != 0xAAA1) {
                // Returns before any field or id is assigned, and no error is printed. The finally
                // block still releases the frame.
                return false;
            }

            // The cast to char keeps only the low 16 bits as an unsigned value. For example, a
            // reader result of -1 becomes 65535, which matches no case and goes to default.
            id = (char) getNumber1();

            // Every case begins with priority. The shared-looking cases differ only in what
            // follows it, so adding an id means copying the exact field order the sender writes.
            switch (id) {
                case 1:
                    priority = getNumber2();
                    break;

                case 2:
                    priority = getNumber2();
                    break;

                case 3:
                    priority = getNumber2();
                    break;

                case 4:
                    priority = getNumber2();
                    break;

                case 5:
                    priority = getNumber2();
                    break;

                case 6:
                    priority = getNumber2();
                    error = getNumber4();

                    // The error code precedes the text, so swapping these two reads would misalign
                    // every later byte in the frame.
                    what = getString();
                    break;

                case 7:
                    priority = getNumber2();
                    error = getNumber4();

                    what = getString();
                    break;

                case 8:
                    priority = getNumber2();
                    code = getNumber4();
                    break;

                case 9:
                    priority = getNumber2();
                    code = getNumber4();
                    break;

                case 10:
                    priority = getNumber2();
                    name = getString();
                    // Id 10 interleaves strings and a number: name, then code, then type and
                    // status. The order here is the wire order.
                    code = getNumber4();

                    type = getString();
                    status = getString();
                    break;

                case 11:
                    priority = getNumber2();
                    type = getString();
                    // Connected and airplane come from getNumber1 but are stored as int, and level
                    // comes from getNumber4 as a long.
                    connected = getNumber1();
                    airplane = getNumber1();
                    level = getNumber4();
                    break;

                case 12:
                    priority = getNumber2();
                    valueint = getNumber4();
                    break;

                case 13:
                    priority = getNumber2();
                    break;

                case 14:
                    priority = getNumber2();
                    break;

                case 15:
                    priority = getNumber2();
                    // Ids 15–18 read content with getLongString rather than getString. The two
                    // readers are not interchangeable for a field.
                    content = getLongString();
                    break;

                case 16:
                    priority = getNumber2();
                    content = getLongString();
                    break;

                case 17:
                    priority = getNumber2();
                    content = getLongString();
                    break;

                case 18:
                    priority = getNumber2();
                    content = getLongString();
                    break;

                case 19:
                    priority = getNumber2();
                    action = getString();
                    break;

                case 20:
                    priority = getNumber2();
                    break;

                case 21:
                    priority = getNumber2();
                    break;

                case 22:
                    priority = getNumber2();
                    break;

                case 23:
                    priority = getNumber2();
                    error = getNumber4();
                    break;

                case 24:
                    priority = getNumber2();
                    error = getNumber4();
                    break;

                case 25:
                    priority = getNumber2();
                    error = getNumber4();
                    break;

                case 26:
                    priority = getNumber2();
                    uid = getNumber4();
                    break;

                case 27:
                    priority = getNumber2();
                    uid = getNumber4();
                    name = getString();
                    break;

                case 28:
                    priority = getNumber2();
                    uid = getNumber4();
                    valueint = getNumber4();
                    break;

                case 29:
                    priority = getNumber2();
                    uid = getNumber4();
                    break;

                case 30:
                    priority = getNumber2();
                    break;

                case 31:
                    priority = getNumber2();
                    // The count is cast to int, so a value with the top bit of the low 32 bits set
                    // turns negative. For example, 0x80000000 becomes -2147483648, the loop is
                    // skipped and the list stays empty. A count of 0 also yields an empty,
                    // non-null list.
                    int update_id_list_size = (int)getNumber4();
                    // A new list replaces any earlier one on each decode, so items from a previous
                    // message are never appended to.
                    update_id_list = new ArrayList<String>();
                    while (update_id_list_size > 0) {
                        String update_id_list_item = getLongString();
                        update_id_list.add(update_id_list_item);
                        update_id_list_size--;
                    }
                    // The second count is read only after every update item, because it sits in
                    // the frame right after the last of them.
                    int remove_id_list_size = (int)getNumber4();
                    remove_id_list = new ArrayList<String>();
                    while (remove_id_list_size > 0) {
                        String remove_id_list_item = getLongString();
                        remove_id_list.add(remove_id_list_item);
                        remove_id_list_size--;
                    }
                    break;

                case 32:
                    priority = getNumber2();
                    // The trailing underscores on these loop counters only keep the local names
                    // distinct between cases. Each case still reads its own count.
                    int update_id_list_size_ = (int)getNumber4();
                    update_id_list = new ArrayList<String>();
                    while (update_id_list_size_ > 0) {
                        String update_id_list_item = getLongString();
                        update_id_list.add(update_id_list_item);
                        update_id_list_size_--;
                    }
                    break;

                case 33:
                    priority = getNumber2();
                    int update_id_list_size__ = (int)getNumber4();
                    update_id_list = new ArrayList<String>();
                    while (update_id_list_size__ > 0) {
                        String update_id_list_item = getLongString();
                        update_id_list.add(update_id_list_item);
                        update_id_list_size__--;
                    }
                    int remove_id_list_size_ = (int)getNumber4();
                    remove_id_list = new ArrayList<String>();
                    while (remove_id_list_size_ > 0) {
                        String remove_id_list_item = getLongString();
                        remove_id_list.add(remove_id_list_item);
                        remove_id_list_size_--;
                    }
                    break;

                case 34:
                    priority = getNumber2();
                    // Id 34 reads gid through getNumber8, unlike uid, which always uses
                    // getNumber4.
                    gid = getNumber8();
                    break;

                case 35:
                    priority = getNumber2();
                    gid = getNumber8();
                    break;

                case 36:
                    priority = getNumber2();

                    // In id 36, gid sits between priority and the four lists: update, remove, join
                    // and left, each as a count followed by that many long strings.
                    gid = getNumber8();

                    int update_id_list_size___ = (int)getNumber4();
                    update_id_list = new ArrayList<String>();
                    while (update_id_list_size___ > 0) {
                        String update_id_list_item = getLongString();
                        update_id_list.add(update_id_list_item);
                        update_id_list_size___--;
                    }
                    int remove_id_list_size__ = (int)getNumber4();
                    remove_id_list = new ArrayList<String>();
                    while (remove_id_list_size__ > 0) {
                        String remove_id_list_item = getLongString();
                        remove_id_list.add(remove_id_list_item);
                        remove_id_list_size__--;
                    }
                    // Read only after both earlier lists are fully consumed. A miscount in either
                    // earlier list shifts this count and every item after it.
                    int join_id_list_size = (int)getNumber4();
                    join_id_list = new ArrayList<String>();
                    while (join_id_list_size > 0) {
                        String join_id_list_item = getLongString();
                        join_id_list.add(join_id_list_item);
                        join_id_list_size--;
                    }
                    int left_id_list_size = (int)getNumber4();
                    left_id_list = new ArrayList<String>();
                    while (left_id_list_size > 0) {
                        String left_id_list_item = getLongString();
                        left_id_list.add(left_id_list_item);
                        left_id_list_size--;
                    }
                    break;

                case 37:
                    priority = getNumber2();
                    int update_id_list_size____ = (int)getNumber4();
                    update_id_list = new ArrayList<String>();
                    while (update_id_list_size____ > 0) {
                        String update_id_list_item = getLongString();
                        update_id_list.add(update_id_list_item);
                        update_id_list_size____--;
                    }
                    int remove_id_list_size___ = (int)getNumber4();
                    remove_id_list = new ArrayList<String>();
                    while (remove_id_list_size___ > 0) {
                        String remove_id_list_item = getLongString();
                        remove_id_list.add(remove_id_list_item);
                        remove_id_list_size___--;
                    }
                    break;

                case 38:
                    priority = getNumber2();
                    int update_id_list_size_____ = (int)getNumber4();
                    update_id_list = new ArrayList<String>();
                    while (update_id_list_size_____ > 0) {
                        String update_id_list_item = getLongString();
                        update_id_list.add(update_id_list_item);
                        update_id_list_size_____--;
                    }
                    int remove_id_list_size____ = (int)getNumber4();
                    remove_id_list = new ArrayList<String>();
                    while (remove_id_list_size____ > 0) {
                        String remove_id_list_item = getLongString();
                        remove_id_list.add(remove_id_list_item);
                        remove_id_list_size____--;
                    }
                    break;

                case 39:
                    priority = getNumber2();
                    uuid = getNumber8();
                    // Ids 39 and 40 share this layout exactly: a uuid then content.
                    content = getLongString();
                    break;

                case 40:
                    priority = getNumber2();
                    uuid = getNumber8();
                    content = getLongString();
                    break;

                case 41:
                    priority = getNumber2();
                    break;

                case 42:
                    priority = getNumber2();
                    uuid = getNumber8();
                    content = getLongString();

                    // Direction and response follow content. Id 43 adds realtime after them, so a
                    // parser for 42 reading one extra byte would run past the frame.
                    direction = getNumber1();
                    response = getNumber1();
                    break;

                case 43:
                    priority = getNumber2();
                    uuid = getNumber8();
                    content = getLongString();

                    direction = getNumber1();
                    response = getNumber1();
                    realtime = getNumber1();
                    break;

                case 44:
                    priority = getNumber2();
                    uid = getNumber4();
                    break;

                case 45:
                    priority = getNumber2();
                    // Id 45 is the only case that reads both uuid and gid, with uuid first.
                    uuid = getNumber8();
                    gid = getNumber8();
                    content = getLongString();
                    break;

                case 46:
                    priority = getNumber2();
                    gid = getNumber8();
                    break;

                case 47:
                    priority = getNumber2();
                    break;

                case 48:
                    priority = getNumber2();
                    break;

                case 49:
                    priority = getNumber2();
                    break;

                case 50:
                    priority = getNumber2();
                    break;

                case 51:
                    priority = getNumber2();
                    break;

                case 52:
                    priority = getNumber2();
                    break;

                case 53:
                    priority = getNumber2();
                    gid = getNumber8();
                    break;

                case 54:
                    priority = getNumber2();
                    gid = getNumber8();
                    break;

                case 55:
                    priority = getNumber2();
                    gid = getNumber8();
                    break;

                case 56:
                    priority = getNumber2();
                    gid = getNumber8();
                    break;

                case 57:
                    priority = getNumber2();
                    gid = getNumber8();
                    break;

                case 58:
                    priority = getNumber2();
                    gid = getNumber8();
                    // Ids 58–60, 106 and 107 read gid and then uid with no other payload.
                    uid = getNumber4();
                    break;

                case 59:
                    priority = getNumber2();
                    gid = getNumber8();
                    uid = getNumber4();
                    break;

                case 60:
                    priority = getNumber2();
                    gid = getNumber8();
                    uid = getNumber4();
                    break;

                case 61:
                    priority = getNumber2();
                    break;

                case 62:
                    priority = getNumber2();
                    break;

                case 63:
                    priority = getNumber2();
                    break;

                case 64:
                    priority = getNumber2();
                    break;

                case 65:
                    priority = getNumber2();
                    break;

                case 66:
                    priority = getNumber2();
                    break;

                case 67:
                    priority = getNumber2();
                    break;

                case 68:
                    priority = getNumber2();
                    msgname = getString();
                    // The length argument is read from the frame before getBlock runs, because
                    // Java evaluates arguments first. The same int cast applies, so a count above
                    // Integer.MAX_VALUE reaches getBlock as a negative number.
                    body = getBlock((int)getNumber4());
                    break;

                case 69:
                    priority = getNumber2();
                    break;

                case 70:
                    priority = getNumber2();
                    break;

                case 71:
                    priority = getNumber2();
                    break;

                case 72:
                    priority = getNumber2();
                    break;

                case 73:
                    priority = getNumber2();
                    break;

                case 74:
                    priority = getNumber2();
                    break;

                case 75:
                    priority = getNumber2();
                    break;

                case 76:
                    priority = getNumber2();
                    break;

                case 77:
                    priority = getNumber2();
                    break;

                case 78:
                    priority = getNumber2();
                    break;

                case 79:
                    priority = getNumber2();
                    break;

                case 80:
                    priority = getNumber2();
                    break;

                case 81:
                    priority = getNumber2();
                    break;

                case 82:
                    priority = getNumber2();
                    break;

                case 83:
                    priority = getNumber2();
                    break;

                case 84:
                    priority = getNumber2();
                    break;

                case 85:
                    priority = getNumber2();
                    // Ids 85–88 carry a single name string after priority.
                    name = getString();
                    break;

                case 86:
                    priority = getNumber2();
                    name = getString();
                    break;

                case 87:
                    priority = getNumber2();
                    name = getString();
                    break;

                case 88:
                    priority = getNumber2();
                    name = getString();
                    break;

                case 89:
                    priority = getNumber2();
                    break;

                case 90:
                    priority = getNumber2();
                    break;

                case 91:
                    priority = getNumber2();
                    gid = getNumber8();
                    break;

                case 92:
                    priority = getNumber2();
                    uid = getNumber4();
                    break;

                case 93:
                    priority = getNumber2();
                    // Ids 93, 94 and 96–103 carry only a uuid. Id 95 in the middle of that range
                    // carries none.
                    uuid = getNumber8();
                    break;

                case 94:
                    priority = getNumber2();
                    uuid = getNumber8();
                    break;

                case 95:
                    priority = getNumber2();
                    break;

                case 96:
                    priority = getNumber2();
                    uuid = getNumber8();
                    break;

                case 97:
                    priority = getNumber2();
                    uuid = getNumber8();
                    break;

                case 98:
                    priority = getNumber2();
                    uuid = getNumber8();
                    break;

                case 99:
                    priority = getNumber2();
                    uuid = getNumber8();
                    break;

                case 100:
                    priority = getNumber2();
                    uuid = getNumber8();
                    break;

                case 101:
                    priority = getNumber2();
                    uuid = getNumber8();
                    break;

                case 102:
                    priority = getNumber2();
                    uuid = getNumber8();
                    break;

                case 103:
                    priority = getNumber2();
                    uuid = getNumber8();
                    break;

                case 104:
                    priority = getNumber2();
                    // Id 104 carries an update list alone, with no remove list after it, unlike
                    // 31, 33 and 37.
                    int update_id_list_size______ = (int)getNumber4();
                    update_id_list = new ArrayList<String>();
                    while (update_id_list_size______ > 0) {
                        String update_id_list_item = getLongString();
                        update_id_list.add(update_id_list_item);
                        update_id_list_size______--;
                    }
                    break;

                case 105:
                    priority = getNumber2();
                    break;

                case 106:
                    priority = getNumber2();
                    gid = getNumber8();
                    uid = getNumber4();
                    break;

                case 107:
                    priority = getNumber2();
                    gid = getNumber8();
                    uid = getNumber4();
                    break;

                case 108:
                    priority = getNumber2();
                    // Two strings come first, section and then key, followed by a single global
                    // value from getNumber1.
                    section = getString();
                    key = getString();

                    global = getNumber1();
                    break;

                case 109:
                    priority = getNumber2();
                    break;

                case 110:
                    priority = getNumber2();
                    break;

                default:
                    // Any id outside 1–110, including 0 and the large values the char cast can
                    // yield, is thrown here. The catch below reports it with the unknown id.
                    throw new IllegalArgumentException();
            }

            // Reached only when the case consumed its fields without an exception. Trailing bytes
            // left in the frame are not checked.
            return true;
        } catch (Exception e) {
            // The id printed is whatever the field held at the time of failure. If the failure
            // happens before the id read, that is a value left from earlier rather than the id of
            // this frame.
            System.out.printf("E: malformed message '%d'\n", id);
            // Called only on decode errors, not on the quiet rejections above, so a false result
            // does not always mean destroy has run.
            destroy();
        } finally {
            if (frame != null) {
                // Runs on success and on failure alike, so the frame is released once in every
                // case where pop returned one. Callers must not use that frame again.
                frame.destroy();
            }
        }
        // Reached only through the catch block; the early rejections return false themselves.
        return false;
    }

    /*
     * Serializes one event into a single-frame ZeroMQ message. send() runs in two passes keyed on id.
     * The first switch adds up the exact byte count of the layout that id selects. The second writes
     * that layout field by field, through the shared cursor needle, into a frame of exactly that size.
     * Every message starts with a two-byte signature and a one-byte id, then a two-byte priority, then
     * id-specific numbers, length-prefixed strings, string lists or a raw body. The two switches must
     * agree case by case, because the frame is allocated from the first pass before the second fills
     * it.
     */
    /**
     * Holds the fields of every event kind at once. id picks which of them send() writes, and send()
     * ignores any field outside that id's layout.
     */
    // Serialization methods

    public ZMsg send () {
        // The whole event goes into this single frame.
        ZMsg msg = new ZMsg ();
        //  Calculate size of serialized data
        int size;
        // First pass: pick the byte count for this id's layout. Every recognized group starts with
        // the same 5 header bytes: 2 for the signature, 1 for the id, 2 for priority.
        switch (id) {
        // These ids carry nothing beyond priority, so the frame is 5 bytes.
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 13:
        case 14:
        case 20:
        case 21:
        case 22:
        case 30:
        case 41:
        case 47:
        case 48:
        case 49:
        case 50:
        case 51:
        case 52:
        case 61:
        case 62:
        case 63:
        case 64:
        case 65:
        case 66:
        case 67:
        case 69:
        case 70:
        case 71:
        case 72:
        case 73:
        case 74:
        case 75:
        case 76:
        case 77:
        case 78:
        case 79:
        case 80:
        case 81:
        case 82:
        case 83:
        case 84:
        case 89:
        case 90:
        case 95:
        case 105:
        case 109:
        case 110:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
            ;
            break;

        // error, then a short string. For example, what = "abc" gives 2+1+2+4+1+3 = 13 bytes. A
        // null what still costs its 1-byte length, giving 10.
        case 6:
        case 7:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 4               //  error
                    + 1 + (what != null ? what.getBytes (ZMQ.CHARSET).length : 0)     //  what
            ;
            break;

        // One 4-byte number after priority, 9 bytes in total. The second switch decides which
        // field fills it: code for 8 and 9, valueint for 12, error for 23 to 25, and uid for 26,
        // 29, 44 and 92.
        case 8:
        case 9:
        case 12:
        case 23:
        case 24:
        case 25:
        case 26:
        case 29:
        case 44:
        case 92:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 4               //  code, valueint, error or uid
            ;
            break;

        // Three short strings around a 4-byte code. Their lengths are counted as bytes encoded in
        // ZMQ.CHARSET, not as chars. Example: name null, type "x", status null gives 5+1+4+2+1 =
        // 13.
        case 10:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 1 + (name != null ? name.getBytes (ZMQ.CHARSET).length : 0)     //  name
                    + 4               //  code
                    + 1 + (type != null ? type.getBytes (ZMQ.CHARSET).length : 0)     //  type
                    + 1 + (status != null ? status.getBytes (ZMQ.CHARSET).length : 0)     //  status
            ;
            break;

        // Short string, two 1-byte flags, then a 4-byte level. The total is 5+1+len(type)+1+1+4,
        // for example 12 when type is null.
        case 11:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 1 + (type != null ? type.getBytes (ZMQ.CHARSET).length : 0)     //  type
                    + 1               //  connected
                    + 1               //  airplane
                    + 4               //  level
            ;
            break;

        // Only a long string, content, after priority. A null content still reserves its 4-byte
        // length, so the frame is 9 bytes.
        case 15:
        case 16:
        case 17:
        case 18:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 4 + (content != null ? content.getBytes (ZMQ.CHARSET).length : 0)     //  content
            ;
            break;

        // A single short string, action. The frame is 6 bytes when action is null.
        case 19:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 1 + (action != null ? action.getBytes (ZMQ.CHARSET).length : 0)     //  action
            ;
            break;

        // The 4-byte uid comes before name, matching the write order in case 27.
        case 27:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 4               //  uid
                    + 1 + (name != null ? name.getBytes (ZMQ.CHARSET).length : 0)     //  name
            ;
            break;

        // 8 bytes follow priority, 13 in total. For 28 these are two 4-byte fields, uid then
        // valueint; for the rest they are one 8-byte gid or uuid.
        case 28:
        case 34:
        case 35:
        case 46:
        case 53:
        case 54:
        case 55:
        case 56:
        case 57:
        case 91:
        case 93:
        case 94:
        case 96:
        case 97:
        case 98:
        case 99:
        case 100:
        case 101:
        case 102:
        case 103:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 8               //  uid and valueint, gid or uuid
            ;
            break;

        // Two string lists, each a 4-byte count plus 4 + the encoded byte length per entry.
        // Example: update ["a","bc"] with a null remove list gives 5+4+5+6+4 = 24.
        case 31:
        case 33:
        case 37:
        case 38:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
            ;
            //  update_id_list
            size += 4;
            // A null list has already had its 4-byte count reserved above; only the per-entry
            // bytes are skipped.
            if (update_id_list != null) {
                for (String string : update_id_list)
                    size += 4 + string.getBytes (ZMQ.CHARSET).length;
            }
            //  remove_id_list
            size += 4;
            if (remove_id_list != null) {
                for (String string : remove_id_list)
                    size += 4 + string.getBytes (ZMQ.CHARSET).length;
            }
            break;

        // Only update_id_list after priority. The frame is 9 bytes when the list is null or empty.
        case 32:
        case 104:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
            ;
            //  update_id_list
            size += 4;
            if (update_id_list != null) {
                for (String string : update_id_list)
                    size += 4 + string.getBytes (ZMQ.CHARSET).length;
            }
            break;

        // gid plus four lists. With all four lists null this is 5+8+4*4 = 29 bytes.
        case 36:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 8               //  gid
            ;
            //  update_id_list
            size += 4;
            if (update_id_list != null) {
                for (String string : update_id_list)
                    size += 4 + string.getBytes (ZMQ.CHARSET).length;
            }
            //  remove_id_list
            size += 4;
            if (remove_id_list != null) {
                for (String string : remove_id_list)
                    size += 4 + string.getBytes (ZMQ.CHARSET).length;
            }
            //  join_id_list
            size += 4;
            if (join_id_list != null) {
                for (String string : join_id_list)
                    size += 4 + string.getBytes (ZMQ.CHARSET).length;
            }
            //  left_id_list
            size += 4;
            if (left_id_list != null) {
                for (String string : left_id_list)
                    size += 4 + string.getBytes (ZMQ.CHARSET).length;
            }
            break;

        // An 8-byte uuid, then the long string content.
        case 39:
        case 40:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 8               //  uuid
                    + 4 + (content != null ? content.getBytes (ZMQ.CHARSET).length : 0)     //  content
            ;
            break;

        // Same as 39 and 40, plus two 1-byte flags: direction and response.
        case 42:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 8               //  uuid
                    + 4 + (content != null ? content.getBytes (ZMQ.CHARSET).length : 0)     //  content
                    + 1               //  direction
                    + 1               //  response
            ;
            break;

        // Same as 42, plus a third 1-byte flag, realtime.
        case 43:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 8               //  uuid
                    + 4 + (content != null ? content.getBytes (ZMQ.CHARSET).length : 0)     //  content
                    + 1               //  direction
                    + 1               //  response
                    + 1               //  realtime
            ;
            break;

        // uuid and gid, 8 bytes each, before content. The frame is 25 bytes when content is null.
        case 45:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 8               //  uuid
                    + 8               //  gid
                    + 4 + (content != null ? content.getBytes (ZMQ.CHARSET).length : 0)     //  content
            ;
            break;

        // An 8-byte gid, then a 4-byte uid, 17 bytes in total.
        case 58:
        case 59:
        case 60:
        case 106:
        case 107:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 8               //  gid
                    + 4               //  uid
            ;
            break;

        // Short string msgname, then a body with a 4-byte length. Example: msgname "ab" with a
        // 10-byte body gives 5+1+2+4+10 = 22.
        case 68:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 1 + (msgname != null ? msgname.getBytes (ZMQ.CHARSET).length : 0)     //  msgname
                    + 4 + (body != null ? body.length : 0)     //  body
            ;
            break;

        // A single short string, name. The frame is 6 bytes when name is null.
        case 85:
        case 86:
        case 87:
        case 88:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 1 + (name != null ? name.getBytes (ZMQ.CHARSET).length : 0)     //  name
            ;
            break;

        // Two short strings, then the 1-byte global flag. The frame is 8 bytes when both strings
        // are null.
        case 108:
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
                    + 2               //  priority
                    + 1 + (section != null ? section.getBytes (ZMQ.CHARSET).length : 0)     //  section
                    + 1 + (key != null ? key.getBytes (ZMQ.CHARSET).length : 0)     //  key
                    + 1               //  global
            ;
            break;

        // Unknown ids get a 3-byte frame with no priority. The second switch has no default, so
        // nothing more is written, and the message is still built and returned.
        default:
            System.out.printf ("E: bad message type '%d', not sent\n", id);
            //  No recognized message class found, only signature and ID are written
            size = 0 + 2               //  signature
                    + 1                 //  Message ID
            ;
        }
        //  Now serialize message into the frame
        ZFrame frame = new ZFrame (new byte [size]);
        // needle wraps the frame's own array, so every put below fills the frame in place. The
        // array starts zeroed and its capacity is exactly size, so writing more than the first
        // pass counted would overflow the buffer, and writing less would leave trailing zero
        // bytes.
        needle = ByteBuffer.wrap (frame.getData ());
        // Writes the same 2-byte signature and 1-byte id that every size formula begins with.
        putNumber2 (43681);
        putNumber1 ((byte) id);

        // Second pass: write the fields in layout order. Each case must emit exactly the bytes its
        // group counted above.
        switch (id) {
        // After the header, priority always comes first, as a 2-byte number.
        case 1:
            putNumber2 (priority          );
            break;

        case 2:
            putNumber2 (priority          );
            break;

        case 3:
            putNumber2 (priority          );
            break;

        case 4:
            putNumber2 (priority          );
            break;

        case 5:
            putNumber2 (priority          );
            break;

        // A null what becomes a single zero byte, the empty form of the 1-byte-length string
        // counted above.
        case 6:
            putNumber2 (priority          );
            putNumber4 (error             );
            if (what != null)
                putString (what);
            else
                putNumber1 ((byte) 0);
            break;

        case 7:
            putNumber2 (priority          );
            putNumber4 (error             );
            if (what != null)
                putString (what);
            else
                putNumber1 ((byte) 0);
            break;

        case 8:
            putNumber2 (priority          );
            putNumber4 (code              );
            break;

        case 9:
            putNumber2 (priority          );
            putNumber4 (code              );
            break;

        // The wire order is name, code, type, status. The size pass only sums lengths and does not
        // check order, so reordering these calls would go unnoticed here.
        case 10:
            putNumber2 (priority          );
            if (name != null)
                putString (name);
            else
                putNumber1 ((byte) 0);
            putNumber4 (code              );
            if (type != null)
                putString (type);
            else
                putNumber1 ((byte) 0);
            if (status != null)
                putString (status);
            else
                putNumber1 ((byte) 0);
            break;

        // The 1-byte flags connected and airplane sit between the type string and the 4-byte
        // level.
        case 11:
            putNumber2 (priority          );
            if (type != null)
                putString (type);
            else
                putNumber1 ((byte) 0);
            putNumber1 (connected         );
            putNumber1 (airplane          );
            putNumber4 (level             );
            break;

        case 12:
            putNumber2 (priority          );
            putNumber4 (valueint          );
            break;

        case 13:
            putNumber2 (priority          );
            break;

        case 14:
            putNumber2 (priority          );
            break;

        // A null content becomes a 4-byte zero length, matching the 4 bytes the size pass reserved
        // for it.
        case 15:
            putNumber2 (priority          );
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 16:
            putNumber2 (priority          );
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 17:
            putNumber2 (priority          );
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 18:
            putNumber2 (priority          );
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 19:
            putNumber2 (priority          );
            if (action != null)
                putString (action);
            else
                putNumber1 ((byte) 0);
            break;

        case 20:
            putNumber2 (priority          );
            break;

        case 21:
            putNumber2 (priority          );
            break;

        case 22:
            putNumber2 (priority          );
            break;

        case 23:
            putNumber2 (priority          );
            putNumber4 (error             );
            break;

        case 24:
            putNumber2 (priority          );
            putNumber4 (error             );
            break;

        case 25:
            putNumber2 (priority          );
            putNumber4 (error             );
            break;

        case 26:
            putNumber2 (priority          );
            putNumber4 (uid               );
            break;

        case 27:
            putNumber2 (priority          );
            putNumber4 (uid               );
            if (name != null)
                putString (name);
            else
                putNumber1 ((byte) 0);
            break;

        // The 8 bytes counted for this id are split into two 4-byte numbers, uid then valueint.
        case 28:
            putNumber2 (priority          );
            putNumber4 (uid               );
            putNumber4 (valueint          );
            break;

        case 29:
            putNumber2 (priority          );
            putNumber4 (uid               );
            break;

        case 30:
            putNumber2 (priority          );
            break;

        // Each list is a 4-byte count, then each entry as a long string. A null list sends a zero
        // count and no entries, so a reader cannot tell it from an empty list.
        case 31:
            putNumber2 (priority          );
            if (update_id_list != null) {
                putNumber4 (update_id_list.size  ());
                for (String string : update_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            if (remove_id_list != null) {
                putNumber4 (remove_id_list.size  ());
                for (String string : remove_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            break;

        case 32:
            putNumber2 (priority          );
            if (update_id_list != null) {
                putNumber4 (update_id_list.size  ());
                for (String string : update_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            break;

        case 33:
            putNumber2 (priority          );
            if (update_id_list != null) {
                putNumber4 (update_id_list.size  ());
                for (String string : update_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            if (remove_id_list != null) {
                putNumber4 (remove_id_list.size  ());
                for (String string : remove_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            break;

        // gid fills the 8 bytes counted for this group.
        case 34:
            putNumber2 (priority          );
            putNumber8 (gid               );
            break;

        case 35:
            putNumber2 (priority          );
            putNumber8 (gid               );
            break;

        // After the gid, the lists go out in the fixed order update, remove, join, left.
        case 36:
            putNumber2 (priority          );
            putNumber8 (gid               );
            if (update_id_list != null) {
                putNumber4 (update_id_list.size  ());
                for (String string : update_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            if (remove_id_list != null) {
                putNumber4 (remove_id_list.size  ());
                for (String string : remove_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            if (join_id_list != null) {
                putNumber4 (join_id_list.size  ());
                for (String string : join_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            if (left_id_list != null) {
                putNumber4 (left_id_list.size  ());
                for (String string : left_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            break;

        case 37:
            putNumber2 (priority          );
            if (update_id_list != null) {
                putNumber4 (update_id_list.size  ());
                for (String string : update_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            if (remove_id_list != null) {
                putNumber4 (remove_id_list.size  ());
                for (String string : remove_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            break;

        case 38:
            putNumber2 (priority          );
            if (update_id_list != null) {
                putNumber4 (update_id_list.size  ());
                for (String string : update_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            if (remove_id_list != null) {
                putNumber4 (remove_id_list.size  ());
                for (String string : remove_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            break;

        // uuid comes before content, matching the 8 + 4 + length counted for 39 and 40.
        case 39:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 40:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 41:
            putNumber2 (priority          );
            break;

        // content sits between uuid and the two flags, so the flags' offsets depend on content's
        // length.
        case 42:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            putNumber1 (direction         );
            putNumber1 (response          );
            break;

        // realtime is the last byte; this layout is 42's with that one flag added.
        case 43:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            putNumber1 (direction         );
            putNumber1 (response          );
            putNumber1 (realtime          );
            break;

        case 44:
            putNumber2 (priority          );
            putNumber4 (uid               );
            break;

        // uuid, then gid, both 8 bytes, before the long string.
        case 45:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            putNumber8 (gid               );
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 46:
            putNumber2 (priority          );
            putNumber8 (gid               );
            break;

        case 47:
            putNumber2 (priority          );
            break;

        case 48:
            putNumber2 (priority          );
            break;

        case 49:
            putNumber2 (priority          );
            break;

        case 50:
            putNumber2 (priority          );
            break;

        case 51:
            putNumber2 (priority          );
            break;

        case 52:
            putNumber2 (priority          );
            break;

        case 53:
            putNumber2 (priority          );
            putNumber8 (gid               );
            break;

        case 54:
            putNumber2 (priority          );
            putNumber8 (gid               );
            break;

        case 55:
            putNumber2 (priority          );
            putNumber8 (gid               );
            break;

        case 56:
            putNumber2 (priority          );
            putNumber8 (gid               );
            break;

        case 57:
            putNumber2 (priority          );
            putNumber8 (gid               );
            break;

        // gid first (8 bytes), then uid (4 bytes).
        case 58:
            putNumber2 (priority          );
            putNumber8 (gid               );
            putNumber4 (uid               );
            break;

        case 59:
            putNumber2 (priority          );
            putNumber8 (gid               );
            putNumber4 (uid               );
            break;

        case 60:
            putNumber2 (priority          );
            putNumber8 (gid               );
            putNumber4 (uid               );
            break;

        case 61:
            putNumber2 (priority          );
            break;

        case 62:
            putNumber2 (priority          );
            break;

        case 63:
            putNumber2 (priority          );
            break;

        case 64:
            putNumber2 (priority          );
            break;

        case 65:
            putNumber2 (priority          );
            break;

        case 66:
            putNumber2 (priority          );
            break;

        case 67:
            putNumber2 (priority          );
            break;

        // The body length is written before the raw bytes so a reader can find where the body
        // ends. A null body gives a zero length and no bytes.
        case 68:
            putNumber2 (priority          );
            if (msgname != null)
                putString (msgname);
            else
                putNumber1 ((byte) 0);
            if (body != null) {
                putNumber4 (body.length          );
                // Copies the body straight into the frame with no length-prefix helper, because
                // the count was written just above.
                needle.put (body, 0, body.length);  //  body
            }
            else
                putNumber4 (0);    //  Empty body
            break;

        case 69:
            putNumber2 (priority          );
            break;

        case 70:
            putNumber2 (priority          );
            break;

        case 71:
            putNumber2 (priority          );
            break;

        case 72:
            putNumber2 (priority          );
            break;

        case 73:
            putNumber2 (priority          );
            break;

        case 74:
            putNumber2 (priority          );
            break;

        case 75:
            putNumber2 (priority          );
            break;

        case 76:
            putNumber2 (priority          );
            break;

        case 77:
            putNumber2 (priority          );
            break;

        case 78:
            putNumber2 (priority          );
            break;

        case 79:
            putNumber2 (priority          );
            break;

        case 80:
            putNumber2 (priority          );
            break;

        case 81:
            putNumber2 (priority          );
            break;

        case 82:
            putNumber2 (priority          );
            break;

        case 83:
            putNumber2 (priority          );
            break;

        case 84:
            putNumber2 (priority          );
            break;

        // Ids 85 to 88 all send only the name. A null name becomes one zero byte.
        case 85:
            putNumber2 (priority          );
            if (name != null)
                putString (name);
            else
                putNumber1 ((byte) 0);
            break;

        case 86:
            putNumber2 (priority          );
            if (name != null)
                putString (name);
            else
                putNumber1 ((byte) 0);
            break;

        case 87:
            putNumber2 (priority          );
            if (name != null)
                putString (name);
            else
                putNumber1 ((byte) 0);
            break;

        case 88:
            putNumber2 (priority          );
            if (name != null)
                putString (name);
            else
                putNumber1 ((byte) 0);
            break;

        case 89:
            putNumber2 (priority          );
            break;

        case 90:
            putNumber2 (priority          );
            break;

        case 91:
            putNumber2 (priority          );
            putNumber8 (gid               );
            break;

        // uid goes out as 4 bytes, although the field is a long.
        case 92:
            putNumber2 (priority          );
            putNumber4 (uid               );
            break;

        case 93:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        case 94:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        case 95:
            putNumber2 (priority          );
            break;

        case 96:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        case 97:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        case 98:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        case 99:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        case 100:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        case 101:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        case 102:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        case 103:
            putNumber2 (priority          );
            putNumber8 (uuid              );
            break;

        // Same single-list layout as 32.
        case 104:
            putNumber2 (priority          );
            if (update_id_list != null) {
                putNumber4 (update_id_list.size  ());
                for (String string : update_id_list ) {
                    putLongString (string);
                }
            }
            else
                putNumber4 (0);    //  Empty string array
            break;

        case 105:
            putNumber2 (priority          );
            break;

        // Same gid-then-uid layout as 58 to 60.
        case 106:
            putNumber2 (priority          );
            putNumber8 (gid               );
            putNumber4 (uid               );
            break;

        case 107:
            putNumber2 (priority          );
            putNumber8 (gid               );
            putNumber4 (uid               );
            break;

        // section and key as short strings, then global as one byte; null strings each become a
        // single zero byte.
        case 108:
            putNumber2 (priority          );
            if (section != null)
                putString (section);
            else
                putNumber1 ((byte) 0);
            if (key != null)
                putString (key);
            else
                putNumber1 ((byte) 0);
            putNumber1 (global            );
            break;

        case 109:
            putNumber2 (priority          );
            break;

        case 110:
            putNumber2 (priority          );
            break;
        }
        //  Now send the data frame
        msg.add (frame);
        // Runs only after the frame has been filled and added to msg, so the returned message
        // keeps the bytes written above.
        destroy ();
        // The caller gets a one-frame message. send() itself does no socket I/O.
        return msg;
    }

    /*
     * Builds and sends event messages over a ZeroMQ socket, with one pair of static helpers per event
     * kind. In each pair the short overload passes a null routing frame to the long one. The long one
     * creates a fresh SlEvent with that kind's integer constant, sets the routing frame only when it
     * is non-null, sets the priority and the kind's payload fields, and then calls send on the given
     * socket. No state is shared between calls, because every call builds its own instance, and list
     * arguments are copied into new ArrayLists before they are set. The socket must be used from the
     * thread that owns it, because ZeroMQ sockets are not thread-safe.
     */
    /**
     * One event message: an integer kind given to the constructor, an optional routing frame, a
     * priority, and whichever payload fields that kind uses, including the four id lists declared at
     * the end of the class.
     */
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
        event.what = what;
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
        event.what = what;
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
        event.name = name;
        event.setCode(code);
        event.type = type;
        event.status = status;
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
        event.type = type;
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
        event.content = content;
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
        event.content = content;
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
        event.content = content;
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
        event.content = content;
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
        event.action = action;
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
        event.name = name;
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
        event.content = content;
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
        event.content = content;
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

    /*
     * Builds one outgoing event per helper and writes it to a ZeroMQ socket; each event is a fresh
     * SlEvent created with a fixed integer id and filled through setters. Every helper follows the
     * same path. It constructs the event, sets the routing frame only when one is given, sets the
     * priority, then sets the fields that event carries, and calls send(output) last. Most events have
     * two overloads: the shorter one forwards with a null routingId to the longer one, so the longer
     * one holds all the logic. The helpers are static and keep no shared state, so separate calls
     * never see each other's events.
     */
    // 第一个参数output必须是真实存在的
    // 第二个参数routingId如果不是null，则设置为事件的路由目的
    // 其它参数根据事件不同而不同
	////////////////////////////////////////////////////////////////////////////
	/// 以下为send事件的快捷接口
	////////////////////////////////////////////////////////////////////////////
	public static void sendNew_Contact_Invite(ZMQ.Socket output, ZFrame routingId, int priority, long uuid, String payload, int direction, int response) {
		// The constructor argument is what tells events apart. Ids run from 42 to 86 in
		// declaration order, one per event, and no two helpers share one. A new helper needs an id
		// not already in use, or it would be indistinguishable from an existing event.
		SlEvent in = new SlEvent(42);
		// A null routingId leaves the routing frame unset on the event. The frame object is passed
		// through as is, not duplicated here.
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setUuid(uuid);
		// The payload string goes to setContent without a null check, so what happens on a null
		// payload depends on that setter.
		in.content = payload;
		in.setDirection(direction);
		in.setResponse(response);
		// send is always the last step, and the local event is discarded afterwards. Every field
		// must therefore be set before this call for the event to carry it.
		in.send(output);
	}
	/**
	 * Unlike the contact invite, which only has the routingId overload, the call invite also has
	 * this short form. It forwards null as the routing frame. For example,
	 * sendNew_Call_Invite(out, 1, 7L, "x", 0, 0, 1) produces event 43 with no routing frame.
	 */
	public static void sendNew_Call_Invite(ZMQ.Socket output, int priority, long uuid, String payload, int direction, int response, int realtime) {
		sendNew_Call_Invite(output, null, priority, uuid, payload, direction, response, realtime);
	}
	/**
	 * The call invite carries the same fields as the contact invite, in the same order, plus
	 * realtime. Only the id (43 versus 42) and that extra field separate the two.
	 */
	public static void sendNew_Call_Invite(ZMQ.Socket output, ZFrame routingId, int priority, long uuid, String payload, int direction, int response, int realtime) {
		SlEvent in = new SlEvent(43);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setUuid(uuid);
		in.content = payload;
		in.setDirection(direction);
		in.setResponse(response);
		// realtime is the only field that the contact invite does not set.
		in.setRealtime(realtime);
		in.send(output);
	}
	/**
	 * Takes a uid rather than a uuid. The value is stored through setUid, a separate setter from
	 * the setUuid used by the invite and speech helpers, so the two are not interchangeable.
	 */
	public static void sendRemote_Not_Support_Invite(ZMQ.Socket output, int priority, long uid) {
		sendRemote_Not_Support_Invite(output, null, priority, uid);
	}
	/**
	 * Sets only the routing frame, priority and uid before sending event 44.
	 */
	public static void sendRemote_Not_Support_Invite(ZMQ.Socket output, ZFrame routingId, int priority, long uid) {
		SlEvent in = new SlEvent(44);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setUid(uid);
		in.send(output);
	}
	/**
	 * Forwards with a null routing frame, keeping the argument order priority, uuid, gid, payload.
	 */
	public static void sendNew_Speech(ZMQ.Socket output, int priority, long uuid, long gid, String payload) {
		sendNew_Speech(output, null, priority, uuid, gid, payload);
	}
	/**
	 * Sets uuid, then gid, then content. Three setters run here, more than in any other
	 * speech-related event. For example, sendNew_Speech(out, 2, 5L, 9L, "p") sends event 45 with
	 * uuid 5, gid 9 and content "p".
	 */
	public static void sendNew_Speech(ZMQ.Socket output, ZFrame routingId, int priority, long uuid, long gid, String payload) {
		SlEvent in = new SlEvent(45);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setUuid(uuid);
		in.setGid(gid);
		in.content = payload;
		in.send(output);
	}
	/**
	 * Forwards with a null routing frame to the gid-only helper for event 46.
	 */
	public static void sendPocgroup_Auto_Dissolve(ZMQ.Socket output, int priority, long gid) {
		sendPocgroup_Auto_Dissolve(output, null, priority, gid);
	}
	/**
	 * Carries just a group id in addition to the priority.
	 */
	public static void sendPocgroup_Auto_Dissolve(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(46);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	/**
	 * Forwards with a null routing frame; the event carries nothing beyond priority.
	 */
	public static void sendCan_Not_Speak(ZMQ.Socket output, int priority) {
		sendCan_Not_Speak(output, null, priority);
	}
	/**
	 * The body is identical to the other priority-only helpers, such as Before_Record, Start_Play
	 * or Join_Group_Error. The id 47 is the only thing that differs in what gets sent.
	 */
	public static void sendCan_Not_Speak(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(47);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendBefore_Record(ZMQ.Socket output, int priority) {
		sendBefore_Record(output, null, priority);
	}
	/**
	 * Priority-only event 48. Its setter calls match event 47's, so only the id separates them.
	 */
	public static void sendBefore_Record(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(48);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendStart_Record(ZMQ.Socket output, int priority) {
		sendStart_Record(output, null, priority);
	}
	/**
	 * Priority-only event 49. Same pattern as the helpers around it.
	 */
	public static void sendStart_Record(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(49);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendStop_Record(ZMQ.Socket output, int priority) {
		sendStop_Record(output, null, priority);
	}
	/**
	 * Priority-only event 50.
	 */
	public static void sendStop_Record(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(50);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendStart_Play(ZMQ.Socket output, int priority) {
		sendStart_Play(output, null, priority);
	}
	/**
	 * Priority-only event 51. Each of the record and play events gets its own id even though they
	 * carry the same fields.
	 */
	public static void sendStart_Play(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(51);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendStop_Play(ZMQ.Socket output, int priority) {
		sendStop_Play(output, null, priority);
	}
	/**
	 * Priority-only event 52.
	 */
	public static void sendStop_Play(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(52);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	/**
	 * Tracing the short form: sendBefore_Speak(out, 3, 1001L) calls the long form with routingId
	 * null. That builds event 53, skips setRoutingId, sets priority 3 and gid 1001, then sends.
	 */
	public static void sendBefore_Speak(ZMQ.Socket output, int priority, long gid) {
		sendBefore_Speak(output, null, priority, gid);
	}
	public static void sendBefore_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(53);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	public static void sendStart_Speak(ZMQ.Socket output, int priority, long gid) {
		sendStart_Speak(output, null, priority, gid);
	}
	/**
	 * Same gid-only layout as event 53, sent as 54.
	 */
	public static void sendStart_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(54);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	public static void sendStop_Speak(ZMQ.Socket output, int priority, long gid) {
		sendStop_Speak(output, null, priority, gid);
	}
	/**
	 * Gid-only event 55. It shares its setters with the other speak and mic helpers from 53 to 57.
	 */
	public static void sendStop_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(55);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	public static void sendReqmic_Fail(ZMQ.Socket output, int priority, long gid) {
		sendReqmic_Fail(output, null, priority, gid);
	}
	/**
	 * Gid-only event 56. Its body matches Lost_Mic's apart from the id.
	 */
	public static void sendReqmic_Fail(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(56);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	public static void sendLost_Mic(ZMQ.Socket output, int priority, long gid) {
		sendLost_Mic(output, null, priority, gid);
	}
	/**
	 * Gid-only event 57.
	 */
	public static void sendLost_Mic(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(57);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	/**
	 * The member-speak short forms take gid before uid, and they forward both in that same order.
	 */
	public static void sendBefore_Member_Speak(ZMQ.Socket output, int priority, long gid, long uid) {
		sendBefore_Member_Speak(output, null, priority, gid, uid);
	}
	/**
	 * Sets gid before uid. The three member-speak events (58, 59, 60) differ only in their id.
	 */
	public static void sendBefore_Member_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid, long uid) {
		SlEvent in = new SlEvent(58);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.setUid(uid);
		in.send(output);
	}
	public static void sendMember_Start_Speak(ZMQ.Socket output, int priority, long gid, long uid) {
		sendMember_Start_Speak(output, null, priority, gid, uid);
	}
	/**
	 * Member-speak event 59, built the same way as 58.
	 */
	public static void sendMember_Start_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid, long uid) {
		SlEvent in = new SlEvent(59);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.setUid(uid);
		in.send(output);
	}
	public static void sendMember_Stop_Speak(ZMQ.Socket output, int priority, long gid, long uid) {
		sendMember_Stop_Speak(output, null, priority, gid, uid);
	}
	/**
	 * Member-speak event 60.
	 */
	public static void sendMember_Stop_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid, long uid) {
		SlEvent in = new SlEvent(60);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.setUid(uid);
		in.send(output);
	}
	public static void sendJoin_Group_Error(ZMQ.Socket output, int priority) {
		sendJoin_Group_Error(output, null, priority);
	}
	/**
	 * Priority-only event 61. It begins a run of priority-only helpers that ends at event 67.
	 */
	public static void sendJoin_Group_Error(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(61);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWatch_Group_Error(ZMQ.Socket output, int priority) {
		sendWatch_Group_Error(output, null, priority);
	}
	public static void sendWatch_Group_Error(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(62);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendCall_Error(ZMQ.Socket output, int priority) {
		sendCall_Error(output, null, priority);
	}
	/**
	 * Priority-only event 63.
	 */
	public static void sendCall_Error(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(63);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWhisper_Call_Error(ZMQ.Socket output, int priority) {
		sendWhisper_Call_Error(output, null, priority);
	}
	/**
	 * Priority-only event 64. It opens the whisper-call group of 64 to 67, whose members differ
	 * only in their id.
	 */
	public static void sendWhisper_Call_Error(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(64);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWhisper_Call_Accept(ZMQ.Socket output, int priority) {
		sendWhisper_Call_Accept(output, null, priority);
	}
	public static void sendWhisper_Call_Accept(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(65);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWhisper_Call_Refuse(ZMQ.Socket output, int priority) {
		sendWhisper_Call_Refuse(output, null, priority);
	}
	/**
	 * Priority-only event 66.
	 */
	public static void sendWhisper_Call_Refuse(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(66);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWhisper_Call_Remote_Cancel(ZMQ.Socket output, int priority) {
		sendWhisper_Call_Remote_Cancel(output, null, priority);
	}
	/**
	 * Priority-only event 67, the last in the whisper-call group.
	 */
	public static void sendWhisper_Call_Remote_Cancel(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(67);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	/**
	 * Forwards a caller-supplied name and raw byte body with a null routing frame.
	 */
	public static void sendCustom_Message(ZMQ.Socket output, int priority, String msgname, byte[] body) {
		sendCustom_Message(output, null, priority, msgname, body);
	}
	/**
	 * The only helper that sets a byte array. It is also the only one with a message name instead
	 * of a uuid, gid or uid.
	 */
	public static void sendCustom_Message(ZMQ.Socket output, ZFrame routingId, int priority, String msgname, byte[] body) {
		SlEvent in = new SlEvent(68);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		// msgname is passed on without a null check here.
		in.msgname = msgname;
		// The caller's array reference is handed to setBody. Whether it is copied depends on that
		// setter, so callers should not change the array while a send may still read it.
		in.setBody(body);
		in.send(output);
	}
	/**
	 * Forwards with a null routing frame to the priority-only event 69.
	 */
	public static void sendEnter_Group_Iterator(ZMQ.Socket output, int priority) {
		sendEnter_Group_Iterator(output, null, priority);
	}
	/**
	 * Event 69 opens four consecutive ids per iterator kind: enter, leave, empty, timeout. Group
	 * uses 69 to 72, member 73 to 76, broadcast 77 to 80, and speech 81 to 84.
	 */
	public static void sendEnter_Group_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(69);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendLeave_Group_Iterator(ZMQ.Socket output, int priority) {
		sendLeave_Group_Iterator(output, null, priority);
	}
	public static void sendLeave_Group_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(70);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendGroup_Iterator_Empty(ZMQ.Socket output, int priority) {
		sendGroup_Iterator_Empty(output, null, priority);
	}
	/**
	 * Group-iterator event 71, priority only.
	 */
	public static void sendGroup_Iterator_Empty(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(71);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendGroup_Iterator_Timeout(ZMQ.Socket output, int priority) {
		sendGroup_Iterator_Timeout(output, null, priority);
	}
	/**
	 * Group-iterator event 72, the last of the group set.
	 */
	public static void sendGroup_Iterator_Timeout(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(72);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendEnter_Member_Iterator(ZMQ.Socket output, int priority) {
		sendEnter_Member_Iterator(output, null, priority);
	}
	/**
	 * Member-iterator event 73. It follows the same four-step numbering as the group iterator.
	 */
	public static void sendEnter_Member_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(73);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendLeave_Member_Iterator(ZMQ.Socket output, int priority) {
		sendLeave_Member_Iterator(output, null, priority);
	}
	public static void sendLeave_Member_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(74);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendMember_Iterator_Empty(ZMQ.Socket output, int priority) {
		sendMember_Iterator_Empty(output, null, priority);
	}
	/**
	 * Member-iterator event 75.
	 */
	public static void sendMember_Iterator_Empty(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(75);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendMember_Iterator_Timeout(ZMQ.Socket output, int priority) {
		sendMember_Iterator_Timeout(output, null, priority);
	}
	public static void sendMember_Iterator_Timeout(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(76);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendEnter_Broadcast_Iterator(ZMQ.Socket output, int priority) {
		sendEnter_Broadcast_Iterator(output, null, priority);
	}
	/**
	 * Broadcast-iterator event 77, priority only.
	 */
	public static void sendEnter_Broadcast_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(77);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendLeave_Broadcast_Iterator(ZMQ.Socket output, int priority) {
		sendLeave_Broadcast_Iterator(output, null, priority);
	}
	public static void sendLeave_Broadcast_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(78);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendBroadcast_Iterator_Empty(ZMQ.Socket output, int priority) {
		sendBroadcast_Iterator_Empty(output, null, priority);
	}
	/**
	 * Broadcast-iterator event 79.
	 */
	public static void sendBroadcast_Iterator_Empty(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(79);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendBroadcast_Iterator_Timeout(ZMQ.Socket output, int priority) {
		sendBroadcast_Iterator_Timeout(output, null, priority);
	}
	public static void sendBroadcast_Iterator_Timeout(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(80);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendEnter_Speech_Iterator(ZMQ.Socket output, int priority) {
		sendEnter_Speech_Iterator(output, null, priority);
	}
	/**
	 * Speech-iterator event 81. It starts the last iterator block of four.
	 */
	public static void sendEnter_Speech_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(81);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendLeave_Speech_Iterator(ZMQ.Socket output, int priority) {
		sendLeave_Speech_Iterator(output, null, priority);
	}
	public static void sendLeave_Speech_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(82);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendSpeech_Iterator_Empty(ZMQ.Socket output, int priority) {
		sendSpeech_Iterator_Empty(output, null, priority);
	}
	public static void sendSpeech_Iterator_Empty(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(83);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendSpeech_Iterator_Timeout(ZMQ.Socket output, int priority) {
		sendSpeech_Iterator_Timeout(output, null, priority);
	}
	/**
	 * Speech-iterator event 84, the final iterator id.
	 */
	public static void sendSpeech_Iterator_Timeout(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(84);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	/**
	 * Forwards a status name with a null routing frame.
	 */
	public static void sendEnter_Custom_Status(ZMQ.Socket output, int priority, String name) {
		sendEnter_Custom_Status(output, null, priority, name);
	}
	/**
	 * Sets the name through setName, without a null check here. The matching leave helper sets the
	 * same field.
	 */
	public static void sendEnter_Custom_Status(ZMQ.Socket output, ZFrame routingId, int priority, String name) {
		SlEvent in = new SlEvent(85);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.name = name;
		in.send(output);
	}
	public static void sendLeave_Custom_Status(ZMQ.Socket output, int priority, String name) {
		sendLeave_Custom_Status(output, null, priority, name);
	}
	/**
	 * Mirrors the enter helper with the highest id, 86. The same name is expected on both events,
	 * though nothing here enforces that they match.
	 */
	public static void sendLeave_Custom_Status(ZMQ.Socket output, ZFrame routingId, int priority, String name) {
		SlEvent in = new SlEvent(86);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.name = name;
		in.send(output);
	}

    /*
     * Builds typed event messages, sends them on ZeroMQ sockets, and copies them. Each SlEvent's
     * integer id, given to the constructor, decides which of the many payload fields carry meaning for
     * that event. The static send helpers come in pairs: the short form forwards a null routing id to
     * the long form, which creates the event with its id, sets the routing frame only when one is
     * given, fills priority and that id's own fields, and then calls send on the output socket. dup
     * switches on the same id to copy back just those fields. A new id therefore needs both a helper
     * and a matching case in dup, or copies of it lose every payload field.
     */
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
        msg.name = name;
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
        msg.name = name;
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
        msg.section = section;
        msg.key = key;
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
            // original; a null list stays null in the copy.
            case 31:
                copy.priority = this.priority;
                copy.update_id_list = this.update_id_list != null ? new ArrayList<String>(this.update_id_list) : null;
                copy.remove_id_list = this.remove_id_list != null ? new ArrayList<String>(this.remove_id_list) : null;
                break;
            // Id 32 copies only update_id_list, so remove_id_list may be null on the original
            // without harm.
            case 32:
                copy.priority = this.priority;
                copy.update_id_list = this.update_id_list != null ? new ArrayList<String>(this.update_id_list) : null;
                break;
            case 33:
                copy.priority = this.priority;
                copy.update_id_list = this.update_id_list != null ? new ArrayList<String>(this.update_id_list) : null;
                copy.remove_id_list = this.remove_id_list != null ? new ArrayList<String>(this.remove_id_list) : null;
                break;
            case 34:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            case 35:
                copy.priority = this.priority;
                copy.gid = this.gid;
                break;
            // Id 36 is the only id that copies all four lists plus gid; a null list stays null.
            case 36:
                copy.priority = this.priority;
                copy.gid = this.gid;
                copy.update_id_list = this.update_id_list != null ? new ArrayList<String>(this.update_id_list) : null;
                copy.remove_id_list = this.remove_id_list != null ? new ArrayList<String>(this.remove_id_list) : null;
                copy.join_id_list = this.join_id_list != null ? new ArrayList<String>(this.join_id_list) : null;
                copy.left_id_list = this.left_id_list != null ? new ArrayList<String>(this.left_id_list) : null;
                break;
            case 37:
                copy.priority = this.priority;
                copy.update_id_list = this.update_id_list != null ? new ArrayList<String>(this.update_id_list) : null;
                copy.remove_id_list = this.remove_id_list != null ? new ArrayList<String>(this.remove_id_list) : null;
                break;
            case 38:
                copy.priority = this.priority;
                copy.update_id_list = this.update_id_list != null ? new ArrayList<String>(this.update_id_list) : null;
                copy.remove_id_list = this.remove_id_list != null ? new ArrayList<String>(this.remove_id_list) : null;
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
            // its own list; a null list stays null.
            case 104:
                copy.priority = this.priority;
                copy.update_id_list = this.update_id_list != null ? new ArrayList<String>(this.update_id_list) : null;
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

    /*
     * Holds one client event as a numeric id plus a flat set of optional payload fields, and prints it
     * as readable text on standard output. The id decides which fields matter. dump switches over ids
     * 1 to 110, prints the event's upper-case name followed by a colon, then prints only the fields
     * that kind of event carries, one per line with four spaces of indent. The shown code never
     * assigns any field. dump only reads them, so it can be called repeatedly without changing the
     * object. Because the class implements AutoCloseable, instances can be used in try-with-resources.
     */
    /**
     * Every event kind shares one field layout, so for a given id most fields are irrelevant and hold
     * whatever was last stored, or Java's defaults of 0 and null. dump is the only shown place that
     * knows which fields belong to which id. Adding an event kind therefore means adding any new field
     * here and a matching case in dump.
     */
    // Prints the event name and the fields that belong to it, chosen by the event id.
    public void dump() {
        // Dispatches on the int id alone. Every case prints its own header and fields and ends in
        // break. Removing a break would make one event also print the next event's header and
        // fields. The handled ids run contiguously from 1 to 110.
        switch (id) {
            // Lifecycle ids 1 to 4 carry nothing beyond priority. priority is printed first after
            // the header in every case.
            case 1:
                System.out.println("INITIALIZE:");
                // printf with a literal \n always emits a bare line feed, whatever the platform
                // line separator that println uses.
                System.out.printf("    priority=%d\n", priority);
                break;
            case 2:
                System.out.println("DEINITIALIZE:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 3:
                System.out.println("STARTUP:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 4:
                System.out.println("SHUTDOWN:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 5:
                System.out.println("NOTIFY_CONNECTED:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Ids 6 and 7 are the only ones that print the what text, next to the numeric error.
            // Example: error=4 with what=null prints the header, then "    priority=…", then "
            // error=4", then "    what=" with nothing after the equals sign.
            case 6:
                System.out.println("NOTIFY_DISCONNECT:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                // String fields are null-checked before formatting. A set value is wrapped in
                // single quotes. A null value gives a bare "what=" line instead of the word null
                // that %s would print, so a real value is always recognisable by its quotes.
                if(null != what) {
                    System.out.printf("    what='%s'\n", what);
                } else {
                    System.out.printf("    what=\n");
                }
                break;
            case 7:
                System.out.println("NOTIFY_FATAL:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                if(null != what) {
                    System.out.printf("    what='%s'\n", what);
                } else {
                    System.out.printf("    what=\n");
                }
                break;
            // Key up and key down print code, which is a long. %d accepts the boxed Long, so int
            // and long fields use the same specifier throughout.
            case 8:
                System.out.println("KEYUP:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    code=%d\n", code);
                break;
            case 9:
                System.out.println("KEYDOWN:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    code=%d\n", code);
                break;
            // STDKEY prints three nullable strings (name, type, status) around the numeric code.
            // Each string has its own guard, so one null does not suppress the lines for the
            // others.
            case 10:
                System.out.println("STDKEY:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                System.out.printf("    code=%d\n", code);
                if(null != type) {
                    System.out.printf("    type='%s'\n", type);
                } else {
                    System.out.printf("    type=\n");
                }
                if(null != status) {
                    System.out.printf("    status='%s'\n", status);
                } else {
                    System.out.printf("    status=\n");
                }
                break;
            // Reuses type, which STDKEY also prints, and adds connected, airplane and level.
            // connected and airplane are ints printed as plain numbers, so connected=1 appears as
            // "    connected=1" with no yes/no wording.
            case 11:
                System.out.println("SIGNAL_STRENGTH:");
                System.out.printf("    priority=%d\n", priority);
                if(null != type) {
                    System.out.printf("    type='%s'\n", type);
                } else {
                    System.out.printf("    type=\n");
                }
                System.out.printf("    connected=%d\n", connected);
                System.out.printf("    airplane=%d\n", airplane);
                System.out.printf("    level=%d\n", level);
                break;
            // valueint is also printed by SELF_ROLE_UPDATE (id 28), under the same label.
            case 12:
                System.out.println("BATTERY_LEVEL:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    valueint=%d\n", valueint);
                break;
            case 13:
                System.out.println("CHARGING:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 14:
                System.out.println("DISCHARGING:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Ids 15 to 18 differ only in their header. Each prints priority and then the nullable
            // content string, using the same quoting rule.
            case 15:
                System.out.println("LOCATION:");
                System.out.printf("    priority=%d\n", priority);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 16:
                System.out.println("BLERSS:");
                System.out.printf("    priority=%d\n", priority);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 17:
                System.out.println("ACCELEROMETER:");
                System.out.printf("    priority=%d\n", priority);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 18:
                System.out.println("INTENT:");
                System.out.printf("    priority=%d\n", priority);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            // action is read only by this case.
            case 19:
                System.out.println("SOUND_STATUS:");
                System.out.printf("    priority=%d\n", priority);
                if(null != action) {
                    System.out.printf("    action='%s'\n", action);
                } else {
                    System.out.printf("    action=\n");
                }
                break;
            case 20:
                System.out.println("DEVICE_TIMER:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 21:
                System.out.println("KICKOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 22:
                System.out.println("SESSION_CONNECTED:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Session reconnect, disconnect and fatal print error. Unlike ids 6 and 7, they never
            // print what, even when it is set.
            case 23:
                System.out.println("SESSION_RECONNECT:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                break;
            case 24:
                System.out.println("SESSION_DISCONNECTED:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                break;
            case 25:
                System.out.println("SESSION_FATAL:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                break;
            // Self-update ids 26 to 29 all print uid. Id 27 adds name, id 28 adds valueint, and id
            // 29 prints uid alone.
            case 26:
                System.out.println("SELF_UID_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 27:
                System.out.println("SELF_NAME_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            case 28:
                System.out.println("SELF_ROLE_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                System.out.printf("    valueint=%d\n", valueint);
                break;
            case 29:
                System.out.println("SELF_PASSWORD_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 30:
                System.out.println("DEFAULT_GROUP_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // First case that prints id lists. The label and opening brace go out through printf
            // with no newline. Each element is then appended as a space plus a quoted string, and
            // " }" ends the line. Example: an update_id_list of "a" and "b" prints "
            // update_id_list={ 'a' 'b' }".
            case 31:
                System.out.println("DEFAULT_WATCH_GROUP_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                // A null list is skipped, so a null list and an empty list both print "{ }" and
                // look the same in the output. Elements are formatted with %s without a null
                // check, so a null element appears as the quoted text null.
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                // The closing brace is printed on its own, so the line is completed even when the
                // loop above printed nothing.
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            // User updates print only update_id_list. remove_id_list is not shown for id 32 even
            // if it is populated.
            case 32:
                System.out.println("USER_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            // Contact updates print the update list first and then the remove list, the same
            // layout as ids 31, 37 and 38.
            case 33:
                System.out.println("CONTACT_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            // Join and leave print only gid, a long like uid and uuid.
            case 34:
                System.out.println("JOIN_GROUP:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 35:
                System.out.println("LEAVE_GROUP:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            // Member updates are the only case that uses all four id lists. They are printed after
            // gid in the fixed order update, remove, join, left. join_id_list and left_id_list are
            // read nowhere else.
            case 36:
                System.out.println("MEMBER_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    join_id_list={");
                if(null != join_id_list) {
                    for(String v: join_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    left_id_list={");
                if(null != left_id_list) {
                    for(String v: left_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            case 37:
                System.out.println("GROUP_LIST_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            case 38:
                System.out.println("WATCH_GROUP_LIST_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            // Broadcast ids 39 and 40 print the long uuid before content. I_BROADCAST_ERROR (id
            // 41) prints priority only.
            case 39:
                System.out.println("NEW_BROADCAST:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 40:
                System.out.println("I_BROADCAST:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 41:
                System.out.println("I_BROADCAST_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 42:
                // Contact invites print direction and response after content. Both are ints,
                // printed as raw numbers without any translation.
                System.out.println("NEW_CONTACT_INVITE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                System.out.printf("    direction=%d\n", direction);
                System.out.printf("    response=%d\n", response);
                break;
            case 43:
                // Call invites add realtime, the only case that reads that field. Otherwise the
                // layout matches id 42.
                System.out.println("NEW_CALL_INVITE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                System.out.printf("    direction=%d\n", direction);
                System.out.printf("    response=%d\n", response);
                System.out.printf("    realtime=%d\n", realtime);
                break;
            case 44:
                // Prints uid rather than uuid, unlike the invite events just before it.
                System.out.println("REMOTE_NOT_SUPPORT_INVITE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 45:
                // NEW_SPEECH is the only case that prints uuid, gid and content together, in that
                // order.
                System.out.println("NEW_SPEECH:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                System.out.printf("    gid=%d\n", gid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 46:
                System.out.println("POCGROUP_AUTO_DISSOLVE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            // Ids 47 to 52 print nothing beyond priority.
            case 47:
                System.out.println("CAN_NOT_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 48:
                System.out.println("BEFORE_RECORD:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 49:
                System.out.println("START_RECORD:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 50:
                System.out.println("STOP_RECORD:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 51:
                System.out.println("START_PLAY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 52:
                System.out.println("STOP_PLAY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Speak-state ids 53 to 57 print gid. The member variants 58 to 60 add uid after gid.
            case 53:
                System.out.println("BEFORE_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 54:
                System.out.println("START_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 55:
                System.out.println("STOP_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 56:
                System.out.println("REQMIC_FAIL:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 57:
                System.out.println("LOST_MIC:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 58:
                System.out.println("BEFORE_MEMBER_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 59:
                System.out.println("MEMBER_START_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 60:
                System.out.println("MEMBER_STOP_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            // Ids 61 to 67 print priority only, so anything stored in the error field is not shown
            // for them.
            case 61:
                System.out.println("JOIN_GROUP_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 62:
                System.out.println("WATCH_GROUP_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 63:
                System.out.println("CALL_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 64:
                System.out.println("WHISPER_CALL_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 65:
                System.out.println("WHISPER_CALL_ACCEPT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 66:
                System.out.println("WHISPER_CALL_REFUSE:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 67:
                System.out.println("WHISPER_CALL_REMOTE_CANCEL:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // msgname is read only by this case.
            case 68:
                System.out.println("CUSTOM_MESSAGE:");
                System.out.printf("    priority=%d\n", priority);
                if(null != msgname) {
                    System.out.printf("    msgname='%s'\n", msgname);
                } else {
                    System.out.printf("    msgname=\n");
                }
                break;
            // Iterator events 69 to 84 come in groups of four per iterator kind (enter, leave,
            // empty, timeout). None of them prints anything but priority.
            case 69:
                System.out.println("ENTER_GROUP_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 70:
                System.out.println("LEAVE_GROUP_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 71:
                System.out.println("GROUP_ITERATOR_EMPTY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 72:
                System.out.println("GROUP_ITERATOR_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 73:
                System.out.println("ENTER_MEMBER_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 74:
                System.out.println("LEAVE_MEMBER_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 75:
                System.out.println("MEMBER_ITERATOR_EMPTY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 76:
                System.out.println("MEMBER_ITERATOR_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 77:
                System.out.println("ENTER_BROADCAST_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 78:
                System.out.println("LEAVE_BROADCAST_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 79:
                System.out.println("BROADCAST_ITERATOR_EMPTY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 80:
                System.out.println("BROADCAST_ITERATOR_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 81:
                System.out.println("ENTER_SPEECH_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 82:
                System.out.println("LEAVE_SPEECH_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 83:
                System.out.println("SPEECH_ITERATOR_EMPTY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 84:
                System.out.println("SPEECH_ITERATOR_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Custom-status ids 85 to 88 all print name with the same null guard.
            case 85:
                System.out.println("ENTER_CUSTOM_STATUS:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            case 86:
                System.out.println("LEAVE_CUSTOM_STATUS:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            case 87:
                System.out.println("ENTER_CUSTOM_STATUS_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            case 88:
                System.out.println("CUSTOM_STATUS_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            // Focus underflow and overflow print only priority. The focus ids after them each
            // print one identifier: gid for group, uid for member, and uuid for broadcast and
            // speech.
            case 89:
                System.out.println("FOCUS_UNDERFLOW:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 90:
                System.out.println("FOCUS_OVERFLOW:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 91:
                System.out.println("GROUP_FOCUS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 92:
                System.out.println("MEMBER_FOCUS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 93:
                System.out.println("BROADCAST_FOCUS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 94:
                System.out.println("SPEECH_FOCUS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            // Ids 96 to 103 all print uuid. Id 95 is the exception and prints priority alone.
            case 95:
                System.out.println("I_START_SOS:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 96:
                System.out.println("I_REPORT_SOS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 97:
                System.out.println("I_PROCESS_SOS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 98:
                System.out.println("I_CLOSE_SOS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 99:
                System.out.println("MY_SOS_INPROCESS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 100:
                System.out.println("MY_SOS_CLOSED:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 101:
                System.out.println("SOS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 102:
                System.out.println("SOS_INPROCESS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 103:
                System.out.println("SOS_CLOSED:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            // Prints only update_id_list, like USER_UPDATE.
            case 104:
                System.out.println("SOS_LIST_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            case 105:
                System.out.println("ENCRYPT_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Like ids 58 to 60, the member speech playback ids print gid and then uid.
            case 106:
                System.out.println("PLAY_MEMBER_SPEECH:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 107:
                System.out.println("STOP_PLAY_MEMBER_SPEECH:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            // CONFIG_UPDATE is the only case that reads section, key and global. section and key
            // are nullable strings; global is an int.
            case 108:
                System.out.println("CONFIG_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                if(null != section) {
                    System.out.printf("    section='%s'\n", section);
                } else {
                    System.out.printf("    section=\n");
                }
                if(null != key) {
                    System.out.printf("    key='%s'\n", key);
                } else {
                    System.out.printf("    key=\n");
                }
                System.out.printf("    global=%d\n", global);
                break;
            case 109:
                System.out.println("AUDIO_STATUS_DISABLED:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 110:
                System.out.println("AUDIO_STATUS_ENABLED:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Ids outside 1 to 110, including 0 and negative values, print nothing at all, not
            // even a header. An unknown event therefore leaves no trace in the output.
            default:
                break;
        }
    }

    /*
     * Holds one event message: an integer id, an owned copy of a ZeroMQ routing frame, and a set of
     * optional properties, each with a getter and a setter. String setters build their value with
     * String.format, and the four id lists are created lazily on the first append or replaced
     * wholesale by a copying setter. A nested Gson exclusion strategy, built from an event id, decides
     * which of these fields go into JSON: "id" always, priority for every id from 1 to 110, and a
     * per-id subset of the other fields; any other id keeps nothing but "id". POJO is a flat
     * public-field shape with the same field names, and close() releases nothing.
     */
    /**
     * Plain mutable holder with no synchronization, so one instance should be filled and read by a
     * single thread at a time; it implements AutoCloseable so it can sit in try-with-resources, though
     * close() has an empty body.
     */
    /**
     * Returns the held frame itself, not a copy; the event still owns it, so a caller that
     * destroys it leaves this event holding a destroyed frame.
     */
    public ZFrame routingId()
    {
        return this.routingId;
    }

    /**
     * frame must be non-null, because frame.duplicate() is called on it; any frame already held is
     * destroyed first so that replacing the routing id does not leave the earlier duplicate's
     * native memory unreleased.
     */
    public void setRoutingId(ZFrame frame)
    {
        if(this.routingId != null)
            this.routingId.destroy();
        
        // Storing a duplicate lets the caller destroy or reuse its own frame afterwards without
        // affecting this event.
        this.routingId = frame.duplicate();
    }

    /**
     * Message id that selects the exclusion strategy's field set; ids 1 to 110 each have a set,
     * any other value keeps only "id".
     */
    public int id()
    {
        return id;
    }

    public void setId(int id) 
    {
        this.id = id;
    }

    public int priority()
    {
        return priority;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public long error()
    {
        return error;
    }

    public void setError(long error)
    {
        this.error = error;
    }

    public String what()
    {
        return what;
    }

    /**
     * The first argument is a format string, not literal text: setWhat("error %d", 5) stores
     * "error 5", and text that may contain '%' should be passed as setWhat("%s", text) or
     * String.format will throw on it. The other String setters follow the same rule.
     */
    public void setWhat(String format, Object ... args)
    {
        this.what = String.format(format, args);
    }

    public long code()
    {
        return code;
    }

    public void setCode(long code)
    {
        this.code = code;
    }

    public String name()
    {
        return name;
    }

    /**
     * Same format rule as setWhat; for event ids 27, 85, 86, 87 and 88 this name is one of the
     * fields the exclusion strategy keeps.
     */
    public void setName(String format, Object ... args)
    {
        this.name = String.format(format, args);
    }

    public String type()
    {
        return type;
    }

    public void setType(String format, Object ... args)
    {
        this.type = String.format(format, args);
    }

    public String status()
    {
        return status;
    }

    /**
     * Status text; the exclusion strategy keeps it only for event id 10, together with name, code
     * and type.
     */
    public void setStatus(String format, Object ... args)
    {
        this.status = String.format(format, args);
    }

    public int connected()
    {
        return connected;
    }

    /**
     * connected, airplane and level are plain ints and longs with no range check here; they are
     * kept in JSON together only for event id 11.
     */
    public void setConnected(int connected)
    {
        this.connected = connected;
    }

    public int airplane()
    {
        return airplane;
    }

    public void setAirplane(int airplane)
    {
        this.airplane = airplane;
    }

    public long level()
    {
        return level;
    }

    public void setLevel(long level)
    {
        this.level = level;
    }

    public long valueint()
    {
        return valueint;
    }

    public void setValueint(long valueint)
    {
        this.valueint = valueint;
    }

    public String content()
    {
        return content;
    }

    public void setContent(String format, Object ... args)
    {
        this.content = String.format(format, args);
    }

    public String action()
    {
        return action;
    }

    public void setAction(String format, Object ... args)
    {
        this.action = String.format(format, args);
    }

    public long uid()
    {
        return uid;
    }

    public void setUid(long uid)
    {
        this.uid = uid;
    }

    /**
     * Returns the live list or null, not a copy, so adding to the returned list changes this
     * event.
     */
    public List<String> update_id_list()
    {
        return update_id_list;
    }

    /**
     * Formats the value, creates the list on first use, then appends; no check is made for
     * duplicates, so appending "7" twice leaves ["7", "7"].
     */
    public void appendUpdate_Id_List(String format, Object ... args)
    {
        String value = String.format(format, args);
        if (this.update_id_list == null)
            this.update_id_list = new ArrayList<>();

        this.update_id_list.add(value);
    }

    /**
     * Copies the given list into a new ArrayList, which discards anything appended earlier and
     * keeps later edits of the caller's list from reaching this event; a null argument makes the
     * ArrayList constructor throw NullPointerException.
     */
    public void setUpdate_Id_List(List<String> value)
    {
        this.update_id_list = new ArrayList<>(value);
    }

    public List<String> remove_id_list()
    {
        return remove_id_list;
    }

    /**
     * Same lazy-create-then-append pattern as appendUpdate_Id_List; remove_id_list is independent,
     * so appending here never creates update_id_list.
     */
    public void appendRemove_Id_List(String format, Object ... args)
    {
        String value = String.format(format, args);
        if (this.remove_id_list == null)
            this.remove_id_list = new ArrayList<>();

        this.remove_id_list.add(value);
    }

    public void setRemove_Id_List(List<String> value)
    {
        // Replaces rather than merges, like the other list setters, and throws on a null argument.
        this.remove_id_list = new ArrayList<>(value);
    }

    public long gid()
    {
        return gid;
    }

    public void setGid(long gid)
    {
        this.gid = gid;
    }

    public List<String> join_id_list()
    {
        return join_id_list;
    }

    /**
     * Formats with String.format, creates join_id_list on first use and appends; the exclusion
     * strategy keeps this list only for event id 36.
     */
    public void appendJoin_Id_List(String format, Object... args)
    {
        String value = String.format(format, args);
        if (this.join_id_list == null)
            this.join_id_list = new ArrayList<>();

        this.join_id_list.add(value);
    }

    public void setJoin_Id_List(List<String> value)
    {
        // Copy-on-set, so the stored list is never the caller's instance.
        this.join_id_list = new ArrayList<>(value);
    }

    public List<String> left_id_list()
    {
        return left_id_list;
    }

    /**
     * Formats, creates left_id_list on first use and appends; like join_id_list it appears in JSON
     * only for event id 36.
     */
    public void appendLeft_Id_List(String format, Object ... args)
    {
        String value = String.format(format, args);
        if (this.left_id_list == null)
            this.left_id_list = new ArrayList<>();

        this.left_id_list.add(value);
    }

    public void setLeft_Id_List(List<String> value)
    {
        this.left_id_list = new ArrayList<>(value);
    }

    public long uuid()
    {
        return uuid;
    }

    public void setUuid(long uuid)
    {
        this.uuid = uuid;
    }

    public int direction()
    {
        return direction;
    }

    public void setDirection(int direction)
    {
        this.direction = direction;
    }

    public int response()
    {
        return response;
    }

    public void setResponse(int response)
    {
        this.response = response;
    }

    public int realtime()
    {
        return realtime;
    }

    public void setRealtime(int realtime)
    {
        this.realtime = realtime;
    }

    public String msgname()
    {
        return msgname;
    }

    /**
     * Format rule as in setWhat; msgname is kept together with body only for event id 68.
     */
    public void setMsgname(String format, Object ... args)
    {
        this.msgname = String.format(format, args);
    }

    public byte[] body()
    {
        return body;
    }

    /**
     * No copy is made here; a caller that wants the event to keep a fixed snapshot must pass a
     * fresh array.
     */
    public void setBody(byte[] body)
    {
        this.body = body;
    }

    public String section()
    {
        return section;
    }

    public void setSection(String format, Object ... args)
    {
        this.section = String.format(format, args);
    }

    public String key()
    {
        return key;
    }

    public void setKey(String format, Object ... args)
    {
        this.key = String.format(format, args);
    }

    public int global()
    {
        return global;
    }

    public void setGlobal(int global)
    {
        this.global = global;
    }

    //  ---------------------------------------------------------------------
    //  POJO Exclusion strategy (for Gson POJOs)
    private static class POJOExclusionStrategy implements ExclusionStrategy {
        /**
         * Event id captured at construction; it fixes, for the life of this strategy object, which
         * field names shouldSkipField lets through.
         */
        private final int _id;

        public POJOExclusionStrategy(int _id) {
            this._id = _id;
        }

        /**
         * Never skips a whole class, so every decision is made field by field in shouldSkipField.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        /**
         * Returns true to drop a field. Worked case: with _id 6, "id", "priority", "error" and
         * "what" return false and are written, while "code" returns true and is dropped. With _id
         * 11 the kept set is id, priority, type, connected, airplane and level. With _id 0 or 111
         * every field except "id" returns true. routingId is never in any kept set, so it is
         * dropped for every id.
         */
        public boolean shouldSkipField(FieldAttributes f) {  
            // Matching is on the exact, case-sensitive Java field name, so "update_id_list" must
            // be written exactly as the field is declared.
            String fname = f.getName();
            // Checked before the id chain so that "id" is kept for every event id, including ids
            // the chain does not know.
            if (fname.equals("id"))
                return false;
            //  Include fields depending on the event id
            if (_id == 1)
                return !(fname.equals("priority"));
            else
            if (_id == 2)
                return !(fname.equals("priority"));
            else
            if (_id == 3)
                return !(fname.equals("priority"));
            else
            if (_id == 4)
                return !(fname.equals("priority"));
            else
            if (_id == 5)
                return !(fname.equals("priority"));
            else
            if (_id == 6)
                return !(fname.equals("priority") || fname.equals("error") || fname.equals("what"));
            else
            if (_id == 7)
                return !(fname.equals("priority") || fname.equals("error") || fname.equals("what"));
            else
            if (_id == 8)
                return !(fname.equals("priority") || fname.equals("code"));
            else
            if (_id == 9)
                return !(fname.equals("priority") || fname.equals("code"));
            else
            if (_id == 10)
                return !(fname.equals("priority") || fname.equals("name") || fname.equals("code") || fname.equals("type") || fname.equals("status"));
            else
            if (_id == 11)
                return !(fname.equals("priority") || fname.equals("type") || fname.equals("connected") || fname.equals("airplane") || fname.equals("level"));
            else
            if (_id == 12)
                return !(fname.equals("priority") || fname.equals("valueint"));
            else
            if (_id == 13)
                return !(fname.equals("priority"));
            else
            if (_id == 14)
                return !(fname.equals("priority"));
            else
            if (_id == 15)
                return !(fname.equals("priority") || fname.equals("content"));
            else
            if (_id == 16)
                return !(fname.equals("priority") || fname.equals("content"));
            else
            if (_id == 17)
                return !(fname.equals("priority") || fname.equals("content"));
            else
            if (_id == 18)
                return !(fname.equals("priority") || fname.equals("content"));
            else
            if (_id == 19)
                return !(fname.equals("priority") || fname.equals("action"));
            else
            if (_id == 20)
                return !(fname.equals("priority"));
            else
            if (_id == 21)
                return !(fname.equals("priority"));
            else
            if (_id == 22)
                return !(fname.equals("priority"));
            else
            if (_id == 23)
                return !(fname.equals("priority") || fname.equals("error"));
            else
            if (_id == 24)
                return !(fname.equals("priority") || fname.equals("error"));
            else
            if (_id == 25)
                return !(fname.equals("priority") || fname.equals("error"));
            else
            if (_id == 26)
                return !(fname.equals("priority") || fname.equals("uid"));
            else
            if (_id == 27)
                return !(fname.equals("priority") || fname.equals("uid") || fname.equals("name"));
            else
            if (_id == 28)
                return !(fname.equals("priority") || fname.equals("uid") || fname.equals("valueint"));
            else
            if (_id == 29)
                return !(fname.equals("priority") || fname.equals("uid"));
            else
            if (_id == 30)
                return !(fname.equals("priority"));
            else
            if (_id == 31)
                return !(fname.equals("priority") || fname.equals("update_id_list") || fname.equals("remove_id_list"));
            else
            if (_id == 32)
                return !(fname.equals("priority") || fname.equals("update_id_list"));
            else
            if (_id == 33)
                return !(fname.equals("priority") || fname.equals("update_id_list") || fname.equals("remove_id_list"));
            else
            if (_id == 34)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 35)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 36)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("update_id_list") || fname.equals("remove_id_list") || fname.equals("join_id_list") || fname.equals("left_id_list"));
            else
            if (_id == 37)
                return !(fname.equals("priority") || fname.equals("update_id_list") || fname.equals("remove_id_list"));
            else
            if (_id == 38)
                return !(fname.equals("priority") || fname.equals("update_id_list") || fname.equals("remove_id_list"));
            else
            if (_id == 39)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("content"));
            else
            if (_id == 40)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("content"));
            else
            if (_id == 41)
                return !(fname.equals("priority"));
            else
            if (_id == 42)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("content") || fname.equals("direction") || fname.equals("response"));
            else
            if (_id == 43)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("content") || fname.equals("direction") || fname.equals("response") || fname.equals("realtime"));
            else
            if (_id == 44)
                return !(fname.equals("priority") || fname.equals("uid"));
            else
            if (_id == 45)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("gid") || fname.equals("content"));
            else
            if (_id == 46)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 47)
                return !(fname.equals("priority"));
            else
            if (_id == 48)
                return !(fname.equals("priority"));
            else
            if (_id == 49)
                return !(fname.equals("priority"));
            else
            if (_id == 50)
                return !(fname.equals("priority"));
            else
            if (_id == 51)
                return !(fname.equals("priority"));
            else
            if (_id == 52)
                return !(fname.equals("priority"));
            else
            if (_id == 53)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 54)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 55)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 56)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 57)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 58)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 59)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 60)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 61)
                return !(fname.equals("priority"));
            else
            if (_id == 62)
                return !(fname.equals("priority"));
            else
            if (_id == 63)
                return !(fname.equals("priority"));
            else
            if (_id == 64)
                return !(fname.equals("priority"));
            else
            if (_id == 65)
                return !(fname.equals("priority"));
            else
            if (_id == 66)
                return !(fname.equals("priority"));
            else
            if (_id == 67)
                return !(fname.equals("priority"));
            else
            if (_id == 68)
                return !(fname.equals("priority") || fname.equals("msgname") || fname.equals("body"));
            else
            if (_id == 69)
                return !(fname.equals("priority"));
            else
            if (_id == 70)
                return !(fname.equals("priority"));
            else
            if (_id == 71)
                return !(fname.equals("priority"));
            else
            if (_id == 72)
                return !(fname.equals("priority"));
            else
            if (_id == 73)
                return !(fname.equals("priority"));
            else
            if (_id == 74)
                return !(fname.equals("priority"));
            else
            if (_id == 75)
                return !(fname.equals("priority"));
            else
            if (_id == 76)
                return !(fname.equals("priority"));
            else
            if (_id == 77)
                return !(fname.equals("priority"));
            else
            if (_id == 78)
                return !(fname.equals("priority"));
            else
            if (_id == 79)
                return !(fname.equals("priority"));
            else
            if (_id == 80)
                return !(fname.equals("priority"));
            else
            if (_id == 81)
                return !(fname.equals("priority"));
            else
            if (_id == 82)
                return !(fname.equals("priority"));
            else
            if (_id == 83)
                return !(fname.equals("priority"));
            else
            if (_id == 84)
                return !(fname.equals("priority"));
            else
            if (_id == 85)
                return !(fname.equals("priority") || fname.equals("name"));
            else
            if (_id == 86)
                return !(fname.equals("priority") || fname.equals("name"));
            else
            if (_id == 87)
                return !(fname.equals("priority") || fname.equals("name"));
            else
            if (_id == 88)
                return !(fname.equals("priority") || fname.equals("name"));
            else
            if (_id == 89)
                return !(fname.equals("priority"));
            else
            if (_id == 90)
                return !(fname.equals("priority"));
            else
            if (_id == 91)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 92)
                return !(fname.equals("priority") || fname.equals("uid"));
            else
            if (_id == 93)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 94)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 95)
                return !(fname.equals("priority"));
            else
            if (_id == 96)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 97)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 98)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 99)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 100)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 101)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 102)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 103)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 104)
                return !(fname.equals("priority") || fname.equals("update_id_list"));
            else
            if (_id == 105)
                return !(fname.equals("priority"));
            else
            if (_id == 106)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 107)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 108)
                return !(fname.equals("priority") || fname.equals("section") || fname.equals("key") || fname.equals("global"));
            else
            if (_id == 109)
                return !(fname.equals("priority"));
            else
            if (_id == 110)
                return !(fname.equals("priority"));
            else
                return true;
        }
    }

    /**
     * Destructor
     */
    @Override
    public void close() {
    }
}
