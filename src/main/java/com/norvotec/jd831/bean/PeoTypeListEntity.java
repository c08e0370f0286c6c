/*
 * Holds one CodeNameEntity, a list of CodeNameEntity and a free String, each read and replaced
 * whole through its own accessor pair.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class PeoTypeListEntity {
    /**
     * 人员登记状态
     */
    private CodeNameEntity rydjzt;

    /**
     * 人员预警状态
     */
    private List<CodeNameEntity> ryyjzt;


    /**
     * Independent of the two code fields above: setting it does not change rydjzt or ryyjzt.
     */
    private String choiceName;

    public CodeNameEntity getRydjzt() {
        return rydjzt;
    }

    public void setRydjzt(CodeNameEntity rydjzt) {
        this.rydjzt = rydjzt;
    }

    public List<CodeNameEntity> getRyyjzt() {
        return ryyjzt;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show through
     * getRyyjzt. It is null until set.
     */
    public void setRyyjzt(List<CodeNameEntity> ryyjzt) {
        this.ryyjzt = ryyjzt;
    }

    public String getChoiceName() {
        return choiceName;
    }

    public void setChoiceName(String choiceName) {
        this.choiceName = choiceName;
    }
}
