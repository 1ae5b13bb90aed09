/*
 * Holds one class period as separate int hour and minute values for its start and end, plus an id.
 * Unlike the String-based entities, its full constructor also sets id. Values are stored as given,
 * with no range checks.
 */
package com.quasafen.school.entity;

public class CourseTime {
	private int id;
	private int overMin;
	private int overHour;
	private int startMin;
	private int startHour;
	
	public CourseTime() {}
	/**
	 * The end time comes first and minute comes before hour: overMin, overHour, startMin,
	 * startHour. For example, 8:00–9:40 is passed as (id, 40, 9, 0, 8).
	 */
	public CourseTime(int id, int overMin, int overHour, int startMin,
			int startHour) {
		super();
		this.id = id;
		this.overMin = overMin;
		this.overHour = overHour;
		this.startMin = startMin;
		this.startHour = startHour;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getStartHour() {
		return startHour;
	}
	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}
	public int getOverHour() {
		return overHour;
	}
	public void setOverHour(int overHour) {
		this.overHour = overHour;
	}
	public int getStartMin() {
		return startMin;
	}
	public void setStartMin(int startMin) {
		this.startMin = startMin;
	}
	public int getOverMin() {
		return overMin;
	}
	public void setOverMin(int overMin) {
		this.overMin = overMin;
	}
	
	

}
