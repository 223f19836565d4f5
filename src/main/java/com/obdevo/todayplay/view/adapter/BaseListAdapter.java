package com.obdevo.todayplay.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obdevo.todayplay.util.ScreenUtil;

import java.util.List;

/**
 * Base list adapter that creates each item view and its view holder once.
 *
 * @param <Content> item type
 * @param <ViewHolder> view holder type
 */
public abstract class BaseListAdapter<Content, ViewHolder> extends BaseAdapter {
	
	private Context context;

	/** Inflater created once from the context */
	private LayoutInflater inflater;

	/** Adapter internal data */
	private List<Content> items;
	
	public BaseListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	public List<Content> getItems() {
		return items;
	}
	
	public void setItems(List<Content> items) {
		// Keeps the caller's list itself, not a copy, so later changes to that list show up after
		// a notify call.
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Content getItem(int position) {
		// Returns null when no list is set, while a position out of range still throws.
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids do not follow items when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final Content content = getItem(position); 
		// Inflating, creating the holder and ScreenUtil.scaleView happen only for new views. Recycled
		// views reuse the holder stored in their tag.
		if (view == null) {
			view = createItemView(inflater, parent);
			view.setTag(createViewHolder(view));
			ScreenUtil.scaleView(view);
		}
		// Runs for new and recycled views alike, so every field must be set here to clear the
		// previous item's content.
		bindViewHolder(position, (ViewHolder) view.getTag(), content);
		return view;
	}
	
	/**
	 * Creates the view of one item, implemented by sub classes
	 * @param inflater
	 * @param parent
	 * @return
	 */
	public abstract View createItemView(LayoutInflater inflater, ViewGroup parent);
	
	/**
	 * Creates the holder for an item view, implemented by sub classes
	 * @param view
	 * @return
	 */
	public abstract ViewHolder createViewHolder(View view);
	
	/**
	 * Fill in view content
	 * @param position
	 * @param holder
	 * @param item
	 */
	public abstract void bindViewHolder(int position, ViewHolder holder, Content item);
	
}
