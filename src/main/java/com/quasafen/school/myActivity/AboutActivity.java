/*
 * Shows the installed version name on the about layout; the back button closes the screen.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasafen.school.R;

/**
 * The app's name and version.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		TextView version = (TextView) findViewById(R.id.about_version);
		try {
			// Reads the version from this package's own info. If the lookup throws
			// NameNotFoundException, the text keeps whatever the layout set.
			version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void btn_action_back(View v) {
		finish();
	}
}
