/*
 * Wraps the HTTP calls for user-created talk groups behind a lazily built singleton.
 * requestServiceConfig posts device details to the upgrade host and, on a non-null reply, stores
 * the account config that canBuildGroup reads. Until that has succeeded, every group operation
 * fails at once with code -1 and sends nothing. Each group operation checks that permission,
 * builds form parameters, joins its path to the group host through getUrl and posts via
 * HttpManager. It relays success or error to the caller's OnGroupListener when one is given. Both
 * host fields are mutable, so the setters take effect for requests made afterwards.
 */
package com.poc.build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.poc.build.base.XinIView;
import com.poc.build.bean.CompanyConfigInfo;
import com.poc.build.bean.CreateGroupInfo;
import com.poc.build.listener.OnGroupListener;
import com.poc.build.okgo.HttpManager;
import com.poc.build.okgo.adapter.SimpleObserver;
import com.poc.build.okgo.listener.HttpStateListener;
import com.obsatra.xin.rtc.okgo.JsonConvert;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

/**
 * 自建组实现类
 */
public class GroupBuildWrapper {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed object.
     */
    private static volatile GroupBuildWrapper instance;
    /**
     * Base for all group endpoints; getUrl normalises the slash between it and each path.
     */
    private String groupHost = "http://groups.example:30002/";
    /**
     * Base for the config request only; its path is appended directly, without getUrl's slash
     * handling.
     */
    private String upgradeHost = "http://appcenter.example";
    /**
     * Last config from requestServiceConfig; it stays null until a non-null reply arrives, and
     * while null canBuildGroup returns false.
     */
    private CompanyConfigInfo accountInfo = null;

    public static GroupBuildWrapper getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (GroupBuildWrapper.class) {
                if (instance == null) {
                    instance = new GroupBuildWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to obtain the shared object.
     */
    private GroupBuildWrapper() {
    }

    /**
     * Changes the base that getUrl uses for every later group request; requests already posted
     * keep their URL.
     */
    public void setGroupHost(String groupHost) {
        this.groupHost = groupHost;
    }

    /**
     * Only affects requestServiceConfig calls made after this one.
     */
    public void setUpgradeHost(String upgradeHost) {
        this.upgradeHost = upgradeHost;
    }

    /**
     * Joins groupHost and a path with exactly one slash between them, stripping at most one
     * trailing slash from the host and one leading slash from the path: a host "x/" with
     * "/group/addGroup" yields "x/group/addGroup", as does "x" with "group/addGroup".
     */
    private String getUrl(String restOfUrl) {
        StringBuilder stringBuilder = new StringBuilder();
        String firstPath = groupHost;
        if (firstPath.endsWith("/")) {
            firstPath = firstPath.substring(0, firstPath.length() - 1);
        }
        stringBuilder.append(firstPath).append("/");
        if (restOfUrl.startsWith("/")) {
            restOfUrl = restOfUrl.substring(1);
        }
        stringBuilder.append(restOfUrl);
        return stringBuilder.toString();
    }

    /**
     * 检查账号权限
     *
     * @param view
     * @param iccid
     * @param imei
     * @param httpStateListener
     * @param <V>
     */
    public <V extends XinIView> void requestServiceConfig(V view, String iccid, String imei, HttpStateListener<CompanyConfigInfo> httpStateListener) {
        //当前登录系统版本,当前设备的iccid，不取手机卡来源，当前平板的imei, 当前平板的模块broad
        HttpParams httpParams = new HttpParams();
        httpParams.put("curVersion", AppUtils.getAppVersionName());
        // An empty or null iccid falls back to the imei, and localIccid below applies the same
        // rule, so both fields carry the same value.
        httpParams.put("iccid", ObjectUtils.isEmpty(iccid) ? imei : iccid);
        httpParams.put("imei", imei);
        httpParams.put("module", "broad");
        httpParams.put("localIccid", ObjectUtils.isEmpty(iccid) ? imei : iccid);
        httpParams.put("isBinding", "1");

        // Built once so the same string goes to onStart and to SimpleObserver.
        String url = upgradeHost + "/appCenter/api/config/isWriteNumber";
        // Inner adapter caches the config before passing it on; a null body is neither stored nor
        // forwarded to the caller.
        HttpStateListener<CompanyConfigInfo> listener = new HttpStateListener.Adapter<CompanyConfigInfo>() {
            @Override
            public void onSuccess(CompanyConfigInfo companyConfigInfo) {
                if (companyConfigInfo != null) {
                    // Stored before notifying the caller, so canBuildGroup already returns the new
                    // value inside the caller's onSuccess.
                    accountInfo = companyConfigInfo;
                    if (httpStateListener != null) {
                        httpStateListener.onSuccess(companyConfigInfo);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // Errors are forwarded without touching accountInfo, so any config stored by an
                // earlier successful call stays in effect after a failed refresh.
                if (httpStateListener != null) {
                    httpStateListener.onError(i, s);
                }
            }
        };

        PostRequest<CompanyConfigInfo> request = OkGo.post(url);
        request.params(httpParams);
        // Parses the response body into CompanyConfigInfo; the ObservableBody adapter then emits
        // that parsed object rather than a full response wrapper.
        request.converter(new JsonConvert<CompanyConfigInfo>(CompanyConfigInfo.class));
        Observable<CompanyConfigInfo> observable = request.adapt(new ObservableBody<CompanyConfigInfo>());

        // The request runs on the io scheduler and results are observed on the Android main
        // thread; onStart is reported with the URL when the chain is subscribed, and
        // SimpleObserver, given the view, URL and inner listener, delivers the outcome.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> listener.onStart(url))
                .observeOn(AndroidSchedulers.mainThread())
                .map(GroupBuildWrapper::apply)
                .subscribe(new SimpleObserver<CompanyConfigInfo, V>(view, url, listener) {
                });
    }


    /**
     * 是否能够自建组
     */
    public boolean canBuildGroup() {
        // Defaults to 0 so a missing config counts as no permission; only a buildGroup value of
        // exactly 1 grants it.
        int result = 0;
        if (accountInfo != null) {
            result = accountInfo.getBuildGroup();
        }
        return result == 1;
    }

    /**
     * 创建对讲组
     *
     * @param view
     * @param creator   创建者
     * @param groupName 群组名
     * @param groupIds  群组用户id
     */
    public <V extends XinIView> void createGroup(V view, long creator, String groupName, final OnGroupListener<CreateGroupInfo> groupListener, long... groupIds) {
        // Permission gate shared by every group operation: without it the listener gets -1 and no
        // request is made.
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        HttpParams params = new HttpParams();
        params.put("creator", creator);
        // Empty or null names are left out of the form instead of being sent blank.
        if (ObjectUtils.isNotEmpty(groupName)) {
            params.put("groupName", groupName);
        }
        // With no ids the members field is omitted and the group is still created, unlike
        // addGroupMember and removeGroupMember, which reject that case.
        if (ObjectUtils.isNotEmpty(groupIds)) {
            StringBuilder members = new StringBuilder();
            // Builds a comma list with no leading comma: the separator is added only once the
            // builder is non-empty, so ids 3 and 7 give "3,7".
            for (Long aLong : groupIds) {
                if (ObjectUtils.isNotEmpty(members)) {
                    members.append(",");
                }
                members.append(aLong);
            }
            params.put("members", members.toString());
        }
        // The reply is parsed with CreateGroupInfo's type instead of the plain string type the
        // other operations use.
        HttpManager.getInstance().requestPost(getUrl("/group/addGroup"), CreateGroupInfo.getType(), params, view, new HttpStateListener.Adapter<CreateGroupInfo>() {
            @Override
            public void onSuccess(CreateGroupInfo info) {
                if (groupListener != null) {
                    groupListener.onGetData(info);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (groupListener != null) {
                    groupListener.onError(i, s);
                }
            }

            // Each request in this class passes 0 through getSuccessCode to HttpManager; every
            // operation below repeats this override.
            @Override
            public int getSuccessCode() {
                return 0;
            }
        });
    }

    /**
     * 添加群成员
     *
     * @param view
     * @param creator   创建者
     * @param cgId      群组Id
     * @param groupIds  群成员Id
     * @param <V>
     */
    public <V extends XinIView> void addGroupMember(V view, long creator, long cgId, final OnGroupListener<String> groupListener, long... groupIds) {
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        HttpParams params = new HttpParams();
        params.put("creator", creator);
        params.put("cgId", cgId);
        // Unlike createGroup, a null or empty id list is reported as an error and nothing is
        // posted.
        if (ObjectUtils.isNotEmpty(groupIds)) {
            StringBuilder members = new StringBuilder();
            // Same comma join as in createGroup, e.g. ids 5, 9 and 12 give "5,9,12".
            for (Long aLong : groupIds) {
                if (ObjectUtils.isNotEmpty(members)) {
                    members.append(",");
                }
                members.append(aLong);
            }
            params.put("members", members.toString());
            HttpManager.getInstance().requestPost(getUrl("/group/addMembers"), HttpManager.getStringType(), params, view, new HttpStateListener.Adapter<String>() {
                @Override
                public void onSuccess(String s) {
                    if (groupListener != null) {
                        groupListener.onGetData(s);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (groupListener != null) {
                        groupListener.onError(i, s);
                    }
                }

                @Override
                public int getSuccessCode() {
                    return 0;
                }
            });
        }else {
            // Reached for an empty or null varargs array; the callback fires synchronously, before
            // this method returns.
            if (groupListener != null) {
                groupListener.onError(-1, "userIds is null");
            }
        }
    }

    /**
     * 移除群成员
     *
     * @param view
     * @param creator 创建者
     * @param cgId    群组Id
     * @param groupIds  群成员Id
     * @param <V>
     */
    public <V extends XinIView> void removeGroupMember(V view, long creator, long cgId, final OnGroupListener<String> groupListener, long... groupIds) {
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        HttpParams params = new HttpParams();
        params.put("creator", creator);
        params.put("cgId", cgId);
        // Same rule as addGroupMember: no ids means an immediate -1 error instead of a request.
        if (ObjectUtils.isNotEmpty(groupIds)) {
            StringBuilder members = new StringBuilder();
            for (Long aLong : groupIds) {
                if (ObjectUtils.isNotEmpty(members)) {
                    members.append(",");
                }
                members.append(aLong);
            }
            params.put("members", members.toString());
            // Removal goes to a separate endpoint but sends the same creator, cgId and members
            // fields as an add.
            HttpManager.getInstance().requestPost(getUrl("/group/removeMember"), HttpManager.getStringType(), params, view, new HttpStateListener.Adapter<String>() {
                @Override
                public void onSuccess(String s) {
                    if (groupListener != null) {
                        groupListener.onGetData(s);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (groupListener != null) {
                        groupListener.onError(i, s);
                    }
                }

                @Override
                public int getSuccessCode() {
                    return 0;
                }
            });
        }else {
            if (groupListener != null) {
                groupListener.onError(-1, "userIds is null");
            }
        }
    }

    /**
     * 删除群组
     *
     * @param view
     * @param creator 创建者
     * @param cgId    自建组Id
     * @param <V>
     */
    public <V extends XinIView> void deleteGroup(V view, long creator, long cgId, final OnGroupListener<String> groupListener) {
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        // Only the creator and group id are sent; no member list is needed.
        HttpParams params = new HttpParams();
        params.put("creator", creator);
        params.put("cgId", cgId);
        HttpManager.getInstance().requestPost(getUrl("/group/deleteGroup"), HttpManager.getStringType(), params, view, new HttpStateListener.Adapter<String>() {
            @Override
            public void onSuccess(String s) {
                if (groupListener != null) {
                    groupListener.onGetData(s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (groupListener != null) {
                    groupListener.onError(i, s);
                }
            }

            @Override
            public int getSuccessCode() {
                return 0;
            }
        });
    }

    /**
     * 更改群主
     *
     * @param view
     * @param creator    创建者
     * @param cgId       群组Id
     * @param newCreator 新创建者
     * @param <V>
     */
    public <V extends XinIView> void changeGroupLeader(V view, long creator, long cgId, long newCreator, final OnGroupListener<String> groupListener) {
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        HttpParams params = new HttpParams();
        params.put("creator", creator);
        params.put("cgId", cgId);
        params.put("newCreator", newCreator);
        HttpManager.getInstance().requestPost(getUrl("/group/updateOwner"), HttpManager.getStringType(), params, view, new HttpStateListener.Adapter<String>() {
            @Override
            public void onSuccess(String s) {
                if (groupListener != null) {
                    groupListener.onGetData(s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (groupListener != null) {
                    groupListener.onError(i, s);
                }
            }

            @Override
            public int getSuccessCode() {
                return 0;
            }
        });
    }

    /**
     * 获取邀请码
     *
     * @param view
     * @param uId 成员Id
     * @param cgId    群组Id
     * @param <V>
     */
    public <V extends XinIView> void questInviteCode(V view, long uId, long cgId, final OnGroupListener<String> groupListener) {
        // The invite code request is permission-gated too, so while accountInfo is null or its
        // buildGroup is not 1 no code can be fetched.
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        HttpParams params = new HttpParams();
        // Keyed by uId rather than creator, unlike the owner-side operations above.
        params.put("uId", uId);
        params.put("cgId", cgId);
        HttpManager.getInstance().requestPost(getUrl("/code/getCode"), HttpManager.getStringType(), params, view, new HttpStateListener.Adapter<String>() {
            @Override
            public void onSuccess(String s) {
                if (groupListener != null) {
                    groupListener.onGetData(s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (groupListener != null) {
                    groupListener.onError(i, s);
                }
            }

            @Override
            public int getSuccessCode() {
                return 0;
            }
        });
    }


    /**
     * 根据邀请码加入邀请组
     *
     * @param view
     * @param uId  加入者的成员Id
     * @param code    邀请码
     * @param <V>
     */
    public <V extends XinIView> void joinGroupByCode(V view, long uId, String code, final OnGroupListener<String> groupListener) {
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        // Checked after the permission gate, so without permission the caller gets the permission
        // error even for an empty code.
        if (ObjectUtils.isEmpty(code)) {
            if (groupListener != null) {
                groupListener.onError(-1, "invite code is null");
            }
            return;
        }
        HttpParams params = new HttpParams();
        params.put("uId", uId);
        params.put("code", code);
        HttpManager.getInstance().requestPost(getUrl("/code/joinGroup"), HttpManager.getStringType(), params, view, new HttpStateListener.Adapter<String>() {
            @Override
            public void onSuccess(String s) {
                if (groupListener != null) {
                    groupListener.onGetData(s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (groupListener != null) {
                    groupListener.onError(i, s);
                }
            }

            @Override
            public int getSuccessCode() {
                return 0;
            }
        });
    }

    /**
     * 根据邀请码加入邀请组
     * 返回数据格式特殊，根据实际情况决定是否使用
     *
     * @param view
     * @param uId  加入者的成员Id
     * @param code    邀请码
     * @param <V>
     */
    public <V extends XinIView, D> void joinGroupByCodeSpecial(V view, long uId, String code, Type type, final OnGroupListener<D> groupListener) {
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        if (ObjectUtils.isEmpty(code)) {
            if (groupListener != null) {
                groupListener.onError(-1, "invite code is null");
            }
            return;
        }
        HttpParams params = new HttpParams();
        params.put("uId", uId);
        params.put("code", code);
        // Same request as joinGroupByCode, but the caller's Type drives parsing, and D must match
        // it, since the parsed value goes straight to onGetData as D.
        HttpManager.getInstance().requestPost(getUrl("/code/joinGroup"), type, params, view, new HttpStateListener.Adapter<D>() {
            @Override
            public void onSuccess(D d) {
                if (groupListener != null) {
                    groupListener.onGetData(d);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (groupListener != null) {
                    groupListener.onError(i, s);
                }
            }

            @Override
            public int getSuccessCode() {
                return 0;
            }
        });
    }


    /**
     * 自己退出自建组
     *
     * @param view
     * @param uId 加入者的成员Id
     * @param cgId   自建组Id
     * @param <V>
     */
    public <V extends XinIView> void exitGroup(V view, long uId, long cgId, final OnGroupListener<String> groupListener) {
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        HttpParams params = new HttpParams();
        // Identifies the leaving member by uId; no creator is sent.
        params.put("uId", uId);
        params.put("cgId", cgId);
        HttpManager.getInstance().requestPost(getUrl("/group/autoExit"), HttpManager.getStringType(), params, view, new HttpStateListener.Adapter<String>() {
            @Override
            public void onSuccess(String s) {
                if (groupListener != null) {
                    groupListener.onGetData(s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (groupListener != null) {
                    groupListener.onError(i, s);
                }
            }

            @Override
            public int getSuccessCode() {
                return 0;
            }
        });
    }

    /**
     * 更改群名称
     *
     * @param view
     * @param creator   创建者
     * @param groupName 新群名
     * @param cgId      群组Id
     * @param <V>
     */
    public <V extends XinIView> void modifyGroupName(V view, long creator, String groupName, long cgId, final OnGroupListener<String> groupListener) {
        if (!canBuildGroup()) {
            if (groupListener != null) {
                groupListener.onError(-1, "未开启自建组权限(User-created groups not enable)");
            }
            return;
        }
        // Unlike createGroup, which simply omits an empty name, renaming rejects it with -1 before
        // any request.
        if (ObjectUtils.isEmpty(groupName)) {
            if (groupListener != null) {
                groupListener.onError(-1, "Group Name is null");
            }
            return;
        }
        HttpParams params = new HttpParams();
        params.put("creator", creator);
        params.put("cgId", cgId);
        params.put("groupName", groupName);
        HttpManager.getInstance().requestPost(getUrl("/group/updateGroupName"), HttpManager.getStringType(), params, view, new HttpStateListener.Adapter<String>() {
            @Override
            public void onSuccess(String s) {
                if (groupListener != null) {
                    groupListener.onGetData(s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (groupListener != null) {
                    groupListener.onError(i, s);
                }
            }

            @Override
            public int getSuccessCode() {
                return 0;
            }
        });
    }

    /**
     * Returns its argument unchanged, so the map step in requestServiceConfig passes each config
     * through as is.
     */
    private static CompanyConfigInfo apply(CompanyConfigInfo configInfo) {
        return configInfo;
    }
}
