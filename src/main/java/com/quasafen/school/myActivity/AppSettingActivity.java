/*
 * Shows the same three-entry settings list as the main settings screen, built locally here rather
 * than in a shared static list. Each click position maps to the about page, a fixed up-to-date
 * toast or the feedback screen. The back button's handler closes the activity, and analytics
 * sessions follow onResume/onPause.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;
import com.quasafen.school.adapter.SelefSetAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppSettingActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appsetting);
		PushAgent.getInstance(this).onAppStart();
		ListView listView = (ListView)findViewById(R.id.appSetting_listView);
		List<String> mList = new ArrayList<String>();
		mList.add("关于软件");
		mList.add("检查更新");
		mList.add("意见反馈");
		SelefSetAdapter adapter = new SelefSetAdapter(this, mList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Position matches the order of mList, so reordering those add calls changes which
				// action each row triggers.
				switch (position) {
				case 0:
					Intent intent = new Intent(AppSettingActivity.this, AboutActivity.class);
					startActivity(intent);
					break;
				case 1:
					Toast.makeText(AppSettingActivity.this, "当前已经是最新版本....", Toast.LENGTH_SHORT).show();
					break;
				case 2:
					FeedbackAgent agent = new FeedbackAgent(AppSettingActivity.this);
					agent.startFeedbackActivity();
					break;
				default:
					break;
				}
			}
		});
		
	}
	
	/**
	 * Finishes only this activity, returning to whichever screen started it.
	 */
	public void btn_action_back(View v){  
	    finish();  
	} 

	public void onResume() {

	    super.onResume();
	    MobclickAgent.onResume(this);
	}

	public void onPause() {

	    super.onPause();
	    MobclickAgent.onPause(this);
	}

	
	
}
