package android.dsp.proxy;

import android.dsp.bean.CInt2Pracel;
import android.dsp.bean.CInt3Pracel;
import android.dsp.tftsb.bean.DSTftsbTDGNAScan;
import android.dsp.tftsb.bean.DsPDefaultGroupInfo;
import android.dsp.tftsb.bean.DsTftsbDGroup;
import android.dsp.tftsb.bean.DsTftsbPGetDefaultGroup;
import android.dsp.tftsb.bean.DsTftsbPGroupAttachStatus;
import android.dsp.tftsb.bean.DsTftsbTAssignDynamicGroupReply;
import android.dsp.tftsb.bean.DsTftsbTDynamicGroup;
import android.dsp.tftsb.bean.DuTftsbPAttachDeatchStatus;
import android.os.Bundle;
import android.os.Looper;

/*
 * Stand-in for the TFTSB talk group manager of the radio's hidden DSP framework service
 * ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio on this
 * machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of one.
 * The members do nothing and return Java defaults (0, false, null).
 */
public class TftsbTalkGroupManager {
    public DsPDefaultGroupInfo getTftsbPDefaultGroup() {
        return null;
    }

    public void setTftsbPDefaultGroup(int folderId, int groupId) {
    }

    public DsTftsbDGroup getTftsbDGroup(int groupId) {
        return null;
    }

    public void registerListener(TftsbTalkGroupManagerListener listener) {
    }

    public void registerListener(TftsbTalkGroupManagerListenerInternal listener, Looper looper) {
    }

    public void unregisterListener(TftsbTalkGroupManagerListenerInternal listener) {
    }

    /**
     * Callbacks the SDK takes through com.dream.api.infc.TftsbTalkGroupManagerListenerInternalImpl.
     */
    public interface TftsbTalkGroupManagerListenerInternal {
        void getTftsbPDefaultGroupAttachStatusAck(int ret, DsTftsbPGetDefaultGroup status);
        void setTftsbPDefaultGroupAck(Bundle b,int ret);
        void setTftsbTAttachDetachGroupByGSSIAck(Bundle b,int ret);
        void setTftsbTAttachDetachGroupByIndexAck(Bundle b,int ret);
        void setTftsbPSetUsedFolderAck(Bundle b,int ret);
        void setTftsbPAddGroupAck(Bundle b,int ret,int tretId);
        void setTftsbPDelGroupAck(Bundle b,int ret,int groupId);
        void unsolTftsbAttachDeatchStatus(DuTftsbPAttachDeatchStatus[] status);
        void unsolRequestTftsbAttachDeatchStatus(DuTftsbPAttachDeatchStatus[] status);
        void unsolTftsbPDefaultGroup(CInt3Pracel info);
        void unsolTftsbPUsedFolder(CInt2Pracel info);
        void HRCPP_TFTSB_T_Broadcast_GroupIndex(int index, int gssi, int l, int m, int size, int param);
        void HRCPP_TFTSB_T_Broadcast_AssignDynamicGroup(DsTftsbTDynamicGroup[] dsTftsbTDynamicGroup);
        void HRCPP_TFTSB_T_Broadcast_DeAssignDynamicGroup(DsTftsbTDynamicGroup[] dsTftsbTDynamicGroup);
        void HRCPP_TFTSB_T_Broadcast_ScanGroupCoU(int gssi, int count, int used);
        void HRCPP_TFTSB_T_Broadcast_SetScanGroupAttribute(int groupId, int index, int type, int priority, int enableGSSIAttach, int groupCount, int arg);
        void HRCPP_TFTSB_T_Broadcast_SingleScanGroupAttachSwitch(int groupId, int attachStatus, int result);
        void HRCPP_TFTSB_T_BroadcastGroupScanningSwitch(int status);
        void HRCPP_TFTSB_T_SetScanGroupCoU_Reply(int result);
        void HRCPP_TFTSB_T_SetGroupScanningSwitch_Reply(int result);
        void HRCPP_TFTSB_T_GetGroupScanningSwitch_Reply(int result, int attachStatus);
        void HRCPP_TFTSB_T_SetScanGroupAttribute_Reply(int result);
        void HRCPP_TFTSB_T_GetDGNAScanList_Reply(int result, int gssi, DSTftsbTDGNAScan[] scanInfo, int index);
        void HRCPP_TFTSB_T_DelGroupInDGNAScanListByGSSI_Reply(int gssi);
        void HRCPP_TFTSB_T_DelGroupInDGNAScanListByID_Reply(int groupId);
        void HRCPP_TFTSB_P_DelGroup_Reply(int type);
        void HRCPP_TFTSB_P_GetGroupAttachStatus_Reply(int tfResult, DsTftsbPGroupAttachStatus[] status);
        void HRCPP_TFTSB_P_Broadcast_DefaultGroupInfo(int l, int m, String arg, String arg2, int param);
        void HRCPP_TFTSB_P_Broadcast_FolderOperation(int fId, int fpId, int count, String fname, int gcount, int attachstatus, int op);
        void HRCPP_TFTSB_P_Broadcast_AddFolder(int fId, int pFId, int count, String fName, int level, int status);
        void HRCPP_TFTSB_P_Broadcast_ModifyFolderName(int fId, int pFId, String fName, int status);
        void HRCPP_TFTSB_P_Broadcast_DelFolder(int fId, int pFId, int status);
        void HRCPP_TFTSB_P_AddGroupByID_Reply(int type);
        void HRCPP_TFTSB_P_AddFolder_Reply(int param, int groupId);
        void HRCPP_TFTSB_P_ModifyFolderName_Reply(int result);
        void HRCPP_TFTSB_P_DelFolder_Reply(int result);
        void HRCPP_TFTSB_T_DeAssignDynamicGroup_Reply(int result, int count, DsTftsbTAssignDynamicGroupReply[] params);
        void HRCPP_TFTSB_T_AssignDynamicGroup_Reply(int result, int count, DsTftsbTAssignDynamicGroupReply[] params);
        void HRCPP_TFTSB_P_SetHomeGroup_Reply(int result);
        void HRCPP_TFTSB_P_CancelHomeGroup_Reply(int result);
        void CancelDefaultGroup(int result);
    }
}
