/*
 * Runs a thread that subscribes to all messages on a ZeroMQ endpoint and republishes event
 * messages on the default EventBus. run connects a SUB socket, binds an inproc PAIR control
 * socket, and runs one ZLoop over both. shutdown, called from another thread, connects a second
 * PAIR to that inproc address, sends a message that ends the loop, and waits for the thread to
 * exit. mRunning is true while run is active.
 */
package com.ixlanex.slclient;

import org.greenrobot.eventbus.EventBus;
import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZLoop;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;
import org.zeromq.ZPoller;

public class EventReceiver extends Thread {
    public static final String TAG = "SLPocService";
    /**
     * Created in the constructor and shared by run and shutdown's helper thread; inproc transport
     * only links sockets from the same context.
     */
    private final ZContext mCtx;
    private final String mEndpoint;
    /**
     * shutdown connects to this same literal address, so both must change together.
     */
    private final String mPipeEndpoint = "inproc://slevthread";
    private boolean mRunning = false;

    public EventReceiver(final String endpoint) {
        mCtx = new ZContext();
        mEndpoint = endpoint;
    }

    public void run() {
        mRunning = true;
        ZLoop loop = new ZLoop(mCtx);
        ZMQ.Socket subsocket = mCtx.createSocket(SocketType.SUB);
        // Create ctrl socket for inter-thread communication
        ZMQ.Socket ctrlsocket = mCtx.createSocket(SocketType.PAIR);
        try {
            ctrlsocket.bind(mPipeEndpoint);
            // jeromq 0.6.0 now and then leaves a fresh connection without its handshake until the
            // handshake interval ends (zeromq/jeromq#1022): reconnect after 1 s, not 30 s
            subsocket.setHandshakeIvl(1000);
            subsocket.connect(mEndpoint);
            // An empty prefix subscribes to every message published on the endpoint.
            subsocket.subscribe("");

            // Register loop event handler for ctrl socket
            // Any message on it (shutdown sends $TERM) ends the loop
            loop.addPoller(new ZMQ.PollItem(ctrlsocket, ZPoller.IN), (loop1, item, arg) -> -1, null);

            // The first frame names the message type; only "EVENT" messages are decoded by
            // SlEvent.recv from the remaining frames, and all others are dropped. Returning 0
            // keeps the loop going, unlike the -1 of the control handler.
            loop.addPoller(new ZMQ.PollItem(subsocket, ZPoller.IN), (loop1, item, arg) -> {
                ZMsg msg = ZMsg.recvMsg(subsocket);
                String evt = msg.popString();
                if (evt.equals("EVENT")) {
                    SlEvent event = SlEvent.recv(msg);
                    if (event != null) {
                        EventBus.getDefault().post(event);
                    }
                }
                return 0;
            }, null);
            loop.start();
        } finally {
            // Runs however the loop ends, so the sockets close and mRunning clears before the
            // thread exits.
            subsocket.close();
            ctrlsocket.close();
            mRunning = false;
        }
    }

    private void waitExit() throws InterruptedException {
        this.join();
    }

    /**
     * Returns at once if run has not set mRunning. Otherwise it blocks the caller until the helper
     * thread has sent the message and the receiver thread has exited.
     */
    public void shutdown() {
        if (!mRunning) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                ZMQ.Socket ctrlsocket = mCtx.createSocket(SocketType.PAIR);
                ctrlsocket.connect("inproc://slevthread");
                ctrlsocket.send("$TERM");
                try {
                    // Joins the receiver thread, so the helper's socket closes only after the loop
                    // has ended.
                    waitExit();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    ctrlsocket.close();
                }
            }
        });
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
