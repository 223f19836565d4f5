/*
 * Covers two helpers. StorageUtil.joinPath puts exactly one slash between parts.
 * ScreenUtil.scaleView walks a view tree and scales its pixel sizes by the screen-width factor.
 * With the w960dp mdpi qualifier that factor is one half, as scaleSize(100) == 50 shows. Every
 * fixed size in the tree is expected to halve, while the WRAP_CONTENT and MATCH_PARENT markers
 * stay as they are.
 */
package com.obdevo.todayplay.util;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdevo.todayplay.AppTestRunner;
import com.obdevo.todayplay.GlobalApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class UtilTest {

    @Test
    public void joinPathPutsOneSlashBetweenParts() {
        String root = StorageUtil.getRootDir();
        // The trailing slash of the first part and the leading slash of the second collapse into
        // one: root + "/" and "/down" and "x.apk" give root/down/x.apk.
        assertEquals(root + "/down/x.apk", StorageUtil.joinPath(root + "/", "/down", "x.apk"));
    }

    /**
     * This per-test qualifier leaves out the orientation; the width of 960dp at mdpi is what sets
     * the 0.5 factor.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-mdpi")
    public void scaleViewScalesTheTreeToTheScreenWidth() {
        assertEquals(50, ScreenUtil.scaleSize(100));

        LinearLayout root = new LinearLayout(GlobalApplication.context);
        root.setPadding(40, 20, 10, 0);
        TextView text = new TextView(GlobalApplication.context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
        text.setPadding(8, 8, 8, 8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(20, 40, 60, 80);
        root.addView(text, params);
        FrameLayout parent = new FrameLayout(GlobalApplication.context);
        parent.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 200));

        // Called on the outer FrameLayout, so it must reach both levels below it. Height 200
        // becomes 100; root padding 40/20/10 becomes 20/10/5; text width 300 becomes 150; margins
        // 20/40/60/80 become 10/20/30/40; padding 8 becomes 4; text size 36 px becomes 18 px.
        ScreenUtil.scaleView(parent);

        ViewGroup.LayoutParams rootParams = root.getLayoutParams();
        // WRAP_CONTENT and MATCH_PARENT are negative constants, and scaling them would turn them
        // into meaningless sizes, so they must be left unchanged.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, rootParams.width);
        assertEquals(100, rootParams.height);
        assertEquals(20, root.getPaddingLeft());
        assertEquals(10, root.getPaddingTop());
        assertEquals(5, root.getPaddingRight());
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) text.getLayoutParams();
        assertEquals(150, textParams.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, textParams.height);
        assertEquals(10, textParams.leftMargin);
        assertEquals(20, textParams.topMargin);
        assertEquals(30, textParams.rightMargin);
        assertEquals(40, textParams.bottomMargin);
        assertEquals(4, text.getPaddingBottom());
        assertEquals(18f, text.getTextSize(), 0.01f);
    }
}
