/*
 * Base service that logs its creation after the parent's setup and its destruction before the
 * parent's teardown, naming the concrete subclass each time.
 */
package com.galdetia.pocstar.common.base;

import com.galdetia.pocstar.base.base.BaseService;
import com.galdetia.pocstar.common.biz.log.LogManger;

public abstract class PocBaseService extends BaseService {

    @Override
    public void onCreate() {
        super.onCreate();
        LogManger.info("BaseService 启动服务 " + this.getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        LogManger.info("BaseService 停止服务 " + this.getClass().getSimpleName());
        super.onDestroy();
    }

}
