/*
 * Opens ShiftMasterPost in edit mode for one row of the shift list, passing that row's shift
 * through Paper storage rather than through the intent.
 */
package com.example.retailapllication.masters.shiftmaster;

import android.content.Intent;
import android.view.View;

import io.paperdb.Paper;

public final class ShiftEditClickListener implements View.OnClickListener {
    public final ShiftMasterAdapter adapter;
    public final int position;
    public ShiftEditClickListener(ShiftMasterAdapter shiftMasterAdapter, int position) {
        this.adapter = shiftMasterAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ShiftMasterPost.class);
        intent.putExtra("send", "edit");
        // Written before startActivity so that the new screen's onCreate can read it back from the
        // same key.
        Paper.book().write("Key", adapter.shifts.get(position));
        adapter.context.startActivity(intent);
    }

}
