package com.dream.calljar.constant;

/*
 * 网络类型
 */
public class NetType {

    /** 无效 */
    public static final int NET_TYPE_INVALID = 0;
    /** 电话网 */
    public static final int NET_TYPE_PHONE = 1;
    /** 集群网络 */
    public static final int NET_TYPE_DMR_C = 2;
    /** POC网络 */
    public static final int NET_TYPE_POC = 3;

}
