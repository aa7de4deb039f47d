/*
 * Presents a grid of plan concepts and opens ConceptAgentActivity for the one tapped. prepareList
 * builds two parallel lists, of labels and of drawable ids, and GridviewAdapter receives both. The
 * click listener asks the adapter for the tapped label and picks a branch by exact string match.
 * Each branch puts a drawable id under "image" and, in most branches, a new plan object under
 * "agentCopy" into a Bundle, which travels as the "bundle" extra. The first four labels in the
 * list open for everyone; the other seventeen open only when Constants.readSP returns "2", and
 * otherwise a toast is shown.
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
import android.widget.Toast;

import java.util.ArrayList;

import mixing_details.AnandHeAnand;
import mixing_details.BhavishyaNidhi;
import mixing_details.ChildCarrier;
import mixing_details.CrorepatiJeevan;
import mixing_details.HighRiskCover;
import mixing_details.Jackpot;
import mixing_details.JeevanBaisakhi;
import mixing_details.JeevanGuldasta;
import mixing_details.JeevanKuber;
import mixing_details.JeevanMadhur;
import mixing_details.JeevanMitra;
import mixing_details.JeevanSahara;
import mixing_details.JeevanSathi2;
import mixing_details.Kalpvraksha;
import mixing_details.MoneyPlant;
import mixing_details.PersonalPensionPlan1;
import mixing_details.PersonalPensionPlan4;
import mixing_details.Scholorship;
import mixing_details.School2Office1;
import mixing_details.School2OfficeII;
import mixing_details.SunhareSapne;
import mixing_details.Virasat;

public class ConceptActivity extends Activity {

    private GridView gridView;
    /**
     * Labels for the grid cells. Index i here goes with index i in listIcon, and each label must
     * equal a string tested in the click handler.
     */
    private ArrayList<String> listMenu;
    /**
     * Drawable ids for the cells, kept in the same order as listMenu; swapping two entries would
     * show a label with another plan's image.
     */
    private ArrayList<Integer> listIcon;
    /**
     * Built over both lists, and also used to look up the tapped label, so the grid and the
     * handler read the same data.
     */
    private GridviewAdapter mAdapter;
    private String app_status;
    private SharedPreferences appSharedPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain gridView1, which is looked up below.
        setContentView(R.layout.plan_group);
        // Has to run before the adapter is built, since the adapter is given listMenu and
        // listIcon, and both stay null until this call fills them.
        prepareList();
        // System.gc only asks the runtime to collect; it does not guarantee that memory is freed.
        System.gc();
        mAdapter = new GridviewAdapter(this, listMenu, listIcon);
        // findViewById returns null if the layout lacks gridView1, and setAdapter on the next line
        // would then throw.
        gridView = findViewById(R.id.gridView1);
        gridView.setAdapter(mAdapter);
        // on seleting grid view
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The listener goes by label, not by position, so reordering prepareList moves a plan
            // in the grid without changing what it opens.
            @Override
            public void onItemClick(AdapterView<?> parent, final View v,
                                    int position, long id) {
                // Called on every tap before the label is read; like the call in onCreate, it is
                // only a request.
                System.gc();
                // Every branch below compares against this text. A label that matches none of them
                // falls through to the licence check: an unlicensed user sees the toast, and a
                // licensed one gets no response.
                String name = mAdapter.getItem(position);
                // Each branch makes a fresh Intent and Bundle. The inner Bundle goes in under
                // "bundle" because ConceptAgentActivity reads getBundleExtra("bundle") and takes
                // "image" and "agentCopy" from it.
                if (name.equals("Anand He Anand")) {
                    Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                    Bundle b = new Bundle();
                    // This is the same drawable as the grid icon, and the next screen uses it as
                    // its background.
                    b.putInt("image", R.drawable.anand_he_anand);
                    // A new plan instance is made on each tap, so no plan object is shared between
                    // taps.
                    b.putSerializable("agentCopy", new AnandHeAnand());
                    j.putExtra("bundle", b);
                    // startActivity is called on this activity, while the Intent was built with
                    // getBaseContext; for an explicit Intent only the target class matters.
                    startActivity(j);
                } else if (name.equals("Bhavishya Nidhi")) {
                    Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("image", R.drawable.bhavshiya_nidhi);
                    b.putSerializable("agentCopy", new BhavishyaNidhi());
                    j.putExtra("bundle", b);
                    startActivity(j);
                } else if (name.equals("Child Career")) {
                    Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("image", R.drawable.child_career);
                    b.putSerializable("agentCopy", new ChildCarrier());
                    j.putExtra("bundle", b);
                    startActivity(j);
                } else if (name.equals("Child Future")) {
                    Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("image", R.drawable.child_future);
                    // No "agentCopy" is put here, so ConceptAgentActivity reads null for it and
                    // holds a null plan object.
                    j.putExtra("bundle", b);
                    startActivity(j);
                } else if (name.equals("Crorepati Planning")) {
                    Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("image", R.drawable.crorepati_planning);
                    b.putSerializable("agentCopy", new CrorepatiJeevan());
                    j.putExtra("bundle", b);
                    startActivity(j);
                } else if (name.equals("Jackpot")) {
                    Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("image", R.drawable.jackpot);
                    b.putSerializable("agentCopy", new Jackpot());
                    j.putExtra("bundle", b);
                    startActivity(j);
                } else {
                    // The remaining concepts are only available to licensed users
                    String status = Constants.readSP(getApplicationContext());
                    // The licence type is read again on each tap that reaches this point, so a
                    // value saved through Constants.saveToSP applies from the next tap. Only the
                    // exact string "2" unlocks. readSP gives "" when no type is stored or reading
                    // fails, so those users get the toast.
                    if (status.equals("2")) {
                        // Each label matches at most one branch, so the order of these tests does
                        // not change which plan opens.
                        if (name.equals("Jeevan Baisakhi")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.jeevan_baisakhi);
                            b.putSerializable("agentCopy", new JeevanBaisakhi());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Jeevan Bharosa")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.jeevan_bharosha);
                            // Like the Child Future branch, this one attaches no plan object.
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Jeevan Guldasta")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.jeevan_guldasta);
                            b.putSerializable("agentCopy", new JeevanGuldasta());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Jeevan Kuber")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.jeevan_kuber);
                            b.putSerializable("agentCopy", new JeevanKuber());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Jeevan Madhur")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.jeevan_madhur);
                            b.putSerializable("agentCopy", new JeevanMadhur());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Jeevan Mitra")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.jeevan_mitra);
                            b.putSerializable("agentCopy", new JeevanMitra());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Jeevan Sahara")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.jeevan_sahara);
                            b.putSerializable("agentCopy", new JeevanSahara());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Jeevan Sathi II")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.jeevan_sathi2);
                            b.putSerializable("agentCopy", new JeevanSathi2());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Kalp Vraksh")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.kalp_vraksh);
                            b.putSerializable("agentCopy", new Kalpvraksha());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Money Plant")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.money_plant);
                            b.putSerializable("agentCopy", new MoneyPlant());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Personal Pension Plan I")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.ppp1);
                            b.putSerializable("agentCopy", new PersonalPensionPlan1());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Personal Pension Plan IV")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.ppp4);
                            b.putSerializable("agentCopy", new PersonalPensionPlan4());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Scholarship Plan")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.scholarships);
                            b.putSerializable("agentCopy", new Scholorship());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("School to Office I")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.school_office);
                            b.putSerializable("agentCopy", new School2Office1());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("School to Office II")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.school_office2);
                            b.putSerializable("agentCopy", new School2OfficeII());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Sunahare Sapne")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.sunahare_sapne);
                            b.putSerializable("agentCopy", new SunhareSapne());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("High Risc Cover Plan")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            // The High Risc Cover Plan cell uses the tirp drawable both here and
                            // in prepareList, so the image it sends matches its grid icon.
                            b.putInt("image", R.drawable.tirp);
                            b.putSerializable("agentCopy", new HighRiskCover());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        } else if (name.equals("Virasat")) {
                            Intent j = new Intent(getBaseContext(), ConceptAgentActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("image", R.drawable.virasat);
                            b.putSerializable("agentCopy", new Virasat());
                            j.putExtra("bundle", b);
                            startActivity(j);
                        }
                    } else
                        Toast.makeText(
                                getApplicationContext(),
                                "Only Licensed Users Are Allowed To Open This Concept.",
                                Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Builds both lists from scratch on each call, so calling it again replaces them rather than
     * appending. Adding a plan takes three edits: a label here, its drawable at the same position
     * below, and a branch in the click handler whose string equals the label. For example,
     * "Jackpot" sits at index 3 in both lists, and R.drawable.jackpot is also the image its branch
     * sends.
     */
    public void prepareList() {
        listMenu = new ArrayList<String>();
        // The first four labels are the only ones the handler opens without the licence check.
        listMenu.add("Anand He Anand");
        listMenu.add("Bhavishya Nidhi");
        listMenu.add("Child Career");
        listMenu.add("Jackpot");
        // From here on, every label is behind the "2" licence check.
        listMenu.add("Jeevan Baisakhi");
        listMenu.add("Jeevan Guldasta");
        listMenu.add("Jeevan Kuber");
        listMenu.add("Jeevan Madhur");
        listMenu.add("Jeevan Mitra");
        listMenu.add("Jeevan Sahara");
        listMenu.add("Jeevan Sathi II");
        listMenu.add("Kalp Vraksh");
        listMenu.add("Money Plant");
        listMenu.add("Personal Pension Plan I");
        listMenu.add("Personal Pension Plan IV");
        listMenu.add("Scholarship Plan");
        listMenu.add("School to Office I");
        listMenu.add("School to Office II");
        listMenu.add("Sunahare Sapne");
        listMenu.add("High Risc Cover Plan");
        listMenu.add("Virasat");
        // Follows the same order as listMenu: entry 0 is anand_he_anand for "Anand He Anand", and
        // so on through entry 20, virasat for "Virasat".
        listIcon = new ArrayList<Integer>();
        listIcon.add(R.drawable.anand_he_anand);
        listIcon.add(R.drawable.bhavshiya_nidhi);
        listIcon.add(R.drawable.child_career);
        listIcon.add(R.drawable.jackpot);
        listIcon.add(R.drawable.jeevan_baisakhi);
        listIcon.add(R.drawable.jeevan_guldasta);
        listIcon.add(R.drawable.jeevan_kuber);
        listIcon.add(R.drawable.jeevan_madhur);
        listIcon.add(R.drawable.jeevan_mitra);
        listIcon.add(R.drawable.jeevan_sahara);
        listIcon.add(R.drawable.jeevan_sathi2);
        listIcon.add(R.drawable.kalp_vraksh);
        listIcon.add(R.drawable.money_plant);
        listIcon.add(R.drawable.ppp1);
        listIcon.add(R.drawable.ppp4);
        listIcon.add(R.drawable.scholarships);
        listIcon.add(R.drawable.school_office);
        listIcon.add(R.drawable.school_office2);
        listIcon.add(R.drawable.sunahare_sapne);
        listIcon.add(R.drawable.tirp);
        listIcon.add(R.drawable.virasat);
    }

    /**
     * Returns true without inflating anything, so this screen's options menu has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


}
