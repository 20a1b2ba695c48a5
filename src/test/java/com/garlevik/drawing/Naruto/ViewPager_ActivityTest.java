/*
 * Robolectric tests of the step pager on folder CAT1, which holds three steps: prev and next turn
 * pages within bounds and update the counter, the "position" extra picks the opening page, an
 * unknown folder still opens, and synthetic touches show pinch zoom, panning and swiping.
 */
package com.garlevik.drawing.Naruto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPager_ActivityTest {
	/**
	 * Reassigned by start, so each call works on a fresh activity.
	 */
	ViewPager_Activity activity;
	ExtendedViewPager pager;
	TextView step;

	/**
	 * Builds and lays out a new activity on CAT1 opened at the given page, then looks up its pager
	 * and step counter.
	 */
	void start(int position) {
		activity = Robolectric.buildActivity(ViewPager_Activity.class,
				new Intent().putExtra("Folder", "CAT1").putExtra("position", position)).setup().get();
		pager = activity.findViewById(R.id.view_pager);
		step = activity.findViewById(R.id.textView_stepsize);
	}

	@Test
	public void backAndNextTurnTheStepsWithinTheFolder() {
		start(0);
		assertEquals("Step:1/3", step.getText().toString());
		// The pager's pages are TouchImage_Activity views with their step decoded.
		assertNotNull(((TouchImage_Activity) pager.getChildAt(0)).getDrawable());
		activity.findViewById(R.id.prev_image).performClick();
		// Prev on the first step stays on page 0.
		assertEquals(0, pager.getCurrentItem());
		activity.findViewById(R.id.next_image).performClick();
		assertEquals("Step:2/3", step.getText().toString());
		activity.findViewById(R.id.next_image).performClick();
		activity.findViewById(R.id.next_image).performClick();
		// Next on the last step stays there: three presses from page 0 end on index 2.
		assertEquals(2, pager.getCurrentItem());
		start(2);
		assertEquals("Step:3/3", step.getText().toString());
		// A folder with no steps opens on an empty pager instead of crashing.
		Robolectric.buildActivity(ViewPager_Activity.class, new Intent().putExtra("Folder", "none")).setup();
	}

	// One touch event with a finger at each x, all at y 200.
	void touch(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 200;
		}
		// Every event has time 0, no meta state and unit precision, so only action, pointer count
		// and coordinates differ.
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void aDragPansAPinchZoomedStepAndASwipeAtOneXTurnsThePage() {
		start(0);
		TouchImage_Activity image = (TouchImage_Activity) pager.getChildAt(0);
		touch(MotionEvent.ACTION_DOWN, 110);
		// 1 << 8 puts pointer index 1 into the action's index bits, so the second finger goes down
		// at 210.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 110, 210);
		// Fingers spread from 100 px apart to 300 px apart in five moves, which the detector reads
		// as a growing span and zooms in.
		for (int spread = 20; spread <= 100; spread += 20) touch(MotionEvent.ACTION_MOVE, 110 - spread, 210 + spread);
		// Pointer index 1 lifts first, leaving one finger for the final UP.
		touch(MotionEvent.ACTION_POINTER_UP | 1 << 8, 10, 310);
		touch(MotionEvent.ACTION_UP, 10);
		assertTrue(image.scale > 1f);

		// Copied so the pan below is compared against a fixed snapshot.
		Matrix zoomed = new Matrix(image.getImageMatrix());
		touch(MotionEvent.ACTION_DOWN, 140);
		touch(MotionEvent.ACTION_MOVE, 170);
		touch(MotionEvent.ACTION_MOVE, 200);
		touch(MotionEvent.ACTION_UP, 200);
		// A 60 px rightward drag in two 30 px moves changes the matrix while the page stays, since
		// canPan lets the image keep the drag.
		assertNotEquals(zoomed, image.getImageMatrix());
		assertEquals(0, pager.getCurrentItem());

		// A fresh activity is at scale 1, where canPan is false, so the 280 px leftward swipe
		// turns to step 2.
		start(0);
		touch(MotionEvent.ACTION_DOWN, 300);
		for (int x = 260; x >= 20; x -= 40) touch(MotionEvent.ACTION_MOVE, x);
		touch(MotionEvent.ACTION_UP, 20);
		assertEquals("Step:2/3", step.getText().toString());
	}
}
