/*
 * Shows the dark-color tab: tab two gets the selected look, tab one the bordered one, and the
 * swatch list is rebuilt from the dark colors.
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

/** Switches to the dark-color tab. */
public final class DarkColorTabClickListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public DarkColorTabClickListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
        a.popupLabelTwo.setTextColor(Color.BLACK);
        a.popupLabelOne.setTextColor(Color.GRAY);
        a.popupTabTwo.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_gray));
        a.popupTabOne.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_transparent_withborder));
        // A FlexboxLayoutManager in ROW direction lays swatches left to right and wraps them; a
        // new adapter tagged "DarkColor" is built on each click, over darkColors as they are then.
        a.popupRecyclerView.setLayoutManager(new FlexboxLayoutManager(a, FlexDirection.ROW));
        a.popupRecyclerView.setAdapter(new ColorListAdapter(a.darkColors, a, "DarkColor"));
    }
}
