/*
 * Lets the user set an image into a given ImageView by taking a photo or choosing one from the
 * gallery, cropping it to a square, and showing the result. The class is not itself an Activity:
 * it wraps a host activity, and that host must forward its onActivityResult calls to this object's
 * onActivityResult. captureImageInitialization shows the source dialog. Each pick result goes to
 * doCrop, which launches a crop app, and the crop result's bitmap is set on the view.
 * mImageCaptureUri holds the current image across these steps and is written at capture or pick
 * time.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProfilePictureActivity {
	private Activity activity;
	private ImageView mImageView;
	
	/**
	 * The three request codes must stay distinct, because onActivityResult tells the returning
	 * activity apart by these values alone.
	 */
	private static final int CROP_FROM_CAMERA = 2;
	private static final int PICK_FROM_CAMERA = 1;
	private static final int PICK_FROM_FILE = 3;
	 
	/**
	 * Holds the camera's target file or the picked gallery Uri from one step to the next; it is
	 * read by doCrop and by cleanup.
	 */
	private Uri mImageCaptureUri;
	private AlertDialog dialog;
	
	public ProfilePictureActivity(Activity activity, ImageView mImageView)
	{
		this.activity=activity;
		this.mImageView=mImageView;
	}
	
	public void captureImageInitialization() 
	{
	    /**
	     * The image source options shown to the user
	     */
		final String [] items			= new String [] {"Take from camera", "Select from gallery"};	
		ArrayAdapter<String> adapter	= new ArrayAdapter<String> (activity, android.R.layout.select_dialog_item,items);
		AlertDialog.Builder builder		= new AlertDialog.Builder(activity);
		 
		builder.setTitle("Select Image");
		builder.setAdapter( adapter, new DialogInterface.OnClickListener() {
			public void onClick( DialogInterface dialog, int item ) { //pick from camera
				// Index 0 is the first entry of items, the camera. Any other index is the gallery.
				if (item == 0) {
					Intent intent 	 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

					// The current time in milliseconds makes each capture file name unique, for
					// example tmp_avatar_<millis>.jpg under external storage.
					mImageCaptureUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
	                               "tmp_avatar_" + String.valueOf(System.currentTimeMillis()) + ".jpg"));

					// With EXTRA_OUTPUT set, the camera writes the photo to that file. The
					// PICK_FROM_CAMERA result therefore reads nothing from the returned intent.
					intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);

					try {
						intent.putExtra("return-data", true);

						activity.startActivityForResult(intent, PICK_FROM_CAMERA);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
						Toast.makeText(activity, "Can not find camera app", Toast.LENGTH_SHORT).show();
					}
				} else { //pick from file
					Intent intent = new Intent();
	                 
	                intent.setType("image/*");
	                intent.setAction(Intent.ACTION_GET_CONTENT);
	               
					// The chooser lets the user pick a gallery app; the chosen image comes back as
					// a Uri in data.getData().
					activity.startActivityForResult(Intent.createChooser(intent,"Complete action using"), PICK_FROM_FILE);
				}
			}

			
		} );
		 
		 dialog = builder.create();
		 dialog.show();
	 }
	 
	 public void onActivityResult( int requestCode, int resultCode, Intent data ) {
		 // Any result other than OK, such as a cancel, is ignored and leaves mImageCaptureUri as
		 // it is.
		 if (resultCode != Activity.RESULT_OK) return;
	     
	     switch (requestCode) {
		     case CROP_FROM_CAMERA:	     
		         // The cropped bitmap arrives in the extras under "data", because doCrop asked for
		         // return-data.
		         Bundle extras = data.getExtras();
		         
		         if (extras != null) {
		             Bitmap photo = extras.getParcelable("data");
		             mImageView.setImageBitmap(photo);
		         }
				// delete the image from the temp folder
		         File f = new File(mImageCaptureUri.getPath());
		             
		         if (f.exists()) f.delete();
			                 
		        break;
	
		     case PICK_FROM_FILE:
				// The gallery Uri replaces any earlier capture Uri before cropping.
				mImageCaptureUri = data.getData();

				doCrop();
			  
			    break;
			    
		     case PICK_FROM_CAMERA:
				// The capture Uri was already set when the camera was launched.
				doCrop();
			}
	  }


	 private void doCrop() {
		 
		final ArrayList<CropOption> cropOptions = new ArrayList<CropOption>();
		
		Intent intent = new Intent("com.android.camera.action.CROP");
	    
	    intent.setType("image/*");

		List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities( intent, 0 );
	    int size = list.size();

	    if (size == 0) {
	       
	    	Toast.makeText(activity, "Can not find image crop app", Toast.LENGTH_SHORT).show();
	    	return;
	    } else {
	    	intent.setData(mImageCaptureUri);
	        
	    	// The crop is asked for a 300 by 300 output with a 1:1 aspect, scaled, and returned as
	    	// a bitmap in the result.
	    	intent.putExtra("outputX", 300);
	    	intent.putExtra("outputY", 300);
	        
	    	intent.putExtra("aspectX", 1);
	    	intent.putExtra("aspectY", 1);
	        
	    	intent.putExtra("scale", true);
	    	
	    	intent.putExtra("return-data", true);

	    	if (size == 1) {
	            // The intent is copied so the explicit component is set only on the launched
	            // intent.
	            Intent i 		= new Intent(intent);
		    	ResolveInfo res	= list.get(0);
	            
	            i.setComponent( new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
	            
	            activity.startActivityForResult(i, CROP_FROM_CAMERA);
	        } else {
		        for (ResolveInfo res : list) {
		            final CropOption co = new CropOption();
	            
		            // The leading spaces pad the app name inside its list row.
		            co.title 	= "   " + activity.getPackageManager().getApplicationLabel(res.activityInfo.applicationInfo);
		            co.icon		= activity.getPackageManager().getApplicationIcon(res.activityInfo.applicationInfo);
		            co.appIntent= new Intent(intent);
		            
		            co.appIntent.setComponent( new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
	            
		            cropOptions.add(co);
		        }
	        
		        CropOptionAdapter adapter 	= new CropOptionAdapter(activity.getApplicationContext(), cropOptions);
		        
		        ContextThemeWrapper themeWrapper;
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		        	themeWrapper= new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault);
		        } else {
		        	themeWrapper= new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault);
		        }
		        
		        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
		        builder.setTitle("Choose Crop App");
		        
		        builder.setAdapter( adapter, new DialogInterface.OnClickListener() {
		            public void onClick( DialogInterface dialog, int item ) {
		                // The clicked row index matches cropOptions order, which follows the
		                // package manager's list order.
		                activity.startActivityForResult( cropOptions.get(item).appIntent, CROP_FROM_CAMERA);
		            }
		        });
	        
		        // Backing out of the chooser deletes the camera's temporary file, as a finished crop
		        // does, and clears the Uri; a picked gallery image is no file there and stays. This
		        // only happens on the several-apps path.
		        builder.setOnCancelListener( new DialogInterface.OnCancelListener() {
		            public void onCancel( DialogInterface dialog ) {
		                
		            	if (mImageCaptureUri != null ) {
		                    new File(mImageCaptureUri.getPath()).delete();
		                    mImageCaptureUri = null;
		                }
		            }
		        } );
	        
		        AlertDialog alert = builder.create();
		        alert.show();
	    	}
	    }
	 }	
	 
	 /**
	  * One row of the crop-app chooser: the app label, its icon, and an intent aimed at that app.
	  */
	 public class CropOption {
		 public CharSequence	title;
		 public Drawable 		icon;
		 public Intent 			appIntent;
	 }
	 
	 /**
	  * Renders CropOption rows with the crop_selector layout, showing each app's icon and name.
	  */
	 public class CropOptionAdapter extends ArrayAdapter<CropOption> {
		 private ArrayList<CropOption> mOptions;
		 private LayoutInflater 	   mInflater;
		 
		 public CropOptionAdapter(Context context, ArrayList<CropOption> options) {
			 super(context, R.layout.crop_selector, options);
				
			 mOptions = options;
			 mInflater= LayoutInflater.from(context);
		 }
		
		 @Override
		 public View getView(int position, View convertView, ViewGroup parent){
			 // A recycled row view is reused; a new one is inflated only when none is passed in.
			 if( convertView == null ) 
				 convertView	= mInflater.inflate(R.layout.crop_selector, null);
		    	
			 CropOption item	= mOptions.get(position);
		        
			 if (item != null) {
				 ((ImageView)convertView.findViewById(R.id.iv_icon)).setImageDrawable(item.icon);
				 ((TextView)convertView.findViewById(R.id.tv_name)).setText(item.title);
			        
				 return convertView;
			 }
		        
			 return null;
		 }
	 }
}
