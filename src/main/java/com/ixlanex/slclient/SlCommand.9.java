/*
 * Holds one command as a flat set of fields, of which only some matter for a given numeric id, and
 * makes independent copies of it. dup builds a new command with the same id and gives it the
 * routing frame returned by duplicate(). It then switches on id to carry over just the fields that
 * id uses: every id from 1 to 163 copies background and verbose, and most add a few more. Lists
 * are rebuilt as new ArrayLists, while strings, numbers and the chunk array are assigned directly.
 * Fields outside the chosen case are not carried over.
 */
package com.ixlanex.slclient;
import java.util.ArrayList;
import java.util.List;

import org.zeromq.ZFrame;

/**
 * Implements AutoCloseable, so an instance can be managed by try-with-resources; a copy from dup
 * is a distinct object, managed apart from its source.
 */
public class SlCommand implements AutoCloseable {
	/**
	 * Copied only for ids 23 and 24, which also carry role; 24 adds password.
	 */
	private String account;
	/**
	 * Copied only for id 95, together with method, freq and duration.
	 */
	private int amplitude;
	/**
	 * Copied for every id from 1 to 163, like verbose; ids outside that range copy neither.
	 */
	private int background;
	/**
	 * Carried with count for ids 76 to 81; 76 and 81 add gid, 76 and 77 add online, and 79 and 80
	 * add singleton.
	 */
	private long begin;
	/**
	 * Copied only for id 57, alongside uuid.
	 */
	private long cancel_reason;
	/**
	 * Copied only for id 114, and only as a reference: the duplicate points at the same byte
	 * array, so writing into it through either command changes what both see.
	 */
	private byte[] chunk;
	/**
	 * Copied by many ids, either alone (9, 11, 26, 28) or next to name, gid, id_list, uid, file,
	 * priority or section and key; the copy holds the same String reference.
	 */
	private String content;
	/**
	 * Always copied together with begin, never alone.
	 */
	private long count;
	/**
	 * Copied for ids 94, 95, 101 and 103; 101 copies it with nothing but the common pair.
	 */
	private long duration;
	/**
	 * Copied for ids 94, 99, 102 and 106.
	 */
	private String file;
	private int freq;
	/**
	 * Copied for ids 34, 59, 65, 76, 81, 107, 109, 110, 142, 153 and 155.
	 */
	private long gid;
	/**
	 * Copied for ids 13 to 17, always next to section and key; 18 and 19 carry section and key
	 * without it.
	 */
	private int global;
	/**
	 * Rebuilt as a new ArrayList for ids 36 to 41, 58, 60 to 62, 108, 111 and 112; the source list
	 * must be non-null for those ids, since the ArrayList copy constructor throws
	 * NullPointerException on null.
	 */
	private List<String> id_list;
	/**
	 * Rebuilt as a new list for ids 12, 17, 19 and 158, with the same non-null requirement as
	 * id_list.
	 */
	private List<String> items;
	/**
	 * Always copied together with section: ids 13 to 19 and 159.
	 */
	private String key;
	private String method;
	/**
	 * Copied for ids 113 and 114; only 114 also carries chunk.
	 */
	private String msgname;
	/**
	 * Copied for ids 63, 126, 127, 139, 140, 143, 146, 147, 148, 157, 158 and 159.
	 */
	private String name;
	/**
	 * Copied only for id 64, and always together with oldpass.
	 */
	private String newpass;
	private String oldpass;
	private int online;
	/**
	 * Copied only for id 24; id 23 carries account and role but not this field.
	 */
	private String password;
	/**
	 * Copied for ids 99 and 103.
	 */
	private String paytype;
	/**
	 * Copied only for id 148, with name and content.
	 */
	private int persist;
	/**
	 * Copied only for id 155, with gid and priority.
	 */
	private int port;
	/**
	 * Copied for ids 92 to 99, 103, 128 to 131 and 155.
	 */
	private int priority;
	/**
	 * Copied for ids 54 and 56, each time with uid and content.
	 */
	private int realtime;
	/**
	 * Copied only for id 45, with uuid.
	 */
	private long refuse_reason;
	private long role;
	/**
	 * Handled before the switch and for every id, including ids outside 1 to 163.
	 */
	private ZFrame routingId;
	private String section;
	private int singleton;
	/**
	 * Copied only for id 87.
	 */
	private long sostype;
	/**
	 * Copied for ids 116, 118, 122, 124, 126 and 136.
	 */
	private long timeout;
	/**
	 * Copied for ids 48, 49, 50, 54, 55, 56 and 66.
	 */
	private long uid;
	/**
	 * Copied for ids 44, 45, 57, 88, 89, 90, 96 and 97.
	 */
	private long uuid;
	/**
	 * Copied for ids 6, 7, 13, 14, 19, 82, 84 and 140.
	 */
	private long valueint;
	/**
	 * Copied for ids 8, 15 and 19.
	 */
	private long valueint8;
	private int verbose;
	/**
	 * Copied only for id 1.
	 */
	private String version;
	/**
	 * Selects the case in dup; it is passed to the new command's constructor rather than assigned
	 * in the switch, so the copy keeps the same id whichever branch runs.
	 */
	private int id;

	//  Copy the routing id and the fields that belong to this command's id
	public SlCommand dup ()
	{
		// Starts from a command built with the same id; any field that the matching case does not
		// assign keeps whatever that constructor gives it.
		SlCommand command = new SlCommand (id);
		// A null routing id is left null in the copy; otherwise the copy holds the frame returned
		// by duplicate() rather than this command's own field.
		if (this.routingId != null)
			command.routingId = this.routingId.duplicate();
		// The cases are the only record of which fields belong to which id, so when an id starts
		// using another field it must be added here, or copies will quietly lack it. Example: for
		// id 13 the copy receives background, verbose, section, key, valueint and global, while
		// content, even if set on the source, keeps its constructor value.
		switch (this.id) {
		// Id 1 is the only id that carries version.
		case 1:
			command.background = this.background;
			command.verbose = this.verbose;
			command.version = this.version;
			break;
		// Ids 2 to 5 copy only the common pair, as do many later ids such as 10, 20 to 22 and 27.
		case 2:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 3:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 4:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 5:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 6 and 7 take valueint, while id 8 takes valueint8; a copy of id 6 does not get
		// valueint8 even if the source holds one.
		case 6:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint = this.valueint;
			break;
		case 7:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint = this.valueint;
			break;
		case 8:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint8 = this.valueint8;
			break;
		// Ids 9, 11, 26 and 28 carry only content beyond the common pair.
		case 9:
			command.background = this.background;
			command.verbose = this.verbose;
			command.content = this.content;
			break;
		case 10:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 11:
			command.background = this.background;
			command.verbose = this.verbose;
			command.content = this.content;
			break;
		// Ids 12 and 17 build a fresh ArrayList from items, so later changes to the copy's list
		// leave the source's list unchanged.
		case 12:
			command.background = this.background;
			command.verbose = this.verbose;
			command.items = new ArrayList<String> (this.items);
			break;
		// Ids 13 to 16 share section, key and global and differ only in the value they carry:
		// valueint for 13 and 14, valueint8 for 15, content for 16.
		case 13:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.valueint = this.valueint;
			command.global = this.global;
			break;
		case 14:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.valueint = this.valueint;
			command.global = this.global;
			break;
		case 15:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.valueint8 = this.valueint8;
			command.global = this.global;
			break;
		case 16:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.content = this.content;
			command.global = this.global;
			break;
		// Id 17 carries a list in place of a single value, next to section, key and global.
		case 17:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.global = this.global;
			command.items = new ArrayList<String> (this.items);
			break;
		// Id 18 copies section and key alone, without global or any value.
		case 18:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			break;
		// Id 19 is the widest of this group, carrying both integers, content and items at once;
		// items must be non-null here or the list copy throws.
		case 19:
			command.background = this.background;
			command.verbose = this.verbose;
			command.section = this.section;
			command.key = this.key;
			command.valueint = this.valueint;
			command.valueint8 = this.valueint8;
			command.content = this.content;
			command.items = new ArrayList<String> (this.items);
			break;
		case 20:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 21:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 22:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 23 and 24 share account and role; only 24 takes password too.
		case 23:
			command.background = this.background;
			command.verbose = this.verbose;
			command.account = this.account;
			command.role = this.role;
			break;
		case 24:
			command.background = this.background;
			command.verbose = this.verbose;
			command.account = this.account;
			command.password = this.password;
			command.role = this.role;
			break;
		case 25:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 26:
			command.background = this.background;
			command.verbose = this.verbose;
			command.content = this.content;
			break;
		case 27:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 28:
			command.background = this.background;
			command.verbose = this.verbose;
			command.content = this.content;
			break;
		case 29:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 30:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 31:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 32:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 33:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Id 34 is the first to carry gid; 59, 65, 107, 142 and 153 also copy it with nothing else
		// beyond the common pair.
		case 34:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 35:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 36 to 41 each copy id_list into a new list, so a null id_list on the source makes
		// dup throw for any of these ids.
		case 36:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 37:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 38:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 39:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 40:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 41:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 42:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 43:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 44 and 45 carry uuid; only 45 adds refuse_reason.
		case 44:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			break;
		case 45:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			command.refuse_reason = this.refuse_reason;
			break;
		case 46:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 47:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 48 to 50, 55 and 66 carry uid alone.
		case 48:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 49:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 50:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 51:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 52:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 53:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 54 and 56 copy the same three fields: uid, content and realtime.
		case 54:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			command.content = this.content;
			command.realtime = this.realtime;
			break;
		case 55:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 56:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			command.content = this.content;
			command.realtime = this.realtime;
			break;
		// Id 57 pairs uuid with cancel_reason rather than refuse_reason.
		case 57:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			command.cancel_reason = this.cancel_reason;
			break;
		case 58:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 59:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 60:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 61:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 62:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		// Id 63 carries name alone, as do 127, 139, 143, 146 and 147.
		case 63:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		// Oldpass and newpass are only ever copied together, under id 64.
		case 64:
			command.background = this.background;
			command.verbose = this.verbose;
			command.oldpass = this.oldpass;
			command.newpass = this.newpass;
			break;
		case 65:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 66:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uid = this.uid;
			break;
		case 67:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 68:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 69:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 70:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 71:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 72:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 73:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 74:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 75:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 76 to 81 all carry the begin and count pair; they differ only in whether gid, online
		// or singleton come along.
		case 76:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			command.begin = this.begin;
			command.count = this.count;
			command.online = this.online;
			break;
		case 77:
			command.background = this.background;
			command.verbose = this.verbose;
			command.begin = this.begin;
			command.count = this.count;
			command.online = this.online;
			break;
		case 78:
			command.background = this.background;
			command.verbose = this.verbose;
			command.begin = this.begin;
			command.count = this.count;
			break;
		case 79:
			command.background = this.background;
			command.verbose = this.verbose;
			command.begin = this.begin;
			command.count = this.count;
			command.singleton = this.singleton;
			break;
		case 80:
			command.background = this.background;
			command.verbose = this.verbose;
			command.begin = this.begin;
			command.count = this.count;
			command.singleton = this.singleton;
			break;
		case 81:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			command.begin = this.begin;
			command.count = this.count;
			break;
		// Ids 82 and 84 take valueint, while 83 between them takes only the common pair.
		case 82:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint = this.valueint;
			break;
		case 83:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 84:
			command.background = this.background;
			command.verbose = this.verbose;
			command.valueint = this.valueint;
			break;
		case 85:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 86:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Id 87 is the only id that carries sostype.
		case 87:
			command.background = this.background;
			command.verbose = this.verbose;
			command.sostype = this.sostype;
			break;
		case 88:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			break;
		case 89:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			break;
		case 90:
			command.background = this.background;
			command.verbose = this.verbose;
			command.uuid = this.uuid;
			break;
		case 91:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids 92 to 99 all carry priority; the others in this run add content, file, duration,
		// uuid, or method, freq and amplitude.
		case 92:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.content = this.content;
			break;
		case 93:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 94:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.file = this.file;
			command.duration = this.duration;
			break;
		// Id 95 is the only id that copies method, freq and amplitude.
		case 95:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.method = this.method;
			command.freq = this.freq;
			command.amplitude = this.amplitude;
			command.duration = this.duration;
			break;
		case 96:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.uuid = this.uuid;
			break;
		case 97:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.uuid = this.uuid;
			break;
		case 98:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		// Ids 99 and 103 both carry paytype with priority; 99 adds file and 103 adds duration.
		case 99:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.file = this.file;
			command.paytype = this.paytype;
			break;
		case 100:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 101:
			command.background = this.background;
			command.verbose = this.verbose;
			command.duration = this.duration;
			break;
		// Id 102 takes file and content without priority.
		case 102:
			command.background = this.background;
			command.verbose = this.verbose;
			command.file = this.file;
			command.content = this.content;
			break;
		case 103:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			command.duration = this.duration;
			command.paytype = this.paytype;
			break;
		case 104:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 105:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 106:
			command.background = this.background;
			command.verbose = this.verbose;
			command.file = this.file;
			break;
		case 107:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		// Ids 108, 111 and 112 rebuild id_list; 111 and 112 also carry content.
		case 108:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			break;
		case 109:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			command.content = this.content;
			break;
		// Ids 109 and 110 copy the same pair, gid and content.
		case 110:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			command.content = this.content;
			break;
		case 111:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			command.content = this.content;
			break;
		case 112:
			command.background = this.background;
			command.verbose = this.verbose;
			command.id_list = new ArrayList<String> (this.id_list);
			command.content = this.content;
			break;
		case 113:
			command.background = this.background;
			command.verbose = this.verbose;
			command.msgname = this.msgname;
			break;
		// The chunk array is assigned, not cloned, so the copy and the source see the same bytes.
		case 114:
			command.background = this.background;
			command.verbose = this.verbose;
			command.msgname = this.msgname;
			command.chunk = this.chunk;
			break;
		case 115:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Timeout is carried alone by 116, 118, 122, 124 and 136, and with name by 126.
		case 116:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 117:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 118:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 119:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 120:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 121:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 122:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 123:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 124:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 125:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 126:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.timeout = this.timeout;
			break;
		case 127:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		// Ids 128 to 131 carry priority alone.
		case 128:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 129:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 130:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 131:
			command.background = this.background;
			command.verbose = this.verbose;
			command.priority = this.priority;
			break;
		case 132:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 133:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 134:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 135:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 136:
			command.background = this.background;
			command.verbose = this.verbose;
			command.timeout = this.timeout;
			break;
		case 137:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 138:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 139:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		// Id 140 is the only id pairing name with valueint.
		case 140:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.valueint = this.valueint;
			break;
		case 141:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 142:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 143:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		case 144:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 145:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 146:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		case 147:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			break;
		// Id 148 is the only id that copies persist, together with name and content.
		case 148:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.content = this.content;
			command.persist = this.persist;
			break;
		case 149:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 150:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 151:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 152:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 153:
			command.background = this.background;
			command.verbose = this.verbose;
			command.gid = this.gid;
			break;
		case 154:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Id 155 is the only id that copies port.
		case 155:
			command.background = this.background;
			command.verbose = this.verbose;
			command.port = this.port;
			command.gid = this.gid;
			command.priority = this.priority;
			break;
		case 156:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 157:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.content = this.content;
			break;
		// Id 158 rebuilds items next to name, so items must be non-null here, as for ids 12, 17
		// and 19.
		case 158:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.items = new ArrayList<String> (this.items);
			break;
		// Id 159 carries name together with section, key and content, but not global.
		case 159:
			command.background = this.background;
			command.verbose = this.verbose;
			command.name = this.name;
			command.section = this.section;
			command.key = this.key;
			command.content = this.content;
			break;
		case 160:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 161:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 162:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		case 163:
			command.background = this.background;
			command.verbose = this.verbose;
			break;
		// Ids outside 1 to 163, including 0 and negatives, land here: the copy has the id and the
		// routing frame but not even background or verbose.
		default:
			break;
		}
		// The copy is returned whether or not a case matched.
		return command;
	}

}
