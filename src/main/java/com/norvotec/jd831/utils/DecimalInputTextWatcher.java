package com.norvotec.jd831.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field within integerDigits digits before the point and decimalDigits after it.
 * Leading zeros are dropped ("05" becomes "5"), a leading point gets a zero ("." becomes "0."),
 * extra digits and any second point are cut off.
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        String intPart = dot < 0 ? text : text.substring(0, dot);
        while (intPart.length() > 1 && intPart.startsWith("0")) {
            intPart = intPart.substring(1);
        }
        if (intPart.length() > integerDigits) {
            intPart = intPart.substring(0, integerDigits);
        }
        String result = intPart;
        if (dot >= 0 && decimalDigits > 0) {
            String decPart = text.substring(dot + 1).replace(".", "");
            if (decPart.length() > decimalDigits) {
                decPart = decPart.substring(0, decimalDigits);
            }
            result = (intPart.isEmpty() ? "0" : intPart) + "." + decPart;
        }
        // The replace calls this watcher again with the corrected text, which then stays as it is.
        if (!result.equals(text)) {
            s.replace(0, s.length(), result);
            editText.setSelection(editText.getText().length());
        }
    }
}
