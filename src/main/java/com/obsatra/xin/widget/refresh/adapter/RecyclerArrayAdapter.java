package com.obsatra.xin.widget.refresh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsatra.xin.widget.refresh.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 以 List 为数据的 RecyclerView.Adapter：子类创建 ViewHolder，由 BaseViewHolder.setData 绑定数据
 */
public abstract class RecyclerArrayAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    protected final Context mContext;
    protected final List<T> mObjects = new ArrayList<>();

    public RecyclerArrayAdapter(Context context) {
        this.mContext = context;
    }

    public abstract VH OnCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 创建 ViewHolder 后添加监听
     */
    public void onSetListener(VH holder) {
    }

    /**
     * 列表头部的数量（本适配器不加头部）
     */
    public int getHeaderCount() {
        return 0;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = OnCreateViewHolder(parent, viewType);
        onSetListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.setData(getItem(position - getHeaderCount()));
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + getHeaderCount();
    }
}
