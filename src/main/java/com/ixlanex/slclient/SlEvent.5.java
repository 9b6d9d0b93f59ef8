/*
 * Serializes one event into a single-frame ZeroMQ message. send() runs in two passes keyed on id.
 * The first switch adds up the exact byte count of the layout that id selects. The second writes
 * that layout field by field, through the shared cursor needle, into a frame of exactly that size.
 * Every message starts with a two-byte signature and a one-byte id, then a two-byte priority, then
 * id-specific numbers, length-prefixed strings, string lists or a raw body. The two switches must
 * agree case by case, because the frame is allocated from the first pass before the second fills
 * it.
 */
package com.ixlanex.slclient;

import java.nio.ByteBuffer;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;

/**
 * Holds the fields of every event kind at once. id picks which of them send() writes, and send()
 * ignores any field outside that id's layout.
 */
public class SlEvent implements AutoCloseable {
    private String action;
    /**
     * connected, airplane, direction, response, realtime and global are ints, but send() counts
     * and writes each of them as a single byte.
     */
    private int airplane;
    /**
     * Raw payload used only by id 68. It is copied byte for byte after a 4-byte length.
     */
    private byte[] body;
    /**
     * Like error, uid, level and valueint, this is a long that send() gives only a 4-byte slot.
     * gid and uuid are the longs that get 8 bytes.
     */
    private long code;
    private int connected;
    /**
     * A long string: it is counted with a 4-byte length prefix, not the 1-byte prefix used for
     * name, type, status, action, msgname, section and key.
     */
    private String content;
    private int direction;
    private long error;
    private long gid;
    private int global;
    /**
     * Used only by id 36, together with left_id_list. Each list goes out as a 4-byte count, then
     * each entry with a 4-byte length.
     */
    private List<String> join_id_list;
    private String key;
    private List<String> left_id_list;
    private long level;
    private String msgname;
    private String name;
    /**
     * Write cursor over the frame's byte array. send() sets it fresh each time and every put call
     * advances it, so after the second switch its position equals the bytes written.
     */
    private ByteBuffer needle;
    private int priority;
    private int realtime;
    private List<String> remove_id_list;
    private int response;
    private String section;
    private String status;
    private String type;
    private long uid;
    /**
     * Written by ids 31, 32, 33, 36, 37, 38 and 104. A null list is sent as a zero count, the same
     * bytes as an empty list.
     */
    private List<String> update_id_list;
    private long uuid;
    private long valueint;
    private String what;
    /**
     * Message kind. It selects both the size formula and the write sequence in send(), and it is
     * cast to one byte on the wire right after the signature.
     */
    private int id;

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

        // Two string lists, each a 4-byte count plus 4 + string.length() per entry. Example:
        // update ["a","bc"] with a null remove list gives 5+4+5+6+4 = 24.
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
                    size += 4 + string.length ();
            }
            //  remove_id_list
            size += 4;
            if (remove_id_list != null) {
                for (String string : remove_id_list)
                    size += 4 + string.length ();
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
                    size += 4 + string.length ();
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
                    size += 4 + string.length ();
            }
            //  remove_id_list
            size += 4;
            if (remove_id_list != null) {
                for (String string : remove_id_list)
                    size += 4 + string.length ();
            }
            //  join_id_list
            size += 4;
            if (join_id_list != null) {
                for (String string : join_id_list)
                    size += 4 + string.length ();
            }
            //  left_id_list
            size += 4;
            if (left_id_list != null) {
                for (String string : left_id_list)
                    size += 4 + string.length ();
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

}
