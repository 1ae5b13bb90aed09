/*
 * Shows a list of PhoneNumber entries, one row from item_call per entry, with its bm text and its
 * number. Rows are recycled through a holder kept in each view's tag, and positions double as ids.
 */
package com.quasafen.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.school.R;
import com.quasafen.school.entity.PhoneNumber;

import java.util.List;

public class PhoneNumberAdapter extends BaseAdapter{
	/**
	 * Held by reference from the constructor; getCount and getItem go straight to it.
	 */
	private List<PhoneNumber> mList;
	
	private LayoutInflater mInflater;
	
	public PhoneNumberAdapter(Context context,List<PhoneNumber> list) {
		mList = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NumberHolder holder ;
		// Only fresh inflations look up the two TextViews, and reused rows take them from the tag.
		// Both paths then bind the data for the current position.
		if(convertView == null) {
			holder = new NumberHolder();
			convertView = mInflater.inflate(R.layout.item_call, null);
			holder.bm = (TextView)convertView.findViewById(R.id.callitem_bumen);
			holder.number = (TextView)convertView.findViewById(R.id.callitem_number);
			convertView.setTag(holder);
		}else {
			holder = (NumberHolder)convertView.getTag();
		}
		PhoneNumber phoneNumber = mList.get(position);
		holder.bm.setText(phoneNumber.getBm());
		holder.number.setText(phoneNumber.getNumber());
		return convertView;
	}

	/**
	 * Keeps the two looked-up TextViews with the row they belong to.
	 */
	class NumberHolder{
		public TextView bm ;
		public TextView number;
	}
}
