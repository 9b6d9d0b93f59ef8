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
package com.ixlanex.slclient;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMsg;

/**
 * One object carries the union of all fields any message id can hold. A decode assigns only the
 * fields its case reads, so the id field tells which of the others are meaningful.
 */
public class SlEvent implements AutoCloseable {
    private String action;
    /**
     * Read together with connected and level, only for id 11.
     */
    private int airplane;
    /**
     * Raw payload for id 68. Its length is read just before it, so the byte count comes from the
     * frame itself.
     */
    private byte[] body;
    /**
     * Set for ids 8, 9 and 10. In id 10 it is read between name and type.
     */
    private long code;
    private int connected;
    private String content;
    private int direction;
    /**
     * Set for ids 6, 7, 23, 24 and 25. For 6 and 7 a what string follows it.
     */
    private long error;
    /**
     * Set for ids 34–36, 45, 46, 53–60, 91, 106 and 107 through getNumber8, so it is kept as a
     * long.
     */
    private long gid;
    private int global;
    /**
     * Only id 36 fills this list. It is the third of the four counted lists in that message.
     */
    private List<String> join_id_list;
    private String key;
    /**
     * Only id 36 fills this list. It is the last of the four counted lists.
     */
    private List<String> left_id_list;
    private long level;
    private String msgname;
    private String name;
    /**
     * Wraps the data of the frame being decoded. It is replaced at each recvFrom call, and every
     * reader in the switch depends on it being set first.
     */
    private ByteBuffer needle;
    /**
     * Read first in every accepted id, straight after the id itself.
     */
    private int priority;
    private int realtime;
    /**
     * Filled by ids 31, 33, 36, 37 and 38, always right after update_id_list.
     */
    private List<String> remove_id_list;
    private int response;
    private String section;
    private String status;
    private String type;
    /**
     * Set for ids 26–29, 44, 58–60, 92, 106 and 107. Where gid is also read, gid comes first.
     */
    private long uid;
    /**
     * Filled by ids 31–33, 36–38 and 104. It is the first list in every message that carries
     * lists.
     */
    private List<String> update_id_list;
    /**
     * Set for ids 39, 40, 42, 43, 45, 93, 94 and 96–103. In those that also carry content, uuid is
     * read before it.
     */
    private long uuid;
    private long valueint;
    private String what;
    /**
     * Message kind read after the signature. It selects the switch case and is the number printed
     * when a decode fails.
     */
    private int id;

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

}
