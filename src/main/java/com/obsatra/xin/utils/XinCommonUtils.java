/*
 * Looks up colors, drawables, dimensions and strings by resource name at runtime and applies them
 * to views, usually falling back to a default when the name is empty or resolves to id 0. It also
 * measures text and view sizes, and styles seek bars, switches and title bars. Other helpers add
 * debounced press feedback to clicks, read the network operator name and inject simulated key
 * events. Every method is static; the only shared state is the key-event Handler, created lazily
 * on a background thread under a class lock.
 */
package com.obsatra.xin.utils;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextPaint;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.obsatra.xin.R;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.galdetia.pocstar.common.utils.NumberUtils;

import java.util.Set;

public class XinCommonUtils {


    /**
     * A resolved color resource wins; otherwise defColor is applied unless it is -1, which means
     * leave the background alone. Lookup exceptions are swallowed, so a failing name falls through
     * to defColor.
     */
    public static void setViewBackColorByName(View view, String colorName, int defColor) {
        if (view != null) {
            if (ObjectUtils.isNotEmpty(colorName)) {
                try {
                    int color = ResourceUtils.getColorIdByName(colorName);
                    if (color != 0) {
                        view.setBackgroundResource(color);
                        return;
                    }
                } catch (Exception ignored) {
                }
            }
            if (defColor != -1) {
                try {
                    view.setBackgroundColor(defColor);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Mipmap resources are tried before drawables; if neither name resolves, the background is
     * left unchanged.
     */
    public static void setViewBackDrawableByName(View view, String drawName) {
        if (view != null) {
            if (ObjectUtils.isNotEmpty(drawName)) {
                try {
                    int drawable = ResourceUtils.getMipmapIdByName(drawName);
                    if (drawable == 0) {
                        drawable = ResourceUtils.getDrawableIdByName(drawName);
                    }
                    if (drawable != 0) {
                        view.setBackgroundResource(drawable);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void setTextColorByName(TextView textView, String colorName) {
        // When the name does not resolve, the text color falls back to the fixed blue #4695ED.
        setTextColorByName(textView, colorName, false, Color.parseColor("#4695ED"));
    }

    public static void setTextColorByName(TextView textView, String colorName, int defColor) {
        setTextColorByName(textView, colorName, false, defColor);
    }

    /**
     * When needHint is true, the hint color is set to the same value as the text color, on both
     * the resource path and the fallback path. The early return keeps defColor from overwriting a
     * resolved color.
     */
    public static void setTextColorByName(TextView textView, String colorName, boolean needHint, int defColor) {
        if (textView != null) {
            if (ObjectUtils.isNotEmpty(colorName)) {
                try {
                    int color = ResourceUtils.getColorIdByName(colorName);
                    if (color != 0) {
                        textView.setTextColor(ColorUtils.getColor(color));
                        if (needHint) {
                            textView.setHintTextColor(ColorUtils.getColor(color));
                        }
                        return;
                    }
                } catch (Exception ignored) {
                }
            }
            try {
                textView.setTextColor(defColor);
                if (needHint) {
                    textView.setHintTextColor(defColor);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The dimen is read as whole pixels and applied with COMPLEX_UNIT_PX so it is not scaled
     * again. A defSize of 0 or less leaves the current size as it is.
     */
    public static void setTextSizeByName(TextView textView, String sizeName, int defSize) {
        if (textView != null) {
            if (ObjectUtils.isNotEmpty(sizeName)) {
                int size = ResourceUtils.getDimenIdByName(sizeName);
                if (size != 0) {
                    try {
                        float textSize = BaseApplication.context().getResources().getDimensionPixelSize(size);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        return;
                    } catch (Exception ignored) {
                    }
                }
            }
            if (defSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defSize);
            }
        }
    }

    public static void setImgIconByName(ImageView imageView, String iconName) {
        setImgIconByName(imageView, iconName, null);
    }

    /**
     * Mipmap resources are tried before drawables. If colorName resolves, the icon is tinted
     * through ShapeUtils.tintDrawable; otherwise the plain resource is set. An unresolved icon
     * name changes nothing.
     */
    public static void setImgIconByName(ImageView imageView, String iconName, String colorName) {
        if (imageView != null) {
            if (ObjectUtils.isNotEmpty(iconName)) {
                int icon = ResourceUtils.getMipmapIdByName(iconName);
                if (icon == 0) {
                    icon = ResourceUtils.getDrawableIdByName(iconName);
                }
                if (icon != 0) {
                    int color = 0;
                    if (ObjectUtils.isNotEmpty(colorName)) {
                        color = ResourceUtils.getColorIdByName(colorName);
                    }
                    if (color == 0) {
                        try {
                            imageView.setImageResource(icon);
                        } catch (Exception ignored) {
                        }
                    } else {
                        imageView.setImageDrawable(ShapeUtils.tintDrawable(icon, ColorUtils.getColor(color)));
                    }
                }
            }
        }
    }

    /**
     * Uses one of two styles. If the color "xin_dis_set_seek" exists, the progress track and thumb
     * are built in code from named colors. Otherwise the drawables "xin_dis_seek_progress" and
     * "xin_dis_seek_thumb" are used, each only if it exists.
     */
    public static void setSeekBarDrawable(SeekBar seekBar) {

        int color = ResourceUtils.getColorIdByName("xin_dis_set_seek");
        if (color != 0) {
            GradientDrawable progress = ShapeUtils.getRoundRectDrawable(R.dimen.d1, ColorUtils.getColor(color));

            GradientDrawable gray = ShapeUtils.getRoundRectDrawable(R.dimen.d1, Color.parseColor("#BFBFBF"));

            // The track background is gray #BFBFBF unless the color "xin_dis_set_seek_back"
            // exists.
            GradientDrawable colorBack = gray;
            int colorBackId = ResourceUtils.getColorIdByName("xin_dis_set_seek_back");
            if (colorBackId != 0) {
                colorBack = ShapeUtils.getRoundRectDrawable(R.dimen.d1, ColorUtils.getColor(colorBackId));
            }

            // Three layers: the track, then secondary progress, then progress on top. The ids set
            // below let SeekBar find each layer, and each ClipDrawable shows a left-anchored share
            // of the bar in line with its level. Both clip layers wrap the same GradientDrawable.
            Drawable[] layer = new Drawable[3];

            layer[0] = colorBack;
            layer[1] = new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL);
            layer[2] = new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL);

            LayerDrawable layerDrawable = new LayerDrawable(layer);
            layerDrawable.setId(0, android.R.id.background);
            layerDrawable.setId(1, android.R.id.secondaryProgress);
            layerDrawable.setId(2, android.R.id.progress);
            seekBar.setProgressDrawable(layerDrawable);

            // The thumb is an oval, d15 by d15, with a d1_5 stroke in the progress color. It is
            // filled with "xin_dis_set_seek_stroke" when that color exists, or white otherwise.
            GradientDrawable seekThumb = new GradientDrawable();
            seekThumb.setShape(GradientDrawable.OVAL);
            seekThumb.setStroke(XinCommonUtils.getDimen(R.dimen.d1_5), ColorUtils.getColor(color));
            int colorStroke = ResourceUtils.getColorIdByName("xin_dis_set_seek_stroke");
            if (colorStroke != 0) {
                seekThumb.setColor(ColorUtils.getColor(colorStroke));
            } else {
                seekThumb.setColor(Color.WHITE);
            }
            seekThumb.setSize(XinCommonUtils.getDimen(R.dimen.d15), XinCommonUtils.getDimen(R.dimen.d15));
            seekBar.setThumb(seekThumb);
        } else {
            int progressId = ResourceUtils.getDrawableIdByName("xin_dis_seek_progress");
            if (progressId != 0) {
                Drawable progress = ResourceUtils.getDrawable(progressId);
                seekBar.setProgressDrawable(progress);
            }
            int thumbId = ResourceUtils.getDrawableIdByName("xin_dis_seek_thumb");
            if (thumbId != 0) {
                Drawable thumb = ResourceUtils.getDrawable(thumbId);
                seekBar.setThumb(thumb);
            }
        }
    }

    public static void setSwitchDrawable(Switch simpleSwitch) {

        Drawable thumb = getDrawable("switch_custom");
        // The track drawable name depends on ClientAssetsUtils.isXinDisCustom(); getDrawable
        // returns null for a name that fails to resolve.
        Drawable track = getDrawable(ClientAssetsUtils.getInstance().isXinDisCustom() ? "switch_track_fitter" : "switch_track");

        int closeColor = ResourceUtils.getColorIdByName("xin_dis_switch_close_back");
        int closeIconColor = ResourceUtils.getColorIdByName("xin_dis_switch_close_icon");
        int openColor = ResourceUtils.getColorIdByName("xin_dis_switch_open_back");
        int openIconColor = ResourceUtils.getColorIdByName("xin_dis_switch_open_icon");

        simpleSwitch.setThumbDrawable(thumb);
        simpleSwitch.setTrackDrawable(track);
    }

    /**
     * An unresolved or empty name leaves the current text untouched.
     */
    public static void setTextByName(TextView textView, String stringName) {
        if (textView != null) {
            if (ObjectUtils.isNotEmpty(stringName)) {
                try {
                    int stringRes = ResourceUtils.getStringIdByName(stringName);
                    if (stringRes != 0) {
                        textView.setText(stringRes);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Returns "" for an empty name, an unresolved name or a failed lookup.
     */
    public static String getStringByName(String stringName) {
        if (ObjectUtils.isNotEmpty(stringName)) {
            try {
                int stringRes = ResourceUtils.getStringIdByName(stringName);
                if (stringRes != 0) {
                    return StringUtils.getString(stringRes);
                }
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /**
     * Unlike the other lookups, an unresolved name is returned as a one-item array holding the
     * name itself, e.g. "foo" with no array resource gives {"foo"}. An empty or null name gives
     * {""}.
     */
    public static String[] getStringArrayByName(String arrayName) {
        if (ObjectUtils.isNotEmpty(arrayName)) {
            try {
                int stringRes = Utils.getApp().getResources().getIdentifier(arrayName, "array",Utils.getApp().getPackageName());
                if (stringRes != 0) {
                    return StringUtils.getStringArray(stringRes);
                }
            } catch (Exception ignored) {
            }
            return new String[]{arrayName};
        }
        return new String[]{""};
    }

    public static int getColorByName(String colorName) {
        return getColorByName(colorName, Color.parseColor("#4695ED"));
    }

    /**
     * Any exception from the lookup or color read returns defColor, as does an empty name.
     */
    public static int getColorByName(String colorName, int defColor) {
        if (ObjectUtils.isNotEmpty(colorName)) {
            try {
                return ColorUtils.getColor(ResourceUtils.getColorIdByName(colorName));
            } catch (Exception e) {
                return defColor;
            }
        }
        return defColor;
    }

    //主字色
    public static int getMainColor() {
        return getColorByName("xin_dis_main_text_select", Color.parseColor("#2776C3"));
    }
    //主色
    public static int getMainBackColor() {
        return getColorByName("xin_dis_back_main_frame", Color.parseColor("#E6E6E6"));
    }

    /**
     * Drawables are tried before mipmaps, the reverse of setImgIconByName. The result is tinted
     * only when colorName resolves; any exception returns null.
     */
    public static Drawable getDrawableTint(String drawableName, String colorName) {
        try {
            int res = ResourceUtils.getDrawableIdByName(drawableName);
            if (res == 0) {
                res = ResourceUtils.getMipmapIdByName(drawableName);
            }
            if (ObjectUtils.isEmpty(colorName) || ResourceUtils.getColorIdByName(colorName) == 0) {
                return ResourceUtils.getDrawable(res);
            }
            return ShapeUtils.tintDrawable(res, ColorUtils.getColor(ResourceUtils.getColorIdByName(colorName)));
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Drawables are tried before mipmaps; any exception during lookup or load returns null.
     */
    public static Drawable getDrawable(String drawableName) {
        try {
            int res = ResourceUtils.getDrawableIdByName(drawableName);
            if (res == 0) {
                res = ResourceUtils.getMipmapIdByName(drawableName);
            }
            return ResourceUtils.getDrawable(res);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Tries three sources in order: the network operator name, then the SIM operator name, then
     * the SIM operator derived from the MNC. It uses "" when all are empty, so the string calls
     * below never see null.
     */
    public static String getOperatorName() {
        String operatorName = NetworkUtils.getNetworkOperatorName();
        if (ObjectUtils.isEmpty(operatorName)) {
            operatorName = PhoneUtils.getSimOperatorName();
            if (ObjectUtils.isEmpty(operatorName)) {
                operatorName = PhoneUtils.getSimOperatorByMnc();
            }
        }

        if (ObjectUtils.isEmpty(operatorName)) {
            operatorName = "";
        }
        LogManger.info("LOG_TAG_COMM", "OperatorName=" + operatorName);
        // With a Chinese launch language, spaces are removed first so identifiers are matched
        // case-insensitively in joined form, e.g. "X Y" is compared as "XY". Only a few known
        // identifiers are replaced with Chinese names; others pass through.
        if (NumberUtils.isLaunchChinese()) {
            operatorName = operatorName.replaceAll(" ", "");
            //中国移动
            if (operatorName.equalsIgnoreCase("chinamobile") || operatorName.equalsIgnoreCase("cmcc")) {
                operatorName = "中国移动";
            } else if (operatorName.equalsIgnoreCase("chinaunicom") || operatorName.equalsIgnoreCase("cucc")) {
                //中国联通
                operatorName = "中国联通";
            } else if (operatorName.equalsIgnoreCase("CHN-CT")) {
                //中国电信
                operatorName = "中国电信";
            }
        }
        // Only one leading comma is removed.
        if (operatorName.startsWith(",")) {
            operatorName = operatorName.substring(1);
        }
        LogManger.info("LOG_TAG_COMM", "OperatorName=" + operatorName);
        return operatorName;
    }


    //单击
    public static void addSingleDarkClick(View view, View.OnClickListener listener) {
        if (view != null) {
            Drawable drawable = view.getBackground();
            if (drawable instanceof ColorDrawable) {
                view.setBackground(ShapeUtils.getRoundRectDrawable(0, ((ColorDrawable) drawable).getColor()));
            }
            view.setTag(-5, "");
            ClickUtils.applyPressedBgDark(view, 0.8f);
            if (listener != null) {
                ClickUtils.applySingleDebouncing(view, 300L, listener);
            }
        }
    }

    /**
     * Fades to 0.6 alpha while pressed, with 300 ms debouncing; unlike addSingleDarkClick, there
     * is no null check on view or listener.
     */
    public static void addSingleAlphaClick(View view, View.OnClickListener listener) {
        ClickUtils.applyPressedViewAlpha(view, 0.6f);
        ClickUtils.applySingleDebouncing(view, 300L, listener);
    }

    public static void addSingleScaleClick(View view, View.OnClickListener listener) {
        ClickUtils.applyPressedViewScale(view, -0.1f);
        ClickUtils.applySingleDebouncing(view, 300L, listener);
    }

    /**
     * One fifth of the usable app height, e.g. (1280 - 40) / 5 = 248 px; integer division drops
     * any remainder.
     */
    public static int getSingleHeight() {
        return (ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight()) / 5;
    }

    /**
     * Exact, case-sensitive match on the raw model string, spaces included.
     */
    public static boolean isJiuFenF3() {
        return ObjectUtils.equals(Build.MODEL, "NT-F3");
    }

    public static void doubleClickReturn() {
        doubleClickReturn("");
    }

    /**
     * Passes a 2000 ms period to ClickUtils.back2HomeFriendly. The listener shows a short toast
     * only for non-empty text and cancels any toast on dismiss.
     */
    public static void doubleClickReturn(CharSequence text) {
        ClickUtils.back2HomeFriendly(text, 2000, new ClickUtils.Back2HomeFriendlyListener() {
            @Override
            public void show(CharSequence content, long period) {
                if (ObjectUtils.isNotEmpty(content)) {
                    ToastUtils.showShort(content);
                }
            }

            @Override
            public void dismiss() {
                ToastUtils.cancel();
            }
        });
    }

    /**
     * The action goes in under the key "Action" before the extras, so an extra with that same key
     * replaces it. A null intent gives an empty map.
     */
    public static ArrayMap<String, Object> getIntentExtraInfo(Intent intent) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        if (intent != null) {
            arrayMap.put("Action", intent.getAction());
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Set<String> keys = bundle.keySet();
                if (ObjectUtils.isNotEmpty(keys)) {
                    for (String key : keys) {
                        Object obj = bundle.get(key);
                        arrayMap.put(key, obj);
                    }
                }
            }
        }
        return arrayMap;
    }

    /**
     * Measures with a throwaway TextView that only has its pixel size set, so only its default
     * padding counts and no margins apply.
     */
    public static int getTextViewHeight(int textIdSize) {
        TextView textView = new TextView(BaseApplication.context().getApplicationContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(textIdSize));
        return getTextViewHeight(textView);
    }

    /**
     * Height is the font line height plus vertical padding, plus top and bottom margins when the
     * layout params are MarginLayoutParams. Missing params give a null cast, so no margins are
     * added.
     */
    public static int getTextViewHeight(TextView textView) {
        if (textView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            try {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            } catch (Exception ignored) {
            }
            int h = getTextViewHeight(textView.getTextSize(), textView.getIncludeFontPadding());
            int padTop = textView.getPaddingTop();
            int padBottom = textView.getPaddingBottom();
            h += padTop + padBottom;
            int topMargin = 0;
            int bottomMargin = 0;
            if (marginLayoutParams != null) {
                topMargin = marginLayoutParams.topMargin;
                bottomMargin = marginLayoutParams.bottomMargin;
            }
            return h + topMargin + bottomMargin;
        }
        return 0;
    }

    /**
     * Uses descent minus ascent, or bottom minus top when font padding is included. Adding 1
     * before truncating ensures whole pixels, e.g. 27.3 becomes 28.
     */
    public static int getTextViewHeight(float textSize, boolean includePad) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float h = fm.descent - fm.ascent;
        if (includePad) {
            h = fm.bottom - fm.top;
        }
        return (int) (h + 1);
    }

    /**
     * A fixed height is the layout height plus vertical padding. WRAP_CONTENT and MATCH_PARENT use
     * the measured getHeight() instead, which already includes padding and is 0 before layout.
     * Margins are added when present, and null params return 0.
     */
    public static int getViewHeight(View view) {
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                try {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                } catch (Exception ignored) {
                }
                int h = params.height + view.getPaddingBottom() + view.getPaddingTop();
                if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT || params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    h = view.getHeight();
                }
                int topMargin = 0;
                int bottomMargin = 0;
                if (marginLayoutParams != null) {
                    topMargin = marginLayoutParams.topMargin;
                    bottomMargin = marginLayoutParams.bottomMargin;
                }
                return h + topMargin + bottomMargin;
            }
        }
        return 0;
    }

    /**
     * The text size comes from getTextSize, so the width is measured in pixels at the dimen's
     * pixel size.
     */
    public static float getTextViewWidth(int textIdSize, String text) {
        TextView textView = new TextView(BaseApplication.context());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(textIdSize));
        textView.setText(text);
        return getTextViewWidth(textView);
    }

    public static float getTextViewWidth(TextView textView) {
        if (textView != null) {
            CharSequence text = textView.getText();
            if (text != null) {
                TextPaint paint = textView.getPaint();
                if (paint != null) {
                    return paint.measureText(text.toString());
                }
            }
        }
        return 0;
    }

    /**
     * COMPLEX_UNIT_PX makes applyDimension return its input unchanged, so this equals
     * getDimen(textIdSize) as a float.
     */
    public static float getTextSize(int textIdSize) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getDimen(textIdSize), BaseApplication.context().getApplicationContext().getResources().getDisplayMetrics());
    }

    public static int getDimen(int id) {
        return getDimen(id, false);
    }

    /**
     * Ids of 0 or less, and failed lookups, return 0, or the id itself when def is true. For
     * example, getDimen(12, true) with no such resource returns 12.
     */
    public static int getDimen(int id, boolean def) {
        if (id > 0) {
            try {
                return BaseApplication.context().getApplicationContext().getResources().getDimensionPixelSize(id);
            } catch (Exception ignored) {
            }
        }
        return def ? id : 0;
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    /**
     * The gradient runs from the start color to the end color, with #1A409A and #2776C3 as
     * defaults. The direction is cast from the ClientAssetsUtils value and used as an index into
     * the Orientation values.
     */
    public static void setTittleBack(View view) {
        if (view != null) {
            GradientDrawable drawable = ShapeUtils.getRoundRectDrawable(0, "xin_dis_tittle_back_start");
            int[] colors = {getColorByName("xin_dis_tittle_back_start", Color.parseColor("#1A409A")),
                    getColorByName("xin_dis_tittle_back_end", Color.parseColor("#2776C3"))};
            GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
            int direction = (int) ClientAssetsUtils.getInstance().getDisTitleDirection();
            //方向越界时使用 LEFT_RIGHT
            view.setBackground(ShapeUtils.setGradientColor(drawable,
                    orientations[direction < 0 || direction >= orientations.length ? 6 : direction], colors));
        }
    }


    public static void sendSimulationKey(int keyCode) {
        sendSimulationKey(keyCode, 3);
    }

    /**
     * Action 1 sends only a down event and 2 only an up event; 3, the default, sends down then up.
     * Any other value sends nothing.
     */
    public static void sendSimulationKey(int keyCode, int action) {
        if (action == 1) {
            sendSimulationKey(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        } else if (action == 2) {
            sendSimulationKey(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        } else if (action == 3) {
            sendSimulationKey(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            sendSimulationKey(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
    }

    /**
     * Copies the event with a new key code and the virtual-keyboard device id, keeping its times,
     * flags, source and repeat count.
     */
    private static void sendSimulationKey(KeyEvent event, int keyCode) {
        if (event == null) {
            return;
        }
        KeyEvent temp = new KeyEvent(event.getDownTime(), event.getEventTime(),
                event.getAction(), keyCode, event.getRepeatCount(),
                event.getMetaState(), KeyCharacterMap.VIRTUAL_KEYBOARD,
                event.getScanCode(), event.getFlags(), event.getSource());
        sendSimulationKey(temp);
    }

    /**
     * Created once and reused. Its HandlerThread is never quit, so all simulated keys run in order
     * on one background thread.
     */
    private static Handler sSimulationKeyHandler;

    /**
     * Instrumentation.sendKeySync may not be called from the main thread, so each event is posted
     * with a 50 ms delay to the background handler. Events are sent only while the app is in the
     * foreground; failures are silently ignored. synchronized keeps two callers from each creating
     * a handler.
     */
    private static synchronized void sendSimulationKey(final KeyEvent event) {
        if (event == null) {
            return;
        }
        if (sSimulationKeyHandler == null) {
            HandlerThread ht = new HandlerThread("SyncKey");
            ht.start();
            //线程间通信
            sSimulationKeyHandler = new Handler(ht.getLooper());
        }
        sSimulationKeyHandler.postDelayed(() -> {
            try {
                if (AppUtils.isAppForeground()) {
                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.sendKeySync(event);
                }
            } catch (Exception ignored) {

            }
        }, 50);
    }

}
