/*
 * Feeds a list of BookInfo records into an Android list view, one row per record. The constructor
 * keeps the caller's list by reference, not as a copy, so getCount and getView always read its
 * current contents. getView inflates item_bookinfo only when no recycled row is offered, caches
 * the row's five TextViews in a holder stored as the view's tag, and fills them from the record at
 * the given position.
 */
package com.quasafen.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.school.R;
import com.quasafen.school.entity.BookInfo;

import java.util.List;

public class BookInfoAdapter extends BaseAdapter {
	private List<BookInfo> mlist;
	private LayoutInflater mInflater;

	public BookInfoAdapter(Context context, List<BookInfo> list) {
		this.mlist = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, so ids shift whenever the list is reordered or
		// shortened.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BookInfoHolder holder;
		// A recycled row already carries its holder, so the findViewById lookups run once per
		// inflated row rather than on every scroll.
		if (convertView == null) {
			holder = new BookInfoHolder();
			convertView = mInflater.inflate(R.layout.item_bookinfo, null);
			holder.bookName = (TextView) convertView
					.findViewById(R.id.bookinfo_name_value);
			holder.bookBarCode = (TextView) convertView
					.findViewById(R.id.bookinfo_barcode_value);
			holder.dcbm = (TextView) convertView
					.findViewById(R.id.bookinfo_dcbm_value);
			holder.ltzt = (TextView) convertView
					.findViewById(R.id.bookinfo_ltzt_value);
			holder.yhrq = (TextView) convertView
					.findViewById(R.id.bookinfo_yhrq_value);

			// The tag must be set here because the else branch casts it back to a BookInfoHolder
			// when this row is reused.
			convertView.setTag(holder);
		} else {
			holder = (BookInfoHolder) convertView.getTag();
		}

		BookInfo bookInfo = mlist.get(position);
		holder.bookName.setText(bookInfo.getBookName());
		holder.bookBarCode.setText(bookInfo.getBookBarCode());
		holder.dcbm.setText(bookInfo.getDcbm());
		holder.ltzt.setText(bookInfo.getLtzt());
		holder.yhrq.setText(bookInfo.getYhrq());
		return convertView;
	}

	class BookInfoHolder {
		public TextView bookName;
		public TextView bookBarCode;
		public TextView dcbm;
		public TextView ltzt;
		public TextView yhrq;
	}
}
