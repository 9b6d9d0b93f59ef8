package com.dream.api.manager.tftsb;

import android.content.Intent;

import com.dream.api.bean.CInt4PracelBean;
import com.dream.api.bean.DuTftsbDReceiveSDS;
import com.dream.api.bean.DuTftsbTReceiveSDS;
import com.dream.api.bean.DuTftsbTSendReport;
import com.dream.api.bean.TftsbTShortData;

public interface SDSManager {

	public static final String ACTION_TFTSB_D_REV_SDS = "com.dream.action.tftsb_d_rev_sds_sdk";
	public static final String ACTION_TFTSB_T_REV_SDS = "com.dream.action.tftsb_t_rev_sds_sdk";
	public static final String ACTION_TFTSB_D_SEND_REPORT = "com.dream.action.tftsb_d_send_report_sdk";
	public static final String ACTION_TFTSB_T_SEND_REPORT = "com.dream.action.tftsb_t_send_report_sdk";
	public static final String TFTSB_REV_SDS = "message";
	public static final String TFTSB_SEND_REPORT = "report";

	/**
	 * 注册短消息监听, 接收到短信调用此方法
	 * @category D - Mode
	 * @param l
	 */
	public void registerTftsbDShortDataListener(SDSListener.TftsbDShortDataListener l);

	/**
	 * 注销短消息监听
	 * @category D - Mode
	 * @param l
	 */
	public void unRegisterTftsbDShortDataListener(SDSListener.TftsbDShortDataListener l);

	/**
	 * 注册短消息监听
	 * @category T - Mode
	 * @param l
	 * @param pid
	 */
	public void registerTftsbTShortDataListener(SDSListener.TftsbTShortDataListener l, int pid);
	
	/**
	 * 注销短消息监听
	 * @category T - Mode
	 * @param l
	 */
	public void unRegisterTftsbTShortDataListener(SDSListener.TftsbTShortDataListener l);

	/**
	 * 注册短消息广播监听
	 */
	public void registerTftsbMessagePendingIntent();
	
	public void unregisterGetSDSFormat();

	/**
	 * @deprecated use
	 *             {@link #sendTftsbDMessage(int, int, int, int, String, String, SDSListener.TftsbDSendMessageListener)}
	 * @category D - Mode
	 * @param n
	 *            sds type
	 * @param smsc
	 *            service center number
	 * @param smsType
	 *            message type
	 * @param pid
	 *            short data PID
	 * @param dest
	 *            destination number
	 * @param msg
	 *            short message
	 */
	@Deprecated
	public void sendTftsbDMessage(int n, int smsc, int smsType, int pid, int dest, String destNumber, String msg,
			SDSListener.TftsbDSendMessageListener l);

	/**
	 * @category D - Mode
	 * @param n
	 *            sds type
	 * @param smsc
	 *            service center number
	 * @param smsType
	 *            message type
	 * @param pid
	 *            short data PID
	 * @param dest
	 *            destination number
	 * @param msg
	 *            short message
	 */
	public void sendTftsbDMessage(int n, int smsc, int smsType, int pid, String dest, String msg,
			SDSListener.TftsbDSendMessageListener l);

	/**
	 * @deprecated use
	 *             {@link #sendTftsbTMessage(int, int, int, int, String, String, SDSListener.TftsbTSendMessageListener)}
	 * @category T - Mode
	 * @param n
	 *            sds type
	 * @param smsc
	 *            service center number
	 * @param smsType
	 *            message type
	 * @param pid
	 *            short data PID
	 * @param dest
	 *            destination number
	 * @param msg
	 *            short message
	 */
	@Deprecated
	public void sendTftsbTMessage(int n, int smsc, int smsType, int pid, int dest, String destNumber, String msg,
			SDSListener.TftsbTSendMessageListener l);

	/**
	 * @category T - Mode
	 * @param n
	 *            sds type
	 * @param smsc
	 *            service center number
	 * @param smsType
	 *            message type
	 * @param pid
	 *            short data PID
	 * @param dest
	 *            destination number
	 * @param msg
	 *            short message
	 */
	public void sendTftsbTMessage(int n, int smsc, int smsType, int pid, String dest, String msg,
			SDSListener.TftsbTSendMessageListener l);

	/**
	 * @category T-Mode
	 * @param s
	 *            短数据
	 */
	public void sendTftsbTShortData(TftsbTShortData s);

	/**
	 * @category D-Mode
	 * @param sdsType
	 * @param smsc
	 * @param smsType
	 * @param pid
	 *            短数据 PID
	 * @param dest
	 *            由上层判断，若是短号，从左往右填， 如 3 0 3 1 4 0 0 0 0 0 则为031400
	 * @param data
	 *            短数据
	 */
	public void sendTftsbDShortData(int sdsType, int smsc, int smsType, int pid, int dest, byte[] data);

	/**
	 * @category D Mode
	 * @return
	 */
	public int getTftsbSDSType();

	/**
	 * @category T Mode
	 * @return
	 */
	public int getTftsbTShortDataPID();

	/**
	 * @category D Mode
	 * @param intent
	 * @return
	 */
	public DuTftsbDReceiveSDS getTftsbDReceiveMsg(Intent intent);

	/**
	 * @category T Mode
	 * @param intent
	 * @return
	 */
	public DuTftsbTReceiveSDS getTftsbTReceiveMsg(Intent intent);

	/**
	 * @category T Mode
	 * @param intent
	 * @return
	 */
	public DuTftsbTSendReport getTftsbTSendReport(Intent intent);

	/**
	 * @category D Mode
	 * @param intent
	 * @return
	 */
	public CInt4PracelBean getTftsbDSendReport(Intent intent);

	/**
	 * @category D-Mode
	 * @param format
	 *            0-Decimal format 1-Hex representation
	 */
	public void setTftsbPSDSFormat(int format, SDSListener.TftsbPSetSDSFormatListener l);

	/**
	 * @category D-Mode
	 */
	public void getTftsbPSDSFormat(SDSListener.TftsbPGetSDSFormatListener l);
}
