package com.obsatra.xin.network;

import android.location.Address;
import android.location.Geocoder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.maps.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.obsatra.xin.network.bean.FenceAlarmDetailList;
import com.obsatra.xin.network.bean.FenceDetail;
import com.obsatra.xin.network.bean.SosDetailBean;
import com.obsatra.xin.network.bean.SosWarnItem;
import com.obsatra.xin.network.bean.SoundRecordData;
import com.obsatra.xin.network.bean.UserServiceBean;
import com.obsatra.xin.network.listener.HttpDownLoadListener;
import com.obsatra.xin.utils.ImeiUtils;
import com.obsatra.xin.utils.XinRwWrapper;
import com.poc.build.GroupBuildWrapper;
import com.poc.build.base.XinIView;
import com.poc.build.bean.CompanyConfigInfo;
import com.poc.build.okgo.HttpManager;
import com.poc.build.okgo.listener.HttpStateListener;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 小欣界面用到的 Http 查询：账号服务配置（自建组、SOS、降噪）、SOS记录、电子围栏、成员服务、录音记录
 */
public class XinHttpUtils {

    private static volatile XinHttpUtils instance;

    public static XinHttpUtils getInstance() {
        if (instance == null) {
            synchronized (XinHttpUtils.class) {
                if (instance == null) instance = new XinHttpUtils();
            }
        }
        return instance;
    }

    private XinHttpUtils() {
    }

    /**
     * 账号的服务配置，连上服务器后查询
     */
    private volatile CompanyConfigInfo serviceConfig;
    /**
     * 自己当前未解除的电子围栏告警数
     */
    private volatile long currentFenceCount = 0;
    /**
     * 电子围栏列表（含名称）
     */
    private final List<FenceDetail> fenceList = new ArrayList<>();

    /**
     * 服务器地址（ip:port 或完整地址）转为请求的根地址
     */
    private static String baseUrl(String address) {
        if (ObjectUtils.isEmpty(address)) {
            return "";
        }
        return address.startsWith("http") ? address : "http://" + address;
    }

    private static String sosUrl(String path) {
        return baseUrl(ConfigWrapper.instance().effectServer().sos) + path;
    }

    private static String sgwUrl(String path) {
        return baseUrl(ConfigWrapper.instance().effectServer().sgw) + path;
    }

    private static String mediaUrl(String path) {
        return baseUrl(ConfigWrapper.instance().effectServer().media) + path;
    }

    /*
     * 账号服务配置
     * */

    /**
     * 是否可以自建组
     */
    public boolean canBuildGroup() {
        return GroupBuildWrapper.getInstance().canBuildGroup();
    }

    /**
     * 查询账号的服务配置（自建组权限、SOS开关、降噪、号码），并按配置打开或关闭降噪
     */
    public void setRnNoiseInfo() {
        ImeiUtils imeiUtils = ImeiUtils.getInstance();
        GroupBuildWrapper.getInstance().requestServiceConfig(null, imeiUtils.getIccId(), imeiUtils.getImei(),
                new HttpStateListener.Adapter<CompanyConfigInfo>() {
                    @Override
                    public void onSuccess(CompanyConfigInfo info) {
                        serviceConfig = info;
                        XinRwWrapper.setRnNoise(info.getIsDeNoise() == 1);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogManger.print("LOG_TAG_HTTP", "requestServiceConfig error " + code + " " + msg);
                    }
                });
    }

    /**
     * 是否开通了SOS服务
     */
    public boolean hasSosService() {
        CompanyConfigInfo info = serviceConfig;
        return info != null && info.getSosSwitch() == 1;
    }

    /**
     * 账号的号码
     */
    public String getAccountPhoneNum() {
        CompanyConfigInfo info = serviceConfig;
        return info == null || info.getAccount() == null ? "" : info.getAccount();
    }

    /*
     * SOS
     * */

    /**
     * 查询自己发起且未处理完成的SOS
     */
    public void queryMyUnHandleRecord(HttpStateListener<SosWarnItem.WarnBean> listener) {
        HttpParams params = new HttpParams();
        params.put("sosFromId", AccountWrapper.instance().getMyselfUid());
        HttpManager.getInstance().requestGet(sosUrl("/sos/mg/unhandle"), SosWarnItem.WarnBean.getType(), params, null, listener);
    }

    /**
     * 查询SOS详情
     */
    public <V extends XinIView> void querySosDetail(long msgId, V view, HttpStateListener<SosDetailBean> listener) {
        HttpParams params = new HttpParams();
        params.put("sosMsgId", msgId);
        HttpManager.getInstance().requestGet(sosUrl("/sos/mg/detail"), SosDetailBean.getType(), params, view, listener);
    }

    /**
     * 由经纬度查询地址
     */
    public void queryAddressByLatLng(LatLng latLng, HttpStateListener<String> listener) {
        if (latLng == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                Geocoder geocoder = new Geocoder(BaseApplication.context(), Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (ObjectUtils.isEmpty(addresses) || addresses.get(0).getMaxAddressLineIndex() < 0) {
                    return null;
                }
                return addresses.get(0).getAddressLine(0);
            }

            @Override
            public void onSuccess(String address) {
                if (listener == null) {
                    return;
                }
                if (ObjectUtils.isEmpty(address)) {
                    listener.onError(-1, "no address");
                } else {
                    listener.onSuccess(address);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    listener.onError(-1, t.getMessage());
                }
            }
        });
    }

    /*
     * 电子围栏
     * */

    /**
     * 查询自己当前未解除的电子围栏告警数
     */
    public void queryCurrentFenceCount() {
        HttpParams params = new HttpParams();
        params.put("uid", AccountWrapper.instance().getMyselfUid());
        HttpManager.getInstance().requestGet(sgwUrl("/fence/alarm/current"), FenceAlarmDetailList.getType(), params, null,
                new HttpStateListener.Adapter<FenceAlarmDetailList>() {
                    @Override
                    public void onSuccess(FenceAlarmDetailList data) {
                        currentFenceCount = data == null ? 0 : data.getTotal();
                    }
                });
    }

    /**
     * 查询电子围栏的名称
     */
    public void queryFenceName() {
        HttpParams params = new HttpParams();
        params.put("uid", AccountWrapper.instance().getMyselfUid());
        HttpManager.getInstance().requestGet(sgwUrl("/fence/list"), FenceDetail.getNameType(), params, null,
                new HttpStateListener.Adapter<List<FenceDetail>>() {
                    @Override
                    public void onSuccess(List<FenceDetail> data) {
                        synchronized (fenceList) {
                            fenceList.clear();
                            if (data != null) fenceList.addAll(data);
                        }
                    }
                });
    }

    /**
     * 自己是否处于电子围栏告警中
     */
    public boolean hasFenceAlarm() {
        return currentFenceCount > 0;
    }

    /*
     * 成员服务
     * */

    /**
     * 查询成员开通的服务
     *
     * @param uids 成员id，逗号分隔
     */
    public void queryUserService(String uids, HttpStateListener<List<UserServiceBean>> listener) {
        HttpParams params = new HttpParams();
        params.put("uids", uids);
        HttpManager.getInstance().requestGet(sgwUrl("/user/service"), UserServiceBean.getListType(), params, null, listener);
    }

    /*
     * 录音记录
     * */

    /**
     * 分页查询录音记录，每页 {@link SoundRecordData#PAGE_SIZE} 条，总条数由 onCount 返回
     *
     * @param page 页码，从1开始
     */
    public <V extends XinIView> void queryAudioRecord(int page, V view, HttpStateListener<List<SoundRecordData>> listener) {
        HttpParams params = new HttpParams();
        params.put("userId", AccountWrapper.instance().getMyselfUid());
        params.put("pageNum", page);
        params.put("pageSize", SoundRecordData.PAGE_SIZE);
        HttpManager.getInstance().requestGet(mediaUrl("/slmedia/api/v1/record/list"), SoundRecordData.getType(), params, view, listener);
    }

    /**
     * 下载录音文件
     *
     * @param url  录音地址（完整地址，或媒体服务器上的路径）
     * @param path 保存的文件
     */
    public void downAudioRecord(String url, String path, HttpDownLoadListener listener) {
        if (ObjectUtils.isEmpty(url) || ObjectUtils.isEmpty(path)) {
            if (listener != null) listener.onDownError(url, path);
            return;
        }
        String fullUrl = url.startsWith("http") ? url : mediaUrl(url.startsWith("/") ? url : "/" + url);
        File file = new File(path);
        OkGo.<File>get(fullUrl).execute(new FileCallback(file.getParent(), file.getName()) {
            @Override
            public void onSuccess(Response<File> response) {
                if (listener != null) listener.onDownFinish(url, response.body().getAbsolutePath());
            }

            @Override
            public void onError(Response<File> response) {
                LogManger.print("LOG_TAG_HTTP", "downAudioRecord error " + fullUrl);
                // 不留下不完整的文件
                file.delete();
                if (listener != null) listener.onDownError(url, path);
            }
        });
    }
}
