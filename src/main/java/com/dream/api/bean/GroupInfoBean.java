package com.dream.api.bean;

/**
 * Group of a radio network: network type, country and network code, and group alias.
 */
public class GroupInfoBean {
	public int netType;
	public String mcc;
	public String mnc;
	public String groupAlias;

	public GroupInfoBean(int netType, String mcc, String mnc, String groupAlias) {
		this.netType = netType;
		this.mcc = mcc;
		this.mnc = mnc;
		this.groupAlias = groupAlias;
	}
}
