/*
 * Loads the stored basic user records through DatabaseDao and shows them in a ListView via
 * UserInfoAdapter. initData must run before the adapter is set, because it both finds the ListView
 * and fills userSimpList.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;
import com.quasafen.school.adapter.DatabaseDao;
import com.quasafen.school.adapter.UserInfoAdapter;
import com.quasafen.school.entity.UserSimp;

import java.util.List;

public class UserInfoActivity extends Activity {
    private DatabaseDao databaseDao;
    private ListView listView;
    private List<UserSimp> userSimpList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_jbxx);

        //获取应用启动数据
        PushAgent.getInstance(this).onAppStart();
        initData();
        UserInfoAdapter adapter = new UserInfoAdapter(this, userSimpList);
        listView.setAdapter(adapter);
    }

    /**
     * Runs the database query on the calling thread, which is the main thread during onCreate.
     */
    private void initData() {
        databaseDao = new DatabaseDao(this);
        listView = (ListView) findViewById(R.id.jbxn_listView);
        //从数据库中查询数据
        userSimpList = databaseDao.queryAllUserSimpInfo();
    }
	@Override
	public void onResume() {
		super.onResume();
		// Reports this page's session start to Umeng analytics; onPause reports its end.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}


	public void btn_action_back(View v){
		finish();
	}
}
