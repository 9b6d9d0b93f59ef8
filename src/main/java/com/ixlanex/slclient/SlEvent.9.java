/*
 * Holds one client event as a numeric id plus a flat set of optional payload fields, and prints it
 * as readable text on standard output. The id decides which fields matter. dump switches over ids
 * 1 to 110, prints the event's upper-case name followed by a colon, then prints only the fields
 * that kind of event carries, one per line with four spaces of indent. The shown code never
 * assigns any field. dump only reads them, so it can be called repeatedly without changing the
 * object. Because the class implements AutoCloseable, instances can be used in try-with-resources.
 */
package com.ixlanex.slclient;
import java.util.List;

/**
 * Every event kind shares one field layout, so for a given id most fields are irrelevant and hold
 * whatever was last stored, or Java's defaults of 0 and null. dump is the only shown place that
 * knows which fields belong to which id. Adding an event kind therefore means adding any new field
 * here and a matching case in dump.
 */
public class SlEvent implements AutoCloseable {

    // Prints the event name and the fields that belong to it, chosen by the event id.
    public void dump() {
        // Dispatches on the int id alone. Every case prints its own header and fields and ends in
        // break. Removing a break would make one event also print the next event's header and
        // fields. The handled ids run contiguously from 1 to 110.
        switch (id) {
            // Lifecycle ids 1 to 4 carry nothing beyond priority. priority is printed first after
            // the header in every case.
            case 1:
                System.out.println("INITIALIZE:");
                // printf with a literal \n always emits a bare line feed, whatever the platform
                // line separator that println uses.
                System.out.printf("    priority=%d\n", priority);
                break;
            case 2:
                System.out.println("DEINITIALIZE:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 3:
                System.out.println("STARTUP:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 4:
                System.out.println("SHUTDOWN:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 5:
                System.out.println("NOTIFY_CONNECTED:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Ids 6 and 7 are the only ones that print the what text, next to the numeric error.
            // Example: error=4 with what=null prints the header, then "    priority=…", then "
            // error=4", then "    what=" with nothing after the equals sign.
            case 6:
                System.out.println("NOTIFY_DISCONNECT:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                // String fields are null-checked before formatting. A set value is wrapped in
                // single quotes. A null value gives a bare "what=" line instead of the word null
                // that %s would print, so a real value is always recognisable by its quotes.
                if(null != what) {
                    System.out.printf("    what='%s'\n", what);
                } else {
                    System.out.printf("    what=\n");
                }
                break;
            case 7:
                System.out.println("NOTIFY_FATAL:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                if(null != what) {
                    System.out.printf("    what='%s'\n", what);
                } else {
                    System.out.printf("    what=\n");
                }
                break;
            // Key up and key down print code, which is a long. %d accepts the boxed Long, so int
            // and long fields use the same specifier throughout.
            case 8:
                System.out.println("KEYUP:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    code=%d\n", code);
                break;
            case 9:
                System.out.println("KEYDOWN:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    code=%d\n", code);
                break;
            // STDKEY prints three nullable strings (name, type, status) around the numeric code.
            // Each string has its own guard, so one null does not suppress the lines for the
            // others.
            case 10:
                System.out.println("STDKEY:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                System.out.printf("    code=%d\n", code);
                if(null != type) {
                    System.out.printf("    type='%s'\n", type);
                } else {
                    System.out.printf("    type=\n");
                }
                if(null != status) {
                    System.out.printf("    status='%s'\n", status);
                } else {
                    System.out.printf("    status=\n");
                }
                break;
            // Reuses type, which STDKEY also prints, and adds connected, airplane and level.
            // connected and airplane are ints printed as plain numbers, so connected=1 appears as
            // "    connected=1" with no yes/no wording.
            case 11:
                System.out.println("SIGNAL_STRENGTH:");
                System.out.printf("    priority=%d\n", priority);
                if(null != type) {
                    System.out.printf("    type='%s'\n", type);
                } else {
                    System.out.printf("    type=\n");
                }
                System.out.printf("    connected=%d\n", connected);
                System.out.printf("    airplane=%d\n", airplane);
                System.out.printf("    level=%d\n", level);
                break;
            // valueint is also printed by SELF_ROLE_UPDATE (id 28), under the same label.
            case 12:
                System.out.println("BATTERY_LEVEL:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    valueint=%d\n", valueint);
                break;
            case 13:
                System.out.println("CHARGING:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 14:
                System.out.println("DISCHARGING:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Ids 15 to 18 differ only in their header. Each prints priority and then the nullable
            // content string, using the same quoting rule.
            case 15:
                System.out.println("LOCATION:");
                System.out.printf("    priority=%d\n", priority);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 16:
                System.out.println("BLERSS:");
                System.out.printf("    priority=%d\n", priority);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 17:
                System.out.println("ACCELEROMETER:");
                System.out.printf("    priority=%d\n", priority);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 18:
                System.out.println("INTENT:");
                System.out.printf("    priority=%d\n", priority);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            // action is read only by this case.
            case 19:
                System.out.println("SOUND_STATUS:");
                System.out.printf("    priority=%d\n", priority);
                if(null != action) {
                    System.out.printf("    action='%s'\n", action);
                } else {
                    System.out.printf("    action=\n");
                }
                break;
            case 20:
                System.out.println("DEVICE_TIMER:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 21:
                System.out.println("KICKOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 22:
                System.out.println("SESSION_CONNECTED:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Session reconnect, disconnect and fatal print error. Unlike ids 6 and 7, they never
            // print what, even when it is set.
            case 23:
                System.out.println("SESSION_RECONNECT:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                break;
            case 24:
                System.out.println("SESSION_DISCONNECTED:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                break;
            case 25:
                System.out.println("SESSION_FATAL:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    error=%d\n", error);
                break;
            // Self-update ids 26 to 29 all print uid. Id 27 adds name, id 28 adds valueint, and id
            // 29 prints uid alone.
            case 26:
                System.out.println("SELF_UID_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 27:
                System.out.println("SELF_NAME_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            case 28:
                System.out.println("SELF_ROLE_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                System.out.printf("    valueint=%d\n", valueint);
                break;
            case 29:
                System.out.println("SELF_PASSWORD_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 30:
                System.out.println("DEFAULT_GROUP_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // First case that prints id lists. The label and opening brace go out through printf
            // with no newline. Each element is then appended as a space plus a quoted string, and
            // " }" ends the line. Example: an update_id_list of "a" and "b" prints "
            // update_id_list={ 'a' 'b' }".
            case 31:
                System.out.println("DEFAULT_WATCH_GROUP_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                // A null list is skipped, so a null list and an empty list both print "{ }" and
                // look the same in the output. Elements are formatted with %s without a null
                // check, so a null element appears as the quoted text null.
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                // The closing brace is printed on its own, so the line is completed even when the
                // loop above printed nothing.
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            // User updates print only update_id_list. remove_id_list is not shown for id 32 even
            // if it is populated.
            case 32:
                System.out.println("USER_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            // Contact updates print the update list first and then the remove list, the same
            // layout as ids 31, 37 and 38.
            case 33:
                System.out.println("CONTACT_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            // Join and leave print only gid, a long like uid and uuid.
            case 34:
                System.out.println("JOIN_GROUP:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 35:
                System.out.println("LEAVE_GROUP:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            // Member updates are the only case that uses all four id lists. They are printed after
            // gid in the fixed order update, remove, join, left. join_id_list and left_id_list are
            // read nowhere else.
            case 36:
                System.out.println("MEMBER_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    join_id_list={");
                if(null != join_id_list) {
                    for(String v: join_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    left_id_list={");
                if(null != left_id_list) {
                    for(String v: left_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            case 37:
                System.out.println("GROUP_LIST_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            case 38:
                System.out.println("WATCH_GROUP_LIST_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                System.out.printf("    remove_id_list={");
                if(null != remove_id_list) {
                    for(String v: remove_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            // Broadcast ids 39 and 40 print the long uuid before content. I_BROADCAST_ERROR (id
            // 41) prints priority only.
            case 39:
                System.out.println("NEW_BROADCAST:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 40:
                System.out.println("I_BROADCAST:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 41:
                System.out.println("I_BROADCAST_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 42:
                // Contact invites print direction and response after content. Both are ints,
                // printed as raw numbers without any translation.
                System.out.println("NEW_CONTACT_INVITE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                System.out.printf("    direction=%d\n", direction);
                System.out.printf("    response=%d\n", response);
                break;
            case 43:
                // Call invites add realtime, the only case that reads that field. Otherwise the
                // layout matches id 42.
                System.out.println("NEW_CALL_INVITE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                System.out.printf("    direction=%d\n", direction);
                System.out.printf("    response=%d\n", response);
                System.out.printf("    realtime=%d\n", realtime);
                break;
            case 44:
                // Prints uid rather than uuid, unlike the invite events just before it.
                System.out.println("REMOTE_NOT_SUPPORT_INVITE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 45:
                // NEW_SPEECH is the only case that prints uuid, gid and content together, in that
                // order.
                System.out.println("NEW_SPEECH:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                System.out.printf("    gid=%d\n", gid);
                if(null != content) {
                    System.out.printf("    content='%s'\n", content);
                } else {
                    System.out.printf("    content=\n");
                }
                break;
            case 46:
                System.out.println("POCGROUP_AUTO_DISSOLVE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            // Ids 47 to 52 print nothing beyond priority.
            case 47:
                System.out.println("CAN_NOT_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 48:
                System.out.println("BEFORE_RECORD:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 49:
                System.out.println("START_RECORD:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 50:
                System.out.println("STOP_RECORD:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 51:
                System.out.println("START_PLAY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 52:
                System.out.println("STOP_PLAY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Speak-state ids 53 to 57 print gid. The member variants 58 to 60 add uid after gid.
            case 53:
                System.out.println("BEFORE_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 54:
                System.out.println("START_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 55:
                System.out.println("STOP_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 56:
                System.out.println("REQMIC_FAIL:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 57:
                System.out.println("LOST_MIC:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 58:
                System.out.println("BEFORE_MEMBER_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 59:
                System.out.println("MEMBER_START_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 60:
                System.out.println("MEMBER_STOP_SPEAK:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            // Ids 61 to 67 print priority only, so anything stored in the error field is not shown
            // for them.
            case 61:
                System.out.println("JOIN_GROUP_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 62:
                System.out.println("WATCH_GROUP_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 63:
                System.out.println("CALL_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 64:
                System.out.println("WHISPER_CALL_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 65:
                System.out.println("WHISPER_CALL_ACCEPT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 66:
                System.out.println("WHISPER_CALL_REFUSE:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 67:
                System.out.println("WHISPER_CALL_REMOTE_CANCEL:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // msgname is read only by this case.
            case 68:
                System.out.println("CUSTOM_MESSAGE:");
                System.out.printf("    priority=%d\n", priority);
                if(null != msgname) {
                    System.out.printf("    msgname='%s'\n", msgname);
                } else {
                    System.out.printf("    msgname=\n");
                }
                break;
            // Iterator events 69 to 84 come in groups of four per iterator kind (enter, leave,
            // empty, timeout). None of them prints anything but priority.
            case 69:
                System.out.println("ENTER_GROUP_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 70:
                System.out.println("LEAVE_GROUP_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 71:
                System.out.println("GROUP_ITERATOR_EMPTY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 72:
                System.out.println("GROUP_ITERATOR_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 73:
                System.out.println("ENTER_MEMBER_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 74:
                System.out.println("LEAVE_MEMBER_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 75:
                System.out.println("MEMBER_ITERATOR_EMPTY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 76:
                System.out.println("MEMBER_ITERATOR_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 77:
                System.out.println("ENTER_BROADCAST_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 78:
                System.out.println("LEAVE_BROADCAST_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 79:
                System.out.println("BROADCAST_ITERATOR_EMPTY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 80:
                System.out.println("BROADCAST_ITERATOR_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 81:
                System.out.println("ENTER_SPEECH_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 82:
                System.out.println("LEAVE_SPEECH_ITERATOR:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 83:
                System.out.println("SPEECH_ITERATOR_EMPTY:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 84:
                System.out.println("SPEECH_ITERATOR_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Custom-status ids 85 to 88 all print name with the same null guard.
            case 85:
                System.out.println("ENTER_CUSTOM_STATUS:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            case 86:
                System.out.println("LEAVE_CUSTOM_STATUS:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            case 87:
                System.out.println("ENTER_CUSTOM_STATUS_ERROR:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            case 88:
                System.out.println("CUSTOM_STATUS_TIMEOUT:");
                System.out.printf("    priority=%d\n", priority);
                if(null != name) {
                    System.out.printf("    name='%s'\n", name);
                } else {
                    System.out.printf("    name=\n");
                }
                break;
            // Focus underflow and overflow print only priority. The focus ids after them each
            // print one identifier: gid for group, uid for member, and uuid for broadcast and
            // speech.
            case 89:
                System.out.println("FOCUS_UNDERFLOW:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 90:
                System.out.println("FOCUS_OVERFLOW:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 91:
                System.out.println("GROUP_FOCUS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                break;
            case 92:
                System.out.println("MEMBER_FOCUS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 93:
                System.out.println("BROADCAST_FOCUS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 94:
                System.out.println("SPEECH_FOCUS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            // Ids 96 to 103 all print uuid. Id 95 is the exception and prints priority alone.
            case 95:
                System.out.println("I_START_SOS:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 96:
                System.out.println("I_REPORT_SOS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 97:
                System.out.println("I_PROCESS_SOS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 98:
                System.out.println("I_CLOSE_SOS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 99:
                System.out.println("MY_SOS_INPROCESS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 100:
                System.out.println("MY_SOS_CLOSED:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 101:
                System.out.println("SOS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 102:
                System.out.println("SOS_INPROCESS:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            case 103:
                System.out.println("SOS_CLOSED:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    uuid=%d\n", uuid);
                break;
            // Prints only update_id_list, like USER_UPDATE.
            case 104:
                System.out.println("SOS_LIST_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    update_id_list={");
                if(null != update_id_list) {
                    for(String v: update_id_list) {
                        System.out.printf(" '%s'", v);
                    }
                }
                System.out.printf(" }\n");
                break;
            case 105:
                System.out.println("ENCRYPT_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Like ids 58 to 60, the member speech playback ids print gid and then uid.
            case 106:
                System.out.println("PLAY_MEMBER_SPEECH:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            case 107:
                System.out.println("STOP_PLAY_MEMBER_SPEECH:");
                System.out.printf("    priority=%d\n", priority);
                System.out.printf("    gid=%d\n", gid);
                System.out.printf("    uid=%d\n", uid);
                break;
            // CONFIG_UPDATE is the only case that reads section, key and global. section and key
            // are nullable strings; global is an int.
            case 108:
                System.out.println("CONFIG_UPDATE:");
                System.out.printf("    priority=%d\n", priority);
                if(null != section) {
                    System.out.printf("    section='%s'\n", section);
                } else {
                    System.out.printf("    section=\n");
                }
                if(null != key) {
                    System.out.printf("    key='%s'\n", key);
                } else {
                    System.out.printf("    key=\n");
                }
                System.out.printf("    global=%d\n", global);
                break;
            case 109:
                System.out.println("AUDIO_STATUS_DISABLED:");
                System.out.printf("    priority=%d\n", priority);
                break;
            case 110:
                System.out.println("AUDIO_STATUS_ENABLED:");
                System.out.printf("    priority=%d\n", priority);
                break;
            // Ids outside 1 to 110, including 0 and negative values, print nothing at all, not
            // even a header. An unknown event therefore leaves no trace in the output.
            default:
                break;
        }
    }
    /**
     * Selects the case in dump. Besides priority, it is the only field every event relies on.
     */
    private int id;
    /**
     * Printed for every handled id, always as the first line under the header.
     */
    private int priority;
    /**
     * Read by KEYUP, KEYDOWN and STDKEY.
     */
    private long code;
    /**
     * Read by ids 6 and 7 and by the session ids 23 to 25.
     */
    private long error;
    /**
     * Read by ids 26 to 29, 44, 58 to 60, 92, 106 and 107.
     */
    private long uid;
    /**
     * Read by ids 34 to 36, 45, 46, 53 to 60, 91, 106 and 107.
     */
    private long gid;
    /**
     * Read by ids 39, 40, 42, 43, 45, 93, 94 and 96 to 103.
     */
    private long uuid;
    /**
     * Read by BATTERY_LEVEL and SELF_ROLE_UPDATE.
     */
    private long valueint;
    /**
     * Read only by SIGNAL_STRENGTH.
     */
    private long level;
    /**
     * Read by STDKEY, SELF_NAME_UPDATE and the custom-status ids 85 to 88.
     */
    private String name;
    private String key;
    private String section;
    /**
     * Read only by CONFIG_UPDATE, printed as a number.
     */
    private int global;
    /**
     * Read only by NOTIFY_DISCONNECT and NOTIFY_FATAL.
     */
    private String what;
    /**
     * Read by ids 15 to 18, 39, 40, 42, 43 and 45, always with the null guard.
     */
    private String content;
    /**
     * Shared by STDKEY and SIGNAL_STRENGTH.
     */
    private String type;
    private String status;
    /**
     * connected and airplane are read only by SIGNAL_STRENGTH.
     */
    private int connected;
    private int airplane;
    private String action;
    /**
     * dump only reads the id lists. Each case fixes which ones it prints: for example,
     * update_id_list appears for ids 31 to 33, 36 to 38 and 104, and remove_id_list for 31, 33 and
     * 36 to 38.
     */
    private List<String> update_id_list;
    private List<String> remove_id_list;
    private List<String> join_id_list;
    private List<String> left_id_list;
    private String msgname;
    /**
     * direction and response are read only by the invite ids 42 and 43.
     */
    private int direction;
    private int response;
    /**
     * Read only by NEW_CALL_INVITE.
     */
    private int realtime;
}
