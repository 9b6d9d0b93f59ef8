/*
 * Network test contract: the presenter starts, stops and reports on a test, and the view switches
 * between initial, running, finished and error displays. Results are exposed as an entity, a JSON
 * string and a short text summary, together with the time of the last test.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.entity.NettestResultEntity;

public interface NettestContract {
    interface View extends IView {
        /**
         * 开始检测
         */
        void displayTestInitView();

        /**
         * 测试中
         */
        void displayTestingView();

        /**
         * 测试完成
         */
        void displayTestFinishView();

        /**
         * 出错
         */
        void displayTestErrorView();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        //判断测试是否运行
        public abstract boolean isTestRunning();

        /**
         * Start and stop return booleans whose meaning is left to the implementation.
         */
        public abstract boolean startTest();

        public abstract boolean stopTest();

        //测试时间
        public abstract long getLastTestTimeMillis();

        public abstract NettestResultEntity testResult();

        public abstract String testResultJson();

        //是否有测试结果
        public abstract boolean hasTestResult();

        //获取测试结果
        public abstract StringBuilder getSmallResultString();

    }
}
