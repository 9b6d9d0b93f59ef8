/*
 * Saves a new font scale and recreates the open activities so they lay out again with it, first
 * setting the application's recreate flag. The activities it walks come from the list kept by the
 * parent application's lifecycle callback. On a folding screen the recreate flag always reads
 * true, whatever was last set.
 */
package com.galdetia.pocstar.common.base;

import android.app.Activity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;

public class FontPocBaseApplication extends PocBaseApplication {

    private boolean isRecreateActivity = false;

    @Override
    public boolean isRecreateActivity() {
        // The folding-screen config overrides the stored flag, so calling
        // setRecreateActivity(false) has no visible effect there.
        if (ConfigWrapper.instance().isFoldingScreen()) {
            return true;
        }
        return isRecreateActivity;
    }

    @Override
    public void setRecreateActivity(boolean isRecreateActivity) {
        this.isRecreateActivity = isRecreateActivity;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void setAppFontSize(FontPocBaseApplication application, float size) {
        SPStaticUtils.put("FONT_SCALE", size);
        // The list stays null until the first activity is created, and only large-screen configs
        // add to it. On other configs no activity is recreated, but the scale is still saved.
        if (application.activities != null) {
            application.setRecreateActivity(true);
            for (Activity activity : application.activities) {
                // The check compares the full class-name string, so the font settings screen stays
                // open while every other tracked activity is recreated.
                if (StringUtils.equals("com.galdetia.pocstar.large.ui.activity.FontActivity", activity.getLocalClassName())) {
                    //字体大小设置界面跳过重建
                    LogManger.print("LOG_TAG_COMM", "FontPocBaseApplication not recreate FontActivity=" + activity);
                    continue;
                }
                LogManger.print("LOG_TAG_COMM", "FontPocBaseApplication  recreate activity=" + activity);
                activity.recreate();
            }
        }
    }
}
