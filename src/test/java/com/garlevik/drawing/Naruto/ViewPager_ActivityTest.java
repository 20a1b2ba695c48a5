package com.garlevik.drawing.Naruto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPager_ActivityTest {

	static ViewPager_Activity start(String folder) {
		Intent intent = new Intent().putExtra("Folder", folder);
		return Robolectric.buildActivity(ViewPager_Activity.class, intent).setup().get();
	}

	@Test
	public void backAndNextTurnTheStepsWithinTheFolder() {
		ViewPager_Activity activity = start("CAT1");
		TextView step = (TextView) activity.findViewById(R.id.textView_stepsize);
		ExtendedViewPager pager = (ExtendedViewPager) activity.findViewById(R.id.view_pager);
		assertEquals("Step:1/3", step.getText().toString());
		assertNotNull(((TouchImage_Activity) pager.getChildAt(0)).getDrawable());

		activity.findViewById(R.id.prev_image).performClick();
		assertEquals(0, pager.getCurrentItem());

		activity.findViewById(R.id.next_image).performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/3", step.getText().toString());

		activity.findViewById(R.id.next_image).performClick();
		activity.findViewById(R.id.next_image).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals("Step:3/3", step.getText().toString());
	}
}
