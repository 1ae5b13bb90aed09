/*
 * Holds one exam-score row in nine public String fields filled by its only constructor. It has no
 * id, getters or setters, so callers read the fields directly.
 */
package com.quasafen.school.entity;

public class ScoreInfoBean {
	public String kc;
	public String xn;
	public String xq;
	public String kscs;
	public String bfzkscj;
	public String sftg;
	public String djzkscj;
	public String xf;
	public String jd;
	/**
	 * Arguments are assigned in field order, kc through jd. Every argument is a String, so the
	 * order is not type-checked.
	 */
	public  ScoreInfoBean(String kc,String xn,String xq,String kscs,String bfzkscj,String sftg,String djzkscj,String xf,String jd){
		this.kc=kc;
		this.xn=xn;
		this.xq=xq;
		this.kscs=kscs;
		this.bfzkscj=bfzkscj;
		this.sftg=sftg;
		this.djzkscj=djzkscj;
		this.xf=xf;
		this.jd=jd;
	}
}
