/*
 * Mutable record of one course stored as text. Day, week range and period range are all strings,
 * so any numeric comparison is left to whoever reads the record.
 */
package com.quasafen.school.entity;

//课程
public class Course {
	private int id;
	private String title;//课程名
	private String teacher;//教师
	private String place;//地点
	private String classWeek;//星期几
	private String beginWeek;//开始周
	private String endWeek;//结束周
	/**
	 * classes1 and classes2 hold the first and last period as text, just as beginWeek and endWeek
	 * do for weeks.
	 */
	private String classes1;//开始节次
	private String classes2;//结束节次
	/**
	 * Neither constructor nor any setter assigns color, so getColor returns null for every Course.
	 */
	private String color;//显示颜色

	public Course() {}

	/**
	 * Fills every field except id and color, which keep 0 and null; id is set only afterwards,
	 * through setId.
	 */
	public Course(String title, String teacher, String place, String classWeek,
			String beginWeek, String endWeek, String classes1, String classes2) {
		super();
		this.title = title;
		this.teacher = teacher;
		this.place = place;
		this.classWeek = classWeek;
		this.beginWeek = beginWeek;
		this.endWeek = endWeek;
		this.classes1 = classes1;
		this.classes2 = classes2;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTeacher() {
		return teacher;
	}
	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public String getClassWeek() {
		return classWeek;
	}
	public void setClassWeek(String classWeek) {
		this.classWeek = classWeek;
	}
	public String getBeginWeek() {
		return beginWeek;
	}
	public void setBeginWeek(String beginWeek) {
		this.beginWeek = beginWeek;
	}
	public String getEndWeek() {
		return endWeek;
	}
	public void setEndWeek(String endWeek) {
		this.endWeek = endWeek;
	}
	public String getClasses1() {
		return classes1;
	}
	public void setClasses1(String classes1) {
		this.classes1 = classes1;
	}
	public String getClasses2() {
		return classes2;
	}
	public void setClasses2(String classes2) {
		this.classes2 = classes2;
	}
	public String getColor() {
		return color;
	}
}
