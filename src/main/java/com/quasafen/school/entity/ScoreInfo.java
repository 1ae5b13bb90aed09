/*
 * Mutable record of one exam result. Every value, including marks, credit and grade point, is kept
 * as a string, so arithmetic on them needs parsing first.
 */
package com.quasafen.school.entity;

//考试成绩
public class ScoreInfo {
	/**
	 * Set only through setId and not read here; the nine-argument constructor leaves it at 0.
	 */
	private int id;
	private String xn;//学年
	private String xq;//学期
	private String kc;//课程
	private String kscs;//考试次数
	private String bfzkscj;//百分制考试成绩
	private String djzkscj;//等级制考试成绩
	private String sftg;//是否通过
	private String xf;//学分
	private String jd;//绩点

	public ScoreInfo() {}

	/**
	 * Arguments run in field order and are all strings, so swapping two of them still compiles.
	 * The no-argument constructor plus the setters is the alternative.
	 */
	public ScoreInfo(String xn, String xq, String kc, String kscs, String bfzkscj,
			String djzkscj, String sftg, String xf, String jd) {
		super();
		this.xn = xn;
		this.xq = xq;
		this.kc = kc;
		this.kscs = kscs;
		this.bfzkscj = bfzkscj;
		this.djzkscj = djzkscj;
		this.sftg = sftg;
		this.xf = xf;
		this.jd = jd;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getXn() {
		return xn;
	}
	public void setXn(String xn) {
		this.xn = xn;
	}
	public String getXq() {
		return xq;
	}
	public void setXq(String xq) {
		this.xq = xq;
	}
	public String getKc() {
		return kc;
	}
	public void setKc(String kc) {
		this.kc = kc;
	}
	public String getKscs() {
		return kscs;
	}
	public void setKscs(String kscs) {
		this.kscs = kscs;
	}
	public String getBfzkscj() {
		return bfzkscj;
	}
	public void setBfzkscj(String bfzkscj) {
		this.bfzkscj = bfzkscj;
	}
	public String getDjzkscj() {
		return djzkscj;
	}
	public void setDjzkscj(String djzkscj) {
		this.djzkscj = djzkscj;
	}
	public String getSftg() {
		return sftg;
	}
	public void setSftg(String sftg) {
		this.sftg = sftg;
	}
	public String getXf() {
		return xf;
	}
	public void setXf(String xf) {
		this.xf = xf;
	}
	public String getJd() {
		return jd;
	}
	public void setJd(String jd) {
		this.jd = jd;
	}
}
