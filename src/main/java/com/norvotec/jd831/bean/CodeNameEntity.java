/*
 * Serializable pair of a code and a display name, with an optional parent code and parent name;
 * the other beans here use it as the value of coded fields and of category lists.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class CodeNameEntity implements Serializable {

    private String code;
    private String name;
    private String sjCode;
    private String sjName;

    public CodeNameEntity() {
    }

    /**
     * Arguments come name first, then code, the reverse of the field order: new
     * CodeNameEntity("A", "1") gives name "A" and code "1"; fields not passed stay null.
     */
    public CodeNameEntity(String name, String code) {
        this.code = code;
        this.name = name;
    }

    public CodeNameEntity(String name, String code, String sjCode) {
        this.code = code;
        this.name = name;
        this.sjCode = sjCode;
    }

    public CodeNameEntity(String name, String code, String sjCode, String sjName) {
        this.code = code;
        this.name = name;
        this.sjCode = sjCode;
        this.sjName = sjName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSjCode() {
        return sjCode;
    }

    public void setSjCode(String sjCode) {
        this.sjCode = sjCode;
    }

    public String getSjName() {
        return sjName;
    }

    public void setSjName(String sjName) {
        this.sjName = sjName;
    }
}
