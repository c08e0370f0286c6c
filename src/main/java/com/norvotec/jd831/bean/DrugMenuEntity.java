/*
 * Groups a list of MenuEntity items under one gnfl string; both fields start null and the setter
 * keeps the passed list, so callers that iterate appFunctionVOS must check for null first.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class DrugMenuEntity {

    /**
     * appFunctionVOS : 功能列表
     * gnfl : 功能分类
     */

    private String gnfl;
    private List<MenuEntity> appFunctionVOS;


    public String getGnfl() {
        return gnfl;
    }

    public void setGnfl(String gnfl) {
        this.gnfl = gnfl;
    }

    public List<MenuEntity> getAppFunctionVOS() {
        return appFunctionVOS;
    }

    public void setAppFunctionVOS(List<MenuEntity> appFunctionVOS) {
        this.appFunctionVOS = appFunctionVOS;
    }

}
