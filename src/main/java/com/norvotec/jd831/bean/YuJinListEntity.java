/*
 * Holds one list row as plain fields, some typed CodeNameEntity and the rest Strings or ints. Each
 * field is read and written only through its own getter and setter, with no checks, conversion or
 * values computed from other fields, so calls may come in any order. Fields that look related,
 * such as the five xzqh parts and xzqhStr, or yjdx and yjdxBh, are stored independently and must
 * be filled consistently by whoever builds the row.
 */
package com.norvotec.jd831.bean;

public class YuJinListEntity {

	private String bh;
	/**
	 * yjdx and yjdxBh are separate fields; setting the CodeNameEntity does not fill the String,
	 * and the reverse also holds.
	 */
	private CodeNameEntity yjdx;
	private String yjdxBh;
	private CodeNameEntity yjlx;
	private String xzqhShen;
	private String xzqhShi;
	private String xzqhQx;
	private String xzqhXz;
	private String xzqhSq;
	/**
	 * Stored as given and never built from the five parts above, so changing a part leaves this
	 * string unchanged.
	 */
	private String xzqhStr;
	/**
	 * A primitive int, so it reads 0 until set and no range is enforced.
	 */
	private int czzt;
	private String lrsj;
	private String yjsj;
	private String dxmc;
	private String zrrXm;
	private String zrrdh;
	private String kssj;
	private String jssj;
	private String zxrXm;
	private String zxrdh;
	/**
	 * Stored as a String, while the two day counts below are ints that read 0 when never set, so a
	 * 0 there cannot be told apart from a value that was never assigned.
	 */
	private String rqtx;//日期天数
	private int yqDay;//逾期天数
	private int jsDay;//结束天数
	private String czsj;//操作时间
	/**
	 * A primitive int like czzt, defaulting to 0 with no range check.
	 */
	private int cxyj;

	public String getBh()
	{
		return bh;
	}

	public void setBh(String bh)
	{
		this.bh = bh;
	}

	public CodeNameEntity getYjdx() {
		return yjdx;
	}

	public void setYjdx(CodeNameEntity yjdx) {
		this.yjdx = yjdx;
	}

	public String getYjdxBh() {
		return yjdxBh;
	}

	public void setYjdxBh(String yjdxBh) {
		this.yjdxBh = yjdxBh;
	}

	public CodeNameEntity getYjlx() {
		return yjlx;
	}

	public void setYjlx(CodeNameEntity yjlx) {
		this.yjlx = yjlx;
	}

	public String getXzqhShen() {
		return xzqhShen;
	}

	public void setXzqhShen(String xzqhShen) {
		this.xzqhShen = xzqhShen;
	}

	public String getXzqhShi() {
		return xzqhShi;
	}

	public void setXzqhShi(String xzqhShi) {
		this.xzqhShi = xzqhShi;
	}

	public String getXzqhQx() {
		return xzqhQx;
	}

	public void setXzqhQx(String xzqhQx) {
		this.xzqhQx = xzqhQx;
	}

	public String getXzqhXz() {
		return xzqhXz;
	}

	public void setXzqhXz(String xzqhXz) {
		this.xzqhXz = xzqhXz;
	}

	public String getXzqhSq() {
		return xzqhSq;
	}

	public void setXzqhSq(String xzqhSq) {
		this.xzqhSq = xzqhSq;
	}

	public String getXzqhStr()
	{
		return xzqhStr;
	}

	public void setXzqhStr(String xzqhStr)
	{
		this.xzqhStr = xzqhStr;
	}

	public int getCzzt() {
		return czzt;
	}

	public void setCzzt(int czzt) {
		this.czzt = czzt;
	}

	public String getLrsj() {
		return lrsj;
	}

	public void setLrsj(String lrsj) {
		this.lrsj = lrsj;
	}

	public String getYjsj() {
		return yjsj;
	}

	public void setYjsj(String yjsj) {
		this.yjsj = yjsj;
	}

	public String getDxmc() {
		return dxmc;
	}

	public void setDxmc(String dxmc) {
		this.dxmc = dxmc;
	}

	public String getZrrXm() {
		return zrrXm;
	}

	public void setZrrXm(String zrrXm) {
		this.zrrXm = zrrXm;
	}

	public String getZrrdh() {
		return zrrdh;
	}

	public void setZrrdh(String zrrdh) {
		this.zrrdh = zrrdh;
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

	public String getZxrXm() {
		return zxrXm;
	}

	public void setZxrXm(String zxrXm) {
		this.zxrXm = zxrXm;
	}

	public String getZxrdh() {
		return zxrdh;
	}

	public void setZxrdh(String zxrdh) {
		this.zxrdh = zxrdh;
	}

	public String getRqtx()
	{
		return rqtx;
	}

	public void setRqtx(String rqtx)
	{
		this.rqtx = rqtx;
	}

	public int getYqDay()
	{
		return yqDay;
	}

	public void setYqDay(int yqDay)
	{
		this.yqDay = yqDay;
	}

	public int getJsDay()
	{
		return jsDay;
	}

	public void setJsDay(int jsDay)
	{
		this.jsDay = jsDay;
	}

	public String getCzsj()
	{
		return czsj;
	}

	public void setCzsj(String czsj)
	{
		this.czsj = czsj;
	}

	public int getCxyj()
	{
		return cxyj;
	}

	public void setCxyj(int cxyj)
	{
		this.cxyj = cxyj;
	}
}
