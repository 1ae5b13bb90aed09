/*
 * Pairs a title TextView with an ImageView for one list row.
 */
package com.quasafen.school.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
	public TextView title;
	public ImageView image;
}
