/*
 * Shows a two-row choice list and starts SmartCardInfoActivity with a type extra naming the chosen
 * row, using the same choose layout as GradeActivity.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quasafen.school.R;
import com.quasafen.school.adapter.SelefSetAdapter;

import java.util.Arrays;

/**
 * Chooses between the card's consume records and its save records.
 */
public class SmartCardActivity extends Activity {
	/**
	 * Indexed by list position, so it must stay in step with the labels: row 0 sends consume, row
	 * 1 sends save.
	 */
	private static final String[] CARD_TYPES = { "consume", "save" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose);
		((TextView) findViewById(R.id.main_top_title)).setText("一卡通信息");
		ListView listView = (ListView) findViewById(R.id.choose_listView);
		listView.setAdapter(new SelefSetAdapter(this, Arrays.asList("消费记录", "存款记录")));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(SmartCardActivity.this, SmartCardInfoActivity.class);
				// position comes straight from the list, so only 0 and 1 occur while the adapter
				// holds two labels.
				intent.putExtra("type", CARD_TYPES[position]);
				startActivity(intent);
			}
		});
	}

	public void btn_action_back(View v) {
		finish();
	}
}
