/*
 * A ViewPager that asks a step image before taking a horizontal drag, so a zoomed image pans until
 * its edge shows and only then does the page turn.
 */
package com.garlevik.drawing.Naruto;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// A drag over a zoomed step image pans it while it can still move that way.
	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		// The image's pan state alone decides here; checkV is not consulted for it.
		if (v instanceof TouchImage_Activity) return ((TouchImage_Activity) v).canPan(dx);
		return super.canScroll(v, checkV, dx, x, y);
	}
}
