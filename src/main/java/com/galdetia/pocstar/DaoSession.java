package com.galdetia.pocstar;

import com.galdetia.pocstar.db.model.MsgEntity;
import com.galdetia.pocstar.db.model.SessionEntity;
import com.galdetia.pocstar.db.model.SessionMemberEntity;
import com.galdetia.pocstar.db.model.VoiceCallRecordEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig msgEntityDaoConfig;
    private final DaoConfig sessionEntityDaoConfig;
    private final DaoConfig sessionMemberEntityDaoConfig;
    private final DaoConfig voiceCallRecordEntityDaoConfig;

    private final MsgEntityDao msgEntityDao;
    private final SessionEntityDao sessionEntityDao;
    private final SessionMemberEntityDao sessionMemberEntityDao;
    private final VoiceCallRecordEntityDao voiceCallRecordEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        msgEntityDaoConfig = daoConfigMap.get(MsgEntityDao.class).clone();
        msgEntityDaoConfig.initIdentityScope(type);

        sessionEntityDaoConfig = daoConfigMap.get(SessionEntityDao.class).clone();
        sessionEntityDaoConfig.initIdentityScope(type);

        sessionMemberEntityDaoConfig = daoConfigMap.get(SessionMemberEntityDao.class).clone();
        sessionMemberEntityDaoConfig.initIdentityScope(type);

        voiceCallRecordEntityDaoConfig = daoConfigMap.get(VoiceCallRecordEntityDao.class).clone();
        voiceCallRecordEntityDaoConfig.initIdentityScope(type);

        msgEntityDao = new MsgEntityDao(msgEntityDaoConfig, this);
        sessionEntityDao = new SessionEntityDao(sessionEntityDaoConfig, this);
        sessionMemberEntityDao = new SessionMemberEntityDao(sessionMemberEntityDaoConfig, this);
        voiceCallRecordEntityDao = new VoiceCallRecordEntityDao(voiceCallRecordEntityDaoConfig, this);

        registerDao(MsgEntity.class, msgEntityDao);
        registerDao(SessionEntity.class, sessionEntityDao);
        registerDao(SessionMemberEntity.class, sessionMemberEntityDao);
        registerDao(VoiceCallRecordEntity.class, voiceCallRecordEntityDao);
    }

    public MsgEntityDao getMsgEntityDao() {
        return msgEntityDao;
    }

    public SessionEntityDao getSessionEntityDao() {
        return sessionEntityDao;
    }

    public SessionMemberEntityDao getSessionMemberEntityDao() {
        return sessionMemberEntityDao;
    }

    public VoiceCallRecordEntityDao getVoiceCallRecordEntityDao() {
        return voiceCallRecordEntityDao;
    }

}
