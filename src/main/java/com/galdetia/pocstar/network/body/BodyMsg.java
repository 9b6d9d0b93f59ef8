/*
 * Plain holder for one chat message: its type, the sender, session and group ids and names, the
 * text, and file fields. All fields are public and set directly, with no checks. toString lists
 * every field in order, quoting each string field, for logging.
 */
package com.galdetia.pocstar.network.body;

import com.galdetia.pocstar.network.enumerate.MsgType;

public class BodyMsg {
    public MsgType msgType;
    public String  userId;
    public String  sessionId;
    public String  userName;
    public String  gid;
    public String  groupName;
    public String  msg;
    public String  dec;
    public String filepath;
    public String downUuid;
    @Override
    public String toString() {
        return "BodyMsg{" +
                "msgType=" + msgType +
                ", userId='" + userId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", userName='" + userName + '\'' +
                ", gid='" + gid + '\'' +
                ", groupName='" + groupName + '\'' +
                ", msg='" + msg + '\'' +
                ", dec='" + dec + '\'' +
                ", filepath='" + filepath + '\'' +
                ", downUuid='" + downUuid + '\'' +
                '}';
    }
}
