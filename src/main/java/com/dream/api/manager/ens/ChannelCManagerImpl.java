/*
 * Wraps the platform channel manager `mEnsCChannelManager`, inherited from the base class, for
 * zones and channels. It checks 1-based zone and channel numbers from callers, turns them into
 * 0-based indexes into the platform lists, and copies each platform bean into the
 * `com.dream.api.bean` type of the same name. Registration keeps a list of app listeners and one
 * lazily built platform proxy listener. The proxy fans each platform callback out to a snapshot of
 * that list, and it is unregistered from the platform once the list is empty.
 */
package com.dream.api.manager.ens;

import android.dsp.ens.bean.DSEnsCZoneChannelInfo;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.DSEnsCChannelInfo;
import com.dream.api.bean.DSEnsCZoneInfo;
import com.dream.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChannelCManagerImpl extends BaseManagerImpl implements ChannelCManager {

    /**
     * App listeners added by registerListener; add does no duplicate check, so a listener
     * registered twice gets each event twice.
     */
    private List<EnsCChannelManagerListener> listenerList = new ArrayList<>();
    /**
     * The single proxy handed to the platform; null until the first registerListener and set back
     * to null when the last listener is removed.
     */
    private android.dsp.proxy.EnsCChannelManagerListener ensCChannelManagerListener;

    @Override
    public void initManager() {
        initEnsCChannelManager();
    }

    @Override
    public void setEnsCZoneChannel(int zoneNum, int channelNum) {
        // Zone must be 1..64 and channel 1..128; anything else, e.g. (0, 5) or (65, 1), is only
        // logged and never reaches the platform. These are fixed limits, not the sizes of the live
        // zone list.
        if (zoneNum >= 1 && zoneNum <= 64 && channelNum >= 1 && channelNum <= 128) {
            mEnsCChannelManager.setEnsCZoneChannel(zoneNum, channelNum);
        } else {
            LogUtil.e("Invalid parameter");
        }
    }

    /**
     * @return zone and channel info
     * param zoneNum channelNum 0 0表示当前通道
     */
    @Override
    public DSEnsCChannelInfo getEnsCZoneChannelInfo(int zoneNum, int channelNum) {
        LogUtil.d("getEnsCZoneChannelInfo zoneNum:" + zoneNum + ",channelNum:" + channelNum);
        // Only the exact pair (0, 0) means the current channel; a mixed or negative pair such as
        // (0, 3) skips both branches and returns null.
        if (zoneNum == 0 && channelNum == 0) {
            android.dsp.ens.bean.DSEnsCZoneChannelInfo currentZoneChannelInfo = mEnsCChannelManager.getCurrentZoneChannelInfo();
            return new DSEnsCChannelInfo(currentZoneChannelInfo.channelAlias, currentZoneChannelInfo.channelIndex, currentZoneChannelInfo.channelType);
        }
        if (zoneNum > 0 && channelNum > 0) {
            // Callers count from 1 and the platform lists from 0, so zone 2, channel 3 reads
            // element 2 of the channel list of zone index 1.
            int realZoneNum = zoneNum - 1;
            int realChannelNum = channelNum - 1;
            // Upper bounds come from the live list sizes; the zone list is fetched here only to
            // get its size.
            int size = mEnsCChannelManager.getEnsCZoneList().size();
            if (realZoneNum < size) {
                List<android.dsp.ens.bean.DSEnsCChannelInfo> ensCZoneOfChannelList = mEnsCChannelManager.getEnsCZoneOfChannelList(realZoneNum);
                int channelSize = ensCZoneOfChannelList.size();
                if (realChannelNum < channelSize) {
                    android.dsp.ens.bean.DSEnsCChannelInfo dsEnsCChannelInfo = ensCZoneOfChannelList.get(realChannelNum);
                    return new DSEnsCChannelInfo(dsEnsCChannelInfo.channelAlias, dsEnsCChannelInfo.channelIndex, dsEnsCChannelInfo.channelType);

                } else {
                    LogUtil.e("channelNum is out of boundary! channelSize=" + channelSize + " in zone " + (realZoneNum + 1));
                }
            } else {
                LogUtil.e("zoneNum is out of boundary! zoneSize=" + size);
            }
        }
        // Reached for mixed, zero or negative input, or when either bound fails, so callers must
        // handle null.
        return null;
    }

    /**
     * @return channel number in specified zone
     */
    @Override
    public int getEnsCChannelNumberofZone(int zoneNum) {
        // Only the fixed range is checked here. A zone past the real list size is still passed to
        // the platform as zoneNum - 1. The result -1 means bad input, while 0 means a null channel
        // list.
        if (zoneNum >= 1 && zoneNum <= 64) {
            List<android.dsp.ens.bean.DSEnsCChannelInfo> ensCZoneOfChannelList = mEnsCChannelManager.getEnsCZoneOfChannelList(zoneNum - 1);
            if (ensCZoneOfChannelList != null) {
                return ensCZoneOfChannelList.size();

            } else {
                return 0;
            }
        } else {
            LogUtil.e("Invalid parameter");
            return -1;
        }
    }

    /**
     * @return information of current zone and channel
     */
    @Override
    public com.dream.api.bean.DSEnsCZoneChannelInfo getCurrentZoneChannelInfo() {
        android.dsp.ens.bean.DSEnsCZoneChannelInfo currentZoneChannelInfo = mEnsCChannelManager.getCurrentZoneChannelInfo();
        // Builds a new bean on each call, copying the six fields one by one; the platform result
        // is used without a null check.
        return new com.dream.api.bean.DSEnsCZoneChannelInfo(currentZoneChannelInfo.zoneNum,
                currentZoneChannelInfo.channelNum,
                currentZoneChannelInfo.channelType,
                currentZoneChannelInfo.channelIndex,
                currentZoneChannelInfo.zoneAlias,
                currentZoneChannelInfo.channelAlias);
    }

    /**
     * @return List of Zone
     */
    @Override
    public List<DSEnsCZoneInfo> getEnsCZoneList() {
        // Returns a new list in platform order, so changes made by the caller do not touch the
        // platform list; an empty platform list gives an empty list.
        List<DSEnsCZoneInfo> list = new ArrayList<DSEnsCZoneInfo>();
        List<android.dsp.ens.bean.DSEnsCZoneInfo> ensCZoneList = mEnsCChannelManager.getEnsCZoneList();
        Iterator<android.dsp.ens.bean.DSEnsCZoneInfo> iterator = ensCZoneList.iterator();
        while (iterator.hasNext()) {
            android.dsp.ens.bean.DSEnsCZoneInfo next = iterator.next();
            DSEnsCZoneInfo info = new DSEnsCZoneInfo(next.zoneAlias, next.zoneId, next.ChannelSumOfZone);
            list.add(info);
        }
        return list;
    }

    @Override
    public void registerListener(EnsCChannelManagerListener listener) {
        if (listener != null) {
            // initListener runs before the add and calls the platform's registerListener with the
            // same proxy on every registration, not only the first.
            initListener();
            listenerList.add(listener);
        }
    }

    @Override
    public void unregisterListener(EnsCChannelManagerListener listener) {
        if (listener != null) {
            listenerList.remove(listener);
        }
        // Also runs for a null argument, so unregisterListener(null) with no listeners left still
        // tears down the proxy; the next registerListener then builds a new one.
        if (listenerList.size() == 0) {
            mEnsCChannelManager.unregisterListener(ensCChannelManagerListener);
            ensCChannelManagerListener = null;
        }
    }

    private void initListener() {
        if (ensCChannelManagerListener == null) {
            ensCChannelManagerListener = new android.dsp.proxy.EnsCChannelManagerListener() {
                @Override
                public void onUnsolCurrentZoneChannel(DSEnsCZoneChannelInfo zoneChannelInfo) {
                    super.onUnsolCurrentZoneChannel(zoneChannelInfo);
                    // Iterates a copy, so a listener that registers or unregisters inside its
                    // callback does not cause a ConcurrentModificationException.
                    Iterator<EnsCChannelManagerListener> iterator = new ArrayList<>(listenerList).iterator();
                    while (iterator.hasNext()) {
                        EnsCChannelManagerListener next = iterator.next();
                        // Each listener gets its own newly built bean, not a shared instance.
                        next.onUnsolCurrentZoneChannel(new com.dream.api.bean.DSEnsCZoneChannelInfo(zoneChannelInfo.zoneNum, zoneChannelInfo.channelNum, zoneChannelInfo.channelType, zoneChannelInfo.channelIndex, zoneChannelInfo.zoneAlias, zoneChannelInfo.channelAlias));
                    }
                }

                @Override
                public void onsetZoneChannelAck(int result) {
                    super.onsetZoneChannelAck(result);
                    Iterator<EnsCChannelManagerListener> iterator = new ArrayList<>(listenerList).iterator();
                    while (iterator.hasNext()) {
                        EnsCChannelManagerListener next = iterator.next();
                        next.onsetZoneChannelAck(result);
                    }
                }
            };
        }
        // The context's main looper is handed to the platform as the looper for the callbacks.
        mEnsCChannelManager.registerListener(ensCChannelManagerListener, mContext.getMainLooper());
    }

}
