/*
 * Holds one list row as plain fields, each read and written only through its own getter and
 * setter, with no checks, conversion or state shared between members, so calls may come in any
 * order; a field never set stays null, or 0 for the two int fields.
 */
package com.norvotec.jd831.bean;

public class YiDiSerSureListEntity {
 
	private String bh;
	private String ejztCode;
	private String xyrbh;
	private String tlsc;
	private String sfz;
	private String ryLx;
	/**
	 * Typed as Object, so any value can be stored here; a reader must check its runtime type
	 * before casting.
	 */
	private Object ryyjzt;
	/**
	 * Both flag-like fields are primitive int, so they can never be null and read 0 until set; no
	 * range is enforced on either.
	 */
	private int sfTg;
	private int sfSc;
	private String zjhm;
	private String gklxStr;
	private String hjd;
	private String jzd;
	private String xm;
	private String sqsj;
	/**
	 * Kept apart from tlsc: setting one never changes the other, so the caller keeps the pair in
	 * step.
	 */
	private String tlscStr;

	public String getTlscStr()
	{
		return tlscStr;
	}

	public void setTlscStr(String tlscStr)
	{
		this.tlscStr = tlscStr;
	}

	public String getSqsj()
	{
		return sqsj;
	}

	public void setSqsj(String sqsj)
	{
		this.sqsj = sqsj;
	}

	public String getXm()
	{
		return xm;
	}

	public void setXm(String xm)
	{
		this.xm = xm;
	}
	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public String getEjztCode() {
		return ejztCode;
	}

	public void setEjztCode(String ejztCode) {
		this.ejztCode = ejztCode;
	}

	public String getXyrbh() {
		return xyrbh;
	}

	public void setXyrbh(String xyrbh) {
		this.xyrbh = xyrbh;
	}

	public String getTlsc() {
		return tlsc;
	}

	public void setTlsc(String tlsc) {
		this.tlsc = tlsc;
	}

	public String getSfz() {
		return sfz;
	}

	public void setSfz(String sfz) {
		this.sfz = sfz;
	}

	public String getRyLx() {
		return ryLx;
	}

	public void setRyLx(String ryLx) {
		this.ryLx = ryLx;
	}

	public Object getRyyjzt() {
		return ryyjzt;
	}

	public void setRyyjzt(Object ryyjzt) {
		this.ryyjzt = ryyjzt;
	}

	public int getSfTg() {
		return sfTg;
	}

	public void setSfTg(int sfTg) {
		this.sfTg = sfTg;
	}

	public int getSfSc() {
		return sfSc;
	}

	public void setSfSc(int sfSc) {
		this.sfSc = sfSc;
	}

	public String getZjhm() {
		return zjhm;
	}

	public void setZjhm(String zjhm) {
		this.zjhm = zjhm;
	}

	public String getGklxStr()
	{
		return gklxStr;
	}

	public void setGklxStr(String gklxStr)
	{
		this.gklxStr = gklxStr;
	}

	public String getHjd()
	{
		return hjd;
	}

	public void setHjd(String hjd)
	{
		this.hjd = hjd;
	}

	public String getJzd()
	{
		return jzd;
	}

	public void setJzd(String jzd)
	{
		this.jzd = jzd;
	}
}
