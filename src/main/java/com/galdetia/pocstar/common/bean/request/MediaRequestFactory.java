/*
 * Builds request bodies for the network layer in three families: BodySession for session-level
 * calls, BodySessionMsg for listing and sending session messages, and BodyMsg for group messages,
 * dispatcher messages and downloads. Most methods stamp the current account's uid, and the message
 * builders also its name, read from AccountWrapper at call time, so they reflect whoever is logged
 * in at that moment. The three converters that take a MsgEntity, such as one built by
 * MediaMsgFactory, are the exception: they copy the sender from the stored entity instead. Every
 * method returns a new body, and the class keeps no state between calls.
 */
package com.galdetia.pocstar.common.bean.request;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.galdetia.pocstar.common.bean.entity.MsgLocEntity;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.galdetia.pocstar.network.body.BodyMsg;
import com.galdetia.pocstar.network.body.BodySession;
import com.galdetia.pocstar.network.body.BodySessionMsg;
import com.galdetia.pocstar.network.enumerate.MsgType;
import com.ixlanex.slclient.Types;

import java.util.List;

public class MediaRequestFactory {
    public static BodySession sessionList(){
        BodySession body=new BodySession();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        return body;
    }

    /**
     * Sets creatorId rather than userId; the member ids come from CommUtils.generateMemberIds,
     * which decides their format.
     */
    public static BodySession sessionAdd(List<Types.Member> members){
        BodySession body=new BodySession();
        body.creatorId= AccountWrapper.instance().getMyselfUidString();
        body.memberIds= CommUtils.generateMemberIds(members);
        return body;
    }

    public static BodySession sessionDel(String sid){
        BodySession body=new BodySession();
        body.sessionId=sid;
        body.userId= AccountWrapper.instance().getMyselfUidString();
        return body;
    }

    public static BodySession sessionUpdate(String sid, String name){
        BodySession body=new BodySession();
        body.sessionId=sid;
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.name=name;
        return body;
    }

    /**
     * Unlike sessionAdd, the current user goes into userId, and the target session id is sent as
     * well.
     */
    public static BodySession sessionMember(String sid, List<Types.Member> members){
        BodySession body=new BodySession();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.memberIds= CommUtils.generateMemberIds(members);
        body.sessionId=sid;
        return body;
    }

    /**
     * Asks for page 1 with a page size of Integer.MAX_VALUE (2147483647), so everything matching
     * sid and lastMsgTime fits on one page and paging is effectively off.
     */
    public static BodySessionMsg sessionMsgList(String sid, String lastMsgTime){
        BodySessionMsg body=new BodySessionMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.sessionId=sid;
        body.lastTime=lastMsgTime;
        body.pageNum=1;
        body.pageSize=Integer.MAX_VALUE;
        return body;
    }

    /**
     * Generic builder that takes any MsgType; the typed helpers below fix msgType and leave
     * filepath unset when the message has no file.
     */
    public static BodySessionMsg sessionMsgSend(String sid, MsgType type, String content, String fileName){
        BodySessionMsg body=new BodySessionMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyselfName();
        body.sessionId=sid;
        body.msgType=type;
        body.msg=content;
        body.filepath=fileName;
        return body;
    }

    /**
     * The numeric id becomes the sessionId string, e.g. gid 1001 gives "1001", the same form
     * MediaMsgFactory stores.
     */
    public static BodySessionMsg sessionMsgTxt(long gid, String msg){
        BodySessionMsg body=new BodySessionMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyselfName();
        body.sessionId=String.valueOf(gid);
        body.msgType= MsgType.text;
        body.msg=msg;
        return body;
    }

    /**
     * The caption goes into msg next to the file path; the video and file builders below use the
     * same layout.
     */
    public static BodySessionMsg sessionMsgImg(String imgFile, String dec, long gid){
        BodySessionMsg body=new BodySessionMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyselfName();
        body.sessionId=String.valueOf(gid);
        body.msgType= MsgType.image;
        body.filepath=imgFile;
        body.msg=dec;
        return body;
    }

    public static BodySessionMsg sessionMsgVideo(String videoFile, String dec, long gid){
        BodySessionMsg body=new BodySessionMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyselfName();
        body.sessionId=String.valueOf(gid);
        body.msgType= MsgType.video;
        body.filepath=videoFile;
        body.msg=dec;
        return body;
    }

    public static BodySessionMsg sessionMsgFile(String file, String dec, long gid){
        BodySessionMsg body=new BodySessionMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyselfName();
        body.sessionId=String.valueOf(gid);
        body.msgType= MsgType.file;
        body.filepath=file;
        body.msg=dec;
        return body;
    }

    /**
     * Packs the address and coordinates into msg as JSON; the MsgLocEntity constructor takes add,
     * lon, lat in that order, so longitude comes before latitude, as in this parameter list.
     */
    public static BodySessionMsg sessionMsgLoc(String add, double lon, double lat, long gid){
        BodySessionMsg body=new BodySessionMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyselfName();
        body.sessionId=String.valueOf(gid);
        body.msgType= MsgType.location;
        body.msg= GsonUtils.toJson(new MsgLocEntity(add,lon,lat));
        return body;
    }

    /**
     * For a location the caller has already serialised, e.g. the msgContent of a stored LOCATION
     * message; the string is passed on unchanged.
     */
    public static BodySessionMsg sessionMsgLoc(String msg, long gid){
        BodySessionMsg body=new BodySessionMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyselfName();
        body.sessionId=String.valueOf(gid);
        body.msgType= MsgType.location;
        body.msg=msg;
        return body;
    }

    /**
     * Takes the session id as a string, unlike the other senders that convert a long, and sends
     * voiceDec in msg.
     */
    public static BodySessionMsg sessionMsgVoice(String sessionId, String voiceFile, String voiceDec){
        BodySessionMsg body=new BodySessionMsg();

        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyselfName();
        body.sessionId=sessionId;
        body.msgType= MsgType.audio;
        body.filepath=voiceFile;
        body.msg=voiceDec;
        return body;
    }

    /**
     * The path is joined as path + "/" + filename, e.g. "dir" and "f.txt" give "dir/f.txt"; a path
     * that already ends in "/" yields a double slash. No sessionId is set, and msgType is always
     * audio.
     */
    public static BodySessionMsg sessionMsgDown(String path, String filename){
        BodySessionMsg body=new BodySessionMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyselfName();
        body.msgType= MsgType.audio;
        body.filepath=path+"/"+filename;
        return body;
    }

    /**
     * The sender comes from the entity's fromId and fromName, not from the current account, so a
     * resent entity keeps whatever sender it holds. The type is mapped by value through
     * MsgType.parse, and a null msgType on the entity throws NullPointerException. filepath takes
     * filename, which for MediaMsgFactory file and image messages equals fileUrl; descriptor is
     * not carried over.
     */
    public static BodySessionMsg sessionMsgToMsgBody(MsgEntity msg){
        BodySessionMsg msgBody=new BodySessionMsg();
        msgBody.userId=msg.fromId;
        msgBody.userName=msg.fromName;
        msgBody.sessionId=msg.sessionId;

        msgBody.msgType= MsgType.parse(msg.msgType.getValue());
        msgBody.filepath=msg.filename;
        msgBody.msg=msg.msgContent;
        return msgBody;
    }

    public static BodyMsg groupMsgList(String gid){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.gid=gid;
        return body;
    }

    // 写消息体
     public static BodyMsg groupMsgVoice(String file, String gid, String dec){
        // The sender name is read from getMyself().name, while the BodySessionMsg builders use
        // getMyselfName(). Long.parseLong(gid) throws NumberFormatException when gid is not a
        // plain decimal long, e.g. "" or "g12", so no body is returned.
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.filepath=file;
        body.gid=gid;
        body.groupName= GroupWrapper.instance().groupName(Long.parseLong(gid));
        body.dec=dec;
        body.msgType= MsgType.audio;
        return body;
    }

    // 写消息体
    public static BodyMsg groupMsgImg(String file, String gid, String dec){
        // Same layout as groupMsgVoice apart from the image type: the file goes in filepath, the
        // caption in dec, and the group name is looked up from the parsed gid.
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.filepath=file;
        body.gid=gid;
        body.groupName= GroupWrapper.instance().groupName(Long.parseLong(gid));
        body.dec=dec;
        body.msgType= MsgType.image;
        return body;
    }

    /**
     * The chained assignment puts the same JSON string into both msg and dec; here "to" is the
     * group id and must parse as a long for the name lookup.
     */
    public static BodyMsg groupMsgLoc(String add, double lon, double lat, String to){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.msg=body.dec= GsonUtils.toJson(new MsgLocEntity(add, lon, lat));
        body.gid=to;
        body.groupName= GroupWrapper.instance().groupName(Long.parseLong(to));
        body.msgType= MsgType.location;
        return body;
    }

    /**
     * Variant for an already serialised location: dec is copied into msg too, matching the layout
     * of the overload above.
     */
    public static BodyMsg groupMsgLoc(String dec, String to){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.dec=dec;
        body.msg=dec;
        body.gid=to;
        body.groupName= GroupWrapper.instance().groupName(Long.parseLong(to));
        body.msgType= MsgType.location;
        return body;
    }

    // write 写消息体
    public static BodyMsg groupMsgTxt(String msg, String gid){
        // Text only: msg carries the text, while dec and filepath are not set.
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.msg=msg;
        body.gid=gid;
        body.groupName= GroupWrapper.instance().groupName(Long.parseLong(gid));
        body.msgType= MsgType.text;
        return body;
    }

    // write 写消息体
    public static BodyMsg groupMsgVideo(String file, String gid, String dec){
        // Same layout as groupMsgImg apart from the video type; the same NumberFormatException
        // applies to a non-numeric gid.
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.filepath=file;
        body.gid=gid;
        body.groupName= GroupWrapper.instance().groupName(Long.parseLong(gid));
        body.dec=dec;
        body.msgType= MsgType.video;
        return body;
    }

    /**
     * File variant of the same layout; only msgType differs from the video builder.
     */
    public static BodyMsg groupMsgFile(String file, String gid, String dec){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.filepath=file;
        body.gid=gid;
        body.groupName= GroupWrapper.instance().groupName(Long.parseLong(gid));
        body.dec=dec;
        body.msgType= MsgType.file;
        return body;
    }

    /**
     * The download key goes into downUuid along with the requesting uid.
     */
    public static BodyMsg downloadFile(String uuid){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.downUuid=uuid;
        return body;
    }

    /**
     * Only filepath is set, joined with "/" as in sessionMsgDown; no user id is attached.
     */
    public static BodyMsg downloadPttVoiceFile(String path, String filename){
        BodyMsg body=new BodyMsg();
        body.filepath=path+"/"+filename;
        return body;
    }

    /**
     * The path argument is stored in downUuid, the same slot that downloadFile uses for its uuid.
     */
    public static BodyMsg imgServerUrl(String path){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.downUuid=path;
        return body;
    }

    /**
     * Copies sender, file, target and caption from the entity without lookups: groupName is the
     * stored sessionName, so no parseLong runs and a non-numeric sessionId passes through
     * unchanged. The built body is logged through its toString at DEBUG level under the tag
     * LOG_TAG_MEDIA_MSG before it is returned.
     */
    public static BodyMsg groupMsgToBody(MsgEntity msg){
        BodyMsg msgBody=new BodyMsg();
        msgBody.userId=msg.fromId;
        msgBody.userName=msg.fromName;
        msgBody.filepath=msg.filename;
        msgBody.gid=msg.sessionId;
        msgBody.groupName=msg.sessionName;
        msgBody.dec=msg.descriptor;
        msgBody.msgType= MsgType.parse(msg.msgType.getValue());
        msgBody.msg=msg.msgContent;
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", msgBody.toString());
        return msgBody;
    }

    /**
     * Dispatcher bodies set no gid or groupName, only the sender, the content and the type.
     */
    public static BodyMsg dispatcherMsgTxt(String msg){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.msg=msg;
        body.msgType= MsgType.text;
        return body;
    }

    /**
     * The text goes into both msg and dec; the image, video and file builders below use the same
     * layout.
     */
    public static BodyMsg dispatcherMsgVoice(String voice, String msg){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.msg=msg;
        body.msgType= MsgType.audio;
        body.dec=msg;
        body.filepath=voice;
        return body;
    }

    public static BodyMsg dispatcherMsgImg(String img, String msg){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.msg=msg;
        body.msgType= MsgType.image;
        body.dec=msg;
        body.filepath=img;
        return body;
    }

    public static BodyMsg dispatcherMsgVideo(String video, String msg){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.msg=msg;
        body.msgType= MsgType.video;
        body.dec=msg;
        body.filepath=video;
        return body;
    }

    public static BodyMsg dispatcherMsgFile(String file, String msg){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.msg=msg;
        body.msgType= MsgType.file;
        body.dec=msg;
        body.filepath=file;
        return body;
    }

    /**
     * Same JSON packing as groupMsgLoc, but with no target group.
     */
    public static BodyMsg dispatcherMsgLoc(String add, double lon, double lat){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.msg=body.dec= GsonUtils.toJson(new MsgLocEntity(add, lon, lat));
        body.msgType= MsgType.location;
        return body;
    }

    /**
     * A location the caller has already serialised is copied into both dec and msg.
     */
    public static BodyMsg dispatcherMsgLoc(String dec){
        BodyMsg body=new BodyMsg();
        body.userId= AccountWrapper.instance().getMyselfUidString();
        body.userName= AccountWrapper.instance().getMyself().name;
        body.dec=dec;
        body.msg=dec;
        body.msgType= MsgType.location;
        return body;
    }

    /**
     * Copies type, sender, content, caption and file from the entity but not sessionId or
     * sessionName, so the result has no gid or groupName; msgType is mapped as in the other
     * converters.
     */
    public static BodyMsg dispatcherMsgToMsgBody(MsgEntity msg){
        BodyMsg msgBody=new BodyMsg();
        msgBody.msgType= MsgType.parse(msg.msgType.getValue());
        msgBody.userId=msg.fromId;
        msgBody.userName=msg.fromName;
        msgBody.msg=msg.msgContent;
        msgBody.dec=msg.descriptor;
        msgBody.filepath=msg.filename;
        return msgBody;
    }
}
