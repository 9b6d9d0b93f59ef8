/*
 * Holds one event message: an integer id, an owned copy of a ZeroMQ routing frame, and a set of
 * optional properties, each with a getter and a setter. String setters build their value with
 * String.format, and the four id lists are created lazily on the first append or replaced
 * wholesale by a copying setter. A nested Gson exclusion strategy, built from an event id, decides
 * which of these fields go into JSON: "id" always, priority for every id from 1 to 110, and a
 * per-id subset of the other fields; any other id keeps nothing but "id". POJO is a flat
 * public-field shape with the same field names, and close() releases nothing.
 */
package com.ixlanex.slclient;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;

/**
 * Plain mutable holder with no synchronization, so one instance should be filled and read by a
 * single thread at a time; it implements AutoCloseable so it can sit in try-with-resources, though
 * close() has an empty body.
 */
public class SlEvent implements AutoCloseable {

    //  Opaque class structure
    private int    id;            //  Message id
    /**
     * Stays null until setRoutingId is called, so routingId() can return null on a fresh event;
     * the frame held here is always a duplicate made by setRoutingId, never the caller's own
     * frame.
     */
    private ZFrame routingId;     //  Source routing id

    //  Message properties
    private int    priority;

    /**
     * The payload fields below are matched by their exact Java names inside
     * POJOExclusionStrategy.shouldSkipField, so renaming any of them silently drops it from JSON
     * unless the string there is renamed too.
     */
    private long   error;
    private String what;
    private long   code;
    private String name;
    private String type;
    private String status;
    private int    connected;
    private int    airplane;
    private long   level;
    private long   valueint;
    private String content;
    private String action;
    private long   uid;
    /**
     * The four id lists start as null and are only created by an append or a set call, so callers
     * of the list getters must handle null as well as an empty list.
     */
    private List<String> update_id_list = null;
    private List<String> remove_id_list = null;
    private long   gid;
    private List<String> join_id_list = null;
    private List<String> left_id_list = null;
    private long   uuid;
    private int    direction;
    private int    response;
    private int    realtime;
    private String msgname;
    /**
     * setBody stores the array reference it is given and body() returns that same reference, so
     * writes to the array by either side change what this event holds.
     */
    private byte[] body;
    
    /**
     * section, key and global are only kept by the exclusion strategy for event id 108; for every
     * other id they never reach JSON.
     */
    private String section;
    private String key;
    private int global;
    
    /**
     * Returns the held frame itself, not a copy; the event still owns it, so a caller that
     * destroys it leaves this event holding a destroyed frame.
     */
    public ZFrame routingId()
    {
        return this.routingId;
    }

    /**
     * frame must be non-null, because frame.duplicate() is called on it; any frame already held is
     * destroyed first so that replacing the routing id does not leave the earlier duplicate's
     * native memory unreleased.
     */
    public void setRoutingId(ZFrame frame)
    {
        if(this.routingId != null)
            this.routingId.destroy();
        
        // Storing a duplicate lets the caller destroy or reuse its own frame afterwards without
        // affecting this event.
        this.routingId = frame.duplicate();
    }

    /**
     * Message id that selects the exclusion strategy's field set; ids 1 to 110 each have a set,
     * any other value keeps only "id".
     */
    public int id()
    {
        return id;
    }

    public void setId(int id) 
    {
        this.id = id;
    }

    public int priority()
    {
        return priority;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public long error()
    {
        return error;
    }

    public void setError(long error)
    {
        this.error = error;
    }

    public String what()
    {
        return what;
    }

    /**
     * The first argument is a format string, not literal text: setWhat("error %d", 5) stores
     * "error 5", and text that may contain '%' should be passed as setWhat("%s", text) or
     * String.format will throw on it. The other String setters follow the same rule.
     */
    public void setWhat(String format, Object ... args)
    {
        this.what = String.format(format, args);
    }

    public long code()
    {
        return code;
    }

    public void setCode(long code)
    {
        this.code = code;
    }

    public String name()
    {
        return name;
    }

    /**
     * Same format rule as setWhat; for event ids 27, 85, 86, 87 and 88 this name is one of the
     * fields the exclusion strategy keeps.
     */
    public void setName(String format, Object ... args)
    {
        this.name = String.format(format, args);
    }

    public String type()
    {
        return type;
    }

    public void setType(String format, Object ... args)
    {
        this.type = String.format(format, args);
    }

    public String status()
    {
        return status;
    }

    /**
     * Status text; the exclusion strategy keeps it only for event id 10, together with name, code
     * and type.
     */
    public void setStatus(String format, Object ... args)
    {
        this.status = String.format(format, args);
    }

    public int connected()
    {
        return connected;
    }

    /**
     * connected, airplane and level are plain ints and longs with no range check here; they are
     * kept in JSON together only for event id 11.
     */
    public void setConnected(int connected)
    {
        this.connected = connected;
    }

    public int airplane()
    {
        return airplane;
    }

    public void setAirplane(int airplane)
    {
        this.airplane = airplane;
    }

    public long level()
    {
        return level;
    }

    public void setLevel(long level)
    {
        this.level = level;
    }

    public long valueint()
    {
        return valueint;
    }

    public void setValueint(long valueint)
    {
        this.valueint = valueint;
    }

    public String content()
    {
        return content;
    }

    public void setContent(String format, Object ... args)
    {
        this.content = String.format(format, args);
    }

    public String action()
    {
        return action;
    }

    public void setAction(String format, Object ... args)
    {
        this.action = String.format(format, args);
    }

    public long uid()
    {
        return uid;
    }

    public void setUid(long uid)
    {
        this.uid = uid;
    }

    /**
     * Returns the live list or null, not a copy, so adding to the returned list changes this
     * event.
     */
    public List<String> update_id_list()
    {
        return update_id_list;
    }

    /**
     * Formats the value, creates the list on first use, then appends; no check is made for
     * duplicates, so appending "7" twice leaves ["7", "7"].
     */
    public void appendUpdate_Id_List(String format, Object ... args)
    {
        String value = String.format(format, args);
        if (this.update_id_list == null)
            this.update_id_list = new ArrayList<>();

        this.update_id_list.add(value);
    }

    /**
     * Copies the given list into a new ArrayList, which discards anything appended earlier and
     * keeps later edits of the caller's list from reaching this event; a null argument makes the
     * ArrayList constructor throw NullPointerException.
     */
    public void setUpdate_Id_List(List<String> value)
    {
        this.update_id_list = new ArrayList<>(value);
    }

    public List<String> remove_id_list()
    {
        return remove_id_list;
    }

    /**
     * Same lazy-create-then-append pattern as appendUpdate_Id_List; remove_id_list is independent,
     * so appending here never creates update_id_list.
     */
    public void appendRemove_Id_List(String format, Object ... args)
    {
        String value = String.format(format, args);
        if (this.remove_id_list == null)
            this.remove_id_list = new ArrayList<>();

        this.remove_id_list.add(value);
    }

    public void setRemove_Id_List(List<String> value)
    {
        // Replaces rather than merges, like the other list setters, and throws on a null argument.
        this.remove_id_list = new ArrayList<>(value);
    }

    public long gid()
    {
        return gid;
    }

    public void setGid(long gid)
    {
        this.gid = gid;
    }

    public List<String> join_id_list()
    {
        return join_id_list;
    }

    /**
     * Formats with String.format, creates join_id_list on first use and appends; the exclusion
     * strategy keeps this list only for event id 36.
     */
    public void appendJoin_Id_List(String format, Object... args)
    {
        String value = String.format(format, args);
        if (this.join_id_list == null)
            this.join_id_list = new ArrayList<>();

        this.join_id_list.add(value);
    }

    public void setJoin_Id_List(List<String> value)
    {
        // Copy-on-set, so the stored list is never the caller's instance.
        this.join_id_list = new ArrayList<>(value);
    }

    public List<String> left_id_list()
    {
        return left_id_list;
    }

    /**
     * Formats, creates left_id_list on first use and appends; like join_id_list it appears in JSON
     * only for event id 36.
     */
    public void appendLeft_Id_List(String format, Object ... args)
    {
        String value = String.format(format, args);
        if (this.left_id_list == null)
            this.left_id_list = new ArrayList<>();

        this.left_id_list.add(value);
    }

    public void setLeft_Id_List(List<String> value)
    {
        this.left_id_list = new ArrayList<>(value);
    }

    public long uuid()
    {
        return uuid;
    }

    public void setUuid(long uuid)
    {
        this.uuid = uuid;
    }

    public int direction()
    {
        return direction;
    }

    public void setDirection(int direction)
    {
        this.direction = direction;
    }

    public int response()
    {
        return response;
    }

    public void setResponse(int response)
    {
        this.response = response;
    }

    public int realtime()
    {
        return realtime;
    }

    public void setRealtime(int realtime)
    {
        this.realtime = realtime;
    }

    public String msgname()
    {
        return msgname;
    }

    /**
     * Format rule as in setWhat; msgname is kept together with body only for event id 68.
     */
    public void setMsgname(String format, Object ... args)
    {
        this.msgname = String.format(format, args);
    }

    public byte[] body()
    {
        return body;
    }

    /**
     * No copy is made here; a caller that wants the event to keep a fixed snapshot must pass a
     * fresh array.
     */
    public void setBody(byte[] body)
    {
        this.body = body;
    }


    public String section()
    {
        return section;
    }

    public void setSection(String format, Object ... args)
    {
        this.section = String.format(format, args);
    }

    public String key()
    {
        return key;
    }

    public void setKey(String format, Object ... args)
    {
        this.key = String.format(format, args);
    }

    public int global()
    {
        return global;
    }

    public void setGlobal(int global)
    {
        this.global = global;
    }

    //  ---------------------------------------------------------------------
    //  POJO Exclusion strategy (for Gson POJOs)
    private static class POJOExclusionStrategy implements ExclusionStrategy {
        /**
         * Event id captured at construction; it fixes, for the life of this strategy object, which
         * field names shouldSkipField lets through.
         */
        private final int _id;

        public POJOExclusionStrategy(int _id) {
            this._id = _id;
        }

        /**
         * Never skips a whole class, so every decision is made field by field in shouldSkipField.
         */
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        /**
         * Returns true to drop a field. Worked case: with _id 6, "id", "priority", "error" and
         * "what" return false and are written, while "code" returns true and is dropped. With _id
         * 11 the kept set is id, priority, type, connected, airplane and level. With _id 0 or 111
         * every field except "id" returns true. routingId is never in any kept set, so it is
         * dropped for every id.
         */
        public boolean shouldSkipField(FieldAttributes f) {  
            // Matching is on the exact, case-sensitive Java field name, so "update_id_list" must
            // be written exactly as the field is declared.
            String fname = f.getName();
            // Checked before the id chain so that "id" is kept for every event id, including ids
            // the chain does not know.
            if (fname.equals("id"))
                return false;
            //  Include fields depending on the event id
            if (_id == 1)
                return !(fname.equals("priority"));
            else
            if (_id == 2)
                return !(fname.equals("priority"));
            else
            if (_id == 3)
                return !(fname.equals("priority"));
            else
            if (_id == 4)
                return !(fname.equals("priority"));
            else
            if (_id == 5)
                return !(fname.equals("priority"));
            else
            if (_id == 6)
                return !(fname.equals("priority") || fname.equals("error") || fname.equals("what"));
            else
            if (_id == 7)
                return !(fname.equals("priority") || fname.equals("error") || fname.equals("what"));
            else
            if (_id == 8)
                return !(fname.equals("priority") || fname.equals("code"));
            else
            if (_id == 9)
                return !(fname.equals("priority") || fname.equals("code"));
            else
            if (_id == 10)
                return !(fname.equals("priority") || fname.equals("name") || fname.equals("code") || fname.equals("type") || fname.equals("status"));
            else
            if (_id == 11)
                return !(fname.equals("priority") || fname.equals("type") || fname.equals("connected") || fname.equals("airplane") || fname.equals("level"));
            else
            if (_id == 12)
                return !(fname.equals("priority") || fname.equals("valueint"));
            else
            if (_id == 13)
                return !(fname.equals("priority"));
            else
            if (_id == 14)
                return !(fname.equals("priority"));
            else
            if (_id == 15)
                return !(fname.equals("priority") || fname.equals("content"));
            else
            if (_id == 16)
                return !(fname.equals("priority") || fname.equals("content"));
            else
            if (_id == 17)
                return !(fname.equals("priority") || fname.equals("content"));
            else
            if (_id == 18)
                return !(fname.equals("priority") || fname.equals("content"));
            else
            if (_id == 19)
                return !(fname.equals("priority") || fname.equals("action"));
            else
            if (_id == 20)
                return !(fname.equals("priority"));
            else
            if (_id == 21)
                return !(fname.equals("priority"));
            else
            if (_id == 22)
                return !(fname.equals("priority"));
            else
            if (_id == 23)
                return !(fname.equals("priority") || fname.equals("error"));
            else
            if (_id == 24)
                return !(fname.equals("priority") || fname.equals("error"));
            else
            if (_id == 25)
                return !(fname.equals("priority") || fname.equals("error"));
            else
            if (_id == 26)
                return !(fname.equals("priority") || fname.equals("uid"));
            else
            if (_id == 27)
                return !(fname.equals("priority") || fname.equals("uid") || fname.equals("name"));
            else
            if (_id == 28)
                return !(fname.equals("priority") || fname.equals("uid") || fname.equals("valueint"));
            else
            if (_id == 29)
                return !(fname.equals("priority") || fname.equals("uid"));
            else
            if (_id == 30)
                return !(fname.equals("priority"));
            else
            if (_id == 31)
                return !(fname.equals("priority") || fname.equals("update_id_list") || fname.equals("remove_id_list"));
            else
            if (_id == 32)
                return !(fname.equals("priority") || fname.equals("update_id_list"));
            else
            if (_id == 33)
                return !(fname.equals("priority") || fname.equals("update_id_list") || fname.equals("remove_id_list"));
            else
            if (_id == 34)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 35)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 36)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("update_id_list") || fname.equals("remove_id_list") || fname.equals("join_id_list") || fname.equals("left_id_list"));
            else
            if (_id == 37)
                return !(fname.equals("priority") || fname.equals("update_id_list") || fname.equals("remove_id_list"));
            else
            if (_id == 38)
                return !(fname.equals("priority") || fname.equals("update_id_list") || fname.equals("remove_id_list"));
            else
            if (_id == 39)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("content"));
            else
            if (_id == 40)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("content"));
            else
            if (_id == 41)
                return !(fname.equals("priority"));
            else
            if (_id == 42)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("content") || fname.equals("direction") || fname.equals("response"));
            else
            if (_id == 43)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("content") || fname.equals("direction") || fname.equals("response") || fname.equals("realtime"));
            else
            if (_id == 44)
                return !(fname.equals("priority") || fname.equals("uid"));
            else
            if (_id == 45)
                return !(fname.equals("priority") || fname.equals("uuid") || fname.equals("gid") || fname.equals("content"));
            else
            if (_id == 46)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 47)
                return !(fname.equals("priority"));
            else
            if (_id == 48)
                return !(fname.equals("priority"));
            else
            if (_id == 49)
                return !(fname.equals("priority"));
            else
            if (_id == 50)
                return !(fname.equals("priority"));
            else
            if (_id == 51)
                return !(fname.equals("priority"));
            else
            if (_id == 52)
                return !(fname.equals("priority"));
            else
            if (_id == 53)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 54)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 55)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 56)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 57)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 58)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 59)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 60)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 61)
                return !(fname.equals("priority"));
            else
            if (_id == 62)
                return !(fname.equals("priority"));
            else
            if (_id == 63)
                return !(fname.equals("priority"));
            else
            if (_id == 64)
                return !(fname.equals("priority"));
            else
            if (_id == 65)
                return !(fname.equals("priority"));
            else
            if (_id == 66)
                return !(fname.equals("priority"));
            else
            if (_id == 67)
                return !(fname.equals("priority"));
            else
            if (_id == 68)
                return !(fname.equals("priority") || fname.equals("msgname") || fname.equals("body"));
            else
            if (_id == 69)
                return !(fname.equals("priority"));
            else
            if (_id == 70)
                return !(fname.equals("priority"));
            else
            if (_id == 71)
                return !(fname.equals("priority"));
            else
            if (_id == 72)
                return !(fname.equals("priority"));
            else
            if (_id == 73)
                return !(fname.equals("priority"));
            else
            if (_id == 74)
                return !(fname.equals("priority"));
            else
            if (_id == 75)
                return !(fname.equals("priority"));
            else
            if (_id == 76)
                return !(fname.equals("priority"));
            else
            if (_id == 77)
                return !(fname.equals("priority"));
            else
            if (_id == 78)
                return !(fname.equals("priority"));
            else
            if (_id == 79)
                return !(fname.equals("priority"));
            else
            if (_id == 80)
                return !(fname.equals("priority"));
            else
            if (_id == 81)
                return !(fname.equals("priority"));
            else
            if (_id == 82)
                return !(fname.equals("priority"));
            else
            if (_id == 83)
                return !(fname.equals("priority"));
            else
            if (_id == 84)
                return !(fname.equals("priority"));
            else
            if (_id == 85)
                return !(fname.equals("priority") || fname.equals("name"));
            else
            if (_id == 86)
                return !(fname.equals("priority") || fname.equals("name"));
            else
            if (_id == 87)
                return !(fname.equals("priority") || fname.equals("name"));
            else
            if (_id == 88)
                return !(fname.equals("priority") || fname.equals("name"));
            else
            if (_id == 89)
                return !(fname.equals("priority"));
            else
            if (_id == 90)
                return !(fname.equals("priority"));
            else
            if (_id == 91)
                return !(fname.equals("priority") || fname.equals("gid"));
            else
            if (_id == 92)
                return !(fname.equals("priority") || fname.equals("uid"));
            else
            if (_id == 93)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 94)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 95)
                return !(fname.equals("priority"));
            else
            if (_id == 96)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 97)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 98)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 99)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 100)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 101)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 102)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 103)
                return !(fname.equals("priority") || fname.equals("uuid"));
            else
            if (_id == 104)
                return !(fname.equals("priority") || fname.equals("update_id_list"));
            else
            if (_id == 105)
                return !(fname.equals("priority"));
            else
            if (_id == 106)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 107)
                return !(fname.equals("priority") || fname.equals("gid") || fname.equals("uid"));
            else
            if (_id == 108)
                return !(fname.equals("priority") || fname.equals("section") || fname.equals("key") || fname.equals("global"));
            else
            if (_id == 109)
                return !(fname.equals("priority"));
            else
            if (_id == 110)
                return !(fname.equals("priority"));
            else
                return true;
        }
    }

    //  Json serialized for event
    public static class POJO {
        /**
         * Typed as String here while SlEvent.id is an int, so whatever fills this field has to
         * convert between the two.
         */
        public String id;
        /**
         * Public fields with no accessors; each name matches an SlEvent field so the strings
         * tested in POJOExclusionStrategy line up with these names.
         */
        public int priority;
        /**
         * Numeric fields default to 0 and strings and lists to null when a POJO is created without
         * setting them.
         */
        public long error;
        public String what;
        public long code;
        public String name;
        public String type;
        public String status;
        public int connected;
        public int airplane;
        public long level;
        public long valueint;
        public String content;
        public String action;
        public long uid;
        /**
         * The four list fields may be null as well as empty, matching SlEvent's lazily created
         * lists.
         */
        public List<String> update_id_list;
        public List<String> remove_id_list;
        public long gid;
        public List<String> join_id_list;
        public List<String> left_id_list;
        /**
         * uuid is a long here as in SlEvent; together with content, direction and response it
         * forms the kept set for event id 42, and id 43 adds realtime.
         */
        public long uuid;
        public int direction;
        public int response;
        public int realtime;
        /**
         * Unlike SlEvent, this class declares no body or routingId field.
         */
        public String msgname;
        
        /**
         * section, key and global mirror the SlEvent fields that the exclusion strategy keeps only
         * for event id 108.
         */
        public String section;
        public String key;
        public int global;
    }
   
    /**
     * Destructor
     */
    @Override
    public void close() {
    }
}
