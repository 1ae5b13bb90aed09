package com.quasafen.school.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.quasafen.school.R;

/**
 * Rewards and aid: no data source for it exists, so it only shows its layout.
 */
public class JczdActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing is loaded, so the screen stays as the layout defines it.
		setContentView(R.layout.activity_jczd);
	}

	public void btn_action_back(View v) {
		finish();
	}
}
