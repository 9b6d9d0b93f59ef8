/*
 * View holder that keeps a row's binding and hands each bind to its adapter's convert along with
 * the data position.
 */
package com.obsatra.xin.base;

import androidx.viewbinding.ViewBinding;

import com.obsatra.xin.widget.refresh.holder.BaseViewHolder;

public class XinRefreshHolder <T,V extends ViewBinding> extends BaseViewHolder<T> {
    private V viewBind;
    private XinRefreshAdapter<T,V> adapter;

    public XinRefreshHolder(XinRefreshAdapter<T,V> adapter, V viewBind) {
        super(viewBind.getRoot());
        this.viewBind = viewBind;
        this.adapter = adapter;
    }

    @Override
    public void setData(T data) {
        adapter.convert(viewBind, data, getDataPosition());
    }

    public V getViewBind() {
        return viewBind;
    }
}
