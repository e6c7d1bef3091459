/*
 * Abstract text watcher that keeps the EditText passed at construction, so subclass callbacks can
 * reach it.
 */
package com.bralaren.storyteller.baselibrary.framework;

import android.text.TextWatcher;
import android.widget.EditText;

public abstract class CustomTextWatcher implements TextWatcher {
    private EditText editText;

    public CustomTextWatcher(EditText e) {
        editText = e;
    }
    /**
     * Returns the constructor's EditText, which nothing here reassigns.
     */
    public EditText getEditText() {
        return editText;
    }
}
