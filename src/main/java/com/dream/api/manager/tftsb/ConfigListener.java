package com.dream.api.manager.tftsb;

/**
 * TFTSB配置管理器事件<br>
 */
public interface ConfigListener
{
	/**
	 * T频率改变
	 * 
	 * @param freq
	 * void
	 */
	void onTftsbTFrequencyChanged(String freq);
}
