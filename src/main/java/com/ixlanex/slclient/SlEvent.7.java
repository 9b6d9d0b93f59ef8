/*
 * Builds one outgoing event per helper and writes it to a ZeroMQ socket; each event is a fresh
 * SlEvent created with a fixed integer id and filled through setters. Every helper follows the
 * same path. It constructs the event, sets the routing frame only when one is given, sets the
 * priority, then sets the fields that event carries, and calls send(output) last. Most events have
 * two overloads: the shorter one forwards with a null routingId to the longer one, so the longer
 * one holds all the logic. The helpers are static and keep no shared state, so separate calls
 * never see each other's events.
 */
package com.ixlanex.slclient;

import org.zeromq.ZFrame;
import org.zeromq.ZMQ;

// 第一个参数output必须是真实存在的
// 第二个参数routingId如果不是null，则设置为事件的路由目的
// 其它参数根据事件不同而不同
public class SlEvent implements AutoCloseable {
	private byte[] body;

	////////////////////////////////////////////////////////////////////////////
	/// 以下为send事件的快捷接口
	////////////////////////////////////////////////////////////////////////////
	public static void sendNew_Contact_Invite(ZMQ.Socket output, ZFrame routingId, int priority, long uuid, String payload, int direction, int response) {
		// The constructor argument is what tells events apart. Ids run from 42 to 86 in
		// declaration order, one per event, and no two helpers share one. A new helper needs an id
		// not already in use, or it would be indistinguishable from an existing event.
		SlEvent in = new SlEvent(42);
		// A null routingId leaves the routing frame unset on the event. The frame object is passed
		// through as is, not duplicated here.
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setUuid(uuid);
		// The payload string goes to setContent without a null check, so what happens on a null
		// payload depends on that setter.
		in.setContent(payload);
		in.setDirection(direction);
		in.setResponse(response);
		// send is always the last step, and the local event is discarded afterwards. Every field
		// must therefore be set before this call for the event to carry it.
		in.send(output);
	}
	/**
	 * Unlike the contact invite, which only has the routingId overload, the call invite also has
	 * this short form. It forwards null as the routing frame. For example,
	 * sendNew_Call_Invite(out, 1, 7L, "x", 0, 0, 1) produces event 43 with no routing frame.
	 */
	public static void sendNew_Call_Invite(ZMQ.Socket output, int priority, long uuid, String payload, int direction, int response, int realtime) {
		sendNew_Call_Invite(output, null, priority, uuid, payload, direction, response, realtime);
	}
	/**
	 * The call invite carries the same fields as the contact invite, in the same order, plus
	 * realtime. Only the id (43 versus 42) and that extra field separate the two.
	 */
	public static void sendNew_Call_Invite(ZMQ.Socket output, ZFrame routingId, int priority, long uuid, String payload, int direction, int response, int realtime) {
		SlEvent in = new SlEvent(43);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setUuid(uuid);
		in.setContent(payload);
		in.setDirection(direction);
		in.setResponse(response);
		// realtime is the only field that the contact invite does not set.
		in.setRealtime(realtime);
		in.send(output);
	}
	/**
	 * Takes a uid rather than a uuid. The value is stored through setUid, a separate setter from
	 * the setUuid used by the invite and speech helpers, so the two are not interchangeable.
	 */
	public static void sendRemote_Not_Support_Invite(ZMQ.Socket output, int priority, long uid) {
		sendRemote_Not_Support_Invite(output, null, priority, uid);
	}
	/**
	 * Sets only the routing frame, priority and uid before sending event 44.
	 */
	public static void sendRemote_Not_Support_Invite(ZMQ.Socket output, ZFrame routingId, int priority, long uid) {
		SlEvent in = new SlEvent(44);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setUid(uid);
		in.send(output);
	}
	/**
	 * Forwards with a null routing frame, keeping the argument order priority, uuid, gid, payload.
	 */
	public static void sendNew_Speech(ZMQ.Socket output, int priority, long uuid, long gid, String payload) {
		sendNew_Speech(output, null, priority, uuid, gid, payload);
	}
	/**
	 * Sets uuid, then gid, then content. Three setters run here, more than in any other
	 * speech-related event. For example, sendNew_Speech(out, 2, 5L, 9L, "p") sends event 45 with
	 * uuid 5, gid 9 and content "p".
	 */
	public static void sendNew_Speech(ZMQ.Socket output, ZFrame routingId, int priority, long uuid, long gid, String payload) {
		SlEvent in = new SlEvent(45);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setUuid(uuid);
		in.setGid(gid);
		in.setContent(payload);
		in.send(output);
	}
	/**
	 * Forwards with a null routing frame to the gid-only helper for event 46.
	 */
	public static void sendPocgroup_Auto_Dissolve(ZMQ.Socket output, int priority, long gid) {
		sendPocgroup_Auto_Dissolve(output, null, priority, gid);
	}
	/**
	 * Carries just a group id in addition to the priority.
	 */
	public static void sendPocgroup_Auto_Dissolve(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(46);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	/**
	 * Forwards with a null routing frame; the event carries nothing beyond priority.
	 */
	public static void sendCan_Not_Speak(ZMQ.Socket output, int priority) {
		sendCan_Not_Speak(output, null, priority);
	}
	/**
	 * The body is identical to the other priority-only helpers, such as Before_Record, Start_Play
	 * or Join_Group_Error. The id 47 is the only thing that differs in what gets sent.
	 */
	public static void sendCan_Not_Speak(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(47);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendBefore_Record(ZMQ.Socket output, int priority) {
		sendBefore_Record(output, null, priority);
	}
	/**
	 * Priority-only event 48. Its setter calls match event 47's, so only the id separates them.
	 */
	public static void sendBefore_Record(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(48);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendStart_Record(ZMQ.Socket output, int priority) {
		sendStart_Record(output, null, priority);
	}
	/**
	 * Priority-only event 49. Same pattern as the helpers around it.
	 */
	public static void sendStart_Record(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(49);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendStop_Record(ZMQ.Socket output, int priority) {
		sendStop_Record(output, null, priority);
	}
	/**
	 * Priority-only event 50.
	 */
	public static void sendStop_Record(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(50);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendStart_Play(ZMQ.Socket output, int priority) {
		sendStart_Play(output, null, priority);
	}
	/**
	 * Priority-only event 51. Each of the record and play events gets its own id even though they
	 * carry the same fields.
	 */
	public static void sendStart_Play(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(51);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendStop_Play(ZMQ.Socket output, int priority) {
		sendStop_Play(output, null, priority);
	}
	/**
	 * Priority-only event 52.
	 */
	public static void sendStop_Play(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(52);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	/**
	 * Tracing the short form: sendBefore_Speak(out, 3, 1001L) calls the long form with routingId
	 * null. That builds event 53, skips setRoutingId, sets priority 3 and gid 1001, then sends.
	 */
	public static void sendBefore_Speak(ZMQ.Socket output, int priority, long gid) {
		sendBefore_Speak(output, null, priority, gid);
	}
	public static void sendBefore_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(53);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	public static void sendStart_Speak(ZMQ.Socket output, int priority, long gid) {
		sendStart_Speak(output, null, priority, gid);
	}
	/**
	 * Same gid-only layout as event 53, sent as 54.
	 */
	public static void sendStart_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(54);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	public static void sendStop_Speak(ZMQ.Socket output, int priority, long gid) {
		sendStop_Speak(output, null, priority, gid);
	}
	/**
	 * Gid-only event 55. It shares its setters with the other speak and mic helpers from 53 to 57.
	 */
	public static void sendStop_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(55);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	public static void sendReqmic_Fail(ZMQ.Socket output, int priority, long gid) {
		sendReqmic_Fail(output, null, priority, gid);
	}
	/**
	 * Gid-only event 56. Its body matches Lost_Mic's apart from the id.
	 */
	public static void sendReqmic_Fail(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(56);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	public static void sendLost_Mic(ZMQ.Socket output, int priority, long gid) {
		sendLost_Mic(output, null, priority, gid);
	}
	/**
	 * Gid-only event 57.
	 */
	public static void sendLost_Mic(ZMQ.Socket output, ZFrame routingId, int priority, long gid) {
		SlEvent in = new SlEvent(57);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.send(output);
	}
	/**
	 * The member-speak short forms take gid before uid, and they forward both in that same order.
	 */
	public static void sendBefore_Member_Speak(ZMQ.Socket output, int priority, long gid, long uid) {
		sendBefore_Member_Speak(output, null, priority, gid, uid);
	}
	/**
	 * Sets gid before uid. The three member-speak events (58, 59, 60) differ only in their id.
	 */
	public static void sendBefore_Member_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid, long uid) {
		SlEvent in = new SlEvent(58);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.setUid(uid);
		in.send(output);
	}
	public static void sendMember_Start_Speak(ZMQ.Socket output, int priority, long gid, long uid) {
		sendMember_Start_Speak(output, null, priority, gid, uid);
	}
	/**
	 * Member-speak event 59, built the same way as 58.
	 */
	public static void sendMember_Start_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid, long uid) {
		SlEvent in = new SlEvent(59);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.setUid(uid);
		in.send(output);
	}
	public static void sendMember_Stop_Speak(ZMQ.Socket output, int priority, long gid, long uid) {
		sendMember_Stop_Speak(output, null, priority, gid, uid);
	}
	/**
	 * Member-speak event 60.
	 */
	public static void sendMember_Stop_Speak(ZMQ.Socket output, ZFrame routingId, int priority, long gid, long uid) {
		SlEvent in = new SlEvent(60);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setGid(gid);
		in.setUid(uid);
		in.send(output);
	}
	public static void sendJoin_Group_Error(ZMQ.Socket output, int priority) {
		sendJoin_Group_Error(output, null, priority);
	}
	/**
	 * Priority-only event 61. It begins a run of priority-only helpers that ends at event 67.
	 */
	public static void sendJoin_Group_Error(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(61);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWatch_Group_Error(ZMQ.Socket output, int priority) {
		sendWatch_Group_Error(output, null, priority);
	}
	public static void sendWatch_Group_Error(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(62);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendCall_Error(ZMQ.Socket output, int priority) {
		sendCall_Error(output, null, priority);
	}
	/**
	 * Priority-only event 63.
	 */
	public static void sendCall_Error(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(63);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWhisper_Call_Error(ZMQ.Socket output, int priority) {
		sendWhisper_Call_Error(output, null, priority);
	}
	/**
	 * Priority-only event 64. It opens the whisper-call group of 64 to 67, whose members differ
	 * only in their id.
	 */
	public static void sendWhisper_Call_Error(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(64);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWhisper_Call_Accept(ZMQ.Socket output, int priority) {
		sendWhisper_Call_Accept(output, null, priority);
	}
	public static void sendWhisper_Call_Accept(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(65);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWhisper_Call_Refuse(ZMQ.Socket output, int priority) {
		sendWhisper_Call_Refuse(output, null, priority);
	}
	/**
	 * Priority-only event 66.
	 */
	public static void sendWhisper_Call_Refuse(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(66);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendWhisper_Call_Remote_Cancel(ZMQ.Socket output, int priority) {
		sendWhisper_Call_Remote_Cancel(output, null, priority);
	}
	/**
	 * Priority-only event 67, the last in the whisper-call group.
	 */
	public static void sendWhisper_Call_Remote_Cancel(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(67);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	/**
	 * Forwards a caller-supplied name and raw byte body with a null routing frame.
	 */
	public static void sendCustom_Message(ZMQ.Socket output, int priority, String msgname, byte[] body) {
		sendCustom_Message(output, null, priority, msgname, body);
	}
	/**
	 * The only helper that sets a byte array. It is also the only one with a message name instead
	 * of a uuid, gid or uid.
	 */
	public static void sendCustom_Message(ZMQ.Socket output, ZFrame routingId, int priority, String msgname, byte[] body) {
		SlEvent in = new SlEvent(68);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		// msgname is passed on without a null check here.
		in.setMsgname(msgname);
		// The caller's array reference is handed to setBody. Whether it is copied depends on that
		// setter, so callers should not change the array while a send may still read it.
		in.setBody(body);
		in.send(output);
	}
	/**
	 * Forwards with a null routing frame to the priority-only event 69.
	 */
	public static void sendEnter_Group_Iterator(ZMQ.Socket output, int priority) {
		sendEnter_Group_Iterator(output, null, priority);
	}
	/**
	 * Event 69 opens four consecutive ids per iterator kind: enter, leave, empty, timeout. Group
	 * uses 69 to 72, member 73 to 76, broadcast 77 to 80, and speech 81 to 84.
	 */
	public static void sendEnter_Group_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(69);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendLeave_Group_Iterator(ZMQ.Socket output, int priority) {
		sendLeave_Group_Iterator(output, null, priority);
	}
	public static void sendLeave_Group_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(70);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendGroup_Iterator_Empty(ZMQ.Socket output, int priority) {
		sendGroup_Iterator_Empty(output, null, priority);
	}
	/**
	 * Group-iterator event 71, priority only.
	 */
	public static void sendGroup_Iterator_Empty(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(71);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendGroup_Iterator_Timeout(ZMQ.Socket output, int priority) {
		sendGroup_Iterator_Timeout(output, null, priority);
	}
	/**
	 * Group-iterator event 72, the last of the group set.
	 */
	public static void sendGroup_Iterator_Timeout(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(72);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendEnter_Member_Iterator(ZMQ.Socket output, int priority) {
		sendEnter_Member_Iterator(output, null, priority);
	}
	/**
	 * Member-iterator event 73. It follows the same four-step numbering as the group iterator.
	 */
	public static void sendEnter_Member_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(73);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendLeave_Member_Iterator(ZMQ.Socket output, int priority) {
		sendLeave_Member_Iterator(output, null, priority);
	}
	public static void sendLeave_Member_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(74);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendMember_Iterator_Empty(ZMQ.Socket output, int priority) {
		sendMember_Iterator_Empty(output, null, priority);
	}
	/**
	 * Member-iterator event 75.
	 */
	public static void sendMember_Iterator_Empty(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(75);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendMember_Iterator_Timeout(ZMQ.Socket output, int priority) {
		sendMember_Iterator_Timeout(output, null, priority);
	}
	public static void sendMember_Iterator_Timeout(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(76);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendEnter_Broadcast_Iterator(ZMQ.Socket output, int priority) {
		sendEnter_Broadcast_Iterator(output, null, priority);
	}
	/**
	 * Broadcast-iterator event 77, priority only.
	 */
	public static void sendEnter_Broadcast_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(77);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendLeave_Broadcast_Iterator(ZMQ.Socket output, int priority) {
		sendLeave_Broadcast_Iterator(output, null, priority);
	}
	public static void sendLeave_Broadcast_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(78);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendBroadcast_Iterator_Empty(ZMQ.Socket output, int priority) {
		sendBroadcast_Iterator_Empty(output, null, priority);
	}
	/**
	 * Broadcast-iterator event 79.
	 */
	public static void sendBroadcast_Iterator_Empty(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(79);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendBroadcast_Iterator_Timeout(ZMQ.Socket output, int priority) {
		sendBroadcast_Iterator_Timeout(output, null, priority);
	}
	public static void sendBroadcast_Iterator_Timeout(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(80);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendEnter_Speech_Iterator(ZMQ.Socket output, int priority) {
		sendEnter_Speech_Iterator(output, null, priority);
	}
	/**
	 * Speech-iterator event 81. It starts the last iterator block of four.
	 */
	public static void sendEnter_Speech_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(81);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendLeave_Speech_Iterator(ZMQ.Socket output, int priority) {
		sendLeave_Speech_Iterator(output, null, priority);
	}
	public static void sendLeave_Speech_Iterator(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(82);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendSpeech_Iterator_Empty(ZMQ.Socket output, int priority) {
		sendSpeech_Iterator_Empty(output, null, priority);
	}
	public static void sendSpeech_Iterator_Empty(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(83);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	public static void sendSpeech_Iterator_Timeout(ZMQ.Socket output, int priority) {
		sendSpeech_Iterator_Timeout(output, null, priority);
	}
	/**
	 * Speech-iterator event 84, the final iterator id.
	 */
	public static void sendSpeech_Iterator_Timeout(ZMQ.Socket output, ZFrame routingId, int priority) {
		SlEvent in = new SlEvent(84);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.send(output);
	}
	/**
	 * Forwards a status name with a null routing frame.
	 */
	public static void sendEnter_Custom_Status(ZMQ.Socket output, int priority, String name) {
		sendEnter_Custom_Status(output, null, priority, name);
	}
	/**
	 * Sets the name through setName, without a null check here. The matching leave helper sets the
	 * same field.
	 */
	public static void sendEnter_Custom_Status(ZMQ.Socket output, ZFrame routingId, int priority, String name) {
		SlEvent in = new SlEvent(85);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setName(name);
		in.send(output);
	}
	public static void sendLeave_Custom_Status(ZMQ.Socket output, int priority, String name) {
		sendLeave_Custom_Status(output, null, priority, name);
	}
	/**
	 * Mirrors the enter helper with the highest id, 86. The same name is expected on both events,
	 * though nothing here enforces that they match.
	 */
	public static void sendLeave_Custom_Status(ZMQ.Socket output, ZFrame routingId, int priority, String name) {
		SlEvent in = new SlEvent(86);
		if (routingId != null) in.setRoutingId(routingId);
		in.setPriority(priority);
		in.setName(name);
		in.send(output);
	}
}
