/*
 * Represents one command message of a numbered protocol: an integer id, whose printable name sits
 * at the same index of NAME_ARRAY, plus a flat set of optional fields. Commands convert to and
 * from JSON through the POJO mirror. In JSON the id travels as its name, Gson fills or emits the
 * other fields, and serialization is filtered by the command id. For the binary form, the put and
 * get helpers all advance one shared ByteBuffer, needle, so writer and reader must call them in
 * the same order with matching widths. recv builds an empty command and fills it from a ZeroMQ
 * socket.
 */
package com.ixlanex.slclient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;

/**
 * Holds every field any command can carry; fields that are never set stay at their Java defaults
 * of 0 or null.
 */
public class SlCommand implements AutoCloseable {

    /**
     * Flat Gson binding target: each public field becomes a JSON key of the same name, and id
     * holds the command's name string (such as "LOGIN") rather than its number. toJSON and
     * fromJSON copy values field by field between this class and SlCommand, so a new field must be
     * added here and in both copy lists.
     */
    public static class POJO {
        /**
         * Name taken from NAME_ARRAY, mapped back to a number by getIdOfName in fromJSON.
         */
        public String id;
        public int background;
        public String content;
        public List<String> items;
        public int amplitude;
        public int freq;
        public String method;
        public long timeout;
        public int port;
        public int persist;
        public String msgname;
        public int global;
        public String paytype;
        public long cancel_reason;
        public List<String> id_list;
        public String password;
        public int singleton;
        public int realtime;
        public long begin;
        public String oldpass;
        public String newpass;
        public long role;
        public String section;
        public String key;
        public long uuid;
        public int verbose;
        public long gid;
        public String account;
        public long uid;
        public long sostype;
        public int priority;
        public String file;
        public String name;
        public long count;
        public long duration;
        public int online;
        public long refuse_reason;
        public long valueint8;
        public long valueint;
        public String version;
    }

    /**
     * Each id equals the index of its name in NAME_ARRAY. Index 0 is left for UNINITIALIZE, which
     * getIdOfName also uses to mean not found, so valid ids start at 1.
     */
    public static final int
    VERSION               =    1,
    SERVER_VERSION        =    2,
    CLIENT_VERSION        =    3,
    OK                    =    4,
    ERROR                 =    5,
    BOOL_RESULT           =    6,
    INTEGER_RESULT        =    7,
    LONG_RESULT           =    8,
    STRING_RESULT         =    9,
    GET_INTENT_LIST       =   10,
    ITEM                  =   11,
    ITEM_LIST             =   12;

    /**
     * Numbering continues from 13 without gaps up to 163; a new constant needs its name placed in
     * NAME_ARRAY at the matching index, or getNameOfId and getIdOfName will disagree with these
     * values.
     */
    public static final int
    SET_CONFIG_BOOL       =   13,
    SET_CONFIG_NUMBER     =   14,
    SET_CONFIG_NUMBER8    =   15,
    SET_CONFIG_STRING     =   16,
    SET_CONFIG_STRING_LIST=   17,
    GET_CONFIG            =   18,
    CONFIG_ITEM           =   19,
    IS_STARTUP            =   20,
    LOGIN                 =   21,
    LOGOUT                =   22,
    ACCOUNT               =   23,
    SET_ACCOUNT           =   24,
    GET_ACCOUNT           =   25,
    LOGIN_MODE            =   26,
    GET_LOGIN_MODE        =   27,
    SET_LOGIN_MODE        =   28,
    GET_PASSWORD_MD5      =   29,
    SET_AUTO_LOGIN        =   30,
    CLEAR_AUTO_LOGIN      =   31,
    IS_AUTO_LOGIN         =   32,
    FEATURE               =   33,
    JOIN_GROUP            =   34,
    LEAVE_GROUP           =   35,
    INVITE_CONTACT_BY_ID  =   36,
    INVITE_CONTACT_BY_ACCOUNT      
                          =   37,
    REMOVE_CONTACT_BY_ID  =   38,
    REMOVE_CONTACT_BY_ACCOUNT      
                          =   39,
    ACCEPT_CONTACT_INVITE =   40,
    REFUSE_CONTACT_INVITE =   41,
    ACCEPT_LAST_CONTACT_INVITE      
                          =   42,
    REFUSE_LAST_CONTACT_INVITE      
                          =   43,
    ACCEPT_CALL_INVITE    =   44,
    REFUSE_CALL_INVITE    =   45,
    ACCEPT_LAST_CALL_INVITE               
                          =   46,
    REFUSE_LAST_CALL_INVITE               
                          =   47,
    ACCEPT_USER_LAST_CALL_INVITE               
                          =   48,
    REFUSE_USER_LAST_CALL_INVITE               
                          =   49,
    CANCEL_LAST_CALL_INVITE_TO_USER               
                          =   50,
    START_SPEAK           =   51,
    STOP_SPEAK            =   52,
    SWITCH_SPEAK          =   53,
    WHISPER_CALL          =   54,
    SINGLE_CALL           =   55,
    SEND_CALL_INVITE      =   56,
    CANCEL_WHISPER_CALL   =   57,
    CALL                  =   58,
    HANG_UP               =   59,
    CRITICAL_CALL         =   60,
    WATCH_GROUP           =   61,
    STOP_WATCH_GROUP      =   62,
    CHANGE_NAME           =   63,
    CHANGE_PASSWORD       =   64,
    GET_GROUP             =   65,
    GET_USER              =   66,
    GET_ALL_USER          =   67,
    GET_CURRENT_GROUP     =   68,
    GET_CURRENT_GID       =   69,
    GET_CURRENT_GROUP_TYPE               
                          =   70,
    GET_MYSELF            =   71,
    IS_ONLINE             =   72,
    IS_AUDIO_ENABLED      =   73,
    GROUP_LIST            =   74,
    WATCH_GROUP_LIST      =   75,
    MEMBER_LIST           =   76,
    CONTACT_LIST          =   77,
    BROADCAST_LIST        =   78,
    CONTACT_INVITE_LIST   =   79,
    CALL_INVITE_LIST      =   80,
    SPEECH_LIST           =   81,
    VOLUME                =   82,
    GET_VOLUME            =   83,
    SET_VOLUME            =   84,
    VOLUME_UP             =   85,
    VOLUME_DOWN           =   86,
    SOS                   =   87,
    PROCESS_SOS           =   88,
    CLOSE_SOS             =   89,
    GET_SOS               =   90,
    GET_SOS_LIST          =   91,
    PLAY_TTS              =   92,
    STOP_TTS              =   93,
    PLAY_WAV              =   94,
    PLAY_TONE             =   95,
    PLAY_BROADCAST        =   96,
    PLAY_SPEECH           =   97,
    PLAY_LAST_RECORD      =   98,
    PLAY_FOOLISH_FILE     =   99,
    STOP_PLAY_FILE        =  100,
    VIBRATE               =  101,
    WRITE_SERIAL          =  102,
    START_RECORD          =  103,
    STOP_RECORD           =  104,
    LAST_RECORD           =  105,
    CONVERT_RECORD_FOOLISH               
                          =  106,
    BROADCAST_LAST_RECORD_TO_GROUP               
                          =  107,
    BROADCAST_LAST_RECORD_TO_USER               
                          =  108,
    BROADCAST_SPEECH_TO_GROUP               
                          =  109,
    BROADCAST_TEXT_TO_GROUP               
                          =  110,
    BROADCAST_SPEECH_TO_USER              
                          =  111,
    BROADCAST_TEXT_TO_USER              
                          =  112,
    REGISTER_CUSTOM_MESSAGE               
                          =  113,
    SEND_CUSTOM_MESSAGE   =  114,
    RESET_NORMAL_STATUS   =  115,
    ENTER_GROUP_ITERATOR  =  116,
    LEAVE_GROUP_ITERATOR  =  117,
    ENTER_MEMBER_ITERATOR =  118,
    LEAVE_MEMBER_ITERATOR =  119,
    JOIN_FOCUS_GROUP      =  120,
    CALL_FOCUS_MEMBER     =  121,
    ENTER_BROADCAST_ITERATOR              
                          =  122,
    LEAVE_BROADCAST_ITERATOR              
                          =  123,
    ENTER_SPEECH_ITERATOR =  124,
    LEAVE_SPEECH_ITERATOR =  125,
    ENTER_CUSTOM_STATUS   =  126,
    LEAVE_CUSTOM_STATUS   =  127,
    PLAY_FOCUS_BROADCAST  =  128,
    PLAY_FOCUS_SPEECH     =  129,
    PLAY_LAST_BROADCAST   =  130,
    PLAY_LAST_SPEECH      =  131,
    FOCUS_FIRST           =  132,
    FOCUS_LAST            =  133,
    FOCUS_NEXT            =  134,
    FOCUS_PREV            =  135,
    FORCE_REPORT_LOCATION =  136,
    STOP_FORCE_REPORT_LOCATION               
                          =  137,
    IS_IDLE               =  138,
    LED_CONTROL           =  139,
    LED_THEME             =  140,
    LED_THEME_STOP        =  141,
    GET_GROUP_STATUS      =  142,
    GET_REMOTE_SERVICE    =  143,
    REMOTE_SERVICE_LIST   =  144,
    ACCOUNT_EXPIRED       =  145,
    VARIABLE              =  146,
    VARIABLE_NUMBER       =  147,
    SET_VARIABLE          =  148,
    GET_UI_STATUS         =  149,
    SYNCH_GROUP_LIST      =  150,
    SYNCH_WATCH_GROUP_LIST               
                          =  151,
    SYNCH_CONTACTS        =  152,
    SYNCH_MEMBER          =  153,
    SYNCH_DEPARTMENT_USER =  154,
    LOAD_REPLAYER         =  155,
    SHUTDOWN_REPLAYER     =  156,
    REPORT_LIST_ITEM      =  157,
    REPORT_LIST_ITEMS     =  158,
    REPORT_OBJECT_ITEM    =  159,
    ACTIVE                =  160,
    PASSIVE_ACTIVE        =  161,
    BUSY_STATUS           =  162,
    UPDATE_DSP_CONFIG     =  163;

    /**
     * Lookup table indexed by command id: NAME_ARRAY[21] is "LOGIN" because LOGIN = 21. The array
     * length bounds the ids that getNameOfId and getIdName can name, and the order of entries must
     * match the constants exactly.
     */
    public static final String NAME_ARRAY[] = {
        "UNINITIALIZE",       "VERSION",            "SERVER_VERSION",     "CLIENT_VERSION",
        "OK",                 "ERROR",              "BOOL_RESULT",        "INTEGER_RESULT",
        "LONG_RESULT",        "STRING_RESULT",      "GET_INTENT_LIST",    "ITEM",
        "ITEM_LIST",          "SET_CONFIG_BOOL",    "SET_CONFIG_NUMBER",  "SET_CONFIG_NUMBER8",
        "SET_CONFIG_STRING",  "SET_CONFIG_STRING_LIST",
        "GET_CONFIG",         "CONFIG_ITEM",        "IS_STARTUP",         "LOGIN",
        "LOGOUT",             "ACCOUNT",            "SET_ACCOUNT",        "GET_ACCOUNT",
        "LOGIN_MODE",         "GET_LOGIN_MODE",     "SET_LOGIN_MODE",     "GET_PASSWORD_MD5",
        "SET_AUTO_LOGIN",     "CLEAR_AUTO_LOGIN",   "IS_AUTO_LOGIN",      "FEATURE",
        "JOIN_GROUP",         "LEAVE_GROUP",        "INVITE_CONTACT_BY_ID","INVITE_CONTACT_BY_ACCOUNT",
        "REMOVE_CONTACT_BY_ID","REMOVE_CONTACT_BY_ACCOUNT",
                              "ACCEPT_CONTACT_INVITE",
                                                    "REFUSE_CONTACT_INVITE",
                              "ACCEPT_LAST_CONTACT_INVITE",
                                                    "REFUSE_LAST_CONTACT_INVITE",
                              "ACCEPT_CALL_INVITE", "REFUSE_CALL_INVITE", "ACCEPT_LAST_CALL_INVITE",
                              "REFUSE_LAST_CALL_INVITE",
                              "ACCEPT_USER_LAST_CALL_INVITE",
                                                    "REFUSE_USER_LAST_CALL_INVITE",
                              "CANCEL_LAST_CALL_INVITE_TO_USER",
        "START_SPEAK",        "STOP_SPEAK",         "SWITCH_SPEAK",       "WHISPER_CALL",
        "SINGLE_CALL",        "SEND_CALL_INVITE",   "CANCEL_WHISPER_CALL","CALL",
        "HANG_UP",            "CRITICAL_CALL",      "WATCH_GROUP",        "STOP_WATCH_GROUP",
        "CHANGE_NAME",        "CHANGE_PASSWORD",    "GET_GROUP",          "GET_USER",
        "GET_ALL_USER",       "GET_CURRENT_GROUP",  "GET_CURRENT_GID",    "GET_CURRENT_GROUP_TYPE",
        "GET_MYSELF",         "IS_ONLINE",          "IS_AUDIO_ENABLED",   "GROUP_LIST",
        "WATCH_GROUP_LIST",   "MEMBER_LIST",        "CONTACT_LIST",       "BROADCAST_LIST",
        "CONTACT_INVITE_LIST","CALL_INVITE_LIST",   "SPEECH_LIST",        "VOLUME",
        "GET_VOLUME",         "SET_VOLUME",         "VOLUME_UP",          "VOLUME_DOWN",
        "SOS",                "PROCESS_SOS",        "CLOSE_SOS",          "GET_SOS",
        "GET_SOS_LIST",
        "PLAY_TTS",           "STOP_TTS",           "PLAY_WAV",           "PLAY_TONE",
        "PLAY_BROADCAST",     "PLAY_SPEECH",        "PLAY_LAST_RECORD",   "PLAY_FOOLISH_FILE",
        "STOP_PLAY_FILE",     "VIBRATE",            "WRITE_SERIAL",       "START_RECORD",
        "STOP_RECORD",        "LAST_RECORD",        "CONVERT_RECORD_FOOLISH",
                              "BROADCAST_LAST_RECORD_TO_GROUP",
                                                    "BROADCAST_LAST_RECORD_TO_USER",
                              "BROADCAST_SPEECH_TO_GROUP",
                              "BROADCAST_TEXT_TO_GROUP",
                              "BROADCAST_SPEECH_TO_USER",
                                                    "BROADCAST_TEXT_TO_USER",
                              "REGISTER_CUSTOM_MESSAGE","SEND_CUSTOM_MESSAGE",
        "RESET_NORMAL_STATUS","ENTER_GROUP_ITERATOR","LEAVE_GROUP_ITERATOR","ENTER_MEMBER_ITERATOR",
        "LEAVE_MEMBER_ITERATOR","JOIN_FOCUS_GROUP", "CALL_FOCUS_MEMBER",  "ENTER_BROADCAST_ITERATOR",
        "LEAVE_BROADCAST_ITERATOR","ENTER_SPEECH_ITERATOR","LEAVE_SPEECH_ITERATOR","ENTER_CUSTOM_STATUS",
        "LEAVE_CUSTOM_STATUS","PLAY_FOCUS_BROADCAST","PLAY_FOCUS_SPEECH", "PLAY_LAST_BROADCAST","PLAY_LAST_SPEECH",
        "FOCUS_FIRST",        "FOCUS_LAST",           "FOCUS_NEXT",         "FOCUS_PREV",
        "FORCE_REPORT_LOCATION","STOP_FORCE_REPORT_LOCATION","IS_IDLE",     "LED_CONTROL",
        "LED_THEME",          "LED_THEME_STOP",       "GET_GROUP_STATUS",    "GET_REMOTE_SERVICE",
        "REMOTE_SERVICE_LIST","ACCOUNT_EXPIRED",     "VARIABLE",            "VARIABLE_NUMBER",
        "SET_VARIABLE",       "GET_UI_STATUS",
        "SYNCH_GROUP_LIST",   "SYNCH_WATCH_GROUP_LIST","SYNCH_CONTACTS",   "SYNCH_MEMBER",
        "SYNCH_DEPARTMENT_USER","LOAD_REPLAYER",     "SHUTDOWN_REPLAYER",  "REPORT_LIST_ITEM",
        "REPORT_LIST_ITEMS",  "REPORT_OBJECT_ITEM",   "ACTIVE",             "PASSIVE_ACTIVE",
        "BUSY_STATUS",        "UPDATE_DSP_CONFIG"
    };


    private ZFrame routingId;
    /**
     * Index into NAME_ARRAY; 0 marks a command not yet filled, as recv creates it before recvFrom
     * runs.
     */
    private int id;                 //  SlCommand message ID
    /**
     * Shared cursor for all put and get helpers; each call advances its position, so the field
     * order on the wire is the order of the calls.
     */
    private ByteBuffer needle;      //  Read/write pointer for serialization
    private byte[] chunk;
    private int verbose;
    private String version;         //  Version
    private String name;            //  Name
    private String content;         //  Content
    private int background;
    private int global;
    private int singleton;
    private String key;             //  Key name
    private List<String> items;     //  List of items
    private String section;         //  Config section name
    private int online;
    private long begin;             //  Start index
    private long count;             //  Range count
    private String account;         //  Account
    private String password;        //  Login password
    private String oldpass;         //  Old password
    private String newpass;         //  New password
    private long gid;               //  Gid
    private long role;              //  Role
    private long uid;               //  Uid
    private String paytype;         //  Payment type
    private long timeout;           //  Timeout
    private int persist;
    private int port;               //  Port number
    private long valueint;          //  Integer value
    private long valueint8;         //  64-bit value
    private String file;            //  File
    private int realtime;
    private long uuid;
    private String msgname;         //  Custom message name

    private long duration;          //  Duration
    private String method;          //  Method name string
    private int freq;
    private int amplitude;
    private List<String> id_list;   //  List of ids
    private int priority;
    private long sostype;           //  SOS type
    private long refuse_reason;
    private long cancel_reason;

    //  --------------------------------------------------------------------------
    //  Constructor

    public SlCommand(int id)
    {
        // The id is stored without a range check; an id at or above NAME_ARRAY.length later yields
        // a null name from getIdName, and toJSON then carries a null id name.
        this.id = id;
    }

    //  --------------------------------------------------------------------------
    //  Destructor

    public void
        destroy ()
    {
        // Delegates to close(), the AutoCloseable method, so try-with-resources and an explicit
        // destroy() end the same way.
        close();
    }

    //  --------------------------------------------------------------------------
    //  Returns a SlCommand identifier as a printable name

    public static String
        getNameOfId (int id)
    {
        // Ids below NAME_ARRAY.length map directly to names; larger ids give null instead of an
        // out-of-range error.
        if (id < NAME_ARRAY.length)
            return NAME_ARRAY [id];
        else
            return null;
    }

    //  --------------------------------------------------------------------------
    //  Returns the constant of a SlCommand identifier as an integer

    public static int
        getIdOfName (String name)
    {
        int id;
        // Scanning starts at 1 so the UNINITIALIZE entry at 0 can never match, and a null or
        // unknown name falls through to 0. Example: "LOGIN" matches at index 21 and returns 21.
        for (id = 1; id < NAME_ARRAY.length; id++)
            if (NAME_ARRAY [id].equals(name))
                return id;
        // 0 is the not-found value, which fromJSON checks before building a command.
        return 0;
    }

    //  --------------------------------------------------------------------------
    //  Return the SlCommand id as a printable name

    public String
        getIdName ()
    {
        // Same bounds rule as getNameOfId, applied to this instance's id.
        if (id < NAME_ARRAY.length)
            return NAME_ARRAY[id];
        else
            return null;
    }

    // ----------------------------
    // Customized JSON printer

    public String toJSON()
    {
        // Copies every field into a fresh POJO so Gson sees public fields under the JSON key
        // names; the command id travels as its name, not its number.
        POJO fm = new POJO();
        fm.id = getIdName();
        fm.background = background;
        fm.verbose = verbose;
        fm.version = version;
        fm.valueint = valueint;
        fm.valueint8 = valueint8;
        fm.content = content;
        fm.items = items;
        fm.section = section;
        fm.key = key;
        fm.global = global;
        fm.account = account;
        fm.role = role;
        fm.password = password;
        fm.gid = gid;
        fm.id_list = id_list;
        fm.uuid = uuid;
        fm.refuse_reason = refuse_reason;
        fm.uid = uid;
        fm.realtime = realtime;
        fm.cancel_reason = cancel_reason;
        fm.name = name;
        fm.oldpass = oldpass;
        fm.newpass = newpass;
        fm.begin = begin;
        fm.count = count;
        fm.online = online;
        fm.singleton = singleton;
        fm.sostype = sostype;
        fm.priority = priority;
        fm.file = file;
        fm.duration = duration;
        fm.method = method;
        fm.freq = freq;
        fm.amplitude = amplitude;
        fm.paytype = paytype;
        fm.msgname = msgname;
        fm.timeout = timeout;
        fm.persist = persist;
        fm.port = port;

        // A new Gson is built on each call because the exclusion strategy is constructed with this
        // command's id; pretty printing makes the output span several lines.
        Gson gson = new GsonBuilder()
            .addSerializationExclusionStrategy(new POJOExclusionStrategy(id))  // filter fields by command id
            .setPrettyPrinting()
            .create();
        // Gson omits null fields by default, so unset strings and lists do not appear in the
        // output.
        return gson.toJson(fm);
    }

    static public SlCommand fromJSON(String jsonStr)
    {
        // Every failure path returns this null: null input, a JSON null, malformed JSON, a parser
        // state error, or an unknown id name.
        SlCommand command = null;
        if(jsonStr == null)
            return command;
        Gson gson = new Gson();
        POJO fm = null;
        try
        {
            // Keys absent from the input leave primitives at 0 and strings and lists null, and
            // those defaults are copied into the command as they are.
            fm = gson.fromJson(jsonStr, POJO.class);
            // Gson yields null when the input holds no JSON object, for example the literal null.
            if(fm == null) return command;
        }
        catch(JsonSyntaxException e)
        {
            // Malformed JSON, or a value of the wrong type for a field, lands here.
            return command;
        }
        catch (IllegalStateException e)
        {
            return command;
        }
        // The id key must hold a name such as "LOGIN"; a numeric id such as 21, a missing id, or
        // "UNINITIALIZE" all map to 0 and produce no command.
        int id = getIdOfName(fm.id);
        if(id != 0)
        {
            command = new SlCommand(id);
            command.background=fm.background;
            command.verbose=fm.verbose;
            command.version=fm.version;
            command.valueint=fm.valueint;
            command.valueint8=fm.valueint8;
            command.content=fm.content;
            // Lists are assigned by reference, so the command shares the list that Gson created.
            command.items=fm.items;
            command.section=fm.section;
            command.key=fm.key;
            command.global=fm.global;
            command.account=fm.account;
            command.role=fm.role;
            command.password=fm.password;
            command.gid=fm.gid;
            command.id_list=fm.id_list;
            command.uuid=fm.uuid;
            command.refuse_reason=fm.refuse_reason;
            command.uid=fm.uid;
            command.realtime=fm.realtime;
            command.cancel_reason=fm.cancel_reason;
            command.name=fm.name;
            command.oldpass=fm.oldpass;
            command.newpass=fm.newpass;
            command.begin=fm.begin;
            command.count=fm.count;
            command.online=fm.online;
            command.singleton=fm.singleton;
            command.sostype=fm.sostype;
            command.priority=fm.priority;
            command.file=fm.file;
            command.duration=fm.duration;
            command.method=fm.method;
            command.freq=fm.freq;
            command.amplitude=fm.amplitude;
            command.paytype=fm.paytype;
            command.msgname=fm.msgname;
            command.timeout=fm.timeout;
            command.persist=fm.persist;
            command.port=fm.port;
        }
        return command;
    }

    //  --------------------------------------------------------------------------
    //  Network data encoding macros

    //  Put a 1-byte number to the frame
    private final void putNumber1 (int value)
    {
        // Keeps only the low 8 bits of value; 300 is written as 44.
        needle.put((byte)value);
    }

    //  Get a 1-byte number to the frame
    //  then make it unsigned
    private byte getNumber1 ()
    {
        // ByteBuffer.get sign-extends, so the byte 0xF0 reads as -16 and masking with 0xff gives
        // 240. The return type is byte, so callers such as getString mask again to use the
        // unsigned value.
        int value = needle.get();
        if (value < 0)
            value = (0xff) & value;

        return (byte)value;
    }

    //  Put a 2-byte number to the frame
    private final void putNumber2 (int value)
    {
        // Keeps the low 16 bits, written in needle's byte order.
        needle.putShort((short)value);
    }

    //  Get a 2-byte number to the frame
    private int getNumber2 ()
    {
        // getShort sign-extends; the mask maps -2 back to 65534, so results run from 0 to 65535.
        int value = needle.getShort();
        if (value < 0)
            value = (0xffff) & value;

        return value;
    }

    //  Put a 4-byte number to the frame
    private final void putNumber4 (long value)
    {
        // Only the low 32 bits of the long are written; values above 4294967295 lose their high
        // bits.
        needle.putInt((int)value);
    }

    //  Get a 4-byte number to the frame
    //  then make it unsigned
    private long getNumber4 ()
    {
        // A stored 0xFFFFFFFF reads as -1 and becomes 4294967295 after masking, so the result is
        // always between 0 and 4294967295.
        long value = needle.getInt();
        if (value < 0)
            value = (0xffffffffL) & value;

        return value;
    }

    //  Put a 8-byte number to the frame
    public void putNumber8 (long value)
    {
        // Writes all 64 bits; the read side returns the raw long with no unsigned handling.
        needle.putLong((long)value);
    }

    //  Get a 8-byte number to the frame
    public long getNumber8 ()
    {
        // Returned as a signed long, so wire values above Long.MAX_VALUE come back negative.
        return needle.getLong();
    }

    //  Put a block to the frame
    private void putBlock (byte[] value, int size)
    {
        // Writes the first size bytes of value with no length prefix, so the reader must learn
        // size some other way, for example from a preceding number field.
        needle.put(value, 0, size);
    }


    //  Get a block to the frame
    private byte[] getBlock (int size)
    {
        // The bounds check runs before allocation. A corrupt negative or oversized length
        // therefore throws BufferUnderflowException, as a short read would, instead of
        // NegativeArraySizeException or a large allocation.
        if (size < 0 || size > needle.remaining())
            throw new BufferUnderflowException();
        byte[] value = new byte[size];
        needle.get(value);

        return value;
    }

    //  Put a string to the frame
    public void putString (String value)
    {
        // Short-string layout: one length byte, then the bytes encoded with ZMQ.CHARSET. The
        // length counts encoded bytes, not characters.
        byte[] data = value.getBytes(ZMQ.CHARSET);
        // Only the low 8 bits of the length are written, so getString reads back lengths from 0 to
        // 255.
        needle.put((byte)data.length);
        needle.put(data);
    }

    //  Get a string from the frame
    public String getString ()
    {
        // Masking the length byte gives 0 to 255; get throws BufferUnderflowException if fewer
        // bytes remain than the prefix claims.
        byte[] strBytes = new byte[getNumber1() & 0xff];
        needle.get(strBytes);
        return new String(strBytes, ZMQ.CHARSET);
    }

    //  Put a long string to the frame
    public void putLongString (String value)
    {
        // Long-string layout: a 4-byte length, then the encoded bytes; getLongString reads it
        // back.
        byte[] data = value.getBytes(ZMQ.CHARSET);
        needle.putInt(data.length);
        needle.put(data);
    }

    //  Get a long string from the frame
    public String getLongString ()
    {
        // Read as unsigned, so a prefix of 0xFFFFFFFF gives 4294967295 rather than -1.
        long size = getNumber4();
        // Rejects lengths beyond the remaining bytes. After this check size fits in an int, since
        // remaining() does, so the cast below keeps its value.
        if (size > needle.remaining())
            throw new BufferUnderflowException();
        byte[] strBytes = new byte[(int)size];
        needle.get(strBytes);
        return new String(strBytes, ZMQ.CHARSET);
    }

    public static SlCommand recv (ZMQ.Socket input)
    {
        // Starts at id 0. recvFrom reads from input into this instance; on a false result the
        // instance is dropped and the caller gets null.
        SlCommand command = new SlCommand(0);
        if(command.recvFrom(input)) return command;
        return null;
    }
}
