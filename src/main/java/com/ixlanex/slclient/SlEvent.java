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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.nio.ByteBuffer;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;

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
    private int id;  //  SlEvent message ID
    private byte[] body; //  SlEvent body if any
    private int priority;
    private long error;
    private String what;
    private long code;
    private String name;
    private String type;
    private String status;
    private int connected;
    private int airplane;
    private long level;
    private long valueint;
    private String content;
    private String action;
    private long uid;
    /**
     * The four id lists are shared by reference with POJO in both toJSON and fromJSON rather than
     * copied element by element.
     */
    private List<String> update_id_list;
    private List<String> remove_id_list;
    private long gid;
    private List<String> join_id_list;
    private List<String> left_id_list;
    private long uuid;
    private int direction;
    private int response;
    private int realtime;
    private String msgname;
    private String section;
    private String key;
    private int global;
    private ZFrame routingId;
    /**
     * Relative ByteBuffer operations advance this position, so the order of put calls must match
     * the order of get calls on the reading side.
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
        int size = getNumber1();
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

    /**
     * Plain JSON mapping of the event fields
     */
    public static class POJO {
        /**
         * Holds the event name, such as "KEYUP", not the number, which makes the JSON readable and
         * independent of the numeric values.
         */
        public String id;
        /**
         * Gson maps these public fields by name, so each field name is also the JSON key used by
         * toJSON and fromJSON.
         */
        public int priority;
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
        public List<String> update_id_list;
        public List<String> remove_id_list;
        public long gid;
        public List<String> join_id_list;
        public List<String> left_id_list;
        public long uuid;
        public int direction;
        public int response;
        public int realtime;
        public String msgname;
        public String section;
        public String key;
        public int global;
    }

}
