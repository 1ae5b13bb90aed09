/*
 * Activity that only inflates the community layout; it holds no state and handles no input.
 */
package com.quasafen.school.main;

import android.app.Activity;
import android.os.Bundle;

import com.quasafen.school.R;

public class Community extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.community);
	}
	
}
