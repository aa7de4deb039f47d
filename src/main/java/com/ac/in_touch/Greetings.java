/*
 * Shows a grid of greeting categories and opens the matching screen when one is tapped.
 * prepareList builds two parallel lists, labels and icon resource ids, which the adapter pairs by
 * index. The click handler matches the tapped label's text against fixed strings. Every target
 * except Back receives the etDear text as the "name" string of a Bundle put under the "bundle"
 * extra.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;

public class Greetings extends Activity {

	private ArrayList<String> listMenu ;
	private ArrayList<Integer> listIcon ;
	private GridviewAdapter mAdapter ;
	private GridView gridView ;
	private EditText etDear;

	private String app_status ;
	private SharedPreferences appSharedPrefs;  	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group_greeting);
		    	
       	// prepareList must run first, since both lists are handed to the adapter constructor on
       	// the next line.
       	prepareList();
         
     	mAdapter = new GridviewAdapter(this, listMenu, listIcon);
 		gridView = findViewById(R.id.gridView1);
 		gridView.setAdapter(mAdapter);

 		etDear = findViewById(R.id.etDear);

       	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

				String val = mAdapter.getItem(position);

				// Routing goes by label text, not position, so each string here must match its
				// entry in prepareList exactly. A label with no matching branch does nothing when
				// tapped.
				if(val.equals("Birthday"))
				{
					Intent intent = new Intent(Greetings.this, BirthdayActivity.class);
					Bundle bundle = new Bundle();
					// The field is read at tap time, so text typed after the screen opens is
					// included. An empty field sends an empty string.
					bundle.putString("name", etDear.getText().toString());

					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(val.equals("Anniversary"))
				{
					Intent intent = new Intent(Greetings.this, AnniverseryActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("name", etDear.getText().toString());

					intent.putExtra("bundle", bundle);
					startActivity(intent);
					
				}
				else if(val.equals("Occasion"))
				{
					Intent intent = new Intent(Greetings.this, OccasionsActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("name", etDear.getText().toString());

					intent.putExtra("bundle", bundle);
					startActivity(intent);					
				}
				else if(val.equals("Back"))
				{
					// Back closes this screen, returning to whatever launched it.
					finish();
				}
				else if(val.equals("Template Image"))
				{
					Intent intent = new Intent(Greetings.this, TemplateActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("name", etDear.getText().toString());

					intent.putExtra("bundle", bundle);
					startActivity(intent);					
				}
				else if(val.equals("Template Text"))
				{
					Intent intent = new Intent(Greetings.this, TemplateText.class);
					Bundle bundle = new Bundle();
					bundle.putString("name", etDear.getText().toString());

					intent.putExtra("bundle", bundle);
					startActivity(intent);					
				}
				
			}
		});
	
	}
	
	/**
	 * List order sets grid order. The icon at each index belongs to the label at the same index,
	 * so adding or moving an entry means changing both lists together.
	 */
	public void prepareList(){
		listMenu = new ArrayList<String>();
		listMenu.add("Birthday");
		listMenu.add("Anniversary");
		listMenu.add("Occasion");
		listMenu.add("Template Image");
		listMenu.add("Template Text");
		listMenu.add("Back");

		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.birthday);
		listIcon.add(R.drawable.anniversary_new);
		listIcon.add(R.drawable.festival);
		listIcon.add(R.drawable.template);
		listIcon.add(R.drawable.template_text);
		listIcon.add(R.drawable.back);
		
	}

	/**
	 * No items are added, so returning true only lets an empty menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	
}
