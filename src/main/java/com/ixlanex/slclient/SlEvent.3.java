/*
 * Serializes one SlEvent message into a single ZeroMQ frame and sends it on a socket. send first
 * sums the bytes that the chosen message id needs, then allocates a frame of exactly that size. It
 * wraps the frame in the needle buffer and writes a signature, the id byte and that id's fields in
 * a fixed order. The two switches must agree field by field, because the frame is sized by the
 * first and filled by the second. When the socket is a ROUTER the stored routing frame is sent
 * ahead of the data frame, and destroy() is called after every send.
 */
package com.ixlanex.slclient;

import java.nio.ByteBuffer;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;

/**
 * One message object holds the fields for every message id; each id encodes only its own subset of
 * them, and fields that id does not use are left out of the frame.
 */
public class SlEvent implements AutoCloseable {
    /**
     * Used only by send, and only when the output socket's type is ZMQ.ROUTER.
     */
    private ZFrame routingId;        //  Routing_id from ROUTER, if any
    private int id;               //  SlEvent message id
    /**
     * Reassigned on every send to wrap the freshly allocated frame, so the put helpers write
     * straight into the frame's byte array.
     */
    private ByteBuffer    needle;                 //  Read/write pointer for serialization


    /**
     * Every known id writes priority first, right after the id byte, in a two-byte slot.
     */
    private int priority;
    /**
     * Given a four-byte slot in ids 6, 7, 23, 24 and 25.
     */
    private long error;
    private String what;
    /**
     * Given a four-byte slot in ids 8, 9 and 10.
     */
    private long code;
    private String name;
    private String status;
    private String type;
    /**
     * connected and airplane each take one byte, and only in id 11.
     */
    private int connected;
    private int airplane;
    /**
     * Four-byte slot, written last in id 11.
     */
    private long level;
    /**
     * Four-byte slot in id 12, and after uid in id 28.
     */
    private long valueint;
    /**
     * Four-byte slot, unlike uuid and gid, which take eight.
     */
    private long uid;
    /**
     * Eight-byte slot in ids 39 to 43, 45 and 93 to 103.
     */
    private long uuid;
    /**
     * Written with a four-byte length prefix through putLongString, not the one-byte form that
     * putString uses for name or type.
     */
    private String content;
    private String action;
    /**
     * Each list is encoded as a four-byte element count followed by each element through
     * putLongString; a null list still takes the four-byte count, written as zero.
     */
    private List<String> update_id_list;
    private List<String> remove_id_list;
    private int response;
    private int direction;
    /**
     * Eight-byte slot; in id 45 it follows uuid, and in ids 58 to 60, 106 and 107 it comes before
     * uid.
     */
    private long gid;
    private List<String> join_id_list;
    private List<String> left_id_list;
    private String msgname;
    /**
     * Copied as raw bytes after a four-byte length in id 68 only.
     */
    private byte[] body;
    private String section;
    private String key;
    /**
     * One byte, written last in id 108.
     */
    private int global;
    /**
     * One byte, used only by id 43, after direction and response.
     */
    private int realtime;

    
    /**
     * Builds and sends one frame in two passes: the first switch computes the exact frame length
     * for id, the second fills it through the put helpers, so a field added to one switch must be
     * added to the other. The method returns true on every path, including an unknown id.
     */
    public boolean send (ZMQ.Socket output)
    {

        // The message collects the optional routing frame and then the data frame, and is sent as
        // one multipart unit.
        ZMsg msg = new ZMsg ();

        //  Add [routing_id] as first frame if sending to a ROUTER
        if (output.getType () == ZMQ.ROUTER)
            msg.add (routingId);
        // Two bytes of signature plus one byte of message id; every id starts from this base, so
        // an id that carries only priority ends at 5.
        int size = 3;       //  Signature and message ID
        // Each case adds the slot sizes for the fields that the matching case below writes; the
        // order of additions does not matter here, only the total.
        switch (id) {
        // Ids 1 to 5 carry only the two-byte priority, giving a five-byte frame.
        case 1:
            size += 2; // priority
            break;
        case 2:
            size += 2; // priority
            break;
        case 3:
            size += 2; // priority
            break;
        case 4:
            size += 2; // priority
            break;
        case 5:
            size += 2; // priority
            break;
        // The short string takes one length byte plus its ZMQ.CHARSET bytes; for what = "ok" the
        // total is 3 + 2 + 4 + 1 + 2 = 12, and a null what still costs its single length byte,
        // giving 10.
        case 6:
            size += 2; // priority
            size += 4; // error
            if (what != null)
                size += 1 + what.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 7:
            size += 2; // priority
            size += 4; // error
            if (what != null)
                size += 1 + what.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 8:
            size += 2; // priority
            size += 4; // code
            break;
        case 9:
            size += 2; // priority
            size += 4; // code
            break;
        // Three short strings plus a four-byte code; with name "a", type "b" and status null the
        // total is 3 + 2 + 2 + 4 + 2 + 1 = 14.
        case 10:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            size += 4; // code
            if (type != null)
                size += 1 + type.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            if (status != null)
                size += 1 + status.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        // For type "wifi": 3 + 2 + (1 + 4) + 1 + 1 + 4 = 16 bytes.
        case 11:
            size += 2; // priority
            if (type != null)
                size += 1 + type.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            size += 1; // connected
            size += 1; // airplane
            size += 4; // level
            break;
        case 12:
            size += 2; // priority
            size += 4; // valueint
            break;
        case 13:
            size += 2; // priority
            break;
        case 14:
            size += 2; // priority
            break;
        // Long strings reserve a four-byte prefix even when content is null, matching the
        // putNumber4(0) written for the null case; content "hi" gives 3 + 2 + 4 + 2 = 11.
        case 15:
            size += 2; // priority
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 16:
            size += 2; // priority
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 17:
            size += 2; // priority
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 18:
            size += 2; // priority
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        // Same one-byte-prefix rule as the other short strings; a null action costs one byte.
        case 19:
            size += 2; // priority
            if (action != null)
                size += 1 + action.getBytes (ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 20:
            size += 2; // priority
            break;
        case 21:
            size += 2; // priority
            break;
        case 22:
            size += 2; // priority
            break;
        case 23:
            size += 2; // priority
            size += 4; // error
            break;
        case 24:
            size += 2; // priority
            size += 4; // error
            break;
        case 25:
            size += 2; // priority
            size += 4; // error
            break;
        case 26:
            size += 2; // priority
            size += 4; // uid
            break;
        case 27:
            size += 2; // priority
            size += 4; // uid
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 28:
            size += 2; // priority
            size += 4; // uid
            size += 4; // valueint
            break;
        case 29:
            size += 2; // priority
            size += 4; // uid
            break;
        case 30:
            size += 2; // priority
            break;
        // The first four bytes hold the element count, and each element adds a four-byte prefix
        // plus value.length(); with update_id_list ["ab"] and remove_id_list null the total is 3 +
        // 2 + (4 + 4 + 2) + 4 = 19.
        case 31:
            size += 2; // priority
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.length();
                }
            }

            break;
        case 32:
            size += 2; // priority
            size += 4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.length();
                }
            }

            break;
        case 33:
            size += 2; // priority
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            break;
        // gid is counted as eight bytes, matching the putNumber8 call below.
        case 34:
            size += 2; // priority
            size += 8; // gid
            break;
        case 35:
            size += 2; // priority
            size += 8; // gid
            break;
        // Four lists follow gid, each with its own count slot; with update_id_list ["ab"] and the
        // other three null the total is 3 + 2 + 8 + 10 + 4 + 4 + 4 = 35.
        case 36:
            size += 2; // priority
            size += 8; // gid
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            size +=4;
            if (join_id_list!= null) {
                for (String value : join_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            size +=4;
            if (left_id_list!= null) {
                for (String value : left_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            break;
        case 37:
            size += 2; // priority
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            break;
        case 38:
            size += 2; // priority
            size +=4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            size +=4;
            if (remove_id_list!= null) {
                for (String value : remove_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            break;
        case 39:
            size += 2; // priority
            size += 8; // uuid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 40:
            size += 2; // priority
            size += 8; // uuid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        // Ids such as 41, 47 to 52 and 61 to 67 carry only priority and stay at 5 bytes.
        case 41:
            size += 2; // priority
            break;
        case 42:
            size += 2; // priority
            size += 8; // uuid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            size += 1; // direction
            size += 1; // response
            break;
        // Id 43 is id 42 plus the realtime byte; with content "hi": 3 + 2 + 8 + 4 + 2 + 3 = 22.
        case 43:
            size += 2; // priority
            size += 8; // uuid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            size += 1; // direction
            size += 1; // response
            size += 1; // realtime
            break;
        case 44:
            size += 2; // priority
            size += 4; // uid
            break;
        // The only id that carries both uuid and gid, 16 bytes together, before the long content.
        case 45:
            size += 2; // priority
            size += 8; // uuid
            size += 8; // gid
            if (content != null)
                size += 4 + content.getBytes (ZMQ.CHARSET).length;
            else
                size += 4;
            break;
        case 46:
            size += 2; // priority
            size += 8; // gid
            break;
        case 47:
            size += 2; // priority
            break;
        case 48:
            size += 2; // priority
            break;
        case 49:
            size += 2; // priority
            break;
        case 50:
            size += 2; // priority
            break;
        case 51:
            size += 2; // priority
            break;
        case 52:
            size += 2; // priority
            break;
        case 53:
            size += 2; // priority
            size += 8; // gid
            break;
        case 54:
            size += 2; // priority
            size += 8; // gid
            break;
        case 55:
            size += 2; // priority
            size += 8; // gid
            break;
        case 56:
            size += 2; // priority
            size += 8; // gid
            break;
        case 57:
            size += 2; // priority
            size += 8; // gid
            break;
        case 58:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        case 59:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        case 60:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        case 61:
            size += 2; // priority
            break;
        case 62:
            size += 2; // priority
            break;
        case 63:
            size += 2; // priority
            break;
        case 64:
            size += 2; // priority
            break;
        case 65:
            size += 2; // priority
            break;
        case 66:
            size += 2; // priority
            break;
        case 67:
            size += 2; // priority
            break;
        // msgname takes a one-byte prefix and body a four-byte length plus its raw bytes.
        case 68:
            size += 2; // priority
            if (msgname != null)
                size += 1 + msgname.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            // A null body still reserves the four-byte length; msgname null with a 10-byte body
            // gives 3 + 2 + 1 + 4 + 10 = 20.
            size = size + 4 + ( body != null?  body.length : 0);
            break;
        case 69:
            size += 2; // priority
            break;
        case 70:
            size += 2; // priority
            break;
        case 71:
            size += 2; // priority
            break;
        case 72:
            size += 2; // priority
            break;
        case 73:
            size += 2; // priority
            break;
        case 74:
            size += 2; // priority
            break;
        case 75:
            size += 2; // priority
            break;
        case 76:
            size += 2; // priority
            break;
        case 77:
            size += 2; // priority
            break;
        case 78:
            size += 2; // priority
            break;
        case 79:
            size += 2; // priority
            break;
        case 80:
            size += 2; // priority
            break;
        case 81:
            size += 2; // priority
            break;
        case 82:
            size += 2; // priority
            break;
        case 83:
            size += 2; // priority
            break;
        case 84:
            size += 2; // priority
            break;
        // Ids 85 to 88 share one layout: priority followed by the short string name.
        case 85:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 86:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 87:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 88:
            size += 2; // priority
            if (name != null)
                size += 1 + name.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            break;
        case 89:
            size += 2; // priority
            break;
        case 90:
            size += 2; // priority
            break;
        case 91:
            size += 2; // priority
            size += 8; // gid
            break;
        case 92:
            size += 2; // priority
            size += 4; // uid
            break;
        case 93:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 94:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 95:
            size += 2; // priority
            break;
        case 96:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 97:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 98:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 99:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 100:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 101:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 102:
            size += 2; // priority
            size += 8; // uuid
            break;
        case 103:
            size += 2; // priority
            size += 8; // uuid
            break;
        // Same list layout as id 32: one count slot and the elements of update_id_list only.
        case 104:
            size += 2; // priority
            size += 4;
            if (update_id_list!= null) {
                for (String value : update_id_list) {
                    size += 4;
                    size += value.length();
                }
            }
            break;
        case 105:
            size += 2; // priority
            break;
        case 106:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        case 107:
            size += 2; // priority
            size += 8; // gid
            size += 4; // uid
            break;
        // Two short strings and one byte; section "a" and key "b" give 3 + 2 + 2 + 2 + 1 = 10.
        case 108:
            size += 2; // priority
            if (section != null)
                size += 1 + section.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            if (key != null)
                size += 1 + key.getBytes(ZMQ.CHARSET).length;
            else
                size += 1;      //  Empty string
            size += 1; // global
            break;
        case 109:
            size += 2; // priority
            break;
        case 110:
            size += 2; // priority
            break;
        // An unknown id resets size to the three-byte header; the frame is still built and sent
        // below, holding only signature and id, and the second switch writes nothing more.
        default:
            System.out.printf ("E: bad message type '%d', not sent\n", id);
            //  Only signature and message ID
            size = 3;

        }        //  Encode SlEvent message frame
        // The frame is sized exactly, so the put calls below must fill it completely; writing past
        // size would overflow the wrapped buffer.
        ZFrame frame = new ZFrame(new byte [size]);

        // Wrapping shares the frame's array, so writes through needle land in the frame that is
        // later added to msg.
        needle = ByteBuffer.wrap (frame.getData ());
        // The signature comes first on the wire, ahead of the id byte.
        putNumber2 (0xAAA1);     // Signature

        // The id is cast to one byte; every id from 1 to 110 fits in a signed byte unchanged.
        putNumber1 ((byte) id);
        // This switch fixes the wire order of each id's fields, which is what a reader must
        // follow, and each case must use the slot widths counted in the sizing switch.
        switch (id) {
        case 1:
            putNumber2 (priority);
            break;

        case 2:
            putNumber2 (priority);
            break;

        case 3:
            putNumber2 (priority);
            break;

        case 4:
            putNumber2 (priority);
            break;

        case 5:
            putNumber2 (priority);
            break;

        // A null what is written as a single zero length byte, which is the one byte the sizing
        // pass reserved for it.
        case 6:
            putNumber2 (priority);
            putNumber4 (error);
            if (what != null) {
                putString (what);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 7:
            putNumber2 (priority);
            putNumber4 (error);
            if (what != null) {
                putString (what);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 8:
            putNumber2 (priority);
            putNumber4 (code);
            break;

        case 9:
            putNumber2 (priority);
            putNumber4 (code);
            break;

        // Wire order for id 10 is name, code, type, status; the sizing pass counts the same four
        // fields.
        case 10:
            putNumber2 (priority);
            if (name != null) {
               putString (name);
            }
            else
                //  Empty string
                putNumber1 (0);
            putNumber4 (code);
            if (type != null) {
                putString (type);
            }
            else
                //  Empty string
                putNumber1 (0);

            if (status != null) {
                putString (status);
            }
            else
                //  Empty string
                putNumber1 (0);

            break;

        // type comes first, then connected and airplane as single bytes, then level in four bytes.
        case 11:
            putNumber2 (priority);
            if (type != null) {
                putString (type);
            }
            else
                //  Empty string
                putNumber1 (0);

            putNumber1 (connected);

            putNumber1 (airplane);

            putNumber4 (level);

            break;

        case 12:
            putNumber2 (priority);
            putNumber4 (valueint);
            break;

        case 13:
            putNumber2 (priority);
            break;

        case 14:
            putNumber2 (priority);
            break;

        // putLongString is used for content here, so a null content must write the four-byte zero
        // from putNumber4 rather than a one-byte zero.
        case 15:
            putNumber2 (priority);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 16:
            putNumber2 (priority);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 17:
            putNumber2 (priority);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 18:
            putNumber2 (priority);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 19:
            putNumber2 (priority);
            if (action != null) {
                putString (action);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 20:
            putNumber2 (priority);
            break;

        case 21:
            putNumber2 (priority);
            break;

        case 22:
            putNumber2 (priority);
            break;

        case 23:
            putNumber2 (priority);
            putNumber4 (error);
            break;

        case 24:
            putNumber2 (priority);
            putNumber4 (error);
            break;

        case 25:
            putNumber2 (priority);
            putNumber4 (error);
            break;

        case 26:
            putNumber2 (priority);
            putNumber4 (uid);
            break;

        case 27:
            putNumber2 (priority);
            putNumber4 (uid);
            if (name != null) {
                putString (name);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 28:
            putNumber2 (priority);
            putNumber4 (uid);
            putNumber4 (valueint);
            break;

        case 29:
            putNumber2 (priority);
            putNumber4 (uid);
            break;

        case 30:
            putNumber2 (priority);
            break;

        // The count is written before the elements so a reader knows how many long strings follow;
        // a null list writes count 0 and no elements.
        case 31:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 32:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 33:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        // gid goes through putNumber8, filling the eight bytes reserved above.
        case 34:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 35:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        // Wire order is gid, then update, remove, join and left lists, each with its own count.
        case 36:
            putNumber2 (priority);
            putNumber8 (gid);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (join_id_list!=null) {
                putNumber4(join_id_list.size());
                for (String uufield_x : join_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (left_id_list!=null) {
                putNumber4(left_id_list.size());
                for (String uufield_x : left_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 37:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 38:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            if (remove_id_list!=null) {
                putNumber4(remove_id_list.size());
                for (String uufield_x : remove_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 39:
            putNumber2 (priority);
            putNumber8 (uuid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 40:
            putNumber2 (priority);
            putNumber8 (uuid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 41:
            putNumber2 (priority);
            break;

        // uuid, then content, then direction and response as single bytes.
        case 42:
            putNumber2 (priority);
            putNumber8 (uuid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            putNumber1 (direction);
            putNumber1 (response);
            break;

        // Same as id 42 with realtime appended as a third single byte.
        case 43:
            putNumber2 (priority);
            putNumber8 (uuid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            putNumber1 (direction);
            putNumber1 (response);
            putNumber1 (realtime);
            break;

        case 44:
            putNumber2 (priority);
            putNumber4 (uid);
            break;

        // uuid is written before gid; a reader must take the two eight-byte values in this order.
        case 45:
            putNumber2 (priority);
            putNumber8 (uuid);
            putNumber8 (gid);
            if (content != null)
                putLongString (content);
            else
                putNumber4 (0);
            break;

        case 46:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 47:
            putNumber2 (priority);
            break;

        case 48:
            putNumber2 (priority);
            break;

        case 49:
            putNumber2 (priority);
            break;

        case 50:
            putNumber2 (priority);
            break;

        case 51:
            putNumber2 (priority);
            break;

        case 52:
            putNumber2 (priority);
            break;

        case 53:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 54:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 55:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 56:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 57:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 58:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        case 59:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        case 60:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        case 61:
            putNumber2 (priority);
            break;

        case 62:
            putNumber2 (priority);
            break;

        case 63:
            putNumber2 (priority);
            break;

        case 64:
            putNumber2 (priority);
            break;

        case 65:
            putNumber2 (priority);
            break;

        case 66:
            putNumber2 (priority);
            break;

        case 67:
            putNumber2 (priority);
            break;

        // msgname goes out as a short string, then body as a four-byte length followed by raw
        // bytes.
        case 68:
            putNumber2 (priority);
            if (msgname != null) {
                putString (msgname);
            }
            else
                //  Empty string
                putNumber1 (0);

            // The length written here is body.length, the same number the sizing pass added, so
            // the copy below fills the rest of the frame.
            if (body != null) {
                putNumber4 (body.length);
                // The bytes are copied as they are, with no per-byte encoding, advancing needle
                // past them.
                needle.put (body, 0, body.length);
            }
            else
                putNumber4 (0);
            break;

        case 69:
            putNumber2 (priority);
            break;

        case 70:
            putNumber2 (priority);
            break;

        case 71:
            putNumber2 (priority);
            break;

        case 72:
            putNumber2 (priority);
            break;

        case 73:
            putNumber2 (priority);
            break;

        case 74:
            putNumber2 (priority);
            break;

        case 75:
            putNumber2 (priority);
            break;

        case 76:
            putNumber2 (priority);
            break;

        case 77:
            putNumber2 (priority);
            break;

        case 78:
            putNumber2 (priority);
            break;

        case 79:
            putNumber2 (priority);
            break;

        case 80:
            putNumber2 (priority);
            break;

        case 81:
            putNumber2 (priority);
            break;

        case 82:
            putNumber2 (priority);
            break;

        case 83:
            putNumber2 (priority);
            break;

        case 84:
            putNumber2 (priority);
            break;

        // Ids 85 to 88 all encode the same way: priority, then name with its one-byte prefix or a
        // lone zero byte when name is null.
        case 85:
            putNumber2 (priority);
            if (name != null) {
                putString (name);
            }
            else {
                //  Empty string
                putNumber1(0);
            }
            break;

        case 86:
            putNumber2 (priority);
            if (name != null) {
                putString (name);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 87:
            putNumber2 (priority);
            if (name != null) {
                putString(name);
            }
            else
                //  Empty string
                putNumber1 (0);
            break;

        case 88:
            putNumber2 (priority);
            if (name != null) {
                putString(name);
            }
            else
                //  Empty string
                putNumber1(0);
            break;

        case 89:
            putNumber2 (priority);
            break;

        case 90:
            putNumber2 (priority);
            break;

        case 91:
            putNumber2 (priority);
            putNumber8 (gid);
            break;

        case 92:
            putNumber2 (priority);
            putNumber4 (uid);
            break;

        case 93:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 94:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 95:
            putNumber2 (priority);
            break;

        case 96:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 97:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 98:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 99:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 100:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 101:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 102:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        case 103:
            putNumber2 (priority);
            putNumber8 (uuid);
            break;

        // Only update_id_list is encoded here; remove_id_list is ignored for id 104.
        case 104:
            putNumber2 (priority);
            if (update_id_list!=null) {
                putNumber4(update_id_list.size());
                for (String uufield_x : update_id_list) {
                    putLongString (uufield_x);
                }
            }
            else
                //  Empty list
                putNumber4(0);
            break;

        case 105:
            putNumber2 (priority);
            break;

        case 106:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        case 107:
            putNumber2 (priority);
            putNumber8 (gid);
            putNumber4 (uid);
            break;

        // Field order is section, key, global, matching the sizing case above.
        case 108:
            putNumber2 (priority);
             //  section is a string with 1-byte length
            if (section != null) {
                putString(section);
            }
            else {
                //  Empty string
                putNumber1(0);
            }
            //  key is a string with 1-byte length
            if (key != null) {
                 putString(key);
            }
            else {
                //  Empty string
                putNumber1(0);
            }
            //  global is a 1-byte integer
            putNumber1 (global);
            break;

        case 109:
            putNumber2 (priority);
            break;

        case 110:
            putNumber2 (priority);
            break;


        // No fields follow for an unknown id, which agrees with the sizing pass having reset size
        // to 3.
        default:
            break ;
        }
        // Added after any routing frame, so a ROUTER socket sees the routing id first and the data
        // second.
        msg.add (frame);
        // Both frames go out as a single multipart message on output.
        msg.send (output);
        // Called after the message is handed to the socket, on every path through the method.
        destroy();
        // There is no failure return; an unknown id is only reported on standard output by the
        // default case of the sizing switch.
        return true;
    }

}
