/*
 * Runs static checks on the current text of an EditText. Each check returns true when the text
 * passes; otherwise it makes the field focusable, moves focus to it and returns false. Showing any
 * error message is left to the caller.
 */
package com.app.ASKitchen;

import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validation {
    public static boolean checkEmpty(EditText editText) {
        String value = editText.getText().toString().trim();
        if (value.isEmpty()) {
            editText.setFocusable(true);
            editText.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Counts raw characters without trimming, so six spaces pass and anything shorter than six
     * characters fails.
     */
    public static boolean chckLength(EditText editText) {
        int value = editText.getText().toString().length();
        if (value < 6) {
            editText.setFocusable(true);
            editText.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Only the length is checked: any ten characters pass, letters included.
     */
    public static boolean checkMobileLength(EditText editText) {
        int value = editText.getText().toString().length();
        if (value < 10) {
            editText.setFocusable(true);
            editText.requestFocus();
            return false;
        }
        return true;
    }
    public static boolean checkEmail(EditText editText) {
        Pattern pattern;
        Matcher matcher;
        String value = editText.getText().toString();
        // Requires a local part, an @ sign and a domain whose last label has at least two letters,
        // so a final label of one letter fails. The text is not trimmed, so a trailing space also
        // fails.
        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(value);
        if (!matcher.matches()) {
            editText.setFocusable(true);
            editText.requestFocus();
            return false;
        }
        return true;
    }
    public static boolean checkDate(EditText editText) {
        Pattern pattern;
        Matcher matcher;
        String dt = editText.getText().toString();
        // two-digit month, two-digit day, four-digit year
        String DATE_PATTERN = "(0[1-9]|1[0-2])[/]{1}(0[1-9]|[12][0-9]|3[01])[/]{1}[0-9]{4}";

        // Checks the form only, not the calendar: a day of 31 passes in any month, while a month
        // of 13 fails.
        pattern = Pattern.compile(DATE_PATTERN);
        matcher = pattern.matcher(dt);
        if (!matcher.matches()) {
            editText.setFocusable(true);
            editText.requestFocus();
            return false;
        }
        return true;
    }
}
