package com.dream.api.infc;

/**
 * MDM服务的接口
 * 
 */
public interface MdmManger {
	
	/**
	 * 获取CPS的配置参数
	 * @Title getMdmCPSParam
	 * @param cmdType
	 * @return
	 * @return String
	 */
	String getMdmCPSParam(int cmdType);
	
	/**
	 * 获取POC和NB的配置信息
	 * @Title getPocConfigInfo
	 * @return
	 * @return String
	 */
	String getPocConfigInfo();

}
