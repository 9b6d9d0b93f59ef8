/*
 * Turns a command object into a ZeroMQ message with one binary data frame, and builds such objects
 * back from received messages. send works in two passes keyed on the same numeric id. The first
 * switch adds up the exact byte length that id's layout needs from the current field values. A
 * byte array of that size is then wrapped in needle, and the second switch writes a two-byte
 * signature, the id byte and that id's fields in a fixed order through the putNumber and putString
 * helpers. Both switches must agree for every id. recv creates a fresh object and hands the
 * parsing to recvFrom.
 */
package com.ixlanex.slclient;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;

/**
 * Holds every field that any command id can carry, and each id reads only its own subset. Because
 * it implements AutoCloseable, a try-with-resources block calls close on it when the block ends.
 */
public class SlCommand implements AutoCloseable {

    /**
     * Written as short text for ids 23 and 24, ahead of the 4-byte role.
     */
    private String account;
    private int amplitude;
    /**
     * Written as the first byte after the id byte for every known id, with verbose right after it.
     * That pair is the 2 bytes counted at the start of every sizing case.
     */
    private int background;
    /**
     * Written as a 4-byte number with count for ids 76 to 81, after gid where gid is present.
     */
    private long begin;
    private long cancel_reason;
    /**
     * Raw payload for id 114 only, written after a 4-byte length with no charset conversion.
     */
    private byte [] chunk;
    /**
     * Long text with a 4-byte length prefix. Ids 9, 11, 16, 19, 26, 28, 54, 56, 92, 102, 109 to
     * 112, 148, 157 and 159 carry it, and null is written as length 0.
     */
    private String content;
    private long count;
    /**
     * Written as 4 bytes for ids 94, 95, 101 and 103.
     */
    private long duration;
    private String file;
    private int freq;
    /**
     * Written as 8 bytes for ids 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155.
     */
    private long gid;
    /**
     * One-byte flag written after section and key for ids 13 to 16, and before the item list for
     * id 17.
     */
    private int global;
    /**
     * Entries for ids 36 to 41, 58, 60 to 62, 108, 111 and 112. The list is written as a 4-byte
     * count followed by each entry as long text.
     */
    private List<String> id_list;
    /**
     * Same list encoding as id_list, used by ids 12, 17, 19 and 158.
     */
    private List<String> items;
    private String key;
    private String method;
    private String msgname;
    private String name;
    private ByteBuffer needle;                  //  Read/write pointer for serialization
    private String newpass;
    private String oldpass;
    private int online;
    private String password;
    private String paytype;
    private int persist;
    private int port;
    /**
     * Written as 2 bytes right after the flags for ids 92 to 99, 103 and 128 to 131, and last for
     * id 155.
     */
    private int priority;
    private int realtime;
    private long refuse_reason;
    private long role;
    /**
     * Must be set before sending on a ROUTER socket, because it becomes the first frame of the
     * message there.
     */
    private ZFrame routingId;                   //  Routing id, sent first on ROUTER sockets
    private String section;
    private int singleton;
    private long sostype;
    private long timeout;
    /**
     * Written as 4 bytes for ids 48 to 50, 54 to 56 and 66.
     */
    private long uid;
    /**
     * Written as 8 bytes for ids 44, 45, 57, 88 to 90, 96 and 97.
     */
    private long uuid;
    /**
     * Written as 4 bytes for ids 6, 7, 13, 14, 19, 82, 84 and 140.
     */
    private long valueint;
    /**
     * Written as 8 bytes for ids 8, 15 and 19.
     */
    private long valueint8;
    private int verbose;
    private String version;
    /**
     * Selects both the sizing case and the writing case in send, and is written as one byte after
     * the signature. With the largest known id, 163, the byte cast gives -93 but keeps the low
     * eight bits 0xA3.
     */
    private int id;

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

        // Each list entry costs a 4-byte length plus entry.length(), after a 4-byte count. For
        // items ["ab","c"]: 3 + 2 + 4 + (4+2) + (4+1) = 20 bytes. A null list costs only the
        // count.
        case 12:
        {
            frame_size += 2 + 4;
            if (items != null) {
                Iterator<String> itr = items.iterator ();
                String entry;
                while (itr.hasNext ()) {
                    entry = itr.next ();
                    frame_size += 4;
                    frame_size += entry.length ();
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
                    frame_size += entry.length ();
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
                    frame_size += entry.length ();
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
                    frame_size += entry.length ();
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
                    frame_size += entry.length ();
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
                    frame_size += entry.length ();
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
}
