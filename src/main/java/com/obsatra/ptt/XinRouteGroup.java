package com.obsatra.ptt;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdetia.pocstar.base.AppRouterName;
import com.obsatra.ptt.ui.activity.XinAccountActivity;
import com.obsatra.ptt.ui.activity.XinGroupActivity;
import com.obsatra.ptt.ui.activity.XinLoginActivity;
import com.obsatra.ptt.ui.activity.XinMainActivity;
import com.obsatra.ptt.ui.activity.XinMemberActivity;

import java.util.Map;

/**
 * 小欣界面的路由（small_xin 与黑白屏 small_black_xin 各一组），在 ARouter.init 之后加入
 */
public class XinRouteGroup implements IRouteGroup {

    private final String module;

    private XinRouteGroup(String module) {
        this.module = module;
    }

    public static void register() {
        ARouter.getInstance().addRouteGroup(new XinRouteGroup(AppRouterName.Module.SMALL_XIN));
        ARouter.getInstance().addRouteGroup(new XinRouteGroup(AppRouterName.Module.SMALL_BLACK_XIN));
    }

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, AppRouterName.ACTIVITY_MAIN, XinLoginActivity.class);
        put(atlas, AppRouterName.ACTIVITY_INTENT_MAIN, XinMainActivity.class);
        put(atlas, AppRouterName.ACTIVITY_INTENT_MEMBER, XinMemberActivity.class);
        put(atlas, AppRouterName.ACTIVITY_INTENT_GROUP, XinGroupActivity.class);
        put(atlas, AppRouterName.ACTIVITY_INTENT_ACCOUNT, XinAccountActivity.class);
    }

    private void put(Map<String, RouteMeta> atlas, String path, Class<?> destination) {
        String url = module + path;
        atlas.put(url, RouteMeta.build(RouteType.ACTIVITY, destination, url, module.substring(1), null, -1, Integer.MIN_VALUE));
    }
}
