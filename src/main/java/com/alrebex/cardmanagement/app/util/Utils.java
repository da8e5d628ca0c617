/*
 * The three public checks share text and check, so all read the EditText the same way and report
 * failure the same way; getEditText must not return null.
 */
package com.alrebex.cardmanagement.app.util;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;

/**
 * Form checks: each puts its message on the layout as the error and returns false when the field
 * fails.
 */
public final class Utils {

    private static final int MIN_PASSWORD_LENGTH = 6;

    private Utils() {
    }

    public static boolean validateEditText(TextInputLayout layout, String message) {
        // Whitespace-only text fails here, but the other checks use untrimmed text, so "  abc  "
        // counts as seven characters.
        return check(layout, !TextUtils.isEmpty(text(layout).trim()), message);
    }

    public static boolean validateTextLength(TextInputLayout layout, String message) {
        // With the minimum of six, "abcdef" passes and "abcde" fails.
        return check(layout, text(layout).length() >= MIN_PASSWORD_LENGTH, message);
    }

    public static boolean validateTextMatches(TextInputLayout layout, String expected, String message) {
        return check(layout, TextUtils.equals(text(layout), expected), message);
    }

    private static String text(TextInputLayout layout) {
        return layout.getEditText().getText().toString();
    }

    private static boolean check(TextInputLayout layout, boolean valid, String message) {
        if (!valid) {
            layout.setError(message);
            layout.getEditText().requestFocus();
        }
        return valid;
    }
}
