package com.galdetia.pocstar.common.biz.widget.step.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 步骤条的指示区（widget_step_view 中的 si_step_indicator）
 */
public class StepIndicator extends View {

    public StepIndicator(Context context) {
        super(context);
    }

    public StepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
