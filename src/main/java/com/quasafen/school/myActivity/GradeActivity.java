/*
 * Shows a two-row choice list and starts GradeInfoActivity with a gradetype extra naming the
 * chosen row.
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
 * Chooses between all credits and the general-education (Ts) credits.
 */
public class GradeActivity extends Activity {
	/**
	 * Indexed by list position, so its order must match the labels passed to the adapter: row 0
	 * sends all, row 1 sends Ts.
	 */
	private static final String[] GRADE_TYPES = { "all", "Ts" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose);
		((TextView) findViewById(R.id.main_top_title)).setText("学分统计");
		ListView listView = (ListView) findViewById(R.id.choose_listView);
		listView.setAdapter(new SelefSetAdapter(this, Arrays.asList("全部学分", "通识课学分")));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(GradeActivity.this, GradeInfoActivity.class);
				// A tap at position 1 sends Ts. A label added without a matching entry here would
				// throw ArrayIndexOutOfBoundsException on that row.
				intent.putExtra("gradetype", GRADE_TYPES[position]);
				startActivity(intent);
			}
		});
	}

	public void btn_action_back(View v) {
		finish();
	}
}
