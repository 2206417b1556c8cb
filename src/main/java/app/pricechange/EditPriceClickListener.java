/*
 * Opens a number-entry dialog for one price change row and, on OK, copies the trimmed entry into
 * that row's new-price TextView. The views are the row's own, captured when the listener was
 * created, so the dialog always edits that row. The value is only stored in the view; nothing is
 * parsed or saved here.
 */
package app.pricechange;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.retailapllication.masters.pricechangemaster.StockDetailsCallback;

/**
 * Edits the new price of a price change row (ClickDispatcher 24 adds one per row): a dialog
 * titled with the product shows its current price and takes the new one; OK writes it into the
 * row's new-price column, which the save (PriceChangeMain.savePriceUpdates) reads.
 */
public final class EditPriceClickListener implements View.OnClickListener {
    public final StockDetailsCallback callback;
    public final TextView numberView;
    public final TextView nameView;
    public final TextView sellPriceView;
    public final TextView newPriceView;
    public final int kind;

    public EditPriceClickListener(StockDetailsCallback callback, TextView numberView, TextView nameView,
                                  TextView sellPriceView, TextView newPriceView, int kind) {
        this.callback = callback;
        this.numberView = numberView;
        this.nameView = nameView;
        this.sellPriceView = sellPriceView;
        this.newPriceView = newPriceView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The input and the dialog both use the callback's activity as their context.
        EditText input = new EditText(callback.activity);
        // Only digits and a decimal point are requested; without the signed flag, a minus sign is
        // not asked for.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Pre-filled with the row's current new price, so reopening the dialog shows the last
        // accepted value.
        input.setText(newPriceView.getText());
        // The title and message are read from the row's views when the row is clicked: the product
        // name and the current selling price.
        new AlertDialog.Builder(callback.activity)
                .setTitle(nameView.getText())
                .setMessage(sellPriceView.getText())
                .setView(input)
                .setPositiveButton("OK", (dialog, which) -> {
                    // A blank or all-space entry leaves the column unchanged; any other text is
                    // written as it is after trimming, so "12.50 " becomes "12.50".
                    String price = input.getText().toString().trim();
                    if (!price.isEmpty()) {
                        newPriceView.setText(price);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
