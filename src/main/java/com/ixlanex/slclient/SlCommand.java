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

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;
import org.zeromq.ZMQ.Socket;
import org.zeromq.ZMsg;

/**
 * Holds every field any command can carry; fields that are never set stay at their Java defaults
 * of 0 or null.
 */
public class SlCommand implements AutoCloseable {

    /**
     * Flat union of every field any command uses: one instance is filled for a command and the
     * strategy strips the rest. Primitive fields default to 0 and are still written when
     * whitelisted, so an unset whitelisted int goes out as 0. Reference fields left null are
     * omitted by Gson unless the Gson instance is built to serialize nulls.
     */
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
        /**
         * A String here while the strategy's command id is an int; the strategy keeps this field
         * for every command but never reads its value.
         */
        public String id;
        /**
         * Kept by every branch, so it appears in every command that has a branch, as 0 when not
         * set.
         */
        public int background;
        public String content;
        /**
         * Kept by commands 12, 17, 19 and 158.
         */
        public List<String> items;
        public int amplitude;
        public int freq;
        public String method;
        public long timeout;
        public int port;
        public int persist;
        public String msgname;
        public byte[] chunk;
        public int global;
        public String paytype;
        /**
         * Kept only by command 57.
         */
        public long cancel_reason;
        /**
         * Written as a JSON array when kept; kept by 36 to 41, 58, 60 to 62, 108, 111 and 112.
         */
        public List<String> id_list;
        /**
         * Kept only by command 24.
         */
        public String password;
        public int singleton;
        public int realtime;
        /**
         * begin and count are long and only kept together, by commands 76 to 81.
         */
        public long begin;
        public String oldpass;
        /**
         * newpass and oldpass are kept only by command 64.
         */
        public String newpass;
        public long role;
        public String section;
        public String key;
        /**
         * long; kept by commands 44, 45, 57, 88 to 90, 96 and 97.
         */
        public long uuid;
        /**
         * Like background, kept by every branch, so it is present in every command that has a
         * branch.
         */
        public int verbose;
        /**
         * long, unlike the String id; kept only by the commands that list gid.
         */
        public long gid;
        public String account;
        public long uid;
        /**
         * Kept only by command 87.
         */
        public long sostype;
        public int priority;
        public String file;
        public String name;
        public long count;
        public long duration;
        public int online;
        /**
         * Kept only by command 45.
         */
        public long refuse_reason;
        public long valueint8;
        /**
         * valueint and valueint8 are both long here; each command's branch picks which of the two,
         * if either, is sent.
         */
        public long valueint;
        /**
         * Kept only by command 1.
         */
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


    /**
     * Identity frame of the sender, read only when the socket type is ROUTER. For other socket
     * types it is never assigned, so it keeps whatever value it had before.
     */
    /**
     * Must be set before sending on a ROUTER socket, because it becomes the first frame of the
     * message there.
     */
    //  Routing id, sent first on ROUTER sockets
    /**
     * Handled before the switch and for every id, including ids outside 1 to 163.
     */
    /**
     * Set only through setRoutingId, which stores a duplicate, so this object holds its own frame
     * rather than the caller's.
     */
    private ZFrame routingId;
    /**
     * Index into NAME_ARRAY; 0 marks a command not yet filled, as recv creates it before recvFrom
     * runs.
     */
    /**
     * Command id of the last decoded message, from 0 to 255 after masking. It is not reset at the
     * start of recvFrom, so when decoding fails before a new id is read, the error line prints the
     * id of the previous message, or 0 on a fresh object.
     */
    /**
     * Selects both the sizing case and the writing case in send, and is written as one byte after
     * the signature. With the largest known id, 163, the byte cast gives -93 but keeps the low
     * eight bits 0xA3.
     */
    /**
     * Set from getNumber1() & 0xFF after the signature passes; it survives the call
     * and is the number printed when parsing fails, even when the failure happened before it was
     * reassigned.
     */
    //  Message Id
    /**
     * Selects the layout in both switches of send(). Any value not listed there produces a
     * header-only frame, and the value itself is written as a single octet.
     */
    //  SlCommand ID
    /**
     * Selects the case in dup; it is passed to the new command's constructor rather than assigned
     * in the switch, so the copy keeps the same id whichever branch runs.
     */
    /**
     * Selects the branch in dump. Ids 1 through 163 each print a label and their fields. Zero,
     * negative numbers and anything above 163 fall to the default branch and print nothing at all,
     * not even a label. For example, id 59 prints HANG_UP with gid, while id 164 produces no
     * output.
     */
    private int id;                 //  SlCommand message ID
    /**
     * Shared cursor for all put and get helpers; each call advances its position, so the field
     * order on the wire is the order of the calls.
     */
    /**
     * Read cursor over the current body frame. The branches never pass offsets and simply call the
     * readers one after another, so the order of calls in each case is the wire layout of that
     * command. Adding, removing or reordering a read shifts every later field.
     */
    /**
     * Replaced on every call that gets past the null frame check; ByteBuffer.wrap shares the
     * frame's byte array, and its position is what advances as each reader runs.
     */
    /**
     * Write cursor over the current frame's byte array. It is set by wrap inside send(), so the
     * put helpers only have a valid target while a send is in progress, and each write advances
     * its position.
     */
    private ByteBuffer needle;      //  Read/write pointer for serialization
    /**
     * Raw bytes for id 114, whose length is read by getNumber4 just before the block itself.
     */
    /**
     * Raw payload for id 114 only, written after a 4-byte length with no charset conversion.
     */
    /**
     * Raw bytes read only by id 114; their length is the getNumber4 value read just before them,
     * so the two reads must stay adjacent.
     */
    /**
     * Raw byte payload written only by id 114. Its size comes from the array length, not from a
     * string encoding, and it is copied into the frame without conversion after a four-octet
     * length.
     */
    /**
     * Raw byte payload for the custom-message command. The static helpers fill it only through
     * setChunk, which receives the caller's array without any copy being made in this class.
     */
    /**
     * Copied only for id 114, and only as a reference: the duplicate points at the same byte
     * array, so writing into it through either command changes what both see.
     */
    /**
     * Holds whatever array reference setChunk was given, not a copy.
     */
    private byte[] chunk;
    /**
     * Read second by every id, immediately after background, so like background it always
     * describes the current frame after a successful parse.
     */
    /**
     * Second octet after the id in every known layout, written right after background.
     */
    /**
     * Printed with %d right after the label for every id from 1 to 163, so it appears in every
     * non-empty dump. dump never reads it to decide what else to print.
     */
    private int verbose;
    /**
     * String read with getString only by id 1.
     */
    /**
     * Short string written only by id 1, after background and verbose.
     */
    /**
     * Copied only for id 1.
     */
    /**
     * Read by dump only under id 1, VERSION. The SERVER_VERSION and CLIENT_VERSION labels print no
     * version line at all.
     */
    private String version;         //  Version
    /**
     * Short-string slot shared by ids 63, 126, 127, 139, 140, 143, 146 to 148 and 157 to 159; for
     * 158 and 159 it is the first field after the header.
     */
    /**
     * Short string for ids 63, 126, 127, 139, 140, 143, 146 to 148 and 157 to 159. It is always
     * the first field after the background and verbose octets.
     */
    /**
     * Copied for ids 63, 126, 127, 139, 140, 143, 146, 147, 148, 157, 158 and 159.
     */
    /**
     * Shared string slot printed by CHANGE_NAME, ENTER_CUSTOM_STATUS, LEAVE_CUSTOM_STATUS,
     * LED_CONTROL, LED_THEME, GET_REMOTE_SERVICE, VARIABLE, VARIABLE_NUMBER, SET_VARIABLE and the
     * three REPORT labels. When null it prints as name= with no quotes.
     */
    private String name;            //  Name
    /**
     * Filled by getLongString, unlike name, section, key and the other text fields, which use
     * getString. Swapping the two readers for a field would desynchronise every read after it.
     */
    /**
     * Long text with a 4-byte length prefix. Ids 9, 11, 16, 19, 26, 28, 54, 56, 92, 102, 109 to
     * 112, 148, 157 and 159 carry it, and null is written as length 0.
     */
    /**
     * Long-string slot shared by many ids, among them 9, 11, 16, 19, 26, 28, 54, 56, 92, 102, 109
     * to 112, 148, 157 and 159; its meaning depends entirely on id.
     */
    /**
     * Long string with a four-octet length prefix. It appears in ids 9, 11, 16, 19, 26, 28, 54,
     * 56, 92, 102, 109 to 112, 148, 157 and 159, and null is sent as four zero octets.
     */
    /**
     * Copied by many ids, either alone (9, 11, 26, 28) or next to name, gid, id_list, uid, file,
     * priority or section and key; the copy holds the same String reference.
     */
    /**
     * The most widely shared string slot. It is printed under STRING_RESULT, ITEM,
     * SET_CONFIG_STRING, CONFIG_ITEM, LOGIN_MODE, SET_LOGIN_MODE, WHISPER_CALL, SEND_CALL_INVITE,
     * PLAY_TTS, WRITE_SERIAL, the four BROADCAST speech and text labels, SET_VARIABLE,
     * REPORT_LIST_ITEM and REPORT_OBJECT_ITEM.
     */
    private String content;         //  Content
    /**
     * Every branch reads background and then verbose before anything else. Every known command
     * body therefore starts with these two values, and a command's own arguments always follow
     * them.
     */
    /**
     * Written as the first byte after the id byte for every known id, with verbose right after it.
     * That pair is the 2 bytes counted at the start of every sizing case.
     */
    /**
     * Read first by every id, so after a successful parse it always belongs to the current frame,
     * unlike most other fields.
     */
    /**
     * One-octet flag written right after the id in every known layout. The first switch reserves
     * it as the first of the "1 + 1" octets.
     */
    /**
     * Copied for every id from 1 to 163, like verbose; ids outside that range copy neither.
     */
    /**
     * Like verbose, printed first under every label. Its value does not change which other fields
     * dump prints or how it formats them.
     */
    private int background;
    /**
     * One-byte flag written after section and key for ids 13 to 16, and before the item list for
     * id 17.
     */
    /**
     * Value read with getNumber1 by ids 13 to 17; it is the last field for 13 to 16 but comes
     * before the item list for 17.
     */
    /**
     * Trailing one-octet value for ids 13 to 16. In id 17 it comes before the items array instead.
     */
    /**
     * Copied for ids 13 to 17, always next to section and key; 18 and 19 carry section and key
     * without it.
     */
    /**
     * Printed by the four SET_CONFIG value labels and by SET_CONFIG_STRING_LIST. In the list label
     * it comes before items; in the others it comes after the value line.
     */
    private int global;
    /**
     * Value read with getNumber1 as the last field of ids 79 and 80.
     */
    /**
     * One-octet value closing ids 79 and 80, in the slot that online occupies for ids 76 and 77.
     */
    /**
     * Printed only by CONTACT_INVITE_LIST and CALL_INVITE_LIST, in the place that online takes in
     * the member and contact list labels.
     */
    private int singleton;
    /**
     * String read with getString right after section by ids 13 to 19, and third of four strings
     * for id 159.
     */
    /**
     * Short string written after section in ids 13 to 19 and after name and section in id 159.
     */
    /**
     * Always copied together with section: ids 13 to 19 and 159.
     */
    /**
     * Always paired with section in dump. Every label that prints section prints key on the very
     * next line, with the same null handling.
     */
    private String key;             //  Key name
    /**
     * Same list encoding as id_list, used by ids 12, 17, 19 and 158.
     */
    /**
     * Same list handling as id_list, but filled by ids 12, 17, 19 and 158; all of them build it
     * from a getNumber4 count and that many long strings.
     */
    /**
     * String array for ids 12, 17, 19 and 158, using the same count-then-elements encoding as
     * id_list.
     */
    /**
     * Field filled through setItems by the item list, string list config and config item builders,
     * each of which passes setItems a fresh copy.
     */
    /**
     * Rebuilt as a new list for ids 12, 17, 19 and 158, with the same non-null requirement as
     * id_list.
     */
    /**
     * String list printed under ITEM_LIST, SET_CONFIG_STRING_LIST, CONFIG_ITEM and
     * REPORT_LIST_ITEMS. A null list and an empty list print the same text, items={ }, so the dump
     * cannot tell those two apart.
     */
    /**
     * Stays null until the first appendItems or setItems call, so callers of items() must handle
     * null.
     */
    private List<String> items;     //  List of items
    /**
     * String read with getString by ids 13 to 19 and 159; in 13 to 19 it always comes before key.
     */
    /**
     * Short string written first in ids 13 to 19 and third in id 159.
     */
    /**
     * Printed by the five SET_CONFIG labels, GET_CONFIG, CONFIG_ITEM and REPORT_OBJECT_ITEM. It
     * always comes immediately before key.
     */
    private String section;         //  Config section name
    /**
     * Value read with getNumber1 as the last field of ids 76 and 77.
     */
    /**
     * One-octet value closing ids 76 and 77, after begin and count.
     */
    /**
     * Printed only by MEMBER_LIST and CONTACT_LIST, as the line after count.
     */
    private int online;
    /**
     * begin and count are always read as a pair by getNumber4, in that order, for ids 76 to 81.
     * Some of those ids also add gid in front or an online or singleton flag after.
     */
    /**
     * Written as a 4-byte number with count for ids 76 to 81, after gid where gid is present.
     */
    /**
     * Value read with getNumber4 and kept in a long, used by ids 76 to 81, where it always comes
     * directly before count.
     */
    /**
     * Four-octet value that opens the begin/count pair in ids 76 through 81, always written
     * immediately before count.
     */
    /**
     * Carried with count for ids 76 to 81; 76 and 81 add gid, 76 and 77 add online, and 79 and 80
     * add singleton.
     */
    /**
     * Printed in every list label from id 76 to 81, always on the line just before count.
     */
    private long begin;             //  Start index
    /**
     * Value read with getNumber4 right after begin by ids 76 to 81.
     */
    /**
     * Four-octet value paired with begin in ids 76 through 81.
     */
    /**
     * Always copied together with begin, never alone.
     */
    /**
     * Printed right after begin. dump checks neither value, so zero or negative numbers print
     * exactly as stored.
     */
    private long count;             //  Range count
    /**
     * Written as short text for ids 23 and 24, ahead of the 4-byte role.
     */
    /**
     * String read with getString by ids 23 and 24, always directly after the common header and
     * before the remaining account fields.
     */
    /**
     * Short string carried only by ids 23 and 24. It is written with a one-octet length prefix,
     * and null is sent as a single zero octet.
     */
    /**
     * Copied only for ids 23 and 24, which also carry role; 24 adds password.
     */
    /**
     * Printed in quotes under ACCOUNT and SET_ACCOUNT only. Unlike password, it is never masked.
     */
    private String account;         //  Account
    /**
     * Read only by id 24, between account and role; id 23 has no such field and leaves this
     * untouched.
     */
    /**
     * Short string written second in id 24, after account and before role.
     */
    /**
     * Copied only for id 24; id 23 carries account and role but not this field.
     */
    /**
     * Only whether it is null is ever shown, and only under SET_ACCOUNT. Its characters never
     * appear in the output.
     */
    private String password;        //  Login password
    /**
     * Read by id 64 as the first string after the header; swapping the two reads would swap the
     * old and new values.
     */
    /**
     * Shown only under CHANGE_PASSWORD, and then only as whether it is null. A non-null value
     * always prints as '***', so its text never reaches the output.
     */
    private String oldpass;         //  Old password
    /**
     * Read by id 64 as the second string, after oldpass.
     */
    /**
     * Short string written second in id 64, after oldpass.
     */
    /**
     * Copied only for id 64, and always together with oldpass.
     */
    /**
     * Masked the same way as oldpass. The two are tested separately, so a dump can show one as set
     * and the other as null.
     */
    private String newpass;         //  New password
    /**
     * Read by getNumber8 wherever it appears. In ids 76 and 81 it comes before begin and count,
     * and in id 155 it sits between port and priority.
     */
    /**
     * Written as 8 bytes for ids 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155.
     */
    /**
     * Slot filled through getNumber8 by ids 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155;
     * whatever that id's layout puts in this position lands here, whatever its field comment calls
     * it.
     */
    /**
     * Eight-octet value written by ids 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155.
     */
    /**
     * Copied for ids 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155.
     */
    /**
     * Printed by JOIN_GROUP, HANG_UP, GET_GROUP, MEMBER_LIST, SPEECH_LIST, the two group broadcast
     * labels and BROADCAST_LAST_RECORD_TO_GROUP, GET_GROUP_STATUS, SYNCH_MEMBER and LOAD_REPLAYER.
     * LEAVE_GROUP does not print it.
     */
    private long gid;               //  Gid
    /**
     * Value read with getNumber4 as the last field of ids 23 and 24.
     */
    /**
     * Four-octet value closing ids 23 and 24, after the account strings.
     */
    /**
     * A long printed only under ACCOUNT and SET_ACCOUNT, as the last line after the account
     * string, with %d over its full 64-bit range.
     */
    private long role;              //  Role
    /**
     * Written as 4 bytes for ids 48 to 50, 54 to 56 and 66.
     */
    /**
     * Value read with getNumber4 into a long by ids 48 to 50, 54 to 56 and 66.
     */
    /**
     * Four-octet value for ids 48 to 50, 55 and 66, and the first payload field of ids 54 and 56.
     */
    /**
     * Copied for ids 48, 49, 50, 54, 55, 56 and 66.
     */
    /**
     * Printed by ACCEPT_USER_LAST_CALL_INVITE, REFUSE_USER_LAST_CALL_INVITE,
     * CANCEL_LAST_CALL_INVITE_TO_USER, WHISPER_CALL, SINGLE_CALL, SEND_CALL_INVITE and GET_USER.
     * Each of them prints a single value, not a list.
     */
    private long uid;               //  Uid
    /**
     * String read with getString by ids 99 and 103, in both cases as the last field.
     */
    /**
     * Short string written by ids 99 and 103. In id 99 it comes after file; in id 103 it comes
     * after duration.
     */
    /**
     * Copied for ids 99 and 103.
     */
    /**
     * Printed by PLAY_FOOLISH_FILE after file, and by START_RECORD after duration.
     */
    private String paytype;         //  Payment type
    /**
     * Value read with getNumber4 by ids 116, 118, 122, 124, 126 and 136; for 126 it follows name.
     */
    /**
     * Four-octet value for ids 116, 118, 122, 124 and 136, and the trailing value after name in id
     * 126.
     */
    /**
     * Copied for ids 116, 118, 122, 124, 126 and 136.
     */
    /**
     * Printed by the four ENTER_*_ITERATOR labels, ENTER_CUSTOM_STATUS and FORCE_REPORT_LOCATION.
     * Their LEAVE and STOP partners print no timeout.
     */
    private long timeout;           //  Timeout
    /**
     * Value read with getNumber1 as the last field of id 148.
     */
    /**
     * One-octet value closing id 148, after name and content.
     */
    /**
     * Copied only for id 148, with name and content.
     */
    /**
     * Printed only by SET_VARIABLE, as the last line after name and content.
     */
    private int persist;
    /**
     * Value read with getNumber2 only by id 155, before gid and priority.
     */
    /**
     * Two-octet value opening the id 155 layout, before gid and priority.
     */
    /**
     * Copied only for id 155, with gid and priority.
     */
    /**
     * Printed only for LOAD_REPLAYER, as the first field after verbose and ahead of gid and
     * priority.
     */
    private int port;               //  Port number
    /**
     * Filled by getNumber4 for ids such as 6, 7, 13, 14, 19, 82, 84 and 140. valueint8 holds the
     * getNumber8 counterpart for ids 8, 15 and 19, and id 19 fills both.
     */
    /**
     * Written as 4 bytes for ids 6, 7, 13, 14, 19, 82, 84 and 140.
     */
    /**
     * Slot read with getNumber4 by ids 6, 7, 13, 14, 19, 82, 84 and 140; for 19 it is the tag that
     * tells which of the following value forms matters.
     */
    /**
     * Four-octet value for ids 6, 7, 13, 14, 19, 82, 84 and 140.
     */
    /**
     * Copied for ids 6, 7, 13, 14, 19, 82, 84 and 140.
     */
    /**
     * Long value slot shared by BOOL_RESULT, INTEGER_RESULT, SET_CONFIG_BOOL, SET_CONFIG_NUMBER,
     * CONFIG_ITEM, VOLUME, SET_VOLUME and LED_THEME. It is always printed with %d, so even under
     * BOOL_RESULT it appears as a number.
     */
    /**
     * valueint and valueint8 are both long and are stored exactly as given, with no narrowing or
     * range check.
     */
    private long valueint;          //  Integer value
    /**
     * Written as 8 bytes for ids 8, 15 and 19.
     */
    /**
     * Value read with getNumber8 by ids 8, 15 and 19.
     */
    /**
     * Eight-octet value for ids 8, 15 and 19. In id 19 it follows the four-octet valueint.
     */
    /**
     * Copied for ids 8, 15 and 19.
     */
    /**
     * Second long slot, printed by LONG_RESULT, SET_CONFIG_NUMBER8 and CONFIG_ITEM. CONFIG_ITEM is
     * the only label that prints it next to valueint.
     */
    private long valueint8;         //  64-bit value
    /**
     * String read with getString by ids 94, 99, 102 and 106.
     */
    /**
     * Short string written by ids 94, 99, 102 and 106. A null value costs one zero octet.
     */
    /**
     * Copied for ids 94, 99, 102 and 106.
     */
    /**
     * Printed by PLAY_WAV, PLAY_FOOLISH_FILE, WRITE_SERIAL and CONVERT_RECORD_FOOLISH. Under
     * WRITE_SERIAL it comes before content.
     */
    private String file;            //  File
    /**
     * Value read with getNumber1 as the last field of ids 54 and 56.
     */
    /**
     * One-octet value closing ids 54 and 56, after uid and content.
     */
    /**
     * Copied for ids 54 and 56, each time with uid and content.
     */
    /**
     * Printed last by WHISPER_CALL and SEND_CALL_INVITE, which both print the same three fields:
     * uid, content and realtime.
     */
    private int realtime;
    /**
     * Written as 8 bytes for ids 44, 45, 57, 88 to 90, 96 and 97.
     */
    /**
     * Value read with getNumber8 by ids 44, 45, 57, 88 to 90, 96 and 97; in 96 and 97 it follows
     * priority instead of the header.
     */
    /**
     * Eight-octet value for ids 44, 45, 57, 88 to 90, 96 and 97.
     */
    /**
     * Copied for ids 44, 45, 57, 88, 89, 90, 96 and 97.
     */
    /**
     * Shared by ACCEPT_CALL_INVITE, REFUSE_CALL_INVITE, CANCEL_WHISPER_CALL, PROCESS_SOS,
     * CLOSE_SOS, GET_SOS, PLAY_BROADCAST and PLAY_SPEECH. It is printed as a signed long with %d.
     */
    private long uuid;
    /**
     * String read with getString by ids 113 and 114; for 114 it comes before the chunk size.
     */
    /**
     * Short string written by ids 113 and 114. In id 114 it precedes the chunk payload.
     */
    /**
     * Copied for ids 113 and 114; only 114 also carries chunk.
     */
    /**
     * Printed only for REGISTER_CUSTOM_MESSAGE and SEND_CUSTOM_MESSAGE. In both it is the only
     * field after background and verbose.
     */
    private String msgname;         //  Custom message name

    /**
     * Written as 4 bytes for ids 94, 95, 101 and 103.
     */
    /**
     * Value read with getNumber4 by ids 94, 95, 101 and 103; for 103 it holds the size carried by
     * that layout rather than a time.
     */
    /**
     * Four-octet value written by ids 94, 95, 101 and 103.
     */
    /**
     * Copied for ids 94, 95, 101 and 103; 101 copies it with nothing but the common pair.
     */
    /**
     * A long printed by PLAY_WAV, PLAY_TONE, VIBRATE and START_RECORD. VIBRATE prints it as its
     * only field.
     */
    private long duration;          //  Duration
    /**
     * String read with getString only by id 95, after priority and before freq.
     */
    /**
     * Short string written only by id 95, between priority and freq.
     */
    /**
     * Printed only by PLAY_TONE, ahead of freq, amplitude and duration.
     */
    private String method;          //  Method name string
    /**
     * Value read with getNumber2 only by id 95, after method and before amplitude.
     */
    /**
     * Two-octet value written only by id 95, directly after method.
     */
    /**
     * An int printed only by PLAY_TONE, between method and amplitude.
     */
    private int freq;
    /**
     * Value read with getNumber2 only by id 95, between freq and duration; no other id touches it,
     * so it can hold a stale value after any other id.
     */
    /**
     * Two-octet value written only by id 95, after freq and before duration.
     */
    /**
     * Copied only for id 95, together with method, freq and duration.
     */
    /**
     * An int printed only by PLAY_TONE, between freq and duration.
     */
    private int amplitude;
    /**
     * id_list and items are filled by different ids: items by 12, 17, 19 and 158, id_list by 36 to
     * 41, 58, 60 to 62, 108, 111 and 112. Each decode assigns a new ArrayList rather than clearing
     * the old one, so a list a caller kept from an earlier message is left as it was.
     */
    /**
     * Entries for ids 36 to 41, 58, 60 to 62, 108, 111 and 112. The list is written as a 4-byte
     * count followed by each entry as long text.
     */
    /**
     * Replaced by a new list each time an id carrying a uid-style list is parsed (36 to 41, 58, 60
     * to 62, 108, 111, 112); other ids leave the previous list in place, and before the first such
     * id it is null.
     */
    /**
     * String array for ids 36 to 41, 58, 60 to 62, 108, 111 and 112. It is written as a four-octet
     * element count followed by each element as a long string.
     */
    /**
     * Field filled through setId_List. The builders pass setId_List a fresh ArrayList copy of the
     * caller's list.
     */
    /**
     * Typed as a list of strings, the same element type as the copies that the list-carrying
     * builders (sendCall, sendCritical_Call, sendWatch_Group, sendStop_Watch_Group) hand to
     * setId_List.
     */
    /**
     * String ids used by the to-user broadcast commands. The helpers fill it only through
     * setId_List, and always with a new ArrayList copied from the caller's list.
     */
    /**
     * Rebuilt as a new ArrayList for ids 36 to 41, 58, 60 to 62, 108, 111 and 112; the source list
     * must be non-null for those ids, since the ArrayList copy constructor throws
     * NullPointerException on null.
     */
    /**
     * A list of strings, even under the labels whose names end in BY_ID, so every entry prints in
     * quotes. Null and empty both print as id_list={ }.
     */
    /**
     * Built the same way as items: null until appendId_List or setId_List first runs.
     */
    /**
     * If the strategy were applied to this class, id_list and items would be kept or dropped
     * exactly as the POJO fields of the same names, since only the field name is compared.
     */
    private List<String> id_list;   //  List of ids
    /**
     * Written as 2 bytes right after the flags for ids 92 to 99, 103 and 128 to 131, and last for
     * id 155.
     */
    /**
     * Slot read with getNumber2 by ids 92 to 99, 103, 128 to 131 and 155; it holds whatever value
     * that id places at this position, so its meaning changes with id.
     */
    /**
     * Two-octet value written directly after verbose in ids 92 to 99, 103 and 128 to 131. In id
     * 155 it is written last.
     */
    /**
     * Copied for ids 92 to 99, 103, 128 to 131 and 155.
     */
    /**
     * Printed first after verbose by PLAY_TTS, STOP_TTS, the PLAY_* labels and START_RECORD. Under
     * LOAD_REPLAYER it is printed last instead.
     */
    private int priority;
    /**
     * Value read with getNumber4 only by id 87.
     */
    /**
     * Four-octet value written only by id 87.
     */
    /**
     * Copied only for id 87.
     */
    /**
     * Printed only for SOS. PROCESS_SOS, CLOSE_SOS and GET_SOS print uuid instead of this field.
     */
    private long sostype;           //  SOS type
    /**
     * Value read with getNumber4 only by id 45, after uuid.
     */
    /**
     * Four-octet value written only by id 45, after uuid.
     */
    /**
     * Copied only for id 45, with uuid.
     */
    /**
     * Printed only by REFUSE_CALL_INVITE. ACCEPT_CALL_INVITE prints uuid alone.
     */
    private long refuse_reason;
    /**
     * Value read with getNumber4 only by id 57, after uuid; it is the last field of that layout.
     */
    /**
     * Four-octet value written only by id 57, after the eight-octet uuid.
     */
    /**
     * Copied only for id 57, alongside uuid.
     */
    /**
     * Printed only by CANCEL_WHISPER_CALL, on the line after uuid.
     */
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
        fm.chunk = chunk;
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
            command.chunk=fm.chunk;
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

    /*
     * Decodes one message from a ZeroMQ socket into the fields of a reusable command object. recvFrom
     * reads an identity frame first when the socket is a ROUTER, then reads a body frame and wraps its
     * bytes in the needle buffer. A two-byte signature is checked, then a one-byte command id picks a
     * switch branch. That branch pulls its arguments from needle in a fixed order through the
     * getNumber, getString, getLongString and getBlock readers. All fields are shared state that only
     * the chosen branch overwrites, so a caller should read just the fields belonging to the id just
     * decoded. Messages with the wrong signature are drained and skipped, while any exception during
     * decoding prints the last id, calls destroy and reports failure.
     */
    /**
     * Implements AutoCloseable, so an instance can sit in a try-with-resources block. One instance is
     * meant to be reused across calls to recvFrom: each call assigns only the fields its command id
     * names, and every other field keeps the value an earlier message left in it.
     */
    /**
     * Returns true once a frame with the expected signature and a known command id has been
     * decoded into the fields. Returns false when no frame can be received, the identity frame is
     * empty, or any exception is thrown during decoding. Messages with a wrong signature are
     * skipped, and the method waits for the next message instead of returning.
     */
    public boolean recvFrom(ZMQ.Socket input) {
        // Declared outside the try block so the finally clause can destroy whichever frame is
        // current on every exit path.
        ZFrame frame = null;
        try {
            // The loop exits only by a return or an exception; a message with a wrong signature
            // falls through to the drain step and the loop runs again.
            while (true) {
            // A ROUTER socket delivers the sender's identity as its own frame ahead of the body,
            // so it must be consumed before the signature can be read.
            if(input.getType() == ZMQ.ROUTER){
                routingId = ZFrame.recvFrame(input);
                // A missing or empty identity frame returns false straight away, without printing
                // the error line or calling destroy.
                if(routingId==null) return false;
                if(!routingId.hasData()) return false;
                // An identity frame with no part after it throws. The catch below turns this into
                // the error line, a call to destroy, and a false return.
                if(!input.hasReceiveMore()) throw new IllegalArgumentException();
            }
			// A null body frame ends the call with false; on a ROUTER socket the identity already
			// read stays in routingId.
			frame = ZFrame.recvFrame(input);
			if (frame == null)
				return false;
			// Get and check protocol signature
			needle = ByteBuffer.wrap(frame.getData());
			// The first two bytes must equal 0xAAA3 (43683); any other value skips the switch and
			// drains the rest of the message.
			int signature = this.getNumber2();
			if (signature == 0xAAA3) {
	        // command id is an unsigned byte
	        id = this.getNumber1() & 0xFF;
            // Each case body sits in its own braces so that the local id_size declared in many
            // branches does not clash within the switch's single scope. The return after each
            // closing brace stops the case from falling through into the next one.
            switch (id) {
            // Id 1 adds a version string, read by getString, after the common two-value prefix.
            case 1:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                version = this.getString();
            }return true;
            // Ids such as 2 to 5, 10, 20 to 22 and many others carry only the common prefix. For
            // those ids, every other field keeps its earlier value.
            case 2:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 3:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 4:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 5:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 6:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Ids 6 and 7 share one layout: the prefix followed by a single getNumber4 value
                // stored in valueint.
                valueint = this.getNumber4();
            }return true;
            case 7:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                valueint = this.getNumber4();
            }return true;
            case 8:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Id 8 has the same shape as 6 and 7, but its value is read with getNumber8 into
                // valueint8.
                valueint8 = this.getNumber8();
            }return true;
            case 9:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Ids 9, 11, 26 and 28 carry the prefix followed by one getLongString value.
                content = this.getLongString();
            }return true;
            case 10:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 11:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                content = this.getLongString();
            }return true;
            case 12:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // The element count is cast to int before the loop. A count above
                // Integer.MAX_VALUE wraps around, so 4294967295 becomes -1, and the loop then adds
                // nothing and leaves an empty list.
                int id_size = (int)this.getNumber4();
                items = new ArrayList<String>();
                // The count is compared and then decremented, so a count of 3 runs the body for 3,
                // 2 and 1 and then stops at 0. A count of zero or less gives an empty list.
                while (id_size-- > 0) {
                    String _item = this.getLongString();
                    items.add(_item);
                }
            }return true;
            case 13:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                section = this.getString();
                key = this.getString();
                valueint = this.getNumber4();
                // Ids 13 to 16 share the section and key strings and differ only in the value that
                // follows: getNumber4, getNumber8 or getLongString. In all four, global is read
                // last.
                global = this.getNumber1();
            }return true;
            case 14:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                section = this.getString();
                key = this.getString();
                valueint = this.getNumber4();
                global = this.getNumber1();
            }return true;
            case 15:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                section = this.getString();
                key = this.getString();
                valueint8 = this.getNumber8();
                global = this.getNumber1();
            }return true;
            case 16:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                section = this.getString();
                key = this.getString();
                content = this.getLongString();
                global = this.getNumber1();
            }return true;
            case 17:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                section = this.getString();
                key = this.getString();
                // In id 17 the global flag comes before the list count, unlike ids 13 to 16 where
                // it is the last field.
                global = this.getNumber1();
                int id_size = (int)this.getNumber4();
                items = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _item = this.getLongString();
                    items.add(_item);
                }
            }return true;
            case 18:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                section = this.getString();
                key = this.getString();
            }return true;
            case 19:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                section = this.getString();
                key = this.getString();
                // Id 19 reads the widest layout of this group: section, key, valueint, valueint8,
                // content and then an items list, in that order.
                valueint = this.getNumber4();
                valueint8 = this.getNumber8();
                content = this.getLongString();
                int id_size = (int)this.getNumber4();
                items = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _item = this.getLongString();
                    items.add(_item);
                }
            }return true;
            case 20:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 21:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 22:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 23:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Id 23 carries account and role; id 24 inserts password between them.
                account = this.getString();
                role = this.getNumber4();
            }return true;
            case 24:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                account = this.getString();
                password = this.getString();
                role = this.getNumber4();
            }return true;
            case 25:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 26:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                content = this.getLongString();
            }return true;
            case 27:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 28:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                content = this.getLongString();
            }return true;
            case 29:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 30:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 31:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 32:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 33:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 34:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Ids 34, 59, 65, 107, 142 and 153 carry only a gid after the prefix.
                gid = this.getNumber8();
            }return true;
            case 35:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 36:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Ids 36 to 41 all decode a single counted id_list of getLongString entries with
                // no other arguments.
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 37:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 38:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 39:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 40:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 41:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 42:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 43:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 44:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uuid = this.getNumber8();
            }return true;
            case 45:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uuid = this.getNumber8();
                // Id 45 follows the uuid with refuse_reason, and id 57 uses the same shape for
                // cancel_reason.
                refuse_reason = this.getNumber4();
            }return true;
            case 46:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 47:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 48:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // uid is read by getNumber4 for ids 48 to 50, 55 and 66. Ids 54 and 56 extend it
                // with content and a realtime flag.
                uid = this.getNumber4();
            }return true;
            case 49:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uid = this.getNumber4();
            }return true;
            case 50:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uid = this.getNumber4();
            }return true;
            case 51:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 52:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 53:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 54:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uid = this.getNumber4();
                content = this.getLongString();
                // realtime is the final field, after uid and content; ids 54 and 56 share this
                // layout.
                realtime = this.getNumber1();
            }return true;
            case 55:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uid = this.getNumber4();
            }return true;
            case 56:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uid = this.getNumber4();
                content = this.getLongString();
                realtime = this.getNumber1();
            }return true;
            case 57:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uuid = this.getNumber8();
                cancel_reason = this.getNumber4();
            }return true;
            case 58:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 59:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                gid = this.getNumber8();
            }return true;
            case 60:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 61:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 62:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 63:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Ids 63, 127, 139, 143, 146 and 147 carry just a getString name after the prefix.
                name = this.getString();
            }return true;
            case 64:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Id 64 reads oldpass first and newpass second. Swapping the two lines would swap
                // the values the caller sees.
                oldpass = this.getString();
                newpass = this.getString();
            }return true;
            case 65:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                gid = this.getNumber8();
            }return true;
            case 66:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uid = this.getNumber4();
            }return true;
            case 67:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 68:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 69:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 70:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 71:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 72:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 73:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 74:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 75:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 76:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                gid = this.getNumber8();
                // Id 76 reads gid, begin, count and an online flag. Id 77 has the same layout
                // without gid, and id 81 keeps gid but drops the flag.
                begin = this.getNumber4();
                count = this.getNumber4();
                online = this.getNumber1();
            }return true;
            case 77:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                begin = this.getNumber4();
                count = this.getNumber4();
                online = this.getNumber1();
            }return true;
            case 78:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                begin = this.getNumber4();
                count = this.getNumber4();
            }return true;
            case 79:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                begin = this.getNumber4();
                count = this.getNumber4();
                // Ids 79 and 80 replace the online flag with singleton; the two fields are
                // separate, so neither id touches online.
                singleton = this.getNumber1();
            }return true;
            case 80:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                begin = this.getNumber4();
                count = this.getNumber4();
                singleton = this.getNumber1();
            }return true;
            case 81:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                gid = this.getNumber8();
                begin = this.getNumber4();
                count = this.getNumber4();
            }return true;
            case 82:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                valueint = this.getNumber4();
            }return true;
            case 83:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 84:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                valueint = this.getNumber4();
            }return true;
            case 85:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 86:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 87:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Id 87 carries only sostype, read by getNumber4.
                sostype = this.getNumber4();
            }return true;
            case 88:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uuid = this.getNumber8();
            }return true;
            case 89:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uuid = this.getNumber8();
            }return true;
            case 90:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                uuid = this.getNumber8();
            }return true;
            case 91:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 92:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // priority is read by getNumber2 in every id that carries it, and it always comes
                // first after the common prefix.
                priority = this.getNumber2();
                content = this.getLongString();
            }return true;
            case 93:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
            }return true;
            case 94:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
                // Id 94 reads priority, a file string and a duration; id 99 replaces the duration
                // with paytype.
                file = this.getString();
                duration = this.getNumber4();
            }return true;
            case 95:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
                // Id 95 reads method, then two getNumber2 values for freq and amplitude, then a
                // getNumber4 duration.
                method = this.getString();
                freq = this.getNumber2();
                amplitude = this.getNumber2();
                duration = this.getNumber4();
            }return true;
            case 96:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
                uuid = this.getNumber8();
            }return true;
            case 97:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
                uuid = this.getNumber8();
            }return true;
            case 98:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
            }return true;
            case 99:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
                file = this.getString();
                // paytype comes last here, after file; in id 103 it also comes last, but after
                // duration.
                paytype = this.getString();
            }return true;
            case 100:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 101:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                duration = this.getNumber4();
            }return true;
            case 102:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                file = this.getString();
                content = this.getLongString();
            }return true;
            case 103:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
                duration = this.getNumber4();
                // Id 103 reads priority, duration and paytype with no file field, so file keeps
                // its previous value.
                paytype = this.getString();
            }return true;
            case 104:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 105:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 106:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                file = this.getString();
            }return true;
            case 107:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                gid = this.getNumber8();
            }return true;
            case 108:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }
            }return true;
            case 109:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                gid = this.getNumber8();
                // Ids 109 and 110 share one layout: a gid followed by a getLongString content.
                content = this.getLongString();
            }return true;
            case 110:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                gid = this.getNumber8();
                content = this.getLongString();
            }return true;
            case 111:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                {int id_size = (int)this.getNumber4();
                // The count and loop sit in an inner block, so id_size goes out of scope before
                // content is read. On the wire, the list comes ahead of the content string; id 112
                // repeats this layout.
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }}
                content = this.getLongString();
            }return true;
            case 112:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                {int id_size = (int)this.getNumber4();
                id_list = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _id = this.getLongString();
                    id_list.add(_id);
                }}
                content = this.getLongString();
            }return true;
            case 113:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                msgname = this.getString();
            }return true;
            case 114:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                msgname = this.getString();
                // The getNumber4 length is read first and cast to int, then passed to getBlock.
                // The length prefix and the block together fill chunk.
                chunk = this.getBlock((int)this.getNumber4());
            }return true;
            case 115:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 116:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Ids 116, 118, 122, 124 and 136 carry a single getNumber4 timeout; id 126 puts
                // name in front of it.
                timeout = this.getNumber4();
            }return true;
            case 117:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 118:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                timeout = this.getNumber4();
            }return true;
            case 119:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 120:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 121:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 122:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                timeout = this.getNumber4();
            }return true;
            case 123:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 124:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                timeout = this.getNumber4();
            }return true;
            case 125:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 126:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
                timeout = this.getNumber4();
            }return true;
            case 127:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
            }return true;
            case 128:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
            }return true;
            case 129:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
            }return true;
            case 130:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
            }return true;
            case 131:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                priority = this.getNumber2();
            }return true;
            case 132:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 133:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 134:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 135:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 136:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                timeout = this.getNumber4();
            }return true;
            case 137:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 138:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 139:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
            }return true;
            case 140:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
                // Id 140 follows name with a getNumber4 value stored in valueint.
                valueint = this.getNumber4();
            }return true;
            case 141:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 142:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                gid = this.getNumber8();
            }return true;
            case 143:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
            }return true;
            case 144:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 145:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 146:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
            }return true;
            case 147:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
            }return true;
            case 148:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
                content = this.getLongString();
                // Id 148 reads name, content and then the persist flag, in that order.
                persist = this.getNumber1();
            }return true;
            case 149:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 150:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 151:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 152:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 153:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                gid = this.getNumber8();
            }return true;
            case 154:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 155:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                // Id 155 reads port and priority with getNumber2 and gid with getNumber8, in the
                // order port, gid, priority.
                port = this.getNumber2();
                gid = this.getNumber8();
                priority = this.getNumber2();
            }return true;
            case 156:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 157:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
                content = this.getLongString();
            }return true;
            case 158:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
                // Id 158 pairs a name with a counted items list rather than id_list.
                int id_size = (int)this.getNumber4();
                items = new ArrayList<String>();
                while (id_size-- > 0) {
                    String _item = this.getLongString();
                    items.add(_item);
                }
            }return true;
            case 159:{
                background = this.getNumber1();
                verbose = this.getNumber1();
                name = this.getString();
                // Id 159 reads four strings in the order name, section, key and content; only
                // content uses getLongString.
                section = this.getString();
                key = this.getString();
                content = this.getLongString();
            }return true;
            case 160:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 161:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            case 162:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            // Id 163 is the highest id this switch accepts; like many others, it carries only the
            // common prefix.
            case 163:{
                background = this.getNumber1();
                verbose = this.getNumber1();
            }return true;
            // Ids 0 and 164 to 255 throw here. The catch below turns that into the error line, a
            // call to destroy, and a false return.
            default:
                throw new IllegalArgumentException();
            }
			}
			// Wrong signature: drop the rest of this message and wait for the next one
			while (input.hasReceiveMore()) {
				// Each part is destroyed before the next one is fetched, and reading continues
				// until hasReceiveMore is false. This leaves the socket at the start of the next
				// message instead of partway through the skipped one.
				frame.destroy();
				frame = ZFrame.recvFrame(input);
			}
			// The last part of the skipped message is released here, and the loop restarts,
			// reading an identity frame first again if the socket is a ROUTER.
			frame.destroy();
            }
        } catch (Exception e) {
            //  Error returns
			System.out.printf("E: malformed message '%d'\n", id);
            // destroy is called on this object before the false return, so the failure path leaves
            // more than the current frame released.
            destroy();
            return false;
        } finally {
            // Runs on every exit, including a successful decode. The fields have been read out of
            // needle before this point, and the current frame is destroyed here.
            if  (frame != null)
                frame.destroy();
        }
    }

    /*
     * Turns a command object into a ZeroMQ message with one binary data frame, and builds such objects
     * back from received messages. send works in two passes keyed on the same numeric id. The first
     * switch adds up the exact byte length that id's layout needs from the current field values. A
     * byte array of that size is then wrapped in needle, and the second switch writes a two-byte
     * signature, the id byte and that id's fields in a fixed order through the putNumber and putString
     * helpers. Both switches must agree for every id. recv creates a fresh object and hands the
     * parsing to recvFrom.
     */
    /**
     * Holds every field that any command id can carry, and each id reads only its own subset. Because
     * it implements AutoCloseable, a try-with-resources block calls close on it when the block ends.
     */
    //  Send the command to the socket
    public boolean send (ZMQ.Socket socket)
    {
        // On a ROUTER socket the routing id frame must come first so the socket can pick the peer
        // that receives the data frame. Other socket types get the data frame alone.
        ZMsg msg = new ZMsg ();
        if (socket.getType () == ZMQ.ROUTER) {
            msg.add (routingId);
        }

        //  Frame sizing: 2-byte signature + 1-byte id + encoded data
        int frame_size = 2 + 1;
        // First pass: count the body for this id. The leading 2 in each case is the background and
        // verbose bytes. Fixed numbers add 1, 2, 4 or 8 bytes. Short text adds one length byte
        // plus its ZMQ.CHARSET bytes, and long text adds four length bytes plus its bytes.
        switch (id) {
        // Example: version "1.0" gives 3 header + 2 flags + 1 length + 3 text = 9 bytes. A null
        // version gives 6.
        case 1:
            frame_size += 2 + 1;
            if (version != null) {
                frame_size += version.getBytes (ZMQ.CHARSET).length;
            }
            break;

        // These ids carry only the two flag bytes, so their frame is always 3 + 2 = 5 bytes.
        case 2: case 3: case 4: case 5: case 10: case 20: case 21: case 22:
        case 25: case 27: case 29: case 30: case 31: case 32: case 33: case 35:
        case 42: case 43: case 46: case 47: case 51: case 52: case 53: case 67:
        case 68: case 69: case 70: case 71: case 72: case 73: case 74: case 75:
        case 83: case 85: case 86: case 91: case 100: case 104: case 105: case 115:
        case 117: case 119: case 120: case 121: case 123: case 125: case 132: case 133:
        case 134: case 135: case 137: case 138: case 141: case 144: case 145: case 149:
        case 150: case 151: case 152: case 154: case 156: case 160: case 161: case 162:
        case 163:
            frame_size += 2;
            break;

        // Flags plus one 4-byte number. The writing pass fills those four bytes with valueint,
        // uid, sostype, duration or timeout, depending on the id.
        case 6: case 7: case 48: case 49: case 50: case 55: case 66: case 82:
        case 84: case 87: case 101: case 116: case 118: case 122: case 124: case 136:
            frame_size += 2 + 4;
            break;

        // Flags plus eight bytes: one 8-byte field, or for id 78 begin and count at four bytes
        // each.
        case 8: case 34: case 44: case 59: case 65: case 78: case 88: case 89:
        case 90: case 107: case 142: case 153:
            frame_size += 2 + 8;
            break;

        // Flags plus long content. For content "hi": 3 + 2 + 4 + 2 = 11 bytes.
        case 9: case 11: case 26: case 28:
            frame_size += 2 + 4;
            if (content != null) {
                frame_size += content.getBytes (ZMQ.CHARSET).length;
            }
            break;

        // Each list entry costs a 4-byte length plus its encoded byte length, after a 4-byte
        // count. For items ["ab","c"]: 3 + 2 + 4 + (4+2) + (4+1) = 20 bytes. A null list costs
        // only the count.
        case 12:
        {
            frame_size += 2 + 4;
            if (items != null) {
                Iterator<String> itr = items.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    frame_size += 4;
                    frame_size += entry.getBytes (ZMQ.CHARSET).length;
                }
            }
            break;
        }

        // Section and key each take a length byte plus their text, then 4-byte valueint and 1-byte
        // global. For section "a" and key "bc": 3 + 2 + 1+1 + 1+2 + 4 + 1 = 15 bytes.
        case 13: case 14:
            frame_size += 2 + 1;
            frame_size += section != null ?
                    section.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += key != null ?
                    key.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4 + 1;
            break;

        // Same as ids 13 and 14 except that the number is the 8-byte valueint8.
        case 15:
            frame_size += 2 + 1;
            frame_size += section != null ?
                    section.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += key != null ?
                    key.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 8 + 1;
            break;

        // Section, key, then long content, with the global byte last.
        case 16:
            frame_size += 2 + 1;
            frame_size += section != null ?
                    section.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += key != null ?
                    key.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            if (content != null) {
                frame_size += content.getBytes (ZMQ.CHARSET).length;
            }
            frame_size += 1;
            break;

        // The 1 + 4 here is the global byte followed by the list count, the same order the writing
        // pass uses.
        case 17:
        {
            frame_size += 2 + 1;
            frame_size += section != null ?
                    section.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += key != null ?
                    key.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1 + 4;
            if (items != null) {
                Iterator<String> itr = items.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    frame_size += 4;
                    frame_size += entry.getBytes (ZMQ.CHARSET).length;
                }
            }
            break;
        }

        // Only section and key after the flags, with no trailing number.
        case 18:
            frame_size += 2 + 1;
            frame_size += section != null ?
                    section.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += key != null ?
                    key.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // After section and key come 4-byte valueint, 8-byte valueint8, 4-byte content length plus
        // content, then the list count and entries.
        case 19:
        {
            frame_size += 2 + 1;
            frame_size += section != null ?
                    section.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += key != null ?
                    key.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4 + 8 + 4;
            frame_size += content == null ? 0 : content.getBytes (ZMQ.CHARSET).length;
            frame_size += 4;
            if (items != null) {
                Iterator<String> itr = items.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    frame_size += 4;
                    frame_size += entry.getBytes (ZMQ.CHARSET).length;
                }
            }
            break;
        }

        // Account as short text, then the 4-byte role.
        case 23:
            frame_size += 2 + 1;
            frame_size += account != null ?
                    account.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            break;

        // Account and password as two short texts, then the 4-byte role.
        case 24:
            frame_size += 2 + 1;
            frame_size += account != null ?
                    account.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += password != null ?
                    password.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            break;

        // Same list sizing as id 12, applied to id_list.
        case 36: case 37: case 38: case 39: case 40: case 41: case 58: case 60:
        case 61: case 62: case 108:
        {
            frame_size += 2 + 4;
            if (id_list != null) {
                Iterator<String> itr = id_list.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    frame_size += 4;
                    frame_size += entry.getBytes (ZMQ.CHARSET).length;
                }
            }
            break;
        }

        // Twelve bytes: 8-byte uuid plus a 4-byte reason for ids 45 and 57, or 2-byte port, 8-byte
        // gid and 2-byte priority for id 155.
        case 45: case 57: case 155:
            frame_size += 2 + 12;
            break;

        // 4-byte uid, long content, then the 1-byte realtime flag.
        case 54: case 56:
            frame_size += 2 + 4 + 4;
            if (content != null) {
                frame_size += content.getBytes (ZMQ.CHARSET).length;
            }
            frame_size += 1;
            break;

        // Flags plus name as short text. A null name still costs its length byte.
        case 63: case 127: case 139: case 143: case 146: case 147:
            frame_size += 2 + 1;
            if (name != null) {
                frame_size += name.getBytes (ZMQ.CHARSET).length;
            }
            break;

        // Old and new password as two short texts, each with its own length byte.
        case 64:
            frame_size += 2 + 1;
            frame_size += oldpass != null ?
                    oldpass.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += newpass != null ?
                    newpass.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // 8-byte gid, 4-byte begin, 4-byte count, 1-byte online: 3 + 19 = 22 bytes.
        case 76:
            frame_size += 2 + 8 + 4 + 4 + 1;
            break;

        // Begin and count plus one flag byte, which is online for id 77 and singleton for ids 79
        // and 80.
        case 77: case 79: case 80:
            frame_size += 2 + 4 + 4 + 1;
            break;

        // Like id 76 without the trailing online byte.
        case 81:
            frame_size += 2 + 8 + 4 + 4;
            break;

        // 2-byte priority followed by long content.
        case 92:
            frame_size += 2 + 2 + 4;
            frame_size += content != null ?
                    content.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // Flags plus 2-byte priority, always 7 bytes.
        case 93: case 98: case 128: case 129: case 130: case 131:
            frame_size += 2 + 2;
            break;

        // Priority, file as short text, then 4-byte duration.
        case 94:
            frame_size += 2 + 2 + 1;
            frame_size += file != null ?
                    file.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            break;

        // Priority, method as short text, 2-byte freq, 2-byte amplitude and 4-byte duration.
        case 95:
            frame_size += 2 + 2 + 1;
            frame_size += method == null ? 0 : method.getBytes (ZMQ.CHARSET).length;
            frame_size += 2 + 2 + 4;
            break;

        // Priority and an 8-byte uuid, always 15 bytes.
        case 96: case 97:
            frame_size += 2 + 2 + 8;
            break;

        // Priority, then file and paytype as two short texts.
        case 99:
            frame_size += 2 + 2 + 1;
            frame_size += file != null ?
                    file.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += paytype != null ?
                    paytype.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // File as short text, then content as long text.
        case 102:
            frame_size += 2 + 1;
            frame_size += file != null ?
                    file.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            frame_size += content != null ?
                    content.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // Priority, 4-byte duration, then paytype, whose length byte is the trailing 1 in 2 + 2 +
        // 4 + 1.
        case 103:
            frame_size += 2 + 2 + 4 + 1;
            frame_size += paytype != null ?
                    paytype.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // Flags plus file as short text.
        case 106:
            frame_size += 2 + 1;
            frame_size += file != null ?
                    file.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // 8-byte gid, then long content.
        case 109: case 110:
            frame_size += 2 + 8 + 4;
            if (content != null) {
                frame_size += content.getBytes (ZMQ.CHARSET).length;
            }
            break;

        // An id_list, then long content with its own 4-byte length.
        case 111: case 112:
        {
            frame_size += 2 + 4;
            if (id_list != null) {
                Iterator<String> itr = id_list.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    frame_size += 4;
                    frame_size += entry.getBytes (ZMQ.CHARSET).length;
                }
            }
            frame_size += 4;
            if (content != null) {
                frame_size += content.getBytes (ZMQ.CHARSET).length;
            }
            break;
        }

        // Flags plus msgname as short text.
        case 113:
            frame_size += 2 + 1;
            frame_size += msgname != null ?
                    msgname.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // Msgname, then a 4-byte length plus the raw chunk bytes, counted by array length rather
        // than through a charset.
        case 114:
            frame_size += 2 + 1;
            frame_size += msgname != null ?
                    msgname.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            frame_size += chunk != null ? chunk.length : 0;
            break;

        // Name plus a 4-byte number, which is timeout for id 126 and valueint for id 140.
        case 126: case 140:
            frame_size += 2 + 1;
            frame_size += name != null ?
                    name.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            break;

        // Name, long content, then the 1-byte persist flag.
        case 148:
            frame_size += 2 + 1;
            frame_size += name != null ?
                    name.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            frame_size += content != null ?
                    content.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            break;

        // Name followed by long content.
        case 157:
            frame_size += 2 + 1;
            frame_size += name != null ?
                    name.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            frame_size += content != null ?
                    content.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // Name followed by an items list.
        case 158:
        {
            frame_size += 2 + 1;
            frame_size += name != null ?
                    name.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            if (items != null) {
                Iterator<String> itr = items.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    frame_size += 4;
                    frame_size += entry.getBytes (ZMQ.CHARSET).length;
                }
            }
            break;
        }

        // Three short texts (name, section, key) followed by long content.
        case 159:
            frame_size += 2 + 1;
            frame_size += name != null ?
                    name.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += section != null ?
                    section.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 1;
            frame_size += key != null ?
                    key.getBytes (ZMQ.CHARSET).length : 0;
            frame_size += 4;
            frame_size += content != null ?
                    content.getBytes (ZMQ.CHARSET).length : 0;
            break;

        // An unknown id keeps only the 3-byte header. The writing pass adds nothing for it, so the
        // buffer is filled exactly.
        default:
            System.out.printf ("E: bad message type '%d', not sent\n", id);
            frame_size = 3;                        //  Open and close the frame
        }

        //  Now serialize message into the frame
        ZFrame frame = new ZFrame (new byte[frame_size]);
        // needle wraps the data array with a limit of frame_size bytes. A writing case that
        // outputs more than its sizing case counted throws BufferOverflowException. One that
        // outputs less leaves zero bytes at the end of the frame.
        needle = ByteBuffer.wrap (frame.getData ());
        // The signature and id come before any field, which is the fixed 3 bytes every sizing case
        // starts from.
        putNumber2 (0xAAA3);
        putNumber1 ((byte) id);

        // Second pass: every known id writes background and verbose first, then its fields in
        // exactly the order and widths the first pass counted.
        switch (id) {
        case 1:
            putNumber1 (background);
            putNumber1 (verbose);
            // A null version becomes a single zero byte, the empty-string form, which uses the one
            // byte the sizing pass reserved.
            if (version != null) {
                putString (version);
            }
            else {
                putNumber1 (0);            //  Empty string
            }
            break;

        case 2: case 3: case 4: case 5: case 10: case 20: case 21: case 22:
        case 25: case 27: case 29: case 30: case 31: case 32: case 33: case 35:
        case 42: case 43: case 46: case 47: case 51: case 52: case 53: case 67:
        case 68: case 69: case 70: case 71: case 72: case 73: case 74: case 75:
        case 83: case 85: case 86: case 91: case 100: case 104: case 105: case 115:
        case 117: case 119: case 120: case 121: case 123: case 125: case 132: case 133:
        case 134: case 135: case 137: case 138: case 141: case 144: case 145: case 149:
        case 150: case 151: case 152: case 154: case 156: case 160: case 161: case 162:
        case 163:
            putNumber1 (background);
            putNumber1 (verbose);
            break;

        case 6: case 7: case 82: case 84:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber4 (valueint);
            break;

        case 8:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber8 (valueint8);
            break;

        case 9: case 11: case 26: case 28:
            putNumber1 (background);
            putNumber1 (verbose);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            break;

        case 12:
            putNumber1 (background);
            putNumber1 (verbose);
            // A null list is written as count 0, which looks the same on the wire as an empty
            // list.
            if (items != null) {
                putNumber4 (items.size ());
                Iterator<String> itr = items.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    putLongString (entry);
                }
            }
            else {
                putNumber4 (0);            //  Empty list
            }
            break;

        case 13: case 14:
            putNumber1 (background);
            putNumber1 (verbose);
            // Null section or key each become a zero length byte, so the fields after them keep
            // the offsets the sizing pass assumed.
            if (section != null)
                putString (section);
            else
                putNumber1 (0);
            if (key != null)
                putString (key);
            else
                putNumber1 (0);
            putNumber4 (valueint);
            putNumber1 (global);
            break;

        case 15:
            putNumber1 (background);
            putNumber1 (verbose);
            if (section != null)
                putString (section);
            else
                putNumber1 (0);
            if (key != null)
                putString (key);
            else
                putNumber1 (0);
            putNumber8 (valueint8);
            putNumber1 (global);
            break;

        case 16:
            putNumber1 (background);
            putNumber1 (verbose);
            if (section != null)
                putString (section);
            else
                putNumber1 (0);
            if (key != null)
                putString (key);
            else
                putNumber1 (0);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            putNumber1 (global);
            break;

        case 17:
            putNumber1 (background);
            putNumber1 (verbose);
            if (section != null)
                putString (section);
            else
                putNumber1 (0);
            if (key != null)
                putString (key);
            else
                putNumber1 (0);
            // For id 17 the global byte comes before the list. For ids 13 to 16 it is the last
            // field.
            putNumber1 (global);
            if (items != null) {
                putNumber4 (items.size ());
                Iterator<String> itr = items.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    putLongString (entry);
                }
            }
            else {
                putNumber4 (0);            //  Empty list
            }
            break;

        case 18:
            putNumber1 (background);
            putNumber1 (verbose);
            if (section != null)
                putString (section);
            else
                putNumber1 (0);
            if (key != null)
                putString (key);
            else
                putNumber1 (0);
            break;

        case 19:
            putNumber1 (background);
            putNumber1 (verbose);
            if (section != null)
                putString (section);
            else
                putNumber1 (0);
            if (key != null)
                putString (key);
            else
                putNumber1 (0);
            // The order here is valueint, valueint8, content, items, matching the 4 + 8 + 4 +
            // content + 4 + entries count.
            putNumber4 (valueint);
            putNumber8 (valueint8);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            if (items != null) {
                putNumber4 (items.size ());
                Iterator<String> itr = items.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    putLongString (entry);
                }
            }
            else {
                putNumber4 (0);            //  Empty list
            }
            break;

        case 23:
            putNumber1 (background);
            putNumber1 (verbose);
            if (account != null)
                putString (account);
            else
                putNumber1 (0);
            // Role goes after the account text as four bytes.
            putNumber4 (role);
            break;

        case 24:
            putNumber1 (background);
            putNumber1 (verbose);
            if (account != null)
                putString (account);
            else
                putNumber1 (0);
            if (password != null)
                putString (password);
            else
                putNumber1 (0);
            putNumber4 (role);
            break;

        // These ids send just the 8-byte gid. They share the 8-byte sizing case with ids 8, 44, 78
        // and 88 to 90, which write other fields.
        case 34: case 59: case 65: case 107: case 142: case 153:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber8 (gid);
            break;

        case 36: case 37: case 38: case 39: case 40: case 41: case 58: case 60:
        case 61: case 62: case 108:
            putNumber1 (background);
            putNumber1 (verbose);
            if (id_list != null) {
                putNumber4 (id_list.size ());
                Iterator<String> itr = id_list.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    putLongString (entry);
                }
            }
            else {
                putNumber4 (0);            //  Empty list
            }
            break;

        // These ids send just the 8-byte uuid.
        case 44: case 88: case 89: case 90:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber8 (uuid);
            break;

        case 45:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber8 (uuid);
            // Uuid, then refuse_reason as four bytes, filling the 12 bytes counted for id 45.
            putNumber4 (refuse_reason);
            break;

        case 48: case 49: case 50: case 55: case 66:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber4 (uid);
            break;

        case 54: case 56:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber4 (uid);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            // The realtime flag follows the content, which is the trailing 1 in the sizing of ids
            // 54 and 56.
            putNumber1 (realtime);
            break;

        case 57:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber8 (uuid);
            putNumber4 (cancel_reason);
            break;

        case 63: case 127: case 139: case 143: case 146: case 147:
            putNumber1 (background);
            putNumber1 (verbose);
            if (name != null) {
                putString (name);
            }
            else {
                putNumber1 (0);            //  Empty string
            }
            break;

        case 64:
            putNumber1 (background);
            putNumber1 (verbose);
            if (oldpass != null)
                putString (oldpass);
            else
                putNumber1 (0);
            if (newpass != null)
                putString (newpass);
            else
                putNumber1 (0);
            break;

        case 76:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber8 (gid);
            // Begin and count take four bytes each after the 8-byte gid, then comes the online
            // byte.
            putNumber4 (begin);
            putNumber4 (count);
            putNumber1 (online);
            break;

        case 77:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber4 (begin);
            putNumber4 (count);
            putNumber1 (online);
            break;

        case 78:
            putNumber1 (background);
            putNumber1 (verbose);
            // Id 78 writes begin and count as two 4-byte numbers, which fill the 8 bytes of its
            // sizing case.
            putNumber4 (begin);
            putNumber4 (count);
            break;

        case 79: case 80:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber4 (begin);
            putNumber4 (count);
            // The singleton flag takes the trailing byte that id 77 uses for online.
            putNumber1 (singleton);
            break;

        case 81:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber8 (gid);
            putNumber4 (begin);
            putNumber4 (count);
            break;

        case 87:
            putNumber1 (background);
            putNumber1 (verbose);
            // Sostype uses the 4-byte slot shared with the other 2 + 4 ids.
            putNumber4 (sostype);
            break;

        case 92:
            putNumber1 (background);
            putNumber1 (verbose);
            // Priority is two bytes and always precedes the content for id 92.
            putNumber2 (priority);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            break;

        case 93: case 98: case 128: case 129: case 130: case 131:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber2 (priority);
            break;

        case 94:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber2 (priority);
            if (file != null)
                putString (file);
            else
                putNumber1 (0);
            putNumber4 (duration);
            break;

        case 95:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber2 (priority);
            if (method != null) {
                putString (method);
            } else {
                putNumber1 (0);
            }
            // Freq and amplitude are two bytes each, and duration is four, matching 2 + 2 + 4.
            putNumber2 (freq);
            putNumber2 (amplitude);
            putNumber4 (duration);
            break;

        case 96: case 97:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 99:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber2 (priority);
            if (file != null)
                putString (file);
            else
                putNumber1 (0);
            if (paytype != null) {
                putString (paytype);
            }
            else {
                putNumber1 (0);            //  Empty string
            }
            break;

        case 101:
            putNumber1 (background);
            putNumber1 (verbose);
            // Duration is the only field after the flags for id 101.
            putNumber4 (duration);
            break;

        case 102:
            putNumber1 (background);
            putNumber1 (verbose);
            if (file != null)
                putString (file);
            else
                putNumber1 (0);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            break;

        case 103:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber2 (priority);
            // Duration comes before paytype here, while for id 94 it follows the file.
            putNumber4 (duration);
            if (paytype != null) {
                putString (paytype);
            }
            else {
                putNumber1 (0);            //  Empty string
            }
            break;

        case 106:
            putNumber1 (background);
            putNumber1 (verbose);
            if (file != null)
                putString (file);
            else
                putNumber1 (0);
            break;

        case 109: case 110:
            putNumber1 (background);
            putNumber1 (verbose);
            putNumber8 (gid);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            break;

        case 111: case 112:
            putNumber1 (background);
            putNumber1 (verbose);
            if (id_list != null) {
                putNumber4 (id_list.size ());
                Iterator<String> itr = id_list.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    putLongString (entry);
                }
            }
            else {
                putNumber4 (0);            //  Empty list
            }
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            break;

        case 113:
            putNumber1 (background);
            putNumber1 (verbose);
            if (msgname != null)
                putString (msgname);
            else
                putNumber1 (0);
            break;

        case 114:
            putNumber1 (background);
            putNumber1 (verbose);
            if (msgname != null)
                putString (msgname);
            else
                putNumber1 (0);
            // The chunk bytes go straight through needle.put after their 4-byte length. An empty
            // array and a null chunk both produce length 0.
            if (chunk != null) {
                putNumber4 (chunk.length);
                needle.put (chunk, 0, chunk.length);
            }
            else {
                putNumber4 (0);            //  Empty chunk
            }
            break;

        case 116: case 118: case 122: case 124: case 136:
            putNumber1 (background);
            putNumber1 (verbose);
            // Timeout fills the 4-byte slot for these ids.
            putNumber4 (timeout);
            break;

        case 126:
            putNumber1 (background);
            putNumber1 (verbose);
            if (name != null)
                putString (name);
            else
                putNumber1 (0);
            putNumber4 (timeout);
            break;

        case 140:
            putNumber1 (background);
            putNumber1 (verbose);
            if (name != null)
                putString (name);
            else
                putNumber1 (0);
            putNumber4 (valueint);
            break;

        case 148:
            putNumber1 (background);
            putNumber1 (verbose);
            if (name != null)
                putString (name);
            else
                putNumber1 (0);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            // Persist is the last byte, after the content's length and text.
            putNumber1 (persist);
            break;

        case 155:
            putNumber1 (background);
            putNumber1 (verbose);
            // Order is port, then gid, then priority: 2 + 8 + 2 bytes, the 12 counted for id 155.
            putNumber2 (port);
            putNumber8 (gid);
            putNumber2 (priority);
            break;

        case 157:
            putNumber1 (background);
            putNumber1 (verbose);
            if (name != null)
                putString (name);
            else
                putNumber1 (0);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            break;

        case 158:
            putNumber1 (background);
            putNumber1 (verbose);
            if (name != null)
                putString (name);
            else
                putNumber1 (0);
            if (items != null) {
                putNumber4 (items.size ());
                Iterator<String> itr = items.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    putLongString (entry);
                }
            }
            else {
                putNumber4 (0);            //  Empty list
            }
            break;

        case 159:
            putNumber1 (background);
            putNumber1 (verbose);
            if (name != null)
                putString (name);
            else
                putNumber1 (0);
            // Id 159 writes the name before section and key, unlike ids 13 to 19, where section
            // comes first.
            if (section != null)
                putString (section);
            else
                putNumber1 (0);
            if (key != null)
                putString (key);
            else
                putNumber1 (0);
            if (content != null) {
                putLongString (content);
            }
            else {
                putNumber4 (0);            //  Empty string
            }
            break;

        // Unknown ids write nothing past the header, keeping the written length equal to the 3
        // bytes counted.
        default:
            break;
        }
        //  Now send the data frame
        msg.add (frame);
        // The data frame goes after any routing frame, and msg.send transmits every frame of the
        // message on the socket.
        msg.send (socket);

        // destroy runs after every send, including for an unknown id, and the method always
        // returns true once the message has been sent.
        destroy ();
        return true;
    }

    //  --------------------------------------------------------------------------
    //  Receive and parse a SlCommand from the message. Returns new object or
    //  null if error.

    public static SlCommand recv (ZMsg input)
    {
        // Starts from a new object built with 0 and lets recvFrom fill it from the input frames. A
        // false result from recvFrom turns into null for the caller.
        SlCommand self = new SlCommand (0);
        if (self.recvFrom (input))
            return self;
        else
            return null;
    }

    /*
     * Decodes one binary frame from a ZeroMQ message into the fields of a reusable command object.
     * recvFrom pops the first frame, wraps its bytes in the shared needle buffer, checks a signature
     * read with getNumber2, takes the message id from getNumber1, and lets a switch read that id's
     * fields in a fixed order. Each reader call continues where the previous one stopped. Every layout
     * starts with background and verbose, many fields are reused under different meanings by different
     * ids, and fields the current id does not write keep whatever an earlier call left in them.
     */
    /**
     * Implements AutoCloseable so it can sit in a try-with-resources block; its fields are plain
     * instance state with no locking, and recvFrom overwrites only the ones the current id's layout
     * names, so callers must pick fields by id rather than assume a full reset.
     */
    /**
     * Parse the next frame of the given message into this SlCommand.
     * @param input a ZeroMQ message
     * @return true if the message was received successfully, false if the
     *         message was empty, had a bad signature or was malformed
     */
    public boolean recvFrom(ZMsg input) {

        // Declared outside the try so the finally block can destroy the popped frame on every way
        // out of the method.
        ZFrame frame = null;
        try {
            // An empty message returns false before anything is popped, so the message, the fields
            // and needle all stay as they were and destroy() is not called.
            if (input.isEmpty()) {
                return false;
            }
            // pop removes the frame from input, so the caller's message is one frame shorter even
            // when the parse later fails.
            frame = input.pop();
            // Like the empty case, a null frame returns false without calling destroy(), and the
            // finally block skips it because frame is null.
            if (frame == null) {
                return false;
            }
            //  Verify signature
            needle = ByteBuffer.wrap(frame.getData());

            // The value read here must equal this constant; otherwise the method returns false
            // before reading the id, without calling destroy(), and id keeps its value from the
            // previous call.
            if (getNumber2() != 0xAAA3) {
                return false;
            }

            //  Get message id and parse per message type
            id = getNumber1() & 0xFF;

            // The mask above reads the id as an unsigned byte from 0 to 255, so an id read as 12
            // selects case 12 directly; 0 and anything above 163 reach default. Each case reads
            // exactly its id's fields in wire order, so reordering two reads or swapping getString
            // for getLongString shifts every later field.
            switch (id) {
                // Id 1 is the only layout carrying version, read with getString after the common
                // header.
                case 1:
                    {
                        
                        // Common header: all 163 cases read background and then verbose before
                        // anything specific, so any change to this prefix has to be repeated in
                        // every case.
                        background = getNumber1();
                        verbose = getNumber1();
                        //  client version
                        version = getString();
                        break;
                    }

                // Ids 2 to 5 carry nothing beyond the common header; this method reads no further
                // once verbose is taken.
                case 2:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 3:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 4:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 5:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 6 and 7 share one layout, the header plus a single getNumber4 value in
                // valueint.
                case 6:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  channel id
                        valueint = getNumber4();
                        break;
                    }

                case 7:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  channel id
                        valueint = getNumber4();
                        break;
                    }

                // Id 8 is the only layout that stores a getNumber8 value in valueint8 with no
                // section or key around it.
                case 8:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:ali 1:go
                        valueint8 = getNumber8();
                        break;
                    }

                // Ids 9, 11, 26 and 28 all end with one long string in content and nothing after
                // it.
                case 9:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  wake id
                        content = getLongString();
                        break;
                    }

                case 10:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 11:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  data
                        content = getLongString();
                        break;
                    }

                // A list is encoded as a getNumber4 count followed by that many long strings; here
                // the strings go into items.
                case 12:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  data items

                        int item_count = (int) getNumber4();
                        // A fresh list is made on every parse of this id, so entries from an
                        // earlier frame never mix in, and a count of 0 leaves an empty list rather
                        // than null.
                        items = new ArrayList<>();
                        // Post-decrement runs the body exactly item_count times: a count of 3
                        // tests 3, 2 and 1 as true and stops at 0, while a count that is zero or
                        // negative after the int cast reads no items.
                        while (item_count-- > 0) {
                            String item = getLongString();
                            items.add(item);
                        }
                        break;
                    }

                // Ids 13 and 14 have the same layout: section, key, a getNumber4 value into
                // valueint, then global.
                case 13:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  section
                        section = getString();
                        //  key
                        key = getString();
                        //  value
                        valueint = getNumber4();
                        //  need offline
                        global = getNumber1();
                        break;
                    }

                case 14:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  section
                        section = getString();
                        //  key
                        key = getString();
                        //  value
                        valueint = getNumber4();
                        //  need offline
                        global = getNumber1();
                        break;
                    }

                // Same order as 13, except the value goes through getNumber8 into valueint8 before
                // global.
                case 15:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  section
                        section = getString();
                        //  key
                        key = getString();
                        //  value
                        valueint8 = getNumber8();
                        //  need offline
                        global = getNumber1();
                        break;
                    }

                // Same order as 13, but the value is a long string stored in content.
                case 16:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  section
                        section = getString();
                        //  key
                        key = getString();
                        //  value str
                        content = getLongString();
                        //  need offline
                        global = getNumber1();
                        break;
                    }

                // Here global is read before the item list rather than last, so moving it after
                // the loop would misread the count and every item.
                case 17:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  section
                        section = getString();
                        //  key
                        key = getString();
                        //  need offline
                        global = getNumber1();
                        //  value items

                        int item_count = (int) getNumber4();
                        items = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            items.add(item);
                        }
                        break;
                    }

                // Carries only section and key; no value and no global flag follow.
                case 18:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  section
                        section = getString();
                        //  key
                        key = getString();
                        break;
                    }

                // All four value forms are read every time, whatever tag valueint holds, so a
                // frame for this id must contain the getNumber8 value, the long string and a list
                // count even when only one of them matters.
                case 19:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  section
                        section = getString();
                        //  key
                        key = getString();
                        //  type  1:int4 2:int8 3:string 4:items
                        valueint = getNumber4();
                        //  value int8
                        valueint8 = getNumber8();
                        //  value str
                        content = getLongString();
                        //  value items

                        int item_count = (int) getNumber4();
                        items = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            items.add(item);
                        }
                        break;
                    }

                // Ids 20 to 22 carry only the common header.
                case 20:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 21:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 22:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 23 and 24 differ only by the password string between account and role; role
                // is read last in both.
                case 23:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  account
                        account = getString();
                        //  role
                        role = getNumber4();
                        break;
                    }

                case 24:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  account
                        account = getString();
                        //  password
                        password = getString();
                        //  role
                        role = getNumber4();
                        break;
                    }

                // Carries only the common header.
                case 25:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 26:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        content = getLongString();
                        break;
                    }

                case 27:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 28:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  old
                        content = getLongString();
                        break;
                    }

                // Ids 29 to 33 carry only the common header.
                case 29:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 30:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 31:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 32:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 33:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // The single field after the header is stored in gid through getNumber8, the same
                // slot ids 59 and 65 use.
                case 34:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  id
                        gid = getNumber8();
                        break;
                    }

                case 35:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 36 to 41 share one list layout; each builds a new id_list from a getNumber4
                // count of long strings.
                case 36:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  uid_list

                        int item_count = (int) getNumber4();
                        // Example: a count of 2 followed by two long strings leaves id_list with
                        // exactly those two entries in wire order; any earlier list in id_list is
                        // dropped.
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                case 37:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  uid_list

                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                case 38:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  uid_list

                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                case 39:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  uid_list

                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                case 40:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  uid_list

                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                case 41:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  uid_list

                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                // Ids 42 and 43 carry only the common header.
                case 42:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 43:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 44, 45 and 57 begin with uuid through getNumber8; 45 then adds refuse_reason
                // and 57 adds cancel_reason, each through getNumber4.
                case 44:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  id
                        uuid = getNumber8();
                        break;
                    }

                case 45:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  id
                        uuid = getNumber8();
                        //  refuse_reason
                        refuse_reason = getNumber4();
                        break;
                    }

                case 46:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 47:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 48 to 50 store a getNumber4 value into the long field uid and nothing else.
                case 48:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  poid
                        uid = getNumber4();
                        break;
                    }

                case 49:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  poid
                        uid = getNumber4();
                        break;
                    }

                case 50:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  poid
                        uid = getNumber4();
                        break;
                    }

                // Ids 51 to 53 carry only the common header.
                case 51:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 52:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 53:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 54 and 56 share a layout: uid, a long string into content, then realtime; id
                // 55 stops after uid.
                case 54:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  gid
                        uid = getNumber4();
                        //  voice head {"nid":"","url":"voi........."}
                        content = getLongString();
                        //  for record file name
                        realtime = getNumber1();
                        break;
                    }

                case 55:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  gid
                        uid = getNumber4();
                        break;
                    }

                case 56:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  gid
                        uid = getNumber4();
                        //  voice info {name:"",nid:"",mine:ture}
                        content = getLongString();
                        realtime = getNumber1();
                        break;
                    }

                case 57:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  id
                        uuid = getNumber8();
                        //  cancel_reason
                        cancel_reason = getNumber4();
                        break;
                    }

                // Uses the same count-plus-long-strings encoding as ids 36 to 41, filling id_list.
                case 58:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  uid_to

                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                case 59:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  Set by server. Shall be ignored by client
                        gid = getNumber8();
                        break;
                    }

                // Ids 60 to 62 each replace id_list, so after parsing it holds only the list of
                // whichever of these ids arrived last.
                case 60:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  All users in this list except creator will be
                        //  allowed to join this temporary group.
                        //  PG members are dynamic and can be modified.
                        //  PG won't be created if this field is empty.
                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                case 61:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  The users which were accepted to join this
                        //  temporary group.
                        //  NOTE: it must be a subset of PG.members.uid
                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                case 62:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  All users in this list except creator will be
                        //  DENIED from joining this temporary group.
                        //  NOTE:
                        //  There must be no any overlap between
                        //  PG.members.join_members and  PG.deny_members.
                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                // The only field after the header is a getString value stored in name.
                case 63:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  nick
                        name = getString();
                        break;
                    }

                // The two strings are read in order into oldpass and then newpass; both use
                // getString.
                case 64:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  old password
                        oldpass = getString();
                        //  password
                        newpass = getString();
                        break;
                    }

                case 65:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  ipgid 数据库gid可以通过此gid查它的信息
                        gid = getNumber8();
                        break;
                    }

                // uid here comes from getNumber4, like ids 48 to 50.
                case 66:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  uid account
                        uid = getNumber4();
                        break;
                    }

                // Ids 67 to 75 carry only the common header.
                case 67:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 68:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 69:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 70:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 71:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 72:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 73:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 74:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 75:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 76 and 77 differ only by the leading gid: 76 reads gid, begin, count and
                // online, while 77 starts at begin.
                case 76:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  gid
                        gid = getNumber8();
                        //  begin
                        begin = getNumber4();
                        //  count
                        count = getNumber4();
                        //  0: normal 1:group
                        online = getNumber1();
                        break;
                    }

                case 77:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  begin
                        begin = getNumber4();
                        //  count
                        count = getNumber4();
                        //  0: normal 1:group
                        online = getNumber1();
                        break;
                    }

                case 78:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  begin
                        begin = getNumber4();
                        //  count
                        count = getNumber4();
                        break;
                    }

                // Ids 79 and 80 share one layout: begin, count, then singleton through getNumber1.
                case 79:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  begin
                        begin = getNumber4();
                        //  count
                        count = getNumber4();
                        //  singleton id
                        singleton = getNumber1();
                        break;
                    }

                case 80:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  begin
                        begin = getNumber4();
                        //  count
                        count = getNumber4();
                        //  singleton id
                        singleton = getNumber1();
                        break;
                    }

                // Like id 76 without the trailing online value, so online keeps its earlier value
                // after this id.
                case 81:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  gid
                        gid = getNumber8();
                        //  begin
                        begin = getNumber4();
                        //  count
                        count = getNumber4();
                        break;
                    }

                // Ids 82 and 84 both place a single getNumber4 value in valueint; id 83 between
                // them carries only the header.
                case 82:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  generation id
                        valueint = getNumber4();
                        break;
                    }

                case 83:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 84:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  increase generation id
                        valueint = getNumber4();
                        break;
                    }

                // Ids 85 and 86 carry only the common header.
                case 85:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 86:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // The value goes through getNumber4 into sostype, unlike id 8, which uses
                // getNumber8 into valueint8.
                case 87:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:ali 1:go
                        sostype = getNumber4();
                        break;
                    }

                // Ids 88 to 90 read only uuid after the header.
                case 88:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  id
                        uuid = getNumber8();
                        break;
                    }

                case 89:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  id
                        uuid = getNumber8();
                        break;
                    }

                case 90:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  id
                        uuid = getNumber8();
                        break;
                    }

                // Carries only the common header.
                case 91:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 92 to 99 each read priority through getNumber2 right after the header; what
                // follows differs per id.
                case 92:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:normal 1:bg 2:threshold
                        priority = getNumber2();
                        //  head
                        content = getLongString();
                        break;
                    }

                case 93:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:normal 1:bg 2:threshold
                        priority = getNumber2();
                        break;
                    }

                case 94:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:normal 1:bg 2:threshold
                        priority = getNumber2();
                        //  file name
                        file = getString();
                        //  time to keep || speak
                        duration = getNumber4();
                        break;
                    }

                // The longest layout of this group: priority, method, freq and amplitude through
                // getNumber2, and duration through getNumber4, in exactly that order.
                case 95:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:normal 1:bg 2:threshold
                        priority = getNumber2();
                        method = getString();
                        //  freq
                        freq = getNumber2();
                        amplitude = getNumber2();
                        duration = getNumber4();
                        break;
                    }

                // Ids 96 and 97 read priority then uuid through getNumber8.
                case 96:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:normal 1:bg 2:threshold
                        priority = getNumber2();
                        uuid = getNumber8();
                        break;
                    }

                case 97:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:normal 1:bg 2:threshold
                        priority = getNumber2();
                        uuid = getNumber8();
                        break;
                    }

                case 98:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:normal 1:bg 2:threshold
                        priority = getNumber2();
                        break;
                    }

                // Reads two getString values, file then paytype, after priority.
                case 99:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:normal 1:bg 2:threshold
                        priority = getNumber2();
                        file = getString();
                        //  "mp3" or "opus"
                        paytype = getString();
                        break;
                    }

                // Carries only the common header.
                case 100:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 101:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  time2live
                        duration = getNumber4();
                        break;
                    }

                // file is read with getString and content with getLongString, so the two strings
                // of this layout use different readers and cannot be swapped.
                case 102:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  uuid
                        file = getString();
                        //  chunk
                        content = getLongString();
                        break;
                    }

                // Reuses priority, duration and paytype for this id's own values; callers must
                // interpret them by id, not by field name.
                case 103:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  0:upload 1:send file name
                        priority = getNumber2();
                        //  total size
                        duration = getNumber4();
                        //  head (JSON)
                        paytype = getString();
                        break;
                    }

                // Ids 104 and 105 carry only the common header.
                case 104:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 105:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 106:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  after redirect
                        file = getString();
                        break;
                    }

                // Only gid follows the header, read through getNumber8.
                case 107:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  gid
                        gid = getNumber8();
                        break;
                    }

                // A list of long strings into id_list, with the same count-first encoding as id
                // 36.
                case 108:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  list of pin

                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        break;
                    }

                // Ids 109 and 110 share a layout: gid through getNumber8, then a long string in
                // content.
                case 109:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  gid
                        gid = getNumber8();
                        //  uid
                        content = getLongString();
                        break;
                    }

                case 110:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  for old server remove set
                        gid = getNumber8();
                        //  content
                        content = getLongString();
                        break;
                    }

                // Ids 111 and 112 read a list and then a long string; content starts only after
                // the last item, so a wrong count also misplaces content.
                case 111:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  do list of pin

                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        //  do content
                        content = getLongString();
                        break;
                    }

                case 112:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  do list of pin

                        int item_count = (int) getNumber4();
                        id_list = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            id_list.add(item);
                        }
                        //  do content
                        content = getLongString();
                        break;
                    }

                // Only msgname follows the header.
                case 113:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        msgname = getString();
                        break;
                    }

                // The only case that reads raw bytes: msgname, then a getNumber4 size cast to int,
                // then getBlock for that size into chunk.
                case 114:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        msgname = getString();
                        //  Get next block size
                        int chunk_size = (int) getNumber4();
                        // The size read on the previous line is the only length information for
                        // the block, so nothing may be read between the two.
                        chunk = getBlock(chunk_size);
                        break;
                    }

                // Carries only the common header.
                case 115:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 116, 118, 122, 124 and 136 put one getNumber4 value into timeout; ids 117,
                // 119 to 121, 123 and 125 carry only the header.
                case 116:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  ts
                        timeout = getNumber4();
                        break;
                    }

                case 117:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 118:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  ts
                        timeout = getNumber4();
                        break;
                    }

                case 119:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 120:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 121:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 122:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  ts
                        timeout = getNumber4();
                        break;
                    }

                case 123:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 124:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  ts
                        timeout = getNumber4();
                        break;
                    }

                case 125:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Reads name before timeout; id 127 has the same name field without timeout.
                case 126:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  phonenum
                        name = getString();
                        //  ts
                        timeout = getNumber4();
                        break;
                    }

                case 127:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  phonenum
                        name = getString();
                        break;
                    }

                // Ids 128 to 131 each put one getNumber2 value into priority and nothing else.
                case 128:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  ts
                        priority = getNumber2();
                        break;
                    }

                case 129:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  ts
                        priority = getNumber2();
                        break;
                    }

                case 130:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  time
                        priority = getNumber2();
                        break;
                    }

                case 131:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  time
                        priority = getNumber2();
                        break;
                    }

                // Ids 132 to 135 carry only the common header.
                case 132:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 133:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 134:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 135:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 136:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  ts
                        timeout = getNumber4();
                        break;
                    }

                // Ids 137 and 138 carry only the common header.
                case 137:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 138:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 139, 143 and 147 read only a name string; id 140 adds a getNumber4 value
                // into valueint after it.
                case 139:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  phone num
                        name = getString();
                        break;
                    }

                case 140:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  phone num
                        name = getString();
                        //  sms type
                        valueint = getNumber4();
                        break;
                    }

                // Carries only the common header.
                case 141:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Ids 142 and 153 place a single getNumber8 value into gid.
                case 142:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  time
                        gid = getNumber8();
                        break;
                    }

                case 143:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  phone num
                        name = getString();
                        break;
                    }

                // Ids 144 and 145 carry only the common header.
                case 144:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 145:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Only name follows the header, read with getString.
                case 146:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  package name
                        name = getString();
                        break;
                    }

                case 147:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  phone num
                        name = getString();
                        break;
                    }

                // Reads name with getString, content with getLongString, then persist with
                // getNumber1 as the final field.
                case 148:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  app name
                        name = getString();
                        //  content
                        content = getLongString();
                        //  重启和关机是否执行
                        persist = getNumber1();
                        break;
                    }

                // Ids 149 to 152 carry only the common header.
                case 149:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 150:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 151:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 152:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 153:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  time
                        gid = getNumber8();
                        break;
                    }

                // Carries only the common header.
                case 154:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // Mixes readers: port and priority through getNumber2 with gid through getNumber8
                // between them; the order port, gid, priority is part of the format.
                case 155:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  port
                        port = getNumber2();
                        //  ch
                        gid = getNumber8();
                        //  preview
                        priority = getNumber2();
                        break;
                    }

                // Carries only the common header.
                case 156:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // name from getString, then content from getLongString.
                case 157:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  fid
                        name = getString();
                        //  jsonstr
                        content = getLongString();
                        break;
                    }

                // name is read before the list, and the list is rebuilt into items rather than
                // id_list.
                case 158:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  action {1:add 2:del}
                        name = getString();
                        //  label

                        int item_count = (int) getNumber4();
                        items = new ArrayList<>();
                        while (item_count-- > 0) {
                            String item = getLongString();
                            items.add(item);
                        }
                        break;
                    }

                // Four strings in a row: name, section and key through getString, then content
                // through getLongString.
                case 159:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        //  name of {device or audio}
                        name = getString();
                        //  profile
                        section = getString();
                        //  section
                        key = getString();
                        //  content
                        content = getLongString();
                        break;
                    }

                // Ids 160 to 163 carry only the common header and are the highest ids this switch
                // accepts.
                case 160:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 161:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 162:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                case 163:
                    {
                        
                        background = getNumber1();
                        verbose = getNumber1();
                        break;
                    }

                // An unknown id throws, and the catch below turns that into the same result as a
                // malformed frame: a printed message, a call to destroy() and false.
                default:
                    throw new IllegalArgumentException();
            }
            // Reached only after a case completes; bytes left in needle after the last field are
            // not examined, so a frame longer than its layout still returns true.
            return true;
        }
        catch (Exception e) {
            //  Error returns
            System.out.printf("E: malformed message '%d'\n", id);
            // Runs only for exceptions, including the one from default, after the id is printed to
            // standard output; the early false returns above never reach it.
            destroy();
            // The fields written before the failure keep their partial values, so callers must not
            // read them after false.
            return false;
        }

        finally {
            // Runs after every return and after the catch, so a popped frame is destroyed on
            // success and failure alike; frame is still null on the empty-message path.
            if (frame != null)
                frame.destroy();
        }

    }

    /*
     * Builds one outgoing command as a single-frame ZeroMQ message, choosing the wire layout from the
     * numeric id. send() works in two passes over the same id: the first switch adds up the exact
     * octet count of that id's layout, then a zero-filled frame of exactly that size is allocated and
     * the second switch writes the fields into it in layout order. The two switches form one contract:
     * for every id, the octets reserved in the first pass must equal the octets written in the second,
     * because writing goes through the needle cursor over a fixed-size array. Every layout starts with
     * a two-octet signature, the one-octet id, and then the background and verbose octets before any
     * per-command fields. After the frame is appended, destroy() runs before the message is returned.
     */
    /**
     * Holds the union of every parameter any command id can carry. send() reads only the fields that
     * the current id's layout names and ignores the rest, so id 6 serializes valueint while uid,
     * content and the others stay out of the frame.
     */
    /**
     * Returns a new message holding one frame. The frame's exact length is fixed before any
     * writing starts, so the field values must not change between the two passes; both passes run
     * inside this method on the same fields.
     */
    public ZMsg send() {
        ZMsg msg = new ZMsg();
        // The two octets of the signature written by putNumber2 plus the one octet written by
        // putNumber1 for id. Every case below adds to this base.
        int size = 3;           //  Signature and message ID

        // Sizing pass. Each case mirrors the field order of the matching writer case. For short
        // strings it reserves one length octet plus the CHARSET byte count; for long strings it
        // reserves four length octets plus the byte count; for a null string it reserves only the
        // length prefix, because the writer then emits a bare zero length. Example for id 1 with
        // version "abc": 3 + 2 + 1 + 3 = 9 octets, and with version null: 3 + 2 + 1 = 6.
        switch (id) {
            case 1:
                size += 1 + 1;      //  background, verbose
                // Uses the encoded byte length rather than the character count, so multi-byte
                // characters are counted exactly as putString will emit them.
                size += 1 + (version != null ? version.getBytes(ZMQ.CHARSET).length : 0);     //  Size is one octet
                break;

            // Ids whose layout is only the header plus background and verbose. Each of them ends
            // up as a 5-octet frame.
            case 2: case 3: case 4: case 5: case 10: case 20: case 21: case 22: case 25: case 27:
            case 29: case 30: case 31: case 32: case 33: case 35: case 42: case 43: case 46: case 47:
            case 51: case 52: case 53: case 67: case 68: case 69: case 70: case 71: case 72: case 73:
            case 74: case 75: case 83: case 85: case 86: case 91: case 100: case 104: case 105: case 115:
            case 117: case 119: case 120: case 121: case 123: case 125: case 132: case 133: case 134: case 135:
            case 137: case 138: case 141: case 144: case 145: case 149: case 150: case 151: case 152: case 154:
            case 156: case 160: case 161: case 162: case 163:
                size += 1 + 1;      //  background, verbose
                break;

            // One four-octet number after the two flag octets, for a 9-octet frame. The number is
            // valueint, uid, sostype, duration or timeout depending on the id, but the size is the
            // same for all of them.
            case 6: case 7: case 48: case 49: case 50: case 55: case 66: case 82: case 84: case 87:
            case 101: case 116: case 118: case 122: case 124: case 136:
                size += 1 + 1;      //  background, verbose
                size += 4;          //  Value (dlong)
                break;

            // Eight payload octets after the flags, for an 13-octet frame. Id 78 belongs here
            // because its begin and count are two four-octet values that also add up to eight, not
            // a single eight-octet value.
            case 8: case 34: case 44: case 59: case 65: case 78: case 88: case 89: case 90: case 107:
            case 142: case 153:
                size += 1 + 1;      //  background, verbose
                size += 8;          //  Value (qlong)
                break;

            // One long string. Example: content "hello" gives 3 + 2 + 4 + 5 = 14 octets, and null
            // content gives 9.
            case 9: case 11: case 26: case 28:
                size += 1 + 1;      //  background, verbose
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                break;

            // A string array. The first four octets hold the element count, and each element then
            // adds its own four-octet length plus its text. Example: items ["a", "bc"] gives 3 + 2
            // + 4 + (4 + 1) + (4 + 2) = 20 octets, and null or empty items give 9.
            case 12:
                size += 1 + 1;      //  background, verbose
                size += 4;          //  Size is 4 octets
                if (items != null)
                    for (String value : items)
                        size += 4 + value.getBytes(ZMQ.CHARSET).length;
                break;

            // Ids 13 and 14 share one layout: two short strings, a four-octet valueint and the
            // one-octet global. Example with section "s" and key "k": 3 + 2 + 2 + 2 + 4 + 1 = 14.
            case 13: case 14:
                size += 1 + 1;      //  background, verbose
                size += 1 + (section != null ? section.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (key != null ? key.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4;          //  Value (dlong)
                size += 1;          //  Value (octet)
                break;

            // Same shape as ids 13 and 14, except the numeric value is the eight-octet valueint8,
            // so the frame is four octets longer for the same strings.
            case 15:
                size += 1 + 1;      //  background, verbose
                size += 1 + (section != null ? section.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (key != null ? key.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 8;          //  Value (qlong)
                size += 1;          //  Value (octet)
                break;

            // The numeric value of the 13 to 15 family is replaced by a long string, so a null
            // content here still costs four octets, against one for a null section or key.
            case 16:
                size += 1 + 1;      //  background, verbose
                size += 1 + (section != null ? section.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (key != null ? key.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                size += 1;          //  Value (octet)
                break;

            // The octet for global is counted before the array here, matching the writer, which
            // puts global ahead of the items count in id 17.
            case 17:
                size += 1 + 1;      //  background, verbose
                size += 1 + (section != null ? section.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (key != null ? key.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1;          //  Value (octet)
                size += 4;          //  Size is 4 octets
                if (items != null)
                    for (String value : items)
                        size += 4 + value.getBytes(ZMQ.CHARSET).length;
                break;

            // Only the two short strings follow the flags, so with both null the frame is 3 + 2 +
            // 1 + 1 = 7 octets.
            case 18:
                size += 1 + 1;      //  background, verbose
                size += 1 + (section != null ? section.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (key != null ? key.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                break;

            // The widest layout. Example with section "a", key "b", content "xy" and no items: 3 +
            // 2 + 2 + 2 + 4 + 8 + (4 + 2) + 4 = 31 octets.
            case 19:
                size += 1 + 1;      //  background, verbose
                size += 1 + (section != null ? section.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (key != null ? key.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4;          //  Value (dlong)
                size += 8;          //  Value (qlong)
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                size += 4;          //  Size is 4 octets
                if (items != null)
                    for (String value : items)
                        size += 4 + value.getBytes(ZMQ.CHARSET).length;
                break;

            // Account plus the four-octet role. Example with account "ab": 3 + 2 + 3 + 4 = 12.
            case 23:
                size += 1 + 1;      //  background, verbose
                size += 1 + (account != null ? account.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4;          //  Value (dlong)
                break;

            // Two short strings and role. Example with account "ab" and password "xyz": 3 + 2 + (1
            // + 2) + (1 + 3) + 4 = 16 octets.
            case 24:
                size += 1 + 1;      //  background, verbose
                size += 1 + (account != null ? account.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (password != null ? password.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4;          //  Value (dlong)
                break;

            // All of these ids carry only id_list. With a null list the frame is the 5 header
            // octets plus the 4-octet zero count.
            case 36: case 37: case 38: case 39: case 40: case 41: case 58: case 60: case 61: case 62:
            case 108:
                size += 1 + 1;      //  background, verbose
                size += 4;          //  Size is 4 octets
                if (id_list != null)
                    for (String value : id_list)
                        size += 4 + value.getBytes(ZMQ.CHARSET).length;
                break;

            // Ids 45 and 57 both send uuid followed by a four-octet reason: refuse_reason for 45,
            // cancel_reason for 57. That gives a fixed 17-octet frame.
            case 45: case 57:
                size += 1 + 1;      //  background, verbose
                size += 8;          //  Value (qlong)
                size += 4;          //  Value (dlong)
                break;

            // Id 155 is listed here, out of numeric order, with two two-octet values around one
            // eight-octet value, for a fixed 3 + 2 + 2 + 8 + 2 = 17 octets.
            case 155:
                size += 1 + 1;      //  background, verbose
                size += 2;          //  Value (dshort)
                size += 8;          //  Value (qlong)
                size += 2;          //  Value (dshort)
                break;

            // The four-octet uid, a long string and the realtime octet. With content "ab" this
            // gives 3 + 2 + 4 + 6 + 1 = 16.
            case 54: case 56:
                size += 1 + 1;      //  background, verbose
                size += 4;          //  Value (dlong)
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                size += 1;          //  Value (octet)
                break;

            // Ids that carry only name. A null name gives a 6-octet frame.
            case 63: case 127: case 139: case 143: case 146: case 147:
                size += 1 + 1;      //  background, verbose
                size += 1 + (name != null ? name.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                break;

            case 64:
                size += 1 + 1;      //  background, verbose
                size += 1 + (oldpass != null ? oldpass.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (newpass != null ? newpass.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                break;

            // Example for id 76: 3 + 2 + 8 for gid + 8 for begin and count + 1 for online = 22
            // octets, a fixed size.
            case 76:
                size += 1 + 1;      //  background, verbose
                size += 8;          //  Value (qlong)
                size += 4 + 4;      //  Value (dlong)
                size += 1;          //  Value (octet)
                break;

            // Ids 77, 79 and 80 drop gid from the id 76 shape. The closing octet is online for 77
            // and singleton for 79 and 80, giving a fixed 3 + 2 + 8 + 1 = 14.
            case 77: case 79: case 80:
                size += 1 + 1;      //  background, verbose
                size += 4 + 4;      //  Value (dlong)
                size += 1;          //  Value (octet)
                break;

            // Gid followed by begin and count with no closing octet, for a fixed 21 octets.
            case 81:
                size += 1 + 1;      //  background, verbose
                size += 8;          //  Value (qlong)
                size += 4 + 4;      //  Value (dlong)
                break;

            // Priority ahead of one long string. Null content gives 3 + 2 + 2 + 4 = 11.
            case 92:
                size += 1 + 1;      //  background, verbose
                size += 2;          //  Value (dshort)
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                break;

            // Only the two-octet priority follows the flags, so each of these is a 7-octet frame.
            case 93: case 98: case 128: case 129: case 130: case 131:
                size += 1 + 1;      //  background, verbose
                size += 2;          //  Value (dshort)
                break;

            // Priority, a short string for file and the four-octet duration. Example with file
            // "f.wav": 3 + 2 + 2 + 6 + 4 = 17.
            case 94:
                size += 1 + 1;      //  background, verbose
                size += 2;          //  Value (dshort)
                size += 1 + (file != null ? file.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4;          //  Value (dlong)
                break;

            // Layout for id 95 is priority, method, freq, amplitude and duration. Example with
            // method "m": 3 + 2 + 2 + 2 + 2 + 2 + 4 = 17.
            case 95:
                size += 1 + 1;      //  background, verbose
                size += 2;          //  Value (dshort)
                size += 1 + (method != null ? method.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 2 + 2;      //  Value (dshort)
                size += 4;          //  Value (dlong)
                break;

            // Priority then uuid, for a fixed 15 octets.
            case 96: case 97:
                size += 1 + 1;      //  background, verbose
                size += 2;          //  Value (dshort)
                size += 8;          //  Value (qlong)
                break;

            // Priority then two short strings. With both strings null this gives 3 + 2 + 2 + 1 + 1
            // = 9.
            case 99:
                size += 1 + 1;      //  background, verbose
                size += 2;          //  Value (dshort)
                size += 1 + (file != null ? file.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (paytype != null ? paytype.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                break;

            // A short string for file and a long string for content. Their length prefixes differ:
            // one octet for file, four for content.
            case 102:
                size += 1 + 1;      //  background, verbose
                size += 1 + (file != null ? file.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                break;

            // The sum is listed as priority, duration, paytype, which is also the writer's order.
            // Null paytype gives 3 + 2 + 2 + 4 + 1 = 12.
            case 103:
                size += 1 + 1;      //  background, verbose
                size += 2;          //  Value (dshort)
                size += 4;          //  Value (dlong)
                size += 1 + (paytype != null ? paytype.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                break;

            // Only file follows the flags.
            case 106:
                size += 1 + 1;      //  background, verbose
                size += 1 + (file != null ? file.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                break;

            // Gid followed by one long string. Null content gives 3 + 2 + 8 + 4 = 17.
            case 109: case 110:
                size += 1 + 1;      //  background, verbose
                size += 8;          //  Value (qlong)
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                break;

            // A string array followed by one long string. Both null give 3 + 2 + 4 + 4 = 13.
            case 111: case 112:
                size += 1 + 1;      //  background, verbose
                size += 4;          //  Size is 4 octets
                if (id_list != null)
                    for (String value : id_list)
                        size += 4 + value.getBytes(ZMQ.CHARSET).length;
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                break;

            // Only msgname follows the flags.
            case 113:
                size += 1 + 1;      //  background, verbose
                size += 1 + (msgname != null ? msgname.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                break;

            // The chunk is raw bytes, so its size is the array length with no charset conversion.
            // Example with msgname "m" and a 100-byte chunk: 3 + 2 + 2 + 4 + 100 = 111.
            case 114:
                size += 1 + 1;      //  background, verbose
                size += 1 + (msgname != null ? msgname.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4 + (chunk != null ? chunk.length : 0);   //  Size is 4 octets
                break;

            // Name plus one four-octet value: timeout for 126, valueint for 140.
            case 126: case 140:
                size += 1 + 1;      //  background, verbose
                size += 1 + (name != null ? name.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4;          //  Value (dlong)
                break;

            // Name, a long content and the persist octet. With both null the frame is 3 + 2 + 1 +
            // 4 + 1 = 11.
            case 148:
                size += 1 + 1;      //  background, verbose
                size += 1 + (name != null ? name.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                size += 1;          //  Value (octet)
                break;

            // Name then content. With both null the frame is 3 + 2 + 1 + 4 = 10.
            case 157:
                size += 1 + 1;      //  background, verbose
                size += 1 + (name != null ? name.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                break;

            // Name then an items array. With both null the frame is 3 + 2 + 1 + 4 = 10.
            case 158:
                size += 1 + 1;      //  background, verbose
                size += 1 + (name != null ? name.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4;          //  Size is 4 octets
                if (items != null)
                    for (String value : items)
                        size += 4 + value.getBytes(ZMQ.CHARSET).length;
                break;

            // Three short strings then one long string. With all four null the frame is 3 + 2 + 1
            // + 1 + 1 + 4 = 12.
            case 159:
                size += 1 + 1;      //  background, verbose
                size += 1 + (name != null ? name.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (section != null ? section.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 1 + (key != null ? key.getBytes(ZMQ.CHARSET).length : 0);      //  Size is one octet
                size += 4 + (content != null ? content.getBytes(ZMQ.CHARSET).length : 0);     //  Size is 4 octets
                break;

            default:
                // Size stays at 3. An unknown id still yields a returned message holding a 3-octet
                // frame, not null, so callers cannot tell from the return value alone that the id
                // was unknown.
                System.out.printf("E: bad message type '%d', not sent\n", id);
                //  Only the signature and message ID go into the frame
                break;
        }
        //  Now serialize message into the buffer
        ZFrame frame = new ZFrame(new byte[size]);
        // Wrapping the frame's own array means every write lands directly in the frame. ByteBuffer
        // throws BufferOverflowException if the writer emits more octets than the sizing pass
        // reserved. If it emits fewer, the leftover octets stay zero because a new byte array is
        // zero-filled.
        needle = ByteBuffer.wrap(frame.getData());
        // The signature is always the first two octets, whatever the id, including ids that the
        // switches do not know.
        putNumber2(0xaaa3);
        // The id occupies one octet. Ids above 127 still fit because the cast keeps the low eight
        // bits: 163 becomes the byte -93, whose bit pattern is 163.
        putNumber1((byte) id);
        // Writing pass. Each case must emit exactly the fields, in exactly the order, whose sizes
        // the first switch added for the same id. A field added to one switch but not the other
        // either overflows the buffer or leaves zero padding in the frame.
        switch (id) {
            // A null version is written as a single zero length octet, which matches the one octet
            // the sizing pass reserves when version is null.
            case 1:
                putNumber1(background);
                putNumber1(verbose);
                if (version != null) {
                    putString(version);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            // The many header-only ids each have their own identical case here, while the sizing
            // switch groups them. A new header-only id needs an entry in both places.
            case 2:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 3:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 4:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 5:
                putNumber1(background);
                putNumber1(verbose);
                break;

            // Valueint goes out through the four-octet writer, matching the four octets reserved
            // for the ids 6 group.
            case 6:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(valueint);
                break;

            case 7:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(valueint);
                break;

            // Valueint8 is the eight-octet counterpart of valueint and fills the eight octets
            // reserved for the id 8 group.
            case 8:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(valueint8);
                break;

            case 9:
                putNumber1(background);
                putNumber1(verbose);
                // A non-null content goes through putLongString, whose four-octet prefix is what
                // the sizing pass counted. The null branch writes that same prefix with value zero
                // and nothing after it.
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 10:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 11:
                putNumber1(background);
                putNumber1(verbose);
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 12:
                putNumber1(background);
                putNumber1(verbose);
                // The element count goes first so the receiver knows how many long strings follow.
                // A non-null empty list and a null list both produce a four-octet zero.
                if (items != null) {
                    putNumber4(items.size());
                    for (String string : items)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 13:
                putNumber1(background);
                putNumber1(verbose);
                if (section != null) {
                    putString(section);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (key != null) {
                    putString(key);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // The numeric value and the global octet follow the two strings in a fixed order.
                // A receiver can only locate them after reading both string lengths.
                putNumber4(valueint);
                putNumber1(global);
                break;

            case 14:
                putNumber1(background);
                putNumber1(verbose);
                if (section != null) {
                    putString(section);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (key != null) {
                    putString(key);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                putNumber4(valueint);
                putNumber1(global);
                break;

            case 15:
                putNumber1(background);
                putNumber1(verbose);
                if (section != null) {
                    putString(section);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (key != null) {
                    putString(key);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // The same slot as valueint in ids 13 and 14, but eight octets wide for id 15.
                putNumber8(valueint8);
                putNumber1(global);
                break;

            case 16:
                putNumber1(background);
                putNumber1(verbose);
                if (section != null) {
                    putString(section);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (key != null) {
                    putString(key);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                // In id 16, global closes the layout after the long content string.
                putNumber1(global);
                break;

            case 17:
                putNumber1(background);
                putNumber1(verbose);
                if (section != null) {
                    putString(section);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (key != null) {
                    putString(key);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // Unlike ids 13 to 16, id 17 places global before the array. The array is
                // variable-length, so every fixed field has to come before it for this order to
                // parse.
                putNumber1(global);
                if (items != null) {
                    putNumber4(items.size());
                    for (String string : items)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 18:
                putNumber1(background);
                putNumber1(verbose);
                if (section != null) {
                    putString(section);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (key != null) {
                    putString(key);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 19:
                putNumber1(background);
                putNumber1(verbose);
                if (section != null) {
                    putString(section);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (key != null) {
                    putString(key);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // The four-octet valueint is written before the eight-octet valueint8. The sizing
                // pass lists them in the same order, though only the total has to match.
                putNumber4(valueint);
                putNumber8(valueint8);
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                if (items != null) {
                    putNumber4(items.size());
                    for (String string : items)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 20:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 21:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 22:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 23:
                putNumber1(background);
                putNumber1(verbose);
                if (account != null) {
                    putString(account);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // Role closes the account layout as a four-octet value.
                putNumber4(role);
                break;

            case 24:
                putNumber1(background);
                putNumber1(verbose);
                if (account != null) {
                    putString(account);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (password != null) {
                    putString(password);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // The password string sits between account and role, so a receiver parsing id 24
                // reads two length-prefixed strings before the fixed role.
                putNumber4(role);
                break;

            case 25:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 26:
                putNumber1(background);
                putNumber1(verbose);
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 27:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 28:
                putNumber1(background);
                putNumber1(verbose);
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 29:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 30:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 31:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 32:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 33:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 34:
                putNumber1(background);
                putNumber1(verbose);
                // Gid is written as the only payload. It is one of the eight octets reserved for
                // the id 8 group.
                putNumber8(gid);
                break;

            case 35:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 36:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 37:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 38:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 39:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 40:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 41:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 42:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 43:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 44:
                putNumber1(background);
                putNumber1(verbose);
                // Uuid fills the eight reserved octets for ids 44 and 88 to 90.
                putNumber8(uuid);
                break;

            case 45:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(uuid);
                // The reason follows uuid, giving the 8 + 4 layout reserved for ids 45 and 57.
                putNumber4(refuse_reason);
                break;

            case 46:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 47:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 48:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(uid);
                break;

            case 49:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(uid);
                break;

            case 50:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(uid);
                break;

            case 51:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 52:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 53:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 54:
                putNumber1(background);
                putNumber1(verbose);
                // The fixed four-octet uid comes first so the variable content sits between two
                // fixed fields, and realtime closes the frame.
                putNumber4(uid);
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                putNumber1(realtime);
                break;

            case 55:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(uid);
                break;

            case 56:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(uid);
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                putNumber1(realtime);
                break;

            case 57:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(uuid);
                // Same shape as id 45, with cancel_reason in the reason slot.
                putNumber4(cancel_reason);
                break;

            case 58:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 59:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(gid);
                break;

            case 60:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 61:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 62:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 63:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 64:
                putNumber1(background);
                putNumber1(verbose);
                if (oldpass != null) {
                    putString(oldpass);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (newpass != null) {
                    putString(newpass);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 65:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(gid);
                break;

            case 66:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(uid);
                break;

            case 67:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 68:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 69:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 70:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 71:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 72:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 73:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 74:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 75:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 76:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(gid);
                // Begin and count are each four octets. That gives the "4 + 4" term in the sizing
                // for ids 76 to 81, with online adding the final octet here.
                putNumber4(begin);
                putNumber4(count);
                putNumber1(online);
                break;

            case 77:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(begin);
                putNumber4(count);
                putNumber1(online);
                break;

            case 78:
                putNumber1(background);
                putNumber1(verbose);
                // Id 78 writes two four-octet values and nothing more. This matches the eight
                // octets it shares with the qlong group in the sizing switch.
                putNumber4(begin);
                putNumber4(count);
                break;

            case 79:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(begin);
                putNumber4(count);
                // Singleton takes the closing octet in ids 79 and 80, where ids 76 and 77 write
                // online.
                putNumber1(singleton);
                break;

            case 80:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(begin);
                putNumber4(count);
                putNumber1(singleton);
                break;

            case 81:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(gid);
                putNumber4(begin);
                putNumber4(count);
                break;

            case 82:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(valueint);
                break;

            case 83:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 84:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(valueint);
                break;

            case 85:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 86:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 87:
                putNumber1(background);
                putNumber1(verbose);
                // Sostype is the only payload of id 87 and uses the same four-octet slot as
                // valueint.
                putNumber4(sostype);
                break;

            case 88:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(uuid);
                break;

            case 89:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(uuid);
                break;

            case 90:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(uuid);
                break;

            case 91:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 92:
                putNumber1(background);
                putNumber1(verbose);
                // Priority is the first payload field for the ids that carry it, except id 155,
                // where it comes last.
                putNumber2(priority);
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 93:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                break;

            case 94:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                if (file != null) {
                    putString(file);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // Duration closes id 94 as a four-octet value after the file string.
                putNumber4(duration);
                break;

            case 95:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                if (method != null) {
                    putString(method);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // Freq and amplitude are two consecutive two-octet values, the "2 + 2" in the id
                // 95 sizing, written after the variable-length method string.
                putNumber2(freq);
                putNumber2(amplitude);
                putNumber4(duration);
                break;

            case 96:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                // Priority then uuid gives the fixed 2 + 8 payload of ids 96 and 97.
                putNumber8(uuid);
                break;

            case 97:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                putNumber8(uuid);
                break;

            case 98:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                break;

            case 99:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                if (file != null) {
                    putString(file);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // Paytype follows file. Each is independently replaced by a zero octet when null,
                // so either string may be absent.
                if (paytype != null) {
                    putString(paytype);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 100:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 101:
                putNumber1(background);
                putNumber1(verbose);
                // Duration is id 101's only payload, in one of the four-octet slots of the id 6
                // group.
                putNumber4(duration);
                break;

            case 102:
                putNumber1(background);
                putNumber1(verbose);
                if (file != null) {
                    putString(file);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 103:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                // Here duration sits between priority and paytype, so in id 103 the fixed fields
                // come before the variable string.
                putNumber4(duration);
                if (paytype != null) {
                    putString(paytype);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 104:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 105:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 106:
                putNumber1(background);
                putNumber1(verbose);
                if (file != null) {
                    putString(file);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 107:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(gid);
                break;

            case 108:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 109:
                putNumber1(background);
                putNumber1(verbose);
                // Gid precedes the long string in ids 109 and 110, so the eight fixed octets
                // always start at the same offset.
                putNumber8(gid);
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 110:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(gid);
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 111:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                // The content string follows the whole id_list array, so the receiver can only
                // find it after walking every element.
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 112:
                putNumber1(background);
                putNumber1(verbose);
                if (id_list != null) {
                    putNumber4(id_list.size());
                    for (String string : id_list)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 113:
                putNumber1(background);
                putNumber1(verbose);
                if (msgname != null) {
                    putString(msgname);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 114:
                putNumber1(background);
                putNumber1(verbose);
                if (msgname != null) {
                    putString(msgname);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // The four-octet length and the raw bytes must both be written for the chunk to
                // parse. needle.put copies chunk.length octets starting at offset 0 and advances
                // the cursor by that amount.
                if (chunk != null) {
                    putNumber4(chunk.length);
                    needle.put(chunk, 0, chunk.length);
                }
                else {
                    putNumber4(0);      //  Empty chunk
                }
                break;

            case 115:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 116:
                putNumber1(background);
                putNumber1(verbose);
                // Timeout fills the four-octet slot for ids 116, 118, 122, 124 and 136.
                putNumber4(timeout);
                break;

            case 117:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 118:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(timeout);
                break;

            case 119:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 120:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 121:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 122:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(timeout);
                break;

            case 123:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 124:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(timeout);
                break;

            case 125:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 126:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // In id 126, timeout follows name, so it has no fixed offset and depends on the
                // name length.
                putNumber4(timeout);
                break;

            case 127:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 128:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                break;

            case 129:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                break;

            case 130:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                break;

            case 131:
                putNumber1(background);
                putNumber1(verbose);
                putNumber2(priority);
                break;

            case 132:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 133:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 134:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 135:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 136:
                putNumber1(background);
                putNumber1(verbose);
                putNumber4(timeout);
                break;

            case 137:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 138:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 139:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 140:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // Id 140 uses the id 126 shape, but with valueint in the trailing four-octet slot.
                putNumber4(valueint);
                break;

            case 141:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 142:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(gid);
                break;

            case 143:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 144:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 145:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 146:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 147:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                break;

            case 148:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                // Persist closes id 148 as one octet, after the variable content.
                putNumber1(persist);
                break;

            case 149:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 150:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 151:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 152:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 153:
                putNumber1(background);
                putNumber1(verbose);
                putNumber8(gid);
                break;

            case 154:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 155:
                putNumber1(background);
                putNumber1(verbose);
                // Id 155 writes port, gid and priority in that order, matching the 2 + 8 + 2
                // reserved for it.
                putNumber2(port);
                putNumber8(gid);
                putNumber2(priority);
                break;

            case 156:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 157:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 158:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // The items array closes id 158, so the only field before it whose length varies
                // is name.
                if (items != null) {
                    putNumber4(items.size());
                    for (String string : items)
                        putLongString(string);
                }
                else
                    putNumber4(0);      //  Empty string array
                break;

            case 159:
                putNumber1(background);
                putNumber1(verbose);
                if (name != null) {
                    putString(name);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (section != null) {
                    putString(section);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                if (key != null) {
                    putString(key);
                }
                else {
                    putNumber1(0);      //  Empty string
                }
                // Content comes after three short strings, each carrying its own one-octet length,
                // for a total of three one-octet prefixes and one four-octet prefix.
                if (content != null) {
                    putLongString(content);
                }
                else {
                    putNumber4(0);      //  Empty string
                }
                break;

            case 160:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 161:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 162:
                putNumber1(background);
                putNumber1(verbose);
                break;

            case 163:
                putNumber1(background);
                putNumber1(verbose);
                break;

            default:
                // Unknown ids write nothing past the id octet, which matches the 3 octets the
                // sizing default left in size.
                break;
        }
        // The filled frame becomes the message's only frame. destroy() runs right after this, once
        // every field the layout needs has already been copied into the frame.
        msg.add(frame);
        //  Destroy SlCommand object
        destroy();
        // The caller receives the built message. Nothing else in this method keeps a reference to
        // it.
        return msg;
    }

    /*
     * Builds one command per call and sends it on a ZeroMQ socket. Each static send method creates an
     * SlCommand tagged with a fixed integer kind, attaches a routing frame if one is given, copies its
     * arguments into the matching fields, and hands the command to the caller's socket. Every kind has
     * two overloads, and the one without a frame forwards to the one with a frame, passing null. All
     * kinds carry background and verbose; kinds differ only in which extra fields they fill: text,
     * numbers, config section and key, account data, group id or string lists.
     */
    /*
     * Static helpers that build a command of each kind, set its fields and send it on a socket,
     * with an optional routing frame.
     */
    /**
     * Sends a version command with no routing frame. It forwards to the overload below with a null
     * delivery, so the routing step there is skipped and only the fields are set.
     */
    public static void sendVersion(ZMQ.Socket output,
                int background, int verbose, String version)
    {
        sendVersion(output, null, background, verbose, version);
    }

    /**
     * Main builder for the version kind. It constructs the command, sets the routing id only when
     * a frame is given, then sets background, verbose and the version text. It calls send last, so
     * every field is already set before the socket is involved.
     */
    public static void sendVersion(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String version)
    {
        // The constructor argument selects the kind. The builders here use 1 through 41, one per
        // kind, in declaration order, so a new kind needs a value no other builder already uses.
        SlCommand command = new SlCommand(1);
        // A null frame means no routing id is set at all. For example, sendVersion(out, 0, 1, v)
        // reaches this test with delivery null and goes straight to setBackground, leaving the
        // routing id as the constructor left it.
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setVersion(version);
        // The socket is the only argument to send, so the caller's choice of socket decides where
        // the command goes. The command object is neither returned nor kept; each call builds and
        // sends a fresh one.
        command.send(output);
    }

    /**
     * Forwards with a null frame. This kind carries only the two common int fields, and no payload
     * setter is called on the path below.
     */
    public static void sendServer_Version(ZMQ.Socket output,
                int background, int verbose)
    {
        sendServer_Version(output, null, background, verbose);
    }

    public static void sendServer_Version(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 2 follows the same pattern as kind 1 but without the version text. The receiver
        // gets only the kind, the optional routing id, and background and verbose.
        SlCommand command = new SlCommand(2);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Same field set as the server version builder above; the two differ only in the kind number
     * passed to the constructor, 3 instead of 2.
     */
    public static void sendClient_Version(ZMQ.Socket output,
                int background, int verbose)
    {
        sendClient_Version(output, null, background, verbose);
    }

    public static void sendClient_Version(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        SlCommand command = new SlCommand(3);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Forwards with a null frame to the frame-taking Ok builder, which sets only the common
     * fields.
     */
    public static void sendOk(ZMQ.Socket output,
                int background, int verbose)
    {
        sendOk(output, null, background, verbose);
    }

    public static void sendOk(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 4 sends no payload. Background and verbose are passed through unchecked, so any int
        // the caller supplies goes out unchanged.
        SlCommand command = new SlCommand(4);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Forwards with a null frame. Like Ok, the Error builder sets no message or code field, so the
     * kind number alone tells the receiver which reply this is.
     */
    public static void sendError(ZMQ.Socket output,
                int background, int verbose)
    {
        sendError(output, null, background, verbose);
    }

    public static void sendError(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        SlCommand command = new SlCommand(5);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * The boolean is carried as a long in valueint. No range check is made, so any long the caller
     * passes, not just two values, reaches setValueint unchanged.
     */
    public static void sendBool_Result(ZMQ.Socket output,
                int background, int verbose, long valueint)
    {
        sendBool_Result(output, null, background, verbose, valueint);
    }

    public static void sendBool_Result(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, long valueint)
    {
        SlCommand command = new SlCommand(6);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // valueint is shared by the bool and integer results, and the long result uses valueint8
        // instead. A receiver must therefore read the kind number to know which value field is
        // filled.
        command.setValueint(valueint);
        command.send(output);
    }

    /**
     * Same shape as the bool result, including the valueint field. Only the kind, 7 instead of 6,
     * tells the two apart.
     */
    public static void sendInteger_Result(ZMQ.Socket output,
                int background, int verbose, long valueint)
    {
        sendInteger_Result(output, null, background, verbose, valueint);
    }

    public static void sendInteger_Result(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, long valueint)
    {
        SlCommand command = new SlCommand(7);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setValueint(valueint);
        command.send(output);
    }

    /**
     * Forwards with a null frame. The value parameter here is named valueint8 and goes to a
     * separate field from the one the integer result uses.
     */
    public static void sendLong_Result(ZMQ.Socket output,
                int background, int verbose, long valueint8)
    {
        sendLong_Result(output, null, background, verbose, valueint8);
    }

    public static void sendLong_Result(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, long valueint8)
    {
        SlCommand command = new SlCommand(8);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // setValueint8 is used instead of setValueint. A long result therefore leaves valueint at
        // whatever the constructor set, and the reverse holds for the integer result.
        command.setValueint8(valueint8);
        command.send(output);
    }

    /**
     * Sends a string result in the content field. The string is passed as given, with no null or
     * length check here.
     */
    public static void sendString_Result(ZMQ.Socket output,
                int background, int verbose, String content)
    {
        sendString_Result(output, null, background, verbose, content);
    }

    public static void sendString_Result(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String content)
    {
        SlCommand command = new SlCommand(9);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.content = content;
        command.send(output);
    }

    public static void sendGet_Intent_List(ZMQ.Socket output,
                int background, int verbose)
    {
        sendGet_Intent_List(output, null, background, verbose);
    }

    public static void sendGet_Intent_List(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 10 is a request with no payload. Only the common fields are set before sending.
        SlCommand command = new SlCommand(10);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Sends one string in content. It shares the content field with the string result and differs
     * from it only by kind, 11 instead of 9.
     */
    public static void sendItem(ZMQ.Socket output,
                int background, int verbose, String content)
    {
        sendItem(output, null, background, verbose, content);
    }

    public static void sendItem(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String content)
    {
        SlCommand command = new SlCommand(11);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.content = content;
        command.send(output);
    }

    /**
     * Sends a whole list of strings under kind 12. The list goes through a copy in the builder
     * below.
     */
    public static void sendItem_List(ZMQ.Socket output,
                int background, int verbose, List<String> items)
    {
        sendItem_List(output, null, background, verbose, items);
    }

    public static void sendItem_List(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> items)
    {
        SlCommand command = new SlCommand(12);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // Copying into a new ArrayList gives the command its own list, so changes the caller makes
        // to items after this line do not reach the command. A null items argument throws
        // NullPointerException here, before send runs, because the ArrayList copy constructor
        // rejects null.
        command.setItems (new ArrayList<>(items));
        command.send(output);
    }

    /**
     * Config setter for a boolean value. Section and key name the entry, valueint holds the value,
     * and global is passed through as an int flag with no check.
     */
    public static void sendSet_Config_Bool(ZMQ.Socket output,
                int background, int verbose, String section, String key, long valueint, int global)
    {
        sendSet_Config_Bool(output, null, background, verbose, section, key, valueint, global);
    }

    public static void sendSet_Config_Bool(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, long valueint, int global)
    {
        SlCommand command = new SlCommand(13);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // Section and key are set the same way in every config builder, kinds 13 through 19. Only
        // the value field used and the kind number differ between them.
        command.setSection(section);
        command.setKey(key);
        command.setValueint(valueint);
        command.setGlobal(global);
        command.send(output);
    }

    /**
     * Same parameters and fields as the bool config setter, valueint included. Kind 14 instead of
     * 13 is the only difference on the wire side this code controls.
     */
    public static void sendSet_Config_Number(ZMQ.Socket output,
                int background, int verbose, String section, String key, long valueint, int global)
    {
        sendSet_Config_Number(output, null, background, verbose, section, key, valueint, global);
    }

    public static void sendSet_Config_Number(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, long valueint, int global)
    {
        SlCommand command = new SlCommand(14);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.setValueint(valueint);
        command.setGlobal(global);
        command.send(output);
    }

    /**
     * Like the number setter, but the value goes to valueint8, matching the split between the
     * integer and long results.
     */
    public static void sendSet_Config_Number8(ZMQ.Socket output,
                int background, int verbose, String section, String key, long valueint8, int global)
    {
        sendSet_Config_Number8(output, null, background, verbose, section, key, valueint8, global);
    }

    public static void sendSet_Config_Number8(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, long valueint8, int global)
    {
        SlCommand command = new SlCommand(15);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.setValueint8(valueint8);
        command.setGlobal(global);
        command.send(output);
    }

    /**
     * Stores the value as text in content, with section, key and global set as in the numeric
     * setters.
     */
    public static void sendSet_Config_String(ZMQ.Socket output,
                int background, int verbose, String section, String key, String content, int global)
    {
        sendSet_Config_String(output, null, background, verbose, section, key, content, global);
    }

    public static void sendSet_Config_String(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, String content, int global)
    {
        SlCommand command = new SlCommand(16);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.content = content;
        command.setGlobal(global);
        command.send(output);
    }

    /**
     * Unlike the other config setters, global comes before the value here, and the list is the
     * last parameter. Callers must keep this argument order when switching between overloads.
     */
    public static void sendSet_Config_String_List(ZMQ.Socket output,
                int background, int verbose, String section, String key, int global, List<String> items)
    {
        sendSet_Config_String_List(output, null, background, verbose, section, key, global, items);
    }

    public static void sendSet_Config_String_List(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, int global, List<String> items)
    {
        SlCommand command = new SlCommand(17);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.setGlobal(global);
        // Same copy as the item list builder. A null list throws before send, and later changes to
        // the caller's list are not seen.
        command.setItems (new ArrayList<>(items));
        command.send(output);
    }

    public static void sendGet_Config(ZMQ.Socket output,
                int background, int verbose, String section, String key)
    {
        sendGet_Config(output, null, background, verbose, section, key);
    }

    public static void sendGet_Config(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key)
    {
        // Kind 18 sets only section and key. No value field is touched, so it acts as a lookup by
        // name.
        SlCommand command = new SlCommand(18);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.send(output);
    }

    /**
     * The widest builder. It fills every value slot at once: valueint, valueint8, content and
     * items. Callers must supply a non-null items list even when they report only a number,
     * because the copy below rejects null.
     */
    public static void sendConfig_Item(ZMQ.Socket output,
                int background, int verbose, String section, String key, long valueint, long valueint8, String content, List<String> items)
    {
        sendConfig_Item(output, null, background, verbose, section, key, valueint, valueint8, content, items);
    }

    public static void sendConfig_Item(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, long valueint, long valueint8, String content, List<String> items)
    {
        SlCommand command = new SlCommand(19);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.setValueint(valueint);
        command.setValueint8(valueint8);
        command.content = content;
        // Items is set last, after the scalar fields. A NullPointerException from this copy still
        // happens before send, so nothing is sent for a null list.
        command.setItems (new ArrayList<>(items));
        command.send(output);
    }

    public static void sendIs_Startup(ZMQ.Socket output,
                int background, int verbose)
    {
        sendIs_Startup(output, null, background, verbose);
    }

    public static void sendIs_Startup(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 20 has no payload, only the common fields.
        SlCommand command = new SlCommand(20);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendLogin(ZMQ.Socket output,
                int background, int verbose)
    {
        sendLogin(output, null, background, verbose);
    }

    public static void sendLogin(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 21 sets no account or password. Only background and verbose travel with this
        // command.
        SlCommand command = new SlCommand(21);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendLogout(ZMQ.Socket output,
                int background, int verbose)
    {
        sendLogout(output, null, background, verbose);
    }

    public static void sendLogout(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 22 mirrors the kind above with the same empty payload, told apart only by its
        // number.
        SlCommand command = new SlCommand(22);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Sends an account name with a role number. The role is a long passed unchecked.
     */
    public static void sendAccount(ZMQ.Socket output,
                int background, int verbose, String account, long role)
    {
        sendAccount(output, null, background, verbose, account, role);
    }

    public static void sendAccount(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String account, long role)
    {
        SlCommand command = new SlCommand(23);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.account = account;
        command.setRole(role);
        command.send(output);
    }

    /**
     * Same as the account builder, with a password between account and role. The password string
     * is passed as given to setPassword.
     */
    public static void sendSet_Account(ZMQ.Socket output,
                int background, int verbose, String account, String password, long role)
    {
        sendSet_Account(output, null, background, verbose, account, password, role);
    }

    public static void sendSet_Account(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String account, String password, long role)
    {
        SlCommand command = new SlCommand(24);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.account = account;
        command.password = password;
        command.setRole(role);
        command.send(output);
    }

    public static void sendGet_Account(ZMQ.Socket output,
                int background, int verbose)
    {
        sendGet_Account(output, null, background, verbose);
    }

    public static void sendGet_Account(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 25 is a request with no payload, unlike kinds 23 and 24, which carry account data.
        SlCommand command = new SlCommand(25);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendLogin_Mode(ZMQ.Socket output,
                int background, int verbose, String content)
    {
        sendLogin_Mode(output, null, background, verbose, content);
    }

    public static void sendLogin_Mode(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String content)
    {
        // Kind 26 carries its value in content, the same field the set builder below uses.
        SlCommand command = new SlCommand(26);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.content = content;
        command.send(output);
    }

    public static void sendGet_Login_Mode(ZMQ.Socket output,
                int background, int verbose)
    {
        sendGet_Login_Mode(output, null, background, verbose);
    }

    public static void sendGet_Login_Mode(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 27 sends no payload, only the common fields.
        SlCommand command = new SlCommand(27);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendSet_Login_Mode(ZMQ.Socket output,
                int background, int verbose, String content)
    {
        sendSet_Login_Mode(output, null, background, verbose, content);
    }

    /**
     * Identical field set to the Login_Mode builder above. Only kind 28 instead of 26
     * distinguishes them.
     */
    public static void sendSet_Login_Mode(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String content)
    {
        SlCommand command = new SlCommand(28);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.content = content;
        command.send(output);
    }

    public static void sendGet_Password_Md5(ZMQ.Socket output,
                int background, int verbose)
    {
        sendGet_Password_Md5(output, null, background, verbose);
    }

    public static void sendGet_Password_Md5(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 29 sets no fields beyond background and verbose.
        SlCommand command = new SlCommand(29);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendSet_Auto_Login(ZMQ.Socket output,
                int background, int verbose)
    {
        sendSet_Auto_Login(output, null, background, verbose);
    }

    public static void sendSet_Auto_Login(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kinds 30, 31 and 32, here and in the two builders that follow, all share this empty
        // payload. The kind number is the only difference between them.
        SlCommand command = new SlCommand(30);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendClear_Auto_Login(ZMQ.Socket output,
                int background, int verbose)
    {
        sendClear_Auto_Login(output, null, background, verbose);
    }

    public static void sendClear_Auto_Login(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Same body as the previous builder apart from kind 31.
        SlCommand command = new SlCommand(31);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendIs_Auto_Login(ZMQ.Socket output,
                int background, int verbose)
    {
        sendIs_Auto_Login(output, null, background, verbose);
    }

    public static void sendIs_Auto_Login(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Same body again, with kind 32.
        SlCommand command = new SlCommand(32);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendFeature(ZMQ.Socket output,
                int background, int verbose)
    {
        sendFeature(output, null, background, verbose);
    }

    public static void sendFeature(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 33 is another payload-free command.
        SlCommand command = new SlCommand(33);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Sends a group id as a long through setGid. No range or sign check is made here.
     */
    public static void sendJoin_Group(ZMQ.Socket output,
                int background, int verbose, long gid)
    {
        sendJoin_Group(output, null, background, verbose, gid);
    }

    public static void sendJoin_Group(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, long gid)
    {
        SlCommand command = new SlCommand(34);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setGid(gid);
        command.send(output);
    }

    public static void sendLeave_Group(ZMQ.Socket output,
                int background, int verbose)
    {
        sendLeave_Group(output, null, background, verbose);
    }

    public static void sendLeave_Group(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 35 sets no gid. The command carries only the common fields.
        SlCommand command = new SlCommand(35);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Contact builders, kinds 36 to 41, put their strings in id_list, not items. Invite by id uses
     * kind 36.
     */
    public static void sendInvite_Contact_By_Id(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendInvite_Contact_By_Id(output, null, background, verbose, id_list);
    }

    public static void sendInvite_Contact_By_Id(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        SlCommand command = new SlCommand(36);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // Each contact builder copies its list the same way, so the command owns its list and a
        // null id_list throws before send.
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    /**
     * Account names travel in the same id_list field as ids. Kind 37 versus 36 is the only thing
     * telling the receiver how to read the strings.
     */
    public static void sendInvite_Contact_By_Account(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendInvite_Contact_By_Account(output, null, background, verbose, id_list);
    }

    public static void sendInvite_Contact_By_Account(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        SlCommand command = new SlCommand(37);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    public static void sendRemove_Contact_By_Id(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendRemove_Contact_By_Id(output, null, background, verbose, id_list);
    }

    public static void sendRemove_Contact_By_Id(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        // Kind 38 has the same list handling as the invite builders.
        SlCommand command = new SlCommand(38);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    public static void sendRemove_Contact_By_Account(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendRemove_Contact_By_Account(output, null, background, verbose, id_list);
    }

    public static void sendRemove_Contact_By_Account(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        // Kind 39 is the account-name counterpart of the removal above.
        SlCommand command = new SlCommand(39);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    public static void sendAccept_Contact_Invite(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendAccept_Contact_Invite(output, null, background, verbose, id_list);
    }

    public static void sendAccept_Contact_Invite(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        // Kind 40 has the same id_list handling as the other contact builders.
        SlCommand command = new SlCommand(40);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    public static void sendRefuse_Contact_Invite(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendRefuse_Contact_Invite(output, null, background, verbose, id_list);
    }

    public static void sendRefuse_Contact_Invite(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        // Kind 41 is the highest kind used in this class, with the same list handling.
        SlCommand command = new SlCommand(41);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    /**
     * Forwards with a null frame to the frame-taking overload. No list parameter is taken, unlike
     * the accept builder above.
     */
    public static void sendAccept_Last_Contact_Invite(ZMQ.Socket output,
                int background, int verbose)
    {
        sendAccept_Last_Contact_Invite(output, null, background, verbose);
    }

    /*
     * Static builders each create a fresh SlCommand with a fixed integer, fill it through setters and
     * write it to a ZeroMQ socket with send. Every command comes as a pair of overloads: the short one
     * passes null as the routing frame and delegates to the long one, which does the work. The long
     * form always runs the same order: construct with the command's integer, set the routing frame
     * only if one was given, set background and verbose, set any command-specific fields, then send
     * last. No state is shared between calls, because each call builds and sends its own instance.
     */
    /**
     * Instances are built and sent only inside the static builders below, one instance per call, so
     * one message never picks up fields left over from another. The integer given to the constructor
     * is the only thing that tells the builders apart apart from their extra fields: it runs from 42
     * in sendAccept_Last_Contact_Invite up to 82 in sendVolume, one distinct value per builder. Adding
     * a command means choosing its integer and repeating the same construct, set, send order.
     */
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
        self.content = content;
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
        self.content = content;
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
        // The name String is stored by reference, with no length or null check in this method.
        self.name = name;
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
        self.oldpass = oldpass;
        self.newpass = newpass;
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

    /*
     * Builds and sends command messages on a ZeroMQ socket, with a pair of static helpers for each
     * command. Each helper creates a new SlCommand with a fixed integer id and attaches a routing
     * frame only when one is given. It then sets the common background and verbose values, then the
     * fields that command needs, and calls send on the output socket last. The shorter overloads pass
     * a null routing id to the longer ones, so each command's message is built in one place. The ids
     * run consecutively from 83 through 122, one per command, in the order the methods appear. Every
     * call builds its own instance, so no command object is shared between calls.
     */
    // Static helpers that build a command of a given id, fill in its fields and send it on a socket.
	/**
	 * Builds command 83 from the common values alone. A caller with no routing frame passes null
	 * here, and the check below then skips setting it.
	 */
	public static void sendGet_Volume(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(83);
		// The frame is attached only when it is non-null, so a null routing id leaves routing
		// unset on the message. This is how every short overload in the class avoids routing.
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		// All helpers set background and verbose before any command-specific field, in this same
		// order.
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		// send is always the last call, so the message leaves with every field already set. A
		// setter moved after it would have no effect on what goes out.
		messageSend.send(output);
	}

	/**
	 * Short form with no routing id. It delegates with null, so the frame check in the long form
	 * is skipped.
	 */
	public static void sendSet_Volume(Socket output, int background, int verbose, long valueint) {
		sendSet_Volume(output, null, background, verbose, valueint);
	}

	/**
	 * Command 84 carries one extra long, valueint. It is set after the common values and passed
	 * through unchanged, with no range check here.
	 */
	public static void sendSet_Volume(Socket output, ZFrame routingId, int background, int verbose, long valueint) {
		SlCommand messageSend = new SlCommand(84);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setValueint(valueint);
		messageSend.send(output);
	}

	public static void sendVolume_Up(Socket output, int background, int verbose) {
		sendVolume_Up(output, null, background, verbose);
	}

	/**
	 * Command 85 has no fields beyond the common values, so its message holds only the id, the
	 * optional routing frame, background and verbose.
	 */
	public static void sendVolume_Up(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(85);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendVolume_Down(Socket output, int background, int verbose) {
		sendVolume_Down(output, null, background, verbose);
	}

	/**
	 * Command 86 has the same shape as 85 and differs only in the number passed to the
	 * constructor. Swapping the two ids would swap which command is sent.
	 */
	public static void sendVolume_Down(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(86);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	/**
	 * Worked trace: sendSos(out, 1, 0, 2) calls sendSos(out, null, 1, 0, 2). That builds
	 * SlCommand(87), skips routing, sets background 1, verbose 0 and sostype 2, then sends on out.
	 */
	public static void sendSos(Socket output, int background, int verbose, long sostype) {
		sendSos(output, null, background, verbose, sostype);
	}

	/**
	 * Command 87 adds a single long, sostype, after the common values.
	 */
	public static void sendSos(Socket output, ZFrame routingId, int background, int verbose, long sostype) {
		SlCommand messageSend = new SlCommand(87);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setSostype(sostype);
		messageSend.send(output);
	}

	public static void sendProcess_Sos(Socket output, int background, int verbose, long uuid) {
		sendProcess_Sos(output, null, background, verbose, uuid);
	}

	/**
	 * Commands 88, 89 and 90 share one shape: the common values plus one long uuid. Only the
	 * constructor id tells them apart, so each must keep its own number.
	 */
	public static void sendProcess_Sos(Socket output, ZFrame routingId, int background, int verbose, long uuid) {
		SlCommand messageSend = new SlCommand(88);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendClose_Sos(Socket output, int background, int verbose, long uuid) {
		sendClose_Sos(output, null, background, verbose, uuid);
	}

	public static void sendClose_Sos(Socket output, ZFrame routingId, int background, int verbose, long uuid) {
		SlCommand messageSend = new SlCommand(89);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendGet_Sos(Socket output, int background, int verbose, long uuid) {
		sendGet_Sos(output, null, background, verbose, uuid);
	}

	/**
	 * Command 90 uses the same uuid field as 88 and 89, with the next id.
	 */
	public static void sendGet_Sos(Socket output, ZFrame routingId, int background, int verbose, long uuid) {
		SlCommand messageSend = new SlCommand(90);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendGet_Sos_List(Socket output, int background, int verbose) {
		sendGet_Sos_List(output, null, background, verbose);
	}

	/**
	 * Command 91 has no extra fields and takes no id or uuid.
	 */
	public static void sendGet_Sos_List(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(91);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendPlay_Tts(Socket output, int background, int verbose, int priority, String content) {
		sendPlay_Tts(output, null, background, verbose, priority, content);
	}

	/**
	 * Command 92 is the first that carries a priority, followed by a content string. Neither value
	 * is checked here, so a null content is stored as it is.
	 */
	public static void sendPlay_Tts(Socket output, ZFrame routingId, int background, int verbose, int priority, String content) {
		SlCommand messageSend = new SlCommand(92);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.content = content;
		messageSend.send(output);
	}

	public static void sendStop_Tts(Socket output, int background, int verbose, int priority) {
		sendStop_Tts(output, null, background, verbose, priority);
	}

	/**
	 * Command 93 takes a priority but no content.
	 */
	public static void sendStop_Tts(Socket output, ZFrame routingId, int background, int verbose, int priority) {
		SlCommand messageSend = new SlCommand(93);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.send(output);
	}

	public static void sendPlay_Wav(Socket output, int background, int verbose, int priority, String file, long duration) {
		sendPlay_Wav(output, null, background, verbose, priority, file, duration);
	}

	/**
	 * Command 94 sets a file name and a long duration after the priority. setFile and setDuration
	 * are reused by later commands (99, 101, 102, 103 and 106), so each of these fields is shared
	 * across several ids.
	 */
	public static void sendPlay_Wav(Socket output, ZFrame routingId, int background, int verbose, int priority, String file, long duration) {
		SlCommand messageSend = new SlCommand(94);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setFile(file);
		messageSend.setDuration(duration);
		messageSend.send(output);
	}

	public static void sendPlay_Tone(Socket output, int background, int verbose, int priority, String method, int freq, int amplitude, long duration) {
		sendPlay_Tone(output, null, background, verbose, priority, method, freq, amplitude, duration);
	}

	/**
	 * Command 95 has the most fields. After priority it sets method, freq, amplitude and duration
	 * in that order, and the int values pass straight through.
	 */
	public static void sendPlay_Tone(Socket output, ZFrame routingId, int background, int verbose, int priority, String method, int freq, int amplitude, long duration) {
		SlCommand messageSend = new SlCommand(95);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setMethod(method);
		messageSend.setFreq(freq);
		messageSend.setAmplitude(amplitude);
		messageSend.setDuration(duration);
		messageSend.send(output);
	}

	public static void sendPlay_Broadcast(Socket output, int background, int verbose, int priority, long uuid) {
		sendPlay_Broadcast(output, null, background, verbose, priority, uuid);
	}

	/**
	 * Commands 96 and 97 both take priority and a long uuid and differ only in id.
	 */
	public static void sendPlay_Broadcast(Socket output, ZFrame routingId, int background, int verbose, int priority, long uuid) {
		SlCommand messageSend = new SlCommand(96);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendPlay_Speech(Socket output, int background, int verbose, int priority, long uuid) {
		sendPlay_Speech(output, null, background, verbose, priority, uuid);
	}

	public static void sendPlay_Speech(Socket output, ZFrame routingId, int background, int verbose, int priority, long uuid) {
		SlCommand messageSend = new SlCommand(97);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendPlay_Last_Record(Socket output, int background, int verbose, int priority) {
		sendPlay_Last_Record(output, null, background, verbose, priority);
	}

	/**
	 * Command 98 sets only a priority after the common values.
	 */
	public static void sendPlay_Last_Record(Socket output, ZFrame routingId, int background, int verbose, int priority) {
		SlCommand messageSend = new SlCommand(98);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.send(output);
	}

	public static void sendPlay_Foolish_File(Socket output, int background, int verbose, int priority, String file, String paytype) {
		sendPlay_Foolish_File(output, null, background, verbose, priority, file, paytype);
	}

	/**
	 * Command 99 pairs a file name with a paytype string. paytype also appears on command 103,
	 * where a duration takes the place of the file.
	 */
	public static void sendPlay_Foolish_File(Socket output, ZFrame routingId, int background, int verbose, int priority, String file, String paytype) {
		SlCommand messageSend = new SlCommand(99);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setFile(file);
		messageSend.setPaytype(paytype);
		messageSend.send(output);
	}

	public static void sendStop_Play_File(Socket output, int background, int verbose) {
		sendStop_Play_File(output, null, background, verbose);
	}

	/**
	 * Command 100 has no extra fields.
	 */
	public static void sendStop_Play_File(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(100);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendVibrate(Socket output, int background, int verbose, long duration) {
		sendVibrate(output, null, background, verbose, duration);
	}

	/**
	 * Command 101 takes only a long duration and no priority, unlike the other commands that use
	 * duration.
	 */
	public static void sendVibrate(Socket output, ZFrame routingId, int background, int verbose, long duration) {
		SlCommand messageSend = new SlCommand(101);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setDuration(duration);
		messageSend.send(output);
	}

	public static void sendWrite_Serial(Socket output, int background, int verbose, String file, String content) {
		sendWrite_Serial(output, null, background, verbose, file, content);
	}

	/**
	 * Command 102 sets two strings, file and content. It reuses the same setters as the other
	 * commands that carry a file or content.
	 */
	public static void sendWrite_Serial(Socket output, ZFrame routingId, int background, int verbose, String file, String content) {
		SlCommand messageSend = new SlCommand(102);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setFile(file);
		messageSend.content = content;
		messageSend.send(output);
	}

	public static void sendStart_Record(Socket output, int background, int verbose, int priority, long duration, String paytype) {
		sendStart_Record(output, null, background, verbose, priority, duration, paytype);
	}

	/**
	 * Command 103 sets priority, duration and paytype, in that order.
	 */
	public static void sendStart_Record(Socket output, ZFrame routingId, int background, int verbose, int priority, long duration, String paytype) {
		SlCommand messageSend = new SlCommand(103);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setDuration(duration);
		messageSend.setPaytype(paytype);
		messageSend.send(output);
	}

	public static void sendStop_Record(Socket output, int background, int verbose) {
		sendStop_Record(output, null, background, verbose);
	}

	/**
	 * Commands 104 and 105 each carry only the common values.
	 */
	public static void sendStop_Record(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(104);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendLast_Record(Socket output, int background, int verbose) {
		sendLast_Record(output, null, background, verbose);
	}

	public static void sendLast_Record(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(105);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendConvert_Record_Foolish(Socket output, int background, int verbose, String file) {
		sendConvert_Record_Foolish(output, null, background, verbose, file);
	}

	/**
	 * Command 106 takes a single file name.
	 */
	public static void sendConvert_Record_Foolish(Socket output, ZFrame routingId, int background, int verbose, String file) {
		SlCommand messageSend = new SlCommand(106);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setFile(file);
		messageSend.send(output);
	}

	public static void sendBroadcast_Last_Record_To_Group(Socket output, int background, int verbose, long gid) {
		sendBroadcast_Last_Record_To_Group(output, null, background, verbose, gid);
	}

	/**
	 * Command 107 addresses one group by a long gid. The string-list form of the same addressing
	 * starts at command 108.
	 */
	public static void sendBroadcast_Last_Record_To_Group(Socket output, ZFrame routingId, int background, int verbose, long gid) {
		SlCommand messageSend = new SlCommand(107);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setGid(gid);
		messageSend.send(output);
	}

	public static void sendBroadcast_Last_Record_To_User(Socket output, int background, int verbose, List<String> id_list) {
		sendBroadcast_Last_Record_To_User(output, null, background, verbose, id_list);
	}

	/**
	 * Command 108 carries a list of ids instead of a gid.
	 */
	public static void sendBroadcast_Last_Record_To_User(Socket output, ZFrame routingId, int background, int verbose, List<String> id_list) {
		SlCommand messageSend = new SlCommand(108);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		// The list is copied into a new ArrayList, so later edits to the caller's list do not
		// reach the list given to setId_List. An empty list copies as empty. A null list makes the
		// ArrayList constructor throw NullPointerException, and send is then never reached.
		messageSend.setId_List(new ArrayList<String>(id_list));
		messageSend.send(output);
	}

	public static void sendBroadcast_Speech_To_Group(Socket output, int background, int verbose, long gid, String content) {
		sendBroadcast_Speech_To_Group(output, null, background, verbose, gid, content);
	}

	/**
	 * Commands 109 and 110 both take a gid plus content and differ only in id.
	 */
	public static void sendBroadcast_Speech_To_Group(Socket output, ZFrame routingId, int background, int verbose, long gid, String content) {
		SlCommand messageSend = new SlCommand(109);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setGid(gid);
		messageSend.content = content;
		messageSend.send(output);
	}

	public static void sendBroadcast_Text_To_Group(Socket output, int background, int verbose, long gid, String content) {
		sendBroadcast_Text_To_Group(output, null, background, verbose, gid, content);
	}

	public static void sendBroadcast_Text_To_Group(Socket output, ZFrame routingId, int background, int verbose, long gid, String content) {
		SlCommand messageSend = new SlCommand(110);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setGid(gid);
		messageSend.content = content;
		messageSend.send(output);
	}

	public static void sendBroadcast_Speech_To_User(Socket output, int background, int verbose, List<String> id_list, String content) {
		sendBroadcast_Speech_To_User(output, null, background, verbose, id_list, content);
	}

	/**
	 * Commands 111 and 112 combine a copied id list with content. The copy is made before content
	 * is set, so a null list fails after only the common values and routing are written, and
	 * nothing is sent.
	 */
	public static void sendBroadcast_Speech_To_User(Socket output, ZFrame routingId, int background, int verbose, List<String> id_list, String content) {
		SlCommand messageSend = new SlCommand(111);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setId_List(new ArrayList<String>(id_list));
		messageSend.content = content;
		messageSend.send(output);
	}

	public static void sendBroadcast_Text_To_User(Socket output, int background, int verbose, List<String> id_list, String content) {
		sendBroadcast_Text_To_User(output, null, background, verbose, id_list, content);
	}

	public static void sendBroadcast_Text_To_User(Socket output, ZFrame routingId, int background, int verbose, List<String> id_list, String content) {
		SlCommand messageSend = new SlCommand(112);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setId_List(new ArrayList<String>(id_list));
		messageSend.content = content;
		messageSend.send(output);
	}

	public static void sendRegister_Custom_Message(Socket output, int background, int verbose, String msgname) {
		sendRegister_Custom_Message(output, null, background, verbose, msgname);
	}

	/**
	 * Command 113 sets only msgname. Command 114 reuses the same field and adds a byte payload.
	 */
	public static void sendRegister_Custom_Message(Socket output, ZFrame routingId, int background, int verbose, String msgname) {
		SlCommand messageSend = new SlCommand(113);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.msgname = msgname;
		messageSend.send(output);
	}

	public static void sendSend_Custom_Message(Socket output, int background, int verbose, String msgname, byte [] chunk) {
		sendSend_Custom_Message(output, null, background, verbose, msgname, chunk);
	}

	/**
	 * Command 114 sends msgname and a raw chunk. Unlike the id lists, the array goes straight to
	 * setChunk with no copy made in this method.
	 */
	public static void sendSend_Custom_Message(Socket output, ZFrame routingId, int background, int verbose, String msgname, byte [] chunk) {
		SlCommand messageSend = new SlCommand(114);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.msgname = msgname;
		messageSend.setChunk(chunk);
		messageSend.send(output);
	}

	public static void sendReset_Normal_Status(Socket output, int background, int verbose) {
		sendReset_Normal_Status(output, null, background, verbose);
	}

	/**
	 * Command 115 has no extra fields.
	 */
	public static void sendReset_Normal_Status(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(115);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendEnter_Group_Iterator(Socket output, int background, int verbose, long timeout) {
		sendEnter_Group_Iterator(output, null, background, verbose, timeout);
	}

	/**
	 * Commands 116, 118 and 122 each take a long timeout after the common values. Their
	 * counterparts 117 and 119 carry only the common values.
	 */
	public static void sendEnter_Group_Iterator(Socket output, ZFrame routingId, int background, int verbose, long timeout) {
		SlCommand messageSend = new SlCommand(116);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setTimeout(timeout);
		messageSend.send(output);
	}

	public static void sendLeave_Group_Iterator(Socket output, int background, int verbose) {
		sendLeave_Group_Iterator(output, null, background, verbose);
	}

	/**
	 * Command 117 carries only the common values and has no timeout.
	 */
	public static void sendLeave_Group_Iterator(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(117);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendEnter_Member_Iterator(Socket output, int background, int verbose, long timeout) {
		sendEnter_Member_Iterator(output, null, background, verbose, timeout);
	}

	/**
	 * Command 118 has the same shape as 116 and differs only in id.
	 */
	public static void sendEnter_Member_Iterator(Socket output, ZFrame routingId, int background, int verbose, long timeout) {
		SlCommand messageSend = new SlCommand(118);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setTimeout(timeout);
		messageSend.send(output);
	}

	public static void sendLeave_Member_Iterator(Socket output, int background, int verbose) {
		sendLeave_Member_Iterator(output, null, background, verbose);
	}

	public static void sendLeave_Member_Iterator(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(119);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendJoin_Focus_Group(Socket output, int background, int verbose) {
		sendJoin_Focus_Group(output, null, background, verbose);
	}

	/**
	 * Commands 120 and 121 carry nothing beyond the common values.
	 */
	public static void sendJoin_Focus_Group(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(120);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendCall_Focus_Member(Socket output, int background, int verbose) {
		sendCall_Focus_Member(output, null, background, verbose);
	}

	public static void sendCall_Focus_Member(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(121);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendEnter_Broadcast_Iterator(Socket output, int background, int verbose, long timeout) {
		sendEnter_Broadcast_Iterator(output, null, background, verbose, timeout);
	}

	/**
	 * Command 122 sets a timeout after the common values, as 116 and 118 do.
	 */
	public static void sendEnter_Broadcast_Iterator(Socket output, ZFrame routingId, int background, int verbose, long timeout) {
		SlCommand messageSend = new SlCommand(122);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setTimeout(timeout);
		messageSend.send(output);
	}

	/**
	 * Short form that delegates with a null routing id to the routing-aware overload, as every
	 * other short form here does.
	 */
	public static void sendLeave_Broadcast_Iterator(Socket output, int background, int verbose) {
		sendLeave_Broadcast_Iterator(output, null, background, verbose);
	}

	public static void sendLeave_Broadcast_Iterator(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(123);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

    /*
     * Holds one command as a flat set of fields, of which only some matter for a given numeric id, and
     * makes independent copies of it. dup builds a new command with the same id and gives it the
     * routing frame returned by duplicate(). It then switches on id to carry over just the fields that
     * id uses: every id from 1 to 163 copies background and verbose, and most add a few more. Lists
     * are rebuilt as new ArrayLists, while strings, numbers and the chunk array are assigned directly.
     * Fields outside the chosen case are not carried over.
     */
    /**
     * Implements AutoCloseable, so an instance can be managed by try-with-resources; a copy from dup
     * is a distinct object, managed apart from its source.
     */
	//  Copy the routing id and the fields that belong to this command's id
	public SlCommand dup ()
	{
		// Starts from a command built with the same id; any field that the matching case does not
		// assign keeps whatever that constructor gives it.
		SlCommand command = new SlCommand (id);
		// A null routing id is left null in the copy; otherwise the copy holds the frame returned
		// by duplicate() rather than this command's own field.
		if (this.routingId != null)
			command.routingId = this.routingId.duplicate();
		// The cases are the only record of which fields belong to which id, so when an id starts
		// using another field it must be added here, or copies will quietly lack it. Example: for
		// id 13 the copy receives background, verbose, section, key, valueint and global, while
		// content, even if set on the source, keeps its constructor value.
		switch (this.id) {
		// Id 1 is the only id that carries version.
		case 1:
			command.background = this.background;
			command.verbose = this.verbose;
			command.version = this.version;
			break;
		// Ids 2 to 5 copy only the common pair, as do many later ids such as 10, 20 to 22 and 27.
		case 2:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 3:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 4:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 5:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 6 and 7 take valueint, while id 8 takes valueint8; a copy of id 6 does not get
		// valueint8 even if the source holds one.
		case 6:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint = this.valueint;
			break;
		case 7:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint = this.valueint;
			break;
		case 8:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint8 = this.valueint8;
			break;
		// Ids 9, 11, 26 and 28 carry only content beyond the common pair.
		case 9:
			command.background = this.background;
			command.verbose = this.verbose;
			command.content = this.content;
			break;
		case 10:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 11:
			command.background = this.background;
			command.verbose = this.verbose;
			command.content = this.content;
			break;
		// Ids 12 and 17 build a fresh ArrayList from items, so later changes to the copy's list
		// leave the source's list unchanged.
		case 12:
			command.background = this.background;
			command.verbose = this.verbose;
			command.items = new ArrayList<String> (this.items);
			break;
		// Ids 13 to 16 share section, key and global and differ only in the value they carry:
		// valueint for 13 and 14, valueint8 for 15, content for 16.
		case 13:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.valueint = this.valueint;
			command.global = this.global;
			break;
		case 14:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.valueint = this.valueint;
			command.global = this.global;
			break;
		case 15:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.valueint8 = this.valueint8;
			command.global = this.global;
			break;
		case 16:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.content = this.content;
			command.global = this.global;
			break;
		// Id 17 carries a list in place of a single value, next to section, key and global.
		case 17:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.global = this.global;
			command.items = new ArrayList<String> (this.items);
			break;
		// Id 18 copies section and key alone, without global or any value.
		case 18:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			break;
		// Id 19 is the widest of this group, carrying both integers, content and items at once;
		// items must be non-null here or the list copy throws.
		case 19:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.valueint = this.valueint;
			command.valueint8 = this.valueint8;
			command.content = this.content;
			command.items = new ArrayList<String> (this.items);
			break;
		case 20:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 21:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 22:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 23 and 24 share account and role; only 24 takes password too.
		case 23:
			command.background = this.background;
			command.verbose = this.verbose;
			command.account = this.account;
			command.role = this.role;
			break;
		case 24:
			command.background = this.background;
			command.verbose = this.verbose;
			command.account = this.account;
			command.password = this.password;
			command.role = this.role;
			break;
		case 25:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 26:
			command.background = this.background;
			command.verbose = this.verbose;
			command.content = this.content;
			break;
		case 27:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 28:
			command.background = this.background;
			command.verbose = this.verbose;
			command.content = this.content;
			break;
		case 29:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 30:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 31:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 32:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 33:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Id 34 is the first to carry gid; 59, 65, 107, 142 and 153 also copy it with nothing else
		// beyond the common pair.
		case 34:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 35:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 36 to 41 each copy id_list into a new list, so a null id_list on the source makes
		// dup throw for any of these ids.
		case 36:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 37:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 38:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 39:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 40:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 41:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 42:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 43:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 44 and 45 carry uuid; only 45 adds refuse_reason.
		case 44:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			break;
		case 45:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			command.refuse_reason = this.refuse_reason;
			break;
		case 46:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 47:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 48 to 50, 55 and 66 carry uid alone.
		case 48:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 49:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 50:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 51:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 52:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 53:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 54 and 56 copy the same three fields: uid, content and realtime.
		case 54:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			command.content = this.content;
			command.realtime = this.realtime;
			break;
		case 55:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 56:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			command.content = this.content;
			command.realtime = this.realtime;
			break;
		// Id 57 pairs uuid with cancel_reason rather than refuse_reason.
		case 57:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			command.cancel_reason = this.cancel_reason;
			break;
		case 58:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 59:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 60:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 61:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 62:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		// Id 63 carries name alone, as do 127, 139, 143, 146 and 147.
		case 63:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		// Oldpass and newpass are only ever copied together, under id 64.
		case 64:
			command.background = this.background;
			command.verbose = this.verbose;
			command.oldpass = this.oldpass;
			command.newpass = this.newpass;
			break;
		case 65:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 66:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 67:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 68:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 69:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 70:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 71:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 72:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 73:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 74:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 75:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 76 to 81 all carry the begin and count pair; they differ only in whether gid, online
		// or singleton come along.
		case 76:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			command.begin = this.begin;
			command.count = this.count;
			command.online = this.online;
			break;
		case 77:
			command.background = this.background;
			command.verbose = this.verbose;
			command.begin = this.begin;
			command.count = this.count;
			command.online = this.online;
			break;
		case 78:
			command.background = this.background;
			command.verbose = this.verbose;
			command.begin = this.begin;
			command.count = this.count;
			break;
		case 79:
			command.background = this.background;
			command.verbose = this.verbose;
			command.begin = this.begin;
			command.count = this.count;
			command.singleton = this.singleton;
			break;
		case 80:
			command.background = this.background;
			command.verbose = this.verbose;
			command.begin = this.begin;
			command.count = this.count;
			command.singleton = this.singleton;
			break;
		case 81:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			command.begin = this.begin;
			command.count = this.count;
			break;
		// Ids 82 and 84 take valueint, while 83 between them takes only the common pair.
		case 82:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint = this.valueint;
			break;
		case 83:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 84:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint = this.valueint;
			break;
		case 85:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 86:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Id 87 is the only id that carries sostype.
		case 87:
			command.background = this.background;
			command.verbose = this.verbose;
			command.sostype = this.sostype;
			break;
		case 88:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			break;
		case 89:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			break;
		case 90:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			break;
		case 91:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 92 to 99 all carry priority; the others in this run add content, file, duration,
		// uuid, or method, freq and amplitude.
		case 92:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.content = this.content;
			break;
		case 93:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 94:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.file = this.file;
			command.duration = this.duration;
			break;
		// Id 95 is the only id that copies method, freq and amplitude.
		case 95:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.method = this.method;
			command.freq = this.freq;
			command.amplitude = this.amplitude;
			command.duration = this.duration;
			break;
		case 96:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.uuid = this.uuid;
			break;
		case 97:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.uuid = this.uuid;
			break;
		case 98:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		// Ids 99 and 103 both carry paytype with priority; 99 adds file and 103 adds duration.
		case 99:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.file = this.file;
			command.paytype = this.paytype;
			break;
		case 100:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 101:
			command.background = this.background;
			command.verbose = this.verbose;
			command.duration = this.duration;
			break;
		// Id 102 takes file and content without priority.
		case 102:
			command.background = this.background;
			command.verbose = this.verbose;
			command.file = this.file;
			command.content = this.content;
			break;
		case 103:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.duration = this.duration;
			command.paytype = this.paytype;
			break;
		case 104:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 105:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 106:
			command.background = this.background;
			command.verbose = this.verbose;
			command.file = this.file;
			break;
		case 107:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		// Ids 108, 111 and 112 rebuild id_list; 111 and 112 also carry content.
		case 108:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 109:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			command.content = this.content;
			break;
		// Ids 109 and 110 copy the same pair, gid and content.
		case 110:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			command.content = this.content;
			break;
		case 111:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			command.content = this.content;
			break;
		case 112:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			command.content = this.content;
			break;
		case 113:
			command.background = this.background;
			command.verbose = this.verbose;
			command.msgname = this.msgname;
			break;
		// The chunk array is assigned, not cloned, so the copy and the source see the same bytes.
		case 114:
			command.background = this.background;
			command.verbose = this.verbose;
			command.msgname = this.msgname;
			command.chunk = this.chunk;
			break;
		case 115:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Timeout is carried alone by 116, 118, 122, 124 and 136, and with name by 126.
		case 116:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 117:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 118:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 119:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 120:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 121:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 122:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 123:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 124:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 125:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 126:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.timeout = this.timeout;
			break;
		case 127:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		// Ids 128 to 131 carry priority alone.
		case 128:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 129:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 130:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 131:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 132:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 133:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 134:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 135:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 136:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 137:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 138:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 139:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		// Id 140 is the only id pairing name with valueint.
		case 140:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.valueint = this.valueint;
			break;
		case 141:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 142:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 143:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		case 144:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 145:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 146:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		case 147:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		// Id 148 is the only id that copies persist, together with name and content.
		case 148:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.content = this.content;
			command.persist = this.persist;
			break;
		case 149:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 150:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 151:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 152:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 153:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 154:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Id 155 is the only id that copies port.
		case 155:
			command.background = this.background;
			command.verbose = this.verbose;
			command.port = this.port;
			command.gid = this.gid;
			command.priority = this.priority;
			break;
		case 156:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 157:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.content = this.content;
			break;
		// Id 158 rebuilds items next to name, so items must be non-null here, as for ids 12, 17
		// and 19.
		case 158:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.items = new ArrayList<String> (this.items);
			break;
		// Id 159 carries name together with section, key and content, but not global.
		case 159:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.section = this.section;
			command.key = this.key;
			command.content = this.content;
			break;
		case 160:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 161:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 162:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 163:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids outside 1 to 163, including 0 and negatives, land here: the copy has the id and the
		// routing frame but not even background or verbose.
		default:
			break;
		}
		// The copy is returned whether or not a case matched.
		return command;
	}

    /*
     * Holds the arguments of one client command as a flat set of private fields, with an integer id
     * that picks which command the object stands for, and turns them into readable text. The one
     * method, dump, switches on id and prints the command label. It then always prints background and
     * verbose, and after those only the fields that label uses, so for any given id most fields go
     * unprinted. Fields are shared between commands: content, valueint, name, gid, uuid and the two
     * lists each serve many labels. dump only reads the fields, so they must already hold their values
     * when it is called.
     */
    /**
     * One instance describes one command. The id field decides the label and which of the fields below
     * dump shows. A value stored in a field that the current label does not use is never printed,
     * whatever it holds.
     */
    /**
     * Prints the fields that belong to the command with the current id.
     */
    public void dump()
    {
        // Each case prints its label with println, then one line per field indented four spaces,
        // then breaks. Cases never fall through, so one call prints at most one label. The format
        // strings end in \n rather than %n, so lines end with a line feed on every platform. Field
        // text is passed as a %s argument and never as the format itself, so a percent sign inside
        // content or name prints literally.
        switch (id) {
        // Worked example: id 1 with background 0, verbose 2 and version null gives four lines:
        // VERSION:, background=0, verbose=2, and version= with nothing after the equals sign.
        case 1:
            System.out.println("VERSION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            // The null test chooses between two lines, so a missing value prints as version=
            // rather than version='null', which is what passing null to %s would give.
            if (version != null) {
                System.out.printf("    version='%s'\n", version);
            } else {
                System.out.printf("    version=\n");
            }

            break;
        // Cases 2 to 5 print only the label and the two shared fields.
        case 2:
            System.out.println("SERVER_VERSION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 3:
            System.out.println("CLIENT_VERSION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 4:
            System.out.println("OK:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 5:
            System.out.println("ERROR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Worked example: id 6 with background 1, verbose 0 and valueint 1 prints BOOL_RESULT:,
        // background=1, verbose=0, valueint=1. The result is numeric because the long slot is
        // formatted with %d.
        case 6:
            System.out.println("BOOL_RESULT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint=%d\n", valueint);

            break;
        case 7:
            System.out.println("INTEGER_RESULT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint=%d\n", valueint);

            break;
        // LONG_RESULT reads valueint8, not valueint, so a number stored in valueint is not shown
        // under this label.
        case 8:
            System.out.println("LONG_RESULT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint8=%d\n", valueint8);

            break;
        // STRING_RESULT and ITEM below print the same single content line with the same null
        // handling.
        case 9:
            System.out.println("STRING_RESULT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // GET_INTENT_LIST prints no list field, even though ITEM_LIST right after it does.
        case 10:
            System.out.println("GET_INTENT_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 11:
            System.out.println("ITEM:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // ITEM_LIST is the first label to print a list. It uses the shape shared by every items
        // and id_list line in this method.
        case 12:
            System.out.println("ITEM_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            // The list is printed on one line: the opening text, then a space and a quoted entry
            // for each element, then a space and the closing brace. With items holding a and b
            // this gives items={ 'a' 'b' }. With null or no items it gives items={ }.
            System.out.printf("    items={");
            // Testing for null skips the loop instead of throwing, which is why a null list and an
            // empty list produce the same line.
            if (items != null) {
                for(String item : items) {
                    // An element that is itself null goes straight to %s and prints as 'null'
                    // inside quotes. The top-level string fields are tested first and never print
                    // that way.
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // The four SET_CONFIG value labels share a section, key, value, global layout. They differ
        // only in the value slot: valueint for BOOL and NUMBER, valueint8 for NUMBER8, content for
        // STRING.
        case 13:
            System.out.println("SET_CONFIG_BOOL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            // SET_CONFIG_BOOL prints the same valueint slot that SET_CONFIG_NUMBER prints, so the
            // two dumps differ only in their label.
            System.out.printf("    valueint=%d\n", valueint);
            System.out.printf("    global=%d\n", global);

            break;
        case 14:
            System.out.println("SET_CONFIG_NUMBER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            System.out.printf("    valueint=%d\n", valueint);
            System.out.printf("    global=%d\n", global);

            break;
        case 15:
            System.out.println("SET_CONFIG_NUMBER8:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            System.out.printf("    valueint8=%d\n", valueint8);
            System.out.printf("    global=%d\n", global);

            break;
        case 16:
            System.out.println("SET_CONFIG_STRING:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    global=%d\n", global);

            break;
        case 17:
            // SET_CONFIG_STRING_LIST keeps section and key, but its value is the items list
            // instead of a scalar slot.
            System.out.println("SET_CONFIG_STRING_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            // Here global is printed before the list, so the multi-entry items line is the last
            // line of the block.
            System.out.printf("    global=%d\n", global);
            System.out.printf("    items={");
            if (items != null) {
                for(String item : items) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 18:
            // GET_CONFIG prints only the lookup pair, section and key, and no value slot.
            System.out.println("GET_CONFIG:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }

            break;
        // CONFIG_ITEM prints every value slot at once, valueint, valueint8, content and items in
        // that order, so its dump shows all four whatever their state.
        case 19:
            System.out.println("CONFIG_ITEM:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            System.out.printf("    valueint=%d\n", valueint);
            System.out.printf("    valueint8=%d\n", valueint8);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    items={");
            if (items != null) {
                for(String item : items) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 20:
            System.out.println("IS_STARTUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // LOGIN and LOGOUT print neither account nor password; only ACCOUNT and SET_ACCOUNT show
        // account.
        case 21:
            System.out.println("LOGIN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 22:
            System.out.println("LOGOUT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // ACCOUNT prints account and role and has no password line at all.
        case 23:
            System.out.println("ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (account != null) {
                System.out.printf("    account='%s'\n", account);
            } else {
                System.out.printf("    account=\n");
            }
            System.out.printf("    role=%d\n", role);

            break;
        case 24:
            System.out.println("SET_ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (account != null) {
                System.out.printf("    account='%s'\n", account);
            } else {
                System.out.printf("    account=\n");
            }
            // the password itself is not printed
            if (password != null) {
                // The fixed text '***' is printed whatever the password is, so even its length
                // cannot be read from the output.
                System.out.printf("    password='***'\n");
            } else {
                System.out.printf("    password=\n");
            }
            System.out.printf("    role=%d\n", role);

            break;
        // GET_ACCOUNT prints no account line; the account appears only under ACCOUNT and
        // SET_ACCOUNT.
        case 25:
            System.out.println("GET_ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // LOGIN_MODE and SET_LOGIN_MODE both print the mode through content, while GET_LOGIN_MODE
        // in between prints none.
        case 26:
            System.out.println("LOGIN_MODE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        case 27:
            System.out.println("GET_LOGIN_MODE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 28:
            System.out.println("SET_LOGIN_MODE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // Cases 29 to 33 carry no fields in the dump beyond background and verbose.
        case 29:
            System.out.println("GET_PASSWORD_MD5:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 30:
            System.out.println("SET_AUTO_LOGIN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 31:
            System.out.println("CLEAR_AUTO_LOGIN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 32:
            System.out.println("IS_AUTO_LOGIN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 33:
            System.out.println("FEATURE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // JOIN_GROUP shows gid, but LEAVE_GROUP right after it prints no group field.
        case 34:
            System.out.println("JOIN_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        case 35:
            System.out.println("LEAVE_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // The six contact-invite labels, 36 to 41, all print id_list whether their name says ID or
        // ACCOUNT. The entries print as the strings they are.
        case 36:
            System.out.println("INVITE_CONTACT_BY_ID:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 37:
            System.out.println("INVITE_CONTACT_BY_ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 38:
            System.out.println("REMOVE_CONTACT_BY_ID:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 39:
            System.out.println("REMOVE_CONTACT_BY_ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 40:
            System.out.println("ACCEPT_CONTACT_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 41:
            System.out.println("REFUSE_CONTACT_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // The LAST variants, 42, 43, 46 and 47, print no target. The USER variants, 48 to 50, add
        // uid.
        case 42:
            System.out.println("ACCEPT_LAST_CONTACT_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 43:
            System.out.println("REFUSE_LAST_CONTACT_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // ACCEPT_CALL_INVITE and REFUSE_CALL_INVITE both print uuid, and only the refusal also
        // prints refuse_reason.
        case 44:
            System.out.println("ACCEPT_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 45:
            System.out.println("REFUSE_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);
            System.out.printf("    refuse_reason=%d\n", refuse_reason);

            break;
        case 46:
            System.out.println("ACCEPT_LAST_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 47:
            System.out.println("REFUSE_LAST_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 48:
            System.out.println("ACCEPT_USER_LAST_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        case 49:
            System.out.println("REFUSE_USER_LAST_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        case 50:
            System.out.println("CANCEL_LAST_CALL_INVITE_TO_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        // The three SPEAK labels, 51 to 53, print nothing beyond the two shared fields.
        case 51:
            System.out.println("START_SPEAK:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 52:
            System.out.println("STOP_SPEAK:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 53:
            System.out.println("SWITCH_SPEAK:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // WHISPER_CALL and SEND_CALL_INVITE print the same fields in the same order: uid, content,
        // then realtime.
        case 54:
            System.out.println("WHISPER_CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    realtime=%d\n", realtime);

            break;
        case 55:
            // SINGLE_CALL prints only uid and has no content or realtime line.
            System.out.println("SINGLE_CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        case 56:
            System.out.println("SEND_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    realtime=%d\n", realtime);

            break;
        // CANCEL_WHISPER_CALL prints uuid and cancel_reason, not the uid that WHISPER_CALL prints.
        case 57:
            System.out.println("CANCEL_WHISPER_CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);
            System.out.printf("    cancel_reason=%d\n", cancel_reason);

            break;
        // CALL, CRITICAL_CALL, WATCH_GROUP and STOP_WATCH_GROUP print their targets as id_list,
        // while HANG_UP between them prints a single gid.
        case 58:
            System.out.println("CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 59:
            System.out.println("HANG_UP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        case 60:
            System.out.println("CRITICAL_CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 61:
            System.out.println("WATCH_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 62:
            System.out.println("STOP_WATCH_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // CHANGE_NAME prints the name in clear, unlike the masked passwords in the next case.
        case 63:
            System.out.println("CHANGE_NAME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        // The two password tests are independent, so the dump can read oldpass='***' and newpass=
        // when only the new value is null.
        case 64:
            System.out.println("CHANGE_PASSWORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            // the passwords themselves are not printed
            if (oldpass != null) {
                System.out.printf("    oldpass='***'\n");
            } else {
                System.out.printf("    oldpass=\n");
            }
            if (newpass != null) {
                System.out.printf("    newpass='***'\n");
            } else {
                System.out.printf("    newpass=\n");
            }

            break;
        case 65:
            System.out.println("GET_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        // GET_USER takes uid, while GET_GROUP just above it takes gid.
        case 66:
            System.out.println("GET_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        // Cases 67 to 75 are queries that print only the shared fields.
        case 67:
            System.out.println("GET_ALL_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 68:
            System.out.println("GET_CURRENT_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 69:
            System.out.println("GET_CURRENT_GID:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 70:
            System.out.println("GET_CURRENT_GROUP_TYPE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 71:
            System.out.println("GET_MYSELF:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 72:
            System.out.println("IS_ONLINE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 73:
            System.out.println("IS_AUDIO_ENABLED:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 74:
            System.out.println("GROUP_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 75:
            System.out.println("WATCH_GROUP_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Worked example: gid 7, begin 0, count 20 and online 1 print as gid=7, begin=0, count=20,
        // online=1, in that order. No range check is made, so any stored numbers print unchanged.
        case 76:
            System.out.println("MEMBER_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);
            System.out.printf("    online=%d\n", online);

            break;
        // CONTACT_LIST has the MEMBER_LIST layout without gid.
        case 77:
            System.out.println("CONTACT_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);
            System.out.printf("    online=%d\n", online);

            break;
        // BROADCAST_LIST prints only the begin and count range, with neither online nor singleton.
        case 78:
            System.out.println("BROADCAST_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);

            break;
        // The two invite lists, 79 and 80, print singleton where the member and contact lists
        // print online.
        case 79:
            System.out.println("CONTACT_INVITE_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);
            System.out.printf("    singleton=%d\n", singleton);

            break;
        case 80:
            System.out.println("CALL_INVITE_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);
            System.out.printf("    singleton=%d\n", singleton);

            break;
        // SPEECH_LIST is scoped by gid like MEMBER_LIST, but it prints no online line.
        case 81:
            System.out.println("SPEECH_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);

            break;
        // VOLUME and SET_VOLUME show the level through valueint. GET_VOLUME, VOLUME_UP and
        // VOLUME_DOWN print no level.
        case 82:
            System.out.println("VOLUME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint=%d\n", valueint);

            break;
        case 83:
            System.out.println("GET_VOLUME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 84:
            System.out.println("SET_VOLUME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint=%d\n", valueint);

            break;
        case 85:
            System.out.println("VOLUME_UP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 86:
            System.out.println("VOLUME_DOWN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 87:
            // SOS prints sostype. The three labels after it print uuid instead.
            System.out.println("SOS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    sostype=%d\n", sostype);

            break;
        case 88:
            System.out.println("PROCESS_SOS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 89:
            System.out.println("CLOSE_SOS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 90:
            System.out.println("GET_SOS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 91:
            System.out.println("GET_SOS_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // In every playback label, priority comes right after the shared fields, followed by
        // whatever that label plays from.
        case 92:
            System.out.println("PLAY_TTS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // STOP_TTS prints priority alone and no content.
        case 93:
            System.out.println("STOP_TTS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        // PLAY_WAV prints file and then duration.
        case 94:
            System.out.println("PLAY_WAV:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            if (file != null) {
                System.out.printf("    file='%s'\n", file);
            } else {
                System.out.printf("    file=\n");
            }
            System.out.printf("    duration=%d\n", duration);

            break;
        // PLAY_TONE is the only label that uses method, freq and amplitude, and it prints duration
        // last. With freq 800, amplitude 50 and duration 200, the last three lines read freq=800,
        // amplitude=50, duration=200.
        case 95:
            System.out.println("PLAY_TONE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            if (method != null) {
                System.out.printf("    method='%s'\n", method);
            } else {
                System.out.printf("    method=\n");
            }
            System.out.printf("    freq=%d\n", freq);
            System.out.printf("    amplitude=%d\n", amplitude);
            System.out.printf("    duration=%d\n", duration);

            break;
        // PLAY_BROADCAST and PLAY_SPEECH both print priority and then uuid.
        case 96:
            System.out.println("PLAY_BROADCAST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 97:
            System.out.println("PLAY_SPEECH:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        // PLAY_LAST_RECORD prints priority only.
        case 98:
            System.out.println("PLAY_LAST_RECORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        // PLAY_FOOLISH_FILE prints file and then paytype, each with its own null test.
        case 99:
            System.out.println("PLAY_FOOLISH_FILE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            if (file != null) {
                System.out.printf("    file='%s'\n", file);
            } else {
                System.out.printf("    file=\n");
            }
            if (paytype != null) {
                System.out.printf("    paytype='%s'\n", paytype);
            } else {
                System.out.printf("    paytype=\n");
            }

            break;
        // STOP_PLAY_FILE prints no priority, unlike the PLAY labels before it.
        case 100:
            System.out.println("STOP_PLAY_FILE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // VIBRATE prints duration as its only field.
        case 101:
            System.out.println("VIBRATE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    duration=%d\n", duration);

            break;
        // WRITE_SERIAL prints file and then content. Content goes in through %s, so any bytes of
        // formatting syntax inside it print as plain text.
        case 102:
            System.out.println("WRITE_SERIAL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (file != null) {
                System.out.printf("    file='%s'\n", file);
            } else {
                System.out.printf("    file=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // START_RECORD prints priority, duration and paytype. STOP_RECORD and LAST_RECORD after it
        // print none of these.
        case 103:
            System.out.println("START_RECORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            System.out.printf("    duration=%d\n", duration);
            if (paytype != null) {
                System.out.printf("    paytype='%s'\n", paytype);
            } else {
                System.out.printf("    paytype=\n");
            }

            break;
        case 104:
            System.out.println("STOP_RECORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 105:
            System.out.println("LAST_RECORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // CONVERT_RECORD_FOOLISH prints file only.
        case 106:
            System.out.println("CONVERT_RECORD_FOOLISH:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (file != null) {
                System.out.printf("    file='%s'\n", file);
            } else {
                System.out.printf("    file=\n");
            }

            break;
        // The record broadcast has a group form that prints gid and a user form, the next case,
        // that prints id_list.
        case 107:
            System.out.println("BROADCAST_LAST_RECORD_TO_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        case 108:
            System.out.println("BROADCAST_LAST_RECORD_TO_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // The group speech and text labels, 109 and 110, print gid and then content.
        case 109:
            System.out.println("BROADCAST_SPEECH_TO_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        case 110:
            System.out.println("BROADCAST_TEXT_TO_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // The user speech and text labels, 111 and 112, print the id_list line first and content
        // after it.
        case 111:
            System.out.println("BROADCAST_SPEECH_TO_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        case 112:
            System.out.println("BROADCAST_TEXT_TO_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // Both custom-message labels print msgname only. SEND_CUSTOM_MESSAGE shows no body field.
        case 113:
            System.out.println("REGISTER_CUSTOM_MESSAGE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (msgname != null) {
                System.out.printf("    msgname='%s'\n", msgname);
            } else {
                System.out.printf("    msgname=\n");
            }

            break;
        case 114:
            System.out.println("SEND_CUSTOM_MESSAGE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (msgname != null) {
                System.out.printf("    msgname='%s'\n", msgname);
            } else {
                System.out.printf("    msgname=\n");
            }

            break;
        case 115:
            // RESET_NORMAL_STATUS prints only the shared fields.
            System.out.println("RESET_NORMAL_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Each ENTER_*_ITERATOR label prints timeout, and its LEAVE partner prints nothing more.
        // The same pattern repeats for group, member, broadcast and speech.
        case 116:
            System.out.println("ENTER_GROUP_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 117:
            System.out.println("LEAVE_GROUP_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 118:
            System.out.println("ENTER_MEMBER_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 119:
            System.out.println("LEAVE_MEMBER_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // JOIN_FOCUS_GROUP and CALL_FOCUS_MEMBER print no target fields.
        case 120:
            System.out.println("JOIN_FOCUS_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 121:
            System.out.println("CALL_FOCUS_MEMBER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 122:
            System.out.println("ENTER_BROADCAST_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 123:
            System.out.println("LEAVE_BROADCAST_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 124:
            System.out.println("ENTER_SPEECH_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 125:
            System.out.println("LEAVE_SPEECH_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // ENTER_CUSTOM_STATUS prints name and then timeout, while LEAVE_CUSTOM_STATUS prints name
        // alone.
        case 126:
            System.out.println("ENTER_CUSTOM_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 127:
            System.out.println("LEAVE_CUSTOM_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        // Cases 128 to 131 print priority as their only extra field.
        case 128:
            System.out.println("PLAY_FOCUS_BROADCAST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        case 129:
            System.out.println("PLAY_FOCUS_SPEECH:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        case 130:
            System.out.println("PLAY_LAST_BROADCAST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        case 131:
            System.out.println("PLAY_LAST_SPEECH:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        // The four FOCUS movement labels, 132 to 135, print only the shared fields.
        case 132:
            System.out.println("FOCUS_FIRST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 133:
            System.out.println("FOCUS_LAST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 134:
            System.out.println("FOCUS_NEXT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 135:
            System.out.println("FOCUS_PREV:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // FORCE_REPORT_LOCATION prints timeout, and STOP_FORCE_REPORT_LOCATION prints nothing
        // more.
        case 136:
            System.out.println("FORCE_REPORT_LOCATION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 137:
            System.out.println("STOP_FORCE_REPORT_LOCATION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 138:
            System.out.println("IS_IDLE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 139:
            // LED_CONTROL prints name only, while LED_THEME prints name and then valueint.
            System.out.println("LED_CONTROL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        case 140:
            System.out.println("LED_THEME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            System.out.printf("    valueint=%d\n", valueint);

            break;
        case 141:
            System.out.println("LED_THEME_STOP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // GET_GROUP_STATUS prints gid only.
        case 142:
            System.out.println("GET_GROUP_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        // GET_REMOTE_SERVICE prints name, while REMOTE_SERVICE_LIST prints nothing more.
        case 143:
            System.out.println("GET_REMOTE_SERVICE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        case 144:
            System.out.println("REMOTE_SERVICE_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 145:
            System.out.println("ACCOUNT_EXPIRED:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 146:
            // VARIABLE and VARIABLE_NUMBER print only name, with no value slot.
            System.out.println("VARIABLE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        case 147:
            System.out.println("VARIABLE_NUMBER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        // SET_VARIABLE prints name, content and persist, in that order.
        case 148:
            System.out.println("SET_VARIABLE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    persist=%d\n", persist);

            break;
        case 149:
            System.out.println("GET_UI_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Of the SYNCH labels, 150 to 154, only SYNCH_MEMBER adds a field, gid.
        case 150:
            System.out.println("SYNCH_GROUP_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 151:
            System.out.println("SYNCH_WATCH_GROUP_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 152:
            System.out.println("SYNCH_CONTACTS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 153:
            System.out.println("SYNCH_MEMBER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        case 154:
            System.out.println("SYNCH_DEPARTMENT_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // LOAD_REPLAYER is the only label that prints port. It follows with gid and priority.
        case 155:
            System.out.println("LOAD_REPLAYER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    port=%d\n", port);
            System.out.printf("    gid=%d\n", gid);
            System.out.printf("    priority=%d\n", priority);

            break;
        case 156:
            System.out.println("SHUTDOWN_REPLAYER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // REPORT_LIST_ITEM prints name and content.
        case 157:
            System.out.println("REPORT_LIST_ITEM:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // REPORT_LIST_ITEMS prints name followed by the items line.
        case 158:
            System.out.println("REPORT_LIST_ITEMS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            System.out.printf("    items={");
            if (items != null) {
                for(String item : items) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // REPORT_OBJECT_ITEM prints name, section, key and content, each with its own null test.
        case 159:
            System.out.println("REPORT_OBJECT_ITEM:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // The last four labels print only the shared fields. Id 163 is the highest id that
        // produces output.
        case 160:
            System.out.println("ACTIVE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 161:
            System.out.println("PASSIVE_ACTIVE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 162:
            System.out.println("BUSY_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 163:
            System.out.println("UPDATE_DSP_CONFIG:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Any id outside 1 to 163 lands here and prints nothing, so an id of 0 gives an empty
        // dump.
        default:
            break;
        }
    }

    /*
     * Holds the values of one command as a mutable record: a routing frame plus numeric, text, list
     * and byte-array fields, each with its own getter and setter. Text setters build their value with
     * String.format, and list fields are either grown one formatted string at a time or replaced
     * wholesale by a copy. The routing frame is the only owned resource: setting it destroys the frame
     * held before and keeps a duplicate of the one given. No field depends on another, so setters may
     * be called in any order, and unset fields read as 0 or null.
     */
    /**
     * Numeric fields start at 0 and object fields start at null, so a getter called before its setter
     * returns one of those defaults. close() is empty, so try-with-resources leaves routingId alive
     * and does not destroy it.
     */
//  --------------------------------------------------------------------------
//  Closing releases nothing

    @Override
    public void close ()
    {
    }

//  --------------------------------------------------------------------------
//  Get/set the routing_id field

    public ZFrame routingId ()
    {
        // Returns the stored frame itself, so a caller that destroys it also destroys the frame
        // this object holds.
        return routingId;
    }
    
    /**
     * Replaces the held frame; the caller keeps ownership of the frame it passes in and may
     * destroy it afterwards.
     */
    public void setRoutingId (ZFrame frame)
    {
        // Destroys the previous frame first, so repeated calls hold only one frame at a time. A
        // null argument throws NullPointerException at duplicate(), after the old frame has
        // already been destroyed.
        if (routingId != null)
            routingId.destroy ();
        // Duplicating separates this copy from the caller's frame, so destroying either one leaves
        // the other intact.
        routingId = frame.duplicate ();
    }

//  --------------------------------------------------------------------------
//  Get/set the id field

    public int id ()
    {
        return id;
    }
    
    public void setId (int id)
    {
        // Any int, including negative values, is stored unchanged.
        this.id = id;
    }

//  --------------------------------------------------------------------------
//  Get/set the background field

    public int background ()
    {
        return background;
    }
    
    public void setBackground (int background)
    {
        this.background = background;
    }

//  --------------------------------------------------------------------------
//  Get/set the verbose field

    public int verbose ()
    {
        return verbose;
    }
    
    public void setVerbose (int verbose)
    {
        this.verbose = verbose;
    }

//  --------------------------------------------------------------------------
//  Get/set the version field

    public String version ()
    {
        return version;
    }
    
    /**
     * The first argument is a format pattern, so setVersion("%d.%d", 1, 2) stores "1.2". Text that
     * contains '%' must be passed as setVersion("%s", text) to be stored literally.
     */
    public void setVersion (String format, Object ... args)
    {
        //  Format into newly allocated string
        version = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the valueint field

    public long valueint ()
    {
        return valueint;
    }
    
    public void setValueint (long valueint)
    {
        // No range check is made; the value goes into a long as given.
        this.valueint = valueint;
    }

//  --------------------------------------------------------------------------
//  Get/set the valueint8 field

    public long valueint8 ()
    {
        return valueint8;
    }
    
    public void setValueint8 (long valueint8)
    {
        this.valueint8 = valueint8;
    }

//  --------------------------------------------------------------------------
//  Get/set the content field

    public String content ()
    {
        return content;
    }
    
    /**
     * Same formatting rule as setVersion: setContent("%s", text) keeps any '%' characters in text
     * unchanged.
     */
    public void setContent (String format, Object ... args)
    {
        //  Format into newly allocated string
        content = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the items field

    public List <String> items ()
    {
        // Returns the live list, not a copy, so additions made through it change this command.
        return items;
    }
    
    /**
     * Creates the list on first use. For example, appendItems("a%d", 1) followed by
     * appendItems("b") leaves ["a1", "b"].
     */
    public void appendItems (String format, Object ... args)
    {
        //  Format into newly allocated string
        String string = String.format (format, args);

        //  Attach string to list
        if (items == null)
            items = new ArrayList <String> ();
        // Insertion order is kept and duplicates are not filtered, so appending "x" twice stores
        // two entries.
        items.add (string);
    }

    /**
     * Discards anything appended so far and copies value, so later changes to the caller's list do
     * not show here. A null value throws NullPointerException from the ArrayList constructor.
     */
    public void setItems (List <String> value)
    {
        items = new ArrayList <String> (value);
    }

//  --------------------------------------------------------------------------
//  Get/set the section field

    public String section ()
    {
        return section;
    }
    
    /**
     * Formats like the other text setters, so a literal '%' needs a "%s" pattern.
     */
    public void setSection (String format, Object ... args)
    {
        //  Format into newly allocated string
        section = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the key field

    public String key ()
    {
        return key;
    }
    
    /**
     * Key text goes through String.format like every other text field.
     */
    public void setKey (String format, Object ... args)
    {
        //  Format into newly allocated string
        key = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the global field

    public int global ()
    {
        return global;
    }
    
    public void setGlobal (int global)
    {
        this.global = global;
    }

//  --------------------------------------------------------------------------
//  Get/set the account field

    public String account ()
    {
        return account;
    }
    
    /**
     * The formatted account text replaces any earlier value.
     */
    public void setAccount (String format, Object ... args)
    {
        //  Format into newly allocated string
        account = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the role field

    public long role ()
    {
        return role;
    }
    
    public void setRole (long role)
    {
        this.role = role;
    }

//  --------------------------------------------------------------------------
//  Get/set the password field

    public String password ()
    {
        return password;
    }
    
    /**
     * The formatted password is kept as an ordinary String field for as long as the command
     * exists.
     */
    public void setPassword (String format, Object ... args)
    {
        //  Format into newly allocated string
        password = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the gid field

    public long gid ()
    {
        return gid;
    }
    
    public void setGid (long gid)
    {
        this.gid = gid;
    }

//  --------------------------------------------------------------------------
//  Get/set the id_list field

    public List <String> id_list ()
    {
        // Returns the live list or null, just as items() does.
        return id_list;
    }
    
    /**
     * Creates id_list lazily and appends one formatted entry. Duplicates and order are kept, as in
     * appendItems.
     */
    public void appendId_List (String format, Object ... args)
    {
        //  Format into newly allocated string
        String string = String.format (format, args);

        //  Attach string to list
        if (id_list == null)
            id_list = new ArrayList <String> ();
        id_list.add (string);
    }

    public void setId_List (List <String> value)
    {
        // Copies the given list and replaces all earlier entries. A null value throws
        // NullPointerException.
        id_list = new ArrayList <String> (value);
    }

//  --------------------------------------------------------------------------
//  Get/set the uuid field

    public long uuid ()
    {
        return uuid;
    }
    
    public void setUuid (long uuid)
    {
        this.uuid = uuid;
    }

//  --------------------------------------------------------------------------
//  Get/set the refuse_reason field

    public long refuse_reason ()
    {
        return refuse_reason;
    }
    
    /**
     * The reason is stored exactly as given; no set of allowed codes is checked here.
     */
    public void setRefuse_Reason (long refuse_reason)
    {
        this.refuse_reason = refuse_reason;
    }

//  --------------------------------------------------------------------------
//  Get/set the uid field

    public long uid ()
    {
        return uid;
    }
    
    public void setUid (long uid)
    {
        this.uid = uid;
    }

//  --------------------------------------------------------------------------
//  Get/set the realtime field

    public int realtime ()
    {
        return realtime;
    }
    
    public void setRealtime (int realtime)
    {
        this.realtime = realtime;
    }

//  --------------------------------------------------------------------------
//  Get/set the cancel_reason field

    public long cancel_reason ()
    {
        return cancel_reason;
    }
    
    /**
     * Stored unchanged, like refuse_reason.
     */
    public void setCancel_Reason (long cancel_reason)
    {
        this.cancel_reason = cancel_reason;
    }

//  --------------------------------------------------------------------------
//  Get/set the name field

    public String name ()
    {
        return name;
    }
    
    /**
     * The formatted name replaces any earlier name.
     */
    public void setName (String format, Object ... args)
    {
        //  Format into newly allocated string
        name = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the oldpass field

    public String oldpass ()
    {
        return oldpass;
    }
    
    /**
     * oldpass and newpass are independent fields; nothing here compares them or requires both to
     * be set.
     */
    public void setOldpass (String format, Object ... args)
    {
        //  Format into newly allocated string
        oldpass = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the newpass field

    public String newpass ()
    {
        return newpass;
    }
    
    public void setNewpass (String format, Object ... args)
    {
        //  Format into newly allocated string
        newpass = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the begin field

    public long begin ()
    {
        return begin;
    }
    
    /**
     * begin and count are not checked against each other, so any pair of longs is accepted.
     */
    public void setBegin (long begin)
    {
        this.begin = begin;
    }

//  --------------------------------------------------------------------------
//  Get/set the count field

    public long count ()
    {
        return count;
    }
    
    public void setCount (long count)
    {
        this.count = count;
    }

//  --------------------------------------------------------------------------
//  Get/set the online field

    public int online ()
    {
        return online;
    }
    
    public void setOnline (int online)
    {
        this.online = online;
    }

//  --------------------------------------------------------------------------
//  Get/set the singleton field

    public int singleton ()
    {
        return singleton;
    }
    
    public void setSingleton (int singleton)
    {
        this.singleton = singleton;
    }

//  --------------------------------------------------------------------------
//  Get/set the sostype field

    public long sostype ()
    {
        return sostype;
    }
    
    /**
     * Stored unchanged; no set of allowed values is checked.
     */
    public void setSostype (long sostype)
    {
        this.sostype = sostype;
    }

//  --------------------------------------------------------------------------
//  Get/set the priority field

    public int priority ()
    {
        return priority;
    }
    
    public void setPriority (int priority)
    {
        this.priority = priority;
    }

//  --------------------------------------------------------------------------
//  Get/set the file field

    public String file ()
    {
        return file;
    }
    
    /**
     * The file text is formatted like every other text field; no path check is made.
     */
    public void setFile (String format, Object ... args)
    {
        //  Format into newly allocated string
        file = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the duration field

    public long duration ()
    {
        return duration;
    }
    
    public void setDuration (long duration)
    {
        this.duration = duration;
    }

//  --------------------------------------------------------------------------
//  Get/set the method field

    public String method ()
    {
        return method;
    }
    
    /**
     * The formatted method text replaces any earlier value.
     */
    public void setMethod (String format, Object ... args)
    {
        //  Format into newly allocated string
        method = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the freq field

    public int freq ()
    {
        return freq;
    }
    
    /**
     * freq and amplitude are plain ints with no range limits applied here.
     */
    public void setFreq (int freq)
    {
        this.freq = freq;
    }

//  --------------------------------------------------------------------------
//  Get/set the amplitude field

    public int amplitude ()
    {
        return amplitude;
    }
    
    public void setAmplitude (int amplitude)
    {
        this.amplitude = amplitude;
    }

//  --------------------------------------------------------------------------
//  Get/set the paytype field

    public String paytype ()
    {
        return paytype;
    }
    
    public void setPaytype (String format, Object ... args)
    {
        //  Format into newly allocated string
        paytype = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the msgname field

    public String msgname ()
    {
        return msgname;
    }
    
    /**
     * A msgname containing '%' must be passed through a "%s" pattern to be stored literally.
     */
    public void setMsgname (String format, Object ... args)
    {
        //  Format into newly allocated string
        msgname = String.format (format, args);
    }

//  --------------------------------------------------------------------------
//  Get/set the chunk field

    public byte[] chunk ()
    {
        // Returns the stored array itself, so changes to its bytes also change this command's
        // chunk.
        return chunk;
    }
    
    /**
     * Stores the reference without copying, so later writes to the caller's array show up here.
     * Null is accepted and makes chunk() return null.
     */
    public void setChunk (byte[] chunk)
    {
        this.chunk = chunk;
    }

//  --------------------------------------------------------------------------
//  Get/set the timeout field

    public long timeout ()
    {
        return timeout;
    }
    
    /**
     * Any long, including zero or negative values, is stored unchanged.
     */
    public void setTimeout (long timeout)
    {
        this.timeout = timeout;
    }

//  --------------------------------------------------------------------------
//  Get/set the persist field

    public int persist ()
    {
        return persist;
    }
    
    public void setPersist (int persist)
    {
        this.persist = persist;
    }

//  --------------------------------------------------------------------------
//  Get/set the port field

    public int port ()
    {
        return port;
    }
    
    /**
     * No check is made that the value is a valid port number; any int is kept.
     */
    public void setPort (int port)
    {
        this.port = port;
    }

    /*
     * Serializes a command as JSON containing only the fields that command uses, taken from one wide
     * field bag. POJO declares the union of every field any command might carry. POJOExclusionStrategy
     * is built with an integer command id and, when registered with Gson, is asked about each field by
     * name. It keeps the fields on that id's whitelist and skips the rest, so the same POJO type
     * produces a different JSON shape per command. The strategy only sees field names, never values,
     * so the command id must be given to the strategy separately from anything stored in the POJO.
     */
    /**
     * The four private fields have no accessors declared here; their names overlap with POJO field
     * names, which matters because the strategy below matches by name alone.
     */
    // Serializes only the fields that the command with the given id carries; "id" is always kept.
    private static class POJOExclusionStrategy implements ExclusionStrategy {
        /**
         * Fixed at construction, so one strategy instance always filters for a single command;
         * another command id needs another instance (and a Gson built with it).
         */
        private final int _id;
        /**
         * Accepts any int without checking; an id with no branch below is not rejected here but
         * later causes every field except id to be skipped.
         */
        public POJOExclusionStrategy(int id) {
            this._id = id;
        }

        /**
         * Gson calls this once per field; true drops the field from the output and false keeps it,
         * so each branch below returns the negation of "this name is on the whitelist".
         */
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // This is the Java field name as declared, compared case-sensitively with equals, so
            // renaming a POJO field silently moves it off every whitelist that spells the old
            // name.
            String name = f.getName();
            // Checked before any branch on _id, so id survives even for command ids that have no
            // branch and would otherwise drop everything.
            if( name.equals("id") ) {
                return false;
            }
            // Every branch lists background and verbose, then adds that command's own fields.
            // Example: with _id 6, field valueint matches, so the result is !(true) = false and
            // the field is kept. Field content does not match, so the result is !(false) = true
            // and it is skipped.
            if( _id == 1 ) {
                // Command 1 is the only one that keeps version.
                return !( name.equals("background") || name.equals("verbose") || name.equals("version"));
            } else if( _id == 2 ) {
                // Commands 2 to 5, and many later ids, list only the common pair, so they
                // serialize as id, background and verbose.
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 3 ) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 4 ) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 5 ) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 6 ) {
                // Commands 6 and 7 add valueint; command 8 below picks valueint8 instead, and both
                // are long fields in POJO.
                return !( name.equals("background") || name.equals("verbose") || name.equals("valueint"));
            } else if( _id == 7 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("valueint"));
            } else if( _id == 8 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("valueint8"));
            } else if( _id == 9 ) {
                // Commands 9 and 11 add content; command 12 adds the items list instead.
                return !( name.equals("background") || name.equals("verbose") || name.equals("content"));
            } else if( _id == 10 ) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 11 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("content"));
            } else if( _id == 12 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("items"));
            } else if( _id == 13 ) {
                // Commands 13 to 17 share section, key and global and differ only in the value
                // field: valueint for 13 and 14, valueint8 for 15, content for 16, items for 17.
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("valueint") || name.equals("global") );
            } else if( _id == 14 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("valueint") || name.equals("global") );
            } else if( _id == 15 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("valueint8") || name.equals("global") );
            } else if( _id == 16 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("content") || name.equals("global") );
            } else if( _id == 17 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("global") || name.equals("items"));
            } else if( _id == 18 ) {
                // Command 18 keeps section and key but neither global nor any value field.
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key"));
            } else if( _id == 19 ) {
                // Command 19 is the widest of the section/key group: all four value fields,
                // valueint, valueint8, content and items, are kept, but global is not.
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key") || name.equals("valueint") || name.equals("valueint8") || name.equals("content") || name.equals("items") );
            } else if( _id ==20) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==21) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==22) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==23) {
                // Command 23 keeps account and role; command 24 adds password, the only branch
                // that lists it.
                return !( name.equals("background") || name.equals("verbose") || name.equals("account") || name.equals("role"));
            } else if( _id ==24) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("account") || name.equals("password") || name.equals("role") );
            } else if( _id ==25) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==26) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("content") );
            } else if( _id ==27) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==28) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("content") );
            } else if( _id ==29) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==30) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==31) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==32) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==33) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==34) {
                // gid is kept by 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155; in every
                // other command a set gid is dropped.
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid"));
            } else if( _id ==35) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==36) {
                // Commands 36 to 41 each add only id_list; 58, 60 to 62 and 108 do the same, and
                // 111 and 112 pair it with content.
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==37) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==38) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==39) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==40) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==41) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==42) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==43) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==44) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uuid") );
            } else if( _id ==45) {
                // Command 45 pairs uuid with refuse_reason; command 57 pairs uuid with
                // cancel_reason, and each reason field appears in no other branch.
                return !( name.equals("background") || name.equals("verbose") || name.equals("uuid")|| name.equals("refuse_reason"));
            } else if( _id ==46) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==47) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==48) {
                // uid alone is kept by 48 to 50, 55 and 66; 54 and 56 add content and realtime.
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid") );
            } else if( _id ==49) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid"));
            } else if( _id ==50) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid"));
            } else if( _id ==51) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==52) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==53) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==54) {
                // realtime is listed only here and in command 56.
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid")|| name.equals("content")|| name.equals("realtime"));
            } else if( _id ==55) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid") );
            } else if( _id ==56) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid")|| name.equals("content") || name.equals("realtime") );
            } else if( _id ==57) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uuid") || name.equals("cancel_reason"));
            } else if( _id ==58) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list") );
            } else if( _id ==59) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") );
            } else if( _id ==60) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==61) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==62) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list") );
            } else if( _id ==63) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") );
            } else if( _id ==64) {
                // Command 64 is the only one keeping oldpass and newpass.
                return !( name.equals("background") || name.equals("verbose") || name.equals("oldpass")||name.equals("newpass") );
            } else if( _id ==65) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") );
            } else if( _id ==66) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid") );
            } else if( _id ==67) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==68) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==69) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==70) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==71) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==72) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==73) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==74) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==75) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==76) {
                // begin and count appear together only in 76 to 81: 76 adds gid and online, 77
                // adds online, 78 nothing more, 79 and 80 singleton, 81 gid.
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") || name.equals("begin") || name.equals("count") || name.equals("online"));
            } else if( _id ==77) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("begin") || name.equals("count") || name.equals("online"));
            } else if( _id ==78) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("begin") || name.equals("count"));
            } else if( _id ==79) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("begin") || name.equals("count") || name.equals("singleton") );
            } else if( _id ==80) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("begin") || name.equals("count") || name.equals("singleton") );
            } else if( _id ==81) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") || name.equals("begin") || name.equals("count"));
            } else if( _id ==82) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("valueint") );
            } else if( _id ==83) {
                return !( name.equals("background") || name.equals("verbose"));
            } else if( _id ==84) {
                return !( name.equals("background") || name.equals("verbose")  || name.equals("valueint"));
            } else if( _id ==85) {
                return !( name.equals("background") || name.equals("verbose"));
            } else if( _id ==86) {
                return !( name.equals("background") || name.equals("verbose"));
            } else if( _id ==87) {
                // sostype is kept only by command 87.
                return !( name.equals("background") || name.equals("verbose") || name.equals("sostype"));
            } else if( _id ==88) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uuid"));
            } else if( _id ==89) {
                return !( name.equals("background") || name.equals("verbose")  || name.equals("uuid"));
            } else if( _id ==90) {
                return !( name.equals("background") || name.equals("verbose")  || name.equals("uuid"));
            } else if( _id ==91) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==92) {
                // priority is listed by 92 to 99, 103, 128 to 131 and 155; commands outside these
                // never send it even when set.
                return !( name.equals("background") || name.equals("verbose")  || name.equals("priority") || name.equals("content"));
            } else if( _id ==93) {
                return !( name.equals("background") || name.equals("verbose")  || name.equals("priority"));
            } else if( _id ==94) {
                // file is kept by 94, 99, 102 and 106; duration by 94, 95, 101 and 103; paytype by
                // 99 and 103.
                return !( name.equals("background") || name.equals("verbose")  || name.equals("priority")|| name.equals("file") || name.equals("duration"));
            } else if( _id ==95) {
                // Command 95 alone keeps method, freq and amplitude, alongside priority and
                // duration.
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority")|| name.equals("method") || name.equals("freq") || name.equals("amplitude")  || name.equals("duration"));
            } else if( _id ==96) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority")|| name.equals("uuid"));
            } else if( _id ==97) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority")|| name.equals("uuid"));
            } else if( _id ==98) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            } else if( _id ==99) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority")|| name.equals("file") || name.equals("paytype"));
            } else if( _id ==100) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==101) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("duration"));
            }else if( _id ==102) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("file") || name.equals("content"));
            }else if( _id ==103) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority") || name.equals("duration") || name.equals("paytype"));
            }else if( _id ==104) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==105) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==106) {
                return !( name.equals("background") || name.equals("verbose")|| name.equals("file"));
            }else if( _id ==107) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid"));
            }else if( _id ==108) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            }else if( _id ==109) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") || name.equals("content"));
            }else if( _id ==110) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") || name.equals("content"));
            }else if( _id ==111) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list") || name.equals("content"));
            }else if( _id ==112) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list") || name.equals("content"));
            }else if( _id ==113) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("msgname"));
            }else if( _id ==114) {
                // msgname is kept by 113 and 114; chunk only by 114.
                return !( name.equals("background") || name.equals("verbose") || name.equals("msgname") || name.equals("chunk"));
            }else if( _id ==115) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==116) {
                // timeout is kept by 116, 118, 122, 124, 126 and 136.
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==117) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==118) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==119) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==120) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==121) {
                return !( name.equals("background") || name.equals("verbose") );
            }else if( _id ==122) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==123) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==124) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==125) {
                return !( name.equals("background") || name.equals("verbose") );
            }else if( _id ==126) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("timeout"));
            }else if( _id ==127) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==128) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            }else if( _id ==129) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            }else if( _id ==130) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            }else if( _id ==131) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            }else if( _id ==132) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==133) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==134) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==135) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==136) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==137) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==138) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==139) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==140) {
                // name is kept by 63, 126, 127, 139, 140, 143, 146 to 148 and 157 to 159; command
                // 140 also keeps valueint.
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("valueint"));
            }else if( _id ==141) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==142) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid"));
            }else if( _id ==143) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==144) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==145) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==146) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==147) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==148) {
                // persist is kept only by command 148.
                return !( name.equals("background") || name.equals("verbose") || name.equals("name")|| name.equals("content")|| name.equals("persist"));
            }else if( _id ==149) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==150) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==151) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==152) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==153) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid"));
            }else if( _id ==154) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==155) {
                // port is kept only by command 155, together with gid and priority.
                return !( name.equals("background") || name.equals("verbose") || name.equals("port") || name.equals("gid") || name.equals("priority"));
            }else if( _id ==156) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==157) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("content"));
            }else if( _id ==158) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("items"));
            }else if( _id ==159) {
                // Command 159 reuses section and key with name and content, but unlike 13 to 19 it
                // carries no global or numeric value field.
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("section") || name.equals("key") || name.equals("content"));
            }else if( _id ==160) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==161) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==162) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==163) {
                return !( name.equals("background") || name.equals("verbose"));
            }
            // Reached for any _id without a branch, such as 0, a negative value or 164 and above;
            // since id already returned false, such a command serializes with id alone.
            return true;
        }
        /**
         * Never excludes a whole type, so list and string fields are decided only by their names
         * in shouldSkipField.
         */
        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }
    }
}
