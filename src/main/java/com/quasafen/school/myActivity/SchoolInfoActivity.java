/*
 * Shows a static HTML page bundled in the app's assets inside a WebView with JavaScript turned on,
 * and reports page sessions to Umeng analytics while the screen is visible; the back button just
 * closes the screen.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;

public class SchoolInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolinfo);

        //获取应用启动数据
        PushAgent.getInstance(this).onAppStart();
        WebView webView = (WebView) findViewById(R.id.schoolinfo_webView);
        //使支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        //加载assets目录下的html页面,
        webView.loadUrl("file:///android_asset/college/school.htm");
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


	/**
	 * Public and taking a View, it has the shape an android:onClick handler needs; finishing
	 * returns to the previous screen in the back stack.
	 */
	public void btn_action_back(View v){
		finish();
	}

}
