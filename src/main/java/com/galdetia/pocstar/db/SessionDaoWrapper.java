/*
 * Keeps a per-account store of chat sessions and their member lists on greenDAO-style DAOs,
 * reached through one lazily created shared instance. Saving a session first reuses the primary
 * key of any stored row with the same session id and account. It then replaces that session's
 * member rows wholesale: old members are deleted, and each new member is stamped with the account
 * and session id before being written. Reads rebuild the same shape by attaching members, looked
 * up by account and session id, to each loaded session. Batch saves run inside a single
 * transaction on the DAO's session.
 */
package com.galdetia.pocstar.db;

import com.galdetia.pocstar.DaoSession;
import com.galdetia.pocstar.MsgEntityDao;
import com.galdetia.pocstar.SessionEntityDao;
import com.galdetia.pocstar.SessionMemberEntityDao;
import com.galdetia.pocstar.db.model.SessionEntity;
import com.galdetia.pocstar.db.model.SessionMemberEntity;

import java.util.List;

public class SessionDaoWrapper {
    /**
     * The single shared wrapper, created on the first call to instance.
     */
    private static volatile SessionDaoWrapper INSTANCE;
    private final SessionEntityDao sessionDao;
    private final SessionMemberEntityDao sessionMemberDao;

    private SessionDaoWrapper(SessionEntityDao sessionDao, SessionMemberEntityDao sessionMemberDao) {
        this.sessionDao = sessionDao;
        this.sessionMemberDao = sessionMemberDao;
    }

    /**
     * Only the first call's DaoSession is used; later calls return the existing wrapper whatever
     * session they pass.
     */
    public static SessionDaoWrapper instance(DaoSession session) {
        if (INSTANCE == null) {
            INSTANCE = new SessionDaoWrapper(session.getSessionEntityDao(),session.getSessionMemberEntityDao());
        }
        return INSTANCE;
    }

    /**
     * Counts the account's stored sessions, including ones flagged deleted; the long count is
     * narrowed to int.
     */
    public int queryCount(String uid){
        return (int) sessionDao.queryBuilder().where(SessionEntityDao.Properties.Uid.eq(uid)).count();
    }

    public long sessionInsertOrReplace(String uid, SessionEntity sessionEntity) {
        return sessionInsertOrReplace(uid,sessionEntity,false);
    }

    /**
     * Returns the row id from insertOrReplace, or -1 when the entity is null and nothing is
     * written.
     */
    public long sessionInsertOrReplace(String uid, SessionEntity sessionEntity, boolean isListUpdate) {
        if (sessionEntity != null){
            long sessionId = sessionEntity.sessionId;
            SessionEntity rawEntity = sessionDao.queryBuilder().where(SessionEntityDao.Properties.SessionId.eq(sessionId),
                    SessionEntityDao.Properties.Uid.eq(uid)).unique();
            if (rawEntity != null){
                // Copying the stored primary key makes insertOrReplace overwrite that row instead
                // of adding a second row for the same session and account.
                sessionEntity.setId(rawEntity.getId());
                if (isListUpdate){
                    //列表更新保持删除状态
                    sessionEntity.delete = rawEntity.delete;
                }
            }
            long rowId = sessionDao.insertOrReplace(sessionEntity);
            // Members are cleared before re-inserting so that ones missing from the new list don't
            // survive.
            memberClear(uid,sessionId);
            for (SessionMemberEntity member : sessionEntity.members){
                member.userId = uid;
                member.sessionId = sessionId;
                memberInsertOrReplace(member);
            }
            return rowId;
        }
        return -1;
    }

    public void sessionInsertOrReplaceList(final String uid, final List<SessionEntity> sessionEntityList){
        if (sessionEntityList != null && sessionEntityList.size()>0){
            // One transaction covers the whole list, so a failure part-way leaves none of the
            // batch applied; an empty or null list skips the transaction entirely.
            sessionDao.getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for(SessionEntity entity : sessionEntityList){
                        entity.uid = uid;
                        // Passing true keeps each stored session's delete flag.
                        sessionInsertOrReplace(uid,entity,true);
                    }
                }
            });
        }
    }

    public void memberInsertOrReplace(SessionMemberEntity memberEntity) {
        if (memberEntity != null){
            // Matching on account, session and user lets an existing member row be overwritten
            // rather than duplicated.
            SessionMemberEntity rawEntity = sessionMemberDao.queryBuilder().where(SessionMemberEntityDao.Properties.Uid.eq(memberEntity.uid),
                    SessionMemberEntityDao.Properties.SessionId.eq(memberEntity.sessionId),
                    SessionMemberEntityDao.Properties.UserId.eq(memberEntity.userId)).unique();
            if (rawEntity != null){
                memberEntity.setId(rawEntity.getId());
            }
            sessionMemberDao.insertOrReplace(memberEntity);
        }
    }

    public void memberClear(String uid, long sessionId) {
        // Rows are deleted directly in the database; member objects already loaded stay attached
        // to the DAO's cache.
        sessionMemberDao.queryBuilder()
                .where(SessionMemberEntityDao.Properties.UserId.eq(uid))
                .where(SessionMemberEntityDao.Properties.SessionId.eq(sessionId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public List<SessionEntity> sessionQueryAll(String uid) {
        // Sessions flagged deleted are left out, and the newest updateTime comes first.
        List<SessionEntity> sessionEntityList = sessionDao.queryBuilder().where(SessionEntityDao.Properties.Uid.eq(uid),
                SessionEntityDao.Properties.Delete.eq(false)).orderDesc(SessionEntityDao.Properties.UpdateTime).list();
        for(SessionEntity sessionEntity : sessionEntityList){
            sessionEntity.addMembers(memberQueryAll(uid, sessionEntity.sessionId));
        }
        return sessionEntityList;
    }

    /**
     * Returns null when no session matches; unique() fails if more than one row matches.
     */
    public SessionEntity sessionQuerySingle(String uid, String id){
        SessionEntity entity = sessionDao.queryBuilder().where(SessionEntityDao.Properties.SessionId.eq(id),
                SessionEntityDao.Properties.Uid.eq(uid)).unique();
        if (entity != null) {
            entity.addMembers(memberQueryAll(uid,entity.sessionId));
        }
        return entity;
    }

    public List<SessionMemberEntity> memberQueryAll(String uid, long sessionId){
        // Filters on the UserId column, the field that sessionInsertOrReplace sets to the account.
        return sessionMemberDao.queryBuilder()
                .where(SessionMemberEntityDao.Properties.UserId.eq(uid))
                .where(SessionMemberEntityDao.Properties.SessionId.eq(sessionId)).list();
    }
}
