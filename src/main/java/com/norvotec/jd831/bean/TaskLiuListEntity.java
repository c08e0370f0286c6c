/*
 * Mutable holder of five String fields, name, remark, result, personType and date, with plain
 * accessors.
 */
package com.norvotec.jd831.bean;

public class TaskLiuListEntity {
    private String name;
    private String remark;
    /**
     * Each field is null until its setter runs, and nothing here validates the values.
     */
    private String result;
    private String personType;
    /**
     * date is text; nothing here parses it.
     */
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
