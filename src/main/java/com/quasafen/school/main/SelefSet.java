/*
 * Builds the settings screen: a three-entry list whose positions open the about page, show a fixed
 * up-to-date message or launch the feedback screen. A logout button clears stored login keys and
 * all local database rows, then returns to MainActivity. initData must run before the adapter is
 * built, because the adapter reads the static titleList that initData fills. Umeng analytics
 * sessions are opened and closed through the onResume/onPause pair, and the back key leaves the
 * app entirely.
 */
package com.quasafen.school.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;
import com.quasafen.school.adapter.DatabaseDao;
import com.quasafen.school.adapter.SelefSetAdapter;
import com.quasafen.school.myActivity.AboutActivity;

import java.util.ArrayList;
import java.util.List;

public class SelefSet extends Activity {
	private ListView listView;
	private Context context;
	private Intent intent;
	private Button logoutBtn;
	/**
	 * Public and static, so it outlives this instance; each onCreate replaces it with a new
	 * three-item list whose order fixes what each click position does.
	 */
	public static List<String> titleList;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.selef);
		MobclickAgent.updateOnlineConfig(this);
		PushAgent.getInstance(this).onAppStart();
		listView = (ListView) this.findViewById(R.id.selfSet_listView);
		logoutBtn = (Button) this.findViewById(R.id.logout_btn);
		context = this;	
		initData();
		
		logoutBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
				editor = sharedPreferences.edit();
				editor.remove("userName");
				editor.remove("password");
				editor.remove("isFrist");
				// commit writes synchronously, so the removed keys are gone before the database is
				// wiped and MainActivity starts.
				editor.commit();
				DatabaseDao databaseDao = new DatabaseDao(context);
				databaseDao.deleteAllData();
				Intent intent = new Intent(context,MainActivity.class);
				startActivity(intent);
			}
		});
		
		SelefSetAdapter adapter = new SelefSetAdapter(this, titleList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1,int position, long arg3) {
				// Positions follow titleList order: 0 opens about, 1 shows the update message, 2
				// opens feedback; any other position does nothing.
				switch (position) {
					case 0:
						Intent intent = new Intent(context, AboutActivity.class);
						startActivity(intent);
						break;
					case 1:
						Toast.makeText(context, "当前已经是最新版本....", Toast.LENGTH_SHORT).show();
						break;
					case 2:
						FeedbackAgent agent = new FeedbackAgent(context);
						agent.startFeedbackActivity();
						break;
				}
			}
		});
		
		
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 * 捕获用户手机的返回事件实现对该事件的重写
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back starts the home screen, then System.exit(0) ends the process, so the super call
		// below is reached only for other keys.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
			System.exit(0);
		}
		return super.onKeyDown(keyCode, keyEvent);
	}
	
	private void initData() {
		titleList = new ArrayList<String>();
		titleList.add("关于软件");
		titleList.add("检查更新");
		titleList.add("意见反馈");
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
