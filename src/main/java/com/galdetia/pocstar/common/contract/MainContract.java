/*
 * Declares the main screen's View callbacks for SOS state, encryption state, speaking state,
 * unread counts, group info and user name. The abstract Presenter loads defaults and offline
 * messages and maps, and sends text in a given MsgModeEnum.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.event.MsgUnreadClearEvent;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;

public interface MainContract {

    interface View extends IView {

        void sosSwitch(boolean sosCall);

        void aes256OnOff(boolean aesOnOff);

        void speakingState();

        void clearUnreadMsg(MsgUnreadClearEvent event);

        void refreshGroupInfo(String id, int onlineCount);

        void refreshGroupMsgCount();

        void refreshDispatcherMsgCount();

        /**
         * This method and refreshNewMsgTip have empty default bodies, so a View implementation
         * overrides them only when it needs them.
         */
        default void refreshMainMenuData() {
        }

        void refreshMemberCount(String eventId);

        void refreshMissMsgCount(int count);

        default void refreshNewMsgTip(MsgModeEnum mme) {
        }

        void refreshShieldAudioStatus();

        void refreshUserName();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void initDefData();

        public abstract void loadOfflineMsg();

        public abstract void loadOfflineMap();

        public abstract void msgSendTxt(String content, MsgModeEnum mode);

    }

}
