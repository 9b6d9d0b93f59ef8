/*
 * Callback that hands back the result string of a finished connection.
 */
package com.obsatra.xin.network.listener;

/******************************** 回调函数 *******************************************/
public interface HttpConnectListener {
    void onFinish(String result);
}
