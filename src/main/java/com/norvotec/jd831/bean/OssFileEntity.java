/*
 * Serializable holder of four String fields describing a stored file, with plain accessors.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

/**
 * Being Serializable lets it be written inside WeiFanTypeEventEntity's imgList when that object is
 * serialized. SignQzBean also holds one.
 */
public class OssFileEntity implements Serializable {
    private String savePath;
    private String originName;
    /**
     * The size is text, not a number.
     */
    private String fileSize;
    private String mc;

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }
}
