/*
 * Checks the School tab's screens against what a login stored. A @Before step logs in through the
 * Login screen with the base class's account. Each test then builds one screen with Robolectric
 * and reads back the views its layout or adapters produce. List rows are read through rowText,
 * which asks the list's adapter for a new view at a position, so lists need no layout pass.
 * Screens that lead to a second screen are tapped through tap, and the returned intent is passed
 * to buildActivity so the detail screen starts with what the app put in it.
 */
package com.quasafen.school;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quasafen.school.myActivity.CetScoreActivity;
import com.quasafen.school.myActivity.CourseActivity;
import com.quasafen.school.myActivity.GradeActivity;
import com.quasafen.school.myActivity.GradeInfoActivity;
import com.quasafen.school.myActivity.JczdActivity;
import com.quasafen.school.myActivity.ScoreInfoActivity;
import com.quasafen.school.myActivity.SmartCardActivity;
import com.quasafen.school.myActivity.SmartCardInfoActivity;
import com.quasafen.school.myActivity.UserInfoActivity;
import com.quasafen.school.myclass.ScheduleView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The School tab's screens, on what a login against the stand-in server stored. */
public class SchoolJobsTest extends SchoolTestBase {

	/**
	 * Runs before each test, because Robolectric gives every test a fresh application and so an
	 * empty store. logIn returns only after waiting twice for the app's worker threads and idling
	 * the main looper.
	 */
	@Before
	public void logInFirst() throws Exception {
		logIn(USER, PASSWORD);
	}

	/** The values shown in the first row of a screen's list, in the order of the ids. */
	private static void assertFirstRow(Activity screen, int listId, int[] ids, String... values) {
		// values must have at least ids.length entries: a missing one throws
		// ArrayIndexOutOfBoundsException, and extra ones are ignored. Only position 0 of the list
		// is read.
		for (int i = 0; i < ids.length; i++) {
			assertEquals(values[i], rowText(screen, listId, 0, ids[i]));
		}
	}

	@Test
	public void timetablePutsEachClassOnItsDayAndPeriods() {
		CourseActivity course = Robolectric.setupActivity(CourseActivity.class);
		ScheduleView schedule = (ScheduleView) course.findViewById(R.id.scheduleView);
		// An exact width of 700 with an unspecified height lets the view choose its own height.
		// The checks below take each of the seven day columns as 700 / 7 = 100 pixels wide.
		schedule.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// layout must follow measure so that the children get positions. Until then getLeft and
		// getTop read 0.
		schedule.layout(0, 0, 700, schedule.getMeasuredHeight());
		// One child per class block that the course screen added for this account.
		assertEquals(6, schedule.getChildCount());
		// The height is taken as 12 equal periods. For example, a measured height of 1200 gives
		// 100 per period, and integer division drops any remainder.
		int period = schedule.getMeasuredHeight() / 12;
		TextView block = null;
		// Matches on the start of the text because a block shows the name, a newline and @room. If
		// no child matches, block stays null and the next assertion throws NullPointerException.
		for (int i = 0; i < schedule.getChildCount(); i++) {
			TextView child = (TextView) schedule.getChildAt(i);
			if (child.getText().toString().startsWith("C语言程序设计")) {
				block = child;
			}
		}
		// C语言程序设计: Tuesday, periods 3 to 4, in 计算中心305
		assertEquals("C语言程序设计\n@计算中心305", block.getText().toString());
		// Tuesday is the second day column, so 1 × 100 = 100.
		assertEquals(100, block.getLeft());
		// Periods 3 to 4 begin after two whole periods, so the top is 2 × period and the height
		// spans two periods.
		assertEquals(2 * period, block.getTop());
		assertEquals(2 * period, block.getHeight());
		// 中国近现代史纲要: Sunday, periods 7 to 8
		View sunday = schedule.getChildAt(5);
		// Expects the Sunday class to be the sixth child, that is, children appear in the order
		// their classes were added. Sunday is column index 6, so 6 × 100 = 600.
		assertEquals(600, sunday.getLeft());
		// Periods 7 to 8 begin after six periods.
		assertEquals(6 * period, sunday.getTop());
	}

	@Test
	public void scoresShowEachFieldInItsPlace() {
		// Values pair with ids by index, so the expected order follows the id array: course first,
		// then year and term. Every field, credit "5.0" included, is compared as displayed text.
		assertFirstRow(Robolectric.setupActivity(ScoreInfoActivity.class), R.id.scoreInfo_listview,
				new int[] { R.id.scoreInfo_kc, R.id.scoreInfo_xn_value, R.id.scoreInfo_xq_value,
						R.id.scoreinfo_kscs_value, R.id.scoreInfo_bfzkscj_value, R.id.scoreInfo_djzkscj_value,
						R.id.scoreInfo_sftg_value, R.id.scoreInfo_xf_value, R.id.scoreInfo_jd_value },
				"高等数学A", "2014-2015", "1", "1", "86", "良好", "通过", "5.0", "3.6");
	}

	@Test
	public void cetScoresAreListed() {
		CetScoreActivity cet = Robolectric.setupActivity(CetScoreActivity.class);
		// getCount reads the adapter's item count, not how many rows are on screen.
		assertEquals(3, ((android.widget.ListView) cet.findViewById(R.id.cetScore_listView)).getCount());
		assertFirstRow(cet, R.id.cetScore_listView, new int[] { R.id.cetScore_dj_value, R.id.cetScore_ksny_value,
				R.id.cetScore_ll_value, R.id.cetScore_cz_value, R.id.cetScore_zh_value },
				"大学英语四级", "2014-12", "152", "176", "498");
	}

	@Test
	public void creditsListAllOrOnlyTs() {
		GradeActivity grade = Robolectric.setupActivity(GradeActivity.class);
		String[] counts = { "4", "2" };
		String[] titles = { "全部学分", "通识课学分" };
		// Position 0 lists all credits and position 1 only the TS-numbered ones. Both lists start
		// with the same TS0102 course, so one set of first-row values serves both passes.
		for (int i = 0; i < 2; i++) {
			Intent intent = tap(grade, R.id.choose_listView, i);
			// Starting the info screen from the intent the tap produced is the only thing that
			// differs between the two passes. Whatever that intent carries decides the title and
			// rows checked below.
			GradeInfoActivity info = Robolectric.buildActivity(GradeInfoActivity.class, intent).setup().get();
			assertEquals(titles[i], ((TextView) info.findViewById(R.id.main_top_title)).getText().toString());
			// Compared as strings, for example "4" against "" + 4.
			assertEquals(counts[i], "" + ((android.widget.ListView) info.findViewById(R.id.gradeinfo_listView)).getCount());
			assertFirstRow(info, R.id.gradeinfo_listView, new int[] { R.id.gradeinfo_number_value, R.id.gradeinfo_name,
					R.id.gradeinfo_grade_value, R.id.gradeinfo_teacher_value }, "TS0102", "大学生心理健康", "1.0", "周红");
		}
	}

	@Test
	public void smartCardShowsConsumeOrSaveRecords() {
		SmartCardActivity card = Robolectric.setupActivity(SmartCardActivity.class);
		String[] titles = { "一卡通消费记录", "一卡通存款记录" };
		String[] subjects = { "食堂消费", "银行圈存" };
		for (int i = 0; i < 2; i++) {
			// Position 0 opens consumption records and position 1 savings records. Only the
			// subject of the first row is checked.
			Intent intent = tap(card, R.id.choose_listView, i);
			SmartCardInfoActivity info = Robolectric.buildActivity(SmartCardInfoActivity.class, intent).setup().get();
			assertEquals(titles[i], ((TextView) info.findViewById(R.id.smartcard_info_title)).getText().toString());
			assertEquals(subjects[i], rowText(info, R.id.smartcard_info_listView, 0, R.id.smartcard_jykm_value));
		}
	}

	@Test
	public void profileShowsEveryFieldInItsPlace() {
		// The comparison is exact, so the comma plus newline inside the department value and the
		// trailing space after the birth date must appear just as shown.
		assertFirstRow(Robolectric.setupActivity(UserInfoActivity.class), R.id.jbxn_listView,
				new int[] { R.id.jbxx_xh_value, R.id.jbxx_xm_value, R.id.jbxx_mz_value, R.id.jbxx_xb_value,
						R.id.jbxx_yx_value, R.id.jbxx_zy_value, R.id.jbxx_csrq_value, R.id.jbxx_rxsj_value,
						R.id.jbxx_bh_value, R.id.jbxx_zzmm_value, R.id.jbxx_xslb_value, R.id.jbxx_xz_value,
						R.id.jbxx_xjzt_value, R.id.jbxx_dqzt_value },
				"201400001", "张伟", "汉族", "男", "计算机学院, \n软件学院", "软件工程", "1996-05-04 ", "2014-09-01",
				"软件141", "共青团员", "普通本科生", "4", "有学籍", "在读");
	}

	@Test
	public void rewardsScreenOpens() {
		JczdActivity jczd = Robolectric.setupActivity(JczdActivity.class);
		// Only checks that the screen started without finishing itself. Nothing on it is read.
		assertEquals(false, jczd.isFinishing());
	}
}
