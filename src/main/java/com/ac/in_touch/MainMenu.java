/*
 * Home screen: a grid of feature entries built and routed by label text as in Greetings, plus an
 * update button. onCreate also stores itself in the static activity field, schedules an Alarm and
 * starts SyncImages.downloadOccassionsNew, so all three happen again each time this activity is
 * created. Setting opens only when Constants.readSP returns "2".
 */
package com.ac.in_touch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import util.SyncImages;

public class MainMenu extends AppCompatActivity{

	private ArrayList<String> listMenu ;
	private ArrayList<Integer> listIcon ;
	private GridviewAdapter mAdapter ;
	private GridView gridView ;

	private String app_status ;
	private SharedPreferences appSharedPrefs;  
	
	/**
	 * Holds the most recently created instance; each onCreate overwrites it, including when the
	 * activity is recreated.
	 */
	public static MainMenu activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_layout);

		activity = this;

        Button btnUpdate = findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainMenu.this, UpdateCheckActivity.class);
				startActivity(intent);
			}
		});

       	prepareList();

     	mAdapter = new GridviewAdapter(this, listMenu, listIcon);
 		gridView = findViewById(R.id.gridView1);
 		gridView.setAdapter(mAdapter);

       	
       	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

				// Matching is by exact label text, so each string, such as "Gujrati Concept", must
				// be spelled the same here and in prepareList.
				String val = mAdapter.getItem(position);

				if(val.equals("Plan Info"))
				{
					Intent intent = new Intent(getBaseContext(), PlanInfo.class);
					startActivity(intent);
				}
				else if(val.equals("Greeting"))
				{
					Intent intent = new Intent(getBaseContext(), Greetings.class);
					startActivity(intent);
				}
				else if(val.equals("Concept"))
				{
					Intent intent = new Intent(getBaseContext(), ConceptActivity.class);
					startActivity(intent);
				}
				else if(val.equals("Gujrati Concept"))
				{
					Intent intent = new Intent(getBaseContext(), GJ_ConceptActivity.class);
					startActivity(intent);
				}

				else if(val.equals("Setting"))
				{

					String app_status = Constants.readSP(getApplicationContext());

					// Any other status shows the toast and opens nothing.
					if(app_status.equals("2"))
					{
						Intent intent = new Intent(getBaseContext(), SignatureActivity.class);
						startActivity(intent);
					}
					else
					{
						Toast.makeText(getApplicationContext(),"Only Licensed Users Are Allowed To Edit Setting.", Toast.LENGTH_LONG).show();
					}
			   	}
				else if(val.equals("Contact Us"))
				{
					Intent intent = new Intent(getBaseContext(), ContactUsActivity.class);
					startActivity(intent);
				}
                else if(val.equals("Exit"))
                {
                    // Exit finishes only this activity.
                    finish();
                }
				        
			}
		});


		// These run on every creation, so a rotation repeats both the alarm call and the download
		// request.
		Alarm alarm = new Alarm();
		alarm.SetAlarm(getApplicationContext());

		SyncImages syncImages = new SyncImages();
		syncImages.downloadOccassionsNew();

	}


	/**
	 * The two concept entries share the concept_new icon, so both lists keep seven entries each
	 * and stay aligned by index.
	 */
	public void prepareList(){
		listMenu = new ArrayList<String>();
		listMenu.add("Plan Info");
		listMenu.add("Concept");
		listMenu.add("Gujrati Concept");
		listMenu.add("Greeting");
		listMenu.add("Setting");
		listMenu.add("Contact Us");
        listMenu.add("Exit");

		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.plan_detail);
		listIcon.add(R.drawable.concept_new);
		listIcon.add(R.drawable.concept_new);
		listIcon.add(R.drawable.greeting);
		listIcon.add(R.drawable.setting);
		listIcon.add(R.drawable.contactus);
        listIcon.add(R.drawable.exit_new);
		
	}	
		
	/**
	 * No items are added, so returning true only lets an empty menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
