/*
 * Drives Login through logIn from SchoolTestBase and checks each outcome. A good account saves
 * only the user name, starts MainActivity and fills every DatabaseDao table with known row counts.
 * A wrong password, an empty field or an unreachable server each shows a toast and starts nothing.
 */
package com.quasafen.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.quasafen.school.adapter.DatabaseDao;
import com.quasafen.school.main.MainActivity;
import com.quasafen.school.myActivity.Login;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends SchoolTestBase {

	@Test
	public void goodAccountSavesLoginStoresDataAndOpensTabs() throws Exception {
		Login login = logIn(USER, PASSWORD);
		SharedPreferences prefs = login.getSharedPreferences("userInfo", 0);
		assertEquals(USER, prefs.getString("userName", null));
		// Checks that no value is written under the password key.
		assertNull(prefs.getString("password", null));
		assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		DatabaseDao dao = new DatabaseDao(login);
		// The counts are the rows the configured server returns for USER. The next test shows an
		// account with no top-ups must still store its other tables.
		assertEquals(4, dao.queryAllScoreInfo().size());
		assertEquals("张伟", dao.queryAllUserSimpInfo().get(0).getXm());
		assertEquals(3, dao.qurryConsumeSmartCardInfo().size());
		assertEquals(2, dao.qurrySaveSmartCardInfo().size());
		assertEquals(3, dao.qurryAllCetScoreInfo().size());
		assertEquals(4, dao.qurryAllGrade().size());
		assertEquals(6, dao.queryAllCourses().size());
	}

	@Test
	public void accountWithoutTopUpsStillStoresItsData() throws Exception {
		DatabaseDao dao = new DatabaseDao(logIn("201500002", "hello2015"));
		assertEquals(0, dao.qurrySaveSmartCardInfo().size());
		assertEquals(2, dao.qurryConsumeSmartCardInfo().size());
		assertEquals(4, dao.queryAllCourses().size());
	}

	@Test
	public void networkErrorAfterALoginIsNoLogin() throws Exception {
		// the started screens are the application's: take the first login's
		shadowOf(logIn(USER, PASSWORD)).getNextStartedActivity();
		String server = System.getProperty("school.server");
		// Points ServerSetting at an address nothing answers, for the second login only. The
		// finally block puts the old value back so later tests still reach the server.
		System.setProperty("school.server", deadServer());
		try {
			Login login = logIn(USER, PASSWORD);
			assertEquals("发生未知异常,请稍候再尝试登陆....", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(login).getNextStartedActivity());
		} finally {
			System.setProperty("school.server", server);
		}
	}

	@Test
	public void wrongPasswordToastsAndSavesNothing() throws Exception {
		// A known user with a different password must show a toast and leave userName unset.
		Login login = logIn(USER, "zzti2015");
		assertEquals("用户不存在或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(login.getSharedPreferences("userInfo", 0).getString("userName", null));
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void emptyFieldToasts() throws Exception {
		Login login = logIn(USER, "");
		assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
	}
}
