package com.garlevik.drawing.Naruto;

import android.content.Context;
import android.widget.ImageView;

/**
 * The view of one step page.
 */
public class TouchImage_Activity extends ImageView {

	public TouchImage_Activity(Context context) {
		super(context);
	}
}
