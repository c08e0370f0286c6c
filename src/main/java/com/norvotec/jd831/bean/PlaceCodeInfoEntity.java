/*
 * Gathers four parts of one record into a single holder: one PcjlVOBean, a list of PcxmVOsBean, a
 * list of PlaceUserEntity and one SdpcSdcsVOBean, each with its own accessor pair. The nested
 * classes are static, so each can be built alone as new PlaceCodeInfoEntity.PcjlVOBean() without
 * an outer instance. Every setter stores its argument as given and every getter returns it, so
 * nothing is validated, copied or defaulted, and unset parts read as null. Every field of every
 * nested class is a String except pcnr, which is a List of String.
 */
package com.norvotec.jd831.bean;

import java.util.List;

public class PlaceCodeInfoEntity  {

	/**
	 * A single object, not a list; it stays null until setPcjlVO is called.
	 */
	private PcjlVOBean pcjlVO;
	private List<PcxmVOsBean> pcxmVOs;
	/**
	 * Its element type is the top-level PlaceUserEntity, the same type PlaceAreaInfoEntity keeps
	 * in its list.
	 */
	private List<PlaceUserEntity> cssyrVOs;
	private SdpcSdcsVOBean sdpcSdcsVO;

	public SdpcSdcsVOBean getSdpcSdcsVO() {
		return sdpcSdcsVO;
	}

	public void setSdpcSdcsVO(SdpcSdcsVOBean sdpcSdcsVO) {
		this.sdpcSdcsVO = sdpcSdcsVO;
	}

	public PcjlVOBean getPcjlVO() {
		return pcjlVO;
	}

	public void setPcjlVO(PcjlVOBean pcjlVO) {
		this.pcjlVO = pcjlVO;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes elements changes this
	 * holder's contents.
	 */
	public List<PcxmVOsBean> getPcxmVOs() {
		return pcxmVOs;
	}

	public void setPcxmVOs(List<PcxmVOsBean> pcxmVOs) {
		this.pcxmVOs = pcxmVOs;
	}

	public List<PlaceUserEntity> getCssyrVOs() {
		return cssyrVOs;
	}

	public void setCssyrVOs(List<PlaceUserEntity> cssyrVOs) {
		this.cssyrVOs = cssyrVOs;
	}

	/**
	 * Every field is a String, ids and flags included, and nothing is parsed or checked, so any
	 * text, an empty string or null is kept as given. Its fields match PlaceCodeListEntity one for
	 * one, with the addition of sp.
	 */
	public static class PcjlVOBean {

		private String id;
		private String sdcsId;
		private String pcrId;
		private String pcrXm;
		private String pcsj;
		private String pcjgJgdm;
		private String pcjgJgmc;
		private String tp;
		private String sflhpc;
		private String sfxyfh;
		private String sfpcrw;
		private String pcrwId;
		private String mjId;
		private String mjXm;
		private String mjSfqr;
		private String mjQrSfss;
		private String mjQrJgdm;
		private String mjQrJgmc;
		private String mjQrBz;
		private String mjQrQrsj;
		/**
		 * sp is the only field here with no counterpart in PlaceCodeListEntity, so code that
		 * copies between the two types has to handle it on its own.
		 */
		private String sp;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getSdcsId() {
			return sdcsId;
		}

		public void setSdcsId(String sdcsId) {
			this.sdcsId = sdcsId;
		}

		public String getPcrId() {
			return pcrId;
		}

		public void setPcrId(String pcrId) {
			this.pcrId = pcrId;
		}

		public String getPcrXm() {
			return pcrXm;
		}

		public void setPcrXm(String pcrXm) {
			this.pcrXm = pcrXm;
		}

		public String getPcsj() {
			return pcsj;
		}

		public void setPcsj(String pcsj) {
			this.pcsj = pcsj;
		}

		public String getPcjgJgdm() {
			return pcjgJgdm;
		}

		public void setPcjgJgdm(String pcjgJgdm) {
			this.pcjgJgdm = pcjgJgdm;
		}

		public String getPcjgJgmc() {
			return pcjgJgmc;
		}

		public void setPcjgJgmc(String pcjgJgmc) {
			this.pcjgJgmc = pcjgJgmc;
		}

		public String getTp() {
			return tp;
		}

		public void setTp(String tp) {
			this.tp = tp;
		}

		public String getSflhpc() {
			return sflhpc;
		}

		public void setSflhpc(String sflhpc) {
			this.sflhpc = sflhpc;
		}

		public String getSfxyfh() {
			return sfxyfh;
		}

		public void setSfxyfh(String sfxyfh) {
			this.sfxyfh = sfxyfh;
		}

		public String getSfpcrw() {
			return sfpcrw;
		}

		public void setSfpcrw(String sfpcrw) {
			this.sfpcrw = sfpcrw;
		}

		public String getPcrwId() {
			return pcrwId;
		}

		public void setPcrwId(String pcrwId) {
			this.pcrwId = pcrwId;
		}

		public String getMjId() {
			return mjId;
		}

		public void setMjId(String mjId) {
			this.mjId = mjId;
		}

		public String getMjXm() {
			return mjXm;
		}

		public void setMjXm(String mjXm) {
			this.mjXm = mjXm;
		}

		public String getMjSfqr() {
			return mjSfqr;
		}

		public void setMjSfqr(String mjSfqr) {
			this.mjSfqr = mjSfqr;
		}

		public String getMjQrSfss() {
			return mjQrSfss;
		}

		public void setMjQrSfss(String mjQrSfss) {
			this.mjQrSfss = mjQrSfss;
		}

		public String getMjQrJgdm() {
			return mjQrJgdm;
		}

		public void setMjQrJgdm(String mjQrJgdm) {
			this.mjQrJgdm = mjQrJgdm;
		}

		public String getMjQrJgmc() {
			return mjQrJgmc;
		}

		public void setMjQrJgmc(String mjQrJgmc) {
			this.mjQrJgmc = mjQrJgmc;
		}

		public String getMjQrBz() {
			return mjQrBz;
		}

		public void setMjQrBz(String mjQrBz) {
			this.mjQrBz = mjQrBz;
		}

		public String getMjQrQrsj() {
			return mjQrQrsj;
		}

		public void setMjQrQrsj(String mjQrQrsj) {
			this.mjQrQrsj = mjQrQrsj;
		}

		public String getSp() {
			return sp;
		}

		public void setSp(String sp) {
			this.sp = sp;
		}
	}

	/**
	 * Holds pcnrVOS as one String and pcnr as a List of String. They are separate fields, and
	 * setting one leaves the other unchanged.
	 */
	public static class PcxmVOsBean {

		private String id;

		private String pcxm;
		private String sfdx;
		private String sfyx;
		/**
		 * A single String; it is not derived from pcnr and not kept in step with it.
		 */
		private String pcnrVOS;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getPcxm() {
			return pcxm;
		}

		public void setPcxm(String pcxm) {
			this.pcxm = pcxm;
		}


		public String getSfdx() {
			return sfdx;
		}

		public void setSfdx(String sfdx) {
			this.sfdx = sfdx;
		}

		public String getPcnrVOS() {
			return pcnrVOS;
		}

		public void setPcnrVOS(String pcnrVOS) {
			this.pcnrVOS = pcnrVOS;
		}

		public String getSfyx() {
			return sfyx;
		}

		public void setSfyx(String sfyx) {
			this.sfyx = sfyx;
		}

		/**
		 * Declared after the accessors above, but it is an ordinary instance field like the rest,
		 * and its position has no effect on how its getter and setter behave.
		 */
		private List<String> pcnr;

		public List<String> getPcnr() {
			return pcnr;
		}

		public void setPcnr(List<String> pcnr) {
			this.pcnr = pcnr;
		}
	}

	/**
	 * Six String fields, each with a plain getter and setter and no logic, so unset fields read as
	 * null.
	 */
	public static class CssyrVOsBean {

		private String id;

		private String syrXm;
		private String syrSfhm;
		private String syrLxdh;
		private String sfzc;
		private String zcryId;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getSyrXm() {
			return syrXm;
		}

		public void setSyrXm(String syrXm) {
			this.syrXm = syrXm;
		}

		public String getSyrSfhm() {
			return syrSfhm;
		}

		public void setSyrSfhm(String syrSfhm) {
			this.syrSfhm = syrSfhm;
		}

		public String getSyrLxdh() {
			return syrLxdh;
		}

		public void setSyrLxdh(String syrLxdh) {
			this.syrLxdh = syrLxdh;
		}

		public String getSfzc() {
			return sfzc;
		}

		public void setSfzc(String sfzc) {
			this.sfzc = sfzc;
		}

		public String getZcryId() {
			return zcryId;
		}

		public void setZcryId(String zcryId) {
			this.zcryId = zcryId;
		}
	}

	/**
	 * Shares many field names with PlaceAreaInfoEntity, such as csmc, cslxId, fzrId and sfdj, but
	 * holds each as a String where that class uses long or int. Moving values between them
	 * therefore needs explicit conversion: for example, Long.parseLong("12") gives 12 for cslxId,
	 * while an empty or non-numeric string makes it throw NumberFormatException.
	 */
	public static class SdpcSdcsVOBean {

		private String id;
		private String csmc;
		private String cslxId;
		private String cslxLxmc;
		/**
		 * A String here but an Object in PlaceAreaInfoEntity, so a value taken from there may need
		 * a type check before it fits this field.
		 */
		private String cslyLydm;
		private String cslyLymc;
		private String csfxdjDjdm;
		private String csfxdjDjmc;
		private String fzrId;
		private String fzrXm;
		private String sfdj;
		private String xxdz;
		/**
		 * zxpcsj, xcrwKsrq and xcrwJsrq are raw strings; nothing here compares them, so an end
		 * date earlier than a start date is not caught.
		 */
		private String zxpcsj;
		private String xcrwKsrq;
		private String xcrwJsrq;
		private String ssdq;
		private String csszsf;
		private String csszds;
		private String csszqx;
		private String csczxz;
		private String csczcs;
		private String csdz;
		/**
		 * tp is a String, as in PcjlVOBean, with no format imposed here.
		 */
		private String tp;
		private String rwmc;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getCsmc() {
			return csmc;
		}

		public void setCsmc(String csmc) {
			this.csmc = csmc;
		}

		public String getCslxId() {
			return cslxId;
		}

		public void setCslxId(String cslxId) {
			this.cslxId = cslxId;
		}

		public String getCslxLxmc() {
			return cslxLxmc;
		}

		public void setCslxLxmc(String cslxLxmc) {
			this.cslxLxmc = cslxLxmc;
		}

		public String getCslyLydm() {
			return cslyLydm;
		}

		public void setCslyLydm(String cslyLydm) {
			this.cslyLydm = cslyLydm;
		}

		public String getCslyLymc() {
			return cslyLymc;
		}

		public void setCslyLymc(String cslyLymc) {
			this.cslyLymc = cslyLymc;
		}

		public String getCsfxdjDjdm() {
			return csfxdjDjdm;
		}

		public void setCsfxdjDjdm(String csfxdjDjdm) {
			this.csfxdjDjdm = csfxdjDjdm;
		}

		public String getCsfxdjDjmc() {
			return csfxdjDjmc;
		}

		public void setCsfxdjDjmc(String csfxdjDjmc) {
			this.csfxdjDjmc = csfxdjDjmc;
		}

		public String getFzrId() {
			return fzrId;
		}

		public void setFzrId(String fzrId) {
			this.fzrId = fzrId;
		}

		public String getFzrXm() {
			return fzrXm;
		}

		public void setFzrXm(String fzrXm) {
			this.fzrXm = fzrXm;
		}

		public String getSfdj() {
			return sfdj;
		}

		public void setSfdj(String sfdj) {
			this.sfdj = sfdj;
		}

		public String getXxdz() {
			return xxdz;
		}

		public void setXxdz(String xxdz) {
			this.xxdz = xxdz;
		}

		public String getZxpcsj() {
			return zxpcsj;
		}

		public void setZxpcsj(String zxpcsj) {
			this.zxpcsj = zxpcsj;
		}

		public String getXcrwKsrq() {
			return xcrwKsrq;
		}

		public void setXcrwKsrq(String xcrwKsrq) {
			this.xcrwKsrq = xcrwKsrq;
		}

		public String getXcrwJsrq() {
			return xcrwJsrq;
		}

		public void setXcrwJsrq(String xcrwJsrq) {
			this.xcrwJsrq = xcrwJsrq;
		}

		public String getSsdq() {
			return ssdq;
		}

		public void setSsdq(String ssdq) {
			this.ssdq = ssdq;
		}

		public String getCsszsf() {
			return csszsf;
		}

		public void setCsszsf(String csszsf) {
			this.csszsf = csszsf;
		}

		public String getCsszds() {
			return csszds;
		}

		public void setCsszds(String csszds) {
			this.csszds = csszds;
		}

		public String getCsszqx() {
			return csszqx;
		}

		public void setCsszqx(String csszqx) {
			this.csszqx = csszqx;
		}

		public String getCsczxz() {
			return csczxz;
		}

		public void setCsczxz(String csczxz) {
			this.csczxz = csczxz;
		}

		public String getCsczcs() {
			return csczcs;
		}

		public void setCsczcs(String csczcs) {
			this.csczcs = csczcs;
		}

		public String getCsdz() {
			return csdz;
		}

		public void setCsdz(String csdz) {
			this.csdz = csdz;
		}

		public String getTp() {
			return tp;
		}

		public void setTp(String tp) {
			this.tp = tp;
		}

		public String getRwmc() {
			return rwmc;
		}

		public void setRwmc(String rwmc) {
			this.rwmc = rwmc;
		}
	}
}
