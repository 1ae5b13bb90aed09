package com.quasafen.school.main;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TabHost;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.quasafen.school.myActivity.Login;

/**
 * The launcher: without a saved login it opens Login, else the four tabs.
 */
public class MainActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
		// A missing or empty user name means no saved login; finish() takes this screen off the
		// stack, so Back from Login leaves the app, and return skips the tabs.
		if (sharedPreferences.getString("userName", "").equals("")) {
			startActivity(new Intent(this, Login.class));
			finish();
			return;
		}
		// Home's banner loads its pictures through ImageLoader, so it is set up before the tabs.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		TabHost tabHost = getTabHost();
		addTab(tabHost, "首页", Home.class);
		addTab(tabHost, "学校", School.class);
		addTab(tabHost, "社区", Community.class);
		// Tabs appear in the order they are added.
		addTab(tabHost, "设置", SelefSet.class);
	}

	private void addTab(TabHost tabHost, String title, Class<?> activity) {
		// The title serves as both the tab's tag and its label.
		tabHost.addTab(tabHost.newTabSpec(title).setIndicator(title)
				.setContent(new Intent(this, activity)));
	}
}
