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
package com.ixlanex.slclient;

import java.nio.ByteBuffer;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;

/**
 * Holds the union of every parameter any command id can carry. send() reads only the fields that
 * the current id's layout names and ignores the rest, so id 6 serializes valueint while uid,
 * content and the others stay out of the frame.
 */
public class SlCommand implements AutoCloseable {

    /**
     * Short string carried only by ids 23 and 24. It is written with a one-octet length prefix,
     * and null is sent as a single zero octet.
     */
    private String          account;
    /**
     * Two-octet value written only by id 95, after freq and before duration.
     */
    private int             amplitude;
    /**
     * One-octet flag written right after the id in every known layout. The first switch reserves
     * it as the first of the "1 + 1" octets.
     */
    private int             background;
    /**
     * Four-octet value that opens the begin/count pair in ids 76 through 81, always written
     * immediately before count.
     */
    private long            begin;
    /**
     * Four-octet value written only by id 57, after the eight-octet uuid.
     */
    private long            cancel_reason;
    /**
     * Raw byte payload written only by id 114. Its size comes from the array length, not from a
     * string encoding, and it is copied into the frame without conversion after a four-octet
     * length.
     */
    private byte[]          chunk;
    /**
     * Long string with a four-octet length prefix. It appears in ids 9, 11, 16, 19, 26, 28, 54,
     * 56, 92, 102, 109 to 112, 148, 157 and 159, and null is sent as four zero octets.
     */
    private String          content;
    /**
     * Four-octet value paired with begin in ids 76 through 81.
     */
    private long            count;
    /**
     * Four-octet value written by ids 94, 95, 101 and 103.
     */
    private long            duration;
    /**
     * Short string written by ids 94, 99, 102 and 106. A null value costs one zero octet.
     */
    private String          file;
    /**
     * Two-octet value written only by id 95, directly after method.
     */
    private int             freq;
    /**
     * Eight-octet value written by ids 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155.
     */
    private long            gid;
    /**
     * Trailing one-octet value for ids 13 to 16. In id 17 it comes before the items array instead.
     */
    private int             global;
    /**
     * String array for ids 36 to 41, 58, 60 to 62, 108, 111 and 112. It is written as a four-octet
     * element count followed by each element as a long string.
     */
    private List<String>    id_list;
    /**
     * String array for ids 12, 17, 19 and 158, using the same count-then-elements encoding as
     * id_list.
     */
    private List<String>    items;
    /**
     * Short string written after section in ids 13 to 19 and after name and section in id 159.
     */
    private String          key;
    /**
     * Short string written only by id 95, between priority and freq.
     */
    private String          method;
    /**
     * Short string written by ids 113 and 114. In id 114 it precedes the chunk payload.
     */
    private String          msgname;
    /**
     * Short string for ids 63, 126, 127, 139, 140, 143, 146 to 148 and 157 to 159. It is always
     * the first field after the background and verbose octets.
     */
    private String          name;
    /**
     * Write cursor over the current frame's byte array. It is set by wrap inside send(), so the
     * put helpers only have a valid target while a send is in progress, and each write advances
     * its position.
     */
    private ByteBuffer      needle;
    /**
     * Short string written second in id 64, after oldpass.
     */
    private String          newpass;
    private String          oldpass;
    /**
     * One-octet value closing ids 76 and 77, after begin and count.
     */
    private int             online;
    /**
     * Short string written second in id 24, after account and before role.
     */
    private String          password;
    /**
     * Short string written by ids 99 and 103. In id 99 it comes after file; in id 103 it comes
     * after duration.
     */
    private String          paytype;
    /**
     * One-octet value closing id 148, after name and content.
     */
    private int             persist;
    /**
     * Two-octet value opening the id 155 layout, before gid and priority.
     */
    private int             port;
    /**
     * Two-octet value written directly after verbose in ids 92 to 99, 103 and 128 to 131. In id
     * 155 it is written last.
     */
    private int             priority;
    /**
     * One-octet value closing ids 54 and 56, after uid and content.
     */
    private int             realtime;
    /**
     * Four-octet value written only by id 45, after uuid.
     */
    private long            refuse_reason;
    /**
     * Four-octet value closing ids 23 and 24, after the account strings.
     */
    private long            role;
    /**
     * Short string written first in ids 13 to 19 and third in id 159.
     */
    private String          section;
    /**
     * One-octet value closing ids 79 and 80, in the slot that online occupies for ids 76 and 77.
     */
    private int             singleton;
    /**
     * Four-octet value written only by id 87.
     */
    private long            sostype;
    /**
     * Four-octet value for ids 116, 118, 122, 124 and 136, and the trailing value after name in id
     * 126.
     */
    private long            timeout;
    /**
     * Four-octet value for ids 48 to 50, 55 and 66, and the first payload field of ids 54 and 56.
     */
    private long            uid;
    /**
     * Eight-octet value for ids 44, 45, 57, 88 to 90, 96 and 97.
     */
    private long            uuid;
    /**
     * Four-octet value for ids 6, 7, 13, 14, 19, 82, 84 and 140.
     */
    private long            valueint;
    /**
     * Eight-octet value for ids 8, 15 and 19. In id 19 it follows the four-octet valueint.
     */
    private long            valueint8;
    /**
     * Second octet after the id in every known layout, written right after background.
     */
    private int             verbose;
    /**
     * Short string written only by id 1, after background and verbose.
     */
    private String          version;
    /**
     * Selects the layout in both switches of send(). Any value not listed there produces a
     * header-only frame, and the value itself is written as a single octet.
     */
    private int             id;             //  SlCommand ID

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
                        size += 4 + value.length();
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
                        size += 4 + value.length();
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
                        size += 4 + value.length();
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
                        size += 4 + value.length();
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
                        size += 4 + value.length();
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
                        size += 4 + value.length();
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

}
