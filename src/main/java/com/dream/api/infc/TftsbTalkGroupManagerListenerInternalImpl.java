/*
 * Implements TftsbTalkGroupManager.TftsbTalkGroupManagerListenerInternal with empty bodies, so
 * every acknowledgement, unsolicited push, broadcast and reply that the talk-group manager
 * delivers through these methods is accepted and dropped. No state is kept, and nothing depends on
 * the order in which callbacks arrive. An instance can be registered without any handling being
 * written, and a subclass can override only the callbacks it needs while the rest stay silent.
 */
package com.dream.api.infc;

import android.dsp.bean.CInt2Pracel;
import android.dsp.bean.CInt3Pracel;
import android.dsp.proxy.TftsbTalkGroupManager;
import android.dsp.tftsb.bean.DSTftsbTDGNAScan;
import android.dsp.tftsb.bean.DsTftsbPGetDefaultGroup;
import android.dsp.tftsb.bean.DsTftsbPGroupAttachStatus;
import android.dsp.tftsb.bean.DsTftsbTAssignDynamicGroupReply;
import android.dsp.tftsb.bean.DsTftsbTDynamicGroup;
import android.dsp.tftsb.bean.DuTftsbPAttachDeatchStatus;
import android.os.Bundle;

/**
 * Non-final and stateless, so one instance can serve any number of registrations, and subclasses
 * inherit a no-op for every callback they leave alone.
 */
public class TftsbTalkGroupManagerListenerInternalImpl implements
		TftsbTalkGroupManager.TftsbTalkGroupManagerListenerInternal {

	/**
	 * Delivers the default-group attach status with its ret code; both the code and the status
	 * object are ignored, so a null status is harmless here.
	 */
	@Override
	public void getTftsbPDefaultGroupAttachStatusAck(int ret, DsTftsbPGetDefaultGroup status) {

	}

	/**
	 * The setXxxAck callbacks share one shape, a Bundle plus a ret code and sometimes an id; none
	 * of them reads either value.
	 */
	@Override
	public void setTftsbPDefaultGroupAck(Bundle b,int ret) {

	}

	@Override
	public void setTftsbTAttachDetachGroupByGSSIAck(Bundle b,int ret) {

	}

	@Override
	public void setTftsbTAttachDetachGroupByIndexAck(Bundle b,int ret) {

	}

	@Override
	public void setTftsbPSetUsedFolderAck(Bundle b,int ret) {

	}

	@Override
	public void setTftsbPAddGroupAck(Bundle b,int ret,int tretId) {

	}

	@Override
	public void setTftsbPDelGroupAck(Bundle b,int ret,int groupId) {

	}

	/**
	 * Unsolicited attach and detach status arrives as an array; nothing reads it, so null, empty
	 * or duplicate entries make no difference.
	 */
	@Override
	public void unsolTftsbAttachDeatchStatus(
			DuTftsbPAttachDeatchStatus[] status) {

	}

	@Override
	public void unsolRequestTftsbAttachDeatchStatus(
			DuTftsbPAttachDeatchStatus[] status) {

	}

	/**
	 * The default-group and used-folder pushes carry parcel objects that are not opened here.
	 */
	@Override
	public void unsolTftsbPDefaultGroup(CInt3Pracel info) {

	}

	@Override
	public void unsolTftsbPUsedFolder(CInt2Pracel info) {

	}

	/**
	 * The HRCPP_TFTSB_T_Broadcast methods receive group, scan and dynamic-group broadcasts as raw
	 * ints or arrays; every one is discarded.
	 */
	@Override
	public void HRCPP_TFTSB_T_Broadcast_GroupIndex(int index, int gssi,
			int l, int m,
			int size, int param) {

	}

	@Override
	public void HRCPP_TFTSB_T_Broadcast_AssignDynamicGroup(
			DsTftsbTDynamicGroup[] dsTftsbTDynamicGroup) {

	}

	@Override
	public void HRCPP_TFTSB_T_Broadcast_DeAssignDynamicGroup(
			DsTftsbTDynamicGroup[] dsTftsbTDynamicGroup) {

	}

	@Override
	public void HRCPP_TFTSB_T_Broadcast_ScanGroupCoU(int gssi, int count,
			int used) {

	}

	@Override
	public void HRCPP_TFTSB_T_Broadcast_SetScanGroupAttribute(int groupId,
			int index, int type, int priority,
			int enableGSSIAttach, int groupCount, int arg) {

	}

	@Override
	public void HRCPP_TFTSB_T_Broadcast_SingleScanGroupAttachSwitch(
			int groupId, int attachStatus, int result) {

	}

	@Override
	public void HRCPP_TFTSB_T_BroadcastGroupScanningSwitch(int status) {

	}

	/**
	 * The _Reply methods receive a result code, sometimes with extra values; none of them is
	 * checked, so a failing result passes unnoticed.
	 */
	@Override
	public void HRCPP_TFTSB_T_SetScanGroupCoU_Reply(int result) {

	}

	@Override
	public void HRCPP_TFTSB_T_SetGroupScanningSwitch_Reply(int result) {

	}

	@Override
	public void HRCPP_TFTSB_T_GetGroupScanningSwitch_Reply(int result,
			int attachStatus) {

	}

	@Override
	public void HRCPP_TFTSB_T_SetScanGroupAttribute_Reply(int result) {

	}

	/**
	 * The scan-list reply brings a gssi, an array and an index; an empty or null array is dropped
	 * like any other.
	 */
	@Override
	public void HRCPP_TFTSB_T_GetDGNAScanList_Reply(int result, int gssi,
			DSTftsbTDGNAScan[] scanInfo, int index) {

	}

	@Override
	public void HRCPP_TFTSB_T_DelGroupInDGNAScanListByGSSI_Reply(int gssi) {

	}

	@Override
	public void HRCPP_TFTSB_T_DelGroupInDGNAScanListByID_Reply(int groupId) {

	}

	@Override
	public void HRCPP_TFTSB_P_DelGroup_Reply(int type) {

	}

	@Override
	public void HRCPP_TFTSB_P_GetGroupAttachStatus_Reply(int tfResult,
			DsTftsbPGroupAttachStatus[] status) {

	}

	/**
	 * The P_Broadcast folder and default-group callbacks include String arguments; nothing reads
	 * them, so null names cause no error.
	 */
	@Override
	public void HRCPP_TFTSB_P_Broadcast_DefaultGroupInfo(int l,
			int m, String arg,
			String arg2, int param) {

	}

	@Override
	public void HRCPP_TFTSB_P_Broadcast_FolderOperation(int fId, int fpId,
			int count, String fname, int gcount,
			int attachstatus, int op) {

	}

	@Override
	public void HRCPP_TFTSB_P_Broadcast_AddFolder(int fId, int pFId,
			int count, String fName, int level,
			int status) {
	}

	@Override
	public void HRCPP_TFTSB_P_Broadcast_ModifyFolderName(int fId, int pFId,
			String fName, int status) {

	}

	@Override
	public void HRCPP_TFTSB_P_Broadcast_DelFolder(int fId, int pFId, int status) {

	}

	@Override
	public void HRCPP_TFTSB_P_AddGroupByID_Reply(int type) {

	}

	@Override
	public void HRCPP_TFTSB_P_AddFolder_Reply(int param, int groupId) {

	}

	@Override
	public void HRCPP_TFTSB_P_ModifyFolderName_Reply(int result) {

	}

	@Override
	public void HRCPP_TFTSB_P_DelFolder_Reply(int result) {

	}

	@Override
	public void HRCPP_TFTSB_T_DeAssignDynamicGroup_Reply(int result,
			int count, DsTftsbTAssignDynamicGroupReply[] params) {

	}

	@Override
	public void HRCPP_TFTSB_T_AssignDynamicGroup_Reply(int result,
			int count, DsTftsbTAssignDynamicGroupReply[] params) {

	}

	@Override
	public void HRCPP_TFTSB_P_SetHomeGroup_Reply(int result) {

	}
	
	@Override
	public void HRCPP_TFTSB_P_CancelHomeGroup_Reply(int result) {

	}
	
	/**
	 * Named without the HRCPP prefix, unlike its neighbours, but like them it ignores its result
	 * code.
	 */
	@Override
	public void CancelDefaultGroup(int result) {

	}

}
