/*
 * Shows the light-color tab: tab one gets the selected look, tab two the bordered one, and the
 * swatch list is rebuilt from the light colors.
 */
package app.kiosk.listeners;

import android.graphics.Color;
import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.adapter.ColorListAdapter;
import compat.ResourceHelper;

/** Switches to the light-color tab. */
public final class LightColorTabClickListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public LightColorTabClickListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
        a.popupLabelOne.setTextColor(Color.BLACK);
        a.popupLabelTwo.setTextColor(Color.GRAY);
        a.popupTabOne.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_gray));
        a.popupTabTwo.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_transparent_withborder));
        // A FlexboxLayoutManager in ROW direction lays swatches left to right and wraps them; a
        // new adapter tagged "LightColor" is built on each click, over lightColors as they are
        // then.
        a.popupRecyclerView.setLayoutManager(new FlexboxLayoutManager(a, FlexDirection.ROW));
        a.popupRecyclerView.setAdapter(new ColorListAdapter(a.lightColors, a, "LightColor"));
    }
}
