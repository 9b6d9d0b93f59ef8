/*
 * TextWatcher with empty beforeTextChanged and afterTextChanged, leaving subclasses to implement
 * only onTextChanged.
 */
package com.galdetia.pocstar.common.biz.listener;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextChangeListener implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
