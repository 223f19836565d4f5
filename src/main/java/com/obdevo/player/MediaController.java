package com.obdevo.player;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Platform media controller that also shows the file name at its top left.
 */
public class MediaController extends android.widget.MediaController {

    private TextView fileNameView;

    public MediaController(Context context) {
        super(context);
        fileNameView = new TextView(context);
        addView(fileNameView);
    }

    /**
     * The platform clears all children when anchored, so the name view is added back.
     */
    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        addView(fileNameView);
    }

    public void setFileName(String name) {
        fileNameView.setText(name);
    }
}
