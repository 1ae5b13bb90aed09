/*
 * Displays a plain list of strings, one per row of item_set, with the row's single TextView
 * holding the string. It follows the same recycle-and-tag pattern as the other adapters here, and
 * uses positions as ids.
 */
package com.quasafen.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.school.R;

import java.util.List;

public class SelefSetAdapter extends BaseAdapter{
	/**
	 * Kept by reference; each entry is shown exactly as stored.
	 */
	private List<String> mList;
	
	private LayoutInflater myInflater;
	
	public SelefSetAdapter(Context context,List<String> mList) {
		this.mList = mList;
		myInflater = LayoutInflater.from(context);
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
		SetHolder setHolder;
		// Recycled rows reuse the cached SetHolder, so only the first inflation pays for
		// findViewById.
		if(convertView == null) {
			setHolder =new SetHolder();
			convertView = myInflater.inflate(R.layout.item_set, null);
			setHolder.textView = (TextView)convertView.findViewById(R.id.item_selef_set);
			convertView.setTag(setHolder);
		}else{
			setHolder=(SetHolder) convertView.getTag();
		}
		// The text is rebound on every call, so a recycled row shows the string for its new
		// position.
		String result = mList.get(position);
		setHolder.textView.setText(result);
		return convertView;
	}

	/**
	 * Holds the one TextView so recycled rows skip the lookup.
	 */
	class SetHolder{
		public TextView textView;
	}
}
