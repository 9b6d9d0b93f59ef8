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
package com.ixlanex.slclient;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;

/**
 * Implements AutoCloseable, so an instance can sit in a try-with-resources block. One instance is
 * meant to be reused across calls to recvFrom: each call assigns only the fields its command id
 * names, and every other field keeps the value an earlier message left in it.
 */
public class SlCommand implements AutoCloseable{
    /**
     * Command id of the last decoded message, from 0 to 255 after masking. It is not reset at the
     * start of recvFrom, so when decoding fails before a new id is read, the error line prints the
     * id of the previous message, or 0 on a fresh object.
     */
    private int id;
    private String version;
    /**
     * Every branch reads background and then verbose before anything else. Every known command
     * body therefore starts with these two values, and a command's own arguments always follow
     * them.
     */
    private int background;
    private int verbose;
    private int port;
    /**
     * Filled by getNumber4 for ids such as 6, 7, 13, 14, 19, 82, 84 and 140. valueint8 holds the
     * getNumber8 counterpart for ids 8, 15 and 19, and id 19 fills both.
     */
    private long valueint;
    private long valueint8;
    /**
     * Filled by getLongString, unlike name, section, key and the other text fields, which use
     * getString. Swapping the two readers for a field would desynchronise every read after it.
     */
    private String content;
    private int global;
    private long role;
    /**
     * begin and count are always read as a pair by getNumber4, in that order, for ids 76 to 81.
     * Some of those ids also add gid in front or an online or singleton flag after.
     */
    private long begin;
    private long count;
    private int online;
    private int singleton;
    /**
     * Read by getNumber8 wherever it appears. In ids 76 and 81 it comes before begin and count,
     * and in id 155 it sits between port and priority.
     */
    private long gid;
    private long uuid;
    private long refuse_reason;
    private long cancel_reason;
    private long uid;
    private String password;
    private long sostype;
    private long timeout;
    private int priority;
    private String file;
    private long duration;
    private String method;
    private int freq;
    private int amplitude;
    private String paytype;
    private String msgname;
    private int realtime;
    private String section;
    private String key;
    private String name;
    private String oldpass;
    private String newpass;
    private int persist;
    /**
     * id_list and items are filled by different ids: items by 12, 17, 19 and 158, id_list by 36 to
     * 41, 58, 60 to 62, 108, 111 and 112. Each decode assigns a new ArrayList rather than clearing
     * the old one, so a list a caller kept from an earlier message is left as it was.
     */
    private List<String> id_list;
    private List<String> items;
    private String account;
    /**
     * Read cursor over the current body frame. The branches never pass offsets and simply call the
     * readers one after another, so the order of calls in each case is the wire layout of that
     * command. Adding, removing or reordering a read shifts every later field.
     */
    private ByteBuffer needle;
    /**
     * Raw bytes for id 114, whose length is read by getNumber4 just before the block itself.
     */
    private byte[] chunk;
    /**
     * Identity frame of the sender, read only when the socket type is ROUTER. For other socket
     * types it is never assigned, so it keeps whatever value it had before.
     */
    private ZFrame routingId;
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
}
