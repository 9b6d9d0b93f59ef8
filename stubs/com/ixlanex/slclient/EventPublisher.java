/*
 * Stand-in (part of the PoC engine stand-in, see SLPocService): the engine's event socket. An XPUB
 * socket on tcp://127.0.0.1:<random port>; each event goes out as the frame "EVENT" followed by
 * the SlEvent binary, as EventReceiver reads it. One thread owns the socket: it sends the queued
 * events in order and reads the subscription notices, so that INITIALIZE waits for a subscriber
 * (ZeroMQ drops what is published before the subscriber has joined).
 */
package com.ixlanex.slclient;

import android.util.Log;

import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;

import java.util.concurrent.LinkedBlockingQueue;

class EventPublisher extends Thread {
    private static final String TAG = "SLPocService";

    private final ZContext mCtx = new ZContext();
    private final ZMQ.Socket mPub;
    private final String mEndpoint;
    private final LinkedBlockingQueue<SlEvent> mQueue = new LinkedBlockingQueue<>();
    private volatile boolean mRunning = true;

    EventPublisher() {
        super("slpoc-events");
        mPub = mCtx.createSocket(SocketType.XPUB);
        mPub.setXpubVerbose(true);
        mPub.setReceiveTimeOut(20);
        int port = mPub.bindToRandomPort("tcp://127.0.0.1");
        mEndpoint = "tcp://127.0.0.1:" + port;
        setDaemon(true);
    }

    String endpoint() {
        return mEndpoint;
    }

    void publish(SlEvent event) {
        mQueue.add(event);
    }

    @Override
    public void run() {
        boolean newSubscriber = false;
        try {
            while (mRunning) {
                byte[] notice = mPub.recv();
                if (notice != null && notice.length > 0 && notice[0] == 1) {
                    newSubscriber = true;
                }
                SlEvent event;
                while ((event = mQueue.peek()) != null) {
                    if (event.id() == SlEvent.INITIALIZE) {
                        if (!newSubscriber) {
                            break;
                        }
                        newSubscriber = false;
                    }
                    mQueue.poll();
                    ZMsg msg = event.send();
                    msg.push("EVENT");
                    msg.send(mPub);
                    Log.d(TAG, "event " + event.getIdName());
                }
            }
        } catch (RuntimeException e) {
            if (mRunning) {
                Log.e(TAG, "event publisher stopped", e);
            }
        } finally {
            mCtx.close();
        }
    }

    void shutdown() {
        mRunning = false;
        try {
            join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
