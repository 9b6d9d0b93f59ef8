/*
 * Base service that builds a view-less presenter for toasts in onCreate and posts delayed work on
 * a handler looked up in XinHandlerUtils by the concrete class name. onDestroy clears all pending
 * work on that handler before the base service shuts down, and the service lifecycle hooks are
 * left empty for subclasses.
 */
package com.obsatra.xin.base;

import android.content.Intent;
import android.os.Handler;

import com.obsatra.xin.utils.XinHandlerUtils;
import com.galdetia.pocstar.base.base.BaseService;
import com.galdetia.pocstar.base.mvp.IView;

public abstract class XinBaseService extends BaseService {
    private BaseXinPresenter<?> presenter;

    /**
     * Looked up on each call rather than stored, by the subclass's simple name.
     */
    protected Handler getDefaultHandler(){
        return XinHandlerUtils.getInstance().getHan(getClass().getSimpleName());
    }

    protected void postDelayed(Runnable runnable, long delayMillis){
        getDefaultHandler().postDelayed(runnable, delayMillis);
    }

    protected void removeAll(){
        getDefaultHandler().removeCallbacksAndMessages(null);
    }

    public void showToast(String msg){
        if(presenter != null){
            presenter.show(msg);
        }
    }

    public void showToast(int msgId){
        if(presenter != null){
            presenter.show(msgId);
        }
    }

    @Override
    public void onCreate() {
        // Built with a null view through an anonymous subclass, before super.onCreate so it exists
        // before the base service starts.
        presenter = new BaseXinPresenter<IView>(null) {};
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Removes every callback and message queued on the named handler.
        removeAll();
        super.onDestroy();
    }

    @Override
    public void initService() {

    }

    @Override
    public void loadIntent(Intent intent) {

    }

    @Override
    public void startCommand(int startId, int flags) {

    }
}
