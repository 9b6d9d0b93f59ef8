/*
 * Runs a ZeroMQ loop on a background thread over a PAIR socket bound to a random localhost TCP
 * port, and hands each received multipart message to a listener on the given Handler's thread.
 * start creates the thread once. getIoEndpoint blocks until the thread has bound and published its
 * address. stop closes the shared ZContext, which ends the loop with ETERM, and waits for the
 * thread. A later start creates a fresh context.
 */
package com.ixlanex.slclient;

import android.os.ConditionVariable;
import android.os.Handler;
import android.util.Log;

import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZLoop;
import org.zeromq.ZMQ;
import org.zeromq.ZMQException;
import org.zeromq.ZMsg;
import org.zeromq.ZPoller;

public class IOThread {
    private static final String TAG = "SLPocService";

    private BackendThread mThread;
    /**
     * Shared with BackendThread; stop closes it and sets it to null, and start recreates it.
     */
    private ZContext mCtx = new ZContext();

    /**
     * Ignored while a thread exists; handler and listener stay fixed for that thread's lifetime.
     */
    public void start(Handler handler, IOThreadListener listener) {
        if (null == mThread) {
            if (null == mCtx) {
                mCtx = new ZContext();
            }
            mThread = new BackendThread(mCtx, handler, listener);
            mThread.start();
        }
    }

    /**
     * Blocks until the backend thread has bound its socket; returns null when not started.
     */
    public String getIoEndpoint() {
        if (null != mThread) {
            return mThread.getIoEndpoint();
        }
        return null;
    }

    /**
     * The caller joins the helper thread, so mThread is cleared only after the backend thread has
     * exited or the wait was interrupted.
     */
    public void stop() {
        if(null != mThread) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        // Closing the context makes the blocked loop fail with ETERM, which run
                        // treats as a normal exit.
                        mCtx.close();
                        // 等待IO线程结束
                        mThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        mCtx = null;
                    }
                }
            });
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // 完成所有数据处理后，才置空
                mThread = null;
            }
        }
    }

    public interface IOThreadListener {
        void onRecvData(ZMsg msg);
    }

    // IO子线程
    private static class BackendThread extends Thread {
        private final ZContext mCtx;
        private final ConditionVariable mIoEndpointReady;
        private final Handler mHandler;
        private final IOThreadListener mListener;
        private String mIoEndpoint;

        public BackendThread(ZContext ctx, Handler handler, IOThreadListener listener) {
            mCtx = ctx;
            mIoEndpointReady = new ConditionVariable();
            mIoEndpoint = null;
            mHandler = handler;
            mListener = listener;
        }

        public String getIoEndpoint() {
            // Waits for the open() in run; a ConditionVariable stays open afterwards, so later
            // calls return immediately.
            mIoEndpointReady.block();
            return mIoEndpoint;
        }

        public void run() {
            ZLoop loop = new ZLoop(mCtx);
            ZMQ.Socket pair = mCtx.createSocket(SocketType.PAIR);
            try {
                // The bound port is chosen by the system, so the real address, including that
                // port, is read back with getLastEndpoint.
                pair.bindToRandomPort("tcp://localhost");
                String endpoint = pair.getLastEndpoint();
                // 监听PAIR套接字上的数据
                loop.addPoller(new ZMQ.PollItem(pair, ZPoller.IN), (loop1, item, arg) -> {
                    ZMsg msg = ZMsg.recvMsg(pair);
                    if (msg != null) {
                        // Each message is posted to the Handler, so the listener runs on the
                        // Handler's thread rather than on this IO thread.
                        mHandler.post(new OnRecvDataTask(mListener, msg));
                    }
                    return 0;
                }, this);

                mIoEndpoint = endpoint;
                // The endpoint is published only after the poller is registered, just before the
                // loop starts.
                mIoEndpointReady.open();
                loop.start();
            } catch (ZMQException e) {
                // ETERM is the expected result of stop closing the context; other codes are logged
                // as errors.
                if (e.getErrorCode() ==  ZMQ.Error.ETERM.getCode()) {
                    Log.d(TAG, "iothread term");
                } else {
                    Log.e(TAG, "iothread zmq exception: " + e.getErrorCode());
                }
            } catch (Exception e) {
                Log.e(TAG, "iothread  exception" + e.getMessage());
            } finally {
                // A linger of 0 discards pending messages so close does not wait on them.
                pair.setLinger(0);
                pair.close();
                Log.d(TAG, "IOThread exit");
            }
        }
    }

    /**
     * Carries one received message to the listener on the Handler's thread.
     */
    private static class OnRecvDataTask implements Runnable {
        private final IOThreadListener mListener;
        private final ZMsg mMsg;
        public OnRecvDataTask(IOThreadListener listener, ZMsg msg) {
            mListener = listener;
            mMsg = msg;
        }

        @Override
        public void run() {
            // 在Handler线程回调，投递数据
            mListener.onRecvData(mMsg);
        }
    }
}
