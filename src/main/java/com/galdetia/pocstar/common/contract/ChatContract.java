/*
 * Defines the chat screen's MVP pair. The View gets refresh callbacks for service availability and
 * unread state, plus a call to return to the main activity. The abstract Presenter declares
 * setters for message mode, group and session, adding and removing members of a session, and
 * sending text, location, image, video, voice, URL-based file or chosen-file messages.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.model.FileEntity;
import com.galdetia.pocstar.db.model.SessionEntity;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface ChatContract {

    interface View extends IView {

        void refreshServiceAvailable();

        void refreshUnread();

        void clearUnread();

        void gotoMainActivity();

    }

    /**
     * Subclasses must pass their View through this constructor, which hands it to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void setMsgMode(MsgModeEnum mode);

        public abstract void setMsgGroup(Types.Group group);

        public abstract void setMsgSession(SessionEntity session);

        /**
         * Both member operations take a session id and the list of members to add or remove.
         */
        public abstract void sessionMemberAdd(String sessionId, List<Types.Member> memberList);

        public abstract void sessionMemberDel(String sessionId, List<Types.Member> memberList);

        public abstract void msgSendTxt(String content);

        public abstract void msgSendLoc(double lat, double lon, String address);

        public abstract void msgSendImg(FileEntity file);

        public abstract void msgSendVideo(String videoUrl, String dialog);

        public abstract void msgSendVoice(Types.MediaFile file);

        public abstract void msgSendFile(String fileUrl, String fileName, long fileSize);

        public abstract void msgSendChooseFile(List<FileEntity> fileEntityList);

    }

}
