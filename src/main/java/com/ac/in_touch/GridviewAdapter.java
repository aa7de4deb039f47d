package com.ac.in_touch;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import com.ac.in_touch.GridviewAdapterDynamic.ViewHolder2;

/**
 * Grid adapter whose icons are drawable resource ids; the twin of GridviewAdapterDynamic.
 */
public class GridviewAdapter extends BaseAdapter{

	private ArrayList<String> listCountry ;
	private ArrayList<Integer> listFlag ;
	private Activity activity ;
	
	public GridviewAdapter(Activity activity, ArrayList<String> listCountry, ArrayList<Integer> listFlag) {
		this.listCountry = listCountry ;
		this.listFlag = listFlag ;
		this.activity = activity ;
	}
	
	@Override
	public int getCount() {
		return listCountry.size();
	}

	@Override
	public String getItem(int pos) {
		return listCountry.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		View vi = view;
		ViewHolder2 holder;
		LayoutInflater inflater = activity.getLayoutInflater();

		if (view == null) {
			holder = new ViewHolder2();
			vi = inflater.inflate(R.layout.gridview_row_tracker, null);
			holder.txtViewTitle = vi.findViewById(R.id.textView1);
			holder.imgViewFlag = vi.findViewById(R.id.imageView1);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder2) vi.getTag();
		}

		holder.txtViewTitle.setText(listCountry.get(pos));
		holder.imgViewFlag.setImageResource(listFlag.get(pos));

		return vi;
	}
}
