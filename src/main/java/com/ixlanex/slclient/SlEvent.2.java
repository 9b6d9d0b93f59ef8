/*
 * Decodes one message from a ZeroMQ socket into the fields of a single reusable event object.
 * recvFrom receives frames and skips whole messages whose leading value is not the signature
 * 0xAAA1. It then reads an event id, and that id picks a fixed sequence of fields to read into
 * this instance. Each successful call overwrites only the fields that its id carries, so values
 * left over from earlier messages stay in the fields the current id does not touch. On ROUTER
 * sockets the sender's routing frame is kept in routingId, ahead of the payload. A decoding
 * failure or an unknown id prints the id, calls destroy() and returns false.
 */
package com.ixlanex.slclient;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;

/**
 * Holds the decoded state of the most recent event and is filled in place by recvFrom. Because it
 * implements AutoCloseable, instances can be managed with try-with-resources.
 */
public class SlEvent implements AutoCloseable
{
    /**
     * Event id read right after the signature. recvFrom accepts only 1 to 110, and the catch block
     * prints this value on failure.
     */
    private int id;
    /**
     * Every accepted case reads this first, right after the id, so any message that returns true
     * has set it.
     */
    private int priority;
    /**
     * Set only by ids 8, 9 and 10. In id 10 it is read between name and type.
     */
    private long code;
    /**
     * Set by ids 6, 7, 23, 24 and 25. Ids 6 and 7 also read what right after it.
     */
    private long error;
    private String what;
    /**
     * Set by ids 10, 27 and 85 to 88. Id 27 reads it after uid.
     */
    private String name;
    /**
     * Set by ids 10 and 11. In id 11 it comes first, before the connection flags.
     */
    private String type;
    /**
     * section, key and global are set together, only by id 108, in that order.
     */
    private String section;
    private String key;
    private String action;
    /**
     * Filled by ids 15 to 18, 39, 40, 42, 43 and 45, always through the long-string read.
     */
    private String content;
    private int global;
    private String status;
    /**
     * connected, airplane and level are set only by id 11 and are read after type.
     */
    private int connected;
    private int airplane;
    private long level;
    /**
     * Set by ids 12 and 28. In id 28 it follows uid.
     */
    private long valueint;
    /**
     * Set only by id 43, where it is the last field, after direction and response.
     */
    private int realtime;
    /**
     * direction and response are read as a pair by ids 42 and 43, after content.
     */
    private int direction;
    private int response;
    /**
     * Set by ids 26 to 29, 44, 58 to 60, 92, 106 and 107. Where gid also appears, gid is read
     * first.
     */
    private long uid;
    /**
     * Set by ids 34 to 36, 45, 46, 53 to 60, 91, 106 and 107.
     */
    private long gid;
    /**
     * Set by ids 39, 40, 42, 43, 45, 93, 94 and 96 to 103. Id 45 reads it before gid.
     */
    private long uuid;
    /**
     * remove_id_list is rebuilt by ids 31, 33 and 36 to 38. update_id_list is rebuilt by those ids
     * and also by 32 and 104. An id that rebuilds only the update list leaves the previous remove
     * list in place.
     */
    private List<String> remove_id_list;
    private List<String> update_id_list;
    /**
     * join_id_list and left_id_list are rebuilt only by id 36, after the update and remove lists.
     */
    private List<String> join_id_list;
    private List<String> left_id_list;
    /**
     * msgname and body are set only by id 68. The body length is read just before the body.
     */
    private String msgname;
    private byte[] body;

    /**
     * Wraps the data of the payload frame currently being decoded. It is replaced for each frame
     * received, so reads never continue into a previous frame.
     */
    private ByteBuffer needle;
    /**
     * Identity frame of the peer on a ROUTER socket. It is replaced on every loop pass and is left
     * untouched on other socket types.
     */
    private ZFrame routingId;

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
}
