/*
 * Opens each launcher tab through openTab, which saves a userName and starts the tab's screen from
 * its tab spec's intent. The tests then check the grids, the banner, the settings lists and
 * logout. Grid and list entries are checked by reading each title through the adapter, tapping the
 * entry, and comparing the class of the activity that started. Only the logout test logs in, so
 * that there is a database file for logout to remove.
 */
package com.quasafen.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.quasafen.school.adapter.ImageCycleView;
import com.quasafen.school.main.Home;
import com.quasafen.school.main.MainActivity;
import com.quasafen.school.main.School;
import com.quasafen.school.main.SelefSet;
import com.quasafen.school.myActivity.AboutActivity;
import com.quasafen.school.myActivity.AppSettingActivity;
import com.quasafen.school.myActivity.CetScoreActivity;
import com.quasafen.school.myActivity.CourseActivity;
import com.quasafen.school.myActivity.GradeActivity;
import com.quasafen.school.myActivity.JczdActivity;
import com.quasafen.school.myActivity.Login;
import com.quasafen.school.myActivity.NewsActivity;
import com.quasafen.school.myActivity.PhoneNumerActivity;
import com.quasafen.school.myActivity.SchoolInfoActivity;
import com.quasafen.school.myActivity.ScoreInfoActivity;
import com.quasafen.school.myActivity.SearchBookActivity;
import com.quasafen.school.myActivity.SmartCardActivity;
import com.quasafen.school.myActivity.UserInfoActivity;
import com.quasafen.school.myActivity.XiaoLiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class TabsTest extends SchoolTestBase {

	private static void assertGridOpens(android.app.Activity tab, int gridId, String[] titles, Class<?>[] screens) {
		GridView grid = (GridView) tab.findViewById(gridId);
		// titles and screens are paired by index, and the grid must hold exactly as many entries
		// as there are titles.
		assertEquals(titles.length, grid.getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], rowText(tab, gridId, i, R.id.picture_title));
			// getNextStartedActivity removes the intent it returns, so each tap's intent is read
			// before the next tap.
			assertEquals(screens[i].getName(), tap(tab, gridId, i).getComponent().getClassName());
		}
	}

	@Test
	public void homeGridOpensItsJobs() {
		Home home = openTab(Home.class, "首页").get();
		// The first two entries both open NewsActivity. They are told apart only by the newstype
		// extra checked below.
		assertGridOpens(home, R.id.home_grid_info, home.titles, new Class<?>[] { NewsActivity.class,
				NewsActivity.class, XiaoLiActivity.class, SchoolInfoActivity.class, PhoneNumerActivity.class,
				SearchBookActivity.class });
		// Each tap starts a fresh intent, so the extras of entries 0 and 1 come from new taps, not
		// from the ones above.
		assertEquals("news", tap(home, R.id.home_grid_info, 0).getStringExtra("newstype"));
		assertEquals("notice", tap(home, R.id.home_grid_info, 1).getStringExtra("newstype"));
	}

	@Test
	public void homeBannerLoadsAndCycles() throws Exception {
		ActivityController<Home> controller = openTab(Home.class, "首页");
		ImageCycleView banner = (ImageCycleView) controller.get().findViewById(R.id.ad_view);
		// The banner holds seven image views and is already flipping once the tab is set up.
		assertEquals(7, banner.getChildCount());
		assertTrue(banner.isFlipping());
		ImageView first = (ImageView) banner.getChildAt(0);
		// The picture arrives asynchronously. The loop polls up to 200 times at 50 ms, about 10
		// seconds, and idles the main looper each round to run what was posted. The assertion
		// after the loop fails if no bitmap came.
		for (int i = 0; i < 200 && !(first.getDrawable() instanceof BitmapDrawable); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(first.getDrawable() instanceof BitmapDrawable);
		// performClick returns true only when a click listener is set, so this checks that the
		// shown banner view has one.
		assertTrue(banner.getCurrentView().performClick());
		// Pausing the tab's activity must stop the flipping.
		controller.pause();
		assertFalse(banner.isFlipping());
	}

	@Test
	public void schoolGridOpensItsJobs() {
		School school = openTab(School.class, "学校").get();
		assertGridOpens(school, R.id.school_grid_info, school.titles, new Class<?>[] { CourseActivity.class,
				ScoreInfoActivity.class, CetScoreActivity.class, GradeActivity.class, SmartCardActivity.class,
				JczdActivity.class, UserInfoActivity.class });
	}

	@Test
	public void settingsOpenAboutAndToastUpdate() {
		// The same three entries are checked on the settings tab and on AppSettingActivity. The
		// two screens differ here only in their list id.
		for (android.app.Activity settings : new android.app.Activity[] { openTab(SelefSet.class, "设置").get(),
				Robolectric.setupActivity(AppSettingActivity.class) }) {
			int listId = settings instanceof SelefSet ? R.id.selfSet_listView : R.id.appSetting_listView;
			// Entry 2 is only read, never tapped.
			assertEquals("意见反馈", rowText(settings, listId, 2, R.id.item_selef_set));
			assertEquals(AboutActivity.class.getName(), tap(settings, listId, 0).getComponent().getClassName());
			// Entry 1 starts no screen, so tap returns null. It shows a toast instead, and
			// getTextOfLatestToast returns the most recent one.
			assertNull(tap(settings, listId, 1));
			assertEquals("当前已经是最新版本....", ShadowToast.getTextOfLatestToast());
		}
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		assertEquals("版本 1.0", ((android.widget.TextView) about.findViewById(R.id.about_version)).getText().toString());
	}

	@Test
	public void logoutClearsLoginAndDataThenStartsOver() throws Exception {
		// Logging in first creates the zzti.db file that logout must remove.
		logIn(USER, PASSWORD);
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("zzti.db").exists());
		SelefSet settings = openTab(SelefSet.class, "设置").get();
		settings.findViewById(R.id.logout_btn).performClick();
		// A null default makes a removed key read as null.
		assertNull(settings.getSharedPreferences("userInfo", 0).getString("userName", null));
		assertFalse(settings.getDatabasePath("zzti.db").exists());
		// Logout starts the launcher again. Building it from that intent, now with no saved
		// userName, sends it on to Login.
		Intent main = shadowOf(settings).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		MainActivity again = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		assertEquals(Login.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}
}
