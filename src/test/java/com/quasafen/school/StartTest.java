/*
 * Checks MainActivity's start-up choice, which turns on whether the userInfo preferences hold a
 * userName. Without one, the launcher starts Login and finishes itself. With one, it builds a tab
 * host whose four tabs, keyed by title, each hold the intent of their screen. No login or server
 * request is involved.
 */
package com.quasafen.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import com.quasafen.school.main.Community;
import com.quasafen.school.main.Home;
import com.quasafen.school.main.MainActivity;
import com.quasafen.school.main.School;
import com.quasafen.school.main.SelefSet;
import com.quasafen.school.myActivity.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void withoutSavedLoginOpensLogin() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Login.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void withSavedLoginShowsFourTabs() {
		// Only the key's presence matters. The value is not checked against any account.
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
				.putString("userName", "20140001").commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost tabHost = main.getTabHost();
		Class<?>[] screens = { Home.class, School.class, Community.class, SelefSet.class };
		String[] titles = { "首页", "学校", "社区", "设置" };
		for (int i = 0; i < 4; i++) {
			// getSpecByTag finds a tab by its title. The tab's content is read as an intent, so
			// the target class is checked without starting that screen.
			Intent tab = shadowOf(shadowOf(tabHost).getSpecByTag(titles[i])).getContentAsIntent();
			assertEquals(screens[i].getName(), tab.getComponent().getClassName());
		}
	}
}
