/*
 * Shows a grid of plan entries, each a numbered label with an icon, and opens a full-screen image
 * of the entry that is tapped. onCreate calls prepareList to build two lists that run in parallel,
 * labels and drawable ids at the same index, and hands both to GridviewAdapter before the grid
 * gets its click listener. The listener gets the tapped label back from the adapter and compares
 * it with each literal in a chain of string checks. On a match it starts ImageActivity with a
 * nested Bundle that carries that entry's drawable id. The labels in prepareList and the literals
 * in the chain must therefore match character for character, including the space and the newline.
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

public class PlanInfo extends Activity
{

	private GridView gridView;
	/**
	 * Kept as a field so the click listener can turn a grid position back into its label.
	 */
	private GridviewAdapter mAdapter;
	/**
	 * Labels shown in the grid, kept index-aligned with listIcon.
	 */
	private ArrayList<String> listMenu;
	/**
	 * Drawable ids for the grid icons, in the same order as listMenu.
	 */
	private ArrayList<Integer> listIcon;
	private SharedPreferences appSharedPrefs;
	private String app_status;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan_group);

		// prepareList must run first because it creates the lists; without it the adapter would
		// receive null lists.
		prepareList();
		mAdapter = new GridviewAdapter(this, listMenu ,listIcon);

		gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
						int position, long id) {
				// The label the adapter reports for the tapped position; the chain below matches
				// it against the same literals that prepareList adds.
				String gridItem = mAdapter.getItem(position);
				// Worked case: tapping position 0 yields the label that begins "189 \n", which
				// matches here and opens R.drawable.plan189. That is the same resource listed at
				// index 0 of listIcon, so each branch shows the image used for that entry's grid
				// icon.
				if(gridItem.equals("189 \n(Jeevan Akshay-VI)"))
				{
					//Plan 189 (Jeevan Akshay-VI )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					// The drawable id goes in a Bundle that is nested under "bundle", so the
					// receiver has to read getBundleExtra("bundle") and then getInt("image").
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan189);
					intent.putExtra("bundle", bundle);
					// Called from inside the anonymous listener, this resolves to the enclosing
					// PlanInfo activity's startActivity.
					startActivity(intent);
				}
				else if(gridItem.equals("842 \n(Vaya Vandana Yogana)"))
				{
					//Plan 842 (Vaya Vandana Yogana)
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan842);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("849 \n(Nivesh-Plus)"))
				{
					//Plan 849 (Nivesh-Plus )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan849);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("850 \n(Jeevan-Shanti)"))
				{
					//Plan 850 ((Jeevan-Shanti))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan850);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("852 \n(SIIP)"))
				{
					//Plan 852 (SIIP )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan852);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("855 \n(Jeevan-Amar)"))
				{
					//Plan 855 ((Jeevan-Amar))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan855);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("904 \n(Jeevan-Arogya)"))
				{
					//Plan 904 (Jeevan-Arogya )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan904);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("905 \n(Cancer-Care-Plan)"))
				{
					//Plan 905 ((Cancer-Care-Plan))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan905);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("914 \n(New Endowment Plan)"))
				{
					//Plan 914 (New Endowment Plan )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan914);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("915 \n(New Jeevan Anand)"))
				{
					//Plan 915 ((New Jeevan Anand))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan915);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("916 \n(New Bima Bachat)"))
				{
					//Plan 916 (New Bima Bachat )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan916);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("917 \n(Single Premium Plan)"))
				{
					//Plan 917 ((Single Premium Plan))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan917);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("920 \n(New Money Back-20Year)"))
				{
					//Plan 920 (New Money Back-20Year )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan920);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("921 \n(New Money Back-25Year)"))
				{
					//Plan 921 ((New Money Back-25Year))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan921);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("932 \n(New Childrens Money Back)"))
				{
					//Plan 932 ((New Childrens Money Back))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan932);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("933 \n(Jeevan Lakshya)"))
				{
					//Plan 933 (Jeevan Lakshya )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan933);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("934 \n(Jeevan Tarang)"))
				{
					//Plan 934 ((Jeevan Tarang))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan934);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("935 \n(New Endowment Plus)"))
				{
					//Plan 935 (New Endowment Plus )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan935);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("936 \n(Jeevan Labh)"))
				{
					//Plan 936 ((Jeevan Labh))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan936);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("943 \n(Aadhar Stambh)"))
				{
					//Plan 943 (Aadhar Stambh )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan943);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("944 \n(Aadhar Shila)"))
				{
					//Plan 944 ((Aadhar Shila))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan944);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("945 \n(Jeevan Umang)"))
				{
					//Plan 945 (Jeevan Umang )
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan945);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("947 \n(Jeevan Shiromani)"))
				{
					//Plan 947 ((Jeevan Shiromani))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan947);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}
				else if(gridItem.equals("948 \n(Bima Shree)"))
				{
					//Plan 948 ((Bima Shree))
					Intent intent = new Intent(getBaseContext(), ImageActivity.class);
					// This is the last branch of the chain. A label that matches none of the
					// branches falls through, and the tap does nothing.
					Bundle bundle = new Bundle();
					bundle.putInt("image", R.drawable.plan948);
					intent.putExtra("bundle", bundle);
					startActivity(intent);
				}

			}
		});
	}

	/**
	 * Fills both lists with 24 entries each. Adding a plan needs a label and a drawable at the
	 * same position, plus a matching branch in the click chain. Otherwise a label ends up with the
	 * wrong icon, or a tap is ignored.
	 */
	public void prepareList()
	{
		// Each label is the plan number, a space, a newline and the name in parentheses. These
		// exact strings are what the click listener compares.
		listMenu = new ArrayList<String>();
		listMenu.add("189 \n(Jeevan Akshay-VI)");
		listMenu.add("842 \n(Vaya Vandana Yogana)");
		listMenu.add("849 \n(Nivesh-Plus)");
		listMenu.add("850 \n(Jeevan-Shanti)");
		listMenu.add("852 \n(SIIP)");
		listMenu.add("855 \n(Jeevan-Amar)");
		listMenu.add("904 \n(Jeevan-Arogya)");
		listMenu.add("905 \n(Cancer-Care-Plan)");
		listMenu.add("914 \n(New Endowment Plan)");
		listMenu.add("915 \n(New Jeevan Anand)");
		listMenu.add("916 \n(New Bima Bachat)");
		listMenu.add("917 \n(Single Premium Plan)");
		listMenu.add("920 \n(New Money Back-20Year)");
		listMenu.add("921 \n(New Money Back-25Year)");
		listMenu.add("932 \n(New Childrens Money Back)");
		listMenu.add("933 \n(Jeevan Lakshya)");
		listMenu.add("934 \n(Jeevan Tarang)");
		listMenu.add("935 \n(New Endowment Plus)");
		listMenu.add("936 \n(Jeevan Labh)");
		listMenu.add("943 \n(Aadhar Stambh)");
		listMenu.add("944 \n(Aadhar Shila)");
		listMenu.add("945 \n(Jeevan Umang)");
		listMenu.add("947 \n(Jeevan Shiromani)");
		listMenu.add("948 \n(Bima Shree)");


		// The order here must mirror listMenu one-for-one, because the adapter receives the two
		// lists side by side.
		listIcon = new ArrayList<Integer>();
		listIcon.add(R.drawable.plan189);
		listIcon.add(R.drawable.plan842);
		listIcon.add(R.drawable.plan849);
		listIcon.add(R.drawable.plan850);
		listIcon.add(R.drawable.plan852);
		listIcon.add(R.drawable.plan855);
		listIcon.add(R.drawable.plan904);
		listIcon.add(R.drawable.plan905);
		listIcon.add(R.drawable.plan914);
		listIcon.add(R.drawable.plan915);
		listIcon.add(R.drawable.plan916);
		listIcon.add(R.drawable.plan917);
		listIcon.add(R.drawable.plan920);
		listIcon.add(R.drawable.plan921);
		listIcon.add(R.drawable.plan932);
		listIcon.add(R.drawable.plan933);
		listIcon.add(R.drawable.plan934);
		listIcon.add(R.drawable.plan935);
		listIcon.add(R.drawable.plan936);
		listIcon.add(R.drawable.plan943);
		listIcon.add(R.drawable.plan944);
		listIcon.add(R.drawable.plan945);
		listIcon.add(R.drawable.plan947);
		listIcon.add(R.drawable.plan948);

	}


	/**
	 * Returns true without adding any items, so the options menu has no entries.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
