/*
 * Subclasses override only afterChange, which receives the full text as a String after each edit.
 */
package com.velrivel.meishi.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that only reports the text after each change.
 */
public abstract class TxtWatchListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // toString copies the current Editable, so the subclass gets a snapshot that later edits
        // won't change.
        afterChange(s.toString());
    }

    public abstract void afterChange(String s);
}
