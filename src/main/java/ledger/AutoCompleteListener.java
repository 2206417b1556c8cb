/*
 * Dialog click handler that writes the number picker's current value into the ledger activity's
 * date input, reaching that activity through the callback held on a shared LedgerHolder; while
 * that callback is unset the click does nothing.
 */
package ledger;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import callbacks.Callback;

import com.example.retailapllication.masters.Ledger.LedgerMainActivity;

public final class AutoCompleteListener implements DialogInterface.OnClickListener {
    public final LedgerHolder holder;
    public final NumberPicker picker;

    public AutoCompleteListener(LedgerHolder holder, NumberPicker picker) {
        this.holder = holder;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback is read at click time rather than stored at construction, so a callback
        // assigned to the holder after this listener exists still takes effect; the button index
        // is ignored.
        Callback callback = holder.ledgerCallback;
        if (callback != null) {
            int selectedNumber = picker.getValue();
            ((LedgerMainActivity) (callback.target)).dateInput.setText(String.valueOf(selectedNumber));
        }
    }
}
