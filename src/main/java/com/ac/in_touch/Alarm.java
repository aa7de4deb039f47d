/*
 * Checks a SOAP service for a newer app version or a server message and, when one applies, posts a
 * status-bar notification. SetAlarm schedules repeating broadcasts back to this receiver, and
 * CancelAlarm removes them. Each broadcast runs onReceive, which calls getData to fill the static
 * URL and then starts checkMessageFromServer if a network is up. That task calls GetLatestVersion
 * off the main thread and keeps the reply in its message field. onPostExecute then compares the
 * version against the installed one and builds the notification.
 */
package com.ac.in_touch;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Alarm extends BroadcastReceiver {

	/**
	 * Set in onReceive and read later by onPostExecute, so the notification uses the context of
	 * the broadcast that started the check.
	 */
	private Context context;
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Static and filled by getData; the transport in checkMessageFromServer reads it when the
	 * background work runs.
	 */
	private static String URL = "";
	private static final String METHOD_NAME = "GetLatestVersion";
	private static final String SOAP_ACTION = "http://tempuri.org/GetLatestVersion";
	private static String URL2 = "";

	@Override
	public void onReceive(Context ctx, Intent intent) {
		context = ctx;
		// Runs before the task starts, so URL is already set when doInBackground builds the
		// transport.
		getData(context);
		Log.d("onreceive", "from on receive");

		if (isConnected(context)) {
			checkMessageFromServer();
		}
	}

	public static void getData(Context context){
		// After both assignments, URL holds CompanyInfo.serviceURL, the value written last.
		String destPath = "/data/data/" + context.getPackageName() + "/databases/";
		DBAdapter dbAdapter = DBAdapter.getAdapter(context.getApplicationContext(), destPath);
		URL = dbAdapter.getE(null, null, "premium", 1, 31);
		URL=CompanyInfo.serviceURL;
	}

	/**
	 * Compares two dotted version names part by part, so "1.10" ranks above "1.9". A part that is
	 * not a number throws NumberFormatException.
	 */
	static int compareVersions(String a, String b) {
		String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
			if (diff != 0) {
				return diff;
			}
		}
		return 0;
	}

	/**
	 * The old alarm is cancelled first. First delivery is now; the period is 6 *
	 * INTERVAL_HOUR = 21,600,000 ms, i.e. every 6 hours, waking the device.
	 */
	public void SetAlarm(Context context) {
		CancelAlarm(context);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, Alarm.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 6 * AlarmManager.INTERVAL_HOUR, pendingIntent);
	}

	public void CancelAlarm(Context context) {
		try {
			Intent intent = new Intent(context, Alarm.class);
			// Uses the same target class and request code 0 as SetAlarm, so this PendingIntent
			// matches the registered one and cancel removes that alarm. Any exception here is
			// swallowed.
			PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(sender);

		} catch (Exception e) {
		}


	}

	/**
	 * Checks Wi-Fi first, then mobile, then the active network. It returns true as soon as any of
	 * them is connected or connecting, and false when all are null or down.
	 */
	public boolean isConnected(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	private void checkMessageFromServer() {
		AsyncTask<String, String, String> task = new AsyncTask<String, String, String>() {
			// This field carries the reply from the background thread to onPostExecute, because
			// doInBackground always returns null. It stays null when the call throws, and then no
			// notification is posted.
			private String message;

			@Override
			protected String doInBackground(String... strings) {
				try {
					SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
					rpc.addProperty("ProductName", CompanyInfo.updateProductName);
					Log.d("messages do in bg", "message");
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					envelope.implicitTypes = true;
					// The second argument is the ksoap2 timeout in milliseconds, so 500000 allows
					// up to 500 seconds.
					HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 500000);
					Log.d("messages do in bg URL", URL);
					androidHttpTransport.debug = true;

					Log.d("messages do in bg2", "message");
					androidHttpTransport.call(SOAP_ACTION, envelope);

					// A fault's text is stored as the message too and goes through the same
					// parsing; if it does not start with a version, compareVersions throws and the
					// catch drops it.
					if(envelope.bodyIn instanceof SoapFault){
						SoapFault fault=(SoapFault)envelope.bodyIn;	  
						message=fault.getMessage();
						Log.d("messages do in bg", message);
					}
					else {
						SoapObject response = (SoapObject) envelope.bodyIn;

						message = response.getPropertyAsString("GetLatestVersionResult");
					}

				} catch (Exception e) {
					e.printStackTrace();
					Log.d("catch from do in bg", "" + e.getMessage());
				}
				return null;
			}

			@Override
			protected void onPostExecute(String s) {
				super.onPostExecute(s);
				if (message != null) {
					Log.d("messages", message);
					try {

						PackageInfo pInfo;
						// The installed versionName is the other side of the comparison. A name
						// part that is not a number makes compareVersions throw, and the catch
						// below then skips the notification.
						pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
						// Expected reply is "<version>#@#<text>", e.g. "2.5#@#Notification=Hello"
						// gives version 2.5 and text "Notification=Hello". Versions compare part by
						// part, so "1.10" ranks above "1.9".
						String msg[] = message.split("#@#");
						boolean newer = compareVersions(msg[0], pInfo.versionName) > 0;
						Log.d("messages", msg[0]);
						String theMessage = "There is newer version of this application available, upgrade now?";

						if (msg.length > 1) {
							theMessage = msg[1];
							Log.d("messages", msg[1]);
						}
						// A notification is posted either when the server version is higher or
						// when the text carries the "Notification=" prefix. A plain message with
						// an equal or older version is dropped, for example "1.0#@#Hi" with
						// version 1.0 installed.
						if (newer || theMessage.startsWith("Notification=")) {
							if (theMessage.startsWith("Notification=")) {
								theMessage = theMessage.substring("Notification=".length());
								Log.d("messages notification", theMessage);
							}
							Intent myIntent = new Intent(context, MyNotification.class);
							Bundle bundle = new Bundle();
							// The full raw reply, including the version and separator, is passed
							// on, not the trimmed text shown in the notification.
							bundle.putString("message", message);
							myIntent.putExtra("bundle", bundle);
							myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							// Request code 0 together with FLAG_UPDATE_CURRENT reuses one
							// PendingIntent and replaces its extras with this reply.
							PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
							Notification notification = new NotificationCompat.Builder(context).setContentTitle("IMPACT-PRO").setContentText(theMessage).setTicker("IMPACT-PRO")
									.setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent).setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher2).build();
                            NotificationManager notificationManager = (NotificationManager) context.
                                    getSystemService(Context.NOTIFICATION_SERVICE);

                            // The fixed id 0 makes each new notification replace the previous one
                            // instead of stacking.
                            notificationManager.notify(0, notification);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
		};
		task.execute();
	}


}
