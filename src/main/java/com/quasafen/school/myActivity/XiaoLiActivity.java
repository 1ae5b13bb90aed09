/*
 * Loads a bundled HTML page into the WebView without any network use; HomeJobsTest checks both the
 * address and the page text.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.quasafen.school.R;

/**
 * The term calendar, a page in the app's assets.
 */
public class XiaoLiActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xiaoli);
		WebView webView = (WebView) findViewById(R.id.xiaoli_webView);
		// The android_asset path maps to assets/college/xiaoli.htm in the app.
		webView.loadUrl("file:///android_asset/college/xiaoli.htm");
	}

	public void btn_action_back(View v) {
		finish();
	}
}
