/*
 * Feeds a grid with rows that each pair a label and a Drawable icon taken from two lists at the
 * same index. Rows are inflated from gridview_row_tracker once and then recycled, with their child
 * views cached in a ViewHolder stored as the row's tag.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GridviewAdapterDynamic extends BaseAdapter{

	private ArrayList<String> listMenu ;
	private ArrayList<Drawable> listIcon ;
	private Activity activity ;
	
	/**
	 * The lists are kept by reference, so later changes the caller makes to them show up on the
	 * next getView call.
	 */
	public GridviewAdapterDynamic(Activity activity, ArrayList<String> listMenu, ArrayList<Drawable> listIcon) {
		this.listMenu = listMenu ;
		this.listIcon = listIcon ;
		this.activity = activity ;
	}
	
	@Override
	public int getCount() {
		// The count comes from the label list alone. listIcon must be at least as long, or getView
		// throws IndexOutOfBoundsException.
		return listMenu.size();
	}

	@Override
	public String getItem(int pos) {
		return listMenu.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return 0; //just return 0 if your list items do not have an Id variable.
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		View vi = view;
		ViewHolder holder;
		LayoutInflater inflater = activity.getLayoutInflater();

		// A null view means no row is available for reuse. Otherwise the row passed in was built
		// here earlier and its tag holds the holder, so the findViewById lookups are not repeated.
		if (view == null) {
			holder = new ViewHolder();
			vi = inflater.inflate(R.layout.gridview_row_tracker, null);
			holder.txtViewTitle = vi.findViewById(R.id.textView1);
			holder.imgViewIcon = vi.findViewById(R.id.imageView1);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		// Both fields are set on every call, recycled rows included, so no label or icon from an
		// earlier position remains.
		holder.txtViewTitle.setText(listMenu.get(pos));
		holder.imgViewIcon.setImageDrawable(listIcon.get(pos));

		return vi;
	}

	   public static class ViewHolder { 
	       public TextView txtViewTitle;
		   public ImageView imgViewIcon; 
	   }  
}
