/*
 * Click handler for one payment option row: it stores its fixed bound position as the adapter's
 * selectedPosition and asks the adapter to rebind all rows, which moves the highlight.
 */
package app.adapter;

import android.view.View;

public final class PaymentSelectListener implements View.OnClickListener {
    public final PaymentOptionAdapter3 adapter;
    public final int position;

    public PaymentSelectListener(PaymentOptionAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        int position = this.position;

        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
    }

}
