/*
 * Builds one command per call and sends it on a ZeroMQ socket. Each static send method creates an
 * SlCommand tagged with a fixed integer kind, attaches a routing frame if one is given, copies its
 * arguments into the matching fields, and hands the command to the caller's socket. Every kind has
 * two overloads, and the one without a frame forwards to the one with a frame, passing null. All
 * kinds carry background and verbose; kinds differ only in which extra fields they fill: text,
 * numbers, config section and key, account data, group id or string lists.
 */
package com.ixlanex.slclient;

import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;

/*
 * Static helpers that build a command of each kind, set its fields and send it on a socket,
 * with an optional routing frame.
 */
public class SlCommand implements AutoCloseable
{
    /**
     * Sends a version command with no routing frame. It forwards to the overload below with a null
     * delivery, so the routing step there is skipped and only the fields are set.
     */
    public static void sendVersion(ZMQ.Socket output,
                int background, int verbose, String version)
    {
        sendVersion(output, null, background, verbose, version);
    }

    /**
     * Main builder for the version kind. It constructs the command, sets the routing id only when
     * a frame is given, then sets background, verbose and the version text. It calls send last, so
     * every field is already set before the socket is involved.
     */
    public static void sendVersion(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String version)
    {
        // The constructor argument selects the kind. The builders here use 1 through 41, one per
        // kind, in declaration order, so a new kind needs a value no other builder already uses.
        SlCommand command = new SlCommand(1);
        // A null frame means no routing id is set at all. For example, sendVersion(out, 0, 1, v)
        // reaches this test with delivery null and goes straight to setBackground, leaving the
        // routing id as the constructor left it.
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setVersion(version);
        // The socket is the only argument to send, so the caller's choice of socket decides where
        // the command goes. The command object is neither returned nor kept; each call builds and
        // sends a fresh one.
        command.send(output);
    }

    /**
     * Forwards with a null frame. This kind carries only the two common int fields, and no payload
     * setter is called on the path below.
     */
    public static void sendServer_Version(ZMQ.Socket output,
                int background, int verbose)
    {
        sendServer_Version(output, null, background, verbose);
    }

    public static void sendServer_Version(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 2 follows the same pattern as kind 1 but without the version text. The receiver
        // gets only the kind, the optional routing id, and background and verbose.
        SlCommand command = new SlCommand(2);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Same field set as the server version builder above; the two differ only in the kind number
     * passed to the constructor, 3 instead of 2.
     */
    public static void sendClient_Version(ZMQ.Socket output,
                int background, int verbose)
    {
        sendClient_Version(output, null, background, verbose);
    }

    public static void sendClient_Version(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        SlCommand command = new SlCommand(3);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Forwards with a null frame to the frame-taking Ok builder, which sets only the common
     * fields.
     */
    public static void sendOk(ZMQ.Socket output,
                int background, int verbose)
    {
        sendOk(output, null, background, verbose);
    }

    public static void sendOk(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 4 sends no payload. Background and verbose are passed through unchecked, so any int
        // the caller supplies goes out unchanged.
        SlCommand command = new SlCommand(4);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Forwards with a null frame. Like Ok, the Error builder sets no message or code field, so the
     * kind number alone tells the receiver which reply this is.
     */
    public static void sendError(ZMQ.Socket output,
                int background, int verbose)
    {
        sendError(output, null, background, verbose);
    }

    public static void sendError(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        SlCommand command = new SlCommand(5);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * The boolean is carried as a long in valueint. No range check is made, so any long the caller
     * passes, not just two values, reaches setValueint unchanged.
     */
    public static void sendBool_Result(ZMQ.Socket output,
                int background, int verbose, long valueint)
    {
        sendBool_Result(output, null, background, verbose, valueint);
    }

    public static void sendBool_Result(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, long valueint)
    {
        SlCommand command = new SlCommand(6);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // valueint is shared by the bool and integer results, and the long result uses valueint8
        // instead. A receiver must therefore read the kind number to know which value field is
        // filled.
        command.setValueint(valueint);
        command.send(output);
    }

    /**
     * Same shape as the bool result, including the valueint field. Only the kind, 7 instead of 6,
     * tells the two apart.
     */
    public static void sendInteger_Result(ZMQ.Socket output,
                int background, int verbose, long valueint)
    {
        sendInteger_Result(output, null, background, verbose, valueint);
    }

    public static void sendInteger_Result(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, long valueint)
    {
        SlCommand command = new SlCommand(7);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setValueint(valueint);
        command.send(output);
    }

    /**
     * Forwards with a null frame. The value parameter here is named valueint8 and goes to a
     * separate field from the one the integer result uses.
     */
    public static void sendLong_Result(ZMQ.Socket output,
                int background, int verbose, long valueint8)
    {
        sendLong_Result(output, null, background, verbose, valueint8);
    }

    public static void sendLong_Result(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, long valueint8)
    {
        SlCommand command = new SlCommand(8);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // setValueint8 is used instead of setValueint. A long result therefore leaves valueint at
        // whatever the constructor set, and the reverse holds for the integer result.
        command.setValueint8(valueint8);
        command.send(output);
    }

    /**
     * Sends a string result in the content field. The string is passed as given, with no null or
     * length check here.
     */
    public static void sendString_Result(ZMQ.Socket output,
                int background, int verbose, String content)
    {
        sendString_Result(output, null, background, verbose, content);
    }

    public static void sendString_Result(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String content)
    {
        SlCommand command = new SlCommand(9);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setContent(content);
        command.send(output);
    }

    public static void sendGet_Intent_List(ZMQ.Socket output,
                int background, int verbose)
    {
        sendGet_Intent_List(output, null, background, verbose);
    }

    public static void sendGet_Intent_List(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 10 is a request with no payload. Only the common fields are set before sending.
        SlCommand command = new SlCommand(10);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Sends one string in content. It shares the content field with the string result and differs
     * from it only by kind, 11 instead of 9.
     */
    public static void sendItem(ZMQ.Socket output,
                int background, int verbose, String content)
    {
        sendItem(output, null, background, verbose, content);
    }

    public static void sendItem(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String content)
    {
        SlCommand command = new SlCommand(11);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setContent(content);
        command.send(output);
    }

    /**
     * Sends a whole list of strings under kind 12. The list goes through a copy in the builder
     * below.
     */
    public static void sendItem_List(ZMQ.Socket output,
                int background, int verbose, List<String> items)
    {
        sendItem_List(output, null, background, verbose, items);
    }

    public static void sendItem_List(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> items)
    {
        SlCommand command = new SlCommand(12);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // Copying into a new ArrayList gives the command its own list, so changes the caller makes
        // to items after this line do not reach the command. A null items argument throws
        // NullPointerException here, before send runs, because the ArrayList copy constructor
        // rejects null.
        command.setItems (new ArrayList<>(items));
        command.send(output);
    }

    /**
     * Config setter for a boolean value. Section and key name the entry, valueint holds the value,
     * and global is passed through as an int flag with no check.
     */
    public static void sendSet_Config_Bool(ZMQ.Socket output,
                int background, int verbose, String section, String key, long valueint, int global)
    {
        sendSet_Config_Bool(output, null, background, verbose, section, key, valueint, global);
    }

    public static void sendSet_Config_Bool(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, long valueint, int global)
    {
        SlCommand command = new SlCommand(13);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // Section and key are set the same way in every config builder, kinds 13 through 19. Only
        // the value field used and the kind number differ between them.
        command.setSection(section);
        command.setKey(key);
        command.setValueint(valueint);
        command.setGlobal(global);
        command.send(output);
    }

    /**
     * Same parameters and fields as the bool config setter, valueint included. Kind 14 instead of
     * 13 is the only difference on the wire side this code controls.
     */
    public static void sendSet_Config_Number(ZMQ.Socket output,
                int background, int verbose, String section, String key, long valueint, int global)
    {
        sendSet_Config_Number(output, null, background, verbose, section, key, valueint, global);
    }

    public static void sendSet_Config_Number(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, long valueint, int global)
    {
        SlCommand command = new SlCommand(14);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.setValueint(valueint);
        command.setGlobal(global);
        command.send(output);
    }

    /**
     * Like the number setter, but the value goes to valueint8, matching the split between the
     * integer and long results.
     */
    public static void sendSet_Config_Number8(ZMQ.Socket output,
                int background, int verbose, String section, String key, long valueint8, int global)
    {
        sendSet_Config_Number8(output, null, background, verbose, section, key, valueint8, global);
    }

    public static void sendSet_Config_Number8(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, long valueint8, int global)
    {
        SlCommand command = new SlCommand(15);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.setValueint8(valueint8);
        command.setGlobal(global);
        command.send(output);
    }

    /**
     * Stores the value as text in content, with section, key and global set as in the numeric
     * setters.
     */
    public static void sendSet_Config_String(ZMQ.Socket output,
                int background, int verbose, String section, String key, String content, int global)
    {
        sendSet_Config_String(output, null, background, verbose, section, key, content, global);
    }

    public static void sendSet_Config_String(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, String content, int global)
    {
        SlCommand command = new SlCommand(16);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.setContent(content);
        command.setGlobal(global);
        command.send(output);
    }

    /**
     * Unlike the other config setters, global comes before the value here, and the list is the
     * last parameter. Callers must keep this argument order when switching between overloads.
     */
    public static void sendSet_Config_String_List(ZMQ.Socket output,
                int background, int verbose, String section, String key, int global, List<String> items)
    {
        sendSet_Config_String_List(output, null, background, verbose, section, key, global, items);
    }

    public static void sendSet_Config_String_List(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, int global, List<String> items)
    {
        SlCommand command = new SlCommand(17);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.setGlobal(global);
        // Same copy as the item list builder. A null list throws before send, and later changes to
        // the caller's list are not seen.
        command.setItems (new ArrayList<>(items));
        command.send(output);
    }

    public static void sendGet_Config(ZMQ.Socket output,
                int background, int verbose, String section, String key)
    {
        sendGet_Config(output, null, background, verbose, section, key);
    }

    public static void sendGet_Config(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key)
    {
        // Kind 18 sets only section and key. No value field is touched, so it acts as a lookup by
        // name.
        SlCommand command = new SlCommand(18);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.send(output);
    }

    /**
     * The widest builder. It fills every value slot at once: valueint, valueint8, content and
     * items. Callers must supply a non-null items list even when they report only a number,
     * because the copy below rejects null.
     */
    public static void sendConfig_Item(ZMQ.Socket output,
                int background, int verbose, String section, String key, long valueint, long valueint8, String content, List<String> items)
    {
        sendConfig_Item(output, null, background, verbose, section, key, valueint, valueint8, content, items);
    }

    public static void sendConfig_Item(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String section, String key, long valueint, long valueint8, String content, List<String> items)
    {
        SlCommand command = new SlCommand(19);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setSection(section);
        command.setKey(key);
        command.setValueint(valueint);
        command.setValueint8(valueint8);
        command.setContent(content);
        // Items is set last, after the scalar fields. A NullPointerException from this copy still
        // happens before send, so nothing is sent for a null list.
        command.setItems (new ArrayList<>(items));
        command.send(output);
    }

    public static void sendIs_Startup(ZMQ.Socket output,
                int background, int verbose)
    {
        sendIs_Startup(output, null, background, verbose);
    }

    public static void sendIs_Startup(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 20 has no payload, only the common fields.
        SlCommand command = new SlCommand(20);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendLogin(ZMQ.Socket output,
                int background, int verbose)
    {
        sendLogin(output, null, background, verbose);
    }

    public static void sendLogin(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 21 sets no account or password. Only background and verbose travel with this
        // command.
        SlCommand command = new SlCommand(21);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendLogout(ZMQ.Socket output,
                int background, int verbose)
    {
        sendLogout(output, null, background, verbose);
    }

    public static void sendLogout(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 22 mirrors the kind above with the same empty payload, told apart only by its
        // number.
        SlCommand command = new SlCommand(22);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Sends an account name with a role number. The role is a long passed unchecked.
     */
    public static void sendAccount(ZMQ.Socket output,
                int background, int verbose, String account, long role)
    {
        sendAccount(output, null, background, verbose, account, role);
    }

    public static void sendAccount(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String account, long role)
    {
        SlCommand command = new SlCommand(23);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setAccount(account);
        command.setRole(role);
        command.send(output);
    }

    /**
     * Same as the account builder, with a password between account and role. The password string
     * is passed as given to setPassword.
     */
    public static void sendSet_Account(ZMQ.Socket output,
                int background, int verbose, String account, String password, long role)
    {
        sendSet_Account(output, null, background, verbose, account, password, role);
    }

    public static void sendSet_Account(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String account, String password, long role)
    {
        SlCommand command = new SlCommand(24);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setAccount(account);
        command.setPassword(password);
        command.setRole(role);
        command.send(output);
    }

    public static void sendGet_Account(ZMQ.Socket output,
                int background, int verbose)
    {
        sendGet_Account(output, null, background, verbose);
    }

    public static void sendGet_Account(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 25 is a request with no payload, unlike kinds 23 and 24, which carry account data.
        SlCommand command = new SlCommand(25);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendLogin_Mode(ZMQ.Socket output,
                int background, int verbose, String content)
    {
        sendLogin_Mode(output, null, background, verbose, content);
    }

    public static void sendLogin_Mode(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String content)
    {
        // Kind 26 carries its value in content, the same field the set builder below uses.
        SlCommand command = new SlCommand(26);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setContent(content);
        command.send(output);
    }

    public static void sendGet_Login_Mode(ZMQ.Socket output,
                int background, int verbose)
    {
        sendGet_Login_Mode(output, null, background, verbose);
    }

    public static void sendGet_Login_Mode(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 27 sends no payload, only the common fields.
        SlCommand command = new SlCommand(27);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendSet_Login_Mode(ZMQ.Socket output,
                int background, int verbose, String content)
    {
        sendSet_Login_Mode(output, null, background, verbose, content);
    }

    /**
     * Identical field set to the Login_Mode builder above. Only kind 28 instead of 26
     * distinguishes them.
     */
    public static void sendSet_Login_Mode(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, String content)
    {
        SlCommand command = new SlCommand(28);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setContent(content);
        command.send(output);
    }

    public static void sendGet_Password_Md5(ZMQ.Socket output,
                int background, int verbose)
    {
        sendGet_Password_Md5(output, null, background, verbose);
    }

    public static void sendGet_Password_Md5(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 29 sets no fields beyond background and verbose.
        SlCommand command = new SlCommand(29);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendSet_Auto_Login(ZMQ.Socket output,
                int background, int verbose)
    {
        sendSet_Auto_Login(output, null, background, verbose);
    }

    public static void sendSet_Auto_Login(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kinds 30, 31 and 32, here and in the two builders that follow, all share this empty
        // payload. The kind number is the only difference between them.
        SlCommand command = new SlCommand(30);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendClear_Auto_Login(ZMQ.Socket output,
                int background, int verbose)
    {
        sendClear_Auto_Login(output, null, background, verbose);
    }

    public static void sendClear_Auto_Login(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Same body as the previous builder apart from kind 31.
        SlCommand command = new SlCommand(31);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendIs_Auto_Login(ZMQ.Socket output,
                int background, int verbose)
    {
        sendIs_Auto_Login(output, null, background, verbose);
    }

    public static void sendIs_Auto_Login(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Same body again, with kind 32.
        SlCommand command = new SlCommand(32);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    public static void sendFeature(ZMQ.Socket output,
                int background, int verbose)
    {
        sendFeature(output, null, background, verbose);
    }

    public static void sendFeature(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 33 is another payload-free command.
        SlCommand command = new SlCommand(33);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Sends a group id as a long through setGid. No range or sign check is made here.
     */
    public static void sendJoin_Group(ZMQ.Socket output,
                int background, int verbose, long gid)
    {
        sendJoin_Group(output, null, background, verbose, gid);
    }

    public static void sendJoin_Group(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, long gid)
    {
        SlCommand command = new SlCommand(34);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setGid(gid);
        command.send(output);
    }

    public static void sendLeave_Group(ZMQ.Socket output,
                int background, int verbose)
    {
        sendLeave_Group(output, null, background, verbose);
    }

    public static void sendLeave_Group(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose)
    {
        // Kind 35 sets no gid. The command carries only the common fields.
        SlCommand command = new SlCommand(35);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.send(output);
    }

    /**
     * Contact builders, kinds 36 to 41, put their strings in id_list, not items. Invite by id uses
     * kind 36.
     */
    public static void sendInvite_Contact_By_Id(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendInvite_Contact_By_Id(output, null, background, verbose, id_list);
    }

    public static void sendInvite_Contact_By_Id(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        SlCommand command = new SlCommand(36);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        // Each contact builder copies its list the same way, so the command owns its list and a
        // null id_list throws before send.
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    /**
     * Account names travel in the same id_list field as ids. Kind 37 versus 36 is the only thing
     * telling the receiver how to read the strings.
     */
    public static void sendInvite_Contact_By_Account(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendInvite_Contact_By_Account(output, null, background, verbose, id_list);
    }

    public static void sendInvite_Contact_By_Account(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        SlCommand command = new SlCommand(37);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    public static void sendRemove_Contact_By_Id(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendRemove_Contact_By_Id(output, null, background, verbose, id_list);
    }

    public static void sendRemove_Contact_By_Id(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        // Kind 38 has the same list handling as the invite builders.
        SlCommand command = new SlCommand(38);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    public static void sendRemove_Contact_By_Account(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendRemove_Contact_By_Account(output, null, background, verbose, id_list);
    }

    public static void sendRemove_Contact_By_Account(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        // Kind 39 is the account-name counterpart of the removal above.
        SlCommand command = new SlCommand(39);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    public static void sendAccept_Contact_Invite(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendAccept_Contact_Invite(output, null, background, verbose, id_list);
    }

    public static void sendAccept_Contact_Invite(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        // Kind 40 has the same id_list handling as the other contact builders.
        SlCommand command = new SlCommand(40);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    public static void sendRefuse_Contact_Invite(ZMQ.Socket output,
                int background, int verbose, List<String> id_list)
    {
        sendRefuse_Contact_Invite(output, null, background, verbose, id_list);
    }

    public static void sendRefuse_Contact_Invite(ZMQ.Socket output, ZFrame delivery,
                int background, int verbose, List<String> id_list)
    {
        // Kind 41 is the highest kind used in this class, with the same list handling.
        SlCommand command = new SlCommand(41);
        if (delivery != null)
            command.setRoutingId(delivery);
        command.setBackground(background);
        command.setVerbose(verbose);
        command.setId_List (new ArrayList<>(id_list));
        command.send(output);
    }

    /**
     * Forwards with a null frame to the frame-taking overload. No list parameter is taken, unlike
     * the accept builder above.
     */
    public static void sendAccept_Last_Contact_Invite(ZMQ.Socket output,
                int background, int verbose)
    {
        sendAccept_Last_Contact_Invite(output, null, background, verbose);
    }

    /**
     * Field filled through setId_List. The builders pass setId_List a fresh ArrayList copy of the
     * caller's list.
     */
    private List<String> id_list;
    /**
     * Field filled through setItems by the item list, string list config and config item builders,
     * each of which passes setItems a fresh copy.
     */
    private List<String> items;
}
