package com.galdetia.pocstar.base.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.presenter.GroupPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePresenterTest {

    public static class Listening extends BasePresenter<IView> {
        int received;

        Listening() {
            super(null);
        }

        @Override
        protected boolean useEventBus() {
            return true;
        }

        @Subscribe
        public void onPing(Ping ping) {
            received++;
        }
    }

    public static class Quiet extends Listening {
        @Override
        protected boolean useEventBus() {
            return false;
        }
    }

    public static class Ping {
    }

    @Test
    public void registrationFollowsUseEventBus() {
        Listening listening = new Listening();
        Quiet quiet = new Quiet();
        EventBusUtil.register(listening); // registered again, as BaseXinPresenter.onInitView does
        EventBusUtil.post(new Ping());
        assertEquals(1, listening.received);
        assertEquals(0, quiet.received);

        listening.onActivityDestroy();
        EventBusUtil.post(new Ping());
        assertEquals(1, listening.received);

        // a presenter of the tree that asks for EventBus but has no @Subscribe method
        new GroupPresenter(null).onActivityDestroy();
    }
}
