package com.galdetia.pocstar.db;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.DaoSession;
import com.galdetia.pocstar.MsgEntityDao;
import com.galdetia.pocstar.db.enumerate.MsgDirectionEnum;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgStatusEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;
import com.galdetia.pocstar.db.enumerate.MsgVoiceStateEnum;
import com.galdetia.pocstar.db.model.MsgEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MsgDaoWrapper {
    private static volatile MsgDaoWrapper INSTANCE;
    private final MsgEntityDao dao;

    private MsgDaoWrapper(MsgEntityDao dao) {
        this.dao = dao;
    }

    public static MsgDaoWrapper instance(DaoSession session) {
        if (INSTANCE == null) {
            INSTANCE = new MsgDaoWrapper(session.getMsgEntityDao());
        }
        return INSTANCE;
    }

    public long insertOrReplace(MsgEntity msgEntity) {
        if (msgEntity != null){
            MsgEntity oldEntity = dao.queryBuilder().where(MsgEntityDao.Properties.MsgId.eq(msgEntity.msgId)).unique();
            if (oldEntity != null){
                msgEntity.setId(oldEntity.getId());
                if (oldEntity.msgStatus == MsgStatusEnum.SUCCESS) {
                    msgEntity.msgStatus = MsgStatusEnum.SUCCESS;
                }
            }
           return dao.insertOrReplace(msgEntity);
        }
        return -1;
    }

    public void insertOrReplaceList(List<MsgEntity> msgEntityList){
        if (msgEntityList != null && msgEntityList.size()>0){
            dao.getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for(MsgEntity entity : msgEntityList){
                        insertOrReplace(entity);
                    }
                }
            });
        }
    }

    public void deleteMsg(String uid, MsgModeEnum mode){
        dao.queryBuilder().where(MsgEntityDao.Properties.Uid.eq(uid)).where(MsgEntityDao.Properties.MsgMode.eq(mode.getValue())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteMsg(String uid){
        dao.queryBuilder().where(MsgEntityDao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void delMsgByTime(long timestamp, String uid, boolean isDeleteVideo){
        List<MsgEntity> entityList = dao.queryBuilder().orderAsc(MsgEntityDao.Properties.Timestamp)
                .where(MsgEntityDao.Properties.Uid.eq(uid)).list();
        if (entityList != null && entityList.size()>0) {
            long minTime = entityList.get(0).timestamp;
            if (minTime < timestamp) {
                QueryBuilder<MsgEntity> builder = dao.queryBuilder();
                builder.where(MsgEntityDao.Properties.Uid.eq(uid));
                if (isDeleteVideo) {
                    builder.where(MsgEntityDao.Properties.MsgType.eq(MsgTypeEnum.VIDEO.getValue()));
                } else {
                    builder.whereOr(MsgEntityDao.Properties.MsgType.eq(MsgTypeEnum.TEXT.getValue()), MsgEntityDao.Properties.MsgType.eq(MsgTypeEnum.IMAGE.getValue()));
                }
                builder.where(MsgEntityDao.Properties.Timestamp.lt(timestamp)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }


    public List<MsgEntity> queryLimit(String startMsgId, int limit, String uid, long sessionId, MsgModeEnum mode){
        List<MsgEntity> msgEntityList;

        String[] params1 = new String[]{startMsgId, String.valueOf(uid), String.valueOf(mode.getValue()), String.valueOf(sessionId), String.valueOf(limit)};
        String[] params2 = new String[]{startMsgId, String.valueOf(uid), String.valueOf(mode.getValue()), String.valueOf(limit)};

        String sql1,sql2;

        if (StringUtils.isEmpty(startMsgId)){
            params1 = new String[]{String.valueOf(uid), String.valueOf(mode.getValue()), String.valueOf(sessionId), String.valueOf(limit)};
            params2 = new String[]{String.valueOf(uid), String.valueOf(mode.getValue()), String.valueOf(limit)};

            sql1 = " where UID=? and MSG_MODE=? and SESSION_ID=? order by TIMESTAMP  limit ? ";
            sql2 = " where UID=? and MSG_MODE=?  order by TIMESTAMP  limit ? ";
        }else {
            sql1 = " where TIMESTAMP<(select TIMESTAMP from table_msg  where MSG_ID=? ) and UID=? and MSG_MODE=? and SESSION_ID=? order by TIMESTAMP  limit ? ";
            sql2 = " where TIMESTAMP<(select TIMESTAMP from table_msg  where MSG_ID=? ) and UID=? and MSG_MODE=?  order by TIMESTAMP  limit ? ";

        }
        if (sessionId == -1){
            msgEntityList = dao.queryRaw(sql2,params2);
        }else {
            msgEntityList = dao.queryRaw(sql1,params1);
        }
        for(MsgEntity entity : msgEntityList){
            if (entity.msgStatus == MsgStatusEnum.UNREAD){
                entity.msgStatus = MsgStatusEnum.SUCCESS;
            }
        }
        dao.updateInTx(msgEntityList);

        return msgEntityList;
    }


    public List<MsgEntity> query(String uid, long sessionId, MsgModeEnum msgModeEnum){
        QueryBuilder<MsgEntity> builder = dao.queryBuilder().where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.MsgMode.eq(msgModeEnum.getValue()))
                .orderAsc(MsgEntityDao.Properties.Timestamp);

        if (sessionId != -1){
            builder = builder.where(MsgEntityDao.Properties.SessionId.eq(sessionId));
        }
        List<MsgEntity> msgEntityList = builder.list();
        for(MsgEntity entity : msgEntityList){
            if (entity.msgStatus == MsgStatusEnum.UNREAD){
                entity.msgUnreadState = true;
            }else {
                entity.msgUnreadState = false;
            }
            if (entity.msgDirect == MsgDirectionEnum.IN){
                entity.msgStatus = MsgStatusEnum.SUCCESS;
            }
            if (entity.msgDirect == MsgDirectionEnum.OUT && entity.msgStatus == MsgStatusEnum.UNREAD){
                entity.msgStatus = MsgStatusEnum.SUCCESS;
            }
            entity.msgVoiceState = MsgVoiceStateEnum.STOP;
        }
        dao.updateInTx(msgEntityList);

        return msgEntityList;
    }

    /**
     * 所有接收的消息都标记为已读
     */
    public void msgHaveReadRead(String uid, long sessionId, MsgModeEnum msgModeEnum){
        List<MsgEntity> msgEntityList = dao.queryBuilder().where(MsgEntityDao.Properties.Uid.eq(uid),
                MsgEntityDao.Properties.MsgMode.eq(msgModeEnum.getValue()),
                MsgEntityDao.Properties.SessionId.eq(sessionId)).list();
        for(MsgEntity entity : msgEntityList){
            if (entity.msgDirect == MsgDirectionEnum.IN){
                entity.msgStatus = MsgStatusEnum.SUCCESS;
            }
        }
        dao.updateInTx(msgEntityList);
    }

    public List<MsgEntity> querySmallTextList(String uid){
        return dao.queryBuilder().where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.MsgType.eq(MsgTypeEnum.TEXT.getValue()))
                .where(MsgEntityDao.Properties.MsgDirect.eq(MsgDirectionEnum.IN.getValue()))
                .where(MsgEntityDao.Properties.MsgMode.in(getSmallMediaMode()))
                .orderDesc(MsgEntityDao.Properties.Timestamp).limit(10).list();
    }

    public List<MsgEntity> querySmallRecordList(String uid, int pageSize, long beginTime, long endTime){
        QueryBuilder<MsgEntity> builder = dao.queryBuilder().where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.FromId.notEq(uid))
                .where(MsgEntityDao.Properties.MsgType.in(MsgTypeEnum.PTT_AUDIO.getValue(), MsgTypeEnum.AUDIO.getValue()))
                .where(MsgEntityDao.Properties.MsgDirect.eq(MsgDirectionEnum.IN.getValue()))
                .where(MsgEntityDao.Properties.MsgMode.in(getSmallMediaMode()));
        if (beginTime < endTime) {
            builder = builder.where(MsgEntityDao.Properties.Timestamp.between(beginTime, endTime));
        }else {
            builder = builder.where(MsgEntityDao.Properties.Timestamp.between(endTime, beginTime));
        }
        return builder.orderDesc(MsgEntityDao.Properties.Timestamp).limit(Math.min(pageSize,10)).list();
    }

    /**
     * 小终端显示的消息模式
     */
    private Object[] getSmallMediaMode(){
        List<Integer> modes = new ArrayList<>();
        modes.add(MsgModeEnum.GROUP.getValue());
        modes.add(MsgModeEnum.SESSION.getValue());
        modes.add(MsgModeEnum.DISPATCHER.getValue());
        modes.add(MsgModeEnum.BROAD.getValue());
        return modes.toArray(new Integer[0]);//转成Integer[]数组，否则会当成1个参数
    }

    public int queryUnread(String uid, long sessionId, MsgModeEnum msgModeEnum){
        QueryBuilder<MsgEntity> builder = dao
                .queryBuilder()
                .where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.MsgMode.eq(msgModeEnum.getValue()))
                .where(MsgEntityDao.Properties.MsgType.notEq(MsgTypeEnum.PTT_AUDIO.getValue()))
                .where(MsgEntityDao.Properties.MsgStatus.eq(MsgStatusEnum.UNREAD.getValue()));

        if (sessionId != -1){
            builder = builder.where(MsgEntityDao.Properties.SessionId.eq(sessionId));
        }

        return (int)builder.count();
    }

    public int queryGroupUnread(String uid, String[] ids){

        return (int)dao
                .queryBuilder()
                .where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.MsgMode.eq(MsgModeEnum.GROUP.getValue()))
                .where(MsgEntityDao.Properties.MsgStatus.eq(MsgStatusEnum.UNREAD.getValue()))
                .where(MsgEntityDao.Properties.MsgType.notEq(MsgTypeEnum.PTT_AUDIO.getValue()))
                .where(MsgEntityDao.Properties.SessionId.in(Arrays.asList(ids)))
                .count();
    }

    public long querySessionUnread(String uid, String[] ids){

        return (int) dao
                .queryBuilder()
                .where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.MsgMode.eq(MsgModeEnum.SESSION.getValue()))
                .where(MsgEntityDao.Properties.MsgStatus.eq(MsgStatusEnum.UNREAD.getValue()))
                .where(MsgEntityDao.Properties.SessionId.in(Arrays.asList(ids)))
                .count();
    }

    public long queryDispatchUnread(String uid){

        return (int) dao
                .queryBuilder()
                .where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.MsgMode.eq(MsgModeEnum.DISPATCHER.getValue()))
                .where(MsgEntityDao.Properties.MsgType.notEq(MsgTypeEnum.PTT_AUDIO.getValue()))
                .where(MsgEntityDao.Properties.MsgStatus.eq(MsgStatusEnum.UNREAD.getValue()))
                .count();
    }

    public long queryUnreadLastTime(String uid, long sessionId, MsgModeEnum msgModeEnum){
        QueryBuilder<MsgEntity> builder = dao.queryBuilder()
                .where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.MsgMode.eq(msgModeEnum.getValue()))
                .where(MsgEntityDao.Properties.MsgStatus.eq(MsgStatusEnum.UNREAD.getValue()))
                .orderDesc(MsgEntityDao.Properties.Timestamp);

        if (sessionId != -1){
            builder = builder.where(MsgEntityDao.Properties.SessionId.eq(sessionId));
        }

        List<MsgEntity> entityList = builder.limit(1).list();
        if (entityList.size() > 0){
            return entityList.get(0).timestamp;
        }
        return -1;
    }

    /**
     * 组内最后一条对讲记录的时间
     */
    public long queryGroupPttLastTime(String uid,long groupId){
        List<MsgEntity> entityList = dao.queryBuilder()
                .where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.MsgMode.eq(MsgModeEnum.GROUP.getValue()))
                .where(MsgEntityDao.Properties.SessionId.eq(groupId))
                .where(MsgEntityDao.Properties.MsgType.eq(MsgTypeEnum.PTT_AUDIO.getValue()))
                .orderDesc(MsgEntityDao.Properties.Timestamp)
                .limit(1).list();
        if (entityList.size() > 0){
            return entityList.get(0).timestamp;
        }
        return 0;
    }

    public long querySessionLastTime(String uid,long groupId){
        List<MsgEntity> entityList = dao.queryBuilder()
                .where(MsgEntityDao.Properties.Uid.eq(uid))
                .where(MsgEntityDao.Properties.MsgMode.eq(MsgModeEnum.SESSION.getValue()))
                .where(MsgEntityDao.Properties.SessionId.eq(groupId))
                .orderDesc(MsgEntityDao.Properties.Timestamp)
                .limit(1).list();
        if (entityList.size() > 0){
            return entityList.get(0).timestamp;
        }
        return 0;
    }


    public void msgReadFinish(MsgEntity msgEntity){
        MsgEntity entity = dao.load(msgEntity.getId());
        entity.msgStatus = MsgStatusEnum.SUCCESS;
        dao.save(entity);
    }

}
