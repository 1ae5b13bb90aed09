/*
 * Mutable record of one timetable entry, read by ScheduleView to place a block: weekday picks the
 * column, fromClassNum the top row and classNumLen the height in periods.
 */
package com.quasafen.school.entity;

//课程表中的一节课
public class ClassInfo {
	private int classid;
	private String classname;//课程名
	/**
	 * Counted from 1: ScheduleView puts the block's top at (fromClassNum - 1) periods, so 3 starts
	 * two rows down.
	 */
	private int fromClassNum;//开始节次
	private int classNumLen;//持续节数
	private String classRoom;//教室
	private int weekday;//星期几，1到7

	public int getClassid() {
		return classid;
	}
	public void setClassid(int classid) {
		this.classid = classid;
	}
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	public int getFromClassNum() {
		return fromClassNum;
	}
	public void setFromClassNum(int fromClassNum) {
		this.fromClassNum = fromClassNum;
	}
	public int getClassNumLen() {
		return classNumLen;
	}
	public void setClassNumLen(int classNumLen) {
		this.classNumLen = classNumLen;
	}
	public String getClassRoom() {
		return classRoom;
	}
	public void setClassRoom(String classRoom) {
		this.classRoom = classRoom;
	}
	public int getWeekday() {
		return weekday;
	}
	public void setWeekday(int weekday) {
		this.weekday = weekday;
	}
}
