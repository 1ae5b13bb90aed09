package com.quasafen.school.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.quasafen.school.entity.ADInfo;

import java.util.List;

/**
 * Banner that shows one picture at a time and turns to the next while it cycles.
 */
public class ImageCycleView extends ViewFlipper {

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * One picture per entry; the listener loads each picture and hears each tap.
	 */
	public void setImageResources(final List<ADInfo> infos, final ImageCycleViewListener listener) {
		// Each call replaces the pictures instead of adding to them.
		removeAllViews();
		for (int i = 0; i < infos.size(); i++) {
			final int position = i;
			ImageView imageView = new ImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// position is fixed per view, so a tap reports that view's own entry; infos is
					// read at tap time, so later edits to the list change what taps report.
					listener.onImageClick(infos.get(position), position, v);
				}
			});
			addView(imageView);
			// The view is added first, so the listener always gets a view that already sits in the
			// flipper.
			listener.displayImage(infos.get(i).getUrl(), imageView);
		}
	}

	public void startImageCycle() {
		startFlipping();
	}

	/**
	 * Only stops flipping; the current picture stays shown.
	 */
	public void pushImageCycle() {
		stopFlipping();
	}

	public interface ImageCycleViewListener {
		void displayImage(String imageURL, ImageView imageView);

		void onImageClick(ADInfo info, int position, View imageView);
	}
}
