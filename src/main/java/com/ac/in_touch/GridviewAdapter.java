/*
 * Backs a grid of labelled icons. getView inflates the row layout only when no view is recycled,
 * keeps its title and image views in a holder stored as the view's tag, and then binds the label
 * and drawable at the given position.
 */
package com.ac.in_touch;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import com.ac.in_touch.GridviewAdapterDynamic.ViewHolder;

/**
 * Grid adapter whose icons are drawable resource ids; the twin of GridviewAdapterDynamic.
 */
public class GridviewAdapter extends BaseAdapter{

	/**
	 * Parallel to listIcon. getCount follows this list, so listIcon must be at least as long or
	 * getView throws at the last positions.
	 */
	private ArrayList<String> listMenu ;
	private ArrayList<Integer> listIcon ;
	private Activity activity ;
	
	public GridviewAdapter(Activity activity, ArrayList<String> listMenu, ArrayList<Integer> listIcon) {
		this.listMenu = listMenu ;
		this.listIcon = listIcon ;
		this.activity = activity ;
	}
	
	@Override
	public int getCount() {
		return listMenu.size();
	}

	@Override
	public String getItem(int pos) {
		return listMenu.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// Every item reports id 0, so click handlers must rely on the position.
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		View vi = view;
		ViewHolder holder;
		LayoutInflater inflater = activity.getLayoutInflater();

		if (view == null) {
			holder = new ViewHolder();
			vi = inflater.inflate(R.layout.gridview_row_tracker, null);
			holder.txtViewTitle = vi.findViewById(R.id.textView1);
			holder.imgViewIcon = vi.findViewById(R.id.imageView1);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		holder.txtViewTitle.setText(listMenu.get(pos));
		holder.imgViewIcon.setImageResource(listIcon.get(pos));

		return vi;
	}
}
