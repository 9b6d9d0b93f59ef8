/*
 * Lets the user browse saved audio records one at a time by a 1-based index. For each record it
 * shows the title with the position, the time, the sender and the duration, and it can play that
 * record. Three input paths reach the same showNext, showLast and playRecord methods: on-screen
 * buttons, hardware keys recognised by ClientAssetsUtils, and broadcasts with the three RECORD_
 * actions. The presenter supplies the record for an index and the total count. Every resetInfo
 * also calls queryRecord, and onGetData runs resetInfo again when the presenter reports data.
 * Playback starts in startPlay only for the record still on screen and is stopped in onDestroy.
 */
package com.obsatra.ptt.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityAudioRecordBinding;
import com.obsatra.ptt.ui.contract.XinAudioRecordContract;
import com.obsatra.ptt.ui.presenter.XinAudioRecordPresenter;
import com.obsatra.xin.manager.MediaPlayManager;
import com.obsatra.xin.network.bean.SoundRecordData;
import com.obsatra.xin.utils.XinCommonUtils;
import com.galdetia.pocstar.common.helper.BroadcastHelper;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;

/**
 * 录音
 */
public class XinAudioRecordActivity extends XinSmallBaseActivity<XinAudioRecordPresenter, SmallXinActivityAudioRecordBinding>
        implements XinAudioRecordContract.View{

    /**
     * These are the broadcast actions recordReceiver listens for. Each one maps to the matching
     * button action.
     */
    protected static final String RECORD_PREV = "android.xin.AUDIO_RECORD.prev";
    protected static final String RECORD_NEXT = "android.xin.AUDIO_RECORD.next";
    protected static final String RECORD_PLAY = "android.xin.AUDIO_RECORD.play";
    /**
     * While curRecord is null, next, previous and play all do nothing.
     */
    private SoundRecordData curRecord = null;
    private int curIndex = 1;

    @Override
    public SmallXinActivityAudioRecordBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityAudioRecordBinding.inflate(inflater);
    }

    @Override
    public XinAudioRecordPresenter createPresenter() {
        return new XinAudioRecordPresenter(this);
    }

    @Override
    public void initView() {
        XinCommonUtils.setViewBackColorByName(viewBinding.audioBottomLine, "xin_small_theme_text",
                Color.rgb(255, 255, 255));
        XinCommonUtils.setTextColorByName(viewBinding.audioPlay, "xin_small_theme_text",
                Color.rgb(0, 0, 0));
        XinCommonUtils.setTextColorByName(viewBinding.audioCancel, "xin_small_theme_text",
                Color.rgb(0, 0, 0));
        XinCommonUtils.setTextByName(viewBinding.audioPlay, "xin_set_menu_record_play");
        resetTextSize(1f, new TextView[]{viewBinding.audioPlay, viewBinding.audioCancel});
        resetInfo();

        addSingleDarkClick(viewBinding.audioPlay);
        addSingleDarkClick(viewBinding.audioCancel);
        addSingleScaleClick(viewBinding.audioNext);
        addSingleScaleClick(viewBinding.audioLast);
        viewBinding.audioPlay.setFocusableInTouchMode(false);
        viewBinding.audioPlay.setFocusable(false);
        viewBinding.audioCancel.setFocusableInTouchMode(false);
        viewBinding.audioCancel.setFocusable(false);
        viewBinding.audioNext.setFocusable(false);
        viewBinding.audioLast.setFocusable(false);

        IntentFilter filter = new IntentFilter();
        filter.addAction(RECORD_PREV);
        filter.addAction(RECORD_NEXT);
        filter.addAction(RECORD_PLAY);
        // The receiver is registered here and unregistered in onDestroy before super.onDestroy
        // runs.
        BroadcastHelper.registerReceiver(this, recordReceiver, filter);

        viewBinding.audioLast.setVisibility(ClientAssetsUtils.getInstance().needAudioControl() ? View.VISIBLE : View.GONE);
        viewBinding.audioNext.setVisibility(ClientAssetsUtils.getInstance().needAudioControl() ? View.VISIBLE : View.GONE);

        // post waits until layout has run, so getHeight returns the measured height. Both icons
        // are sized from audioLast's height so they match. If the controls are GONE, that height
        // is 0 and both widths become 0.
        viewBinding.audioLast.post(() -> {
            resetIconSize(viewBinding.audioLast, viewBinding.audioLast.getHeight());
            resetIconSize(viewBinding.audioNext, viewBinding.audioLast.getHeight());
        });
    }

    protected void resetIconSize(View view, int height){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is the height times the configured factor, truncated. For example, height 60
        // with factor 1.5 gives width 90.
        layoutParams.width = (int)(height * ClientAssetsUtils.getInstance().getAudioControlSize());
        view.setLayoutParams(layoutParams);
        int pad = 0;
        // A lookup that throws, or that returns 0 for an unknown name, falls back to R.dimen.d15.
        try {
            pad = ResourceUtils.getDimenIdByName(ClientAssetsUtils.getInstance().getAudioControlPad());
        } catch (Exception ignore) {
        }
        if (pad == 0){
            pad = R.dimen.d15;
        }
        // pad holds a dimension resource ID, not pixels. getDimen converts it, and only the left
        // and right padding are set.
        view.setPadding(getDimen(pad), 0, getDimen(pad), 0);
    }

    protected void resetInfo(){
        // The record is reloaded only when none is held or the held record's show index no longer
        // matches curIndex. The query below still runs on every call.
        if (curRecord == null || curRecord.getShowIndex() != curIndex){
            curRecord = mPresenter.getCurRecord(curIndex);
            // With a count of at least 0 and a positive index the title gets a position suffix,
            // for example index 3 of 10 gives "(3/10)". Otherwise the plain title is shown.
            if (mPresenter.getMaxCount() >= 0 && curIndex > 0){
                viewBinding.audioTitle.setStatesText(String.format(
                        StringUtils.getString(getStringId("xin_set_menu_record"))
                                + "(%d/%d)", curIndex, mPresenter.getMaxCount()));
            }else{
                viewBinding.audioTitle.setStatesText(StringUtils.getString(getStringId("xin_set_menu_record")));
            }
            if (curRecord != null) {
                viewBinding.audioTime.setStatesText(TimeUtils.millis2String(curRecord.getCreateAt(),
                        StringUtils.getString(getStringId("xin_set_menu_record_time_format"))));
                viewBinding.audioSender.setStatesText(StringUtils.getString(getStringId("xin_set_menu_record_send"), curRecord.getUserName()));
                // Milliseconds become seconds as a float string, so 2500 ms shows as "2.5".
                viewBinding.audioDuration.setStatesText(StringUtils.getString(getStringId("xin_set_menu_record_duration"),
                        (curRecord.getMilliSecond() / 1000f) + ""));
            } else {
                // Placeholders keep the rows filled when there is no record at this index: a
                // single space for the time, an empty sender and a duration of "0".
                viewBinding.audioTime.setStatesText(" ");
                viewBinding.audioSender.setStatesText(StringUtils.getString(getStringId("xin_set_menu_record_send"), ""));
                viewBinding.audioDuration.setStatesText(StringUtils.getString(getStringId("xin_set_menu_record_duration"), "0"));
            }
        }
        mPresenter.queryRecord(curIndex);
    }

    private void showNext(){
        if (curRecord != null){
            // Moving past the count wraps to the first record, so index 10 of 10 moves to 1.
            curIndex++;
            if (curIndex > mPresenter.getMaxCount()){
                curIndex = 1;
            }
            resetInfo();
        }
    }

    private void showLast(){
        if (curRecord != null){
            // Moving below 1 wraps to the last record, so index 1 of 10 moves to 10.
            curIndex--;
            if (curIndex < 1){
                curIndex = mPresenter.getMaxCount();
            }
            resetInfo();
        }
    }

    private void playRecord(){
        if (curRecord != null){
            mPresenter.playRecord(curRecord);
        }
    }

    private int getStringId(String name){
        return ResourceUtils.getStringIdByName(name);
    }

    @Override
    public void onGetData() {
        resetInfo();
    }

    @Override
    protected void onViewClicked(View v) {
        super.onViewClicked(v);
        if (v.getId() == R.id.audioPlay){
            playRecord();
        }else if (v.getId() == R.id.audioNext){
            showNext();
        }else if (v.getId() == R.id.audioLast){
            showLast();
        }else if (v.getId() == R.id.audioCancel){
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys are checked in this order: next, previous, play. A matching key is consumed, and
        // any other key goes to the default handling.
        if (ClientAssetsUtils.getInstance().isAudioNext(keyCode)){
            showNext();
            return true;
        }
        if (ClientAssetsUtils.getInstance().isAudioLast(keyCode)){
            showLast();
            return true;
        }
        if (ClientAssetsUtils.getInstance().isAudioPlay(keyCode)){
            playRecord();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startPlay(String recordFileSavePath) {
        // A path that no longer matches the record on screen is ignored, so a result that arrives
        // after the user has moved on does not play.
        if (curRecord != null && ObjectUtils.equals(recordFileSavePath, curRecord.getRecordFileSavePath())){
            MediaPlayManager.getInstance().playSound(recordFileSavePath);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops broadcasts during teardown. Afterwards, playback of the record
        // on screen, if any, is stopped.
        BroadcastHelper.unregisterReceiver(this, recordReceiver);
        super.onDestroy();
        if (curRecord != null){
            MediaPlayManager.getInstance().stopSound(curRecord.getRecordFileSavePath());
        }
    }

    protected final BroadcastReceiver recordReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored, and actions other than the three constants
            // fall through the switch unhandled.
            if (intent != null && intent.getAction() != null){
                Log.d(TAG, "onReceive: action = " + intent.getAction());
                switch (intent.getAction()) {
                    case RECORD_NEXT:
                        showNext();
                        break;
                    case RECORD_PREV:
                        showLast();
                        break;
                    case RECORD_PLAY:
                        playRecord();
                        break;
                }
            }
        }

    };
}
