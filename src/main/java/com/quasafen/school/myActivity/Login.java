/*
 * Runs the login screen: a non-empty user name and password start a background LoginThread that
 * calls HttpLogin and reports the outcome to a UI-thread Handler as a message code. On success the
 * handler saves the user name and starts AddLoginInfoThread, which fetches courses, scores, user
 * details, smart-card records, CET scores and grades through the same static HttpLogin instance.
 * MainActivity opens while that fetch continues, and every fetched list ends up in DatabaseDao in
 * one addloginInfo call. Failure codes re-enable the button and toast the message.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;
import com.quasafen.school.adapter.DatabaseDao;
import com.quasafen.school.entity.BookInfo;
import com.quasafen.school.entity.CetScore;
import com.quasafen.school.entity.Course;
import com.quasafen.school.entity.Grade;
import com.quasafen.school.entity.ScoreInfo;
import com.quasafen.school.entity.SmartCard;
import com.quasafen.school.entity.UserSimp;
import com.quasafen.school.main.MainActivity;
import com.quasafen.school.network.HttpLogin;

import java.util.List;

public class Login extends Activity {
	private TextView userName;
	private TextView password;
	private Button loginButton;
	/**
	 * Static and shared by all worker threads, so the later fetch calls go through the same object
	 * that performed Login.
	 */
	private static HttpLogin httpLogin;
	public static DatabaseDao databaseDao ;
	public static List<ScoreInfo> scoreInfoList;
	public static List<Course> courseList;
	public UserSimp userSimpInfo;
	public List<SmartCard> consumeSmartCardList;
	public List<SmartCard> saveSmartCardList;
	public List<CetScore> cetScoreList;
	public List<Grade> gradeList;
	public List<BookInfo> bookInfoList;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	/**
	 * Created on the main thread, so handleMessage runs there and may touch views; codes are 0
	 * success, 1 wrong credentials, 2 timeout, 3 any other result.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			String error;
			switch (msg.what) {
			case 0:
				// Only the user name is persisted here; editor was created in onCreate, which
				// always precedes any message.
				editor.putString("userName", userName.getText().toString());
				editor.commit();
				new Thread(new AddLoginInfoThread()).start();
				loginButton.setText("正在获取相关信息");
				Intent intent = new Intent(Login.this,MainActivity.class);
				startActivity(intent);
				break;
			case 1:
				loginButton.setClickable(true);
				loginButton.setText("登陆");
				// String concatenation turns a null obj into the text "null" rather than throwing.
				error = msg.obj + "";
				Toast.makeText(Login.this, error, Toast.LENGTH_SHORT).show();
				break;
			case 2:
				loginButton.setClickable(true);
				loginButton.setText("登陆");
				error = msg.obj + "";
				Toast.makeText(Login.this, error, Toast.LENGTH_SHORT).show();
				break;
			case 3:
				loginButton.setClickable(true);
				loginButton.setText("登陆");
				error = msg.obj + "";
				Toast.makeText(Login.this, error, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		PushAgent.getInstance(this).onAppStart();
		databaseDao = new DatabaseDao(this);
		httpLogin = new HttpLogin(); 
		sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
		editor = sharedPreferences.edit();
		userName = (TextView) findViewById(R.id.userName);
		password = (TextView) findViewById(R.id.passwd);
		loginButton = (Button) findViewById(R.id.loginBtn);
		loginButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Both fields must be non-empty; disabling the button until a failure message
				// arrives stops repeated taps from starting parallel login threads.
				if (!(userName.getText().toString().equals("")) && (!(password.getText().toString().equals("")))) {
					loginButton.setClickable(false);
					loginButton.setText("正在登陆中.....");
					new Thread(new LoginThread()).start();
				} else {
					Toast.makeText(Login.this, "用户名或密码不能为空",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	class LoginThread implements Runnable {
		public void run() {
			Message msg = new Message();
			String result = httpLogin.Login(userName.getText().toString(),
					password.getText().toString());
			// The result string is matched exactly; anything unrecognised, including unexpected
			// server text, is reported as code 3.
			if (result.equals("ok")) {
				msg.what = 0;
				handler.sendMessage(msg);
			} else if (result.equals("用户不存在或密码错误")) {
				msg.what = 1;
				msg.obj = "用户不存在或密码错误";
				handler.sendMessage(msg);
			} else if (result.equals("登陆超时请重新登陆")) {
				msg.what = 2;
				msg.obj = "登陆超时请重新登陆";
				handler.sendMessage(msg);
			} else {
				msg.what = 3;
				msg.obj = "发生未知异常,请稍候再尝试登陆....";
				handler.sendMessage(msg);	
			}
		}
	}

	class GetCourseThread implements Runnable {

		public GetCourseThread() {
		}

		@Override
		public void run() {
			// Fetches and stores courses only when getCourse reports "ok"; otherwise the database
			// is left untouched.
			if (httpLogin.getCourse().equals("ok")) {
				courseList = httpLogin.getCourseList();
				databaseDao.addCourse(courseList);
				System.out.println("获取课程成功");
			}
		}
	}

	class GetScoreInfoThread implements Runnable {
		public GetScoreInfoThread() {
		}

		@Override
		public void run() {
			// Same pattern for score records: nothing is stored unless getScoreInfo returns "ok".
			if (httpLogin.getScoreInfo().equals("ok")) {
				scoreInfoList = httpLogin.getScoreInfoList();
				databaseDao.addScoreInfo(scoreInfoList);
				System.out.println("获取成绩成功");
			}
		}
	}


	class AddLoginInfoThread implements Runnable {
		public AddLoginInfoThread() {
		}

		public void run() {
			// Each fetch is independent: a failed step leaves its field as before (null on a fresh
			// activity, or the previous static list), and the remaining steps still run.
			if (httpLogin.getCourse().equals("ok")) {
				courseList = httpLogin.getCourseList();
				System.out.println("获取课程成功");
			}
			if(httpLogin.getScoreInfo().equals("ok")) {
				scoreInfoList = httpLogin.getScoreInfoList();
				System.out.println("获取成绩成功");
			}
			if(httpLogin.getUserInfoSimp().equals("ok")) {
				userSimpInfo = httpLogin.getUserSimpInfo();
				System.out.println(userSimpInfo.getBh()+"--"+userSimpInfo.getXh());
			}
			if(httpLogin.getSmartCardConsume().equals("ok")) {
				consumeSmartCardList = httpLogin.getSmartCardConsumeList();
				System.out.println("consumeSmartCardList size------"+consumeSmartCardList.size());
			}
			if(httpLogin.getSmartCardSave().equals("ok")) {
				saveSmartCardList = httpLogin.getSmartCardSaveList();
				System.out.println("saveSmartCardList size---------"+saveSmartCardList.size());
			}
			// CET scores and grades are requested only after LoginJw succeeds; if it fails, both
			// stay as they were.
			if(httpLogin.LoginJw().equals("ok")) {
				if(httpLogin.getCetScore().equals("ok")) {
					cetScoreList = httpLogin.getCetScoreList();
					System.out.println("获取等级考试成绩成功");
				}
				if(httpLogin.getGrade().equals("ok")) {
					gradeList = httpLogin.getGradeList();
				}
			}
			// Called even when some fetches failed, so addloginInfo receives whatever lists are
			// set, possibly null.
			databaseDao.addloginInfo(courseList, scoreInfoList, userSimpInfo, consumeSmartCardList, saveSmartCardList, cetScoreList ,gradeList);
			System.out.println("存储登陆获取信息成功");
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 * 捕获用户手机的返回事件实现对该事件的重写
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back goes to the home screen and System.exit(0) ends the process; other keys reach the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
			System.exit(0);
		}
		return super.onKeyDown(keyCode, keyEvent);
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
