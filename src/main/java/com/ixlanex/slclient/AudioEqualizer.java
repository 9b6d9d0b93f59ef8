/*
 * Sets up a platform Equalizer and LoudnessEnhancer on audio session 0 and drives them from values
 * Engine returns for dsp keys. initFromConfig reads the on/off switch and five band levels into
 * mEqLevelArray, and when the switch is on, setupEqualizer applies them. setEnable toggles both
 * effects later, and release frees them. Because the constructor only logs creation failures,
 * methods that touch the effects check for null first.
 */
package com.ixlanex.slclient;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.util.Log;

/**
 * 均衡器处理类
 */
public class AudioEqualizer {
    private static final String TAG = "slclient";
    private Equalizer mEqualizer;
    private LoudnessEnhancer mLoudnessEnhancer;

    /**
     *  5个频率的均衡值
     *  Int8类型 频率从小到大波段带值范围： [-15 , 15]
     */
    private  long[] mEqLevelArray =  {-15,-15,3,12,8};

    private boolean mIsEnable = false;



    protected AudioEqualizer(Context ctx) {
        try
        {
            //Equalizer类：用来操作均衡效果的类
            mEqualizer = new Equalizer(Integer.MAX_VALUE, 0);
            // If the Equalizer throws, this line is skipped and the enhancer stays null too.
            mLoudnessEnhancer = new LoudnessEnhancer(0);
        }
        catch (Exception e)
        {
            Log.e(TAG, "创建均衡器失败" + e.getMessage());
        }
    }

    private void setupEqualizer(){
        if (null == mEqualizer){
            Log.e(TAG, "启用均衡器失败");
            return;
        }

        if(null !=  mLoudnessEnhancer){
            mLoudnessEnhancer.setEnabled(true);
            mLoudnessEnhancer.setTargetGain(1000);
        }


        //启用均衡控制效果
        mEqualizer.setEnabled(mIsEnable);

        //设置各频率均衡值
        short i = 0;
        // Applies at most as many levels as the device has bands and the array holds.
        short bandsCount = mEqualizer.getNumberOfBands();
        for(; i < bandsCount; i++,i=i++){
            if (i >= mEqLevelArray.length ){
                break;
            }
            setBandLevel(i,(short)mEqLevelArray[i]);
        }
    }

    /**
     * 从配置中获取均衡参数
     */
    public void initFromConfig() {
        // The switch is read first. Band levels are read either way, but applied only when the
        // switch is on.
        mIsEnable = getEqConfigSwitch();
        for (int i=0; i< mEqLevelArray.length;i++){
            getEqBandLevel(i);
        }
        if(mIsEnable){
            setupEqualizer();
        }
    }

    /**
     * 设置各频率均衡值
     *
     * @param band  结合setupEqualizer方法使用，0~4band均衡频率的范围
     * @param level band频率分别对应的均衡值范围[-15 , 15]
     */
    public void setBandLevel(short band, short level) {
        if (mEqualizer == null){
            Log.e(TAG, "设置均衡器参数失败");
            return;
        }
        // Out-of-range levels and bands above 4 are ignored without a log.
        if(level > 15 || level < -15){
            return;
        }

        switch (band) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                return;
        }
        mEqLevelArray[band]=level;

        //level[[-15,15]] + b[15] = [0, 30范围的值]
        //[0,30] * 100 = [0, 3000]
        short realLevel = (short) (mEqualizer.getBandLevelRange()[0] + (level + 15) * 100);
        mEqualizer.setBandLevel(band , realLevel);
    }

    /**
     * 启用均衡控制效果
     * @param enable  true 启用， false 关闭
     */
    public void setEnable(boolean enable){
        if (null == mEqualizer){
            Log.e(TAG, "启用均衡器失败！！");
            return ;
        }
        mIsEnable = enable;
        if(mIsEnable){
            setupEqualizer();
        }
        else {
            //关闭均衡控制效果
            mEqualizer.setEnabled(false);
        }

        // The enhancer follows the same switch, though its gain is only set in setupEqualizer.
        if(null !=  mLoudnessEnhancer){
            mLoudnessEnhancer.setEnabled(enable);
        }
    }

    public void release(){
        if(null != mEqualizer){
            mEqualizer.release();
        }

        if(null != mLoudnessEnhancer){
            mLoudnessEnhancer.release();
        }
    }

    /** 从部署中获取参数*/

    private long getEqBandLevel(int band) {
        // An out-of-range band returns 0 without touching the array. Only a reply with id 19
        // replaces the stored level; otherwise the default stays.
        if (band >= mEqLevelArray.length || band < 0){
            return 0L;
        }

        SlCommand command = new SlCommand(18);
        command.setSection("dsp");
        command.setKey( "play_eq_level_band"+band);
        command.setBackground(1);
        SlCommand slCommand = Engine.getInstance().doCommand(command);
        if (slCommand != null && slCommand.id() == 19) {
            mEqLevelArray[band] = slCommand.valueint8();
        }
        return mEqLevelArray[band];
    }

    private boolean getEqConfigSwitch() {
        SlCommand command = new SlCommand(18);
        command.setSection("dsp");
        command.setKey( "play_eq_enabled");
        command.setBackground(1);
        SlCommand slCommand = Engine.getInstance().doCommand(command);
        // No reply, or a reply with any other id, counts as disabled; otherwise a nonzero int
        // value enables.
        if (slCommand == null || slCommand.id() != 19) {
            return false;
        }else {
            return slCommand.valueint() != 0;
        }
    }
}
