/*
 * Reads every stored score record from the local database through DatabaseDao, copies each one
 * into a ScoreInfoBean and shows them in a ListView through ScoreInfoAdapter. initData has to run
 * first in onCreate because the copy loop reads the list it fills. The resume and pause calls
 * report the page session to Umeng analytics.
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
import com.quasafen.school.adapter.ScoreInfoAdapter;
import com.quasafen.school.entity.ScoreInfo;
import com.quasafen.school.entity.ScoreInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ScoreInfoActivity extends Activity {
    private ListView listView;
    private DatabaseDao databaseDao;
    //存放课程信息的链表
    private List<ScoreInfo> scoreInfoList;
    //存放课程信息结合的链表，用于传递给adapter
    private List<ScoreInfoBean> scoreInfoBeans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoreinfo);

        //获取应用启动数据
        PushAgent.getInstance(this).onAppStart();
        // Must come before the loop below, which reads scoreInfoList; an empty query result gives
        // an adapter with no rows.
        initData();
        listView = (ListView) findViewById(R.id.scoreInfo_listview);

        scoreInfoBeans = new ArrayList<>();
        for (int i = 0; i < scoreInfoList.size(); i++) {
            ScoreInfo scoreInfo=scoreInfoList.get(i);
            // The nine getters are passed in the constructor's parameter order, so a change on
            // either side must keep the two aligned.
            ScoreInfoBean scoreInfoBean=new ScoreInfoBean(
                    scoreInfo.getKc(),scoreInfo.getXn(),scoreInfo.getXq(),
                    scoreInfo.getKscs(),scoreInfo.getBfzkscj(),scoreInfo.getSftg(),
                    scoreInfo.getDjzkscj(),scoreInfo.getXf(),scoreInfo.getJd());
            scoreInfoBeans.add(scoreInfoBean);
        }
        ScoreInfoAdapter adapter=new ScoreInfoAdapter(this,scoreInfoBeans);
        listView.setAdapter(adapter);
    }

    /**
     * Creates a fresh DatabaseDao on each call and replaces scoreInfoList with the query result.
     */
    public void initData(){
        databaseDao=new DatabaseDao(this);
        scoreInfoList=databaseDao.queryAllScoreInfo();
    }
	@Override
	public void onResume() {
		super.onResume();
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
