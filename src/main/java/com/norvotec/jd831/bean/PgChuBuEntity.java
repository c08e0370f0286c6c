/*
 * Carries two String values, firstRiskStr and score, through plain accessors; score stays text, so
 * callers must parse it before any arithmetic.
 */
package com.norvotec.jd831.bean;

public class PgChuBuEntity {

    private String firstRiskStr;
    private String score;

    public String getFirstRiskStr() {
        return firstRiskStr;
    }

    public void setFirstRiskStr(String firstRiskStr) {
        this.firstRiskStr = firstRiskStr;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

}
