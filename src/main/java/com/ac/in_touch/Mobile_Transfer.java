/*
 * Collects a customer's name, city, current and old mobile numbers, dealer number, old
 * registration id and a remark, and sends them to a web service as a RequestTransfer SOAP call.
 * Each field is checked when it loses focus, and the checks run again in screen order when the
 * register button is pressed. register() fills the name, regId and device fields, then starts
 * WSTask. WSTask stores the reply text in message, and onPostExecute turns known server errors
 * into short texts and shows the result. The activity closes when the success dialog is dismissed.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.GregorianCalendar;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import util.License;
import util.LicenseReader;

public class Mobile_Transfer extends Activity implements OnFocusChangeListener,
		OnClickListener {

	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String SOAP_ACTION = "http://tempuri.org/RequestTransfer";
	/**
	 * Copied from SplashTouchActivity.URL in onCreate. Because it is static, every instance uses
	 * the value copied last.
	 */
	private static String URL = "";
	private static final String METHOD_NAME = "RequestTransfer";
	private EditText etName;
	private EditText etCity;
	private EditText etMobile;
	private EditText etRegMobile;
	private EditText etOldMobile;
	private EditText etRegID;
	private ProgressDialog progressDialog;
	private AlertDialog.Builder builder;
	/**
	 * Creation time in milliseconds, taken once in onCreate. It goes into the generated device id,
	 * so repeated register presses on one screen produce the same id.
	 */
	private long time;
	private Button btnRegister;
	private Button btnBack;
	/**
	 * Set only from a successful reply, to the text after its first colon.
	 */
	private static String registrationId;
	private String imei;
	/**
	 * Static and not assigned before register(). There it becomes the reversed device id when it
	 * is unset or empty, and it is sent as simno.
	 */
	private static String simNumber;
	private WSTask wsTask;
	private String name;
	/**
	 * Replaced in register() by the old registration id field's text.
	 */
	private String regId = "0";
	private String mobile;
	/**
	 * Written by doInBackground with the reply, fault or exception text, and read on the UI thread
	 * by onPostExecute.
	 */
	private String message;
	private License license;
	private String dbPath;
	private EditText etRemark;
	private String remark;

	public String getOldRegId() {
		return etRegID.getText().toString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_transfer);
		setTitle(this.getResources().getString(R.string.app_version));
		dbPath = "/data/data/" + this.getPackageName() + "/databases/";
		license = new LicenseReader().readLicense();
		time = GregorianCalendar.getInstance().getTimeInMillis();
		// Must be copied before any WSTask runs, because doInBackground builds its transport from
		// URL.
		URL = SplashTouchActivity.URL;
		initFields();
		// setValues() runs only when a license file was read.
		if (license != null) {
			this.setValues();
		}
		addListeners();
	}

	private void initFields() {
		btnRegister = findViewById(R.id.btn_register);
		btnBack = findViewById(R.id.btn_cancel);
		etName = findViewById(R.id.name_etxt);
		etCity = findViewById(R.id.city_etxt);
		etMobile = findViewById(R.id.mobile_etxt);
		etRegMobile = findViewById(R.id.regMobile_etxt);
		etOldMobile = findViewById(R.id.old_mobile_etxt);
		etRegID = findViewById(R.id.old_reg_id_etxt);
		etRemark = findViewById(R.id.etReason);
	}

	private void setValues() {
	}

	private void addListeners() {
		etName.setOnFocusChangeListener(this);
		etCity.setOnFocusChangeListener(this);
		etMobile.setOnFocusChangeListener(this);
		etRegMobile.setOnFocusChangeListener(this);
		etOldMobile.setOnFocusChangeListener(this);
		btnRegister.setOnClickListener(this);
		btnBack.setOnClickListener(this);
	}

	public String getName() {
		return etName.getText().toString();
	}

	public String getCity() {
		return etCity.getText().toString();
	}

	public String getMobile() {
		return etMobile.getText().toString();
	}

	public String getOldMobile() {
		return etOldMobile.getText().toString();
	}

	public String getRegMobile() {
		return etRegMobile.getText().toString();
	}

	class MyTextWatcher implements TextWatcher {

		private View view;

		public MyTextWatcher(View view) {
			this.view = view;
		}

		public void beforeTextChanged(CharSequence charSequence, int start,
				int count, int after) {
		}

		public void onTextChanged(CharSequence charSequence, int start,
				int count, int after) {
		}

		public void afterTextChanged(Editable editable) {
		}
	}

	/**
	 * Records the last field that gained focus.
	 */
	private EditText focusedView;

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// Fields are told apart by view id. Losing focus runs the field's check, and gaining focus
		// records the field in focusedView.
		if (view.getId() == etName.getId()) {
			if (!hasFocus) {
				validateName();
			} else if (hasFocus) {
				focusedView = etName;
			}
		} else if (view.getId() == etCity.getId()) {
			// Each check runs only after the field before it is filled. Later fields are not
			// flagged while earlier ones are still empty.
			if (!hasFocus && getName().length() > 0) {
				validateCity();
			} else if (hasFocus) {
				focusedView = etCity;
			}
		} else if (view.getId() == etMobile.getId()) {
			if (!hasFocus && getCity().length() > 0) {
				// Like register(), losing focus rejects any number that is not exactly 10 long.
				if (getMobile().length() != 10) {
					showAlert("Please Enter Your Valid Mobile Number.", this);
					focusTo(etMobile);
				}
			} else if (hasFocus) {
				focusedView = etMobile;
			}
		} else if (view.getId() == etOldMobile.getId()) {
			// This check waits on the city, not on the current mobile, so it can fire while the
			// current mobile is still invalid.
			if (!hasFocus && getCity().length() > 0) {
				if (getOldMobile().length() != 10) {
					showAlert("Please Enter Your Valid Old Mobile Number.",
							this);
					focusTo(etOldMobile);
				}
			} else if (hasFocus) {
				focusedView = etOldMobile;
			}
		} else if (view.getId() == etRegMobile.getId()) {
			// The dealer number is checked only once the current mobile has exactly 10 characters.
			if (!hasFocus && (getMobile().length() == 10)) {
				if (getRegMobile().length() != 10) {
					showAlert("Please Enter Valid Dealer Mobile Number.", this);
					focusTo(etRegMobile);
				}
			} else if (hasFocus) {
				focusedView = etRegMobile;
			}
		}

	}

	/**
	 * The focus request is posted to the field's queue, so it runs after the focus change that
	 * triggered this check has finished and pulls focus back to the empty name field.
	 */
	private void validateName() {
		if (getName().length() < 1) {
			showAlert("Please Enter Your Name.", this);
			etName.post(new Runnable() {
				@Override
				public void run() {
					etName.requestFocus();
				}
			});
		}
	}

	private void validateCity() {
		if (getCity().length() < 1) {
			showAlert("Please Enter Your City.", this);
			etCity.post(new Runnable() {

				@Override
				public void run() {
					etCity.requestFocus();
				}
			});
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == btnRegister.getId()) {
			register();
		} else if (view.getId() == btnBack.getId()) {
			onBackPressed();
		}
	}

	/**
	 * Only the first failing field in screen order is reported, by replaying its focus-loss
	 * handler with hasFocus false. Each earlier field has passed by then, so the prerequisite
	 * inside onFocusChange always holds. Example: name "A" with an empty city calls
	 * onFocusChange(etCity, false), which runs validateCity and refocuses the city field. Only
	 * lengths are compared here.
	 */
	public void register() {
		if (getName().length() < 1) {
			onFocusChange(etName, false);
		} else if (getCity().length() < 1) {
			onFocusChange(etCity, false);
		} else if (getMobile().length() != 10) {
			onFocusChange(etMobile, false);
		} else if (getOldMobile().length() != 10) {
			onFocusChange(etOldMobile, false);
		} else if (getRegMobile().length() != 10) {
			onFocusChange(etRegMobile, false);
		} else {
			try {
				name = etName.getText().toString();
				regId = etRegID.getText().toString();
				mobile = etMobile.getText().toString();
				// For name "A", time 1000, manufacturer "M" and device "d", imei is "A1000Md" and
				// the reversed simNumber is "dM0001A".
				imei = getImei();
				if (simNumber.equals("")) {
					simNumber = new StringBuilder(imei).reverse().toString();
				}
			} catch (Exception e) {
				// simNumber is still unset: derive it from the device id
				simNumber = new StringBuilder(imei).reverse().toString();
			}
			// Each press starts a new task, so every press that passes the checks sends a new
			// request.
			new WSTask().execute();
		}
	}

	/**
	 * Ok closes the activity only when the text contains the success phrase. Any other text just
	 * closes the dialog.
	 */
	private void showDialog(final String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this,
						android.R.style.Theme_DeviceDefault_Dialog));
		builder.setIcon(R.drawable.ic_launcher2);
		builder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, final int id) {
						dialog.cancel();
						// The null check covers a fault or reply that carried no text.
						if (message != null
								&& message
										.contains("Transfer Request Done Successfully")) {
							finish();
						}
					}
				});
		AlertDialog alert = builder.create();
		alert.setTitle(this.getResources().getString(R.string.app_version));
		alert.show();
	}

	/**
	 * Posted for the same reason as in validateName, so the focus move happens after the current
	 * focus change completes.
	 */
	public void focusTo(final EditText et) {
		et.post(new Runnable() {
			@Override
			public void run() {
				et.requestFocus();
			}
		});
	}

	/**
	 * Handles both the system back key and the Back button. The activity closes only through Exit,
	 * and OK returns to the form.
	 */
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this,
						android.R.style.Theme_DeviceDefault_Dialog));
		builder.setTitle(getResources().getString(R.string.app_name));
		builder.setIcon(R.drawable.exit);
		builder.setMessage("Complete Full Form and Register Your App!")
				.setCancelable(false)
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Mobile_Transfer.this.finish();
					}
				})
				.setNegativeButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * The dialog theme is built from this activity, while the title text is read from ctx.
	 */
	public void showAlert(String msg, final Activity ctx) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this,
						android.R.style.Theme_DeviceDefault_Dialog));
		builder.setMessage(msg).setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, final int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.setTitle(ctx.getResources().getString(R.string.app_name));
		alert.show();
	}

	private void write() {
		File file;
		FileOutputStream fos = null;
		ObjectOutputStream out;
		File root = Environment.getExternalStorageDirectory();
		File folder = new File(root, "Android/data/data/data/data/In-Touch");
		if (!folder.exists()) {
			folder.mkdirs();
		}
		file = new File(root, "Android/data/data/data/data/In-Touch"
				+ "/system.io");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (final IOException e1) {
				e1.printStackTrace();
			}
		}
		try {
			fos = new FileOutputStream(file);

			out = new ObjectOutputStream(fos);
			out.writeObject(name);
			out.writeObject(mobile);
			out.writeObject(time + "");
			out.writeObject(regId);
			out.writeObject(imei);

			out.close();
			fos.close();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Built from the entered name, the creation time and the build's manufacturer and device
	 * strings, not from any hardware identifier.
	 */
	private String getImei() {
		return name + time + getDeviceName();
	}

	/**
	 * The two build strings are joined without a separator, and trim removes only leading and
	 * trailing whitespace.
	 */
	private String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String device = Build.DEVICE;
		return (manufacturer + device).trim();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	private void saveLicense() {
	}

	private class WSTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Created here and dismissed in onPostExecute after the result dialog is shown.
			progressDialog = new ProgressDialog(new ContextThemeWrapper(
					Mobile_Transfer.this,
					android.R.style.Theme_DeviceDefault_Dialog));
			progressDialog.setTitle("Please wait");
			progressDialog.setMessage("Transfer Request is under process...");
			progressDialog.setCancelable(true);
			progressDialog.setIcon(R.drawable.ic_launcher2);
			progressDialog.setInverseBackgroundForced(true);
			progressDialog.show();
			// The remark is read on the UI thread before the background work starts. The other
			// fields are read through their getters inside doInBackground.
			remark = etRemark.getText().toString();
			// Keeps the screen orientation fixed while the request runs. onPostExecute releases
			// it.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		}

		@Override
		protected Void doInBackground(Void... params) {
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			request.addProperty("cusname", getName());
			request.addProperty("previousmobile", getOldMobile());
			request.addProperty("currentmobile", getMobile());
			request.addProperty("dealerno", getRegMobile());
			request.addProperty("cityname", getCity());
			request.addProperty("imino", imei);
			request.addProperty("simno", simNumber);
			request.addProperty("transferRemark", remark);
			request.addProperty("regid", getOldRegId());
			request.addProperty("companyName",
					CompanyInfo.companyNameRegistration);

			try {
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				// dotNet makes ksoap2 serialize the parameters in the style ASP.NET services
				// expect, within the method's namespace.
				envelope.dotNet = true;
				envelope.setOutputSoapObject(request);
				envelope.implicitTypes = true;
				// The timeout argument is in milliseconds, so 500000 allows about 8 minutes 20
				// seconds.
				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL, 500000);
				androidHttpTransport.debug = true;

				androidHttpTransport.call(SOAP_ACTION, envelope);
				if (envelope.bodyIn instanceof SoapFault) {
					SoapFault fault = (SoapFault) envelope.bodyIn;
					message = fault.getMessage();
				} else {
					SoapObject response = (SoapObject) envelope.bodyIn;
					message = response.getPropertyAsString(
							"RequestTransferResult");
					if (message
							.startsWith(
									"Transfer Request Done Successfully and Your Transfer Reqauest ID")) {
						// Takes the text after the first colon, trimmed. For example, "...ID : 42"
						// gives "42". With no colon, indexOf returns -1 and the whole message is
						// kept.
						registrationId = message.substring(
								message.indexOf(":") + 1).trim();
						// The rebuilt text still contains "Transfer Request Done Successfully",
						// which is what showDialog looks for before closing the activity.
						message = "Transfer Request Done Successfully and Your Transfer Reqauest ID is "
								+ registrationId
								+ ". Please Contact "
								+ CompanyInfo.mail_id;
					}
				}
			} catch (Exception e) {
				// A network error or a reply without the result is shown as it is.
				e.printStackTrace();
				message = e.toString();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			if (message != null) {
				// Raw server texts are matched by fragment and replaced with shorter messages. Any
				// other text is shown unchanged.
				if (message.contains("Violation of PRIMARY KEY constraint")) {
					message = "Yor are already registered, please contact your dealer.";
				} else if (message
						.contains("Server was unable to process request.")) {
					message = "Server was unable to process request.";
				}
			}
			showDialog(message);
			progressDialog.dismiss();
		}
	}
}
