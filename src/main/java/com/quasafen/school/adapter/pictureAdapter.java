/*
 * Fills one grid cell per title from the item_picture layout, setting the title text and the image
 * resource found at the same index. A cell handed back for reuse keeps its looked-up children in
 * its tag, so only new cells inflate the layout and search for children.
 */
package com.quasafen.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasafen.school.R;

/**
 * Grid adapter showing one title and one image per cell, matched by index.
 */
public class pictureAdapter extends BaseAdapter {
	private String[] titles;
	/**
	 * Image resource ids, read at the same index as titles. This array must hold at least as many
	 * entries as titles, or getView throws for the positions beyond its end.
	 */
	private int[] images;
	private LayoutInflater mInflater;

	public pictureAdapter(String[] titles, int[] images, Context context) {
		this.titles = titles;
		this.images = images;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_picture, null);
			holder.title = (TextView) convertView.findViewById(R.id.picture_title);
			holder.image = (ImageView) convertView.findViewById(R.id.picture_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(titles[position]);
		holder.image.setImageResource(images[position]);
		return convertView;
	}
}
