/*
 * Decodes one binary frame from a ZeroMQ message into the fields of a reusable command object.
 * recvFrom pops the first frame, wraps its bytes in the shared needle buffer, checks a signature
 * read with getNumber2, takes the message id from getNumber1, and lets a switch read that id's
 * fields in a fixed order. Each reader call continues where the previous one stopped. Every layout
 * starts with background and verbose, many fields are reused under different meanings by different
 * ids, and fields the current id does not write keep whatever an earlier call left in them.
 */
package com.ixlanex.slclient;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMsg;

/**
 * Implements AutoCloseable so it can sit in a try-with-resources block; its fields are plain
 * instance state with no locking, and recvFrom overwrites only the ones the current id's layout
 * names, so callers must pick fields by id rather than assume a full reset.
 */
public class SlCommand implements AutoCloseable {

    /**
     * String read with getString by ids 23 and 24, always directly after the common header and
     * before the remaining account fields.
     */
    private String account;
    /**
     * Value read with getNumber2 only by id 95, between freq and duration; no other id touches it,
     * so it can hold a stale value after any other id.
     */
    private int amplitude;
    /**
     * Read first by every id, so after a successful parse it always belongs to the current frame,
     * unlike most other fields.
     */
    private int background;
    /**
     * Value read with getNumber4 and kept in a long, used by ids 76 to 81, where it always comes
     * directly before count.
     */
    private long begin;
    /**
     * Value read with getNumber4 only by id 57, after uuid; it is the last field of that layout.
     */
    private long cancel_reason;
    /**
     * Raw bytes read only by id 114; their length is the getNumber4 value read just before them,
     * so the two reads must stay adjacent.
     */
    private byte[] chunk;
    /**
     * Long-string slot shared by many ids, among them 9, 11, 16, 19, 26, 28, 54, 56, 92, 102, 109
     * to 112, 148, 157 and 159; its meaning depends entirely on id.
     */
    private String content;
    /**
     * Value read with getNumber4 right after begin by ids 76 to 81.
     */
    private long count;
    /**
     * Value read with getNumber4 by ids 94, 95, 101 and 103; for 103 it holds the size carried by
     * that layout rather than a time.
     */
    private long duration;
    /**
     * String read with getString by ids 94, 99, 102 and 106.
     */
    private String file;
    /**
     * Value read with getNumber2 only by id 95, after method and before amplitude.
     */
    private int freq;
    /**
     * Slot filled through getNumber8 by ids 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155;
     * whatever that id's layout puts in this position lands here, whatever its field comment calls
     * it.
     */
    private long gid;
    /**
     * Value read with getNumber1 by ids 13 to 17; it is the last field for 13 to 16 but comes
     * before the item list for 17.
     */
    private int global;
    /**
     * Replaced by a new list each time an id carrying a uid-style list is parsed (36 to 41, 58, 60
     * to 62, 108, 111, 112); other ids leave the previous list in place, and before the first such
     * id it is null.
     */
    private List<String> id_list;
    /**
     * Same list handling as id_list, but filled by ids 12, 17, 19 and 158; all of them build it
     * from a getNumber4 count and that many long strings.
     */
    private List<String> items;
    /**
     * String read with getString right after section by ids 13 to 19, and third of four strings
     * for id 159.
     */
    private String key;
    /**
     * String read with getString only by id 95, after priority and before freq.
     */
    private String method;
    /**
     * String read with getString by ids 113 and 114; for 114 it comes before the chunk size.
     */
    private String msgname;
    /**
     * Short-string slot shared by ids 63, 126, 127, 139, 140, 143, 146 to 148 and 157 to 159; for
     * 158 and 159 it is the first field after the header.
     */
    private String name;
    /**
     * Replaced on every call that gets past the null frame check; ByteBuffer.wrap shares the
     * frame's byte array, and its position is what advances as each reader runs.
     */
    private ByteBuffer needle;            //  Read/write pointer for serialization
    /**
     * Read by id 64 as the second string, after oldpass.
     */
    private String newpass;
    /**
     * Read by id 64 as the first string after the header; swapping the two reads would swap the
     * old and new values.
     */
    private String oldpass;
    /**
     * Value read with getNumber1 as the last field of ids 76 and 77.
     */
    private int online;
    /**
     * Read only by id 24, between account and role; id 23 has no such field and leaves this
     * untouched.
     */
    private String password;
    /**
     * String read with getString by ids 99 and 103, in both cases as the last field.
     */
    private String paytype;
    /**
     * Value read with getNumber1 as the last field of id 148.
     */
    private int persist;
    /**
     * Value read with getNumber2 only by id 155, before gid and priority.
     */
    private int port;
    /**
     * Slot read with getNumber2 by ids 92 to 99, 103, 128 to 131 and 155; it holds whatever value
     * that id places at this position, so its meaning changes with id.
     */
    private int priority;
    /**
     * Value read with getNumber1 as the last field of ids 54 and 56.
     */
    private int realtime;
    /**
     * Value read with getNumber4 only by id 45, after uuid.
     */
    private long refuse_reason;
    /**
     * Value read with getNumber4 as the last field of ids 23 and 24.
     */
    private long role;
    /**
     * String read with getString by ids 13 to 19 and 159; in 13 to 19 it always comes before key.
     */
    private String section;
    /**
     * Value read with getNumber1 as the last field of ids 79 and 80.
     */
    private int singleton;
    /**
     * Value read with getNumber4 only by id 87.
     */
    private long sostype;
    /**
     * Value read with getNumber4 by ids 116, 118, 122, 124, 126 and 136; for 126 it follows name.
     */
    private long timeout;
    /**
     * Value read with getNumber4 into a long by ids 48 to 50, 54 to 56 and 66.
     */
    private long uid;
    /**
     * Value read with getNumber8 by ids 44, 45, 57, 88 to 90, 96 and 97; in 96 and 97 it follows
     * priority instead of the header.
     */
    private long uuid;
    /**
     * Slot read with getNumber4 by ids 6, 7, 13, 14, 19, 82, 84 and 140; for 19 it is the tag that
     * tells which of the following value forms matters.
     */
    private long valueint;
    /**
     * Value read with getNumber8 by ids 8, 15 and 19.
     */
    private long valueint8;
    /**
     * Read second by every id, immediately after background, so like background it always
     * describes the current frame after a successful parse.
     */
    private int verbose;
    /**
     * String read with getString only by id 1.
     */
    private String version;
    /**
     * Set from the getNumber1 result cast to char after the signature passes; it survives the call
     * and is the number printed when parsing fails, even when the failure happened before it was
     * reassigned.
     */
    private int id;                     //  Message Id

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
            id = (char) getNumber1();

            // The char cast above leaves any value from 0 to 65535 unchanged, so an id read as 12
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

}
