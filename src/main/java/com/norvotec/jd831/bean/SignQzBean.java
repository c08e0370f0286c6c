/*
 * Pairs a String from with an OssFileEntity reference.
 */
package com.norvotec.jd831.bean;

public class SignQzBean {
    private String from;
    /**
     * Stored by reference; null until setOssFileEntity runs.
     */
    private OssFileEntity ossFileEntity;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public OssFileEntity getOssFileEntity() {
        return ossFileEntity;
    }

    public void setOssFileEntity(OssFileEntity ossFileEntity) {
        this.ossFileEntity = ossFileEntity;
    }
}
