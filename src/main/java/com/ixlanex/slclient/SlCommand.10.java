/*
 * Holds the arguments of one client command as a flat set of private fields, with an integer id
 * that picks which command the object stands for, and turns them into readable text. The one
 * method, dump, switches on id and prints the command label. It then always prints background and
 * verbose, and after those only the fields that label uses, so for any given id most fields go
 * unprinted. Fields are shared between commands: content, valueint, name, gid, uuid and the two
 * lists each serve many labels. dump only reads the fields, so they must already hold their values
 * when it is called.
 */
package com.ixlanex.slclient;
import java.util.List;

/**
 * One instance describes one command. The id field decides the label and which of the fields below
 * dump shows. A value stored in a field that the current label does not use is never printed,
 * whatever it holds.
 */
public class SlCommand implements AutoCloseable
{
    /**
     * Selects the branch in dump. Ids 1 through 163 each print a label and their fields. Zero,
     * negative numbers and anything above 163 fall to the default branch and print nothing at all,
     * not even a label. For example, id 59 prints HANG_UP with gid, while id 164 produces no
     * output.
     */
    private int id;

    /**
     * Printed with %d right after the label for every id from 1 to 163, so it appears in every
     * non-empty dump. dump never reads it to decide what else to print.
     */
    private int verbose;
    /**
     * Like verbose, printed first under every label. Its value does not change which other fields
     * dump prints or how it formats them.
     */
    private int background;
    /**
     * A long printed only under ACCOUNT and SET_ACCOUNT, as the last line after the account
     * string, with %d over its full 64-bit range.
     */
    private long role;
    /**
     * String list printed under ITEM_LIST, SET_CONFIG_STRING_LIST, CONFIG_ITEM and
     * REPORT_LIST_ITEMS. A null list and an empty list print the same text, items={ }, so the dump
     * cannot tell those two apart.
     */
    private List<String> items;
    /**
     * Shared string slot printed by CHANGE_NAME, ENTER_CUSTOM_STATUS, LEAVE_CUSTOM_STATUS,
     * LED_CONTROL, LED_THEME, GET_REMOTE_SERVICE, VARIABLE, VARIABLE_NUMBER, SET_VARIABLE and the
     * three REPORT labels. When null it prints as name= with no quotes.
     */
    private String name;
    /**
     * Printed only for REGISTER_CUSTOM_MESSAGE and SEND_CUSTOM_MESSAGE. In both it is the only
     * field after background and verbose.
     */
    private String msgname;
    /**
     * Read by dump only under id 1, VERSION. The SERVER_VERSION and CLIENT_VERSION labels print no
     * version line at all.
     */
    private String version;
    /**
     * Shown only under CHANGE_PASSWORD, and then only as whether it is null. A non-null value
     * always prints as '***', so its text never reaches the output.
     */
    private String oldpass;
    /**
     * Masked the same way as oldpass. The two are tested separately, so a dump can show one as set
     * and the other as null.
     */
    private String newpass;
    /**
     * Printed only for LOAD_REPLAYER, as the first field after verbose and ahead of gid and
     * priority.
     */
    private int port;
    /**
     * Printed by the five SET_CONFIG labels, GET_CONFIG, CONFIG_ITEM and REPORT_OBJECT_ITEM. It
     * always comes immediately before key.
     */
    private String section;
    /**
     * Always paired with section in dump. Every label that prints section prints key on the very
     * next line, with the same null handling.
     */
    private String key;
    /**
     * Printed by the four SET_CONFIG value labels and by SET_CONFIG_STRING_LIST. In the list label
     * it comes before items; in the others it comes after the value line.
     */
    private int global;
    /**
     * Long value slot shared by BOOL_RESULT, INTEGER_RESULT, SET_CONFIG_BOOL, SET_CONFIG_NUMBER,
     * CONFIG_ITEM, VOLUME, SET_VOLUME and LED_THEME. It is always printed with %d, so even under
     * BOOL_RESULT it appears as a number.
     */
    private long valueint;
    /**
     * Second long slot, printed by LONG_RESULT, SET_CONFIG_NUMBER8 and CONFIG_ITEM. CONFIG_ITEM is
     * the only label that prints it next to valueint.
     */
    private long valueint8;
    /**
     * Printed by the four ENTER_*_ITERATOR labels, ENTER_CUSTOM_STATUS and FORCE_REPORT_LOCATION.
     * Their LEAVE and STOP partners print no timeout.
     */
    private long timeout;
    /**
     * Printed by ACCEPT_USER_LAST_CALL_INVITE, REFUSE_USER_LAST_CALL_INVITE,
     * CANCEL_LAST_CALL_INVITE_TO_USER, WHISPER_CALL, SINGLE_CALL, SEND_CALL_INVITE and GET_USER.
     * Each of them prints a single value, not a list.
     */
    private long uid;
    /**
     * Printed by JOIN_GROUP, HANG_UP, GET_GROUP, MEMBER_LIST, SPEECH_LIST, the two group broadcast
     * labels and BROADCAST_LAST_RECORD_TO_GROUP, GET_GROUP_STATUS, SYNCH_MEMBER and LOAD_REPLAYER.
     * LEAVE_GROUP does not print it.
     */
    private long gid;
    /**
     * A list of strings, even under the labels whose names end in BY_ID, so every entry prints in
     * quotes. Null and empty both print as id_list={ }.
     */
    private List<String> id_list;
    /**
     * Printed in quotes under ACCOUNT and SET_ACCOUNT only. Unlike password, it is never masked.
     */
    private String account;
    /**
     * Only whether it is null is ever shown, and only under SET_ACCOUNT. Its characters never
     * appear in the output.
     */
    private String password;
    /**
     * The most widely shared string slot. It is printed under STRING_RESULT, ITEM,
     * SET_CONFIG_STRING, CONFIG_ITEM, LOGIN_MODE, SET_LOGIN_MODE, WHISPER_CALL, SEND_CALL_INVITE,
     * PLAY_TTS, WRITE_SERIAL, the four BROADCAST speech and text labels, SET_VARIABLE,
     * REPORT_LIST_ITEM and REPORT_OBJECT_ITEM.
     */
    private String content;
    /**
     * Printed in every list label from id 76 to 81, always on the line just before count.
     */
    private long begin;
    /**
     * Printed right after begin. dump checks neither value, so zero or negative numbers print
     * exactly as stored.
     */
    private long count;
    /**
     * Printed only by MEMBER_LIST and CONTACT_LIST, as the line after count.
     */
    private int online;
    /**
     * Printed only by CONTACT_INVITE_LIST and CALL_INVITE_LIST, in the place that online takes in
     * the member and contact list labels.
     */
    private int singleton;
    /**
     * Printed only for SOS. PROCESS_SOS, CLOSE_SOS and GET_SOS print uuid instead of this field.
     */
    private long sostype;
    /**
     * Shared by ACCEPT_CALL_INVITE, REFUSE_CALL_INVITE, CANCEL_WHISPER_CALL, PROCESS_SOS,
     * CLOSE_SOS, GET_SOS, PLAY_BROADCAST and PLAY_SPEECH. It is printed as a signed long with %d.
     */
    private long uuid;
    /**
     * Printed first after verbose by PLAY_TTS, STOP_TTS, the PLAY_* labels and START_RECORD. Under
     * LOAD_REPLAYER it is printed last instead.
     */
    private int priority;
    /**
     * Printed only by PLAY_TONE, ahead of freq, amplitude and duration.
     */
    private String method;
    /**
     * An int printed only by PLAY_TONE, between method and amplitude.
     */
    private int freq;
    /**
     * An int printed only by PLAY_TONE, between freq and duration.
     */
    private int amplitude;
    /**
     * A long printed by PLAY_WAV, PLAY_TONE, VIBRATE and START_RECORD. VIBRATE prints it as its
     * only field.
     */
    private long duration;
    /**
     * Printed by PLAY_WAV, PLAY_FOOLISH_FILE, WRITE_SERIAL and CONVERT_RECORD_FOOLISH. Under
     * WRITE_SERIAL it comes before content.
     */
    private String file;
    /**
     * Printed by PLAY_FOOLISH_FILE after file, and by START_RECORD after duration.
     */
    private String paytype;
    /**
     * Printed last by WHISPER_CALL and SEND_CALL_INVITE, which both print the same three fields:
     * uid, content and realtime.
     */
    private int realtime;
    /**
     * Printed only by CANCEL_WHISPER_CALL, on the line after uuid.
     */
    private long cancel_reason;
    /**
     * Printed only by REFUSE_CALL_INVITE. ACCEPT_CALL_INVITE prints uuid alone.
     */
    private long refuse_reason;
    /**
     * Printed only by SET_VARIABLE, as the last line after name and content.
     */
    private int persist;

    /**
     * Prints the fields that belong to the command with the current id.
     */
    public void dump()
    {
        // Each case prints its label with println, then one line per field indented four spaces,
        // then breaks. Cases never fall through, so one call prints at most one label. The format
        // strings end in \n rather than %n, so lines end with a line feed on every platform. Field
        // text is passed as a %s argument and never as the format itself, so a percent sign inside
        // content or name prints literally.
        switch (id) {
        // Worked example: id 1 with background 0, verbose 2 and version null gives four lines:
        // VERSION:, background=0, verbose=2, and version= with nothing after the equals sign.
        case 1:
            System.out.println("VERSION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            // The null test chooses between two lines, so a missing value prints as version=
            // rather than version='null', which is what passing null to %s would give.
            if (version != null) {
                System.out.printf("    version='%s'\n", version);
            } else {
                System.out.printf("    version=\n");
            }

            break;
        // Cases 2 to 5 print only the label and the two shared fields.
        case 2:
            System.out.println("SERVER_VERSION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 3:
            System.out.println("CLIENT_VERSION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 4:
            System.out.println("OK:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 5:
            System.out.println("ERROR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Worked example: id 6 with background 1, verbose 0 and valueint 1 prints BOOL_RESULT:,
        // background=1, verbose=0, valueint=1. The result is numeric because the long slot is
        // formatted with %d.
        case 6:
            System.out.println("BOOL_RESULT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint=%d\n", valueint);

            break;
        case 7:
            System.out.println("INTEGER_RESULT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint=%d\n", valueint);

            break;
        // LONG_RESULT reads valueint8, not valueint, so a number stored in valueint is not shown
        // under this label.
        case 8:
            System.out.println("LONG_RESULT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint8=%d\n", valueint8);

            break;
        // STRING_RESULT and ITEM below print the same single content line with the same null
        // handling.
        case 9:
            System.out.println("STRING_RESULT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // GET_INTENT_LIST prints no list field, even though ITEM_LIST right after it does.
        case 10:
            System.out.println("GET_INTENT_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 11:
            System.out.println("ITEM:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // ITEM_LIST is the first label to print a list. It uses the shape shared by every items
        // and id_list line in this method.
        case 12:
            System.out.println("ITEM_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            // The list is printed on one line: the opening text, then a space and a quoted entry
            // for each element, then a space and the closing brace. With items holding a and b
            // this gives items={ 'a' 'b' }. With null or no items it gives items={ }.
            System.out.printf("    items={");
            // Testing for null skips the loop instead of throwing, which is why a null list and an
            // empty list produce the same line.
            if (items != null) {
                for(String item : items) {
                    // An element that is itself null goes straight to %s and prints as 'null'
                    // inside quotes. The top-level string fields are tested first and never print
                    // that way.
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // The four SET_CONFIG value labels share a section, key, value, global layout. They differ
        // only in the value slot: valueint for BOOL and NUMBER, valueint8 for NUMBER8, content for
        // STRING.
        case 13:
            System.out.println("SET_CONFIG_BOOL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            // SET_CONFIG_BOOL prints the same valueint slot that SET_CONFIG_NUMBER prints, so the
            // two dumps differ only in their label.
            System.out.printf("    valueint=%d\n", valueint);
            System.out.printf("    global=%d\n", global);

            break;
        case 14:
            System.out.println("SET_CONFIG_NUMBER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            System.out.printf("    valueint=%d\n", valueint);
            System.out.printf("    global=%d\n", global);

            break;
        case 15:
            System.out.println("SET_CONFIG_NUMBER8:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            System.out.printf("    valueint8=%d\n", valueint8);
            System.out.printf("    global=%d\n", global);

            break;
        case 16:
            System.out.println("SET_CONFIG_STRING:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    global=%d\n", global);

            break;
        case 17:
            // SET_CONFIG_STRING_LIST keeps section and key, but its value is the items list
            // instead of a scalar slot.
            System.out.println("SET_CONFIG_STRING_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            // Here global is printed before the list, so the multi-entry items line is the last
            // line of the block.
            System.out.printf("    global=%d\n", global);
            System.out.printf("    items={");
            if (items != null) {
                for(String item : items) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 18:
            // GET_CONFIG prints only the lookup pair, section and key, and no value slot.
            System.out.println("GET_CONFIG:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }

            break;
        // CONFIG_ITEM prints every value slot at once, valueint, valueint8, content and items in
        // that order, so its dump shows all four whatever their state.
        case 19:
            System.out.println("CONFIG_ITEM:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            System.out.printf("    valueint=%d\n", valueint);
            System.out.printf("    valueint8=%d\n", valueint8);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    items={");
            if (items != null) {
                for(String item : items) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 20:
            System.out.println("IS_STARTUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // LOGIN and LOGOUT print neither account nor password; only ACCOUNT and SET_ACCOUNT show
        // account.
        case 21:
            System.out.println("LOGIN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 22:
            System.out.println("LOGOUT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // ACCOUNT prints account and role and has no password line at all.
        case 23:
            System.out.println("ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (account != null) {
                System.out.printf("    account='%s'\n", account);
            } else {
                System.out.printf("    account=\n");
            }
            System.out.printf("    role=%d\n", role);

            break;
        case 24:
            System.out.println("SET_ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (account != null) {
                System.out.printf("    account='%s'\n", account);
            } else {
                System.out.printf("    account=\n");
            }
            // the password itself is not printed
            if (password != null) {
                // The fixed text '***' is printed whatever the password is, so even its length
                // cannot be read from the output.
                System.out.printf("    password='***'\n");
            } else {
                System.out.printf("    password=\n");
            }
            System.out.printf("    role=%d\n", role);

            break;
        // GET_ACCOUNT prints no account line; the account appears only under ACCOUNT and
        // SET_ACCOUNT.
        case 25:
            System.out.println("GET_ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // LOGIN_MODE and SET_LOGIN_MODE both print the mode through content, while GET_LOGIN_MODE
        // in between prints none.
        case 26:
            System.out.println("LOGIN_MODE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        case 27:
            System.out.println("GET_LOGIN_MODE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 28:
            System.out.println("SET_LOGIN_MODE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // Cases 29 to 33 carry no fields in the dump beyond background and verbose.
        case 29:
            System.out.println("GET_PASSWORD_MD5:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 30:
            System.out.println("SET_AUTO_LOGIN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 31:
            System.out.println("CLEAR_AUTO_LOGIN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 32:
            System.out.println("IS_AUTO_LOGIN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 33:
            System.out.println("FEATURE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // JOIN_GROUP shows gid, but LEAVE_GROUP right after it prints no group field.
        case 34:
            System.out.println("JOIN_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        case 35:
            System.out.println("LEAVE_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // The six contact-invite labels, 36 to 41, all print id_list whether their name says ID or
        // ACCOUNT. The entries print as the strings they are.
        case 36:
            System.out.println("INVITE_CONTACT_BY_ID:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 37:
            System.out.println("INVITE_CONTACT_BY_ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 38:
            System.out.println("REMOVE_CONTACT_BY_ID:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 39:
            System.out.println("REMOVE_CONTACT_BY_ACCOUNT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 40:
            System.out.println("ACCEPT_CONTACT_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 41:
            System.out.println("REFUSE_CONTACT_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // The LAST variants, 42, 43, 46 and 47, print no target. The USER variants, 48 to 50, add
        // uid.
        case 42:
            System.out.println("ACCEPT_LAST_CONTACT_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 43:
            System.out.println("REFUSE_LAST_CONTACT_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // ACCEPT_CALL_INVITE and REFUSE_CALL_INVITE both print uuid, and only the refusal also
        // prints refuse_reason.
        case 44:
            System.out.println("ACCEPT_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 45:
            System.out.println("REFUSE_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);
            System.out.printf("    refuse_reason=%d\n", refuse_reason);

            break;
        case 46:
            System.out.println("ACCEPT_LAST_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 47:
            System.out.println("REFUSE_LAST_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 48:
            System.out.println("ACCEPT_USER_LAST_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        case 49:
            System.out.println("REFUSE_USER_LAST_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        case 50:
            System.out.println("CANCEL_LAST_CALL_INVITE_TO_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        // The three SPEAK labels, 51 to 53, print nothing beyond the two shared fields.
        case 51:
            System.out.println("START_SPEAK:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 52:
            System.out.println("STOP_SPEAK:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 53:
            System.out.println("SWITCH_SPEAK:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // WHISPER_CALL and SEND_CALL_INVITE print the same fields in the same order: uid, content,
        // then realtime.
        case 54:
            System.out.println("WHISPER_CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    realtime=%d\n", realtime);

            break;
        case 55:
            // SINGLE_CALL prints only uid and has no content or realtime line.
            System.out.println("SINGLE_CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        case 56:
            System.out.println("SEND_CALL_INVITE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    realtime=%d\n", realtime);

            break;
        // CANCEL_WHISPER_CALL prints uuid and cancel_reason, not the uid that WHISPER_CALL prints.
        case 57:
            System.out.println("CANCEL_WHISPER_CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);
            System.out.printf("    cancel_reason=%d\n", cancel_reason);

            break;
        // CALL, CRITICAL_CALL, WATCH_GROUP and STOP_WATCH_GROUP print their targets as id_list,
        // while HANG_UP between them prints a single gid.
        case 58:
            System.out.println("CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 59:
            System.out.println("HANG_UP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        case 60:
            System.out.println("CRITICAL_CALL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 61:
            System.out.println("WATCH_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        case 62:
            System.out.println("STOP_WATCH_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // CHANGE_NAME prints the name in clear, unlike the masked passwords in the next case.
        case 63:
            System.out.println("CHANGE_NAME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        // The two password tests are independent, so the dump can read oldpass='***' and newpass=
        // when only the new value is null.
        case 64:
            System.out.println("CHANGE_PASSWORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            // the passwords themselves are not printed
            if (oldpass != null) {
                System.out.printf("    oldpass='***'\n");
            } else {
                System.out.printf("    oldpass=\n");
            }
            if (newpass != null) {
                System.out.printf("    newpass='***'\n");
            } else {
                System.out.printf("    newpass=\n");
            }

            break;
        case 65:
            System.out.println("GET_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        // GET_USER takes uid, while GET_GROUP just above it takes gid.
        case 66:
            System.out.println("GET_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uid=%d\n", uid);

            break;
        // Cases 67 to 75 are queries that print only the shared fields.
        case 67:
            System.out.println("GET_ALL_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 68:
            System.out.println("GET_CURRENT_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 69:
            System.out.println("GET_CURRENT_GID:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 70:
            System.out.println("GET_CURRENT_GROUP_TYPE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 71:
            System.out.println("GET_MYSELF:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 72:
            System.out.println("IS_ONLINE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 73:
            System.out.println("IS_AUDIO_ENABLED:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 74:
            System.out.println("GROUP_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 75:
            System.out.println("WATCH_GROUP_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Worked example: gid 7, begin 0, count 20 and online 1 print as gid=7, begin=0, count=20,
        // online=1, in that order. No range check is made, so any stored numbers print unchanged.
        case 76:
            System.out.println("MEMBER_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);
            System.out.printf("    online=%d\n", online);

            break;
        // CONTACT_LIST has the MEMBER_LIST layout without gid.
        case 77:
            System.out.println("CONTACT_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);
            System.out.printf("    online=%d\n", online);

            break;
        // BROADCAST_LIST prints only the begin and count range, with neither online nor singleton.
        case 78:
            System.out.println("BROADCAST_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);

            break;
        // The two invite lists, 79 and 80, print singleton where the member and contact lists
        // print online.
        case 79:
            System.out.println("CONTACT_INVITE_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);
            System.out.printf("    singleton=%d\n", singleton);

            break;
        case 80:
            System.out.println("CALL_INVITE_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);
            System.out.printf("    singleton=%d\n", singleton);

            break;
        // SPEECH_LIST is scoped by gid like MEMBER_LIST, but it prints no online line.
        case 81:
            System.out.println("SPEECH_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);
            System.out.printf("    begin=%d\n", begin);
            System.out.printf("    count=%d\n", count);

            break;
        // VOLUME and SET_VOLUME show the level through valueint. GET_VOLUME, VOLUME_UP and
        // VOLUME_DOWN print no level.
        case 82:
            System.out.println("VOLUME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint=%d\n", valueint);

            break;
        case 83:
            System.out.println("GET_VOLUME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 84:
            System.out.println("SET_VOLUME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    valueint=%d\n", valueint);

            break;
        case 85:
            System.out.println("VOLUME_UP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 86:
            System.out.println("VOLUME_DOWN:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 87:
            // SOS prints sostype. The three labels after it print uuid instead.
            System.out.println("SOS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    sostype=%d\n", sostype);

            break;
        case 88:
            System.out.println("PROCESS_SOS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 89:
            System.out.println("CLOSE_SOS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 90:
            System.out.println("GET_SOS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 91:
            System.out.println("GET_SOS_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // In every playback label, priority comes right after the shared fields, followed by
        // whatever that label plays from.
        case 92:
            System.out.println("PLAY_TTS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // STOP_TTS prints priority alone and no content.
        case 93:
            System.out.println("STOP_TTS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        // PLAY_WAV prints file and then duration.
        case 94:
            System.out.println("PLAY_WAV:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            if (file != null) {
                System.out.printf("    file='%s'\n", file);
            } else {
                System.out.printf("    file=\n");
            }
            System.out.printf("    duration=%d\n", duration);

            break;
        // PLAY_TONE is the only label that uses method, freq and amplitude, and it prints duration
        // last. With freq 800, amplitude 50 and duration 200, the last three lines read freq=800,
        // amplitude=50, duration=200.
        case 95:
            System.out.println("PLAY_TONE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            if (method != null) {
                System.out.printf("    method='%s'\n", method);
            } else {
                System.out.printf("    method=\n");
            }
            System.out.printf("    freq=%d\n", freq);
            System.out.printf("    amplitude=%d\n", amplitude);
            System.out.printf("    duration=%d\n", duration);

            break;
        // PLAY_BROADCAST and PLAY_SPEECH both print priority and then uuid.
        case 96:
            System.out.println("PLAY_BROADCAST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        case 97:
            System.out.println("PLAY_SPEECH:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            System.out.printf("    uuid=%d\n", uuid);

            break;
        // PLAY_LAST_RECORD prints priority only.
        case 98:
            System.out.println("PLAY_LAST_RECORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        // PLAY_FOOLISH_FILE prints file and then paytype, each with its own null test.
        case 99:
            System.out.println("PLAY_FOOLISH_FILE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            if (file != null) {
                System.out.printf("    file='%s'\n", file);
            } else {
                System.out.printf("    file=\n");
            }
            if (paytype != null) {
                System.out.printf("    paytype='%s'\n", paytype);
            } else {
                System.out.printf("    paytype=\n");
            }

            break;
        // STOP_PLAY_FILE prints no priority, unlike the PLAY labels before it.
        case 100:
            System.out.println("STOP_PLAY_FILE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // VIBRATE prints duration as its only field.
        case 101:
            System.out.println("VIBRATE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    duration=%d\n", duration);

            break;
        // WRITE_SERIAL prints file and then content. Content goes in through %s, so any bytes of
        // formatting syntax inside it print as plain text.
        case 102:
            System.out.println("WRITE_SERIAL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (file != null) {
                System.out.printf("    file='%s'\n", file);
            } else {
                System.out.printf("    file=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // START_RECORD prints priority, duration and paytype. STOP_RECORD and LAST_RECORD after it
        // print none of these.
        case 103:
            System.out.println("START_RECORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);
            System.out.printf("    duration=%d\n", duration);
            if (paytype != null) {
                System.out.printf("    paytype='%s'\n", paytype);
            } else {
                System.out.printf("    paytype=\n");
            }

            break;
        case 104:
            System.out.println("STOP_RECORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 105:
            System.out.println("LAST_RECORD:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // CONVERT_RECORD_FOOLISH prints file only.
        case 106:
            System.out.println("CONVERT_RECORD_FOOLISH:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (file != null) {
                System.out.printf("    file='%s'\n", file);
            } else {
                System.out.printf("    file=\n");
            }

            break;
        // The record broadcast has a group form that prints gid and a user form, the next case,
        // that prints id_list.
        case 107:
            System.out.println("BROADCAST_LAST_RECORD_TO_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        case 108:
            System.out.println("BROADCAST_LAST_RECORD_TO_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // The group speech and text labels, 109 and 110, print gid and then content.
        case 109:
            System.out.println("BROADCAST_SPEECH_TO_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        case 110:
            System.out.println("BROADCAST_TEXT_TO_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // The user speech and text labels, 111 and 112, print the id_list line first and content
        // after it.
        case 111:
            System.out.println("BROADCAST_SPEECH_TO_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        case 112:
            System.out.println("BROADCAST_TEXT_TO_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    id_list={");
            if (id_list != null) {
                for(String item : id_list) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // Both custom-message labels print msgname only. SEND_CUSTOM_MESSAGE shows no body field.
        case 113:
            System.out.println("REGISTER_CUSTOM_MESSAGE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (msgname != null) {
                System.out.printf("    msgname='%s'\n", msgname);
            } else {
                System.out.printf("    msgname=\n");
            }

            break;
        case 114:
            System.out.println("SEND_CUSTOM_MESSAGE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (msgname != null) {
                System.out.printf("    msgname='%s'\n", msgname);
            } else {
                System.out.printf("    msgname=\n");
            }

            break;
        case 115:
            // RESET_NORMAL_STATUS prints only the shared fields.
            System.out.println("RESET_NORMAL_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Each ENTER_*_ITERATOR label prints timeout, and its LEAVE partner prints nothing more.
        // The same pattern repeats for group, member, broadcast and speech.
        case 116:
            System.out.println("ENTER_GROUP_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 117:
            System.out.println("LEAVE_GROUP_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 118:
            System.out.println("ENTER_MEMBER_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 119:
            System.out.println("LEAVE_MEMBER_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // JOIN_FOCUS_GROUP and CALL_FOCUS_MEMBER print no target fields.
        case 120:
            System.out.println("JOIN_FOCUS_GROUP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 121:
            System.out.println("CALL_FOCUS_MEMBER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 122:
            System.out.println("ENTER_BROADCAST_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 123:
            System.out.println("LEAVE_BROADCAST_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 124:
            System.out.println("ENTER_SPEECH_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 125:
            System.out.println("LEAVE_SPEECH_ITERATOR:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // ENTER_CUSTOM_STATUS prints name and then timeout, while LEAVE_CUSTOM_STATUS prints name
        // alone.
        case 126:
            System.out.println("ENTER_CUSTOM_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 127:
            System.out.println("LEAVE_CUSTOM_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        // Cases 128 to 131 print priority as their only extra field.
        case 128:
            System.out.println("PLAY_FOCUS_BROADCAST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        case 129:
            System.out.println("PLAY_FOCUS_SPEECH:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        case 130:
            System.out.println("PLAY_LAST_BROADCAST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        case 131:
            System.out.println("PLAY_LAST_SPEECH:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    priority=%d\n", priority);

            break;
        // The four FOCUS movement labels, 132 to 135, print only the shared fields.
        case 132:
            System.out.println("FOCUS_FIRST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 133:
            System.out.println("FOCUS_LAST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 134:
            System.out.println("FOCUS_NEXT:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 135:
            System.out.println("FOCUS_PREV:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // FORCE_REPORT_LOCATION prints timeout, and STOP_FORCE_REPORT_LOCATION prints nothing
        // more.
        case 136:
            System.out.println("FORCE_REPORT_LOCATION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    timeout=%d\n", timeout);

            break;
        case 137:
            System.out.println("STOP_FORCE_REPORT_LOCATION:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 138:
            System.out.println("IS_IDLE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 139:
            // LED_CONTROL prints name only, while LED_THEME prints name and then valueint.
            System.out.println("LED_CONTROL:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        case 140:
            System.out.println("LED_THEME:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            System.out.printf("    valueint=%d\n", valueint);

            break;
        case 141:
            System.out.println("LED_THEME_STOP:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // GET_GROUP_STATUS prints gid only.
        case 142:
            System.out.println("GET_GROUP_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        // GET_REMOTE_SERVICE prints name, while REMOTE_SERVICE_LIST prints nothing more.
        case 143:
            System.out.println("GET_REMOTE_SERVICE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        case 144:
            System.out.println("REMOTE_SERVICE_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 145:
            System.out.println("ACCOUNT_EXPIRED:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 146:
            // VARIABLE and VARIABLE_NUMBER print only name, with no value slot.
            System.out.println("VARIABLE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        case 147:
            System.out.println("VARIABLE_NUMBER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }

            break;
        // SET_VARIABLE prints name, content and persist, in that order.
        case 148:
            System.out.println("SET_VARIABLE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }
            System.out.printf("    persist=%d\n", persist);

            break;
        case 149:
            System.out.println("GET_UI_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Of the SYNCH labels, 150 to 154, only SYNCH_MEMBER adds a field, gid.
        case 150:
            System.out.println("SYNCH_GROUP_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 151:
            System.out.println("SYNCH_WATCH_GROUP_LIST:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 152:
            System.out.println("SYNCH_CONTACTS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 153:
            System.out.println("SYNCH_MEMBER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    gid=%d\n", gid);

            break;
        case 154:
            System.out.println("SYNCH_DEPARTMENT_USER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // LOAD_REPLAYER is the only label that prints port. It follows with gid and priority.
        case 155:
            System.out.println("LOAD_REPLAYER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            System.out.printf("    port=%d\n", port);
            System.out.printf("    gid=%d\n", gid);
            System.out.printf("    priority=%d\n", priority);

            break;
        case 156:
            System.out.println("SHUTDOWN_REPLAYER:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // REPORT_LIST_ITEM prints name and content.
        case 157:
            System.out.println("REPORT_LIST_ITEM:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // REPORT_LIST_ITEMS prints name followed by the items line.
        case 158:
            System.out.println("REPORT_LIST_ITEMS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            System.out.printf("    items={");
            if (items != null) {
                for(String item : items) {
                    System.out.printf(" '%s'", item);
                }
            }
            System.out.printf(" }\n");

            break;
        // REPORT_OBJECT_ITEM prints name, section, key and content, each with its own null test.
        case 159:
            System.out.println("REPORT_OBJECT_ITEM:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);
            if (name != null) {
                System.out.printf("    name='%s'\n", name);
            } else {
                System.out.printf("    name=\n");
            }
            if (section != null) {
                System.out.printf("    section='%s'\n", section);
            } else {
                System.out.printf("    section=\n");
            }
            if (key != null) {
                System.out.printf("    key='%s'\n", key);
            } else {
                System.out.printf("    key=\n");
            }
            if (content != null) {
                System.out.printf("    content='%s'\n", content);
            } else {
                System.out.printf("    content=\n");
            }

            break;
        // The last four labels print only the shared fields. Id 163 is the highest id that
        // produces output.
        case 160:
            System.out.println("ACTIVE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 161:
            System.out.println("PASSIVE_ACTIVE:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 162:
            System.out.println("BUSY_STATUS:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        case 163:
            System.out.println("UPDATE_DSP_CONFIG:");
            System.out.printf("    background=%d\n", background);
            System.out.printf("    verbose=%d\n", verbose);

            break;
        // Any id outside 1 to 163 lands here and prints nothing, so an id of 0 gives an empty
        // dump.
        default:
            break;
        }
    }

}
