/*
 * Maps message entities to rows of a SQLite table and back for the greenDAO base class, which
 * drives inserts, updates, queries and key handling through these overrides. Each column's
 * position is fixed in places that must agree: the ordinal in Properties, the column order in
 * createTable, the 1-based bind index (ordinal plus one) and the cursor position (offset plus
 * ordinal). Four enum-valued fields pass through converter instances held by the DAO, which stores
 * them as integers and turns them back into enums on read. Nullable fields are left unbound so
 * they store NULL, while primitive fields map to NOT NULL columns and are bound and read without a
 * null check.
 */
package com.galdetia.pocstar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdetia.pocstar.db.enumerate.MsgDirectionEnum;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgStatusEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;
import com.galdetia.pocstar.db.model.MsgEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "table_msg".
*/
public class MsgEntityDao extends AbstractDao<MsgEntity, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name out instead of reading this
     * constant, so a rename must change all three places together.
     */
    public static final String TABLENAME = "table_msg";

    /**
     * Properties of entity MsgEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, a primary-key flag and the
         * column name. The ordinal equals the column's position in createTable and in the cursor,
         * so Id at ordinal 0 is read at offset + 0. Only Id is the primary key, and it maps to
         * "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgType = new Property(1, Integer.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgDirect = new Property(2, Integer.class, "msgDirect", false, "MSG_DIRECT");
        public final static Property MsgStatus = new Property(3, Integer.class, "msgStatus", false, "MSG_STATUS");
        public final static Property MsgMode = new Property(4, Integer.class, "msgMode", false, "MSG_MODE");
        public final static Property Uid = new Property(5, String.class, "uid", false, "UID");
        public final static Property MsgId = new Property(6, String.class, "msgId", false, "MSG_ID");
        public final static Property FromId = new Property(7, String.class, "fromId", false, "FROM_ID");
        public final static Property FromName = new Property(8, String.class, "fromName", false, "FROM_NAME");
        /**
         * Primitive types such as long here go with columns created NOT NULL, while wrapper types
         * such as Long and String go with columns that may hold NULL.
         */
        public final static Property Timestamp = new Property(9, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property SessionId = new Property(10, String.class, "sessionId", false, "SESSION_ID");
        public final static Property SessionName = new Property(11, String.class, "sessionName", false, "SESSION_NAME");
        public final static Property MsgContent = new Property(12, String.class, "msgContent", false, "MSG_CONTENT");
        public final static Property Filename = new Property(13, String.class, "filename", false, "FILENAME");
        public final static Property FileSize = new Property(14, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property Descriptor = new Property(15, String.class, "descriptor", false, "DESCRIPTOR");
        public final static Property Payload = new Property(16, int.class, "payload", false, "PAYLOAD");
        public final static Property Server = new Property(17, String.class, "server", false, "SERVER");
        public final static Property Duration = new Property(18, long.class, "duration", false, "DURATION");
        public final static Property FileUrl = new Property(19, String.class, "fileUrl", false, "FILE_URL");
    }

    /**
     * One converter per enum field is created with the DAO. Both bindValues overloads and both
     * readEntity methods reuse it, so writing and reading go through the same mapping.
     */
    private final MsgEntity.MsgTypeEnumConverter msgTypeConverter = new MsgEntity.MsgTypeEnumConverter();
    private final MsgEntity.MsgDirectionEnumConverter msgDirectConverter = new MsgEntity.MsgDirectionEnumConverter();
    private final MsgEntity.MsgStatusEnumConverter msgStatusConverter = new MsgEntity.MsgStatusEnumConverter();
    private final MsgEntity.MsgModeEnumConverter msgModeConverter = new MsgEntity.MsgModeEnumConverter();

    /**
     * Passes only the config to the base class; the overload below also passes the owning session.
     */
    public MsgEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "table_msg"
        // (...). Calling it on a database that already has the table then does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY, so in SQLite it aliases the rowid. Inserting with it
        // unbound (NULL) makes SQLite pick the next row id, which updateKeyAfterInsert then copies
        // into the entity. Only the four primitive-backed columns carry NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"table_msg\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MSG_TYPE\" INTEGER," + // 1: msgType
                "\"MSG_DIRECT\" INTEGER," + // 2: msgDirect
                "\"MSG_STATUS\" INTEGER," + // 3: msgStatus
                "\"MSG_MODE\" INTEGER," + // 4: msgMode
                "\"UID\" TEXT," + // 5: uid
                "\"MSG_ID\" TEXT," + // 6: msgId
                "\"FROM_ID\" TEXT," + // 7: fromId
                "\"FROM_NAME\" TEXT," + // 8: fromName
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 9: timestamp
                "\"SESSION_ID\" TEXT," + // 10: sessionId
                "\"SESSION_NAME\" TEXT," + // 11: sessionName
                "\"MSG_CONTENT\" TEXT," + // 12: msgContent
                "\"FILENAME\" TEXT," + // 13: filename
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 14: fileSize
                "\"DESCRIPTOR\" TEXT," + // 15: descriptor
                "\"PAYLOAD\" INTEGER NOT NULL ," + // 16: payload
                "\"SERVER\" TEXT," + // 17: server
                "\"DURATION\" INTEGER NOT NULL ," + // 18: duration
                "\"FILE_URL\" TEXT);"); // 19: fileUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail instead of
        // being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"table_msg\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity. The bind index is the Property
     * ordinal plus one because SQL parameters count from 1, so id goes to 1 and fileUrl (ordinal
     * 19) goes to 20.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgEntity entity) {
        // Statements are reused across entities, so old values must be cleared first. After this,
        // any parameter skipped below binds as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        MsgTypeEnum msgType = entity.getMsgType();
        if (msgType != null) {
            // The enum is stored as the number the converter returns. readEntity must turn that
            // number back through the same converter, so changing the mapping changes how rows
            // already stored will read.
            stmt.bindLong(2, msgTypeConverter.convertToDatabaseValue(msgType));
        }
 
        MsgDirectionEnum msgDirect = entity.getMsgDirect();
        if (msgDirect != null) {
            stmt.bindLong(3, msgDirectConverter.convertToDatabaseValue(msgDirect));
        }
 
        MsgStatusEnum msgStatus = entity.getMsgStatus();
        if (msgStatus != null) {
            stmt.bindLong(4, msgStatusConverter.convertToDatabaseValue(msgStatus));
        }
 
        MsgModeEnum msgMode = entity.getMsgMode();
        if (msgMode != null) {
            stmt.bindLong(5, msgModeConverter.convertToDatabaseValue(msgMode));
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(6, uid);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(7, msgId);
        }
 
        String fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindString(8, fromId);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(9, fromName);
        }
        // Timestamp is a primitive and its column is NOT NULL, so it is bound without a null
        // check.
        stmt.bindLong(10, entity.getTimestamp());
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(11, sessionId);
        }
 
        String sessionName = entity.getSessionName();
        if (sessionName != null) {
            stmt.bindString(12, sessionName);
        }
 
        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(13, msgContent);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(14, filename);
        }
        // Like timestamp, fileSize here, payload (parameter 17) and duration (parameter 19) are
        // primitives bound every time, which keeps their NOT NULL columns filled.
        stmt.bindLong(15, entity.getFileSize());
 
        String descriptor = entity.getDescriptor();
        if (descriptor != null) {
            stmt.bindString(16, descriptor);
        }
        stmt.bindLong(17, entity.getPayload());
 
        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(18, server);
        }
        stmt.bindLong(19, entity.getDuration());
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(20, fileUrl);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for Android's SQLiteStatement.
     * The two must keep identical indexes and null handling, or rows written through one path
     * would read back differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        MsgTypeEnum msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindLong(2, msgTypeConverter.convertToDatabaseValue(msgType));
        }
 
        MsgDirectionEnum msgDirect = entity.getMsgDirect();
        if (msgDirect != null) {
            stmt.bindLong(3, msgDirectConverter.convertToDatabaseValue(msgDirect));
        }
 
        MsgStatusEnum msgStatus = entity.getMsgStatus();
        if (msgStatus != null) {
            stmt.bindLong(4, msgStatusConverter.convertToDatabaseValue(msgStatus));
        }
 
        MsgModeEnum msgMode = entity.getMsgMode();
        if (msgMode != null) {
            stmt.bindLong(5, msgModeConverter.convertToDatabaseValue(msgMode));
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(6, uid);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(7, msgId);
        }
 
        String fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindString(8, fromId);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(9, fromName);
        }
        stmt.bindLong(10, entity.getTimestamp());
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(11, sessionId);
        }
 
        String sessionName = entity.getSessionName();
        if (sessionName != null) {
            stmt.bindString(12, sessionName);
        }
 
        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(13, msgContent);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(14, filename);
        }
        stmt.bindLong(15, entity.getFileSize());
 
        String descriptor = entity.getDescriptor();
        if (descriptor != null) {
            stmt.bindString(16, descriptor);
        }
        stmt.bindLong(17, entity.getPayload());
 
        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(18, server);
        }
        stmt.bindLong(19, entity.getDuration());
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(20, fileUrl);
        }
    }

    /**
     * Reads the primary key from the first column of this entity's block, where offset marks the
     * block's start in the cursor. Returns null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row, reading each column at offset + ordinal. With offset 0,
     * timestamp is cursor column 9; if the entity's columns start at cursor column 5, it is column
     * 14. Nullable columns are tested with isNull first so that SQL NULL becomes a null field. The
     * NOT NULL columns (ordinals 9, 14, 16, 18) are read directly. The constructor's argument
     * order must match the ordinals.
     */
    @Override
    public MsgEntity readEntity(Cursor cursor, int offset) {
        MsgEntity entity = new MsgEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : msgTypeConverter.convertToEntityProperty(cursor.getInt(offset + 1)), // msgType
            cursor.isNull(offset + 2) ? null : msgDirectConverter.convertToEntityProperty(cursor.getInt(offset + 2)), // msgDirect
            cursor.isNull(offset + 3) ? null : msgStatusConverter.convertToEntityProperty(cursor.getInt(offset + 3)), // msgStatus
            cursor.isNull(offset + 4) ? null : msgModeConverter.convertToEntityProperty(cursor.getInt(offset + 4)), // msgMode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msgId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fromName
            cursor.getLong(offset + 9), // timestamp
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sessionId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sessionName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // msgContent
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // filename
            cursor.getLong(offset + 14), // fileSize
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // descriptor
            cursor.getInt(offset + 16), // payload
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // server
            cursor.getLong(offset + 18), // duration
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // fileUrl
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offsets and
     * converters as the constructor path. A refresh of an already loaded object relies on this.
     */
    @Override
    public void readEntity(Cursor cursor, MsgEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgType(cursor.isNull(offset + 1) ? null : msgTypeConverter.convertToEntityProperty(cursor.getInt(offset + 1)));
        entity.setMsgDirect(cursor.isNull(offset + 2) ? null : msgDirectConverter.convertToEntityProperty(cursor.getInt(offset + 2)));
        entity.setMsgStatus(cursor.isNull(offset + 3) ? null : msgStatusConverter.convertToEntityProperty(cursor.getInt(offset + 3)));
        entity.setMsgMode(cursor.isNull(offset + 4) ? null : msgModeConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
        entity.setUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFromId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFromName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimestamp(cursor.getLong(offset + 9));
        entity.setSessionId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSessionName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMsgContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFilename(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFileSize(cursor.getLong(offset + 14));
        entity.setDescriptor(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPayload(cursor.getInt(offset + 16));
        entity.setServer(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDuration(cursor.getLong(offset + 18));
        entity.setFileUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /**
     * Called after an insert with the row id SQLite produced. Storing it in the entity makes a
     * later update or delete of the same object target that row. For example, the first insert
     * into an empty table with a null id gets rowId 1, and getId then returns 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(MsgEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id is still null because it has
     * not been inserted.
     */
    @Override
    public Long getKey(MsgEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /**
     * True once an id is set, either by the caller or by updateKeyAfterInsert. The entity must not
     * be null here, since getId is called on it directly.
     */
    @Override
    public boolean hasKey(MsgEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class update rows and refresh entities in place through
     * readEntity with an existing instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
