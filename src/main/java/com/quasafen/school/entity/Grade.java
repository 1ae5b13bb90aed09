/*
 * Mutable record of one course's credit line, with every value kept as a string. id has a setter
 * but is not read back in this class.
 */
package com.quasafen.school.entity;

//学分统计
public class Grade {
	private int id;
	private String number;//课程编号
	private String name;//课程名
	private String teacher;//教师
	private String grade;//学分

	public Grade() {}

	/**
	 * Leaves id at 0. The no-argument constructor plus the setters builds the same record field by
	 * field.
	 */
	public Grade(String number, String name, String teacher, String grade) {
		super();
		this.number = number;
		this.name = name;
		this.teacher = teacher;
		this.grade = grade;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTeacher() {
		return teacher;
	}
	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
}
