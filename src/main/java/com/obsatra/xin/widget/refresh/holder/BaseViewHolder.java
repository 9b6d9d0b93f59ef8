package com.obsatra.xin.widget.refresh.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsatra.xin.widget.refresh.adapter.RecyclerArrayAdapter;

/**
 * RecyclerArrayAdapter 的 ViewHolder：setData 绑定一项数据
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setData(T data) {
    }

    /**
     * 在数据列表中的位置（去掉头部）
     */
    public int getDataPosition() {
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        int headerCount = adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?, ?>) adapter).getHeaderCount() : 0;
        return getBindingAdapterPosition() - headerCount;
    }
}
