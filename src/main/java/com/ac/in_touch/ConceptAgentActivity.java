/*
 * Shows one plan's picture as a background with the user's saved contact details over it, and
 * offers menu actions to share a snapshot and to open AgentActivity. onCreate unpacks the "bundle"
 * extra sent by ConceptActivity and keeps the plan object in agentCopy, which the menu handler
 * later forwards. Sharing goes through shareSnapshot, which saves the top layout as a PNG in
 * external storage and sends it through a FileProvider URI.
 */
package com.ac.in_touch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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

public class ConceptAgentActivity extends AppCompatActivity {
    /**
     * Set only in onCreateOptionsMenu, where it is given a plain-text send intent with no extras.
     */
    private ShareActionProvider mShareActionProvider;
    private Intent mShareIntent;
    private Bundle bundle;
    /**
     * Stays null when the launcher put no "agentCopy", as ConceptActivity's Child Future branch
     * does, or when the stored value is not an AgentCopy.
     */
    private AgentCopy agentCopy;
    private String APP_OWNER="SAMPLE OWNER  0000000000,0000000001";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mixing_main);

        // Callers must nest their extras in a Bundle under "bundle"; without it this is null and
        // the next line throws.
        bundle = getIntent().getBundleExtra("bundle");
        // A drawable id. getInt gives 0 when "image" is absent, and setBackgroundResource(0) below
        // then leaves the layout with no background.
        int id = bundle.getInt("image");

        try {
            // Optional label: tvName22 keeps its layout state unless a non-empty "name" is
            // supplied, and ConceptActivity never puts one.
            String name = bundle.getString("name");
            if (name != null && name.length() > 0) {
                TextView textView = findViewById(R.id.tvName22);
                textView.setVisibility(View.VISIBLE);
                textView.setText(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The catch covers a ClassCastException from a value of another type, which leaves
            // agentCopy null.
            agentCopy = (AgentCopy) bundle.getSerializable("agentCopy");
        } catch (Exception e) {
            e.printStackTrace();
        }


        LinearLayout layout = findViewById(R.id.layoutImage);
        layout.setBackgroundResource(0);
        layout.setBackground(null);
        layout.setBackgroundResource(id);

        Signature signature = new Signature();
        signature.readSignature();

        TextView tvName = findViewById(R.id.tvName);
        TextView tvAddress = findViewById(R.id.tvAddress);

        TextView tvMobile = findViewById(R.id.tvMobile);
        TextView tvEmail = findViewById(R.id.tvEmail);
        ImageView userImage = findViewById(R.id.userImage);
        // The details are filled in only when the signature has a name; otherwise the four text
        // views and the picture keep their layout defaults.
        if (signature.getName() != null) {
            tvName.setText(signature.getName());
            tvAddress.setText(signature.getAddress());
            tvMobile.setText("Mobile: " + signature.getMobile());
            tvEmail.setText("Email id: " + signature.getEmail());
            userImage.setImageBitmap(signature.getUserPic());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.concept_image, menu);
        MenuItem shareItem = menu.findItem(R.id.action_share);
        // Null when the menu item has no ShareActionProvider, and then no share intent is built.
        mShareActionProvider = (ShareActionProvider) MenuItemCompat
                .getActionProvider(shareItem);
        if (mShareActionProvider != null) {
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
        if (id == R.id.action_share) {
            shareSnapshot();
        } else if (id == R.id.action_agentcopy) {
            SharedPreferences sp = getSharedPreferences("com.nbac.buduy.license", MODE_PRIVATE);
            boolean b = sp.getBoolean("islicensed", false);
            Bundle b2 = new Bundle();
            // Sent under the lowercase key "agentcopy", not the "agentCopy" key this screen reads,
            // so AgentActivity must use the lowercase key; the value may be null.
            b2.putSerializable("agentcopy", agentCopy);
            Intent i = new Intent(this, AgentActivity.class);
            i.putExtra("bundle", b2);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Snapshots relativeLayoutTop through the drawing cache and writes it as temporary_file.png in
     * external storage. It then shares the file as an image, and does nothing if the cache gives
     * no bitmap; a failed write shows a toast and shares nothing.
     */
    private void shareSnapshot() {
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayoutTop);
        String externalDir = Environment.getExternalStorageDirectory() + File.separator;
        relativeLayout.setDrawingCacheEnabled(true);
        relativeLayout.buildDrawingCache();
        Bitmap bitmap = relativeLayout.getDrawingCache();
        if (bitmap != null) {
            // The name is fixed, so each share replaces the previous snapshot file.
            File file = new File(externalDir + "temporary_file" + ".png");
            if (file.exists())
                file.delete();
            try {
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                // PNG is lossless, so compress ignores the quality value 85.
                bitmap.compress(Bitmap.CompressFormat.PNG, 85, bos);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Can not save the image to share", Toast.LENGTH_SHORT).show();
                return;
            }
            // The authority must match a FileProvider declared for the app, and that provider must
            // cover this path; otherwise getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this, "com.ac.in_touch2.provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "LIC Data");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent, "Choose an Share client :"));
            relativeLayout.setDrawingCacheEnabled(false);
        }
    }

}
