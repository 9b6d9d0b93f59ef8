/*
 * Base activity that restarts the app when the process status reads as killed. It routes hardware
 * keys to the speak controls, the remote client or the app's volume stream. It also reads NFC tags
 * and posts patrol clock-in results on the event bus. NFC foreground dispatch is prepared in
 * onStart, enabled in onResume and disabled in onPause, so a tag scanned while the activity is in
 * front arrives in onNewIntent. onKeyDown and onKeyUp share the isPttShortcut field, so a release
 * is judged by the most recent press. Subclasses also get a loading dialog that is shown and
 * hidden on the UI thread.
 */
package com.galdetia.pocstar.common.base;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.base.base.BaseActivity;
import com.galdetia.pocstar.base.mvp.IPresenter;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.Switcher;
import com.galdetia.pocstar.common.bean.event.GoHomeEvent;
import com.galdetia.pocstar.common.bean.event.PatrolCheckEvent;
import com.galdetia.pocstar.common.bean.response.PatrolCheckBean;
import com.galdetia.pocstar.common.biz.dialog.LoadingDialog;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.AudioChannelManager;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.galdetia.pocstar.common.biz.wrapper.TalkWrapper;
import com.galdetia.pocstar.common.helper.DeviceAdapterHelper;
import com.galdetia.pocstar.common.utils.AssetsInputUtils;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.utils.NfcUtils;
import com.galdetia.pocstar.common.utils.PttKeycodeUtils;
import com.galdetia.pocstar.common.utils.ScreenUtil;
import com.galdetia.pocstar.network.HttpSdk;
import com.galdetia.pocstar.network.callback.JsonCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class PocBaseActivity<P extends IPresenter, V extends ViewBinding> extends BaseActivity<P, V> {

    /**
     * Created on the first showProgressDialog call and reused for the life of the activity.
     */
    LoadingDialog loadingDialog;
    protected NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;
    /**
     * Job id sent with each NFC clock-in; it stays empty unless a subclass sets it.
     */
    protected String patrolJobId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // APP_STATUS has no initializer, so in a fresh process it reads 0, which equals
        // APP_STATUS_KILLED, until other code sets it to APP_STATUS_NORMAL. An activity created
        // while it is still 0 restarts the app and finishes the whole activity stack.
        if (PocBaseApplication.APP_STATUS == PocBaseApplication.APP_STATUS_KILLED) {
            LogManger.print(Log.ERROR, "LOG_TAG_LOGIN", "APP killed by system, restart a moment later");
            CommUtils.restartApp();
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (RWWrapper.getIsRecorderVersion() && !MemberWrapper.instance().isMeOnline(false) && Switcher.tag_is_recorder_exception_offline) {
            if (!StringUtil.equals(getClass().getSimpleName(), "RecorderHomeActivity")) {
                ActivityUtils.finishActivity(PocBaseActivity.this);
            } else {
                Switcher.tag_is_recorder_exception_offline = false;
            }
        }

    }

    /**
     * Set on every key down and read on the next key up, so a shortcut press is released through
     * the same speak path.
     */
    private boolean isPttShortcut = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Non-positive key codes such as KEYCODE_UNKNOWN (0) skip all custom handling.
        if (keyCode <= 0) {
            return super.onKeyDown(keyCode, event);
        }
        // Device-specific key translation may consume the event entirely, in which case nothing
        // else here runs.
        if (DeviceAdapterHelper.keyTransition(keyCode, event)) {
            return true;
        }

        isPttShortcut = PttKeycodeUtils.isPttShortcut(keyCode);
        LogManger.info("LOG_TAG_COMM", "Activity按键事件：\nonKeyDown:keyCode=" + keyCode + "  repeat=" + event.getRepeatCount());
        // checkCodeCount decides from the key code and repeat count whether the client acts on
        // this event. The else branch handles every event it rejects.
        if (ClientAssetsUtils.getInstance().checkCodeCount(keyCode, event.getRepeatCount())) {
            if (isPttShortcut) {
                // Speaking starts here and stops in onKeyUp, with the same "hotKeySpeak" tag both
                // times.
                TalkWrapper.instance().startSpeak("hotKeySpeak");
                return true;
            }
            try {
                if (checkIsPlatform(keyCode) || checkIsVolume(keyCode)
                        || MemberWrapper.instance().isMeOnline(false)) {
                    SLPocWrapper.instance().client().keydown(keyCode);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // Volume keys are consumed after adjusting the app's audio channel, so the default key
            // handling does not also act on them.
            if (PttKeycodeUtils.isVolumeKeycode(keyCode)) {
                //音量键调节音量
                adjustStreamVolume(keyCode);
                return true;
            }
        } else {
            // A rejected platform-switch key is still forwarded when its repeat count equals the
            // configured "repeat" value. For example, a configured 3 forwards only the event whose
            // getRepeatCount() is 3.
            if (checkIsPlatform(keyCode) && checkIsPlatformRe(event.getRepeatCount())) {
                try {
                    SLPocWrapper.instance().client().keydown(keyCode);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                // Events that fail the check still swallow PTT shortcuts, and they still adjust
                // volume for volume keys.
                if (isPttShortcut) {
                    return true;
                }
                if (PttKeycodeUtils.isVolumeKeycode(keyCode)) {
                    //音量键调节音量
                    adjustStreamVolume(keyCode);
                    return true;
                }
            }
        }


        return super.onKeyDown(keyCode, event);
    }

    private void adjustStreamVolume(int keyCode) {
        // Any other key code leaves the volume unchanged.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioChannelManager.getInstance().adjustStreamVolume(AudioManager.ADJUST_RAISE);
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioChannelManager.getInstance().adjustStreamVolume(AudioManager.ADJUST_LOWER);
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode <= 0) {
            return super.onKeyUp(keyCode, event);
        }

        if (DeviceAdapterHelper.keyTransition(keyCode, event)) {
            return true;
        }
        LogManger.info("LOG_TAG_COMM", "Activity按键事件：\nonKeyUp:keyCode=" + keyCode + "  repeat=" + event.getRepeatCount());
        // Mirrors onKeyDown with the same gate and forwarding rule, but sends keyup and does not
        // adjust volume again. Volume keys are only consumed here, so the down and up events stay
        // paired.
        if (ClientAssetsUtils.getInstance().checkCodeCount(keyCode, event.getRepeatCount())) {
            if (isPttShortcut) {
                TalkWrapper.instance().stopSpeak("hotKeySpeak");
                return true;
            }
            try {
                if (checkIsPlatform(keyCode)
                        || checkIsVolume(keyCode)
                        || MemberWrapper.instance().isMeOnline(false)) {
                    SLPocWrapper.instance().client().keyup(keyCode);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (PttKeycodeUtils.isVolumeKeycode(keyCode)) {
                return true;
            }
        } else {
            if (isPttShortcut) {
                return true;
            }
            if (PttKeycodeUtils.isVolumeKeycode(keyCode)) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    protected void showProgressDialog() {
        // Posted to the UI thread so callers on background threads, such as network callbacks, can
        // show the dialog. The dialog is built from mActivity.
        ThreadUtils.runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mActivity);
            }
            loadingDialog.showDialog();
        });
    }

    protected void dismissProgressDialog() {
        ThreadUtils.runOnUiThread(() -> {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the parent's teardown so a dialog that is still showing does not
        // outlive its activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void preInit() {
        super.preInit();
        // Custom density scaling applies on every device except folding screens.
        if (!ConfigWrapper.instance().isFoldingScreen()) {
            // 折叠屏不走该屏幕适配
            ScreenUtil.setCustomDensity(PocBaseActivity.this, getApplication());
        }
    }

    private boolean checkIsPlatform(int keyCode) {
        // The expected key code is looked up from the assets input config under
        // "switch_platform"/"key", so it varies by device config.
        return AssetsInputUtils.INSTANCE.getStdKeyCode("switch_platform", "key") == keyCode;
    }

    protected boolean checkIsVolume(int keyCode) {
        return AssetsInputUtils.INSTANCE.getStdKeyCode("volume_add", "key") == keyCode
                || AssetsInputUtils.INSTANCE.getStdKeyCode("volume_reduce", "key") == keyCode;
    }

    private boolean checkIsPlatformRe(int repeat) {
        // Compares against the repeat count configured for the platform-switch key, not against a
        // key code.
        return AssetsInputUtils.INSTANCE.getStdKeyCode("switch_platform", "repeat") == repeat;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestClose(GoHomeEvent event) {
        // A GoHomeEvent carrying true finishes every activity whose isMain() is false. A home
        // screen overrides isMain() to stay open.
        if (event != null && event.isValue()) {
            if (!isMain()) {
                onReturnFinishActivity();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Without the NFC permission, intents get only the default handling.
        if (!PermissionUtils.isGranted(Manifest.permission.NFC)) {
            //如果不允许使用NFC，就不用了
            super.onNewIntent(intent);
            return;
        }
        LogManger.print(Log.INFO, "LOG_TAG_PATROL", "NfcUtils 开始读取");
        // Only intents that have an action and carry an NDEF message or tag extra are treated as
        // tag scans.
        if (intent != null && intent.getAction() != null
                && (intent.hasExtra(NfcAdapter.EXTRA_NDEF_MESSAGES) || intent.hasExtra(NfcAdapter.EXTRA_TAG))) {
            // NDEF content is read first, with the tag UID as a fallback. If both are empty the
            // scan is dropped without calling the parent.
            String nfcCode = NfcUtils.readNfcTag(intent);
            if (TextUtils.isEmpty(nfcCode)) {
                nfcCode = NfcUtils.readNfcUid(intent);
                LogManger.print(Log.INFO, "LOG_TAG_PATROL", "readNfcUid=" + nfcCode);
            } else {
                LogManger.print(Log.INFO, "LOG_TAG_PATROL", "readNfcTag= " + nfcCode);
            }
            if (TextUtils.isEmpty(nfcCode)) {
                return;
            }
            patrolCheck(patrolJobId, nfcCode);
        } else {
            super.onNewIntent(intent);
        }
    }

    protected void patrolCheck(String jobId, String nfcCode) {
        // Sends my uid, the job id and the tag code. Result 7 posts an event with the code and the
        // returned list, 1 posts one with the returned job id, and any other result posts the bare
        // code. A request failure posts result 0.
        HttpSdk.instance().patrolApi().clockIn(AccountWrapper.instance().getMyselfUidString(),
                jobId,
                nfcCode, new JsonCallback<PatrolCheckBean>() {

                    @Override
                    public void onSuccess(PatrolCheckBean bean) {
                        int result = bean.getResult();
                        if (result == 7) {
                            EventBus.getDefault().post(new PatrolCheckEvent(result, nfcCode, bean.getList()));
                        } else if (result == 1) {
                            EventBus.getDefault().post(new PatrolCheckEvent(result, bean.getJobId()));
                        } else {
                            EventBus.getDefault().post(new PatrolCheckEvent(result));
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        EventBus.getDefault().post(new PatrolCheckEvent(0));
                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();

        if (!PermissionUtils.isGranted(Manifest.permission.NFC)) {
            //如果不允许使用NFC，就不用了
            return;
        }
        // Null on devices without NFC, which is why onResume and onPause check for it before use.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // From API 31 a PendingIntent must declare its mutability. It is mutable so the system can
        // add the tag extras when it delivers a scan back to this activity's own class.
        if (Build.VERSION.SDK_INT >= 31) {
            mPendingIntent =
                    PendingIntent.getActivity(
                            this,
                            0,
                            new Intent(
                                    this,
                                    getClass()),
                            PendingIntent.FLAG_MUTABLE);
        } else {
            mPendingIntent =
                    PendingIntent.getActivity(
                            this,
                            0,
                            new Intent(
                                    this,
                                    getClass()),
                            0);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!PermissionUtils.isGranted(Manifest.permission.NFC)) {
            //如果不允许使用NFC，就不用了
            return;
        }
        if (mNfcAdapter != null) {
            // Null intent filters and tech lists make this activity receive every discovered tag
            // while it is in the foreground.
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!PermissionUtils.isGranted(Manifest.permission.NFC)) {
            //如果不允许使用NFC，就不用了
            return;
        }
        if (mNfcAdapter != null) {
            // Foreground dispatch has to be turned off before the activity leaves the foreground;
            // it is turned back on in onResume.
            mNfcAdapter.disableForegroundDispatch(this);
        }

    }

    @Override
    public boolean isMain() {
        return false;
    }

}
