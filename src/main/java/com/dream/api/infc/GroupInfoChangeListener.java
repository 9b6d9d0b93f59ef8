package com.dream.api.infc;

import com.dream.api.bean.GroupInfoBean;

/**
 * 类说明：模式和组信息的监听器
 * 
 */
public interface GroupInfoChangeListener {
	/**
	 * 当前模式 第一个参数表示网路类型，第二个表示组信息
	 */
	public void onSwitchGroup(int netWorkType, GroupInfoBean radioGrpInfo);

}
