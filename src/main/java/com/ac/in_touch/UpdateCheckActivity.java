package com.ac.in_touch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Runs the same update check the repeating alarm makes, then closes.
 */
public class UpdateCheckActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendBroadcast(new Intent(this, Alarm.class));
		Toast.makeText(getApplicationContext(), "Checking for updates...", Toast.LENGTH_SHORT).show();
		finish();
	}
}
