/*
 * Mutable holder for one course-grade row. Every value, including credit and grade, is stored as a
 * String, so nothing is parsed or compared numerically here. The nine-argument constructor fills
 * all String fields in declaration order and leaves id at 0 until setId is called.
 */
package com.quasafen.school.entity;

//成绩
public class Score {
	private int id;
	private String kc;//课程
	private String xf;//学分
	private String lb;//类别
	private String kclb;//课程类别
	private String khf;//考核方式
	private String xdxz;//修得性质
	private String cj;//成绩
	private String fxbj;//辅修标记
	private String xq;//学期
	
	public Score() {}
	
	/**
	 * All nine parameters are Strings of one type. A swapped pair, such as cj and xf, compiles
	 * without error and is stored in the wrong field, so callers must follow the field order
	 * exactly.
	 */
	public Score(String kc, String xf, String lb, String kclb, String khf,
			String xdxz, String cj, String fxbj, String xq) {
		super();
		this.kc = kc;
		this.xf = xf;
		this.lb = lb;
		this.kclb = kclb;
		this.khf = khf;
		this.xdxz = xdxz;
		this.cj = cj;
		this.fxbj = fxbj;
		this.xq = xq;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getKc() {
		return kc;
	}
	public void setKc(String kc) {
		this.kc = kc;
	}
	public String getXf() {
		return xf;
	}
	public void setXf(String xf) {
		this.xf = xf;
	}
	public String getLb() {
		return lb;
	}
	public void setLb(String lb) {
		this.lb = lb;
	}
	public String getKclb() {
		return kclb;
	}
	public void setKclb(String kclb) {
		this.kclb = kclb;
	}
	public String getKhf() {
		return khf;
	}
	public void setKhf(String khf) {
		this.khf = khf;
	}
	public String getXdxz() {
		return xdxz;
	}
	public void setXdxz(String xdxz) {
		this.xdxz = xdxz;
	}
	public String getCj() {
		return cj;
	}
	public void setCj(String cj) {
		this.cj = cj;
	}
	public String getFxbj() {
		return fxbj;
	}
	public void setFxbj(String fxbj) {
		this.fxbj = fxbj;
	}
	public String getXq() {
		return xq;
	}
	public void setXq(String xq) {
		this.xq = xq;
	}


}
