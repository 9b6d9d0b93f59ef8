package com.dream.api.infc;

/**
 * 侧键监听接口
 * 
 * 
 */
public interface SideKeyListener{
	
	/**
	 * 侧键操作返回 键码值和键操作方式，IRSC::KeyOperator
	 */
	public void unsolKeyStatus(int keycode, int operator);

}
