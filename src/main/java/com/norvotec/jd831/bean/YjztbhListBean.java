/*
 * Holds one list entry as six plain fields with getter and setter pairs and no logic; it
 * implements Serializable, so instances can pass through Java object serialization.
 */
package com.norvotec.jd831.bean;

import java.io.Serializable;

public class YjztbhListBean implements Serializable{

	private String yjztbh;
	private String gkxxbh;
	/**
	 * When non-null, this object is written along with the bean, so CodeNameEntity must also be
	 * Serializable or writing an instance throws NotSerializableException.
	 */
	private CodeNameEntity ryyjzt;
	private String kssj;
	private String fzrbh;
	private String fzrxm;

	public String getYjztbh() {
		return yjztbh;
	}

	public void setYjztbh(String yjztbh) {
		this.yjztbh = yjztbh;
	}

	public String getGkxxbh() {
		return gkxxbh;
	}

	public void setGkxxbh(String gkxxbh) {
		this.gkxxbh = gkxxbh;
	}

	public CodeNameEntity getRyyjzt() {
		return ryyjzt;
	}

	public void setRyyjzt(CodeNameEntity ryyjzt) {
		this.ryyjzt = ryyjzt;
	}

	public String getKssj() {
		return kssj;
	}

	public void setKssj(String kssj) {
		this.kssj = kssj;
	}

	public String getFzrbh() {
		return fzrbh;
	}

	public void setFzrbh(String fzrbh) {
		this.fzrbh = fzrbh;
	}

	public String getFzrxm() {
		return fzrxm;
	}

	public void setFzrxm(String fzrxm) {
		this.fzrxm = fzrxm;
	}
}
