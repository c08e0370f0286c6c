/*
 * Carries one detailed record as plain fields plus two nested lists, one of ZxdRelationListBean
 * entries and one of SendFileEntity entries. Every accessor stores or returns its field directly,
 * with no validation, copying or derived value, so no order of calls is needed. Several values
 * come as independent pairs, such as tlsc with tlscStr and bgtj with bgtjStr, and nothing here
 * keeps a pair in step.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class YiDiSureInfoEntity {

	private String bghsjjzdxz;
	private String bgtjStr;
	/**
	 * The ten region-code fields and jzdXqDz are typed Object, so they hold whatever value type
	 * the caller puts in, or null until set; compare them only after checking the type.
	 */
	private Object zxdShenQhdm; //!注销地_省区划代码
	private Object zxdShiQhdm;  //!注销地_市区划代码
	private Object zxdQxQhdm;   //!注销地_县区划代码
	private Object zxdXzQhdm;   //!注销地_乡区划代码
	private Object zxdSqQhdm;   //!注销地_社区区划代码
	private Object jzdShenQhdm; //!居住地_省区划代码
	private Object jzdShiQhdm;  //!居住地_市区划代码
	private Object jzdQxQhdm;   //!居住地_县区划代码
	private Object jzdXzQhdm;   //!居住地_乡区划代码
	private Object jzdSqQhdm;   //!居住地_社区区划代码
	private Object jzdXqDz;     //!居住详细地址
	private String sqbgzxd;
	private String sfQyhj;
	/**
	 * Paired with bgtjStr, but the two are stored separately and neither setter touches the other.
	 */
	private Object bgtj;
	private String bz;
	/**
	 * A primitive long, unlike the String ids elsewhere, so it is never null and reads 0 when
	 * never set.
	 */
	private long bh;
	private String ejztCode;
	private String jdjg;
	private String kssj;
	/**
	 * Both lists are null until set, and each getter returns the stored list itself, so any change
	 * a caller makes to it is seen through this entity.
	 */
	private List<ZxdRelationListBean> zxdRelationList;
	private List<SendFileEntity> fjList;
	/**
	 * Typed Object while tlscStr is a String; they are separate fields with no link between them.
	 */
	private Object tlsc;
	private String tlscStr;

	public String getTlscStr()
	{
		return tlscStr;
	}

	public void setTlscStr(String tlscStr)
	{
		this.tlscStr = tlscStr;
	}

	public Object getTlsc()
	{
		return tlsc;
	}

	public void setTlsc(Object tlsc)
	{
		this.tlsc = tlsc;
	}
	public Object getZxdShenQhdm() {
		return zxdShenQhdm;
	}

	public void setZxdShenQhdm(Object zxdShenQhdm) {
		this.zxdShenQhdm = zxdShenQhdm;
	}

	public Object getZxdShiQhdm() {
		return zxdShiQhdm;
	}

	public void setZxdShiQhdm(Object zxdShiQhdm) {
		this.zxdShiQhdm = zxdShiQhdm;
	}

	public Object getZxdQxQhdm() {
		return zxdQxQhdm;
	}

	public void setZxdQxQhdm(Object zxdQxQhdm) {
		this.zxdQxQhdm = zxdQxQhdm;
	}

	public Object getZxdXzQhdm() {
		return zxdXzQhdm;
	}

	public void setZxdXzQhdm(Object zxdXzQhdm) {
		this.zxdXzQhdm = zxdXzQhdm;
	}

	public Object getZxdSqQhdm() {
		return zxdSqQhdm;
	}

	public void setZxdSqQhdm(Object zxdSqQhdm) {
		this.zxdSqQhdm = zxdSqQhdm;
	}

	public Object getJzdShenQhdm() {
		return jzdShenQhdm;
	}

	public void setJzdShenQhdm(Object jzdShenQhdm) {
		this.jzdShenQhdm = jzdShenQhdm;
	}

	public Object getJzdShiQhdm() {
		return jzdShiQhdm;
	}

	public void setJzdShiQhdm(Object jzdShiQhdm) {
		this.jzdShiQhdm = jzdShiQhdm;
	}

	public Object getJzdQxQhdm() {
		return jzdQxQhdm;
	}

	public void setJzdQxQhdm(Object jzdQxQhdm) {
		this.jzdQxQhdm = jzdQxQhdm;
	}

	public Object getJzdXzQhdm() {
		return jzdXzQhdm;
	}

	public void setJzdXzQhdm(Object jzdXzQhdm) {
		this.jzdXzQhdm = jzdXzQhdm;
	}

	public Object getJzdSqQhdm() {
		return jzdSqQhdm;
	}

	public void setJzdSqQhdm(Object jzdSqQhdm) {
		this.jzdSqQhdm = jzdSqQhdm;
	}

	public Object getJzdXqDz() {
		return jzdXqDz;
	}

	public void setJzdXqDz(Object jzdXqDz) {
		this.jzdXqDz = jzdXqDz;
	}

	public String getSqbgzxd() {
		return sqbgzxd;
	}

	public void setSqbgzxd(String sqbgzxd) {
		this.sqbgzxd = sqbgzxd;
	}

	public String getBghsjjzdxz() {
		return bghsjjzdxz;
	}

	public void setBghsjjzdxz(String bghsjjzdxz) {
		this.bghsjjzdxz = bghsjjzdxz;
	}

	public String getSfQyhj() {
		return sfQyhj;
	}

	public void setSfQyhj(String sfQyhj) {
		this.sfQyhj = sfQyhj;
	}

	public Object getBgtj() {
		return bgtj;
	}

	public void setBgtj(Object bgtj) {
		this.bgtj = bgtj;
	}

	public String getBgtjStr() {
		return bgtjStr;
	}

	public void setBgtjStr(String bgtjStr) {
		this.bgtjStr = bgtjStr;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public long getBh() {
		return bh;
	}

	public void setBh(long bh) {
		this.bh = bh;
	}

	public String getEjztCode() {
		return ejztCode;
	}

	public void setEjztCode(String ejztCode) {
		this.ejztCode = ejztCode;
	}

	public String getJdjg() {
		return jdjg;
	}

	public void setJdjg(String jdjg) {
		this.jdjg = jdjg;
	}

	public String getKssj() {
		return kssj;
	}

	public void setKssj(String kssj) {
		this.kssj = kssj;
	}

	public List<ZxdRelationListBean> getZxdRelationList() {
		return zxdRelationList;
	}

	public void setZxdRelationList(List<ZxdRelationListBean> zxdRelationList) {
		this.zxdRelationList = zxdRelationList;
	}

	public List<SendFileEntity> getFjList() {
		return fjList;
	}

	public void setFjList(List<SendFileEntity> fjList) {
		this.fjList = fjList;
	}

	/**
	 * Static nested class, so an instance holds no reference to an outer YiDiSureInfoEntity and
	 * can be created on its own; its four String fields are plain get/set pairs that are null
	 * until set.
	 */
	public static class ZxdRelationListBean {

		private String xm;
		private String gx;
		private String dh;
		private String jydw;

		public String getXm() {
			return xm;
		}

		public void setXm(String xm) {
			this.xm = xm;
		}

		public String getGx() {
			return gx;
		}

		public void setGx(String gx) {
			this.gx = gx;
		}

		public String getDh() {
			return dh;
		}

		public void setDh(String dh) {
			this.dh = dh;
		}

		public String getJydw() {
			return jydw;
		}

		public void setJydw(String jydw) {
			this.jydw = jydw;
		}
	}

}
