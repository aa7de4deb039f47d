/*
 * Shows a grid of plan names with icons and opens ImageActivity_GJ for the tapped plan. onCreate
 * fills two parallel lists through prepareList, hands them to GridviewAdapter, and attaches a
 * click listener that reads the label at the tapped position and compares it with fixed strings.
 * Each match builds a Bundle holding the plan's drawable id under 'image' and the name field under
 * 'name', and passes it as the extra 'bundle'. The labels in prepareList and the strings in the
 * listener must stay identical, since tapping a label that has no matching branch does nothing.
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

public class GJ_ConceptActivity extends Activity{
	private String app_status;
	private SharedPreferences appSharedPrefs;
	/**
	 * Built from listMenu and listIcon; its getItem supplies the label that chooses the detail
	 * image.
	 */
	private GridviewAdapter mAdapter;
	private ArrayList<String> listMenu;
	private ArrayList<Integer> listIcon;
	private GridView gridView;
	/**
	 * Sent with every detail screen; nothing in this class assigns it, so each bundle carries null
	 * under 'name'.
	 */
	private String name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group);
		// Has to run before the adapter is built, because the adapter receives both lists and they
		// are null until this call.
		prepareList();
		
		mAdapter = new GridviewAdapter(this, listMenu, listIcon);
		// Looked up in the plan_group layout, so setContentView must come first.
		gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// position is the grid index, so position 0 gives 'Bhavishya Nidhi' and position
				// 20 gives 'Virasat', in the order prepareList adds them.
				String selectedMenu = mAdapter.getItem(position);

				// Comparison is exact and case-sensitive; the chain is checked from the top until
				// one label matches.
				if (selectedMenu.equals("Bhavishya Nidhi")) {

					// The Intent names ImageActivity_GJ explicitly and is built from the
					// activity's base context.
					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					// The drawable sent is the same one listIcon holds at index 0 for this label.
					bundle.putInt("image", R.drawable.gj_bhavishya_nidhi);
					bundle.putString("name", name);
					// Both values travel nested in one Bundle under the key 'bundle', not as
					// separate extras.
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("High Risc Cover Plan")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					// The spelling 'High Risc Cover Plan' matches the label at index 1, and the
					// drawable matches icon index 1.
					bundle.putInt("image", R.drawable.gj_heigh_risk_cover);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Jackpot")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_jekpot);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Jeevan Baisakhi")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_jivan_baisakhi);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Jeevan Bharosa")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_jivan_bharosa);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Jeevan Guldasta")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_jivan_guldasta);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Jeevan Kuber")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_jivan_kuber);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Jeevan Madhur")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_jivan_madhur);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				  
				else if (selectedMenu.equals("Jeevan Sahara")) {

					  // Index 8; this branch builds the same bundle layout as the others.
					  Intent i = new Intent(getBaseContext(),ImageActivity_GJ.class);
					  Bundle bundle = new Bundle();
					  bundle.putInt("image", R.drawable.gj_jivan_sahara);
					  bundle.putString("name", name);
					  i.putExtra("bundle", bundle);
					  startActivity(i);
					  
				  }  
				
				else if (selectedMenu.equals("Jeevan Sathi II")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_jivan_sathi_2);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}

				else if (selectedMenu.equals("Kalkonu Bhavishya")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					// Index 10 pairs 'Kalkonu Bhavishya' with gj_kalkonu_bhavishya.
					bundle.putInt("image", R.drawable.gj_kalkonu_bhavishya);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Kalp Vraksh")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_kalp_vriksha);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Karodpati Aayojan")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_karodpati_aayojan);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}

				else if (selectedMenu.equals("Personal Pension Plan I")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_personal_pension_yojna_1);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Personal Pension Plan II")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_personal_pension_yojna_2);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Personal Pension Plan IV")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					// Index 15 pairs 'Personal Pension Plan IV' with gj_personal_pension_plan_4.
					bundle.putInt("image", R.drawable.gj_personal_pension_plan_4);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Scholarship Plan")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_scholarship);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("School to Office I")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_shala_thi_office_1);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("School to Office II")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_shala_thi_office_2);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Ujjawal Sapne")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					// Index 19 pairs 'Ujjawal Sapne' with gj_ujval_sapna.
					bundle.putInt("image", R.drawable.gj_ujval_sapna);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					startActivity(i);

				}
				else if (selectedMenu.equals("Virasat")) {

					Intent i = new Intent(getBaseContext(),
							ImageActivity_GJ.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.gj_virasat);
					bundle.putString("name", name);
					i.putExtra("bundle", bundle);
					// Last branch; a label not listed in this chain starts nothing.
					startActivity(i);

				}
			}
		});
	}
	  /**
	   * Fills listMenu and listIcon in matching order, so entry i of listIcon is the icon for
	   * entry i of listMenu. Adding, removing or reordering a plan needs the same change in both
	   * lists and a branch in the click listener.
	   */
	  public void prepareList() {
	    	// Grid items
	    	listMenu = new ArrayList<String>();
			// 21 labels, indexes 0 to 20; this order is the order the grid shows them.
			listMenu.add("Bhavishya Nidhi");
			listMenu.add("High Risc Cover Plan");
			listMenu.add("Jackpot");
			listMenu.add("Jeevan Baisakhi");
			listMenu.add("Jeevan Bharosa");
			listMenu.add("Jeevan Guldasta");
			listMenu.add("Jeevan Kuber");
			listMenu.add("Jeevan Madhur");
			listMenu.add("Jeevan Sahara");
			listMenu.add("Jeevan Sathi II");
			listMenu.add("Kalkonu Bhavishya");
			listMenu.add("Kalp Vraksh");
			listMenu.add("Karodpati Aayojan");
			listMenu.add("Personal Pension Plan I");
			listMenu.add("Personal Pension Plan II");
			listMenu.add("Personal Pension Plan IV");
			listMenu.add("Scholarship Plan");
			listMenu.add("School to Office I");
			listMenu.add("School to Office II");
			listMenu.add("Ujjawal Sapne");
			listMenu.add("Virasat");
	    	
	    	// Assigns a new list to the field, so calling prepareList again would not change what
	    	// an adapter built earlier received.
	    	listIcon = new ArrayList<Integer>();
	    	// R.drawable ids are ints, autoboxed into the Integer list.
	    	listIcon.add(R.drawable.gj_bhavishya_nidhi);
	    	listIcon.add(R.drawable.gj_heigh_risk_cover);
	    	listIcon.add(R.drawable.gj_jekpot);
	    	listIcon.add(R.drawable.gj_jivan_baisakhi);
	    	listIcon.add(R.drawable.gj_jivan_bharosa);
	    	listIcon.add(R.drawable.gj_jivan_guldasta);
	    	listIcon.add(R.drawable.gj_jivan_kuber);
	    	listIcon.add(R.drawable.gj_jivan_madhur);
	    	listIcon.add(R.drawable.gj_jivan_sahara);
	    	listIcon.add(R.drawable.gj_jivan_sathi_2);
	    	listIcon.add(R.drawable.gj_kalkonu_bhavishya);
	    	listIcon.add(R.drawable.gj_kalp_vriksha);
	    	listIcon.add(R.drawable.gj_karodpati_aayojan);
	    	listIcon.add(R.drawable.gj_personal_pension_yojna_1);
	    	listIcon.add(R.drawable.gj_personal_pension_yojna_2);
	    	listIcon.add(R.drawable.gj_personal_pension_plan_4);
	    	listIcon.add(R.drawable.gj_scholarship);
	    	listIcon.add(R.drawable.gj_shala_thi_office_1);
	    	listIcon.add(R.drawable.gj_shala_thi_office_2);
	    	listIcon.add(R.drawable.gj_ujval_sapna);
	    	listIcon.add(R.drawable.gj_virasat);
		}
	/**
	 * Returning true lets the options menu show, though nothing is added to it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
}
