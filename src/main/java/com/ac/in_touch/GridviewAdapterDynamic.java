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

/**
 * Grid adapter whose icons are Drawable objects rather than resource ids.
 */
public class GridviewAdapterDynamic extends BaseAdapter{

	private ArrayList<String> listCountry ;
	private ArrayList<Drawable> listFlag ;
	private Activity activity ;
	
	public GridviewAdapterDynamic(Activity activity, ArrayList<String> listCountry, ArrayList<Drawable> listFlag) {
		this.listCountry = listCountry ;
		this.listFlag = listFlag ;
		this.activity = activity ;
	}
	
	@Override
	public int getCount() {
		// The count comes from the label list alone. listFlag must be at least as long, or getView
		// throws IndexOutOfBoundsException.
		return listCountry.size();
	}

	@Override
	public String getItem(int pos) {
		return listCountry.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return 0; //just return 0 if your list items do not have an Id variable.
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		View vi = view;
		ViewHolder2 holder;
		LayoutInflater inflater = activity.getLayoutInflater();

		// A recycled view already carries its holder in its tag, so it skips inflation and the
		// lookups.
		if (view == null) {
			holder = new ViewHolder2();
			// With a null parent, the layout_* attributes on the row's root element are ignored.
			vi = inflater.inflate(R.layout.gridview_row_tracker, null);
			holder.txtViewTitle = vi.findViewById(R.id.textView1);
			holder.imgViewFlag = vi.findViewById(R.id.imageView1);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder2) vi.getTag();
		}

		holder.txtViewTitle.setText(listCountry.get(pos));
		holder.imgViewFlag.setImageDrawable(listFlag.get(pos));

		return vi;
	}

	   public static class ViewHolder2 { 
	       public TextView txtViewTitle;
		   public ImageView imgViewFlag; 
	   }  
}
