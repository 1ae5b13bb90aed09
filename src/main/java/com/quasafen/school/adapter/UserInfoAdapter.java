/*
 * Shows UserSimp records in item_jbxx_info rows, each presenting fourteen text fields of one
 * record. getView inflates and caches the views on first use, then binds every field. Two fields
 * are reformatted on the way: yx gets a line break after its first 、-separated part, and rxsj is
 * cut to the text before its first space. All other fields are shown unchanged.
 */
package com.quasafen.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.school.R;
import com.quasafen.school.entity.UserSimp;

import java.util.List;

public class UserInfoAdapter extends BaseAdapter {

	/**
	 * The caller's list, read in place on every getCount, getItem and getView call.
	 */
	private List<UserSimp> mList;

	private LayoutInflater inflater;

	public UserInfoAdapter(Context context, List<UserSimp> list) {
		mList = list;
		inflater = LayoutInflater.from(context);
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
		UserHolder userHolder;
		// The fourteen lookups happen only here. An id missing from item_jbxx_info would leave its
		// holder field null, and the later setText call on it would throw.
		if (convertView == null) {
			userHolder = new UserHolder();
			convertView = inflater.inflate(R.layout.item_jbxx_info, null);
			// xh
			userHolder.xh = (TextView) convertView
					.findViewById(R.id.jbxx_xh_value);
			// xm
			userHolder.xm = (TextView) convertView
					.findViewById(R.id.jbxx_xm_value);
			// mz
			userHolder.mz = (TextView) convertView
					.findViewById(R.id.jbxx_mz_value);
			// xb
			userHolder.xb = (TextView) convertView
					.findViewById(R.id.jbxx_xb_value);
			// yx
			userHolder.yx = (TextView) convertView
					.findViewById(R.id.jbxx_yx_value);
			// zy
			userHolder.zy = (TextView) convertView
					.findViewById(R.id.jbxx_zy_value);
			// csrq
			userHolder.csrq = (TextView) convertView
					.findViewById(R.id.jbxx_csrq_value);
			// rxsj
			userHolder.rxsj = (TextView) convertView
					.findViewById(R.id.jbxx_rxsj_value);
			// bh
			userHolder.bh = (TextView) convertView
					.findViewById(R.id.jbxx_bh_value);
			// zzmm
			userHolder.zzmm = (TextView) convertView
					.findViewById(R.id.jbxx_zzmm_value);
			// xslb
			userHolder.xslb = (TextView) convertView
					.findViewById(R.id.jbxx_xslb_value);
			// xz
			userHolder.xz = (TextView) convertView
					.findViewById(R.id.jbxx_xz_value);
			// xj
			userHolder.xj = (TextView) convertView
					.findViewById(R.id.jbxx_xjzt_value);
			//dqzt
			userHolder.dqzt = (TextView)convertView.findViewById(R.id.jbxx_dqzt_value);
			// The holder is stored on the view's tag so the else branch can recover it when the
			// row is recycled.
			convertView.setTag(userHolder);
		} else {
			userHolder = (UserHolder) convertView.getTag();
		}
		UserSimp userSimp = mList.get(position);
		// 含多项时在第一项后换行显示
		String yx;
		// Only the first break is added: "A、B、C" becomes "A, \nB、C".
		if (userSimp.getYx().contains("、")) {
			// Splitting on 、 drops the separators. str[0] gets the comma and newline, and the loop
			// puts 、 back only before parts from index 2 on, because part 1 already follows the
			// newline.
			String[] str = userSimp.getYx().split("、");
			str[0] = str[0] + ", \n";
			String str3 = "";
			for (int i = 0; i < str.length; i++) {
				str3 += (i > 1 ? "、" : "") + str[i];
			}
			yx = str3;
		} else {
			// With no 、 in the value, it is shown as stored.
			yx = userSimp.getYx();
		}
		// Each field is written on every bind, so a reused row never keeps another record's
		// values.
		userHolder.xh.setText(userSimp.getXh());
		userHolder.xm.setText(userSimp.getXm());
		userHolder.mz.setText(userSimp.getMz());
		userHolder.xb.setText(userSimp.getXb());
		userHolder.yx.setText(yx);
		userHolder.zy.setText(userSimp.getZy());
		userHolder.csrq.setText(userSimp.getCsrq());
		// Keeps the date before the time; "2015-09-01 10:00:00" shows "2015-09-01".
		userHolder.rxsj.setText(userSimp.getRxsj().split(" ")[0]);
		userHolder.bh.setText(userSimp.getBh());
		userHolder.zzmm.setText(userSimp.getZzmm());
		userHolder.xslb.setText(userSimp.getXslb());
		userHolder.xz.setText(userSimp.getXz());
		userHolder.xj.setText(userSimp.getXj());
		userHolder.dqzt.setText(userSimp.getDqzt());

		return convertView;
	}

	/**
	 * Field names match the UserSimp getters whose values they display.
	 */
	class UserHolder {
		public TextView xh;
		public TextView xm;
		public TextView mz;
		public TextView xb;
		public TextView yx;
		public TextView zy;
		public TextView csrq;
		public TextView rxsj;
		public TextView bh;
		public TextView zzmm;
		public TextView xslb;
		public TextView xz;
		public TextView xj;
		public TextView dqzt;
	}
}
