/*
 * Wraps two string-to-string maps whose getters never return null.
 */
package com.norvotec.jd831.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取手机图形验证码
 */
public class PhoneInfoEntity {

    private Map<String, String> map;
    private Map<String, String> list;

    public Map<String, String> getMap() {
        // A missing map yields a fresh empty HashMap that is not stored, so entries put into it
        // are lost and each call returns a different object.
        return map == null ? new HashMap<>() : map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public Map<String, String> getList() {
        return list == null ? new HashMap<>() : list;
    }

    public void setList(Map<String, String> list) {
        this.list = list;
    }

}
