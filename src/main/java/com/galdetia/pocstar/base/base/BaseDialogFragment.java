/*
 * Base dialog fragment that removes the default title bar, makes the window background
 * transparent, inflates the subclass's view binding and wraps its root in a FrameLayout so margins
 * can be applied. It then sizes and positions the window in onStart. Subclasses supply
 * initViewBind and initData from IDialog and may override getGravity and initDialog. getGravity is
 * read in both onCreateView (margins) and onStart (window gravity), so it should return the same
 * value each time.
 */
package com.galdetia.pocstar.base.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.base.R;
import com.galdetia.pocstar.base.base.inf.IDialog;

/**
 * 所有DialogFragment的基类
 * <p>
 * 只需要传递一个ViewBind泛型，重写initViewBind、initData。
 */
public abstract class BaseDialogFragment<V extends ViewBinding> extends DialogFragment implements IDialog<V> {
    /**
     * Optional callback run after the framework's own dismiss handling; null means nothing is
     * notified.
     */
    protected OnDismissListener onDismiss;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        onDismiss = onDismissListener;
    }

    /**
     * Assigned only in onCreateView, so it is null before the view is created.
     */
    protected V viewBind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去掉默认Dialog的标题栏
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The title feature has to be requested before the dialog's content is set, which is
            // why this is done here and not in onStart.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the wrapped content shows, not the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Subclass hook, called only when a dialog exists, with the title and background
            // already adjusted.
            initDialog(dialog);
        }

        viewBind = initViewBind(inflater, container, false);
        // 用FrameLayout包裹内容，以便设置边距
        FrameLayout layout = new FrameLayout(viewBind.getRoot().getContext());
        // The 0, 0 size is only for the constructor; both values are replaced just below.
        ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams(0, 0);
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 默认高度为包裹内容
        param.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // 默认左右有边距
        int hMargin = getResources().getDimensionPixelSize(R.dimen.d20);
        // Centered dialogs get side margins only, while TOP and BOTTOM dialogs get the same margin
        // on all four sides to keep them off the screen edge; if d20 resolves to 60px, a bottom
        // dialog is inset 60px everywhere.
        if (getGravity() == DialogGravity.CENTER) {
            param.setMargins(hMargin, 0, hMargin, 0);
        } else {
            param.setMargins(hMargin, hMargin, hMargin, hMargin);
        }
        layout.addView(viewBind.getRoot(), param);
        // Runs after viewBind is assigned, so subclasses can use the binding in initData.
        initData();
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The window spans the full width; the visible side gap comes from the content margins set
        // in onCreateView.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置重力
        if (getGravity() == DialogGravity.TOP) {
            wlp.gravity = Gravity.TOP;
        } else if (getGravity() == DialogGravity.CENTER) {
            wlp.gravity = Gravity.CENTER;
        } else if (getGravity() == DialogGravity.BOTTOM) {
            wlp.gravity = Gravity.BOTTOM;
        }
        // The changed width and gravity only take effect once the attributes are written back to
        // the window.
        window.setAttributes(wlp);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.onDismiss();
        }
    }
}
