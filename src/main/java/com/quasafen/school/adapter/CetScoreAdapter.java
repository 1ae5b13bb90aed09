/*
 * Shows CetScore records in an Android list view, one row for each entry of the list passed to the
 * constructor. That list is held by reference, so later changes to it show after the view
 * refreshes. getView builds a row from item_cetscore only when convertView is null, looks up its
 * five TextViews once, stores them in a CetHolder tagged on the row, and then writes the five
 * fields of the record at that position.
 */
package com.quasafen.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.school.R;
import com.quasafen.school.entity.CetScore;

import java.util.List;

public class CetScoreAdapter extends BaseAdapter {
	private List<CetScore> mlist;
	private LayoutInflater mInflater;

	public CetScoreAdapter(Context context, List<CetScore> list) {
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
		// Position doubles as the id; no stable key from CetScore is used.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CetHolder holder;
		if (convertView == null) {
			holder = new CetHolder();
			convertView = mInflater.inflate(R.layout.item_cetscore, null);
			holder.dj = (TextView) convertView
					.findViewById(R.id.cetScore_dj_value);
			holder.ksny = (TextView) convertView
					.findViewById(R.id.cetScore_ksny_value);
			holder.ll = (TextView) convertView
					.findViewById(R.id.cetScore_ll_value);
			holder.cz = (TextView) convertView
					.findViewById(R.id.cetScore_cz_value);
			holder.zh = (TextView) convertView
					.findViewById(R.id.cetScore_zh_value);

			// Tagging the holder lets a recycled row skip inflation and all five id lookups.
			convertView.setTag(holder);
		} else {
			holder = (CetHolder) convertView.getTag();
		}

		CetScore cetScore = mlist.get(position);
		// Each setText overwrites whatever a recycled row showed before, so no stale values
		// survive reuse.
		holder.dj.setText(cetScore.getDj());
		holder.ksny.setText(cetScore.getKsny());
		holder.ll.setText(cetScore.getLl());
		holder.cz.setText(cetScore.getCz());
		holder.zh.setText(cetScore.getZh());
		return convertView;
	}

	class CetHolder {
		public TextView dj;
		public TextView ksny;
		public TextView ll;
		public TextView cz;
		public TextView zh;
	}
}
