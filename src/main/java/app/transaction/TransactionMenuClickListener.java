/*
 * Menu item click handler whose kind picks the action. Kind 0 treats the target as the transaction
 * screen and inverts the encoded-view flag in its view model. Any other kind treats the target as
 * a listener that holds an export launcher and starts an export with a time-stamped file name.
 * Both paths return true, marking the click as handled.
 */
package app.transaction;
import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

public final class TransactionMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public TransactionMenuClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int activityConstant = TransactionActivity.Q1;
                TransactionActivity transactionActivity = (TransactionActivity) obj;
                Intrinsics.checkNotNullParameter(transactionActivity, "this$0");
                PopupListAdapter viewModel = transactionActivity.G();
                Object value = viewModel.encodedState.getValue();
                // The encoded state must already hold a value; checkNotNull throws if it is still
                // empty.
                Intrinsics.checkNotNull(value);
                // The new value is written to encodeToggle, not back to encodedState.
                viewModel.encodeToggle.setValue(!((Boolean) value).booleanValue());
                return true;
            default:
                DatePickedListener datePickedListener = (DatePickedListener) obj;
                Intrinsics.checkNotNullParameter(datePickedListener, "this$0");
                // The name ends with the current epoch milliseconds, so two exports in the same
                // millisecond get the same name.
                String fileName = Intrinsics.stringPlus("chucker-export-", System.currentTimeMillis());
                datePickedListener.exportLauncher.launch(fileName);
                return true;
        }
    }
}
