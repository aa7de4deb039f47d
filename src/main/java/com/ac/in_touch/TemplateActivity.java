package com.ac.in_touch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * Grid of template images; tapping one opens ImageActivity with that drawable and the recipient
 * name.
 */
public class TemplateActivity extends Activity {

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
		name=bundle.getString("name");
		prepareList();
		mAdapter = new GridviewAdapter(this, listMenu, listIcon);
		
		gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, View view,
		        int position, long id) {
		      // The image is the template shown as the tapped item's icon.
		      Intent intent=new Intent(getBaseContext(),ImageActivity.class);
		      Bundle bundle=new Bundle();
		      bundle.putInt("image", listIcon.get(position));
		      bundle.putString("name", name);
		      intent.putExtra("bundle", bundle);
		      startActivity(intent);
		    }
		  });
	}

	/**
	 * listMenu and listIcon are parallel: label i pairs with icon i.
	 */
	public void prepareList(){
		listMenu = new ArrayList<String>();
		listMenu.add("Template 1");
		listMenu.add("Template 2");
		listMenu.add("Template 3");
		
		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.template1);
		listIcon.add(R.drawable.template2);
		listIcon.add(R.drawable.template3);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
