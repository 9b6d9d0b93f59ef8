/*
 * Holds the values of one command as a mutable record: a routing frame plus numeric, text, list
 * and byte-array fields, each with its own getter and setter. Text setters build their value with
 * String.format, and list fields are either grown one formatted string at a time or replaced
 * wholesale by a copy. The routing frame is the only owned resource: setting it destroys the frame
 * held before and keeps a duplicate of the one given. No field depends on another, so setters may
 * be called in any order, and unset fields read as 0 or null.
 */
package com.ixlanex.slclient;

import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;

/**
 * Numeric fields start at 0 and object fields start at null, so a getter called before its setter
 * returns one of those defaults. close() is empty, so try-with-resources leaves routingId alive
 * and does not destroy it.
 */
public class SlCommand implements AutoCloseable
{
    /**
     * Set only through setRoutingId, which stores a duplicate, so this object holds its own frame
     * rather than the caller's.
     */
    private ZFrame routingId;
    private int id;
    private int background;
    private int verbose;
    private String version;
    /**
     * valueint and valueint8 are both long and are stored exactly as given, with no narrowing or
     * range check.
     */
    private long valueint;
    private long valueint8;
    private String content;
    /**
     * Stays null until the first appendItems or setItems call, so callers of items() must handle
     * null.
     */
    private List <String> items;
    private String section;
    private String key;
    private int global;
    private String account;
    private long role;
    private String password;
    private long gid;
    /**
     * Built the same way as items: null until appendId_List or setId_List first runs.
     */
    private List <String> id_list;
    private long uuid;
    private long refuse_reason;
    private long uid;
    private int realtime;
    private long cancel_reason;
    private String name;
    private String oldpass;
    private String newpass;
    private long begin;
    private long count;
    private int online;
    private int singleton;
    private long sostype;
    private int priority;
    private String file;
    private long duration;
    private String method;
    private int freq;
    private int amplitude;
    private String paytype;
    private String msgname;
    /**
     * Holds whatever array reference setChunk was given, not a copy.
     */
    private byte[] chunk;
    private long timeout;
    private int persist;
    private int port;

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

}
