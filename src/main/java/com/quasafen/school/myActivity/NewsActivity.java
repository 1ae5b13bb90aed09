/*
 * Fetches the chosen list on a background thread; the handler then turns the result into name and
 * date rows on the main thread. The list field is shared by the worker, the handler and the tap
 * listener. A tap resolves the stored link against the list page and passes it through
 * ServerSetting before it opens BookInfoWebActivity.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.quasafen.school.R;
import com.quasafen.school.entity.News;
import com.quasafen.school.network.QurryNews;
import com.quasafen.school.network.ServerSetting;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists school news or notices, chosen by the newstype extra; a tap opens the item's page.
 */
public class NewsActivity extends Activity {
	/**
	 * The news list page; the notice list sits in the same folder, so an item's link resolves
	 * the same against either.
	 */
	private static final String LIST_PAGE = "http://www.college.example/index/xwdt.htm";
	private ListView listView;
	private List<News> list;
	private String type;

	/**
	 * Created on the main thread, so handleMessage runs there and may touch listView. It reads
	 * list, which the worker assigns before it sends the message.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
			for (News news : list) {
				Map<String, String> row = new HashMap<String, String>();
				row.put("name", news.getName());
				row.put("date", news.getDate());
				rows.add(row);
			}
			listView.setAdapter(new SimpleAdapter(NewsActivity.this, rows, R.layout.item_news,
					new String[] { "name", "date" }, new int[] { R.id.news_item_title, R.id.news_item_date }));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		type = getIntent().getStringExtra("newstype");
		final TextView title = (TextView) findViewById(R.id.news_title);
		// Any newstype other than notice is titled and fetched as news.
		title.setText(type.equals("notice") ? "校内通知" : "学校新闻");
		listView = (ListView) findViewById(R.id.news_listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(NewsActivity.this, BookInfoWebActivity.class);
				// For example, a link such as ../info/1001/7.htm, resolved against the list page's
				// index folder, gives /info/1001/7.htm on the same host. ServerSetting then moves
				// that path to the configured server.
				String page = URI.create(LIST_PAGE).resolve(list.get(position).getUrl()).toString();
				intent.putExtra("bookinfourl", ServerSetting.url(page));
				intent.putExtra("content_title", title.getText().toString());
				startActivity(intent);
			}
		});
		new Thread() {
			@Override
			public void run() {
				list = type.equals("notice") ? QurryNews.getNotice() : QurryNews.getNews();
				// Only the empty message 0 is sent. The handler ignores its what, so any message
				// rebuilds the rows.
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	public void btn_action_back(View v) {
		finish();
	}
}
