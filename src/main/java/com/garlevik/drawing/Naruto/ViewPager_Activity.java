/*
 * Shows the images of one asset folder as swipeable pages, with a step label, back and next
 * buttons, and a banner ad. onCreate reads the start page and folder name from the launching
 * intent and lists that folder's assets into a static array. A pager adapter then decodes each
 * listed asset into a zoomable view as the pager asks for it. The page-change listener and the
 * initial setup keep the "Step:n/total" label in step with the pager, and the buttons move it one
 * page from its current item.
 */
package com.garlevik.drawing.Naruto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {
	ExtendedViewPager mViewPager;
	Button btnback, btnnext;
	private int currentPosition = 0;
	/**
	 * Set from the listed asset count after the adapter is attached, and read by the step label
	 * and the next button.
	 */
	private static int TOTAL_IMAGES; 
	/**
	 * Page order comes from this array, and both getCount and instantiateItem index into it, so it
	 * is filled before the adapter is set.
	 */
	private static String[] arrImagesStrings;
	TouchImage_Activity img;
	
	StringBuilder sb;
	TextView tv;
	TextView txtstep;
	static Dialog d;
	int pos;
	String Foldername;
    private AdView adView;
    private AdRequest adRequest;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
	    adView = this.findViewById(R.id.adView);
	    adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    adView.setAdListener(new AdListener(){
	    	@Override
	    	public void onAdLoaded(){
	    		super.onAdLoaded();
	    	}
	    	
	    	@Override
	    	public void onAdFailedToLoad(int errorCode) {
	    		super.onAdFailedToLoad(errorCode);
	    	}
	    });

	    
		sb = new StringBuilder();
	    sb.append(Environment.getExternalStorageDirectory().toString()).append(File.separator).append(getString(R.string.app_name));
    	
		mViewPager = findViewById(R.id.view_pager);
		btnback = findViewById(R.id.prev_image);
	    btnnext = findViewById(R.id.next_image);
	    txtstep = findViewById(R.id.textView_stepsize);
	    
		Intent intent = getIntent();
	    // Falls back to page 0 when the intent carries no position.
	    pos = intent.getIntExtra("position",0);
	    Foldername = intent.getStringExtra("Folder");
	    
	    // Empty when the folder is empty or cannot be listed.
	    arrImagesStrings = this.listAssetFiles(Foldername);
        
		mViewPager.setAdapter(new TouchImageAdapter());
		// The pager clamps a position past the last page to the last page.
		mViewPager.setCurrentItem(pos);
		TOTAL_IMAGES = arrImagesStrings.length;
		   
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/"+Foldername+"/"+mViewPager));
		
		
		mViewPager.setOnPageChangeListener(new 	ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {			
				// Turns the zero-based position into a one-based step, e.g. position 0 of 12 pages
				// shows Step:1/12.
				txtstep.setText("Step:"+String.valueOf(position+1)+"/"+TOTAL_IMAGES);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
	
		 // Sets the label once for the starting page, because the listener was attached after
		 // setCurrentItem and does not fire for it.
		 txtstep.setText("Step:"+String.valueOf(mViewPager.getCurrentItem()+1)+"/"+TOTAL_IMAGES);
		 
		 btnback.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {

	                // Reads the pager's own current item rather than a stored index, so swipes and
	                // button presses stay consistent.
	                currentPosition = mViewPager.getCurrentItem();
	                int toMoveTo = currentPosition;

	                // stay on the first page instead of going below zero
	                if (--toMoveTo < 0) {
	                    toMoveTo = currentPosition;
	                }

	                mViewPager.setCurrentItem(toMoveTo);
	            }
	        });

	        btnnext.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {

	                currentPosition = mViewPager.getCurrentItem();
	                int toMoveTo = currentPosition;
	                // The pager clamps out-of-range requests, e.g. asking for page 12 while on the
	                // last of 12 pages (index 11) leaves it on index 11.
	                toMoveTo++;
	                if (currentPosition == TOTAL_IMAGES)
	                    toMoveTo = TOTAL_IMAGES;

	                mViewPager.setCurrentItem(toMoveTo);
	            }
	        });


	}
	
	/**
	 * Returns asset names in the order the asset manager lists them, which is also the page order;
	 * returns an empty array when the listing is empty or throws.
	 */
	private String[] listAssetFiles(String path) {
        String [] list;
        try {
            list = getAssets().list(path);
            if (list.length > 0) {
                System.out.println(list.length);
                return list;
            }
        } catch (IOException e) {

        }

        return new String[0];
    }
	 
	 public class TouchImageAdapter extends PagerAdapter {

			@Override
			public int getCount() {
		        // Zero pages when the folder listing came back empty, in which case
		        // instantiateItem is never called.
		        return arrImagesStrings.length;
			}
			
			@Override
			public View instantiateItem(ViewGroup container, int position) {
				// The field ends up holding whichever page was built last, and the pager
				// also builds neighbouring pages, so it is not necessarily the visible one.
				img = new TouchImage_Activity(container.getContext());
				InputStream ims = null;
				try {
					// Joins the folder name and the listed file name, e.g. folder X and file a.png
					// open X/a.png.
					ims = getAssets().open(Foldername + "/" + arrImagesStrings[position]);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Decoding reads the stream here, so it can be closed on the next line without
				// affecting the drawable.
				Drawable d = Drawable.createFromStream(ims, null);
				try { if (ims != null) ims.close(); } catch (IOException e) { }
				img.setImageDrawable(d);
				
				// The pager only displays views that instantiateItem adds to the container itself.
				container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				// The returned key is the view itself, which is why isViewFromObject compares by
				// identity and destroyItem casts it back to View.
				return img;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Detaches the page the pager has discarded, so offscreen pages do not pile up in
				// the container.
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		}
	 
	    @Override
	    public void onBackPressed() {
	    	super.onBackPressed();
	    }
}
