/*
 * Lists SmartCard records, one row of item_smartcard each, showing five getter values: jyrq, qblx,
 * jykm, jyje and jyye. The adapter holds no data of its own. It reads the caller's list on each
 * getCount and getView call and recycles rows through a SmartCardHolder kept in the view's tag.
 */
package com.quasafen.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.school.R;
import com.quasafen.school.entity.SmartCard;

import java.util.List;

public class SmartCardAdapter extends BaseAdapter{
	
	/**
	 * The same list object the caller passed in; changes to it reach the list view only after
	 * notifyDataSetChanged.
	 */
	private List<SmartCard> mList;
	
	private LayoutInflater mInflater;
	
	public SmartCardAdapter(Context context,List<SmartCard> list) {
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
		SmartCardHolder holder ;
		// Inflation and the five lookups happen only when no recycled view is offered; otherwise
		// the cached holder is taken from the tag.
		if(convertView == null) {
			holder = new SmartCardHolder();
			convertView = mInflater.inflate(R.layout.item_smartcard, null);
			holder.jyrq = (TextView)convertView.findViewById(R.id.smartcard_jyrq_value);
			holder.qblx = (TextView)convertView.findViewById(R.id.smartcard_qblx_value);
			holder.jykm = (TextView)convertView.findViewById(R.id.smartcard_jykm_value);
			holder.jyje = (TextView)convertView.findViewById(R.id.smartcard_jyje_value);
			holder.jyye = (TextView)convertView.findViewById(R.id.smartcard_jyye_value);
			convertView.setTag(holder);
		}else {
			holder = (SmartCardHolder)convertView.getTag();
		}
		// All five values are bound on every call, so a recycled row always shows the current
		// position's card.
		SmartCard smartCard = mList.get(position);
		holder.jyrq.setText(smartCard.getJyrq());
		holder.qblx.setText(smartCard.getQblx());
		holder.jykm.setText(smartCard.getJykm());
		holder.jyje.setText(smartCard.getJyje());
		holder.jyye.setText(smartCard.getJyye());
		return convertView;
	}
	
	
	/**
	 * Five cached TextViews, matching the five fields bound in getView.
	 */
	class SmartCardHolder {
		public TextView jyrq;
		public TextView qblx;
		public TextView jykm;
		public TextView jyje;
		public TextView jyye;
	}
}
