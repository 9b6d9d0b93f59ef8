/*
 * Builds the rows of an account list as MineCenterItem objects, each with a title resolved from a
 * string-resource name and a subtitle value. getWholeItem assembles the full list from account,
 * group, device, network, locale and config sources, and every row is made by getMineItem. Some
 * rows carry a numeric action code and have their point marker turned off. Building the list can
 * also show a toast when the account expires within 15 days.
 */
package com.obsatra.ptt.ui.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.bean.MineCenterItem;
import com.obsatra.ptt.ui.contract.XinAccountContract;
import com.obsatra.ptt.utils.XinToastUtils;
import com.obsatra.xin.network.XinHttpUtils;
import com.obsatra.xin.utils.ImeiUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinRwWrapper;
import com.obsatra.xin.utils.XinSpUtils;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.utils.AppUtils;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.galdetia.pocstar.common.utils.SmallCommUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XinAccountPresenter extends XinAccountContract.Presenter {
    public XinAccountPresenter(XinAccountContract.View rootView) {
        super(rootView);
    }


    /**
     * The name, account and current-group rows are single-line items whose subtitle is the
     * wrapper's value at the moment of the call.
     */
    public MineCenterItem getAccountName() {
        return getMineItem(false,"comm_name",AccountWrapper.instance().getMyselfName());
    }
    public MineCenterItem getAccount() {
        return getMineItem(false,"login_name",AccountWrapper.instance().getAccount());
    }
    public MineCenterItem getCurrentGroup() {
        return getMineItem(false,"main_group",GroupWrapper.instance().getCurrentGroupName(false));
    }
    /**
     * Power model 0, 2 and 3 each get their own label; any other value, 1 included, takes the
     * default normal label, since Java only uses default for unmatched values wherever it sits.
     */
    public MineCenterItem getCurrentModel() {
        MineCenterItem result = getMineItem(false,"set_mode","");
        result.setAction(257);
        switch (XinSpUtils.getPowerModel()) {
            case 0:
                result.setSubTitle(XinCommonUtils.getStringByName("xin_account_model_save"));
                break;
            default:
                result.setSubTitle(XinCommonUtils.getStringByName("xin_account_model_normal"));
                break;
            case 2:
                result.setSubTitle(XinCommonUtils.getStringByName("xin_account_model_special"));
                break;
            case 3:
                result.setSubTitle(XinCommonUtils.getStringByName("xin_account_model_stand"));
                break;
        }
        return result;
    }
    /**
     * The order of the list is fixed by the sequence of add calls; rows created with true are
     * double items.
     */
    public List<MineCenterItem> getWholeItem() {
        List<MineCenterItem> result = new ArrayList<>();
        result.add(getAccount());
        result.add(getAccountName());
        result.add(getCurrentGroup());
        result.add(getMineItem(true,"account_item_iccid",ImeiUtils.getInstance().getIccidAccount()));
        result.add(getMineItem(true,"IMEI",ImeiUtils.getInstance().getImei()));
        // Expiry values from 1 up to 9999999999 are read as seconds and scaled to milliseconds,
        // e.g. 86400 becomes 86400000; larger values are kept as milliseconds, and zero or
        // negative ones stay unchanged.
        long expire = AccountWrapper.instance().getAccountExpiredTime();
        if(expire > 0 && expire < 9999999999L){
            //秒转换为毫秒
            expire = expire * 1000L;
        }

        long now = System.currentTimeMillis();
        // The expiry row is added only for an expiry still in the future, so a zero, negative or
        // past expiry leaves the row out entirely.
        if(expire > now){
            Date date = new Date(expire);
            Calendar cd = Calendar.getInstance();
            cd.setTime(date);
            int year = cd.get(Calendar.YEAR);
            MineCenterItem item = getMineItem(true,"account_item_account_time","");
            // Any expiry falling in year 2035 or later is shown as the forever label instead of a
            // date, and no near-expiry toast is shown.
            if(year >= 2035){
                item.setSubTitle(XinCommonUtils.getStringByName("xin_account_forever"));
            } else {
                // The date is formatted yyyy-MM-dd with a fixed 00:00 suffix, not the real time of
                // day.
                String validTime = TimeUtils.date2String(date, "yyyy-MM-dd") + " 00:00";
                item.setSubTitle(validTime);

                // 离过期时间不到15天时提醒
                long durationLeft = (expire - System.currentTimeMillis());
                // The window is 15 days, 1,296,000,000 ms; the toast fires on every call to
                // getWholeItem while inside it.
                if(durationLeft < 15 * 24 * 60 * 60 * 1000L){
                    XinToastUtils.showToast(R.string.tip_account_time);
                }
            }
            result.add(item);
        }
        result.add(getMineItem(false,"account_item_network",SmallCommUtils.getNetworkType() ));
        result.add(getMineItem(false,"account_item_language", Locale.getDefault().toString()));
        result.add(getMineItem(false,"xin_account_role", BizUtil.getRole()));
        result.add(getMineItem(false, "tts_enable_settings", "").setNeedPoint(false).setAction(261));
        // The platform row appears only when ConfigWrapper reports the platform enabled.
        if (ConfigWrapper.isPlatformEnable()){
            result.add(getMineItem(false, "xin_account_plat", "").setNeedPoint(false).setAction(258));
        }
        // Both rows below depend on the same needAccessibility check, so they appear or disappear
        // together.
        if(ClientAssetsUtils.getInstance().needAccessibility()){
            result.add(getMineItem(false,"setting_setting_ppt","").setNeedPoint(false).setAction(259));
            result.add(getMineItem(false,"setting_accessibility","").setNeedPoint(false).setAction(260));
        }
        result.add(getCurrentModel());
        result.add(getMineItem(true,"xin_account_contact",XinHttpUtils.getInstance().getAccountPhoneNum()));
        result.add(getMineItem(true,"account_item_version",getVersionName()));
        return result;

    }

    /**
     *  获取版本详细信息
     */
    private String getVersionName() {
        // Falls back to the platform_small_xin string when the version tip is empty, then joins
        // app version, platform, 220 and device name with underscores, e.g. 1.2.0_P_220_D.
        String platform = XinRwWrapper.getVersionTip();
        platform =ObjectUtils.isEmpty(platform) ? StringUtils.getString(
                com.galdetia.pocstar.common.R.string.platform_small_xin) : platform;
        //版本信息加入稳定版编号
        return  AppUtils.getVersionName() +
                "_" + platform + "_220_" + RWWrapper.getDeviceName();
    }

    /**
     * Resolves xinLabel as a string-resource name; when that yields nothing the raw label becomes
     * the title, so a name with no resource, such as IMEI, still shows as text. Callers chain
     * setNeedPoint and setAction on the returned item.
     */
    public MineCenterItem getMineItem(boolean isDouble, String xinLabel, String subTitle) {
        MineCenterItem item=new MineCenterItem();
        item.setDouble(isDouble);
        String text = XinCommonUtils.getStringByName(xinLabel);
        item.setTitle(ObjectUtils.isNotEmpty(text) ? text :  xinLabel);
        item.setSubTitle(subTitle);
        return item;
    }
}
