package com.ac.in_touch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launcher screen: shows the logo and version, then opens MainMenu.
 */
public class SplashTouchActivity extends Activity {

	/**
	 * SOAP service address; Mobile_Transfer copies it in onCreate.
	 */
	public static String URL = CompanyInfo.serviceURL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(SplashTouchActivity.this, MainMenu.class);
				startActivity(intent);
				finish();
			}
		}, 1500);
	}
}
