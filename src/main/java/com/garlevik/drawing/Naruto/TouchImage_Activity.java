/*
 * Keeps its own Matrix: a pinch scales it about the gesture focus, one-finger moves translate it
 * while zoomed, and every change ends in moveBy, which pulls the image back inside the view.
 * canPan tells ExtendedViewPager whether a horizontal drag still has room to pan.
 */
package com.garlevik.drawing.Naruto;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * One step page: a pinch zooms it from 1x (fitted) to 3x; zoomed, a drag moves it within its edges.
 */
public class TouchImage_Activity extends ImageView {
	/**
	 * Total zoom relative to the fitted image, held between 1 and 3 by onScale.
	 */
	float scale = 1f;
	/**
	 * Previous pointer position, the origin of the next move's delta.
	 */
	float lastX, lastY;
	Matrix matrix = new Matrix();
	ScaleGestureDetector detector;

	public TouchImage_Activity(Context context) {
		super(context);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				// The first pinch copies the fitted matrix before switching to MATRIX, so zooming
				// starts from the fitted picture instead of the bare drawable.
				if (getScaleType() != ScaleType.MATRIX) {
					matrix.set(getImageMatrix());
					setScaleType(ScaleType.MATRIX);
				}
				// Clamps the total, not the step: at scale 2.5 a gesture factor of 1.5 gives 3.75,
				// so factor becomes 3/2.5 = 1.2 and scale lands on 3.
				float factor = Math.max(1f, Math.min(3f, scale * d.getScaleFactor())) / scale;
				scale *= factor;
				matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
				moveBy(0, 0);
				return true;
			}
		});
	}

	/**
	 * Needs a drawable set; returns the image's rectangle in view coordinates.
	 */
	RectF shown() {
		RectF r = new RectF(getDrawable().getBounds());
		matrix.mapRect(r);
		return r;
	}

	// Moves the image, then back within the view: centred where smaller, covering it where larger.
	void moveBy(float dx, float dy) {
		matrix.postTranslate(dx, dy);
		RectF r = shown();
		matrix.postTranslate(inside(r.left, r.right, getWidth()), inside(r.top, r.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	static float inside(float start, float end, float size) {
		// Image from 10 to 70 in a 100 px view shifts by 10, ending centred at 20 to 80.
		if (end - start <= size) return (size - start - end) / 2;
		return start > 0 ? -start : end < size ? size - end : 0;
	}

	boolean canPan(int dx) {
		if (scale <= 1f) return false;
		RectF r = shown();
		// Positive dx needs hidden content on the left; rounding keeps sub-pixel leftovers from
		// counting as room.
		return dx > 0 ? Math.round(r.left) < 0 : Math.round(r.right) > getWidth();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		int action = event.getActionMasked();
		// With two fingers the parent may not intercept, so a pinch is never taken as a page
		// swipe.
		if (event.getPointerCount() > 1) getParent().requestDisallowInterceptTouchEvent(true);
		else if (action == MotionEvent.ACTION_MOVE && scale > 1f) moveBy(event.getX() - lastX, event.getY() - lastY);
		// When the first finger lifts, the second one is followed.
		int i = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
		lastX = event.getX(i);
		lastY = event.getY(i);
		// Consuming every event, DOWN included, keeps the rest of the gesture coming here.
		return true;
	}
}
