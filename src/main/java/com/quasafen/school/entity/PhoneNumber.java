/*
 * Immutable pair of a department and its phone number, set once by the constructor.
 */
package com.quasafen.school.entity;

//校园电话
public class PhoneNumber {
	private String bm;//部门
	private String number;//电话号码

	public PhoneNumber(String bm, String number) {
		super();
		this.bm = bm;
		this.number = number;
	}
	public String getBm() {
		return bm;
	}
	public String getNumber() {
		return number;
	}
}
