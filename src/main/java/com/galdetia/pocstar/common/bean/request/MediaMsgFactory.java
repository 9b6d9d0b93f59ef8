/*
 * Builds MsgEntity records for messages the current user is about to send, one static method per
 * content kind, and retargets an existing record so it can be forwarded to a group. Every create
 * method starts the same way: a fresh random UUID id, outgoing direction, sending status, the
 * current account's uid and name as sender, and the current wall-clock time in milliseconds. The
 * session fields then depend on the mode: GROUP looks the name up through GroupWrapper from the
 * numeric id, SESSION takes the caller's name, and any other mode assigns neither field. Only the
 * type and content fields differ between the create methods.
 */
package com.galdetia.pocstar.common.bean.request;

import com.blankj.utilcode.util.GsonUtils;
import com.galdetia.pocstar.common.bean.entity.MsgLocEntity;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.galdetia.pocstar.db.enumerate.MsgDirectionEnum;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgStatusEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.ixlanex.slclient.Types;

import java.util.UUID;

public class MediaMsgFactory {

    /**
     * 文本消息
     * @param msgMode
     * @param msgContent
     * @param sessionId
     * @param sessionName
     * @return
     */
    public static MsgEntity createMsgTxt(MsgModeEnum msgMode, String msgContent, long sessionId, String sessionName){
        // Text messages carry no file, so filename and descriptor are set to empty strings, while
        // fileUrl is not assigned here.
        MsgEntity msgEntity=new MsgEntity();
        msgEntity.msgId= UUID.randomUUID().toString();
        msgEntity.msgType= MsgTypeEnum.TEXT;
        msgEntity.msgDirect= MsgDirectionEnum.OUT;
        msgEntity.msgStatus= MsgStatusEnum.SENDING;
        msgEntity.fromId= AccountWrapper.instance().getMyselfUidString();
        msgEntity.fromName=AccountWrapper.instance().getMyselfName();
        msgEntity.timestamp=System.currentTimeMillis();

        // In GROUP mode the sessionName argument is ignored; with a mode other than GROUP or
        // SESSION, neither sessionId nor sessionName is assigned, even though a sessionId was
        // passed.
        if(msgMode==MsgModeEnum.GROUP){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=GroupWrapper.instance().groupName(sessionId);
        }else if(msgMode==MsgModeEnum.SESSION){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=sessionName;
        }
        msgEntity.msgMode=msgMode;
        msgEntity.msgContent=msgContent;
        msgEntity.filename="";
        msgEntity.descriptor="";

        return msgEntity;
    }

    /**
     * Mutates the given entity in place instead of copying it, so any caller holding that record
     * sees the change. Type, content, filename and descriptor are kept; identity, sender, time and
     * target are replaced so the record reads as a new outgoing group message from the current
     * user.
     */
    public static void parseMsg2ForwardGroupMsg(MsgEntity msgEntity, Types.Group group) {
        // Only IN is flipped to OUT; any other direction value is kept as it is.
        if (msgEntity.msgDirect == MsgDirectionEnum.IN) {
            msgEntity.msgDirect = MsgDirectionEnum.OUT;
        }
        // The previous id is overwritten, so the record no longer carries the id of the message it
        // was taken from.
        msgEntity.msgId = UUID.randomUUID().toString();
        msgEntity.msgStatus = MsgStatusEnum.SENDING;
        msgEntity.fromId = AccountWrapper.instance().getMyselfUidString();
        msgEntity.fromName = AccountWrapper.instance().getMyselfName();
        msgEntity.timestamp = System.currentTimeMillis();

        // The gid becomes its decimal string, e.g. 42 becomes "42", the same form the create
        // methods produce from a long sessionId.
        msgEntity.sessionId = String.valueOf(group.gid);
        msgEntity.sessionName = String.valueOf(group.name);

        msgEntity.msgMode = MsgModeEnum.GROUP;
    }

    /**
     * 图片消息
     * @param msgMode
     * @param filename
     * @param msgContent
     * @param sessionId
     * @param sessionName
     * @return
     */
    public static MsgEntity createMsgImg(MsgModeEnum msgMode, String filename, String msgContent, long sessionId, String sessionName){
        // The same string goes into filename and fileUrl, and msgContent doubles as descriptor,
        // e.g. filename "a.jpg" with content "hi" gives filename = fileUrl = "a.jpg" and
        // descriptor = msgContent = "hi".
        MsgEntity msgEntity=new MsgEntity();
        msgEntity.msgId=UUID.randomUUID().toString();
        msgEntity.msgType= MsgTypeEnum.IMAGE;
        msgEntity.msgDirect= MsgDirectionEnum.OUT;
        msgEntity.msgStatus= MsgStatusEnum.SENDING;
        msgEntity.fromId= AccountWrapper.instance().getMyselfUidString();
        msgEntity.fromName=AccountWrapper.instance().getMyselfName();
        msgEntity.timestamp=System.currentTimeMillis();

        if(msgMode==MsgModeEnum.GROUP){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=GroupWrapper.instance().groupName(sessionId);
        }else if(msgMode==MsgModeEnum.SESSION){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=sessionName;
        }
        msgEntity.msgMode=msgMode;
        msgEntity.msgContent=msgContent;
        msgEntity.filename=filename;
        msgEntity.descriptor=msgContent;
        msgEntity.fileUrl=filename;
        return msgEntity;
    }

    /**
     * 视频消息
     * @param msgMode
     * @param filename
     * @param msgContent
     * @param sessionId
     * @param sessionName
     * @return
     */
    public static MsgEntity createMsgVideo(MsgModeEnum msgMode, String filename, String msgContent, long sessionId, String sessionName){
        // Fills the same fields as createMsgImg and differs only in type: filename into both
        // filename and fileUrl, msgContent into both msgContent and descriptor.
        MsgEntity msgEntity=new MsgEntity();
        msgEntity.msgId= UUID.randomUUID().toString();
        msgEntity.msgType= MsgTypeEnum.VIDEO;
        msgEntity.msgDirect= MsgDirectionEnum.OUT;
        msgEntity.msgStatus= MsgStatusEnum.SENDING;
        msgEntity.fromId= AccountWrapper.instance().getMyselfUidString();
        msgEntity.fromName=AccountWrapper.instance().getMyselfName();
        msgEntity.timestamp=System.currentTimeMillis();

        if(msgMode==MsgModeEnum.GROUP){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=GroupWrapper.instance().groupName(sessionId);
        }else if(msgMode==MsgModeEnum.SESSION){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=sessionName;
        }
        msgEntity.msgMode=msgMode;
        msgEntity.msgContent=msgContent;
        msgEntity.filename=filename;
        msgEntity.descriptor=msgContent;
        msgEntity.fileUrl=filename;
        return msgEntity;
    }

    /**
     * 文件消息
     * @param msgMode
     * @param fileUrl
     * @param descriptor
     * @param size
     * @param sessionId
     * @return
     */
    public static MsgEntity createMsgFile(MsgModeEnum msgMode, String descriptor, String fileUrl, long size, long sessionId, String sessionName){
        // Takes the display text before the address: descriptor is the second argument and fileUrl
        // the third.
        MsgEntity msgEntity=new MsgEntity();
        msgEntity.msgId= UUID.randomUUID().toString();
        msgEntity.msgType= MsgTypeEnum.FILE;
        msgEntity.msgDirect= MsgDirectionEnum.OUT;
        msgEntity.msgStatus= MsgStatusEnum.SENDING;
        msgEntity.fromId= AccountWrapper.instance().getMyselfUidString();
        msgEntity.fromName=AccountWrapper.instance().getMyselfName();
        msgEntity.timestamp=System.currentTimeMillis();

        if(msgMode==MsgModeEnum.GROUP){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=GroupWrapper.instance().groupName(sessionId);
        }else if(msgMode==MsgModeEnum.SESSION){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=sessionName;
        }
        msgEntity.msgMode=msgMode;
        // fileUrl is stored twice, as fileUrl and filename, and descriptor twice, as descriptor
        // and msgContent; size is kept as given, with no check for zero or negative values.
        msgEntity.fileUrl=fileUrl;
        msgEntity.filename=fileUrl;//文件地址
        msgEntity.descriptor=descriptor;//文件名称,展示使用
        msgEntity.msgContent=descriptor;//文件名称
        msgEntity.fileSize=size;
        return msgEntity;
    }

    /**
     * 定位消息
     * @param msgMode
     * @param lat
     * @param lon
     * @param add
     * @param sessionId
     * @return
     */
    public static MsgEntity createMsgLoc(MsgModeEnum msgMode, double lat, double lon, String add, long sessionId, String sessionName){
        // Coordinates get no fields of their own; they travel inside msgContent as JSON, and
        // filename, descriptor and fileUrl are not assigned here.
        MsgEntity msgEntity=new MsgEntity();
        msgEntity.msgId= UUID.randomUUID().toString();
        msgEntity.msgType= MsgTypeEnum.LOCATION;
        msgEntity.msgDirect= MsgDirectionEnum.OUT;
        msgEntity.msgStatus= MsgStatusEnum.SENDING;
        msgEntity.fromId= AccountWrapper.instance().getMyselfUidString();
        msgEntity.fromName=AccountWrapper.instance().getMyselfName();
        msgEntity.timestamp=System.currentTimeMillis();

        if(msgMode==MsgModeEnum.GROUP){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=GroupWrapper.instance().groupName(sessionId);
        }else if(msgMode==MsgModeEnum.SESSION){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=sessionName;
        }
        msgEntity.msgMode=msgMode;

        MsgLocEntity msgLocEntity=new MsgLocEntity();
        msgLocEntity.add=add;
        msgLocEntity.lat=lat;
        msgLocEntity.lon=lon;

        // GsonUtils serialises the MsgLocEntity holding add, lat and lon into one JSON string, so
        // msgContent of a LOCATION message holds JSON, not plain text.
        msgEntity.msgContent= GsonUtils.toJson(msgLocEntity);
        return msgEntity;
    }

    /**
     * 语音消息
     * @param msgMode
     * @param duration
     * @param voiceFile
     * @param sessionId
     * @return
     */
    public static MsgEntity createMsgVoice(MsgModeEnum msgMode, long duration, String voiceFile, long sessionId, String sessionName){
        // The duration is stored as decimal text in msgContent, e.g. 7 becomes "7"; no unit
        // conversion is done, so it keeps whatever unit the caller passes.
        MsgEntity msgEntity=new MsgEntity();
        msgEntity.msgId= UUID.randomUUID().toString();
        msgEntity.msgType= MsgTypeEnum.AUDIO;
        msgEntity.msgDirect= MsgDirectionEnum.OUT;
        msgEntity.msgStatus= MsgStatusEnum.SENDING;
        msgEntity.fromId= AccountWrapper.instance().getMyselfUidString();
        msgEntity.fromName=AccountWrapper.instance().getMyselfName();
        msgEntity.timestamp=System.currentTimeMillis();

        if(msgMode==MsgModeEnum.GROUP){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=GroupWrapper.instance().groupName(sessionId);
        }else if(msgMode==MsgModeEnum.SESSION){
            msgEntity.sessionId= String.valueOf(sessionId);
            msgEntity.sessionName=sessionName;
        }
        msgEntity.msgMode=msgMode;
        msgEntity.filename=voiceFile;
        msgEntity.msgContent=String.valueOf(duration);
        // This call reads msgEntity.filename, so it has to stay after the filename assignment;
        // otherwise the payload would be computed from an unset filename.
        msgEntity.payload= BizUtil.getVoicePayload(msgEntity.filename);
        return msgEntity;
    }
}
