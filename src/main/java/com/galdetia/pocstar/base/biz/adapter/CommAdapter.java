package com.galdetia.pocstar.base.biz.adapter;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.base.base.BaseAdapter;
import com.galdetia.pocstar.base.base.BaseHolder;

import java.util.List;

/**
 * 通用 Adapter：子类只需创建 ViewBinding 并赋值数据
 */
public abstract class CommAdapter<T, V extends ViewBinding> extends BaseAdapter<T, BaseHolder<V>, V> {

    public CommAdapter(Context context, List<T> entities) {
        super(context, entities);
    }

    @Override
    public BaseHolder<V> createHolder(V binding) {
        return new BaseHolder<>(binding);
    }

    @Override
    public void addClickListener(V binding, T item, int position) {
        addClickListener(binding, item);
    }

    @Override
    public void addClickListener(V binding, T item) {
    }
}
