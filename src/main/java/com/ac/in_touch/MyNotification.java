/*
 * Shows a message passed in the intent's "bundle" extra in the form "<version>#@#<text>". When
 * that version is newer than the installed one, the text is shown with an update button that opens
 * the store page for this package. When the text starts with "Notification=", it is shown without
 * the prefix and with an Ok button. Otherwise the layout's own text and buttons stay as they are.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class MyNotification extends Activity {

	private String message;
	private Context context;
	private String version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_notification);
		TextView tvMessage = findViewById(R.id.tvMessage);
		Button btnUpdate = findViewById(R.id.btnUpdate);
		Button btnOk = findViewById(R.id.btnOk);
		// The intent must carry the "bundle" extra with a "message" string, because both are read
		// outside the try.
		Bundle b = this.getIntent().getBundleExtra("bundle");
		message = b.getString("message");
		context = getApplicationContext();
		try {
			version = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
			// Versions compare part by part, as the alarm compares them. A parse failure leaves
			// the layout's text and buttons as they are.
			// message format: "<version>#@#<text>"
			String[] split = message.split("#@#");
			boolean newer = Alarm.compareVersions(split[0], version) > 0;
			Log.d("messages", split[0]);
			String title = "There is newer version of this application available, upgrade now?";
			// Without the separator, the default upgrade prompt is kept as the text. Example:
			// "2.0#@#Notification=Hi" with version 1.5 installed shows "Hi" with only the update
			// button.
			if (split.length > 1) {
				title = split[1];
				Log.d("messages", split[1]);
			}
			if (newer || title.startsWith("Notification=")) {
				if (title.startsWith("Notification=")) {
					title = title.substring("Notification=".length());
				}
				tvMessage.setText(title);
				if (newer) {
					btnUpdate.setVisibility(View.VISIBLE);
					btnOk.setVisibility(View.GONE);
				} else {
					btnOk.setVisibility(View.VISIBLE);
					btnUpdate.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		btnUpdate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Opens the store's details page for this package through a market: URI, then
				// closes the notification.
				String appPackageName = context.getPackageName();
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + appPackageName));
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				MyNotification.this.finish();
			}
		});
		btnOk.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MyNotification.this.finish();
			}
		});
	}

}
