/*
 * A LinearLayout showing a status line made of a text, an optional icon and a divider, configured
 * from XML attributes in the constructor and later through public setters. Colors, sizes and icons
 * are applied by name through XinCommonUtils, with fixed fallbacks. When binding is allowed,
 * realBind pushes the current text color and view type into the shared XinStatusHelper singleton
 * and hands it the text and icon views. The hasBind flag gates later re-pushes: setStatusType and
 * setStatesTextColor rebind only while it is set, detaching clears it, and a window becoming
 * visible rebinds only if it is still set.
 */
package com.obsatra.xin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.core.view.GravityCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obsatra.xin.R;
import com.obsatra.xin.databinding.SmallXinViewStatusBinding;
import com.obsatra.xin.helper.XinStatusHelper;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.galdetia.pocstar.common.utils.SmallToastUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SmallXinStatusView extends LinearLayout {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {RIGHT, CENTER, LEFT})
    private @interface StatesGravity {
    }

    /**
     * Gravity codes read from the statusGravity attribute; setStatusGravity treats any value other
     * than LEFT or RIGHT as CENTER.
     */
    public static final int RIGHT = 0;
    public static final int CENTER = 1;
    public static final int LEFT = 2;
    private final SmallXinViewStatusBinding viewBinding;

    /**
     * Read from XML; when false, neither bindToHelper nor reBindHelper ever contacts the helper.
     */
    private final boolean needBind;
    private boolean hasBind = false;

    private String textColor = "";
    /**
     * Type 0 hides the icon and binds only the text; any other value shows the icon and binds
     * both.
     */
    private int viewType = 2;

    public SmallXinStatusView(Context context) {
        this(context, null);
    }

    public SmallXinStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallXinStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewBinding = SmallXinViewStatusBinding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.statusText.setAutoFocused(true);

        // Sizes the icon once, after the first layout pass, when the container height is known;
        // the listener removes itself first so the resizing does not repeat on later layouts.
        viewBinding.statusMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewBinding.statusMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int textHeight = SmallToastUtil.getTextViewHeight(viewBinding.statusText.getTextSize(), "摁");
                int d5 = XinCommonUtils.getDimen(R.dimen.d5);
                LayoutParams layoutParams = (LayoutParams) viewBinding.statusIcon.getLayoutParams();
                // The icon is square, with a side equal to the smaller of text height plus two d5
                // margins and container height minus one d5. For example, text 20, d5 5 and height
                // 28 give min(30, 23) = 23.
                layoutParams.width = Math.min(textHeight + d5 * 2, viewBinding.statusMain.getHeight() - d5);
                layoutParams.height = Math.min(textHeight + d5 * 2, viewBinding.statusMain.getHeight() - d5);
                layoutParams.setMargins(d5, 0, d5, 0);
                viewBinding.statusIcon.setLayoutParams(layoutParams);
            }
        });

        // The setters below run before needBind is assigned, so their reBindHelper calls see
        // needBind and hasBind both false and bind nothing.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmallXinStatusView);
        setDividerColor(typedArray.getString(R.styleable.SmallXinStatusView_lineColor));
        setShowLine(typedArray.getBoolean(R.styleable.SmallXinStatusView_lineStatus, true));
        setIconByName(typedArray.getString(R.styleable.SmallXinStatusView_statusIcon));
        setStatesTextSize(typedArray.getString(R.styleable.SmallXinStatusView_statusSize));
        setStatesTextColor(typedArray.getString(R.styleable.SmallXinStatusView_statusColor));
        // The defaults are type 2, which shows the icon, and gravity 1, which centers the text.
        setStatusType(typedArray.getInt(R.styleable.SmallXinStatusView_statusType, 2));
        setStatusGravity(typedArray.getInt(R.styleable.SmallXinStatusView_statusGravity, 1));
        needBind = typedArray.getBoolean(R.styleable.SmallXinStatusView_needBind, true);
        if (needBind) {
            // The first binding happens here unless autoBind is false, in which case a caller must
            // invoke bindToHelper.
            if (typedArray.getBoolean(R.styleable.SmallXinStatusView_autoBind, true)) {
                bindToHelper();
            }
        }

        // defaultText holds a string resource name, resolved to an id and then to text; empty
        // values leave the text unchanged.
        CharSequence text = typedArray.getText(R.styleable.SmallXinStatusView_defaultText);
        if (ObjectUtils.isNotEmpty(text)) {
            setStatesText(ResourceUtils.getStringIdByName(text.toString()));
        }
        typedArray.recycle();

    }

    public void setDividerColor(String colorName) {
        if (viewBinding != null) {
            // Falls back to white when the name does not resolve to a color.
            XinCommonUtils.setViewBackColorByName(viewBinding.statusLine, colorName, Color.rgb(0xff, 0xff, 0xff));
        }
    }

    public void setShowLine(boolean showLine) {
        if (viewBinding != null) {
            viewBinding.statusLine.setVisibility(showLine ? VISIBLE : GONE);
        }
    }

    public void setIconByName(String iconName) {
        if (viewBinding != null) {
            XinCommonUtils.setImgIconByName(viewBinding.statusIcon, iconName);
        }
    }

    /**
     * The type is stored even when there is no binding, so a later realBind still uses it.
     */
    public void setStatusType(int type) {
        viewType = type;
        if (viewBinding != null) {
            if (type == 0) {
                viewBinding.statusIcon.setVisibility(GONE);
            } else {
                viewBinding.statusIcon.setVisibility(VISIBLE);
            }
        }
        reBindHelper();
    }

    public void setStatusGravity(@StatesGravity int gravity) {
        if (viewBinding != null) {
            switch (gravity) {
                case LEFT:
                    viewBinding.statusText.setGravity(GravityCompat.START | Gravity.CENTER_VERTICAL);
                    break;
                case RIGHT:
                    viewBinding.statusText.setGravity(GravityCompat.END | Gravity.CENTER_VERTICAL);
                    break;
                case CENTER:
                default:
                    viewBinding.statusText.setGravity(Gravity.CENTER);
                    break;
            }
        }
    }

    public void setStatesTextColor(String textColor) {
        this.textColor = textColor;
        if (viewBinding != null) {
            // Falls back to black; the stored name is also what realBind passes to the helper as
            // its normal color.
            XinCommonUtils.setTextColorByName(viewBinding.statusText, textColor, Color.rgb(0, 0, 0));
        }
        reBindHelper();
    }

    public void setStatesTextSize(String textSize) {
        if (viewBinding != null) {
            XinCommonUtils.setTextSizeByName(viewBinding.statusText, textSize, XinCommandWrapper.getSmallTextSize());
        }
    }

    public void setStatesText(@StringRes int stringId) {
        setStatesText(StringUtils.getString(stringId));
    }

    public void setStatesText(CharSequence charSequence) {
        if (!ObjectUtils.isEmpty(charSequence)) {
            setStatesText(charSequence.toString());
        }
    }

    /**
     * Null or empty text is ignored, so the previous text stays on screen.
     */
    public void setStatesText(String text) {
        if (!ObjectUtils.isEmpty(text)) {
            try {
                if (viewBinding != null) {
                    viewBinding.statusText.setText(text);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns an empty string rather than null when there is no text.
     */
    public String getStateText() {
        CharSequence charSequence = viewBinding != null ? viewBinding.statusText.getText() : null;
        return charSequence != null ? charSequence.toString() : "";
    }

    /**
     * Marks the view as bound, so later color and type changes are forwarded to the helper.
     */
    public void bindToHelper() {
        if (viewBinding != null && needBind) {
            hasBind = true;
            realBind();
        }
    }

    private void reBindHelper() {
        if (viewBinding != null && needBind && hasBind) {
            realBind();
        }
    }

    /**
     * Color and type are pushed into the shared helper before bindToStates, so the helper sees
     * this view's settings when it takes the views; type 0 passes a null icon.
     */
    private void realBind() {
        XinStatusHelper.getInstance().setNormalColor(textColor);
        XinStatusHelper.getInstance().setViewType(viewType);
        if (viewType == 0) {
            XinStatusHelper.getInstance().bindToStates(viewBinding.statusText, null);
        } else {
            XinStatusHelper.getInstance().bindToStates(viewBinding.statusText, viewBinding.statusIcon);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag stops later setter changes and visibility events from rebinding a
        // detached view.
        hasBind = false;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Re-registers with the shared helper when the window becomes visible again, which matters
        // when another view has rebound the singleton in the meantime.
        if (visibility == VISIBLE && hasBind) {
            bindToHelper();
        }
    }
}
