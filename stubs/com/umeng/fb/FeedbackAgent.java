// Stand-in for Umeng's feedback service, which is not served here: the calls the app makes, doing nothing.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {
	public FeedbackAgent(Context context) {
	}

	/**
	 * Umeng's agent opens its feedback screen; here nothing opens.
	 */
	public void startFeedbackActivity() {
	}
}
