/*
 * Holds one record of text properties plus a list of nested ExecutorsBean entries, as a plain
 * mutable bean. Nothing here validates, parses or derives a value: each setter stores what it is
 * given and each getter hands back that same reference, so every field stays null until set.
 */
package com.norvotec.jd831.bean;

import java.util.List;

/**
 * One entry of an approval flow. The approval key list in UrineListEntity (businessId,
 * businessCNName, businessType, starter, date, taskId, assigned) matches fields here, so keep
 * these names in step with that text. This class is not Serializable.
 */
public class TaskSpListEntity {

    private String businessCNName;
    private String businessType;
    private String starter;
    private String date;
    private String businessId;
    /**
     * The accessors are named after this spelling, so the bean property is processIncetance;
     * renaming them changes that property name.
     */
    private String processIncetance;
    private String taskId;
    private String assigned;
    /**
     * Holds the list object passed to setExecutors, not a copy; an unset value is null rather than
     * an empty list, so readers must check for null before iterating.
     */
    private List<ExecutorsBean> executors;
    private String processdefinitionKey;
    /**
     * remark, rejectDate, result, endPerson and endPersonPhone are plain text with no fixed set of
     * values enforced, so whatever a caller sets is returned unchanged and any meaning must be
     * checked by callers.
     */
    private String remark;
    private String rejectDate;
    private String result;
    private String endPerson;
    private String endPersonPhone;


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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getAssigned() {
        return assigned;
    }

    public void setAssigned(String assigned) {
        this.assigned = assigned;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this task's
     * state directly.
     */
    public List<ExecutorsBean> getExecutors() {
        return executors;
    }

    public void setExecutors(List<ExecutorsBean> executors) {
        this.executors = executors;
    }

    public String getProcessdefinitionKey() {
        return processdefinitionKey;
    }

    public void setProcessdefinitionKey(String processdefinitionKey) {
        this.processdefinitionKey = processdefinitionKey;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRejectDate() {
        return rejectDate;
    }

    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }

    public String getEndPerson() {
        return endPerson;
    }

    public void setEndPerson(String endPerson) {
        this.endPerson = endPerson;
    }

    public String getEndPersonPhone() {
        return endPersonPhone;
    }

    public void setEndPersonPhone(String endPersonPhone) {
        this.endPersonPhone = endPersonPhone;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static, so instances can be created on their own without an enclosing TaskSpListEntity,
     * which lets a list of them be built first and then handed to setExecutors.
     */
    public static class ExecutorsBean {
        /**
         * yhShdw : 单位名
         * yhXm : 人员名称
         * yhBrdhhm : 人员手机
         */

        private String yhShdw;
        private String yhXm;
        private String yhBrdhhm;

        public String getYhShdw() {
            return yhShdw;
        }

        public void setYhShdw(String yhShdw) {
            this.yhShdw = yhShdw;
        }

        public String getYhXm() {
            return yhXm;
        }

        public void setYhXm(String yhXm) {
            this.yhXm = yhXm;
        }

        public String getYhBrdhhm() {
            return yhBrdhhm;
        }

        /**
         * Like the other setters in this file, stores the value without trimming or checking, so
         * an empty string and null stay distinct.
         */
        public void setYhBrdhhm(String yhBrdhhm) {
            this.yhBrdhhm = yhBrdhhm;
        }
    }
}
