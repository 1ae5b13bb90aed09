/*
 * Binds ScoreInfoBean records to rows of item_scoreinfo for a list view. getView reads nine public
 * fields of each bean directly and writes each one into its own TextView. Those views are cached
 * in MyViewHolder on the row's tag, so only the first use of a row pays for the lookups. Count and
 * items come straight from the list passed in.
 */
package com.quasafen.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.school.R;
import com.quasafen.school.entity.ScoreInfoBean;

import java.util.List;

public class ScoreInfoAdapter extends BaseAdapter {
	private List<ScoreInfoBean> mlist;
	private Context context;

	private LayoutInflater mInflater;

	public ScoreInfoAdapter(Context context, List<ScoreInfoBean> mlist) {
		this.context = context;
		// Rows are inflated with this context, so they take its theme and resources.
		mInflater = LayoutInflater.from(context);
		this.mlist = mlist;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyViewHolder viewHolder;
		// On first use of a row, all nine views are inflated and resolved once. Later calls that
		// pass the same recycled view skip straight to binding.
		if (convertView == null) {
			viewHolder = new MyViewHolder();
			convertView = mInflater.inflate(R.layout.item_scoreinfo, null);
			viewHolder.kc = (TextView) convertView
					.findViewById(R.id.scoreInfo_kc);
			viewHolder.xn = (TextView) convertView
					.findViewById(R.id.scoreInfo_xn_value);
			viewHolder.xq = (TextView) convertView
					.findViewById(R.id.scoreInfo_xq_value);
			viewHolder.kscs = (TextView) convertView
					.findViewById(R.id.scoreinfo_kscs_value);
			viewHolder.bfzkscj = (TextView) convertView
					.findViewById(R.id.scoreInfo_bfzkscj_value);
			viewHolder.djzkscj = (TextView) convertView
					.findViewById(R.id.scoreInfo_djzkscj_value);
			viewHolder.sftg = (TextView) convertView
					.findViewById(R.id.scoreInfo_sftg_value);
			viewHolder.xf = (TextView) convertView
					.findViewById(R.id.scoreInfo_xf_value);
			viewHolder.jd = (TextView) convertView
					.findViewById(R.id.scoreInfo_jd_value);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MyViewHolder) convertView.getTag();
		}
		// Every field is set on every call, even for reused rows, so no text from a previously
		// shown position is left behind.
		ScoreInfoBean bean = mlist.get(position);
		viewHolder.kc.setText(bean.kc);
		viewHolder.xn.setText(bean.xn);
		viewHolder.xq.setText(bean.xq);
		viewHolder.kscs.setText(bean.kscs);
		viewHolder.bfzkscj.setText(bean.bfzkscj);
		viewHolder.djzkscj.setText(bean.djzkscj);
		viewHolder.sftg.setText(bean.sftg);
		viewHolder.xf.setText(bean.xf);
		viewHolder.jd.setText(bean.jd);
		return convertView;
	}

	/**
	 * One slot per displayed field, in the same order the bean's fields are bound.
	 */
	class MyViewHolder {
		public TextView kc;
		public TextView xn;
		public TextView xq;
		public TextView kscs;
		public TextView bfzkscj;
		public TextView djzkscj;
		public TextView sftg;
		public TextView xf;
		public TextView jd;
	}
}
