/*
 * Start screen: loads Model, shows Model.Items as a grid of thumbnail-and-name cells, and on a tap
 * starts ViewPager_Activity with that item's Folder as the "Folder" extra.
 */
package com.garlevik.drawing.Naruto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class Main_Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Runs first because the adapter on the next lines is built over Model.Items.
		Model.LoadModel();

		GridView grid = findViewById(R.id.gridView);
		grid.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.grid_item, Model.Items) {
			@Override
			public long getItemId(int position) {
				// The id is CatItem.Id, not the position, so the click listener can look the item
				// up with GetbyId; position 1 holds Id 2, whose Folder is CAT2.
				return getItem(position).Id;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell is reused; a new one is inflated without attaching, since the
				// GridView adds it itself.
				View cell = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.grid_item, parent, false);
				CatItem item = getItem(position);
				// try-with-resources closes the asset stream once the drawable is decoded; if
				// opening fails, the error is only printed and the name is still set.
				try (InputStream image = getAssets().open(item.Image)) {
					((ImageView) cell.findViewById(R.id.imageView))
							.setImageDrawable(Drawable.createFromStream(image, null));
				} catch (IOException e) {
					e.printStackTrace();
				}
				((TextView) cell.findViewById(R.id.textView)).setText(item.Name);
				return cell;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Main_Activity.this, ViewPager_Activity.class);
				intent.putExtra("Folder", Model.GetbyId((int) id).Folder);
				startActivity(intent);
			}
		});
	}
}
