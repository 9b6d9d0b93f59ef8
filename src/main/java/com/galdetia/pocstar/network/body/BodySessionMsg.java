/*
 * Adds a message type, sender name, text and file path to a session body, so one object carries
 * session, paging and message fields.
 */
package com.galdetia.pocstar.network.body;

import com.galdetia.pocstar.network.enumerate.MsgType;

public class BodySessionMsg extends BodySession {
    public MsgType msgType;
    public String  userName;
    public String  msg;
    public String  filepath;
}
