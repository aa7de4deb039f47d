/*
 * Loads the saved signature block into four text fields and a picture, and lets the user replace
 * the picture through a ProfilePictureActivity helper. On Save it writes everything back as a new
 * Signature and closes the screen. The helper is created only when the picture is tapped, and
 * results arriving in onActivityResult are passed to it.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import signature.Signature;

/**
 * Edits the signature block shown under greeting and concept images. This screen hosts
 * ProfilePictureActivity and forwards its results to it.
 */
public class SignatureActivity extends Activity {

	private EditText etName;
	private EditText etAddress;
	private EditText etMobile;
	private EditText etEmail;
	private ImageView ivUserPic;
	private ProfilePictureActivity profilePicture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signature);

		etName = findViewById(R.id.etName);
		etAddress = findViewById(R.id.etAddress);
		etMobile = findViewById(R.id.etMobile);
		etEmail = findViewById(R.id.etEmail);
		ivUserPic = findViewById(R.id.ivUserPic);
		Button btnSave = findViewById(R.id.btnSave);

		Signature sign = new Signature();
		sign.readSignature();
		// A null name is taken to mean nothing was saved yet, so the fields keep their layout
		// defaults. The picture is set only when one was loaded.
		if (sign.getName() != null) {
			etName.setText(sign.getName());
			etAddress.setText(sign.getAddress());
			etMobile.setText(sign.getMobile());
			etEmail.setText(sign.getEmail());
			if (sign.getUserPic() != null) {
				ivUserPic.setImageBitmap(sign.getUserPic());
			}
		}

		ivUserPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh helper is made on each tap and kept in a field so that onActivityResult
				// can forward results to it.
				profilePicture = new ProfilePictureActivity(SignatureActivity.this, ivUserPic);
				profilePicture.captureImageInitialization();
			}
		});

		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Signature sign = new Signature();
				sign.setName(etName.getText().toString());
				sign.setAddress(etAddress.getText().toString());
				sign.setMobile(etMobile.getText().toString());
				sign.setEmail(etEmail.getText().toString());
				Bitmap pic = null;
				Drawable drawable = ivUserPic.getDrawable();
				// Only a bitmap-backed drawable can be saved. Any other drawable saves as no
				// picture, which makes saveSignature delete user.png.
				if (drawable instanceof BitmapDrawable) {
					pic = ((BitmapDrawable) drawable).getBitmap();
				}
				sign.setUserPic(pic);
				sign.saveSignature();
				Toast.makeText(getApplicationContext(), "Signature Saved.", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results that arrive before any tap on the picture are ignored.
		if (profilePicture != null) {
			profilePicture.onActivityResult(requestCode, resultCode, data);
		}
	}
}
