package com.quasafen.school.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quasafen.school.R;

/**
 * Shows the page at the bookinfourl extra under the title given in content_title.
 */
public class BookInfoWebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bookinfo_web);
		TextView title = (TextView) findViewById(R.id.bookinfo_web_title);
		// The title comes straight from the caller's content_title extra.
		title.setText(getIntent().getStringExtra("content_title"));
		WebView webView = (WebView) findViewById(R.id.bookinfo_webView);
		// Links open inside this view rather than in a browser.
		webView.setWebViewClient(new WebViewClient());
		// The address is loaded as given; NewsActivity passes it through ServerSetting.url first.
		webView.loadUrl(getIntent().getStringExtra("bookinfourl"));
	}

	public void btn_action_back(View v) {
		finish();
	}
}
