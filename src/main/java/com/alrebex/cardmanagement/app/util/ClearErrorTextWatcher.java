/*
 * Attached to one EditText and the TextInputLayout that shows its error; the two callbacks before
 * a change do nothing.
 */
package com.alrebex.cardmanagement.app.util;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Clears a field's error as soon as the person types into it.
 */
public class ClearErrorTextWatcher implements TextWatcher {
    private final EditText field;
    private final TextInputLayout layout;

    public ClearErrorTextWatcher(EditText field, TextInputLayout layout) {
        this.field = field;
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Focus stands for typing by the person, so text set from code on an unfocused field keeps
        // its error; the null check skips clearing a layout that shows none.
        if (field.hasFocus() && layout.getError() != null) {
            layout.setError(null);
        }
    }
}
