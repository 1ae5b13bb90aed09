/*
 * Mutable holder for one card transaction row, with five String values plus an int id. No amounts
 * are parsed, so jyje and jyye stay as the text they were built from.
 */
package com.quasafen.school.entity;

public class SmartCard {
	private int id;
	private String jyrq;//交易日期
	private String qblx;//钱包类型
	private String jykm;//交易科目
	private String jyje;//交易金额
	private String jyye;//交易余额
	
	public SmartCard() {}
	
	/**
	 * Takes the five Strings in field order. id is left at 0 until setId is called.
	 */
	public SmartCard(String jyrq, String qblx, String jykm, String jyje,
			String jyye) {
		super();
		this.jyrq = jyrq;
		this.qblx = qblx;
		this.jykm = jykm;
		this.jyje = jyje;
		this.jyye = jyye;
	}
	

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getJyrq() {
		return jyrq;
	}
	public void setJyrq(String jyrq) {
		this.jyrq = jyrq;
	}
	public String getQblx() {
		return qblx;
	}
	public void setQblx(String qblx) {
		this.qblx = qblx;
	}
	public String getJykm() {
		return jykm;
	}
	public void setJykm(String jykm) {
		this.jykm = jykm;
	}
	public String getJyje() {
		return jyje;
	}
	public void setJyje(String jyje) {
		this.jyje = jyje;
	}
	public String getJyye() {
		return jyye;
	}
	public void setJyye(String jyye) {
		this.jyye = jyye;
	}

}
