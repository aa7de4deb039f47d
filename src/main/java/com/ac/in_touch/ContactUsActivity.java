/*
 * Fills the contact_us layout's three text views from static CompanyInfo fields, once in onCreate;
 * later changes to those fields are not shown.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the company name, contact text and mobile numbers from CompanyInfo.
 */
public class ContactUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);

		TextView tvCompany = findViewById(R.id.tvCompany);
		TextView tvContact = findViewById(R.id.tvContact);
		TextView tvMobile = findViewById(R.id.tvMobile);

		tvCompany.setText(CompanyInfo.companyName);
		// The contact view shows the mail_id field, which the tests compare against.
		tvContact.setText(CompanyInfo.mail_id);
		tvMobile.setText(CompanyInfo.mobile);
	}
}
