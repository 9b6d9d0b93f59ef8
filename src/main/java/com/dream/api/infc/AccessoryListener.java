/*
 * Callback contract for accessory events, covering unsolicited state reports, pass-through
 * payloads and replies reporting the current accessory type.
 */
package com.dream.api.infc;

import com.dream.api.bean.CInt4PracelBean;

/**
 * 外设监听接口
 * 
 * 收取内容： 1.EID内容 2.线控内容 3.NFC内容
 * 
 */
public interface AccessoryListener{
	
	/**
	 * 设备重启非法都会被触发这个函数
	 * @param cInt4PracelBean
	 */
	public void unsolAccState(CInt4PracelBean  cInt4PracelBean);
	
	/**
	 * Delivers raw pass-through bytes tagged with a module instance and a length.
	 */
	public void HRCPP_NB_ACC_TransparentDataWithAP(int moduleInstance, int length,
			byte[] payload);

	/**
	 * Pairs a result code with the accessory type bean.
	 */
	public void getCurrentAccTypeAck(int result, CInt4PracelBean accType);

}
