/*
 * Bottom sheet that lists items of any type in a RecyclerView and reports the tapped one. The
 * caller's OnResultListener fills each row through convert and also receives the chosen item. The
 * sheet closes on an item tap, the cancel button, an outside touch or back. The title row appears
 * only when a positive string resource id was passed.
 */
package com.galdetia.pocstar.common.biz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdetia.pocstar.base.biz.adapter.CommAdapter;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.databinding.DialogCommonListBinding;
import com.galdetia.pocstar.common.databinding.DialogCommonListItemBinding;
import com.galdetia.pocstar.common.utils.RecyclerUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonListDialog<T> extends AlertDialog {
    private final List<T> data;
    private final OnResultListener<T> listener;
    /**
     * Zero means no title; onCreate hides the title row unless the id is greater than zero.
     */
    private int titleResID = 0;

    DialogCommonListBinding binding;

    public CommonListDialog(Context context, List<T> data, OnResultListener<T> listener) {
        super(context, R.style.CommBottomDialog);
        this.listener = listener;
        // A null list becomes an empty one so the adapter always has data.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public CommonListDialog(Context context, int titleResID, List<T> data, OnResultListener<T> listener) {
        super(context, R.style.CommBottomDialog);
        this.listener = listener;
        this.titleResID = titleResID;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Has no effect until onCreate has created the binding; the size is in scaled pixels, so 18
     * gives 18sp.
     */
    public void setTitleTextSize(int sp) {
        if (binding == null) return;
        binding.tvtitle.setTextSize(sp);
    }

    public void setTitleVisible(boolean show) {
        if (binding == null) return;
        binding.rlTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Full width, content height, anchored to the bottom with no decor padding and a
            // transparent window background, so only the layout draws a background.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setPadding(0, 0, 0, 0);// 边距
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding = DialogCommonListBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // 标题
        if (titleResID > 0) {
            setTitleVisible(true);
            binding.tvtitle.setText(titleResID);
        } else {
            setTitleVisible(false);
        }

        // 列表项
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.addItemDecoration(RecyclerUtil.getDefaultLine());
        CommAdapter<T, DialogCommonListItemBinding> adapter = new CommAdapter<T, DialogCommonListItemBinding>(getContext(), data) {
            @Override
            public void convert(DialogCommonListItemBinding binding, T itemData, int index) {
                // Row binding is left entirely to the listener; without one, rows stay as
                // inflated.
                if (listener != null) {
                    listener.convert(binding, itemData, index);
                }
            }

            @Override
            public DialogCommonListItemBinding createViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
                return DialogCommonListItemBinding.inflate(inflater, parent, attachToParent);
            }
        };
        binding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener((position, itemData) -> {
            // Both result overloads are called, the single-argument one first; the indexed one
            // does nothing unless the listener overrides it. The sheet dismisses even when the
            // item is null or no listener is set.
            if (listener != null && itemData != null) {
                listener.onResult(itemData);
                listener.onResult(itemData, position);
            }
            dismiss();
        });
        // 取消按钮
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 取消按钮
        binding.tvCancel.requestFocus();
    }

    public interface OnResultListener<T> {

        void onResult(T result);

        /**
         * Default no-op so listeners need only implement the single-argument form.
         */
        default void onResult(T result, int index) {
        }

        void convert(DialogCommonListItemBinding binding, T itemData, int index);
    }
}
