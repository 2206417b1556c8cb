/*
 * Filters the table suggestions on every edit of the host's table field and sets the field's
 * trailing icon and touch handling to match whether it holds text.
 */
package app.dinein;

import com.example.retailapllication.R;
import compat.ResourceHelper;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import app.sales.listeners.SalesTouchListener;

public final class SearchTextWatcher implements TextWatcher {

    public final ArrayAdapter adapter;
    public final DineInMaster master;

    public SearchTextWatcher(DineInMaster master, ArrayAdapter adapter) {
        this.master = master;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        return;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs on each change, including one to empty text, when the ArrayAdapter filter
        // falls back to its full list.
        adapter.getFilter().filter(s);
        if ((s.length() > 0 ? 1 : 0) != 0) {
            // clear button shown while text is present
            Drawable clearIcon = ResourceHelper.getDrawable(master, R.drawable.ic_search_clear);
            master.actvTable.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
            master.actvTable.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
            // A new touch listener, given this watcher and mode 1, is set on each non-empty
            // change; emptying the field removes only the icon and leaves the last listener in
            // place.
            master.actvTable.setOnTouchListener(new SalesTouchListener(this, 1));
        } else {
            master.actvTable.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        return;
    }
}
