/*
 * Feeds a list of Grade objects to a list view, one row per item. Each row inflates item_gradeinfo
 * and fills four text views with name, number, teacher and grade. The list is kept by reference,
 * so the caller's later changes appear after notifyDataSetChanged.
 */
package com.quasafen.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasafen.school.R;
import com.quasafen.school.entity.Grade;

import java.util.List;

public class GradeAdapter extends BaseAdapter{

	private LayoutInflater mInflater;
	/**
	 * Shared with the caller, not copied. getCount and getView both read it, so it must be
	 * non-null.
	 */
	private List<Grade> mList;

	public GradeAdapter(Context context,List<Grade> list) {
		this.mList = list;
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
		// The row position doubles as the id, so an item's id changes when items before it are
		// inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GradeHolder holder;
		// A null convertView means no recycled row is available, so the row is inflated and its
		// lookups are cached in a holder stored as the view's tag.
		if(convertView == null) {
			holder = new GradeHolder();
			convertView = mInflater.inflate(R.layout.item_gradeinfo, null);
			holder.gradeName = (TextView)convertView.findViewById(R.id.gradeinfo_name);
			holder.gradeNumber = (TextView)convertView.findViewById(R.id.gradeinfo_number_value);
			holder.gradeTeacher = (TextView)convertView.findViewById(R.id.gradeinfo_teacher_value);
			holder.gradeinfo = (TextView)convertView.findViewById(R.id.gradeinfo_grade_value);
			convertView.setTag(holder);
		}else {
			holder = (GradeHolder)convertView.getTag();
		}
		Grade grade = mList.get(position);
		holder.gradeName.setText(grade.getName());
		holder.gradeNumber.setText(grade.getNumber());
		holder.gradeTeacher.setText(grade.getTeacher());
		holder.gradeinfo.setText(grade.getGrade());
		return convertView;
	}
	/**
	 * Caches the four TextViews so rebinding a recycled row skips findViewById.
	 */
	class GradeHolder {
		public TextView gradeName;
		public TextView gradeNumber;
		public TextView gradeTeacher;
		public TextView gradeinfo;
	}
}
