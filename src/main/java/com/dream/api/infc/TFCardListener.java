package com.dream.api.infc;

/**
 * SD卡相关Listsner接口
 *
 *
 */

public interface TFCardListener {
	
	/**
	 * SD卡数据发送反馈
	 *
	 * @param data
	 */
	void SendDatatoTFCard_Reply(byte[] data);
	

}
