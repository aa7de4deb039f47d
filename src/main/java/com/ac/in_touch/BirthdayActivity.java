/*
 * Shows a grid of birthday images and opens the chosen one in ImageActivity, forwarding the name
 * this screen received. onCreate takes "name" from the "bundle" extra and calls prepareList to
 * build parallel label and drawable lists for the GridviewAdapter. A tap reads the label at the
 * tapped position. The label decides which drawable id is sent, along with the name, to
 * ImageActivity.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class BirthdayActivity extends Activity {

	

	private SharedPreferences appSharedPrefs;
	private String app_status;
	private GridviewAdapter mAdapter;
	private ArrayList<String> listMenu;
	private ArrayList<Integer> listIcon;
	private GridView gridView;
	private String name;





	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group);
		Bundle bundle=getIntent().getBundleExtra("bundle");
		// The launching intent must carry a "bundle" extra; this name is passed on unchanged with
		// every image opened.
		name=bundle.getString("name");
		// Must run first, because the adapter built on the next line takes the lists this call
		// creates.
		prepareList();
		mAdapter = new GridviewAdapter(this, listMenu, listIcon);
		
		
		gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, View view,
		        int position, long id) {
		      String item = mAdapter.getItem(position);
		     // Items are matched by label text, not by position. Each label in prepareList needs
		     // an identical string here, or tapping it does nothing.
		     if(item.equals("Happy Birthday 1")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.birthday1);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }
		     else if(item.equals("Happy Birthday 2")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.birthday2);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 
		    	 startActivity(intent);
		     }
		     else if(item.equals("Happy Birthday 3")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.birthday3);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }
		     else if(item.equals("Happy Birthday 4")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 // The fourth label is paired with birthday6 and the fifth with birthday7, the
		    	 // same pairing as the icon list in prepareList.
		    	 bundle.putInt("image", R.drawable.birthday6);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }	    
		     else if(item.equals("Happy Birthday 5")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.birthday7);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }	    
		     else if(item.equals("Gujrati Happy Birthday")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.gj_birthday);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }	    
		    }
		  });
	}
	
	
	
	
	public void prepareList(){
		// Labels and icons are parallel lists: the entry at index i of each goes together in the
		// grid. Both lists and the click branches must change together.
		listMenu = new ArrayList<String>();
		listMenu.add("Happy Birthday 1");
		listMenu.add("Happy Birthday 2");
		listMenu.add("Happy Birthday 3");
		listMenu.add("Happy Birthday 4");
		listMenu.add("Happy Birthday 5");
		listMenu.add("Gujrati Happy Birthday");
		
		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.birthday1);
		listIcon.add(R.drawable.birthday2);
		listIcon.add(R.drawable.birthday3);
		listIcon.add(R.drawable.birthday6);
		listIcon.add(R.drawable.birthday7);
		listIcon.add(R.drawable.gj_birthday);
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		return true;
	}

	

}
