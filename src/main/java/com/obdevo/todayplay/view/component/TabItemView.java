/*
 * Tab label whose background reacts to two custom drawable states, selected and leaving, merged
 * into its state set. Selection also switches the text between opaque white and half-transparent
 * white.
 */
package com.obdevo.todayplay.view.component;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.obdevo.todayplay.R;

public class TabItemView extends TextView {
	private static final int[] SELECTED_STATE = {R.attr.tab_selected};	
	private static final int[] LEAVE_STATE = {R.attr.tab_leave};

	private boolean selected;
	private boolean leaving;
	
	public TabItemView(Context context) {
		super(context, null);
		
		this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 46);
		this.setTextColor(0x80ffffff);
		this.setBackgroundResource(R.drawable.tab_background);	
	}
	
	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// Reserves two extra slots, one for each custom state that may be merged below;
		// mergeDrawableStates needs that room in the array.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);

		if (leaving) {
			mergeDrawableStates(drawableState, LEAVE_STATE);
		}

		if (selected) {
			mergeDrawableStates(drawableState, SELECTED_STATE);
		}
		return drawableState;
	}
	
	/**
	 * Text colour and drawable state change together, so a caller needs only this one call to
	 * restyle the tab.
	 */
	public void setStateSelect(boolean selected) {
		this.selected = selected;
		if(selected) {
			this.setTextColor(Color.WHITE);
		} else {
			this.setTextColor(0x80ffffff);
		}
		refreshDrawableState();
	}
	
	public void setStateLeave(boolean leaving) {
		this.leaving = leaving;
		refreshDrawableState();
	}
}
