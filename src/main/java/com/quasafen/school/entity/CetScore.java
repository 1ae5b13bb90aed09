/*
 * Mutable holder for one graded-exam result, with every value kept as a String plus an int id. The
 * constructor fills all five String fields but leaves id at 0, so callers that need an id must
 * call setId afterwards.
 */
package com.quasafen.school.entity;

//等级考试成绩实体
public class CetScore {
	private int id;
	private String dj;//等级
	private String ksny;//考试年月
	private String ll;//听力
	private String cz;//(阅读)加
	private String zh;//综合
	
	public CetScore() {}
	/**
	 * All five arguments are Strings in the order dj, ksny, ll, cz, zh, so a swapped pair still
	 * compiles and lands in the wrong field.
	 */
	public CetScore(String dj, String ksny, String ll, String cz, String zh) {
		super();
		this.dj = dj;
		this.ksny = ksny;
		this.ll = ll;
		this.cz = cz;
		this.zh = zh;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getDj() {
		return dj;
	}
	public void setDj(String dj) {
		this.dj = dj;
	}
	public String getKsny() {
		return ksny;
	}
	public void setKsny(String ksny) {
		this.ksny = ksny;
	}
	public String getLl() {
		return ll;
	}
	public void setLl(String ll) {
		this.ll = ll;
	}
	public String getCz() {
		return cz;
	}
	public void setCz(String cz) {
		this.cz = cz;
	}
	public String getZh() {
		return zh;
	}
	public void setZh(String zh) {
		this.zh = zh;
	}

}
