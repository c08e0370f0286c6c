package com.norvotec.jd831.utils;

/**
 * Hands back the chosen entry of a picker as its code and its name.
 */
public interface OnStringDataResult {

    void onSuccess(String code, String name);
}
