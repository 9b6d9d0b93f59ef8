package com.galdetia.pocstar.db;

import android.util.Log;

import com.galdetia.pocstar.DaoMaster;
import com.galdetia.pocstar.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库入口：build 打开数据库，instance 取各表的操作类
 */
public class DbSdk {
    private static final String DB_NAME = "pocstar.db";
    private static volatile DbSdk INSTANCE;
    private final DaoSession session;

    private DbSdk(DaoSession session) {
        this.session = session;
    }

    public static void build(DbSdkOption option) {
        QueryBuilder.LOG_SQL = option.debug();
        QueryBuilder.LOG_VALUES = option.debug();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(option.app(), DB_NAME);
        INSTANCE = new DbSdk(new DaoMaster(helper.getWritableDb()).newSession());
        option.printLog(Log.INFO, "LOG_TAG_DB", "DbSdk build " + DB_NAME);
    }

    public static DbSdk instance() {
        return INSTANCE;
    }

    public MsgDaoWrapper getMsgDaoWrapper() {
        return MsgDaoWrapper.instance(session);
    }

    public SessionDaoWrapper getSessionDaoWrapper() {
        return SessionDaoWrapper.instance(session);
    }

    public VoiceCallRecordDaoWrapper getVoiceCallRecordDaoWrapper() {
        return VoiceCallRecordDaoWrapper.instance(session);
    }
}
