/*
 * Shows either the consumption records or the deposit records of the smart card from the local
 * database, chosen by a type string in the launching Intent, and sets the title to match. initData
 * finds the views and fills the list before onCreate builds the SmartCardAdapter over it.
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
import com.quasafen.school.adapter.SmartCardAdapter;
import com.quasafen.school.entity.SmartCard;

import java.util.ArrayList;
import java.util.List;

public class SmartCardInfoActivity extends Activity {
    private DatabaseDao databaseDao;
    private ListView listView;
    private List<SmartCard> list;
    private TextView title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smartcard_info);

        //获取应用启动数据
        PushAgent.getInstance(this).onAppStart();
        initData();
        SmartCardAdapter adapter = new SmartCardAdapter(this,list);
        listView.setAdapter(adapter);
    }

    private void initData() {
        // Starts as an empty list, so a type other than consume or save still gives the adapter a
        // non-null list with no rows.
        list = new ArrayList<>();
        databaseDao = new DatabaseDao(this);
        listView = (ListView) findViewById(R.id.smartcard_info_listView);
        title = (TextView) findViewById(R.id.smartcard_info_title);

        // trim lets surrounding spaces pass, but the match is case-sensitive, so a value such as
        // CONSUME selects neither branch.
        final String type = getIntent().getStringExtra("type").trim();
        if (type.equals("consume")){
            title.setText("一卡通消费记录");
            list = databaseDao.qurryConsumeSmartCardInfo();
        } else if (type.equals("save")){
            title.setText("一卡通存款记录");
            list = databaseDao.qurrySaveSmartCardInfo();
        }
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
