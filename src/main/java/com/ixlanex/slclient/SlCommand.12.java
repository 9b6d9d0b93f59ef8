/*
 * Serializes a command as JSON containing only the fields that command uses, taken from one wide
 * field bag. POJO declares the union of every field any command might carry. POJOExclusionStrategy
 * is built with an integer command id and, when registered with Gson, is asked about each field by
 * name. It keeps the fields on that id's whitelist and skips the rest, so the same POJO type
 * produces a different JSON shape per command. The strategy only sees field names, never values,
 * so the command id must be given to the strategy separately from anything stored in the POJO.
 */
package com.ixlanex.slclient;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import java.util.List;

/**
 * The four private fields have no accessors declared here; their names overlap with POJO field
 * names, which matters because the strategy below matches by name alone.
 */
public class SlCommand implements AutoCloseable {
    private int    id;
    private String name;
    /**
     * If the strategy were applied to this class, id_list and items would be kept or dropped
     * exactly as the POJO fields of the same names, since only the field name is compared.
     */
    private List<String>  id_list;
    private List<String>  items;

    // Serializes only the fields that the command with the given id carries; "id" is always kept.
    private static class POJOExclusionStrategy implements ExclusionStrategy {
        /**
         * Fixed at construction, so one strategy instance always filters for a single command;
         * another command id needs another instance (and a Gson built with it).
         */
        private final int _id;
        /**
         * Accepts any int without checking; an id with no branch below is not rejected here but
         * later causes every field except id to be skipped.
         */
        public POJOExclusionStrategy(int id) {
            this._id = id;
        }

        /**
         * Gson calls this once per field; true drops the field from the output and false keeps it,
         * so each branch below returns the negation of "this name is on the whitelist".
         */
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // This is the Java field name as declared, compared case-sensitively with equals, so
            // renaming a POJO field silently moves it off every whitelist that spells the old
            // name.
            String name = f.getName();
            // Checked before any branch on _id, so id survives even for command ids that have no
            // branch and would otherwise drop everything.
            if( name.equals("id") ) {
                return false;
            }
            // Every branch lists background and verbose, then adds that command's own fields.
            // Example: with _id 6, field valueint matches, so the result is !(true) = false and
            // the field is kept. Field content does not match, so the result is !(false) = true
            // and it is skipped.
            if( _id == 1 ) {
                // Command 1 is the only one that keeps version.
                return !( name.equals("background") || name.equals("verbose") || name.equals("version"));
            } else if( _id == 2 ) {
                // Commands 2 to 5, and many later ids, list only the common pair, so they
                // serialize as id, background and verbose.
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 3 ) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 4 ) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 5 ) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 6 ) {
                // Commands 6 and 7 add valueint; command 8 below picks valueint8 instead, and both
                // are long fields in POJO.
                return !( name.equals("background") || name.equals("verbose") || name.equals("valueint"));
            } else if( _id == 7 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("valueint"));
            } else if( _id == 8 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("valueint8"));
            } else if( _id == 9 ) {
                // Commands 9 and 11 add content; command 12 adds the items list instead.
                return !( name.equals("background") || name.equals("verbose") || name.equals("content"));
            } else if( _id == 10 ) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id == 11 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("content"));
            } else if( _id == 12 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("items"));
            } else if( _id == 13 ) {
                // Commands 13 to 17 share section, key and global and differ only in the value
                // field: valueint for 13 and 14, valueint8 for 15, content for 16, items for 17.
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("valueint") || name.equals("global") );
            } else if( _id == 14 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("valueint") || name.equals("global") );
            } else if( _id == 15 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("valueint8") || name.equals("global") );
            } else if( _id == 16 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("content") || name.equals("global") );
            } else if( _id == 17 ) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key")|| name.equals("global") || name.equals("items"));
            } else if( _id == 18 ) {
                // Command 18 keeps section and key but neither global nor any value field.
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key"));
            } else if( _id == 19 ) {
                // Command 19 is the widest of the section/key group: all four value fields,
                // valueint, valueint8, content and items, are kept, but global is not.
                return !( name.equals("background") || name.equals("verbose") || name.equals("section") || name.equals("key") || name.equals("valueint") || name.equals("valueint8") || name.equals("content") || name.equals("items") );
            } else if( _id ==20) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==21) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==22) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==23) {
                // Command 23 keeps account and role; command 24 adds password, the only branch
                // that lists it.
                return !( name.equals("background") || name.equals("verbose") || name.equals("account") || name.equals("role"));
            } else if( _id ==24) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("account") || name.equals("password") || name.equals("role") );
            } else if( _id ==25) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==26) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("content") );
            } else if( _id ==27) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==28) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("content") );
            } else if( _id ==29) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==30) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==31) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==32) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==33) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==34) {
                // gid is kept by 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155; in every
                // other command a set gid is dropped.
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid"));
            } else if( _id ==35) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==36) {
                // Commands 36 to 41 each add only id_list; 58, 60 to 62 and 108 do the same, and
                // 111 and 112 pair it with content.
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==37) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==38) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==39) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==40) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==41) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==42) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==43) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==44) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uuid") );
            } else if( _id ==45) {
                // Command 45 pairs uuid with refuse_reason; command 57 pairs uuid with
                // cancel_reason, and each reason field appears in no other branch.
                return !( name.equals("background") || name.equals("verbose") || name.equals("uuid")|| name.equals("refuse_reason"));
            } else if( _id ==46) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==47) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==48) {
                // uid alone is kept by 48 to 50, 55 and 66; 54 and 56 add content and realtime.
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid") );
            } else if( _id ==49) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid"));
            } else if( _id ==50) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid"));
            } else if( _id ==51) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==52) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==53) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==54) {
                // realtime is listed only here and in command 56.
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid")|| name.equals("content")|| name.equals("realtime"));
            } else if( _id ==55) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid") );
            } else if( _id ==56) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid")|| name.equals("content") || name.equals("realtime") );
            } else if( _id ==57) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uuid") || name.equals("cancel_reason"));
            } else if( _id ==58) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list") );
            } else if( _id ==59) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") );
            } else if( _id ==60) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==61) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            } else if( _id ==62) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list") );
            } else if( _id ==63) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") );
            } else if( _id ==64) {
                // Command 64 is the only one keeping oldpass and newpass.
                return !( name.equals("background") || name.equals("verbose") || name.equals("oldpass")||name.equals("newpass") );
            } else if( _id ==65) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") );
            } else if( _id ==66) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uid") );
            } else if( _id ==67) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==68) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==69) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==70) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==71) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==72) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==73) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==74) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==75) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==76) {
                // begin and count appear together only in 76 to 81: 76 adds gid and online, 77
                // adds online, 78 nothing more, 79 and 80 singleton, 81 gid.
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") || name.equals("begin") || name.equals("count") || name.equals("online"));
            } else if( _id ==77) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("begin") || name.equals("count") || name.equals("online"));
            } else if( _id ==78) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("begin") || name.equals("count"));
            } else if( _id ==79) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("begin") || name.equals("count") || name.equals("singleton") );
            } else if( _id ==80) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("begin") || name.equals("count") || name.equals("singleton") );
            } else if( _id ==81) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") || name.equals("begin") || name.equals("count"));
            } else if( _id ==82) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("valueint") );
            } else if( _id ==83) {
                return !( name.equals("background") || name.equals("verbose"));
            } else if( _id ==84) {
                return !( name.equals("background") || name.equals("verbose")  || name.equals("valueint"));
            } else if( _id ==85) {
                return !( name.equals("background") || name.equals("verbose"));
            } else if( _id ==86) {
                return !( name.equals("background") || name.equals("verbose"));
            } else if( _id ==87) {
                // sostype is kept only by command 87.
                return !( name.equals("background") || name.equals("verbose") || name.equals("sostype"));
            } else if( _id ==88) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("uuid"));
            } else if( _id ==89) {
                return !( name.equals("background") || name.equals("verbose")  || name.equals("uuid"));
            } else if( _id ==90) {
                return !( name.equals("background") || name.equals("verbose")  || name.equals("uuid"));
            } else if( _id ==91) {
                return !( name.equals("background") || name.equals("verbose") );
            } else if( _id ==92) {
                // priority is listed by 92 to 99, 103, 128 to 131 and 155; commands outside these
                // never send it even when set.
                return !( name.equals("background") || name.equals("verbose")  || name.equals("priority") || name.equals("content"));
            } else if( _id ==93) {
                return !( name.equals("background") || name.equals("verbose")  || name.equals("priority"));
            } else if( _id ==94) {
                // file is kept by 94, 99, 102 and 106; duration by 94, 95, 101 and 103; paytype by
                // 99 and 103.
                return !( name.equals("background") || name.equals("verbose")  || name.equals("priority")|| name.equals("file") || name.equals("duration"));
            } else if( _id ==95) {
                // Command 95 alone keeps method, freq and amplitude, alongside priority and
                // duration.
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority")|| name.equals("method") || name.equals("freq") || name.equals("amplitude")  || name.equals("duration"));
            } else if( _id ==96) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority")|| name.equals("uuid"));
            } else if( _id ==97) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority")|| name.equals("uuid"));
            } else if( _id ==98) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            } else if( _id ==99) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority")|| name.equals("file") || name.equals("paytype"));
            } else if( _id ==100) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==101) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("duration"));
            }else if( _id ==102) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("file") || name.equals("content"));
            }else if( _id ==103) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority") || name.equals("duration") || name.equals("paytype"));
            }else if( _id ==104) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==105) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==106) {
                return !( name.equals("background") || name.equals("verbose")|| name.equals("file"));
            }else if( _id ==107) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid"));
            }else if( _id ==108) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list"));
            }else if( _id ==109) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") || name.equals("content"));
            }else if( _id ==110) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid") || name.equals("content"));
            }else if( _id ==111) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list") || name.equals("content"));
            }else if( _id ==112) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("id_list") || name.equals("content"));
            }else if( _id ==113) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("msgname"));
            }else if( _id ==114) {
                // msgname is kept by 113 and 114; chunk only by 114.
                return !( name.equals("background") || name.equals("verbose") || name.equals("msgname") || name.equals("chunk"));
            }else if( _id ==115) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==116) {
                // timeout is kept by 116, 118, 122, 124, 126 and 136.
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==117) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==118) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==119) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==120) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==121) {
                return !( name.equals("background") || name.equals("verbose") );
            }else if( _id ==122) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==123) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==124) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==125) {
                return !( name.equals("background") || name.equals("verbose") );
            }else if( _id ==126) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("timeout"));
            }else if( _id ==127) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==128) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            }else if( _id ==129) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            }else if( _id ==130) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            }else if( _id ==131) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("priority"));
            }else if( _id ==132) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==133) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==134) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==135) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==136) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("timeout"));
            }else if( _id ==137) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==138) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==139) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==140) {
                // name is kept by 63, 126, 127, 139, 140, 143, 146 to 148 and 157 to 159; command
                // 140 also keeps valueint.
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("valueint"));
            }else if( _id ==141) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==142) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid"));
            }else if( _id ==143) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==144) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==145) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==146) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==147) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name"));
            }else if( _id ==148) {
                // persist is kept only by command 148.
                return !( name.equals("background") || name.equals("verbose") || name.equals("name")|| name.equals("content")|| name.equals("persist"));
            }else if( _id ==149) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==150) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==151) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==152) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==153) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("gid"));
            }else if( _id ==154) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==155) {
                // port is kept only by command 155, together with gid and priority.
                return !( name.equals("background") || name.equals("verbose") || name.equals("port") || name.equals("gid") || name.equals("priority"));
            }else if( _id ==156) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==157) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("content"));
            }else if( _id ==158) {
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("items"));
            }else if( _id ==159) {
                // Command 159 reuses section and key with name and content, but unlike 13 to 19 it
                // carries no global or numeric value field.
                return !( name.equals("background") || name.equals("verbose") || name.equals("name") || name.equals("section") || name.equals("key") || name.equals("content"));
            }else if( _id ==160) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==161) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==162) {
                return !( name.equals("background") || name.equals("verbose"));
            }else if( _id ==163) {
                return !( name.equals("background") || name.equals("verbose"));
            }
            // Reached for any _id without a branch, such as 0, a negative value or 164 and above;
            // since id already returned false, such a command serializes with id alone.
            return true;
        }
        /**
         * Never excludes a whole type, so list and string fields are decided only by their names
         * in shouldSkipField.
         */
        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }
    }

    /**
     * Flat union of every field any command uses: one instance is filled for a command and the
     * strategy strips the rest. Primitive fields default to 0 and are still written when
     * whitelisted, so an unset whitelisted int goes out as 0. Reference fields left null are
     * omitted by Gson unless the Gson instance is built to serialize nulls.
     */
    public static class POJO {
        public String account;
        public int amplitude;
        /**
         * Kept by every branch, so it appears in every command that has a branch, as 0 when not
         * set.
         */
        public int background;
        /**
         * begin and count are long and only kept together, by commands 76 to 81.
         */
        public long begin;
        /**
         * Kept only by command 57.
         */
        public long cancel_reason;
        public String content;
        public long count;
        public long duration;
        public String file;
        public int freq;
        /**
         * long, unlike the String id; kept only by the commands that list gid.
         */
        public long gid;
        public int global;
        /**
         * A String here while the strategy's command id is an int; the strategy keeps this field
         * for every command but never reads its value.
         */
        public String id;
        /**
         * Written as a JSON array when kept; kept by 36 to 41, 58, 60 to 62, 108, 111 and 112.
         */
        public List<String> id_list;
        /**
         * Kept by commands 12, 17, 19 and 158.
         */
        public List<String> items;
        public String key;
        public String method;
        public String msgname;
        public String name;
        /**
         * newpass and oldpass are kept only by command 64.
         */
        public String newpass;
        public String oldpass;
        public int online;
        /**
         * Kept only by command 24.
         */
        public String password;
        public String paytype;
        public int persist;
        public int port;
        public int priority;
        public int realtime;
        /**
         * Kept only by command 45.
         */
        public long refuse_reason;
        public long role;
        public String section;
        public int singleton;
        /**
         * Kept only by command 87.
         */
        public long sostype;
        public long timeout;
        public long uid;
        /**
         * long; kept by commands 44, 45, 57, 88 to 90, 96 and 97.
         */
        public long uuid;
        /**
         * valueint and valueint8 are both long here; each command's branch picks which of the two,
         * if either, is sent.
         */
        public long valueint;
        public long valueint8;
        /**
         * Like background, kept by every branch, so it is present in every command that has a
         * branch.
         */
        public int verbose;
        /**
         * Kept only by command 1.
         */
        public String version;
    }

}
