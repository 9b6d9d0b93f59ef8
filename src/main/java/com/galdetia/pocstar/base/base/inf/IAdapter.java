/*
 * Row adapter contract over item T, holder H and binding V: create binding, wrap in holder, fill
 * with convert, then attach click handling.
 */
package com.galdetia.pocstar.base.base.inf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface IAdapter<T, H, V> {
    /**
     * 1.创建binding，2.创建holder
     */
    V createViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot);
    H createHolder(V binding);
    /**
     * 3.赋值数据
     */
    void convert(V binding, T item, int position);
    /**
     * 4.添加事件
     */
    void addClickListener(V binding, T item, int position);

    void addClickListener(V binding, T item);
    T getItem(int position);


}
