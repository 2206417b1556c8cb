/*
 * Each tap builds a fresh confirm dialog on the adapter's activity. Only the Remove button changes
 * state, and Cancel just closes the dialog.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.bean.TemplateSummaryData;

import java.util.Iterator;
import java.util.Map;

/**
 * Tap on an applied extra charge (ExtraChargeAdapter row, kind 12): asks whether to remove the
 * charge "name" (split holds "code|name"); a yes takes it out of the page's charge map, the list
 * and the booking's charge JSON.
 */
public final class ChargeClickListener implements View.OnClickListener {
    public final ExtraChargeAdapter adapter;
    public final TemplateSummaryData charge;
    public final String[] split;
    public final int kind;

    public ChargeClickListener(ExtraChargeAdapter adapter, TemplateSummaryData charge, String[] split, int kind) {
        this.adapter = adapter;
        this.charge = charge;
        this.split = split;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // For example, split {"C1", " Parking "} gives "Parking". A split with one element falls
        // back to the charge's selected extra charge name.
        String name = split.length > 1 ? split[1].trim() : charge.getSelectedextracharge();
        new AlertDialog.Builder(adapter.activity)
                .setMessage("Remove " + name + "?")
                .setPositiveButton("Remove", (dialog, which) -> {
                    // Entries are matched by identity, not by equals, and every match is removed,
                    // so several keys mapped to this one charge all go. Removing through the
                    // iterator keeps the loop valid while it runs.
                    Iterator<Map.Entry> entries = adapter.map.entrySet().iterator();
                    while (entries.hasNext()) {
                        if (entries.next().getValue() == charge) {
                            entries.remove();
                        }
                    }
                    adapter.items.remove(charge);
                    adapter.notifyDataSetChanged();
                    adapter.activity.refreshExtraChargeViews();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
