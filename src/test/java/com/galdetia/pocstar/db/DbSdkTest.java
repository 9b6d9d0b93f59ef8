package com.galdetia.pocstar.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galdetia.pocstar.db.enumerate.MsgDirectionEnum;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgStatusEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.galdetia.pocstar.db.model.SessionEntity;
import com.galdetia.pocstar.db.model.SessionMemberEntity;
import com.galdetia.pocstar.db.model.VoiceCallRecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Each test uses other DAO wrappers: the wrappers keep the DAO of the first DbSdk they see.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbSdkTest {

    @Before
    public void build() {
        DbSdk.build(new DbSdkOption() {
            @Override
            public Application app() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public boolean debug() {
                return false;
            }

            @Override
            public void printLog(int level, String tag, String info) {
            }
        });
    }

    private static MsgEntity msg(String uid, String msgId, MsgModeEnum mode, MsgTypeEnum type, long time) {
        MsgEntity entity = new MsgEntity();
        entity.uid = uid;
        entity.msgId = msgId;
        entity.msgMode = mode;
        entity.msgType = type;
        entity.msgDirect = MsgDirectionEnum.IN;
        entity.msgStatus = MsgStatusEnum.UNREAD;
        entity.sessionId = "7";
        entity.timestamp = time;
        return entity;
    }

    private static List<String> ids(List<MsgEntity> entities) {
        String[] ids = new String[entities.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = entities.get(i).msgId;
        }
        return Arrays.asList(ids);
    }

    @Test
    public void messagesComeBackInTimeOrderForTheirUserAndMode() {
        MsgDaoWrapper dao = DbSdk.instance().getMsgDaoWrapper();
        MsgEntity late = msg("100", "late", MsgModeEnum.GROUP, MsgTypeEnum.TEXT, 3000);
        late.msgStatus = MsgStatusEnum.SUCCESS;
        dao.insertOrReplace(late);
        dao.insertOrReplaceList(Arrays.asList(
                msg("100", "early", MsgModeEnum.GROUP, MsgTypeEnum.IMAGE, 1000),
                msg("100", "ptt", MsgModeEnum.GROUP, MsgTypeEnum.PTT_AUDIO, 2000),
                msg("100", "session", MsgModeEnum.SESSION, MsgTypeEnum.TEXT, 1500),
                msg("200", "other", MsgModeEnum.GROUP, MsgTypeEnum.TEXT, 1200)));
        // the same message again: replaced, and a delivered one stays delivered
        MsgEntity again = msg("100", "late", MsgModeEnum.GROUP, MsgTypeEnum.TEXT, 3000);
        again.msgContent = "edited";
        dao.insertOrReplace(again);

        assertEquals(1, dao.queryUnread("100", 7, MsgModeEnum.GROUP)); // PTT voice isn't counted
        assertEquals(2000, dao.queryGroupPttLastTime("100", 7));

        List<MsgEntity> group = dao.query("100", 7, MsgModeEnum.GROUP);
        assertEquals(Arrays.asList("early", "ptt", "late"), ids(group));
        assertEquals("edited", group.get(2).msgContent);
        assertEquals(MsgStatusEnum.SUCCESS, group.get(2).msgStatus);
        assertTrue(group.get(0).msgUnreadState);
        assertFalse(group.get(2).msgUnreadState);
        // reading marked the received ones read
        assertEquals(0, dao.queryUnread("100", -1, MsgModeEnum.GROUP));
        assertEquals(1, dao.queryUnread("100", -1, MsgModeEnum.SESSION));
        // the page before a message (raw SQL with parameters)
        assertEquals(Arrays.asList("early", "ptt"), ids(dao.queryLimit("late", 10, "100", 7, MsgModeEnum.GROUP)));
    }

    @Test
    public void sessionsKeepTheirMembersAndCallRecordsComeNewestFirst() {
        SessionDaoWrapper sessions = DbSdk.instance().getSessionDaoWrapper();
        SessionEntity session = new SessionEntity();
        session.sessionId = 9;
        session.name = "team";
        SessionMemberEntity a = new SessionMemberEntity();
        a.uid = 1;
        SessionMemberEntity b = new SessionMemberEntity();
        b.uid = 2;
        session.addMembers(Arrays.asList(a, b));
        sessions.sessionInsertOrReplaceList("100", Arrays.asList(session));

        sessions.sessionQueryAll("100");
        List<SessionEntity> all = sessions.sessionQueryAll("100");
        assertEquals(1, all.size());
        assertEquals(2, all.get(0).members.size());
        assertEquals(0, sessions.sessionQueryAll("200").size());

        VoiceCallRecordDaoWrapper calls = DbSdk.instance().getVoiceCallRecordDaoWrapper();
        for (long time : new long[]{10, 30, 20}) {
            VoiceCallRecordEntity call = new VoiceCallRecordEntity();
            call.uid = 100;
            call.inviteTime = time;
            calls.insert(call);
        }
        List<VoiceCallRecordEntity> records = calls.query(100);
        assertEquals(3, records.size());
        assertEquals(30, records.get(0).inviteTime);
        assertEquals(10, records.get(2).inviteTime);
    }
}
