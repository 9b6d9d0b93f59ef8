/*
 * Builds and sends command messages on a ZeroMQ socket, with a pair of static helpers for each
 * command. Each helper creates a new SlCommand with a fixed integer id and attaches a routing
 * frame only when one is given. It then sets the common background and verbose values, then the
 * fields that command needs, and calls send on the output socket last. The shorter overloads pass
 * a null routing id to the longer ones, so each command's message is built in one place. The ids
 * run consecutively from 83 through 122, one per command, in the order the methods appear. Every
 * call builds its own instance, so no command object is shared between calls.
 */
package com.ixlanex.slclient;

import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ.Socket;

// Static helpers that build a command of a given id, fill in its fields and send it on a socket.
public class SlCommand implements AutoCloseable {

	/**
	 * Raw byte payload for the custom-message command. The static helpers fill it only through
	 * setChunk, which receives the caller's array without any copy being made in this class.
	 */
	private byte [] chunk;
	/**
	 * String ids used by the to-user broadcast commands. The helpers fill it only through
	 * setId_List, and always with a new ArrayList copied from the caller's list.
	 */
	private List<String> id_list;

	/**
	 * Builds command 83 from the common values alone. A caller with no routing frame passes null
	 * here, and the check below then skips setting it.
	 */
	public static void sendGet_Volume(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(83);
		// The frame is attached only when it is non-null, so a null routing id leaves routing
		// unset on the message. This is how every short overload in the class avoids routing.
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		// All helpers set background and verbose before any command-specific field, in this same
		// order.
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		// send is always the last call, so the message leaves with every field already set. A
		// setter moved after it would have no effect on what goes out.
		messageSend.send(output);
	}

	/**
	 * Short form with no routing id. It delegates with null, so the frame check in the long form
	 * is skipped.
	 */
	public static void sendSet_Volume(Socket output, int background, int verbose, long valueint) {
		sendSet_Volume(output, null, background, verbose, valueint);
	}

	/**
	 * Command 84 carries one extra long, valueint. It is set after the common values and passed
	 * through unchanged, with no range check here.
	 */
	public static void sendSet_Volume(Socket output, ZFrame routingId, int background, int verbose, long valueint) {
		SlCommand messageSend = new SlCommand(84);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setValueint(valueint);
		messageSend.send(output);
	}

	public static void sendVolume_Up(Socket output, int background, int verbose) {
		sendVolume_Up(output, null, background, verbose);
	}

	/**
	 * Command 85 has no fields beyond the common values, so its message holds only the id, the
	 * optional routing frame, background and verbose.
	 */
	public static void sendVolume_Up(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(85);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendVolume_Down(Socket output, int background, int verbose) {
		sendVolume_Down(output, null, background, verbose);
	}

	/**
	 * Command 86 has the same shape as 85 and differs only in the number passed to the
	 * constructor. Swapping the two ids would swap which command is sent.
	 */
	public static void sendVolume_Down(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(86);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	/**
	 * Worked trace: sendSos(out, 1, 0, 2) calls sendSos(out, null, 1, 0, 2). That builds
	 * SlCommand(87), skips routing, sets background 1, verbose 0 and sostype 2, then sends on out.
	 */
	public static void sendSos(Socket output, int background, int verbose, long sostype) {
		sendSos(output, null, background, verbose, sostype);
	}

	/**
	 * Command 87 adds a single long, sostype, after the common values.
	 */
	public static void sendSos(Socket output, ZFrame routingId, int background, int verbose, long sostype) {
		SlCommand messageSend = new SlCommand(87);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setSostype(sostype);
		messageSend.send(output);
	}

	public static void sendProcess_Sos(Socket output, int background, int verbose, long uuid) {
		sendProcess_Sos(output, null, background, verbose, uuid);
	}

	/**
	 * Commands 88, 89 and 90 share one shape: the common values plus one long uuid. Only the
	 * constructor id tells them apart, so each must keep its own number.
	 */
	public static void sendProcess_Sos(Socket output, ZFrame routingId, int background, int verbose, long uuid) {
		SlCommand messageSend = new SlCommand(88);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendClose_Sos(Socket output, int background, int verbose, long uuid) {
		sendClose_Sos(output, null, background, verbose, uuid);
	}

	public static void sendClose_Sos(Socket output, ZFrame routingId, int background, int verbose, long uuid) {
		SlCommand messageSend = new SlCommand(89);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendGet_Sos(Socket output, int background, int verbose, long uuid) {
		sendGet_Sos(output, null, background, verbose, uuid);
	}

	/**
	 * Command 90 uses the same uuid field as 88 and 89, with the next id.
	 */
	public static void sendGet_Sos(Socket output, ZFrame routingId, int background, int verbose, long uuid) {
		SlCommand messageSend = new SlCommand(90);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendGet_Sos_List(Socket output, int background, int verbose) {
		sendGet_Sos_List(output, null, background, verbose);
	}

	/**
	 * Command 91 has no extra fields and takes no id or uuid.
	 */
	public static void sendGet_Sos_List(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(91);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendPlay_Tts(Socket output, int background, int verbose, int priority, String content) {
		sendPlay_Tts(output, null, background, verbose, priority, content);
	}

	/**
	 * Command 92 is the first that carries a priority, followed by a content string. Neither value
	 * is checked here, so a null content reaches setContent as it is.
	 */
	public static void sendPlay_Tts(Socket output, ZFrame routingId, int background, int verbose, int priority, String content) {
		SlCommand messageSend = new SlCommand(92);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setContent(content);
		messageSend.send(output);
	}

	public static void sendStop_Tts(Socket output, int background, int verbose, int priority) {
		sendStop_Tts(output, null, background, verbose, priority);
	}

	/**
	 * Command 93 takes a priority but no content.
	 */
	public static void sendStop_Tts(Socket output, ZFrame routingId, int background, int verbose, int priority) {
		SlCommand messageSend = new SlCommand(93);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.send(output);
	}

	public static void sendPlay_Wav(Socket output, int background, int verbose, int priority, String file, long duration) {
		sendPlay_Wav(output, null, background, verbose, priority, file, duration);
	}

	/**
	 * Command 94 sets a file name and a long duration after the priority. setFile and setDuration
	 * are reused by later commands (99, 101, 102, 103 and 106), so each of these fields is shared
	 * across several ids.
	 */
	public static void sendPlay_Wav(Socket output, ZFrame routingId, int background, int verbose, int priority, String file, long duration) {
		SlCommand messageSend = new SlCommand(94);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setFile(file);
		messageSend.setDuration(duration);
		messageSend.send(output);
	}

	public static void sendPlay_Tone(Socket output, int background, int verbose, int priority, String method, int freq, int amplitude, long duration) {
		sendPlay_Tone(output, null, background, verbose, priority, method, freq, amplitude, duration);
	}

	/**
	 * Command 95 has the most fields. After priority it sets method, freq, amplitude and duration
	 * in that order, and the int values pass straight through.
	 */
	public static void sendPlay_Tone(Socket output, ZFrame routingId, int background, int verbose, int priority, String method, int freq, int amplitude, long duration) {
		SlCommand messageSend = new SlCommand(95);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setMethod(method);
		messageSend.setFreq(freq);
		messageSend.setAmplitude(amplitude);
		messageSend.setDuration(duration);
		messageSend.send(output);
	}

	public static void sendPlay_Broadcast(Socket output, int background, int verbose, int priority, long uuid) {
		sendPlay_Broadcast(output, null, background, verbose, priority, uuid);
	}

	/**
	 * Commands 96 and 97 both take priority and a long uuid and differ only in id.
	 */
	public static void sendPlay_Broadcast(Socket output, ZFrame routingId, int background, int verbose, int priority, long uuid) {
		SlCommand messageSend = new SlCommand(96);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendPlay_Speech(Socket output, int background, int verbose, int priority, long uuid) {
		sendPlay_Speech(output, null, background, verbose, priority, uuid);
	}

	public static void sendPlay_Speech(Socket output, ZFrame routingId, int background, int verbose, int priority, long uuid) {
		SlCommand messageSend = new SlCommand(97);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setUuid(uuid);
		messageSend.send(output);
	}

	public static void sendPlay_Last_Record(Socket output, int background, int verbose, int priority) {
		sendPlay_Last_Record(output, null, background, verbose, priority);
	}

	/**
	 * Command 98 sets only a priority after the common values.
	 */
	public static void sendPlay_Last_Record(Socket output, ZFrame routingId, int background, int verbose, int priority) {
		SlCommand messageSend = new SlCommand(98);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.send(output);
	}

	public static void sendPlay_Foolish_File(Socket output, int background, int verbose, int priority, String file, String paytype) {
		sendPlay_Foolish_File(output, null, background, verbose, priority, file, paytype);
	}

	/**
	 * Command 99 pairs a file name with a paytype string. paytype also appears on command 103,
	 * where a duration takes the place of the file.
	 */
	public static void sendPlay_Foolish_File(Socket output, ZFrame routingId, int background, int verbose, int priority, String file, String paytype) {
		SlCommand messageSend = new SlCommand(99);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setFile(file);
		messageSend.setPaytype(paytype);
		messageSend.send(output);
	}

	public static void sendStop_Play_File(Socket output, int background, int verbose) {
		sendStop_Play_File(output, null, background, verbose);
	}

	/**
	 * Command 100 has no extra fields.
	 */
	public static void sendStop_Play_File(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(100);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendVibrate(Socket output, int background, int verbose, long duration) {
		sendVibrate(output, null, background, verbose, duration);
	}

	/**
	 * Command 101 takes only a long duration and no priority, unlike the other commands that use
	 * duration.
	 */
	public static void sendVibrate(Socket output, ZFrame routingId, int background, int verbose, long duration) {
		SlCommand messageSend = new SlCommand(101);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setDuration(duration);
		messageSend.send(output);
	}

	public static void sendWrite_Serial(Socket output, int background, int verbose, String file, String content) {
		sendWrite_Serial(output, null, background, verbose, file, content);
	}

	/**
	 * Command 102 sets two strings, file and content. It reuses the same setters as the other
	 * commands that carry a file or content.
	 */
	public static void sendWrite_Serial(Socket output, ZFrame routingId, int background, int verbose, String file, String content) {
		SlCommand messageSend = new SlCommand(102);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setFile(file);
		messageSend.setContent(content);
		messageSend.send(output);
	}

	public static void sendStart_Record(Socket output, int background, int verbose, int priority, long duration, String paytype) {
		sendStart_Record(output, null, background, verbose, priority, duration, paytype);
	}

	/**
	 * Command 103 sets priority, duration and paytype, in that order.
	 */
	public static void sendStart_Record(Socket output, ZFrame routingId, int background, int verbose, int priority, long duration, String paytype) {
		SlCommand messageSend = new SlCommand(103);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setPriority(priority);
		messageSend.setDuration(duration);
		messageSend.setPaytype(paytype);
		messageSend.send(output);
	}

	public static void sendStop_Record(Socket output, int background, int verbose) {
		sendStop_Record(output, null, background, verbose);
	}

	/**
	 * Commands 104 and 105 each carry only the common values.
	 */
	public static void sendStop_Record(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(104);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendLast_Record(Socket output, int background, int verbose) {
		sendLast_Record(output, null, background, verbose);
	}

	public static void sendLast_Record(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(105);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendConvert_Record_Foolish(Socket output, int background, int verbose, String file) {
		sendConvert_Record_Foolish(output, null, background, verbose, file);
	}

	/**
	 * Command 106 takes a single file name.
	 */
	public static void sendConvert_Record_Foolish(Socket output, ZFrame routingId, int background, int verbose, String file) {
		SlCommand messageSend = new SlCommand(106);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setFile(file);
		messageSend.send(output);
	}

	public static void sendBroadcast_Last_Record_To_Group(Socket output, int background, int verbose, long gid) {
		sendBroadcast_Last_Record_To_Group(output, null, background, verbose, gid);
	}

	/**
	 * Command 107 addresses one group by a long gid. The string-list form of the same addressing
	 * starts at command 108.
	 */
	public static void sendBroadcast_Last_Record_To_Group(Socket output, ZFrame routingId, int background, int verbose, long gid) {
		SlCommand messageSend = new SlCommand(107);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setGid(gid);
		messageSend.send(output);
	}

	public static void sendBroadcast_Last_Record_To_User(Socket output, int background, int verbose, List<String> id_list) {
		sendBroadcast_Last_Record_To_User(output, null, background, verbose, id_list);
	}

	/**
	 * Command 108 carries a list of ids instead of a gid.
	 */
	public static void sendBroadcast_Last_Record_To_User(Socket output, ZFrame routingId, int background, int verbose, List<String> id_list) {
		SlCommand messageSend = new SlCommand(108);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		// The list is copied into a new ArrayList, so later edits to the caller's list do not
		// reach the list given to setId_List. An empty list copies as empty. A null list makes the
		// ArrayList constructor throw NullPointerException, and send is then never reached.
		messageSend.setId_List(new ArrayList<String>(id_list));
		messageSend.send(output);
	}

	public static void sendBroadcast_Speech_To_Group(Socket output, int background, int verbose, long gid, String content) {
		sendBroadcast_Speech_To_Group(output, null, background, verbose, gid, content);
	}

	/**
	 * Commands 109 and 110 both take a gid plus content and differ only in id.
	 */
	public static void sendBroadcast_Speech_To_Group(Socket output, ZFrame routingId, int background, int verbose, long gid, String content) {
		SlCommand messageSend = new SlCommand(109);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setGid(gid);
		messageSend.setContent(content);
		messageSend.send(output);
	}

	public static void sendBroadcast_Text_To_Group(Socket output, int background, int verbose, long gid, String content) {
		sendBroadcast_Text_To_Group(output, null, background, verbose, gid, content);
	}

	public static void sendBroadcast_Text_To_Group(Socket output, ZFrame routingId, int background, int verbose, long gid, String content) {
		SlCommand messageSend = new SlCommand(110);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setGid(gid);
		messageSend.setContent(content);
		messageSend.send(output);
	}

	public static void sendBroadcast_Speech_To_User(Socket output, int background, int verbose, List<String> id_list, String content) {
		sendBroadcast_Speech_To_User(output, null, background, verbose, id_list, content);
	}

	/**
	 * Commands 111 and 112 combine a copied id list with content. The copy is made before content
	 * is set, so a null list fails after only the common values and routing are written, and
	 * nothing is sent.
	 */
	public static void sendBroadcast_Speech_To_User(Socket output, ZFrame routingId, int background, int verbose, List<String> id_list, String content) {
		SlCommand messageSend = new SlCommand(111);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setId_List(new ArrayList<String>(id_list));
		messageSend.setContent(content);
		messageSend.send(output);
	}

	public static void sendBroadcast_Text_To_User(Socket output, int background, int verbose, List<String> id_list, String content) {
		sendBroadcast_Text_To_User(output, null, background, verbose, id_list, content);
	}

	public static void sendBroadcast_Text_To_User(Socket output, ZFrame routingId, int background, int verbose, List<String> id_list, String content) {
		SlCommand messageSend = new SlCommand(112);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setId_List(new ArrayList<String>(id_list));
		messageSend.setContent(content);
		messageSend.send(output);
	}

	public static void sendRegister_Custom_Message(Socket output, int background, int verbose, String msgname) {
		sendRegister_Custom_Message(output, null, background, verbose, msgname);
	}

	/**
	 * Command 113 sets only msgname. Command 114 reuses the same field and adds a byte payload.
	 */
	public static void sendRegister_Custom_Message(Socket output, ZFrame routingId, int background, int verbose, String msgname) {
		SlCommand messageSend = new SlCommand(113);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setMsgname(msgname);
		messageSend.send(output);
	}

	public static void sendSend_Custom_Message(Socket output, int background, int verbose, String msgname, byte [] chunk) {
		sendSend_Custom_Message(output, null, background, verbose, msgname, chunk);
	}

	/**
	 * Command 114 sends msgname and a raw chunk. Unlike the id lists, the array goes straight to
	 * setChunk with no copy made in this method.
	 */
	public static void sendSend_Custom_Message(Socket output, ZFrame routingId, int background, int verbose, String msgname, byte [] chunk) {
		SlCommand messageSend = new SlCommand(114);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setMsgname(msgname);
		messageSend.setChunk(chunk);
		messageSend.send(output);
	}

	public static void sendReset_Normal_Status(Socket output, int background, int verbose) {
		sendReset_Normal_Status(output, null, background, verbose);
	}

	/**
	 * Command 115 has no extra fields.
	 */
	public static void sendReset_Normal_Status(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(115);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendEnter_Group_Iterator(Socket output, int background, int verbose, long timeout) {
		sendEnter_Group_Iterator(output, null, background, verbose, timeout);
	}

	/**
	 * Commands 116, 118 and 122 each take a long timeout after the common values. Their
	 * counterparts 117 and 119 carry only the common values.
	 */
	public static void sendEnter_Group_Iterator(Socket output, ZFrame routingId, int background, int verbose, long timeout) {
		SlCommand messageSend = new SlCommand(116);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setTimeout(timeout);
		messageSend.send(output);
	}

	public static void sendLeave_Group_Iterator(Socket output, int background, int verbose) {
		sendLeave_Group_Iterator(output, null, background, verbose);
	}

	/**
	 * Command 117 carries only the common values and has no timeout.
	 */
	public static void sendLeave_Group_Iterator(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(117);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendEnter_Member_Iterator(Socket output, int background, int verbose, long timeout) {
		sendEnter_Member_Iterator(output, null, background, verbose, timeout);
	}

	/**
	 * Command 118 has the same shape as 116 and differs only in id.
	 */
	public static void sendEnter_Member_Iterator(Socket output, ZFrame routingId, int background, int verbose, long timeout) {
		SlCommand messageSend = new SlCommand(118);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setTimeout(timeout);
		messageSend.send(output);
	}

	public static void sendLeave_Member_Iterator(Socket output, int background, int verbose) {
		sendLeave_Member_Iterator(output, null, background, verbose);
	}

	public static void sendLeave_Member_Iterator(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(119);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendJoin_Focus_Group(Socket output, int background, int verbose) {
		sendJoin_Focus_Group(output, null, background, verbose);
	}

	/**
	 * Commands 120 and 121 carry nothing beyond the common values.
	 */
	public static void sendJoin_Focus_Group(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(120);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendCall_Focus_Member(Socket output, int background, int verbose) {
		sendCall_Focus_Member(output, null, background, verbose);
	}

	public static void sendCall_Focus_Member(Socket output, ZFrame routingId, int background, int verbose) {
		SlCommand messageSend = new SlCommand(121);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.send(output);
	}

	public static void sendEnter_Broadcast_Iterator(Socket output, int background, int verbose, long timeout) {
		sendEnter_Broadcast_Iterator(output, null, background, verbose, timeout);
	}

	/**
	 * Command 122 sets a timeout after the common values, as 116 and 118 do.
	 */
	public static void sendEnter_Broadcast_Iterator(Socket output, ZFrame routingId, int background, int verbose, long timeout) {
		SlCommand messageSend = new SlCommand(122);
		if (routingId != null) {
			messageSend.setRoutingId(routingId);
		}
		messageSend.setBackground(background);
		messageSend.setVerbose(verbose);
		messageSend.setTimeout(timeout);
		messageSend.send(output);
	}

	/**
	 * Short form that delegates with a null routing id to the routing-aware overload, as every
	 * other short form here does.
	 */
	public static void sendLeave_Broadcast_Iterator(Socket output, int background, int verbose) {
		sendLeave_Broadcast_Iterator(output, null, background, verbose);
	}

}
