/*
 * Lets the user search for books by title and lists the matches. On submit, getBookList shows a
 * progress page in the ViewSwitcher and runs the JsoupBookQuery on a background thread. The result
 * comes back through the Handler, which stores the list, sets a new adapter and flips back to the
 * ListView. Tapping a row opens BookInfoWebActivity with a detail address built from that book's
 * href. The list field and the views are touched only on the main thread, because the worker hands
 * its result over in a Message.
 */
package com.quasafen.school.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.quasafen.school.R;
import com.quasafen.school.entity.Book;
import com.quasafen.school.network.JsoupBookQuery;
import com.quasafen.school.network.ServerSetting;

import java.util.List;

public class SearchBookActivity extends Activity implements SearchView.OnQueryTextListener {
    private SearchView searchView;
    private ListView listView;
    private List<Book> list;
    private int value;
    private MyAdapter adapter;
    private ViewSwitcher vSwitcher;
    private TextView overviewText ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_query);

        //获取应用启动数据
        PushAgent.getInstance(this).onAppStart();
        searchView = (SearchView) findViewById(R.id.book_search_title);
        init();
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint("查询图书");

    }

    private void init() {
        vSwitcher = (ViewSwitcher) findViewById(R.id.viewswitcher_book_top);
        // The ListView is created in code rather than inflated, and getBookList adds it to the
        // switcher again on each search.
        listView = new ListView(this);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setOnItemClickListener(listener);



    }


    private void getBookList(final String bookTitle) {
        // Rebuilding the children each time fixes their order: index 0 is the list and index 1 the
        // progress page, so showNext shows the progress page and the handler's showPrevious
        // returns to the list.
        vSwitcher.removeAllViews();
        vSwitcher.addView(listView);
        vSwitcher.addView(getLayoutInflater().inflate(R.layout.layout_progress_page, null));
        vSwitcher.showNext();
        new Thread() {
            @Override
            public void run() {
                super.run();
                JsoupBookQuery query = new JsoupBookQuery();
                List<Book> books = query.getBookList(bookTitle);
                // Message codes: 1 means books were found, -1 means none were found. The books go
                // with the message, so the list is only swapped on the main thread.
                handler.obtainMessage(books.size() == 0 ? -1 : 1, books).sendToTarget();
            }
        }.start();

    }


    // 1: 查询到结果，-1: 没有结果
    Handler handler = new Handler() {
        // The no-argument Handler took the Looper of the thread that constructed the activity, the
        // main thread, so the views can be changed here; a fresh adapter is made for each result
        // instead of updating the old one.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both codes go back to the list; -1 also says that nothing was found.
            list = (List<Book>) msg.obj;
            adapter = new MyAdapter();
            listView.setOnItemClickListener(listener);
            listView.setAdapter(adapter);
            vSwitcher.showPrevious();
            if (msg.what == -1) {
                Toast.makeText(SearchBookActivity.this, "没有查询到相关图书", Toast.LENGTH_SHORT).show();
            }

        }
    };


    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning true marks text changes as handled, so typing alone starts no search.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        vSwitcher.clearAnimation();
        getBookList(query);
        // Returning false lets the SearchView also carry out its default submit action after the
        // search has started.
        return false;
    }

    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the activity's list field directly, so the count follows the last list the
            // handler stored.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = new ViewHolder();
            View view = getLayoutInflater().inflate(R.layout.library_top_item, null);
            viewHolder.tv_author = (TextView) view.findViewById(R.id.library_top_item_author);
            viewHolder.tv_title = (TextView) view.findViewById(R.id.library_top_item_title);
            viewHolder.tv_publisher = (TextView) view.findViewById(R.id.library_top_item_publisher);
            view.setTag(viewHolder);

            viewHolder.tv_author.setText(list.get(position).getAuthors());
            viewHolder.tv_title.setText(list.get(position).getTitle());
            viewHolder.tv_publisher.setText(list.get(position).getPublisher());
            return view;
        }
    }


    private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent bookInfoIntent = new Intent(SearchBookActivity.this, BookInfoWebActivity.class);
            // The book's href is appended to a fixed search path and passed through
            // ServerSetting.url before it goes to the detail screen as the bookinfourl extra.
            bookInfoIntent.putExtra("bookinfourl", ServerSetting.url("http://203.0.113.10:8080/opac_two/search2/" + list.get(position).getHref()));
            bookInfoIntent.putExtra("content_title", "查询结果");
            // The row position doubles as the request code.
            startActivityForResult(bookInfoIntent, position);
        }
    };

    public static class ViewHolder {
        TextView tv_author;
        TextView tv_title;
        TextView tv_publisher;
    }


	@Override
	public void onResume() {
		super.onResume();
		// Reports the start of this page's session to Umeng analytics; onPause below reports its
		// end.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}


	public void btn_action_back(View v){
		finish();
	}
}
