/*
 * Builds MainActivity through Robolectric's full lifecycle, follows at most one started activity,
 * and prints the resulting view tree to standard output. It asserts nothing, so it passes whenever
 * no exception is thrown.
 */
package com.quasafen.school;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasafen.school.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start (not one of the tests): launches MainActivity in Robolectric as Android would, with
 * the stand-in school server, and prints the screen it lands on.
 */
public class AppStart extends SchoolTestBase {

	@Test
	public void start() throws Exception {
		Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
		// MainActivity finishes after starting Login when no user name is saved, so the next
		// started intent decides which screen is actually shown.
		Intent next = shadowOf(screen).getNextStartedActivity();
		if (next != null) {
			Class<? extends Activity> started = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			screen = Robolectric.buildActivity(started, next).setup().get();
		}
		System.out.println("Landed on " + screen.getClass().getSimpleName() + ":");
		print(screen.findViewById(android.R.id.content), "  ");
	}

	/**
	 * Depth-first walk that prints one line per view, indented two spaces deeper per level, with
	 * the resource name, text and hint where present.
	 */
	private static void print(View view, String indent) {
		StringBuilder line = new StringBuilder(indent + view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			line.append(" \"").append(text.getText()).append("\"");
			if (text.getHint() != null) {
				line.append(" (hint \"").append(text.getHint()).append("\")");
			}
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
