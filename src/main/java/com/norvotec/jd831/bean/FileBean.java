/*
 * Holds a file's name, size and date, all as Strings, through plain accessors.
 */
package com.norvotec.jd831.bean;

public class FileBean {
    private String name;
    /**
     * The size is text, not a number, so any arithmetic on it needs parsing first.
     */
    private String fileSize;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
