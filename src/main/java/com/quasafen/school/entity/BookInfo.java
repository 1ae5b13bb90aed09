/*
 * Plain mutable holder for one book record: an int id plus five String fields. Every value is
 * stored and returned as given, with no parsing or checking.
 */
package com.quasafen.school.entity;

public class BookInfo {
	private int id;
	private String bookName;
	private String bookBarCode;
	private String dcbm;
	private String ltzt;
	private String yhrq;
	
	public BookInfo() {}
	/**
	 * Takes the five Strings in field order. id is not a parameter, so it stays 0 until setId is
	 * called.
	 */
	public BookInfo(String bookName, String bookBarCode, String dcbm,
			String ltzt, String yhrq) {
		super();
		this.bookName = bookName;
		this.bookBarCode = bookBarCode;
		this.dcbm = dcbm;
		this.ltzt = ltzt;
		this.yhrq = yhrq;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getBookName() {
		return bookName;
	}
	public void setBookName(String bookName) {
		this.bookName = bookName;
	}
	public String getBookBarCode() {
		return bookBarCode;
	}
	public void setBookBarCode(String bookBarCode) {
		this.bookBarCode = bookBarCode;
	}
	public String getDcbm() {
		return dcbm;
	}
	public void setDcbm(String dcbm) {
		this.dcbm = dcbm;
	}
	public String getLtzt() {
		return ltzt;
	}
	public void setLtzt(String ltzt) {
		this.ltzt = ltzt;
	}
	public String getYhrq() {
		return yhrq;
	}
	public void setYhrq(String yhrq) {
		this.yhrq = yhrq;
	}
	
	
}
