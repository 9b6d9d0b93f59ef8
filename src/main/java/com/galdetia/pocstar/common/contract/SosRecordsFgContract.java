/*
 * Links a view that receives lists of Types.Alarm and search-word changes with a presenter that
 * loads SOS data. The presenter's single entry point is loadSosData.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface SosRecordsFgContract {

    interface View extends IView {

        /**
         * 刷新Sos 相关信息
         */
        void refreshSosList(List<Types.Alarm> alarmList);

        /**
         * 搜索的词发生了变化
         *
         * @param newWord
         */
        void searchWordChange(String newWord);

    }

    /**
     * Subclasses must implement loadSosData; the meaning of its int type argument is left to them,
     * and the constructor simply forwards the view to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * 加载数据
         */
        public abstract void loadSosData(int type);


    }

}
