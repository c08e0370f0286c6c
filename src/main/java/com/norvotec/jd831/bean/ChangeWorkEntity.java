/*
 * Mutable holder of four String values, baseApi, commonBaseApi, staticBaseApi and faceBaseApi, set
 * and read through plain accessors.
 */
package com.norvotec.jd831.bean;

public class ChangeWorkEntity {
    /**
     * Held as plain text: nothing here checks or combines the values, and each is null until its
     * setter runs.
     */
    private String baseApi;
    private String commonBaseApi;
    private String staticBaseApi;
    private String faceBaseApi;

    public String getBaseApi() {
        return baseApi;
    }

    public void setBaseApi(String baseApi) {
        this.baseApi = baseApi;
    }

    public String getCommonBaseApi() {
        return commonBaseApi;
    }

    public void setCommonBaseApi(String commonBaseApi) {
        this.commonBaseApi = commonBaseApi;
    }

    public String getStaticBaseApi() {
        return staticBaseApi;
    }

    public void setStaticBaseApi(String staticBaseApi) {
        this.staticBaseApi = staticBaseApi;
    }

    public String getFaceBaseApi() {
        return faceBaseApi;
    }

    public void setFaceBaseApi(String faceBaseApi) {
        this.faceBaseApi = faceBaseApi;
    }
}
