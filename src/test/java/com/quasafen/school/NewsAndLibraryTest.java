/*
 * Covers the news and notice lists, the library search and the borrowed-book row. Lists are
 * opened, left to load through awaitWorkers, then checked row by row. Taps go through
 * assertOpensPage, which needs the tapped link to come back prefixed by the school.server
 * property. BookInfoWebActivity must then load exactly that address under the expected title.
 */
package com.quasafen.school;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quasafen.school.adapter.BookInfoAdapter;
import com.quasafen.school.entity.BookInfo;
import com.quasafen.school.myActivity.BookInfoWebActivity;
import com.quasafen.school.myActivity.NewsActivity;
import com.quasafen.school.myActivity.SearchBookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class NewsAndLibraryTest extends SchoolTestBase {

	private static NewsActivity openNews(String type) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra("newstype", type);
		NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
		// NewsActivity fills its list from a background thread and a main-thread handler, so the
		// test waits through awaitWorkers before it reads any row.
		awaitWorkers();
		return news;
	}

	/** Opens the page a tap started and checks that it loads the given path of the server. */
	private static void assertOpensPage(Intent page, String path, String title) {
		// The expected address is the server property plus the path, which holds because
		// ServerSetting keeps the path and query of the original link.
		assertEquals(System.getProperty("school.server") + path, page.getStringExtra("bookinfourl"));
		BookInfoWebActivity web = Robolectric.buildActivity(BookInfoWebActivity.class, page).setup().get();
		assertEquals(title, ((TextView) web.findViewById(R.id.bookinfo_web_title)).getText().toString());
		assertEquals(System.getProperty("school.server") + path,
				shadowOf((WebView) web.findViewById(R.id.bookinfo_webView)).getLastLoadedUrl());
	}

	@Test
	public void newsListsItemsAndOpensTheTappedOne() throws Exception {
		NewsActivity news = openNews("news");
		assertEquals("学校新闻", ((TextView) news.findViewById(R.id.news_title)).getText().toString());
		assertEquals(3, ((ListView) news.findViewById(R.id.news_listView)).getCount());
		assertEquals("我校学子在全国大学生数学建模竞赛中获佳绩", rowText(news, R.id.news_listView, 1, R.id.news_item_title));
		assertEquals("2017-02-20", rowText(news, R.id.news_listView, 1, R.id.news_item_date));
		// Taps the same row just checked, so the opened address belongs to that item.
		assertOpensPage(tap(news, R.id.news_listView, 1), "/info/1001/7.htm", "学校新闻");
	}

	@Test
	public void noticesListNotices() throws Exception {
		NewsActivity notices = openNews("notice");
		assertEquals("校内通知", ((TextView) notices.findViewById(R.id.news_title)).getText().toString());
		assertEquals("关于2017年清明节放假的通知", rowText(notices, R.id.news_listView, 0, R.id.news_item_title));
		assertOpensPage(tap(notices, R.id.news_listView, 0), "/info/1002/5.htm", "校内通知");
	}

	@Test
	public void librarySearchListsMatchingBooksAndOpensOne() throws Exception {
		SearchBookActivity search = Robolectric.setupActivity(SearchBookActivity.class);
		((SearchView) search.findViewById(R.id.book_search_title)).setQuery("数据", true);
		awaitWorkers();
		// getCurrentView is read as a ListView, so a search must leave a list child showing.
		ListView list = (ListView) ((ViewSwitcher) search.findViewById(R.id.viewswitcher_book_top)).getCurrentView();
		assertEquals(2, list.getCount());
		android.view.View row = list.getAdapter().getView(1, null, list);
		assertEquals("数据库系统概论", ((TextView) row.findViewById(R.id.library_top_item_title)).getText().toString());
		assertEquals("王珊", ((TextView) row.findViewById(R.id.library_top_item_author)).getText().toString());
		assertEquals("高等教育出版社", ((TextView) row.findViewById(R.id.library_top_item_publisher)).getText().toString());
		// Clicks position 1 with a null view, so the click handler must use the position, not the
		// view.
		list.performItemClick(null, 1, 1);
		// The detail path keeps its query string, so ServerSetting must carry the query through to
		// the new server.
		assertOpensPage(shadowOf(search).getNextStartedActivity(), "/opac_two/search2/detail.jsp?no=2", "查询结果");
	}

	@Test
	public void searchWithoutBooksGoesBackToTheListAndSaysSo() throws Exception {
		SearchBookActivity search = Robolectric.setupActivity(SearchBookActivity.class);
		ViewSwitcher switcher = (ViewSwitcher) search.findViewById(R.id.viewswitcher_book_top);
		String server = System.getProperty("school.server");
		// no title matches; a page without the results block; nothing answers
		String[] servers = { server, server + "/none", deadServer() };
		try {
			for (int i = 0; i < servers.length; i++) {
				System.setProperty("school.server", servers[i]);
				((SearchView) search.findViewById(R.id.book_search_title)).setQuery("没有这本书", true);
				awaitWorkers();
				assertEquals(0, switcher.getDisplayedChild());
				assertEquals(0, ((ListView) switcher.getCurrentView()).getCount());
				// shownToastCount grows by one per pass, so i + 1 proves each failure path shows
				// exactly one toast.
				assertEquals(i + 1, ShadowToast.shownToastCount());
				assertEquals("没有查询到相关图书", ShadowToast.getTextOfLatestToast());
			}
		} finally {
			// Restores the server property so other tests still reach it.
			System.setProperty("school.server", server);
		}
	}

	@Test
	public void borrowedBookRowShowsStatusAndReturnDate() {
		// Builds the row straight from a BookInfo with a detached ListView as parent, so no
		// activity or network is involved.
		BookInfo book = new BookInfo("数据库系统概论", "C0012345", "TP311.13/W17", "借出", "2017-04-01");
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		View row = new BookInfoAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(book)).getView(0, null, list);
		assertEquals("借出", ((TextView) row.findViewById(R.id.bookinfo_ltzt_value)).getText().toString());
		assertEquals("2017-04-01", ((TextView) row.findViewById(R.id.bookinfo_yhrq_value)).getText().toString());
	}
}
