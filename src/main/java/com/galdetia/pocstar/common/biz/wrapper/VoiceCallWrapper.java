package com.galdetia.pocstar.common.biz.wrapper;

import android.os.RemoteException;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.bean.entity.NewCallInviteEntity;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.LocaleUtil;
import com.ixlanex.slclient.SLPoc;
import com.ixlanex.slclient.Types;

import java.util.Arrays;
import java.util.List;

public class VoiceCallWrapper {

    //是否正在邀请
    public boolean inviting = false;
    //是否正在被邀请
    public boolean receiveInviting = false;
    public String chatMemberName;




    private VoiceCallWrapper(){

    }

    private static class SingletonHolder{
        private static VoiceCallWrapper instance = new VoiceCallWrapper();
    }

    public static VoiceCallWrapper instance(){
        return VoiceCallWrapper.SingletonHolder.instance;
    }



    /****************************单呼*****************************************/

    public boolean whisperCall(long uid){
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;

        try {
            ret = SLPocWrapper.instance().client().whisperCall(uid,"", true, false);
            LogManger.print("LOG_TAG_TALK","发送单呼邀请 invite ret=" + ret + "/ uid=" + uid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }


        return ret;
    }

    public boolean whisperCall(long uid,String extras){
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;

        try {
            ret = SLPocWrapper.instance().client().whisperCall(uid,extras, true, false);
            LogManger.print("LOG_TAG_TALK","发送单呼邀请 invite ret=" + ret + "/ uid=" + uid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }


        return ret;
    }

    public boolean singleCall(long uid){
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;

        try {
            ret = SLPocWrapper.instance().client().singleCall(uid, false);
            LogManger.print("LOG_TAG_TALK","发送单呼 singleCall ret=" + ret + "/ uid=" + uid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public boolean sendCallInvite(long uid){
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;

        try {
            ret = SLPocWrapper.instance().client().sendCallInvite(uid, "", false, false);
            LogManger.print("LOG_TAG_TALK","发送呼叫邀请 singleCall ret=" + ret + "/ uid=" + uid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public boolean sendCallInvite(long uid,String extras){
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;

        try {
            ret = SLPocWrapper.instance().client().sendCallInvite(uid, extras, false, false);
            LogManger.print("LOG_TAG_TALK","发送呼叫邀请 singleCall ret=" + ret + "/ uid=" + uid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }


    /**
     * 组呼
     */
    public boolean callMany(final long[] uids) {
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean callMultiSucc = LocaleUtil.runOnEnglishLocale(()->{
            boolean ret = false;
            try {
                ret = SLPocWrapper.instance().client().call(uids, false);
                LogManger.print("LOG_TAG_TALK", "组呼 ret=" + ret + "/ uids=" + Arrays.toString(uids));
                if(ret) {// 组呼成功
                    VoiceCallRecordWrapper.instance().sendMultiRecord(uids);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                LogManger.print("LOG_TAG_TALK", e.getMessage());
            }
            return ret;
        });
        return callMultiSucc;
    }



    /**
     * 被呼叫方 拒绝邀请
     */
    public boolean refuseCallInvite(NewCallInviteEntity entity){
        return refuseCallInvite(entity,0);
    }

    public boolean refuseCallInvite(NewCallInviteEntity entity,long uid){
        if(null == entity) {
            return false;
        }

        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;

        try {
            ret = SLPocWrapper.instance().client().refuseCallInvite(entity.id,uid, false);

            LogManger.print("LOG_TAG_TALK", "收到邀请以后拒绝 ret=" + ret + "/ entity=" + entity);

            if(ret) {// 拒绝成功
                VoiceCallRecordWrapper.instance().other_send_me_refuse(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_TALK", e.getMessage());
        }

        return ret;
    }



    /*************************************************************************************/


    public boolean acceptCallInvite(NewCallInviteEntity entity){
        if(null == entity) {
            return false;
        }

        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;

        try {
            ret = SLPocWrapper.instance().client().acceptCallInvite(entity.id, false);
            LogManger.print("LOG_TAG_TALK", "接受邀请 ret=" + ret + "/ id=" + entity.id);

            if(ret) {// 接受成功
                VoiceCallRecordWrapper.instance().other_send_me_accept(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_TALK", e.getMessage());
        }

        return ret;
    }



    /**
     * 接受指定用户最新一条未处理的邀请
     */
    public boolean acceptUserLastCallInvite(long uid){
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;
        try {
            ret = SLPocWrapper.instance().client().acceptUserLastCallInvite(uid,false);
            LogManger.print("LOG_TAG_TALK", "接受邀请(接受指定用户最新一条未处理的邀请) uid=" + uid +" /ret=" + ret);
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_TALK", e.getMessage());
        }

        return ret;
    }

    /**
     * 拒绝指定用户最新一条未处理的邀请
     * @param uid
     * @return
     */
    public boolean refuseUserLastCallInvite(long uid){
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;

        try {
            ret = SLPocWrapper.instance().client().refuseUserLastCallInvite(uid,false);
            LogManger.print("LOG_TAG_TALK", "拒绝邀请(拒绝指定用户最新一条未处理的邀请) uid=" + uid +" /ret=" + ret);
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_TALK", e.getMessage());
        }

        return ret;
    }


    /**
     * 取消发给指定用户的最新一条邀请
     * @param uid
     * @return
     */
    public boolean cancelUserLastCallInvite(long uid){
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }

        boolean ret = false;

        try {
            ret = SLPocWrapper.instance().client().cancelLastCallInviteToUser(uid,false);
            LogManger.print("LOG_TAG_TALK", "取消邀请(拒绝指定用户最新一条未处理的邀请) uid=" + uid +" /ret=" + ret);
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_TALK", e.getMessage());
        }

        return ret;
    }

    /**
     * @param uid
     *  是自己发的 就取消
     *  是别人发的 自己就接通
     */
    public boolean disposeUserLastCallInvite(long uid) {
        Types.Invite invite = getUnproecessInvite(uid);
        if (invite != null) {
            if (StringUtils.equals("incoming", invite.direct)) {
                boolean ret = acceptUserLastCallInvite(uid);
                LogManger.print("LOG_TAG_TALK", "disposeUserLastCallInvite 接受掉 用户uid=" + uid + " 的邀请记录 ret=" + ret + "  invite=" + invite);
                return ret;
            } else if (StringUtils.equals("outgoing", invite.direct)) {
                boolean ret = cancelUserLastCallInvite(uid);
                LogManger.print("LOG_TAG_TALK", "disposeUserLastCallInvite 取消掉 用户uid=" + uid + " 的邀请记录 ret=" + ret + "  invite=" + invite);
                return true;
            }
        }

        return false;
    }


    /**
     * 寻找和 用户Id间 存在的 最新的未处理invite 记录
     * @param uid
     */
    public Types.Invite getUnproecessInvite(long uid) {
        List<Types.Invite> inviteList = VoiceCallRecordWrapper.instance().getCallInviteRemindList();

        Types.Invite mLastInvite = null;
        for (Types.Invite invite : inviteList) {
            if (StringUtils.equals("unprocess", invite.response)) {//未处理
                if(invite.invitee == uid || invite.inviter == uid){
                    if(mLastInvite == null){
                        mLastInvite = invite;
                    }

                    if(mLastInvite.timestamp < invite.timestamp){
                        mLastInvite = invite;
                    }
                }
            }
        }

        return mLastInvite;
    }

    /*************************************************************************************/


    /**
     * 接通以后挂断 (leaveGroup)
     * @return
     */
    public boolean hangUp() {
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return false;
        }
        boolean res = false;
        try {
            res = SLPocWrapper.instance().client().leaveGroup(false);
            LogManger.print("LOG_TAG_TALK", "接通以后挂断 ret=" + res);

        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_TALK", e.getMessage());
        }

        return res;
    }



    /*************************************************************************************/

    /**
     * 主动取消单呼邀请
     */
    public void cancelWhisperCall(long uid) {
        SLPoc client = SLPocWrapper.instance().client();
        if (null == client) {
            return;
        }

        try {
            boolean undo = SLPocWrapper.instance().client().cancelWhisperCall(uid, false);
            LogManger.print("LOG_TAG_TALK", "取消发送单呼邀请 ret=" + undo);
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_TALK", e.getMessage());
        }
    }

}
