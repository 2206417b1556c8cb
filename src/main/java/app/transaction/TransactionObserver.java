/*
 * LiveData observer whose kind selects what a changed value updates. Kind 0 swaps a menu item's
 * icon for the encode flag. Kind 1 hands a new transaction list to the search view's adapter and
 * shows the empty state for an empty list. Kind 2 shows or hides one item of the given menu. Any
 * other kind forwards the value to a receiver. The target's type depends on the kind, so a
 * mismatched pair fails with a ClassCastException.
 */
package app.transaction;
import kotlin.jvm.internal.Intrinsics;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.callbacks.SecondarySubmitClickListener;
import app.databinding.TransactionBinding;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

import java.util.List;

public final class TransactionObserver implements Observer {
    public final int kind;
    public final Object target;

    public TransactionObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int activityConstant = TransactionActivity.Q1;
                // A null flag throws here before any icon is chosen.
                Intrinsics.checkNotNullExpressionValue(bool, "encode");
                ((MenuItem) obj2).setIcon(bool.booleanValue() ? 2131231052 : 2131231050);
                return;
            case 1:
                List list = (List) obj;
                BookingSearchView bookingSearchView = (BookingSearchView) obj2;
                Intrinsics.checkNotNullParameter(bookingSearchView, "this$0");
                RegularExpression regularExpression = bookingSearchView.transactionsAdapter;
                // The adapter and binding are set up later; an update that arrives before either
                // is set throws UninitializedPropertyAccessException.
                if (regularExpression == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transactionsAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "transactionTuples");
                // The list reference is replaced, not copied, and notifyDataSetChanged redraws
                // every row.
                regularExpression.transactions = list;
                regularExpression.notifyDataSetChanged();
                TransactionBinding transactionBinding = bookingSearchView.transactionsBinding;
                // The empty state is VISIBLE only for an empty list and GONE otherwise, so it
                // takes no space while rows are shown.
                if (transactionBinding != null) {
                    ((LinearLayout) transactionBinding.emptyState).setVisibility(list.isEmpty() ? 0 : 8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("transactionsBinding");
                    throw null;
                }
            case 2:
                Boolean bool2 = (Boolean) obj;
                Menu menu = (Menu) obj2;
                Intrinsics.checkNotNullParameter(menu, "$menu");
                MenuItem findItem = menu.findItem(2131363298);
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // The item's visibility follows the flag: true shows it and false hides it.
                findItem.setVisible(bool2.booleanValue());
                return;
            // Every other kind passes the raw value unchanged to the target's receive method.
            default:
                ((SecondarySubmitClickListener.Receiver) obj2).receive(obj);
                return;
        }
    }
}
