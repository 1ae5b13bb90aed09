/*
 * Campus-services screen with a seven-tile grid, where each tile opens one query activity chosen
 * by its position. Creation also starts the push and analytics agents, and onResume and onPause
 * report the session to analytics. The titles and images arrays run in parallel and are indexed by
 * the cases in the click listener. Back brings the launcher to the front and then exits the
 * process.
 */
package com.quasafen.school.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;
import com.quasafen.school.adapter.pictureAdapter;
import com.quasafen.school.myActivity.CetScoreActivity;
import com.quasafen.school.myActivity.CourseActivity;
import com.quasafen.school.myActivity.GradeActivity;
import com.quasafen.school.myActivity.JczdActivity;
import com.quasafen.school.myActivity.ScoreInfoActivity;
import com.quasafen.school.myActivity.SmartCardActivity;
import com.quasafen.school.myActivity.UserInfoActivity;

public class School extends Activity {
	/**
	 * Index i pairs with images[i] and with switch case i, so adding or moving a tile means
	 * changing all three together.
	 */
	public String titles[] = { "课程表", "考试成绩", "等级考试", "学分统计", "一卡通信息", "奖惩助贷","个人信息" };
	public int images[] = { R.mipmap.table_course,R.mipmap.school_course_exam, R.mipmap.school_exam_cet,
			R.mipmap.school_score_count, R.mipmap.smartcard,R.mipmap.hournr1,
			R.mipmap.infomation2};
	GridView gridView;
	private Context context;
	public Intent intent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.school);
		context = this;
		MobclickAgent.updateOnlineConfig(School.this);	
		PushAgent.getInstance(context).onAppStart();
		gridView = (GridView) findViewById(R.id.school_grid_info);
		pictureAdapter adapter = new pictureAdapter(titles, images, School.this);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Each position starts one activity with no extras. For example, tapping the
				// fourth tile (position 3) opens GradeActivity.
				switch (position) {
				case 0:
					intent = new Intent(context, CourseActivity.class);
					startActivity(intent);
					break;
				case 1:
					intent = new Intent(context, ScoreInfoActivity.class);
					startActivity(intent);
					break;
				case 2://等级考试
					intent = new Intent(context, CetScoreActivity.class);
					startActivity(intent);
					break;
				case 3://学分统计
					intent = new Intent(context, GradeActivity.class);
					startActivity(intent);
					break;
				case 4://一卡通
					intent = new Intent(context, SmartCardActivity.class);
					startActivity(intent);
					break;
				case 5://奖惩助贷
					intent = new Intent(context, JczdActivity.class);
					startActivity(intent);
					break;
				case 6://个人信息
					intent = new Intent(context, UserInfoActivity.class);
					startActivity(intent);
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// The home intent is started before System.exit, so the launcher is brought forward as
			// the process ends. The super call below runs only for keys other than back.
			Intent i= new Intent(Intent.ACTION_MAIN);   
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			i.addCategory(Intent.CATEGORY_HOME);   
			startActivity(i);    
			System.exit(0);
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onResume() {    
	   super.onResume();    
	   	// Analytics session tracking, which must stay paired with the onPause call below.
	   	MobclickAgent.onResume(School.this);    
	}

	@Override
	public void onPause() {    
	   super.onPause();    
	   MobclickAgent.onPause(School.this);
	}
}
