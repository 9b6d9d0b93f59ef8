/*
 * Finds a local file for a video message and hands its path to the view for playback, downloading
 * the file first when needed. setMsgEntity must be called before downloadVideo, because every
 * branch reads the stored message. Outgoing messages reuse their source file if it is still on
 * disk. Every other case uses a cache file named after the message id: it is reused when present
 * and otherwise fetched by the group or session download call, each of which writes to that same
 * cache path.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MediaWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SignalStrengthWrapper;
import com.galdetia.pocstar.common.contract.MsgVideoDetailContract;
import com.galdetia.pocstar.db.enumerate.MsgDirectionEnum;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.galdetia.pocstar.network.callback.FileCallback;

import java.io.File;

public class MsgVideoDetailPresenter extends MsgVideoDetailContract.Presenter {

    /**
     * Message being shown; null until setMsgEntity runs.
     */
    private MsgEntity model;

    public MsgVideoDetailPresenter(MsgVideoDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void setMsgEntity(MsgEntity msgEntity) {
        this.model = msgEntity;
    }

    /**
     * 下载视频 或者 直接播放
     */
    @Override
    public void downloadVideo() {
        // A sent video keeps its source path in filename, so it can play without a download while
        // that file still exists.
        if (model.msgDirect == MsgDirectionEnum.OUT) {//Out:发出去的 可以直接播放
            if (FileUtils.isFileExists(model.filename)) {
                // The view gets the source path, not a cache path.
                mRootView.refreshDownloadSuccess(model.filename);
            } else {
                downloadAndPlay();
            }
        } else {
            downloadAndPlay();
        }
    }

    private void downloadAndPlay() {
        String path = CachePathWrapper.getVideoCacheDirectory();
        String fileName = model.msgId + ".mp4";

        // For message id 42 this is the video cache directory plus 42.mp4. Both download callbacks
        // write to that directory and name, so the path reported on success is the downloaded
        // file.
        String absolutePath = path + File.separator + fileName;
        // An existing cache file skips the network, so a video that was fetched once is played
        // from disk afterwards.
        if (new File(absolutePath).exists()) {
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "downloadVideo 需要下载的文件已经存在,直接开始播放 " + absolutePath);
            mRootView.refreshDownloadSuccess(absolutePath);
            return;
        }

        // Group messages download by message id alone, while session and dispatcher messages pass
        // the whole entity. Any other mode starts no download and the view gets no callback.
        if (model.msgMode == MsgModeEnum.GROUP) {
            MediaWrapper.instance().groupDownFile(model.msgId, new FileCallback(path, fileName) {
                @Override public void onSuccess(File file) {
                    mRootView.refreshDownloadSuccess(absolutePath);
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "downloadVideo GROUP 下载成功 absolutePath=" + absolutePath);
                }

                @Override public void onProgress(int progress) {
                    super.onProgress(progress);
                }

                // A group download failure shows the network error details as a toast.
                @Override public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    ToastUtils.showShort(SignalStrengthWrapper.getNetErrDetails());
                }
            });
        } else if (model.msgMode == MsgModeEnum.SESSION || model.msgMode == MsgModeEnum.DISPATCHER) {
            MediaWrapper.instance().sessionMsgVideoDown(model, new FileCallback(path, fileName) {
                @Override public void onSuccess(File file) {
                    mRootView.refreshDownloadSuccess(absolutePath);
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "downloadVideo SESSION 下载成功 absolutePath=" + absolutePath);
                }

                @Override public void onProgress(int progress) {
                    super.onProgress(progress);
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "downloadVideo SESSION 下载中 progress=" + progress);
                }

                // For session downloads, the toast comes from onError; onFailure below only logs.
                @Override public void onError(Response<File> response) {
                    super.onError(response);
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "downloadVideo SESSION 下载中 onError=" + response);
                    ToastUtils.showShort(SignalStrengthWrapper.getNetErrDetails());
                }

                @Override public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "downloadVideo SESSION 下载失败 message=" + message);
                }
            });
        }
    }
}
