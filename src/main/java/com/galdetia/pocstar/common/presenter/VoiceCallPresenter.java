/*
 * Ends the active call from the view when the group changes. On a join event (id 34) it keeps the
 * call only if the new current group is a temporary single-call group. On a leave event (id 35) it
 * always disconnects.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.contract.VoiceCallContract;
import com.ixlanex.slclient.Types;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceCallPresenter extends VoiceCallContract.Presenter {
    private boolean isTempGroup;
    /**
     * Only reassigned for temporary groups; for other groups its old value is never read, because
     * the first test already forces a disconnect.
     */
    private boolean isSingeGroup = false;

    public VoiceCallPresenter(VoiceCallContract.View rootView) {
        super(rootView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupChangeEvent(GroupEvent event) {
        if (event.slEvent().id() == 34) {
            Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup();

            LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "收到进组事件，事件ID为SlEvent.JOIN_GROUP\ngroup=\n" + currentGroup);
            // With no current group the join is ignored and the call stays up.
            if (currentGroup == null) return;
            //判断是否是临时组
            isTempGroup = GroupWrapper.instance().isTempGroup(currentGroup);
            if (isTempGroup) {
                //是临时组并且是单呼组
                isSingeGroup = GroupWrapper.instance().isSingleGroup(currentGroup, false);
            }
            // For example, a temporary group that is not single disconnects, as does any
            // non-temporary group; only a temporary single group returns without action.
            if (!isTempGroup || !isSingeGroup) {
                LogManger.print("LOG_TAG_CALL","进入了新的群组，并且群组不是临时群组，那么结束全双工");
                //关闭本地的相关 UI 关闭 call 资源
                mRootView.disconnectCall();
                return;
            }
        } else if (event.slEvent().id() == 35) {
            LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "收到离组事件，事件ID为SlEvent.LEAVE_GROUP\ngroup=\n" + GroupWrapper.instance().getCurrentGroup());
            mRootView.disconnectCall();
        }
    }
}
