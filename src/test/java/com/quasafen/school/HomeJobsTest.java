/*
 * Checks the screens built on local assets and the phone directory. Each web page must load its
 * asset address, and that asset must contain the expected heading. The directory must show
 * department and number rows, dial on a tap and copy on a long press.
 */
package com.quasafen.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.quasafen.school.myActivity.PhoneNumerActivity;
import com.quasafen.school.myActivity.SchoolInfoActivity;
import com.quasafen.school.myActivity.XiaoLiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

public class HomeJobsTest extends SchoolTestBase {

	private static void assertShowsAsset(android.app.Activity page, int webViewId, String asset, String text)
			throws Exception {
		WebView webView = (WebView) page.findViewById(webViewId);
		// Compares against the last URL the WebView shadow recorded, so the page is never
		// rendered; the text check reads the asset file directly.
		assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
		try (InputStream in = page.getAssets().open(asset)) {
			// The \A delimiter makes Scanner return the whole stream as one token.
			assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains(text));
		}
	}

	@Test
	public void calendarShowsItsPage() throws Exception {
		assertShowsAsset(Robolectric.setupActivity(XiaoLiActivity.class), R.id.xiaoli_webView,
				"college/xiaoli.htm", "学期校历");
	}

	@Test
	public void schoolOverviewShowsItsPage() throws Exception {
		assertShowsAsset(Robolectric.setupActivity(SchoolInfoActivity.class), R.id.schoolinfo_webView,
				"college/school.htm", "学校概况");
	}

	@Test
	public void phoneDirectoryDialsAndCopies() {
		PhoneNumerActivity phone = Robolectric.setupActivity(PhoneNumerActivity.class);
		assertEquals("党委组织部", rowText(phone, R.id.phonenumber_listView, 0, R.id.callitem_bumen));
		assertEquals("0371-62506882", rowText(phone, R.id.phonenumber_listView, 0, R.id.callitem_number));

		Intent dial = tap(phone, R.id.phonenumber_listView, 0);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dial data must carry the number without the hyphen shown in the row.
		assertEquals("tel:037162506882", dial.getDataString());

		android.widget.ListView list = (android.widget.ListView) phone.findViewById(R.id.phonenumber_listView);
		// Calls the long-click listener directly for row 1 with a null view, so the listener must
		// not use its view argument.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		ClipboardManager clipboard = (ClipboardManager) phone.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("037162506097", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("已经复制电话号码到剪切板", ShadowToast.getTextOfLatestToast());
	}
}
