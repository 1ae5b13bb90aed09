/*
 * Displays grade records from the local database in a list. The "gradetype" extra on the launching
 * intent chooses between all grades and only the "Ts" grades, and the top title is set to match.
 * initData must run first because it finds the ListView and fills the gradeList that onCreate
 * passes to GradeAdapter.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;
import com.quasafen.school.adapter.DatabaseDao;
import com.quasafen.school.adapter.GradeAdapter;
import com.quasafen.school.entity.Grade;

import java.util.List;

public class GradeInfoActivity extends Activity {
	private ListView listView;
	private DatabaseDao databaseDao;
	private List<Grade> gradeList;
	private String type;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gradeinfo);
		PushAgent.getInstance(this).onAppStart();
		initData();
		GradeAdapter gradeAdapter = new GradeAdapter(this, gradeList);
		listView.setAdapter(gradeAdapter);
	}

	private void initData() {
		databaseDao = new DatabaseDao(this);
		listView = (ListView) findViewById(R.id.gradeinfo_listView);
		title = (TextView) findViewById(R.id.main_top_title);
		// Only "all" and "Ts" select a query; any other value leaves gradeList and the title
		// untouched.
		String type = getIntent().getStringExtra("gradetype");
		if (type.equals("all")) {
			title.setText("全部学分");
			gradeList = databaseDao.qurryAllGrade();
		} else if (type.equals("Ts")) {
			title.setText("通识课学分");
			gradeList = databaseDao.qurryTsGrade();
		}
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void btn_action_back(View v) {
		finish();
	}

}
