/*
 * Shows the template_texts string array as a plain list and, on a tap, sends the chosen text
 * through the system share chooser as text/plain. The recipient name comes from the launching
 * intent's bundle extra.
 */
package com.ac.in_touch;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists ready greeting texts; tapping one shares it, headed with the typed name if any.
 */
public class TemplateText extends ListActivity {

	private String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getBundleExtra("bundle");
		name = bundle.getString("name");
		String[] texts = getResources().getStringArray(R.array.template_texts);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, texts));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String text = (String) getListAdapter().getItem(position);
		// A null or empty name leaves the text as is; the name Asha, for example, puts "Dear
		// Asha," and a newline before the text.
		if (name != null && name.length() > 0) {
			text = "Dear " + name + ",\n" + text;
		}
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(share, "Share Greeting"));
	}
}
