/*
 * Shows a grid of anniversary images and opens the chosen one in ImageActivity, forwarding the
 * name this screen received. onCreate reads "name" from the "bundle" extra and calls prepareList.
 * prepareList fills two parallel lists, labels and drawable ids, and those lists back the
 * GridviewAdapter. A tap looks up the label at the tapped position and starts ImageActivity with
 * the matching drawable and the name.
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

public class AnniverseryActivity extends Activity {

	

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
		// The launching intent must carry a "bundle" extra; the name read here is passed on to
		// every ImageActivity started from the grid.
		name=bundle.getString("name");
		// Must run before the adapter is built, since the adapter takes the lists this call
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
		     // The branch is chosen by comparing label text, so each string here must match a
		     // label in prepareList exactly. A label with no matching branch does nothing when
		     // tapped.
		     if(item.equals("Anniversary 1")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.anniversary);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }
		     else if(item.equals("Anniversary 2")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.anniversary2);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 
		    	 startActivity(intent);
		     }
		     else if(item.equals("Anniversary 3")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.anniversary3);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }
		     else if(item.equals("Anniversary 4")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.anniversary4);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }	    
		     else if(item.equals("Gujrati Anniversary 1")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.gj_anneversary1);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }	    
		     else if(item.equals("Gujrati Anniversary 2")){
		    	 Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		    	 Bundle bundle=new Bundle();
		    	 bundle.putInt("image", R.drawable.gj_anneversary2);
		    	 bundle.putString("name", name);
		    	 intent.putExtra("bundle", bundle);
		    	 startActivity(intent);
		     }	    
		    }
		  });
	}
	
	
	
	
	public void prepareList(){
		// The two lists are parallel: the label at index i is shown with the icon at index i.
		// Adding a grid entry means adding to both lists in the same position and adding a
		// matching click branch.
		listMenu = new ArrayList<String>();
		listMenu.add("Anniversary 1");
		listMenu.add("Anniversary 2");
		listMenu.add("Anniversary 3");
		listMenu.add("Anniversary 4");
		listMenu.add("Gujrati Anniversary 1");
		listMenu.add("Gujrati Anniversary 2");
		
		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.anniversary);
		listIcon.add(R.drawable.anniversary2);
		listIcon.add(R.drawable.anniversary3);
		listIcon.add(R.drawable.anniversary4);
		listIcon.add(R.drawable.gj_anneversary1);
		listIcon.add(R.drawable.gj_anneversary2);
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		return true;
	}

	

}
