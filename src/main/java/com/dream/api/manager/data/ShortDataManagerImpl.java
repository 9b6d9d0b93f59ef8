/*
 * Common short data logic for both DSP families: it keeps the listener list and registers a DSP
 * listener in the init hook that BaseDataManager.initManager calls. It relays every send reply,
 * send result and received message from that listener to each registered ShortDataSendListener.
 * Received payloads pass through an analysisReceiveData overload, which returns null here;
 * subclasses override the overload their DSP uses and supply sendShortData and getLengthLimit.
 * checkoutData is the shared validation step subclasses run before sending, and it reports
 * failures to the same listeners.
 */
package com.dream.api.manager.data;

import android.dsp.ens.bean.DSEnsShortData;
import android.dsp.proxy.EnsSMSManagerListener;
import android.dsp.proxy.TftsbSDSManagerListener;
import android.dsp.tftsb.bean.DsTftsbTReceivedShortData;
import android.os.Looper;

import com.dream.api.bean.ShortData;
import com.dream.api.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class ShortDataManagerImpl extends BaseDataManager implements ShortDataManager {

    /**
     * Defaults to 4 and is overwritten by each call to the two-argument addShortDataListener, so
     * the last caller's value applies to the whole instance.
     */
    int mSubID = 4;

    /**
     * Maximum payload length in bytes that checkoutData accepts.
     */
    protected abstract int getLengthLimit();

    /**
     * Kept so that initEnsImpl registers with the ENS manager only once per instance.
     */
    private EnsSMSManagerListener ensSMSManagerListener;

    /**
     * Copy-on-write, so each callback loop walks a snapshot, and a listener may add or remove
     * listeners inside a callback without disturbing the loop. Duplicates are allowed, so a
     * listener added twice is notified twice.
     */
    private List<ShortDataSendListener> shortDataSendListenerList = new CopyOnWriteArrayList<>();

    @Override
    protected void initTftsbImpl() {

        // The T and D callbacks dispatch the same way; only the receive paths differ, with T using
        // the object overload of analysisReceiveData and D the field-by-field overload.
        TftsbSDSManagerListener listener = new TftsbSDSManagerListener() {

            /*TMO*/
            @Override
            public void HRCPP_TFTSB_T_SendShortData_Reply(int result) {
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.onSendShortDataReply(result);
                }
            }

            @Override
            public void HRCPP_TFTSB_T_Broadcast_SendShortDataResult(int result) {
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.onSendShortDataResult(result);
                }

            }

            @Override
            public void HRCPP_TFTSB_T_Broadcast_ReceivedShortData(DsTftsbTReceivedShortData receivedShortData) {
                // If the overload in use is not overridden, it returns null and listeners receive
                // null.
                ShortData shortData = analysisReceiveData(receivedShortData);
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.receiveShortData(shortData);
                }
            }

            @Override
            public void HRCPP_TFTSB_D_SendShortData_Reply(int result) {
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.onSendShortDataReply(result);
                }
            }

            @Override
            public void HRCPP_TFTSB_D_Broadcast_SendShortDataResult(int result) {
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.onSendShortDataResult(result);
                }
            }

            @Override
            public void HRCPP_TFTSB_D_Broadcast_ReceivedShortData(int e2ee, int callingIdType, int callingMcc, int callingMnc,
                                                                  int srcId, int calledIdType, int calledMcc, int calledMnc, int destId, byte[] data) {
                ShortData shortData = analysisReceiveData(e2ee, callingIdType, callingMcc, callingMnc,
                        srcId, calledIdType, calledMcc, calledMnc, destId, data);
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.receiveShortData(shortData);
                }
            }

        };
        // Looper.myLooper() is null on a thread with no message loop; in that case the main looper
        // of mContext is passed explicitly to the registration.
        if (Looper.myLooper() != null) {
            mTftsbSDSManager.registerTftsbSDSManagerListener(listener);
        } else {
            mTftsbSDSManager.registerTftsbSDSManagerListener(listener, mContext.getMainLooper(), 0, null);
        }
    }

    @Override
    protected void initEnsImpl() {
        // A second call returns early, so the ENS listener is registered only once per instance.
        if (ensSMSManagerListener != null) {
            return;
        }
        ensSMSManagerListener = new EnsSMSManagerListener() {

            @Override
            public void solEnsCSendShortDataReply(int result) {
                // Each ENS override calls the superclass callback first, then relays to the
                // listeners.
                super.solEnsCSendShortDataReply(result);
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.onSendShortDataReply(result);
                }
            }

            @Override
            public void unsolEnsCSendShortDataResult(DSEnsShortData mEnsShortData) {
                super.unsolEnsCSendShortDataResult(mEnsShortData);
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    // The result value is read from the Result field of the data object rather
                    // than passed as a separate int.
                    mListener.onSendShortDataResult(mEnsShortData.Result);
                }
            }

            @Override
            public void unsolEnsCReceivedShortData(DSEnsShortData mEnsShortData) {
                super.unsolEnsCReceivedShortData(mEnsShortData);
                ShortData shortData = analysisReceiveData(mEnsShortData);
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.receiveShortData(shortData);
                }
            }


            @Override
            public void solEnsTSendShortDataReply(int result) {
                super.solEnsTSendShortDataReply(result);
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.onSendShortDataReply(result);
                }
            }

            @Override
            public void unsolEnsTSendShortDataResult(DSEnsShortData mEnsShortData) {
                super.unsolEnsTSendShortDataResult(mEnsShortData);
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.onSendShortDataResult(mEnsShortData.Result);
                }
            }

            @Override
            public void unsolEnsTReceivedShortData(DSEnsShortData mEnsShortData) {
                super.unsolEnsTReceivedShortData(mEnsShortData);
                ShortData shortData = analysisReceiveData(mEnsShortData);
                for (ShortDataSendListener mListener : shortDataSendListenerList) {
                    mListener.receiveShortData(shortData);
                }
            }
        };//ensSMSManagerListener end
        if (Looper.myLooper() != null) {
            mEnsSMSManager.registerEnsSMSManagerListener(ensSMSManagerListener);
        } else {
            mEnsSMSManager.registerEnsSMSManagerListener(ensSMSManagerListener, mContext.getMainLooper(), 0, null);
        }
    }


    /**
     * Runs every check instead of stopping at the first, so several problems are logged at once:
     * null data, a null or empty payload, a payload longer than getLengthLimit(), or a callType
     * other than 0 or 1. On failure every listener gets onSendShortDataReply(32768) and false is
     * returned. For example, 449 bytes fails against a limit of 448.
     */
    protected boolean checkoutData(ShortData data) {
        boolean isOk = true;

        if (data == null || data.data == null || data.data.length == 0) {
            isOk = false;
            LogUtil.e("your inputted data is null");
        }

        if (data != null && data.data != null && data.data.length > getLengthLimit()) {
            isOk = false;
            LogUtil.e("your inputted data must not more than %s" + getLengthLimit());
        }

        // Null data was already rejected above; this guard only avoids a NullPointerException.
        if (data != null && data.callType != 0 && data.callType != 1) {
            isOk = false;
            LogUtil.e("callType must inputted 0 or 1 ");
        }

        if (!isOk) {
            for (ShortDataSendListener mListener : shortDataSendListenerList) {
                mListener.onSendShortDataReply(32768);
            }
        }
        return isOk;
    }

    /**
     * Does nothing here; each subclass shown overrides it.
     */
    @Override
    public void sendShortData(ShortData data) {

    }

    @Override
    public void addShortDataListener(ShortDataSendListener listener) {
        shortDataSendListenerList.add(listener);
    } //add short data listener

    @Override
    public void removeShortDataListener(ShortDataSendListener listener) {
        // List.remove drops only the first matching entry, so a listener added twice is still
        // registered once afterwards.
        shortDataSendListenerList.remove(listener);
    }

    @Override
    public void addShortDataListener(ShortDataSendListener listener, int subID) {
        mSubID = subID;
        shortDataSendListenerList.add(listener);
    }

    /**
     * Used for the D receive callback; returns null unless a subclass overrides it.
     */
    protected ShortData analysisReceiveData(int TFTSBE2EE, int CallingID_Type, int CallingMCC, int CallingMNC,
                                            int SRCID, int CalledID_Type, int CalledMCC, int CalledMNC, int dest, byte[] data) {
        return null;
    }

    /**
     * Used for both ENS receive callbacks; returns null unless a subclass overrides it.
     */
    protected ShortData analysisReceiveData(DSEnsShortData shordataC) {
        return null;
    }

    /**
     * Used for the T receive callback; returns null unless a subclass overrides it.
     */
    protected ShortData analysisReceiveData(DsTftsbTReceivedShortData mTftsbShortData) {
        return null;
    }

}
