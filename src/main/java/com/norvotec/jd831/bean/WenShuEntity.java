/*
 * Keeps one set of values in a mutable object in which each getter returns only its own field and
 * each setter overwrites only its own field. No method reads one field to work out another. Fields
 * with overlapping names, such as sex and xingbie, birthDay and chushengriqi, tianfaDate and
 * tianfashijian, or type, typeStr and wsType, are separate slots. They only agree if the caller
 * sets each one. A new instance reports check as false.
 */
package com.norvotec.jd831.bean;

/**
 * Plain holder of String fields plus one boolean. It does no parsing, validation or formatting, so
 * every value is kept exactly as set and stays null until set. Like most beans in this
 * package, it does not implement java.io.Serializable, so it cannot be passed where that type is
 * required.
 */
public class WenShuEntity {

    private String wenshubianhao;
    private String wenshuwenhao;
    private String zhixingshequ;
    private String gonganmingcheng;
    private String shequdizhi;
    private String weifazhengju;
    private String hujisuozaidi;
    private String jiedusuodizhi;
    private String zhengjianhaoma;
    private String xingbie;
    /**
     * checkNum is text, not a number, so any arithmetic needs the caller to parse it and to deal
     * with null or non-numeric content. It has no link to the check flag below.
     */
    private String checkNum;
    private String zelingyiju;
    /**
     * check is a primitive, so it can never be null and has no unset state. A new instance reads
     * false. It changes only through setCheck, never through checkNum.
     */
    private boolean check;
    private String susongjiguan;
    private String xingming;
    private String juedingshuwenhao;
    private String qixian;
    private String jiedusuo;
    private String chushengriqi;
    private String weifashishi;
    private String birthDay;
    /**
     * beginDate and endDate are plain Strings with no comparison between them. An instance can
     * hold an end before its begin, or either one as null.
     */
    private String beginDate;
    private String residence;
    private String endDate;
    private String fuyijiguan;
    private String wsType;
    private String falvyiju;
    private String jiechushijian;
    private String areaId;
    private String jiechuyuanyin;
    private String drugId;
    private String anjianbianhao;
    private String xianzhuzhi;
    private String zhongzhishijian;
    private String qishishijian;
    private String tianfashijian;
    private String gongzuodanwei;
    private String renyuanbianhao;
    private String typeStr;
    private String type;
    private String house;
    /**
     * age is stored, not derived from birthDay or chushengriqi. Setting either birth field leaves
     * getAge returning whatever was last passed to setAge.
     */
    private String age;
    private String tianfaDate;
    private String sex;

    /**
     * Returns type alone. typeStr and wsType have their own getters, and nothing here keeps the
     * three consistent.
     */
    public String getType() {
        return type;
    }

    /**
     * Overwrites any earlier value without a guard, including with null. Every other setter in
     * this class behaves the same way.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getAnjianbianhao() {
        return anjianbianhao;
    }

    public void setAnjianbianhao(String anjianbianhao) {
        this.anjianbianhao = anjianbianhao;
    }

    public String getRenyuanbianhao() {
        return renyuanbianhao;
    }

    public void setRenyuanbianhao(String renyuanbianhao) {
        this.renyuanbianhao = renyuanbianhao;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getGonganmingcheng() {
        return gonganmingcheng;
    }

    public void setGonganmingcheng(String gonganmingcheng) {
        this.gonganmingcheng = gonganmingcheng;
    }

    public String getWenshuwenhao() {
        return wenshuwenhao;
    }

    public void setWenshuwenhao(String wenshuwenhao) {
        this.wenshuwenhao = wenshuwenhao;
    }

    public String getXingming() {
        return xingming;
    }

    public void setXingming(String xingming) {
        this.xingming = xingming;
    }

    public String getFuyijiguan() {
        return fuyijiguan;
    }

    public void setFuyijiguan(String fuyijiguan) {
        this.fuyijiguan = fuyijiguan;
    }

    public String getCheckNum() {
        return checkNum;
    }

    /**
     * Storing a new checkNum leaves check untouched, so the two can disagree after any single
     * call.
     */
    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }

    public String getXingbie() {
        return xingbie;
    }

    public void setXingbie(String xingbie) {
        this.xingbie = xingbie;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChushengriqi() {
        return chushengriqi;
    }

    public void setChushengriqi(String chushengriqi) {
        this.chushengriqi = chushengriqi;
    }

    public String getZhengjianhaoma() {
        return zhengjianhaoma;
    }

    public void setZhengjianhaoma(String zhengjianhaoma) {
        this.zhengjianhaoma = zhengjianhaoma;
    }

    public String getGongzuodanwei() {
        return gongzuodanwei;
    }

    public void setGongzuodanwei(String gongzuodanwei) {
        this.gongzuodanwei = gongzuodanwei;
    }

    public String getXianzhuzhi() {
        return xianzhuzhi;
    }

    public void setXianzhuzhi(String xianzhuzhi) {
        this.xianzhuzhi = xianzhuzhi;
    }

    public String getHujisuozaidi() {
        return hujisuozaidi;
    }

    public void setHujisuozaidi(String hujisuozaidi) {
        this.hujisuozaidi = hujisuozaidi;
    }

    public String getWeifashishi() {
        return weifashishi;
    }

    public void setWeifashishi(String weifashishi) {
        this.weifashishi = weifashishi;
    }

    public String getZelingyiju() {
        return zelingyiju;
    }

    public void setZelingyiju(String zelingyiju) {
        this.zelingyiju = zelingyiju;
    }

    public String getQixian() {
        return qixian;
    }

    public void setQixian(String qixian) {
        this.qixian = qixian;
    }

    public String getQishishijian() {
        return qishishijian;
    }

    public void setQishishijian(String qishishijian) {
        this.qishishijian = qishishijian;
    }

    public String getZhongzhishijian() {
        return zhongzhishijian;
    }

    public void setZhongzhishijian(String zhongzhishijian) {
        this.zhongzhishijian = zhongzhishijian;
    }

    public String getSusongjiguan() {
        return susongjiguan;
    }

    public void setSusongjiguan(String susongjiguan) {
        this.susongjiguan = susongjiguan;
    }

    public String getZhixingshequ() {
        return zhixingshequ;
    }

    public void setZhixingshequ(String zhixingshequ) {
        this.zhixingshequ = zhixingshequ;
    }

    public String getShequdizhi() {
        return shequdizhi;
    }

    public void setShequdizhi(String shequdizhi) {
        this.shequdizhi = shequdizhi;
    }

    public String getTianfashijian() {
        return tianfashijian;
    }

    public void setTianfashijian(String tianfashijian) {
        this.tianfashijian = tianfashijian;
    }

    /**
     * The is prefix on a boolean getter lets JavaBeans introspection pair it with setCheck as a
     * property named check. Renaming either method breaks that pairing for reflection-based
     * binding.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Reads sex only. For the same instance it can differ from getXingbie, because each has its
     * own setter.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getJiedusuodizhi() {
        return jiedusuodizhi;
    }

    public void setJiedusuodizhi(String jiedusuodizhi) {
        this.jiedusuodizhi = jiedusuodizhi;
    }

    public String getBeginDate() {
        return beginDate;
    }

    /**
     * No check against endDate happens here, so the order of setBeginDate and setEndDate calls
     * does not matter.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTianfaDate() {
        return tianfaDate;
    }

    /**
     * Writes only tianfaDate. Code that sets this and then reads getTianfashijian gets that
     * field's own value, possibly null.
     */
    public void setTianfaDate(String tianfaDate) {
        this.tianfaDate = tianfaDate;
    }

    public String getBirthDay() {
        return birthDay;
    }

    /**
     * Writes only birthDay. Neither chushengriqi nor age changes as a result.
     */
    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getWeifazhengju() {
        return weifazhengju;
    }

    public void setWeifazhengju(String weifazhengju) {
        this.weifazhengju = weifazhengju;
    }

    public String getJiechushijian() {
        return jiechushijian;
    }

    public void setJiechushijian(String jiechushijian) {
        this.jiechushijian = jiechushijian;
    }

    public String getWenshubianhao() {
        return wenshubianhao;
    }

    public void setWenshubianhao(String wenshubianhao) {
        this.wenshubianhao = wenshubianhao;
    }

    public String getFalvyiju() {
        return falvyiju;
    }

    public void setFalvyiju(String falvyiju) {
        this.falvyiju = falvyiju;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    /**
     * residence and house are independent fields, so setting one leaves the other as it was.
     */
    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getWsType() {
        return wsType;
    }

    public void setWsType(String wsType) {
        this.wsType = wsType;
    }

    public String getJiechuyuanyin() {
        return jiechuyuanyin;
    }

    public void setJiechuyuanyin(String jiechuyuanyin) {
        this.jiechuyuanyin = jiechuyuanyin;
    }

    public String getJiedusuo() {
        return jiedusuo;
    }

    public void setJiedusuo(String jiedusuo) {
        this.jiedusuo = jiedusuo;
    }

    /**
     * Reads jieduyiju, which is declared at the bottom of the class. Java resolves fields anywhere
     * in the class body, so the placement has no effect.
     */
    public String getJieduyiju() {
        return jieduyiju;
    }

    public void setJieduyiju(String jieduyiju) {
        this.jieduyiju = jieduyiju;
    }

    public String getJuedingshuwenhao() {
        return juedingshuwenhao;
    }

    public void setJuedingshuwenhao(String juedingshuwenhao) {
        this.juedingshuwenhao = juedingshuwenhao;
    }

    /**
     * Declared after its accessors, but like the other String fields it starts as null before any
     * constructor code runs.
     */
    private String jieduyiju;

}
