/*
 * Callback pair reporting whether a download from a URL to a local path succeeded or failed.
 */
package com.obsatra.xin.network.listener;

public interface HttpDownLoadListener
{
    void onDownFinish(String pathurl,String localPath);
    void onDownError(String pathurl,String localPath);
}
