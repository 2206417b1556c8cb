/*
 * Click handler for a combo billing row that asks the adapter's booking page to edit the item and
 * position captured when the listener was built.
 */
package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.TemplateSummaryData;

public final class ActionClickListener implements View.OnClickListener {


    public final ComboBillingItemAdapter owner;
    public final TemplateSummaryData item;
    public final int position;


    public ActionClickListener(int po, TemplateSummaryData temp, ComboBillingItemAdapter t) {
        this.owner = t;
        this.item = temp;
        this.position=po;


    }

    @Override
    public void onClick(View v) {

        owner.bookingOwner.editItem(item, position);
    }
}
