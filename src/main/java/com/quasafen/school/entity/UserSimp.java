package com.quasafen.school.entity;

//个人信息实体
public class UserSimp {
	/**
	 * Student profile record; all fields are Strings kept as supplied, and the id is only set
	 * through setId.
	 */
	private int id;
	private String xh;//学号
	private String xm;//姓名
	private String mz;//民族
	private String xb;//性别
	private String yx;//院系
	private String zy;//专业
	private String csrq;//出生年月
	private String rxsj;//入学时间
	private String bh;//班级
	private String xslb;//学生类别
	private String zzmm;//政治面貌
	private String xz;//学制
	private String xj;//学籍
	private String dqzt;//当前状态
	
	public UserSimp() {}

	/**
	 * Fourteen String parameters in declaration order; because the types are all the same, a
	 * swapped pair compiles and silently lands in the wrong field. Note csrq comes before rxsj
	 * here, unlike the getter order below.
	 */
	public UserSimp(String xh, String xm, String mz, String xb, String yx,
			String zy, String csrq, String rxsj, String bh, String xslb,
			String zzmm, String xz, String xj, String dqzt) {
		super();
		this.xh = xh;
		this.xm = xm;
		this.mz = mz;
		this.xb = xb;
		this.yx = yx;
		this.zy = zy;
		this.csrq = csrq;
		this.rxsj = rxsj;
		this.bh = bh;
		this.xslb = xslb;
		this.zzmm = zzmm;
		this.xz = xz;
		this.xj = xj;
		this.dqzt = dqzt;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getXh() {
		return xh;
	}

	public void setXh(String xh) {
		this.xh = xh;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getMz() {
		return mz;
	}

	public void setMz(String mz) {
		this.mz = mz;
	}

	public String getXb() {
		return xb;
	}

	public void setXb(String xb) {
		this.xb = xb;
	}

	public String getYx() {
		return yx;
	}

	public void setYx(String yx) {
		this.yx = yx;
	}

	public String getZy() {
		return zy;
	}

	public void setZy(String zy) {
		this.zy = zy;
	}

	public String getRxsj() {
		return rxsj;
	}

	public void setRxsj(String rxsj) {
		this.rxsj = rxsj;
	}

	public String getCsrq() {
		return csrq;
	}

	public void setCsrq(String csrq) {
		this.csrq = csrq;
	}

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public String getZzmm() {
		return zzmm;
	}

	public void setZzmm(String zzmm) {
		this.zzmm = zzmm;
	}

	public String getXslb() {
		return xslb;
	}

	public void setXslb(String xslb) {
		this.xslb = xslb;
	}

	public String getXz() {
		return xz;
	}

	public void setXz(String xz) {
		this.xz = xz;
	}

	public String getXj() {
		return xj;
	}

	public void setXj(String xj) {
		this.xj = xj;
	}

	public String getDqzt() {
		return dqzt;
	}

	public void setDqzt(String dqzt) {
		this.dqzt = dqzt;
	}


}
