/*
 * Loads stored courses from the local database and converts each into a ClassInfo cell for the
 * ScheduleView timetable. The conversion reads each course's start and end period strings and
 * weekday name. Courses must therefore be queried before getClassData runs, and the resulting list
 * is handed to the view afterward.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;
import com.quasafen.school.adapter.DatabaseDao;
import com.quasafen.school.entity.ClassInfo;
import com.quasafen.school.entity.Course;
import com.quasafen.school.myclass.ScheduleView;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends Activity {
	private ScheduleView scheduleView;
	/**
	 * Static, so the list survives between instances; onCreate always replaces it with a fresh
	 * database query.
	 */
	private static List<Course> courses = new ArrayList<Course>();
	private ArrayList<ClassInfo> classList ;
	private ImageButton settingButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course);
		PushAgent.getInstance(this).onAppStart();
		init();
		settingButton = (ImageButton) findViewById(R.id.course_setting);
		scheduleView = (ScheduleView) findViewById(R.id.scheduleView);
		/** 从数据库中取出要显示的课程列表 */
		courses = new DatabaseDao(getApplicationContext()).queryAllCourses();
		getClassData();
		/** 设置课程数据源 */
		scheduleView.setClassList(classList);
	}
	
	private void init() {
		
	}
	private void getClassData() {
		classList = new ArrayList<ClassInfo>();
		for (int i = 0; i < courses.size(); i++) {
			ClassInfo clsInfo = new ClassInfo();
			clsInfo.setClassid(courses.get(i).getId());
			clsInfo.setClassname(courses.get(i).getTitle());
			// Period strings must be numeric; Integer.parseInt throws NumberFormatException
			// otherwise, which would abort onCreate.
			clsInfo.setFromClassNum(Integer.parseInt(courses.get(i).getClasses1()));
			// Length counts both end periods inclusively: classes1 "3" and classes2 "4" give start
			// 3 and length 2.
			clsInfo.setClassNumLen(Integer.parseInt(courses.get(i).getClasses2())-Integer.parseInt(courses.get(i).getClasses1())+1);
			clsInfo.setClassRoom(courses.get(i).getPlace());
			clsInfo.setWeekday(weekSwitchInt(courses.get(i).getClassWeek()));
			classList.add(clsInfo);
		}
	}
	private int weekSwitchInt(String week) {
		// Unrecognised weekday names print a message and keep this default, so they are treated
		// the same as 星期日 (7).
		int weekInt = 7;
		if(week.equals("星期一"))
			weekInt = 1;
		else if(week.equals("星期二"))
			weekInt = 2;
		else if(week.equals("星期三"))
			weekInt = 3;
		else if(week.equals("星期四"))
			weekInt = 4;
		else if(week.equals("星期五"))
			weekInt = 5;
		else if(week.equals("星期六"))
			weekInt = 6;
		else if(week.equals("星期日"))
			weekInt = 7;
		else
			System.out.println("星期转整型异常");
		return weekInt;
	}
	
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	public void btn_action_back(View v){  
	    finish();  
	} 

}
