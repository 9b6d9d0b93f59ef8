/*
 * Adapter base that builds one view binding per row via getViewBind, wraps it in a
 * XinRefreshHolder and lets subclasses fill rows in convert. onSetListener forwards each holder to
 * the addClickListener hook, and getItem(holder) maps a holder back to its data item.
 */
package com.obsatra.xin.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obsatra.xin.widget.refresh.adapter.RecyclerArrayAdapter;

public abstract class XinRefreshAdapter<T, V extends ViewBinding> extends RecyclerArrayAdapter<T, XinRefreshHolder<T,V>> {
    public XinRefreshAdapter(Context context) {
        super(context);
    }

    @Override
    public XinRefreshHolder<T, V> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new XinRefreshHolder<>(this, getViewBind(LayoutInflater.from(parent.getContext()), parent));
    }

    public abstract V getViewBind(LayoutInflater from, ViewGroup parent);
    public abstract void convert(V viewBind, T data, int position);

    @Override
    public void onSetListener(XinRefreshHolder<T,V> holder) {
        addClickListener(holder);
    }

    protected void addClickListener(XinRefreshHolder<T,V> holder){

    }

    /**
     * Subtracts header rows from the adapter position; with one header, position 3 gives item 2.
     * Any exception from the lookup, such as a position out of range, yields null.
     */
    protected T getItem(XinRefreshHolder<T, V> holder){
        int position = holder.getAdapterPosition() - getHeaderCount();
        try{
            return getItem(position);
        }catch (Exception e){
            //数组越界
        }
        return null;
    }
}
