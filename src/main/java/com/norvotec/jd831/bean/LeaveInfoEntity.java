/*
 * Holds a single record of flat Strings plus nested parts: a QjXjBean, a CodeNameEntity, and lists
 * of BfqyBean and SendFileEntity objects. All of these are kept by reference through plain
 * accessors with no checks. It shares most field names with LeaveListEntity, but several of those
 * fields have different types here, so values cannot be copied field by field between the two. The
 * class and its nested QjXjBean implement Serializable, but whether a full instance serializes
 * depends on the objects actually stored in the nested fields.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in QjXjBean, so reading back a stream written before any
 * change to their fields fails with InvalidClassException.
 */
public class LeaveInfoEntity implements Serializable {

    private String bh;
    private String xyrbh;
    /**
     * LeaveListEntity has no xyrxm or sfz field, so these two values have no place there.
     */
    private String xyrxm;
    private String sfz;
    private String sqsj;
    private String yy;
    private String kssj;
    private String jssj;
    /**
     * Four Qhdm/Qhmc pairs follow, for the sheng, shi, qu and xz prefixes; each field is set
     * separately, so nothing here keeps the two fields of a pair in step.
     */
    private String shengQhdm;
    private String shengQhmc;
    private String shiQhdm;
    private String shiQhmc;
    private String quQhdm;
    private String quQhmc;
    private String xzQhdm;
    private String xzQhmc;
    private String brlxdh;
    private String jrlxdh;
    private String bz;
    private String xjsj;
    private String gzrybh;
    private String gzryxm;
    private String spGzrybh;
    private String sprxm;
    private String spdw;
    private String dbrxm;
    private String dbrdh;
    private String yjztbh;
    private String yjztmc;
    /**
     * A List of BfqyBean here, while LeaveListEntity keeps bfqy as a single String, so the two
     * cannot be assigned to each other directly.
     */
    private List<BfqyBean> bfqy;
    /**
     * Has no counterpart in LeaveListEntity, whose zt field also uses CodeNameEntity; serializing
     * this entity throws NotSerializableException unless the CodeNameEntity held here is
     * serializable.
     */
    private CodeNameEntity scLx;
    /**
     * approval is a String in both this class and LeaveListEntity, so it is one of the fields that
     * copies across unchanged.
     */
    private String approval;
    /**
     * A single nested QjXjBean, null until setQjXj runs; LeaveListEntity has no counterpart to it.
     */
    private QjXjBean qjXj;
    /**
     * smjlj and xjwj are Lists of SendFileEntity here but plain Strings in LeaveListEntity; both
     * lists are stored as passed, so later edits by the caller show through.
     */
    private List<SendFileEntity> smjlj;
    private List<SendFileEntity> xjwj;

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public String getXyrbh() {
        return xyrbh;
    }

    public void setXyrbh(String xyrbh) {
        this.xyrbh = xyrbh;
    }

    public String getXyrxm() {
        return xyrxm;
    }

    public void setXyrxm(String xyrxm) {
        this.xyrxm = xyrxm;
    }

    public String getSfz() {
        return sfz;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public String getSqsj() {
        return sqsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public String getYy() {
        return yy;
    }

    public void setYy(String yy) {
        this.yy = yy;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public String getShengQhdm() {
        return shengQhdm;
    }

    public void setShengQhdm(String shengQhdm) {
        this.shengQhdm = shengQhdm;
    }

    public String getShengQhmc() {
        return shengQhmc;
    }

    public void setShengQhmc(String shengQhmc) {
        this.shengQhmc = shengQhmc;
    }

    public String getShiQhdm() {
        return shiQhdm;
    }

    public void setShiQhdm(String shiQhdm) {
        this.shiQhdm = shiQhdm;
    }

    public String getShiQhmc() {
        return shiQhmc;
    }

    public void setShiQhmc(String shiQhmc) {
        this.shiQhmc = shiQhmc;
    }

    public String getQuQhdm() {
        return quQhdm;
    }

    public void setQuQhdm(String quQhdm) {
        this.quQhdm = quQhdm;
    }

    public String getQuQhmc() {
        return quQhmc;
    }

    public void setQuQhmc(String quQhmc) {
        this.quQhmc = quQhmc;
    }

    public String getXzQhdm() {
        return xzQhdm;
    }

    public void setXzQhdm(String xzQhdm) {
        this.xzQhdm = xzQhdm;
    }

    public String getXzQhmc() {
        return xzQhmc;
    }

    public void setXzQhmc(String xzQhmc) {
        this.xzQhmc = xzQhmc;
    }

    public String getBrlxdh() {
        return brlxdh;
    }

    public void setBrlxdh(String brlxdh) {
        this.brlxdh = brlxdh;
    }

    public String getJrlxdh() {
        return jrlxdh;
    }

    public void setJrlxdh(String jrlxdh) {
        this.jrlxdh = jrlxdh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getXjsj() {
        return xjsj;
    }

    public void setXjsj(String xjsj) {
        this.xjsj = xjsj;
    }

    public String getGzrybh() {
        return gzrybh;
    }

    public void setGzrybh(String gzrybh) {
        this.gzrybh = gzrybh;
    }

    public String getGzryxm() {
        return gzryxm;
    }

    public void setGzryxm(String gzryxm) {
        this.gzryxm = gzryxm;
    }

    public String getSpGzrybh() {
        return spGzrybh;
    }

    public void setSpGzrybh(String spGzrybh) {
        this.spGzrybh = spGzrybh;
    }

    public String getSprxm() {
        return sprxm;
    }

    public void setSprxm(String sprxm) {
        this.sprxm = sprxm;
    }

    public String getSpdw() {
        return spdw;
    }

    public void setSpdw(String spdw) {
        this.spdw = spdw;
    }

    public String getDbrxm() {
        return dbrxm;
    }

    public void setDbrxm(String dbrxm) {
        this.dbrxm = dbrxm;
    }

    public String getDbrdh() {
        return dbrdh;
    }

    public void setDbrdh(String dbrdh) {
        this.dbrdh = dbrdh;
    }

    public CodeNameEntity getScLx() {
        return scLx;
    }

    public void setScLx(CodeNameEntity scLx) {
        this.scLx = scLx;
    }

    public String getYjztbh() {
        return yjztbh;
    }

    public void setYjztbh(String yjztbh) {
        this.yjztbh = yjztbh;
    }

    public String getYjztmc() {
        return yjztmc;
    }

    public void setYjztmc(String yjztmc) {
        this.yjztmc = yjztmc;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    /**
     * Returns the stored QjXjBean itself, so changes made through the returned object alter this
     * entity's state.
     */
    public QjXjBean getQjXj() {
        return qjXj;
    }

    public void setQjXj(QjXjBean qjXj) {
        this.qjXj = qjXj;
    }

    public List<SendFileEntity> getSmjlj() {
        return smjlj;
    }

    public void setSmjlj(List<SendFileEntity> smjlj) {
        this.smjlj = smjlj;
    }

    public List<SendFileEntity> getXjwj() {
        return xjwj;
    }

    public void setXjwj(List<SendFileEntity> xjwj) {
        this.xjwj = xjwj;
    }

    public List<BfqyBean> getBfqy() {
        return bfqy;
    }

    public void setBfqy(List<BfqyBean> bfqy) {
        this.bfqy = bfqy;
    }

    /**
     * Static nested and Serializable, so it can be built and serialized on its own without a
     * LeaveInfoEntity instance; it carries its own bh besides qjBh.
     */
    public static class QjXjBean implements Serializable{

        private String bh;
        private String qjBh;
        private String wcSj;
        /**
         * The only int in QjXjBean; it reads 0 until set, so an unset zt cannot be told apart from
         * a set 0.
         */
        private int zt;
        private String wfXjYy;
        private String tstgBh;
        private String qrrXm;
        private String ejzt;

        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }

        public String getQjBh() {
            return qjBh;
        }

        public void setQjBh(String qjBh) {
            this.qjBh = qjBh;
        }

        public String getWcSj() {
            return wcSj;
        }

        public void setWcSj(String wcSj) {
            this.wcSj = wcSj;
        }

        public int getZt() {
            return zt;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }

        public String getWfXjYy() {
            return wfXjYy;
        }

        public void setWfXjYy(String wfXjYy) {
            this.wfXjYy = wfXjYy;
        }

        public String getTstgBh() {
            return tstgBh;
        }

        public void setTstgBh(String tstgBh) {
            this.tstgBh = tstgBh;
        }

        public String getQrrXm() {
            return qrrXm;
        }

        public void setQrrXm(String qrrXm) {
            this.qrrXm = qrrXm;
        }

        public String getEjzt() {
            return ejzt;
        }

        public void setEjzt(String ejzt) {
            this.ejzt = ejzt;
        }
    }
}
