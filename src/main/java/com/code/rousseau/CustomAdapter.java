/*
 * Feeds the menu ListView from the ListModel list it was given, which it keeps by reference. Each
 * row is a TextView showing the item's getCatName(), and a click on it calls Main.onItemClick with
 * the row's position.
 */
package com.code.rousseau;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each menu item's name in a row; a row's click is handed back to Main.onItemClick.
 */
public class CustomAdapter extends BaseAdapter {
	private Main activity;
	private ArrayList<ListModel> data;
	private LayoutInflater inflater;

	public CustomAdapter(Main a, ArrayList<ListModel> d, Resources resLocal) {
		activity = a;
		data = d;
		inflater = LayoutInflater.from(a);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * The listener is set again on every call, so a recycled row reports its new position rather
	 * than the one it was first built for.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) (convertView == null
				? inflater.inflate(R.layout.list_item, parent, false) : convertView);
		row.setText(data.get(position).getCatName());
		row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.onItemClick(position);
			}
		});
		return row;
	}
}
