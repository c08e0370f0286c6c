/*
 * Mutable bean of nine String fields, each stored and returned unchanged by a plain getter and
 * setter. Nothing checks format, presence or consistency between fields, so unset values read as
 * null.
 */
package com.norvotec.jd831.bean;

public class TaskLsSpListEntity {

    private String businessId;
    /**
     * rejectDate and date are separate Strings: setting one does not touch the other, and no order
     * between them is enforced.
     */
    private String rejectDate;
    private String result;
    private String processIncetance;
    private String businessCNName;
    private String starter;
    private String businessType;
    private String date;
    private String processdefinitionKey;

    /**
     * Under JavaBean rules, getBusinessCNName maps to the property businessCNName, because only
     * the first letter is lowercased when the second is not uppercase. Likewise,
     * getProcessdefinitionKey maps to processdefinitionKey with its lowercase d kept.
     */
    public String getBusinessCNName() {
        return businessCNName;
    }

    public void setBusinessCNName(String businessCNName) {
        this.businessCNName = businessCNName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getStarter() {
        return starter;
    }

    public void setStarter(String starter) {
        this.starter = starter;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getProcessIncetance() {
        return processIncetance;
    }

    public void setProcessIncetance(String processIncetance) {
        this.processIncetance = processIncetance;
    }

    public String getRejectDate() {
        return rejectDate;
    }

    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getProcessdefinitionKey() {
        return processdefinitionKey;
    }

    public void setProcessdefinitionKey(String processdefinitionKey) {
        this.processdefinitionKey = processdefinitionKey;
    }
}
