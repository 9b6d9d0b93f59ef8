package com.galdetia.pocstar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdetia.pocstar.db.model.VoiceCallRecordEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "table_voice_call_record".
*/
public class VoiceCallRecordEntityDao extends AbstractDao<VoiceCallRecordEntity, Long> {

    public static final String TABLENAME = "table_voice_call_record";

    /**
     * Properties of entity VoiceCallRecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        public final static Property Gid = new Property(2, long.class, "gid", false, "GID");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property InviteTime = new Property(4, long.class, "inviteTime", false, "INVITE_TIME");
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
        public final static Property GroupType = new Property(6, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property Members = new Property(7, String.class, "members", false, "MEMBERS");
    }


    public VoiceCallRecordEntityDao(DaoConfig config) {
        super(config);
    }
    
    public VoiceCallRecordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"table_voice_call_record\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"GID\" INTEGER NOT NULL ," + // 2: gid
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"INVITE_TIME\" INTEGER NOT NULL ," + // 4: inviteTime
                "\"STATE\" INTEGER NOT NULL ," + // 5: state
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 6: groupType
                "\"MEMBERS\" TEXT);"); // 7: members
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"table_voice_call_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VoiceCallRecordEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getGid());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
        stmt.bindLong(5, entity.getInviteTime());
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getGroupType());
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(8, members);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VoiceCallRecordEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getGid());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
        stmt.bindLong(5, entity.getInviteTime());
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getGroupType());
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(8, members);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VoiceCallRecordEntity readEntity(Cursor cursor, int offset) {
        VoiceCallRecordEntity entity = new VoiceCallRecordEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // uid
            cursor.getLong(offset + 2), // gid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
            cursor.getLong(offset + 4), // inviteTime
            cursor.getInt(offset + 5), // state
            cursor.getInt(offset + 6), // groupType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // members
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VoiceCallRecordEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setGid(cursor.getLong(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInviteTime(cursor.getLong(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setGroupType(cursor.getInt(offset + 6));
        entity.setMembers(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VoiceCallRecordEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VoiceCallRecordEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(VoiceCallRecordEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
