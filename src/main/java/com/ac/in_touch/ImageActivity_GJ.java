/*
 * Shows a greeting card in the mixing_gj layout and shares a snapshot of it, with the same flow as
 * ImageActivity. The launching "bundle" extra supplies either a file path under "bitmap" or a
 * drawable id under "image" for the background, an optional "name" overlay, and an AgentCopy.
 * Signature supplies the sender block. The menu either saves relativeLayoutTop as a PNG and sends
 * it through a chooser, or passes the AgentCopy to AgentActivity. The two screens differ in where
 * the agent copy branch reads its license state.
 */
package com.ac.in_touch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mixing_details.AgentCopy;

import signature.Signature;

public class ImageActivity_GJ extends AppCompatActivity {

	private String APP_OWNER = "SAMPLE OWNER  0000000000,0000000001",bitmapLocation = null;
    private ShareActionProvider mShareActionProvider;
    private Intent mShareIntent;

    private AgentCopy agentCopy;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mixing_gj);
        // This Bundle is required; if the intent has none, the getInt call below throws. An absent
        // "image" key yields 0.
        bundle  = getIntent().getBundleExtra("bundle");
		int resource = bundle.getInt("image");

		bitmapLocation = null;
		try {
			bitmapLocation = bundle.getString("bitmap");
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			String name  = bundle.getString("name");
			if(name != null && name.length()>0)
			{
				TextView tvName  =findViewById(R.id.tvName22);
				tvName.setVisibility(View.VISIBLE);
				tvName.setText(name);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			agentCopy = (AgentCopy) bundle.getSerializable("agentCopy");
		} catch (Exception e) {
			e.printStackTrace();
		}
        LinearLayout layoutImage = findViewById(R.id.layoutImage);
		// Both calls clear the layout's own background first, so only the choice made below
		// remains. If neither key was supplied, resource is 0 and no background is drawn.
		layoutImage.setBackgroundResource(0);
        layoutImage.setBackground(null);

		// The file path wins whenever it is present. The file is decoded on every creation of this
		// screen.
		if(bitmapLocation!=null){
			Bitmap myBitmap = BitmapFactory.decodeFile(bitmapLocation);
			Drawable drawable = new BitmapDrawable(getApplicationContext().getResources(), myBitmap);
			layoutImage.setBackground(drawable);
		}else{
			layoutImage.setBackgroundResource(resource);
		}

		Signature sign = new Signature();
		sign.readSignature();

		TextView tvName = findViewById(R.id.tvName);
		TextView tvAddress = findViewById(R.id.tvAddress);
		TextView tvMobile = findViewById(R.id.tvMobile);
		TextView tvEmail = findViewById(R.id.tvEmail);
		ImageView userImage = findViewById(R.id.userImage);

        
        // The sender block is filled only when Signature read a name; otherwise the layout
        // defaults stay visible.
        if(sign.getName()!=null)
        {
        	tvName.setText(sign.getName());
        	tvAddress.setText(sign.getAddress());
        	tvMobile.setText("Mobile: "+sign.getMobile());
        	tvEmail.setText("Email id: "+sign.getEmail());
			userImage.setImageBitmap(sign.getUserPic());
        }
        
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.image, menu);
        MenuItem shareItem = menu.findItem(R.id.action_share);
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(shareItem);
        // The provider gets a text/plain send intent with no content. The image itself is shared
        // from shareSnapshot.
        if (mShareActionProvider != null) {
        	 // Initialise Share Intent
            mShareIntent = new Intent();
            mShareIntent.setAction(Intent.ACTION_SEND);
            mShareIntent.setType("text/plain");
            mShareActionProvider.setShareIntent(mShareIntent);
        } 
        return true; 
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	int id = item.getItemId();
		// Whichever branch runs, the method ends with the super call, and its result is returned.
		if (id == R.id.action_share) {
			shareSnapshot();
		} else if (id == R.id.action_agentcopy) {
			// The license state here comes from a boolean preference that defaults to false when
			// unset, not from Constants.readSP as in ImageActivity. Mode 0 is MODE_PRIVATE.
			SharedPreferences userPref = getSharedPreferences("com.nbac.buduy.license", 0);
			boolean allLicense = false;
			if (userPref.getBoolean("islicensed", false)) {
				allLicense = true;
			} else {
				allLicense = false;
			}

			Bundle bundle = new Bundle();
			// The AgentCopy goes under "agentcopy" in a fresh Bundle. It is null when the incoming
			// bundle did not carry one.
			bundle.putSerializable("agentcopy", agentCopy);
			Intent intent = new Intent(ImageActivity_GJ.this, AgentActivity.class);
			intent.putExtra("bundle", bundle);
			startActivity(intent);
		}

        return super.onOptionsItemSelected(item);
        
    }  

	
	private void shareSnapshot(){
		
		RelativeLayout relativeLayout  = findViewById(R.id.relativeLayoutTop);
		// With the cache built, getDrawingCache returns the view as currently drawn, including the
		// background and sender text set in onCreate.
		relativeLayout.setDrawingCacheEnabled(true);
		relativeLayout.buildDrawingCache();
		
		Bitmap bm=relativeLayout.getDrawingCache();

		if (bm != null)
		{
		    // One fixed file name at the external storage root serves every share, so any earlier
		    // snapshot is deleted before writing.
		    File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.png");
		    if (f.exists ()) f.delete (); 
		    try 
		    {
		         f.createNewFile();
		        FileOutputStream fOut = new FileOutputStream(f);
				BufferedOutputStream bos = new BufferedOutputStream(fOut);
				// The PNG format ignores the quality argument, so 85 changes nothing.
				bm.compress(Bitmap.CompressFormat.PNG, 85, bos);
				bos.flush();
				bos.close();
		    } 
		    catch (IOException e) 
		    {
		        e.printStackTrace();
		        Toast.makeText(this, "Can not save the image to share", Toast.LENGTH_SHORT).show();
		        return;
		    }

			// getUriForFile throws IllegalArgumentException unless this authority matches a
			// manifest FileProvider whose paths cover the file.
			Uri photoUri = FileProvider.getUriForFile(ImageActivity_GJ.this, "com.ac.in_touch2.provider", f);
		    
		    Intent share = new Intent(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_SUBJECT, "LIC Data");
			share.putExtra(Intent.EXTRA_TEXT, "");
			share.putExtra(Intent.EXTRA_STREAM, photoUri);
		    share.setType("image/*");
			startActivity(Intent.createChooser(share, "Choose an Share client :"));		    

		    // The cache is released only once the image is shared. It stays enabled if the capture
		    // returned null or the write failed.
		    relativeLayout.setDrawingCacheEnabled(false); 
		}	
	}	
	
}
