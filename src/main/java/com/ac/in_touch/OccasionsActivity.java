/*
 * Shows a grid of occasion images listed by SyncImages, each decoded from a file under the
 * "occassions" folder of its image directory and labelled with its name. prepareList must run
 * before the adapter is built, because it fills the label, drawable and path lists in the same
 * order. Tapping a cell opens ImageActivity with that image's file path and the name given by the
 * caller.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import util.ImageManager;
import util.SyncImages;

public class OccasionsActivity extends Activity {

	private GridviewAdapterDynamic mAdapter;
	private GridView gridView;
	private ArrayList<String> listMenu, imageLocation;
	private ArrayList<Integer> listIcon;
	private ArrayList<Drawable> listImage;
	private SharedPreferences appSharedPrefs;
	private String app_status;
	/**
	 * Subfolder of the SyncImages image directory, spelled as the code joins it into the path.
	 */
	String folder = "occassions";
	private String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group);
		Bundle b = this.getIntent().getBundleExtra("bundle");
		// The caller's name is passed unchanged to ImageActivity for every cell.
		name = b.getString("name");
		prepareList();
		mAdapter = new GridviewAdapterDynamic(this, listMenu, listImage);
		gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try {
					Intent grIntent = new Intent(getBaseContext(),
							ImageActivity.class);
					Bundle gbundle = new Bundle();
					// The same drawable is passed for every cell, while the chosen image goes as a
					// file path under "bitmap".
					gbundle.putInt("image", R.drawable.plan189);
					gbundle.putString("name", name);
					// position indexes imageLocation directly, which works because prepareList
					// adds a path for each entry it adds to the adapter's lists.
					gbundle.putString("bitmap", imageLocation.get(position));
					grIntent.putExtra("bundle", gbundle);
					startActivity(grIntent);
				} catch (Exception e) {
					Log.d("occassions", e.getMessage());
				}
			}
		});
	}

	public void prepareList() {
		SyncImages syncImages = new SyncImages();
		String imageDir = syncImages.getImageDirectory() + "/" + folder + "/";
		listMenu = new ArrayList<String>();
		listImage = new ArrayList<Drawable>();
		imageLocation = new ArrayList<String>();
		List<ImageManager> images = syncImages.getOccassionImages();
		for (int i = 0; i < images.size(); i++) {
			listMenu.add((images.get(i)).getName());
			// decodeFile returns null for a missing or unreadable file. The cell is still added,
			// which keeps the lists aligned by index.
			Bitmap bmp = BitmapFactory.decodeFile(imageDir
					+ images.get(i).getImage());
			Drawable drawable = new BitmapDrawable(getApplicationContext()
					.getResources(), bmp);
			// The path is stored as well as the drawable, because the click handler passes a path
			// rather than the decoded bitmap.
			imageLocation.add(imageDir + images.get(i).getImage());
			listImage.add(drawable);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
