// Stand-in for Umeng's analytics agent, which is not served here: the calls the app makes, doing nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void updateOnlineConfig(Context context) {
	}

	/**
	 * Umeng's agent starts timing a session here; this one records nothing.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
