/*
 * Stores voice call records through a DAO held by one lazily created shared wrapper, writing with
 * insert-or-replace and reading an account's records newest invite first.
 */
package com.galdetia.pocstar.db;

import com.galdetia.pocstar.DaoSession;
import com.galdetia.pocstar.VoiceCallRecordEntityDao;
import com.galdetia.pocstar.db.model.VoiceCallRecordEntity;

import java.util.List;

public class VoiceCallRecordDaoWrapper {
    private static volatile VoiceCallRecordDaoWrapper INSTANCE;
    private final VoiceCallRecordEntityDao dao;

    private VoiceCallRecordDaoWrapper(VoiceCallRecordEntityDao dao) {
        this.dao = dao;
    }

    public static VoiceCallRecordDaoWrapper instance(DaoSession session) {
        // Later calls return the first wrapper and ignore the session they pass.
        if (INSTANCE == null) {
            INSTANCE = new VoiceCallRecordDaoWrapper(session.getVoiceCallRecordEntityDao());
        }
        return INSTANCE;
    }

    public void insert(VoiceCallRecordEntity entity) {
        // Null entities are ignored; a record whose key already exists is replaced rather than
        // duplicated.
        if (entity != null){
            dao.insertOrReplace(entity);
        }
    }

    public List<VoiceCallRecordEntity> query(long uid){
        return dao.queryBuilder()
                .where(VoiceCallRecordEntityDao.Properties.Uid.eq(uid))
                .orderDesc(VoiceCallRecordEntityDao.Properties.InviteTime).list();
    }

}
