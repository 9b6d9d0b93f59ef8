/*
 * Maps session entities to rows of a SQLite table and back for the greenDAO base class, on the
 * same pattern as messages: Property ordinals, createTable column order, 1-based bind indexes and
 * cursor offsets must all line up. Apart from "_id", only the name and uid columns accept NULL;
 * every other field is a primitive that is bound and read without a null check. The boolean delete
 * flag is stored as 1 or 0 and read back as nonzero-means-true.
 */
package com.galdetia.pocstar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdetia.pocstar.db.model.SessionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "table_session".
*/
public class SessionEntityDao extends AbstractDao<SessionEntity, Long> {

    /**
     * As with messages, the SQL below spells the table name out, so this constant and both
     * statements must change together.
     */
    public static final String TABLENAME = "table_session";

    /**
     * Properties of entity SessionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * "_id" at ordinal 0 is the only primary key. SessionId at ordinal 1 is a separate long
         * column with no unique constraint in createTable, so the table itself does not prevent
         * duplicate session ids.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, long.class, "sessionId", false, "SESSION_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "UPDATE_TIME");
        /**
         * DELETE is an SQL keyword. It can serve as a column name because createTable
         * double-quotes each identifier, and any hand-written query using this column must quote
         * it the same way.
         */
        public final static Property Delete = new Property(5, boolean.class, "delete", false, "DELETE");
        public final static Property Uid = new Property(6, String.class, "uid", false, "UID");
        public final static Property UnRead = new Property(7, int.class, "unRead", false, "UN_READ");
        public final static Property UnreadLastTimestamp = new Property(8, long.class, "unreadLastTimestamp", false, "UNREAD_LAST_TIMESTAMP");
    }


    public SessionEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SessionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation harmless; without it, an existing table makes
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes "_id" the rowid alias, so an insert with a NULL id gets a new
        // row id.
        db.execSQL("CREATE TABLE " + constraint + "\"table_session\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SESSION_ID\" INTEGER NOT NULL ," + // 1: sessionId
                "\"NAME\" TEXT," + // 2: name
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 4: updateTime
                "\"DELETE\" INTEGER NOT NULL ," + // 5: delete
                "\"UID\" TEXT," + // 6: uid
                "\"UN_READ\" INTEGER NOT NULL ," + // 7: unRead
                "\"UNREAD_LAST_TIMESTAMP\" INTEGER NOT NULL );"); // 8: unreadLastTimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"table_session\"";
        db.execSQL(sql);
    }

    /**
     * The bind index is the ordinal plus one: for example, name (ordinal 2) goes to 3 and
     * unreadLastTimestamp (ordinal 8) goes to 9. Clearing first makes a skipped null name or uid
     * bind as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSessionId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getUpdateTime());
        // SQLite has no boolean type, so true is stored as 1 and false as 0, matching the
        // getShort(...) != 0 check on read.
        stmt.bindLong(6, entity.getDelete() ? 1L: 0L);
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(7, uid);
        }
        stmt.bindLong(8, entity.getUnRead());
        stmt.bindLong(9, entity.getUnreadLastTimestamp());
    }

    /**
     * Must mirror the DatabaseStatement overload exactly; this is the Android SQLiteStatement path
     * for the same insert or update.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSessionId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getUpdateTime());
        stmt.bindLong(6, entity.getDelete() ? 1L: 0L);
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(7, uid);
        }
        stmt.bindLong(8, entity.getUnRead());
        stmt.bindLong(9, entity.getUnreadLastTimestamp());
    }

    /**
     * Reads "_id" at the start of this entity's columns; a NULL value gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Columns sit at offset + ordinal, and only id, name and uid are tested with isNull because
     * the rest are NOT NULL. Any nonzero value in DELETE reads as true, so both 1 and 2 yield
     * true.
     */
    @Override
    public SessionEntity readEntity(Cursor cursor, int offset) {
        SessionEntity entity = new SessionEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getLong(offset + 3), // createTime
            cursor.getLong(offset + 4), // updateTime
            cursor.getShort(offset + 5) != 0, // delete
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uid
            cursor.getInt(offset + 7), // unRead
            cursor.getLong(offset + 8) // unreadLastTimestamp
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance using the same offsets and conversions as the constructor
     * path.
     */
    @Override
    public void readEntity(Cursor cursor, SessionEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
        entity.setDelete(cursor.getShort(offset + 5) != 0);
        entity.setUid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnRead(cursor.getInt(offset + 7));
        entity.setUnreadLastTimestamp(cursor.getLong(offset + 8));
     }
    
    /**
     * Stores the SQLite row id from the insert in the entity, so the same object can be updated or
     * deleted afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(SessionEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an unsaved entity that has no id.
     */
    @Override
    public Long getKey(SessionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /**
     * The entity must be non-null here; returns true once an id has been assigned.
     */
    @Override
    public boolean hasKey(SessionEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true enables updates and in-place refresh for sessions.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
