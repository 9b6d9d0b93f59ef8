/*
 * Drives a network quality test screen by reading and controlling the NettestWrapper singleton,
 * which holds the running state and the last result. initTestResult picks one of three views from
 * that state. startTest checks connectivity and any run already in progress before starting a
 * test. getSmallResultString formats the last result as text. Completion arrives as a
 * NettestFinishEvent over the event bus, which switches the view to its finished or error state.
 */
package com.galdetia.pocstar.common.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.utils.DateTimeUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.entity.NettestResultEntity;
import com.galdetia.pocstar.common.bean.event.NettestFinishEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.NettestWrapper;
import com.galdetia.pocstar.common.contract.NettestContract;
import com.galdetia.pocstar.common.utils.SmallToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NettestPresenter extends NettestContract.Presenter {

    public NettestPresenter(NettestContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * A running test takes priority over a stored result, so a rerun shows the testing view even
     * when an older result exists.
     */
    public void initTestResult() {
        if (isTestRunning()) {
            mRootView.displayTestingView();
        } else if (hasTestResult()) {
            mRootView.displayTestFinishView();
        } else {
            mRootView.displayTestInitView();
        }
    }

    @Override
    public boolean isTestRunning() {
        return NettestWrapper.getInstance().isLocalStartRunning();
    }

    @Override
    public boolean hasTestResult() {
        return testResult() != null;
    }

    @Override
    public NettestResultEntity testResult() {
        return NettestWrapper.getInstance().getLastTestResult();
    }

    @Override
    public String testResultJson() {
        return NettestWrapper.getInstance().getLastTestResultJson();
    }

    @Override
    public boolean startTest() {
        // Without a connection no test starts and false is returned.
        if (!NetworkUtils.isConnected()) {
            mRootView.showToastById(R.string.network_state_view_tip);
            return false;
        }
        // A second start while a test runs does not restart it. The testing view is shown again
        // with a tip, through SmallToastUtil on small screens and the view's toast otherwise.
        if (isTestRunning()) {
            mRootView.displayTestingView();
            if (ConfigWrapper.instance().isScreenSmall()) {
                SmallToastUtil.showToast(R.string.nettest_testing_tip);
            } else {
                mRootView.showToastById(R.string.nettest_testing_tip);
            }
            return false;
        } else {
            // If the wrapper refuses to start, the view is left as it was and only a start-failure
            // toast appears.
            boolean success = NettestWrapper.getInstance().start(false);
            if (success) {
                mRootView.displayTestingView();
            } else {
                mRootView.showToastById(R.string.nettest_start_fail);
            }
            return success;
        }
    }

    /**
     * @return 是否已经允许停止
     */
    @Override
    public boolean stopTest() {
        // Delegates entirely to the wrapper; the view is not changed here.
        return NettestWrapper.getInstance().stop();
    }

    @Override
    public long getLastTestTimeMillis() {
        return NettestWrapper.getInstance().getLastTestTimeMillis();
    }

    @Override
    public StringBuilder getSmallResultString() {
        NettestResultEntity result = testResult();
        if (result == null) {
            // Null, not an empty builder, when there is no result.
            return null;
        }
        StringBuilder builder = new StringBuilder();
        long testTime = getLastTestTimeMillis();
        // A time of 0 or less is treated as unknown, so the time line is left out.
        if (testTime > 0) {
            String formatTime = DateTimeUtil.getTime(testTime, DateTimeUtil.DATE_FORMAT_YYMMDDHHMMSS);
            builder.append(StringUtils.format(StringUtils.getString(R.string.nettest_test_time), formatTime)).append("\n");
        }
        if (hasTestResult() && result.result != null) {
            //网络质量测试结果：+ 文本 + ，评分：***
            builder.append(result.result.resultTxt +
                    StringUtils.format(StringUtils.getString(R.string.nettest_scope_2), result.result.score))
                    .append("\n");
        }
        // One line per detail entry: the type, then the pack rule unless it is empty, then the
        // formatted score. An entry with an empty rule gives just the type followed by the score
        // text.
        for (NettestResultEntity.DetailDTO detailDTO : result.detail) {
            // 上行测试，评分：***
            builder.append(detailDTO.type);
            if (!StringUtils.isEmpty(detailDTO.packRule)) {
                builder.append(detailDTO.packRule);
            }
            builder.append(StringUtils.format(StringUtils.getString(R.string.nettest_scope_2), detailDTO.score)).append("\n");
        }
        return builder;
    }

    /**
     * Delivered on the main thread, so the view is updated directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNettestEvent(NettestFinishEvent event) {
        LogManger.debug("LOG_TAG_NETTEST", "网络检测通知接收：\nevent=\n" + event);
        // Code 0 shows the finished view and codes 1 and 2 both show the error view. Any other
        // code changes nothing.
        switch (event.code) {
            case 0:
                mRootView.displayTestFinishView();
                break;
            case 1:
                mRootView.displayTestErrorView();
                break;
            case 2:
                mRootView.displayTestErrorView();
                break;
        }
    }
}
