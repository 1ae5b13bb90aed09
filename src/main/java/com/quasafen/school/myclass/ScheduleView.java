/*
 * Turns class entries into child TextViews tagged with their ClassInfo. It then sizes and places
 * each child from that tag in onMeasure and onLayout, and draws the grid lines behind them. The
 * view's height is always twelve periods, whatever the measure spec asks.
 */
package com.quasafen.school.myclass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasafen.school.entity.ClassInfo;

import java.util.List;

/**
 * Week timetable: 7 day columns by 12 period rows; each class is a block at its weekday and
 * first period, as many periods tall as it lasts, showing its name and room.
 */
public class ScheduleView extends ViewGroup {
	private static final int DAYS = 7;
	private static final int PERIODS = 12;
	private final int periodHeight;
	private final Paint linePaint = new Paint();

	public ScheduleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 56 density-independent pixels per period: 112 px on a density-2 screen, so 1344 px for
		// the whole grid.
		periodHeight = (int) (56 * getResources().getDisplayMetrics().density);
		linePaint.setColor(Color.LTGRAY);
		// ViewGroup skips onDraw by default; without this call the grid lines would not be drawn.
		setWillNotDraw(false);
	}

	public void setClassList(List<ClassInfo> classList) {
		removeAllViews();
		for (ClassInfo classInfo : classList) {
			TextView block = new TextView(getContext());
			block.setText(classInfo.getClassname() + "\n@" + classInfo.getClassRoom());
			block.setTextColor(Color.WHITE);
			block.setTextSize(12);
			block.setBackgroundColor(Color.rgb(63, 127, 191));
			// The tag carries the entry to onMeasure and onLayout, which read it back by casting.
			block.setTag(classInfo);
			addView(block);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, periodHeight * PERIODS);
		for (int i = 0; i < getChildCount(); i++) {
			ClassInfo classInfo = (ClassInfo) getChildAt(i).getTag();
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / DAYS, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(periodHeight * classInfo.getClassNumLen(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Integer division: on a 700 px wide view each day is 100 px, and weekday 3 starts at x
		// 200. Any remainder pixels stay empty on the right.
		int dayWidth = (r - l) / DAYS;
		for (int i = 0; i < getChildCount(); i++) {
			View block = getChildAt(i);
			ClassInfo classInfo = (ClassInfo) block.getTag();
			int left = (classInfo.getWeekday() - 1) * dayWidth;
			// For example, fromClassNum 3 and classNumLen 2 with 112 px periods give a top of 224
			// and a bottom of 448.
			int top = (classInfo.getFromClassNum() - 1) * periodHeight;
			block.layout(left, top, left + dayWidth, top + periodHeight * classInfo.getClassNumLen());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int dayWidth = getWidth() / DAYS;
		// Uses <= so that 8 vertical and 13 horizontal lines are drawn, closing both outer edges.
		for (int day = 0; day <= DAYS; day++) {
			canvas.drawLine(day * dayWidth, 0, day * dayWidth, getHeight(), linePaint);
		}
		for (int period = 0; period <= PERIODS; period++) {
			canvas.drawLine(0, period * periodHeight, getWidth(), period * periodHeight, linePaint);
		}
	}
}
