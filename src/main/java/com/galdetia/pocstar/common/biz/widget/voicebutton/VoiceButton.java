/*
 * Press-and-hold record button. A long press starts a session. A background ticker thread then
 * adds 500 ms per tick and posts level updates. Releasing the finger ends the take, cancels it or
 * rejects it as too short. Touch events and ticks all feed one Handler, which drives the dialog
 * and the listener. The shared flags are volatile because the ticker thread reads them.
 */
package com.galdetia.pocstar.common.biz.widget.voicebutton;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.galdetia.pocstar.common.R;

public class VoiceButton extends AppCompatButton {

    private static final int STATE_NORMAL = 100001;
    private static final int STATE_RECORDING = 100002;
    private static final int STATE_WANT_CANCEL = 100003;
    private static final int STATE_STAR = 100004;
    private static final int STATE_END = 100005;

    /**
     * Pixel slack above and below the view before a drag counts as cancelling; there is no
     * horizontal slack.
     */
    private static final int CANCEL_HEIGHT = 50;

    private int currentState = STATE_NORMAL;
    private volatile boolean isRecording = false;

    private VoiceDialogWrapper mDialogManager;

    private VoiceStateListener voiceStateListener;

    /**
     * Elapsed time in ms, counted from the long press rather than finger-down; only reset clears
     * it.
     */
    private volatile long mRecordTime;

    /**
     * Identity of the live ticker; an older ticker sees a mismatch and exits, so a new session
     * retires it.
     */
    private volatile Thread recordThread;

    public VoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VoiceButton(Context context) {
        this(context, null);
        initView(context);
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView(context);
    }

    private void initView(Context context) {
        setText(R.string.press_record);
        mDialogManager = new VoiceDialogWrapper(getContext());
        // Recording begins only when the platform reports a long press; returning true consumes it
        // so no click follows.
        setOnLongClickListener(view -> {
            stateHandler.sendEmptyMessage(STATE_STAR);
            return true;
        });
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                changeBtnAndDialogState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    if (isWantToCancel(x, y)) {
                        changeBtnAndDialogState(STATE_WANT_CANCEL);
                    } else {
                        changeBtnAndDialogState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Reached when the long press never fired, or after the 60 s cap cleared
                // isRecording; only the idle label is restored.
                if (!isRecording) {
                    reset();
                    return super.onTouchEvent(event);
                }
                actionUpSendAudio();
                break;
        }
        return super.onTouchEvent(event);
    }

    private void changeBtnAndDialogState(int state) {
        if (currentState != state) {
            currentState = state;
            if (state == STATE_NORMAL) {
                setText(R.string.press_record);
            } else if (state == STATE_RECORDING) {
                setText(R.string.release_end);
                if (isRecording) {
                    mDialogManager.showRecording();
                }
            } else if (state == STATE_WANT_CANCEL) {
                setText(R.string.release_cancel);
                if (isRecording) {
                    mDialogManager.showDialogWantCancel();
                }
            }
        }
    }

    private Runnable voiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop stops when the session ends or a newer ticker replaces this one; sleeping
            // first puts the first tick 500 ms after the long press.
            while (isRecording && recordThread == Thread.currentThread()) {
                try {
                    Thread.sleep(500);
                    mRecordTime += 500;
                    stateHandler.sendEmptyMessage(STATE_RECORDING);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * The no-argument Handler binds to the looper of the thread creating the view, normally the UI
     * thread, so dialog and listener calls made for the ticker run there.
     */
    private Handler stateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case STATE_RECORDING:
                    mDialogManager.updateVoiceLevel(getVoiceLevel(7));
                    // Cap: after 120 ticks the session ends as a normal release; the later
                    // finger-up then sees isRecording false and only resets.
                    if (mRecordTime >= 60000) {
                        isRecording = false;
                        mDialogManager.dismissDialog();
                        voiceEndListener();
                    }
                    break;
                case STATE_STAR:
                    isRecording = true;
                    mDialogManager.showDialogRecord();
                    if (voiceStateListener != null) {
                        voiceStateListener.start();
                    }
                    recordThread = new Thread(voiceLevelRunnable);
                    recordThread.start();
                    break;
                case STATE_END:
                    mDialogManager.dismissDialog();
                    break;
            }
        }

    };

    long lastEndTime = 0;
    long repeat = 800;

    /**
     * Debounce: end() fires at most once per 800 ms; lastEndTime starting at 0 lets the first call
     * through.
     */
    private void voiceEndListener() {
        if (voiceStateListener != null && Math.abs(System.currentTimeMillis() - lastEndTime) > repeat) {
            lastEndTime = System.currentTimeMillis();
            voiceStateListener.end();
        }
    }

    /**
     * Below 800 ms means fewer than two ticks: release 700 ms after the long press gives 500 and
     * shows the too-short dialog, which STATE_END dismisses 1 s later; release at 1.1 s gives 1000
     * and proceeds. Otherwise the stored state picks end() for a normal release or error() for a
     * release in the cancel zone.
     */
    public void actionUpSendAudio() {
        if (!isRecording || mRecordTime < 800) {
            mDialogManager.showDialogToShort();
            stateHandler.sendEmptyMessageDelayed(STATE_END, 1000);
            reset();
        } else if (currentState == STATE_RECORDING) {
            mDialogManager.dismissDialog();
            voiceEndListener();
            reset();
        } else if (currentState == STATE_WANT_CANCEL) {
            mDialogManager.dismissDialog();
            if (voiceStateListener != null) {
                voiceStateListener.error();
            }
            reset();
        }
    }

    private boolean isWantToCancel(int x, int y) {
        if (x < 0 || x > getWidth()) {
            return true;
        }
        if (y < -CANCEL_HEIGHT || y > getHeight() + CANCEL_HEIGHT) {
            return true;
        }
        return false;
    }

    private void reset() {
        isRecording = false;
        mRecordTime = 0;
        changeBtnAndDialogState(STATE_NORMAL);
    }

    int voice = 0;
    /**
     * While recording, returns the next value of a counter cycling 1 to maxLevel-1 (with 7: 1..6,
     * then 1 again); when idle, returns the last value.
     */
    public int getVoiceLevel(int maxLevel) {
        if (isRecording) {
            voice++;
            if (voice >= maxLevel) {
                voice = 1;
            }
            return voice;
        }
        return voice;
    }

    public interface VoiceStateListener {
        void start();

        void end();

        void error();
    }

    public void setVoiceStateListener(VoiceStateListener voiceStateListener) {
        this.voiceStateListener = voiceStateListener;
    }

    /**
     * An active session is forced into the cancel state first, so a take of 800 ms or more ends
     * with error(), not end().
     */
    public void setOnActivityPause() {
        if (!isRecording) {
            reset();
            return;
        }
        changeBtnAndDialogState(STATE_WANT_CANCEL);
        actionUpSendAudio();
    }


}
