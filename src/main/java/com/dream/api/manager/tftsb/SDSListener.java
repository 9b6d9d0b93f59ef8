/*
 * Groups the short-data callback interfaces: one-method status callbacks for D-mode and T-mode
 * sends, listeners that report send result, reply and received short data, and callbacks for
 * getting and setting the SDS number format.
 */
package com.dream.api.manager.tftsb;

import com.dream.api.bean.DsTftsbTReceivedShortData;
import com.dream.api.bean.TftsbDReceiveShortMessage;

public class SDSListener {

	public interface TftsbDSendMessageListener {
		public void onCallback(int status);
	}

	public interface TftsbTSendMessageListener {
		public void onCallback(int status);
	}

	/**
	 * 接收到短信，短数据重写此方法
	 */
	public interface TftsbDShortDataListener {
		public void sendShortDataResult(int status);

		public void sendShortDataReply(int status);

		/**
		 * The D-mode listener receives a TftsbDReceiveShortMessage, while the T-mode one below
		 * receives a DsTftsbTReceivedShortData; otherwise both declare the same three methods.
		 */
		public void receivedShortData(TftsbDReceiveShortMessage e);
	}

	/**
	 * 接收到短信，短数据重写此方法
	 */
	public interface TftsbTShortDataListener {
		public void sendShortDataResult(int status);

		public void sendShortDataReply(int status);

		public void receivedShortData(DsTftsbTReceivedShortData e);
	}

	public interface TftsbPGetSDSFormatListener {
		/**
		 * @param status
		 * @param numberFormat
		 *            0: Dec 1:Hex
		 */
		public void onCallback(int status, int numberFormat);
	}

	public interface TftsbPSetSDSFormatListener {

		public void onCallback(int result);
	}

}
