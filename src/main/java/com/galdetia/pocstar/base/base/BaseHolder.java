package com.galdetia.pocstar.base.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.base.base.inf.IHolder;

/**
 * 持有 ViewBinding 的 ViewHolder
 */
public class BaseHolder<V extends ViewBinding> extends RecyclerView.ViewHolder implements IHolder {
    private final V viewBinding;

    public BaseHolder(@NonNull V viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public V getViewBinding() {
        return viewBinding;
    }
}
