/*
 * Reads every stored CET score once in onCreate and hands the list to CetScoreAdapter. The list
 * does not refresh while the screen stays open.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.quasafen.school.R;
import com.quasafen.school.adapter.CetScoreAdapter;
import com.quasafen.school.adapter.DatabaseDao;

/**
 * The stored CET scores.
 */
public class CetScoreActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cetscore);
		ListView listView = (ListView) findViewById(R.id.cetScore_listView);
		// The database query runs on the main thread while the screen is created.
		listView.setAdapter(new CetScoreAdapter(this, new DatabaseDao(this).qurryAllCetScoreInfo()));
	}

	public void btn_action_back(View v) {
		finish();
	}
}
