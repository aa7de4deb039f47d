/*
 * Shows an agent's plan mix as a grid-lined table: the header texts come from an AgentCopy passed
 * in the launching intent, and one row per plan is added a second later. onCreate reads the
 * "bundle" extra, sets up the action bar and layout params, then posts a delayed Runnable to the
 * main thread's Handler. That Runnable calls addRow for each index of the plan arrays. addRow
 * builds a TableRow of centred white text cells on a black row background.
 */
package com.ac.in_touch;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import mixing_details.AgentCopy;

public class AgentActivity extends AppCompatActivity{

	private TableLayout table;
	private TableRow.LayoutParams lp,lpRow;	
	private static ProgressDialog progressDialog;
	private AgentCopy agentCopy;
	static View cachedView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy_register);
		// The "bundle" extra is required: the cast inside the try may fail quietly, but setTitle
		// below reads from the same bundle outside the try.
		Bundle bundle=getIntent().getBundleExtra("bundle");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.logodlg);
		try {
			agentCopy=(AgentCopy)bundle.getSerializable("agentcopy");
			// The header texts and the delayed rows below are set only when "agentcopy" is present.
			if(agentCopy!=null){
				TextView tvTopText=findViewById(R.id.tvTopText);
				TextView tvsummary=findViewById(R.id.tvsummary);
				tvTopText.setText(agentCopy.getMixingName());
				tvsummary.setText(agentCopy.getPlanMixinfInfo());
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Runs even when no AgentCopy was found, so the title is set from "title" in every case.
		setTitle(bundle.getString("title"));

		table = findViewById(R.id.table);
		// lp is shared by every cell of every row; its 1-pixel margins let the black row
		// background show between the white cells as grid lines.
		lp = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		lp.setMargins(1,1,1,1);
		lpRow= new TableRow.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

		// A no-argument Handler binds to the looper of the thread that creates it, which here is
		// the UI thread. The Runnable can therefore add views directly once the 1000 ms delay has
		// passed.
		Handler myHandler = new Handler();
		myHandler.postDelayed(new Runnable(){
			@Override
			public void run() {
				if (agentCopy == null) {
					return;
				}
				// The loop length comes from getPlans(). Every other array read here must have at
				// least that many entries, or the read at index i throws.
				for (int i = 0; i < agentCopy.getPlans().length; i++) {
					String array[]={agentCopy.getPlans()[i],agentCopy.getTerms()[i],agentCopy.getPpts()[i],agentCopy.getMode()[i],agentCopy.getSumAssured()[i],agentCopy.getDab()[i],agentCopy.getPremium()[i],agentCopy.getSettelment()[i]};
					addRow(array, i);
					// Runs on i = 0, 50, 100, and so on, so it fires on the first row and then
					// after every 50 rows.
					if(i%50==0){
						System.gc();
					}
				}


			}
		}, 1000);


	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}
	@Override
	protected void onResume() {

		super.onResume();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The home id is the up arrow enabled in onCreate; pressing it closes this screen.
		if (item.getItemId()==android.R.id.home) {
			finish();
		}

		return super.onOptionsItemSelected(item);
	}



	@SuppressWarnings("deprecation")
	private void addRow(String[] elements, int i) {
		// Nine cells are created and styled, but only indices 0 to 7 receive text and are added to
		// the row.
		TextView[] textViews = new TextView[9];
		TableRow row = new TableRow(this);
		row.setLayoutParams(lpRow);

		textViews[0] = new TextView(this);
		textViews[1] = new TextView(this);
		textViews[2] = new TextView(this);
		textViews[3] = new TextView(this);
		textViews[4] = new TextView(this);
		textViews[5] = new TextView(this);
		textViews[6] = new TextView(this);
		textViews[7] = new TextView(this);
		textViews[8] = new TextView(this);
		textViews[0].setTextSize(18);
		textViews[1].setTextSize(18);
		textViews[2].setTextSize(18);
		textViews[3].setTextSize(18);
		textViews[4].setTextSize(18);
		textViews[5].setTextSize(18);
		textViews[6].setTextSize(18);
		textViews[7].setTextSize(18);
		textViews[8].setTextSize(18);
		textViews[0].setGravity(Gravity.CENTER);
		textViews[1].setGravity(Gravity.CENTER);
		textViews[2].setGravity(Gravity.CENTER);
		textViews[3].setGravity(Gravity.CENTER);
		textViews[4].setGravity(Gravity.CENTER);
		textViews[5].setGravity(Gravity.CENTER);
		textViews[6].setGravity(Gravity.CENTER);
		textViews[7].setGravity(Gravity.CENTER);
		textViews[8].setGravity(Gravity.CENTER);
		textViews[0].setBackgroundColor(Color.WHITE);
		textViews[1].setBackgroundColor(Color.WHITE);
		textViews[2].setBackgroundColor(Color.WHITE);
		textViews[3].setBackgroundColor(Color.WHITE);
		textViews[4].setBackgroundColor(Color.WHITE);
		textViews[5].setBackgroundColor(Color.WHITE);
		textViews[6].setBackgroundColor(Color.WHITE);
		textViews[7].setBackgroundColor(Color.WHITE);
		textViews[8].setBackgroundColor(Color.WHITE);
		// Texts go into the cells in a shuffled order, and the addView calls below undo it. The
		// cells are added as 0, 3, 4, 1, 2, 5, 6, 7, which yields elements[0] through elements[7]
		// in their original order. For example, cell 3 holds elements[1] and is added second.
		textViews[0].setText(elements[0]);
		textViews[3].setText(elements[1]);
		textViews[4].setText(elements[2]);
		textViews[1].setText(elements[3]);
		textViews[2].setText(elements[4]);
		textViews[5].setText(elements[5]);
		textViews[6].setText(elements[6]);
		textViews[7].setText(elements[7]);

		// One height, the text line height plus 5 pixels, is applied to every cell so that all
		// columns of a row line up.
		int height=textViews[1].getLineHeight()+5;
		textViews[0].setHeight(height);
		textViews[1].setHeight(height);
		textViews[2].setHeight(height);
		textViews[3].setHeight(height);
		textViews[4].setHeight(height);
		textViews[5].setHeight(height);
		textViews[6].setHeight(height);
		textViews[7].setHeight(height);
		textViews[8].setHeight(height);

		row.addView(textViews[0],lp);
		row.addView(textViews[3],lp);
		row.addView(textViews[4],lp);
		row.addView(textViews[1],lp);
		row.addView(textViews[2],lp);
		row.addView(textViews[5],lp);
		row.addView(textViews[6],lp);
		row.addView(textViews[7],lp);
		// The black row background is what shows through the cell margins.
		row.setBackgroundColor(Color.BLACK);
		table.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}


}
