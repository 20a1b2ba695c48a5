/*
 * Robolectric tests of the start screen: the launcher intent resolves to Main_Activity, the grid
 * shows Model's items with name and decoded thumbnail, a tap starts ViewPager_Activity with that
 * item's folder, and back finishes the pager. A second test checks GetbyId hits and a miss.
 */
package com.garlevik.drawing.Naruto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {

	@Test
	public void launcherListsTheCharactersAndATapOpensTheirSteps() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.garlevik.drawing.Naruto");
		assertEquals(Main_Activity.class.getName(), launch.getComponent().getClassName());
		// setup() runs the lifecycle and layout, so the grid has created its child cells before
		// they are read below.
		Activity main = Robolectric.buildActivity(Main_Activity.class, launch).setup().get();
		GridView grid = main.findViewById(R.id.gridView);
		assertEquals(21, grid.getAdapter().getCount());
		// getChildAt(0) is position 0 only because the freshly laid out grid is unscrolled.
		assertEquals("Naruto", ((TextView) grid.getChildAt(0).findViewById(R.id.textView)).getText());
		// A non-null drawable shows the asset was opened and decoded, not just the text set.
		assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.imageView)).getDrawable());

		// Passes the adapter's own id for position 1, so this also checks that the listener looks
		// items up by Id: Id 2 gives CAT2.
		grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
		// The shadow records started intents instead of launching them.
		Intent steps = shadowOf(main).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), steps.getComponent().getClassName());
		assertEquals("CAT2", steps.getStringExtra("Folder"));

		Activity pager = Robolectric.buildActivity(ViewPager_Activity.class, steps).setup().get();
		pager.onBackPressed();
		assertTrue(pager.isFinishing());
	}

	@Test
	public void getbyIdKeepsRepeatedNamesApartAndFindsNoUnknownId() {
		Model.LoadModel();
		assertEquals("CAT1", Model.GetbyId(1).Folder);
		assertEquals("CAT20", Model.GetbyId(20).Folder);
		// An Id absent from the model gives null rather than another item.
		assertNull(Model.GetbyId(22));
	}
}
