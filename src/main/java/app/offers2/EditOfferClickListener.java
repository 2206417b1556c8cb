/*
 * Turns a click on one offer row into a launch of the add screen in edit mode, passing each field
 * of the offer at the stored position as a string extra.
 */
package app.offers2;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

import java.util.ArrayList;

/**
 * Edit handler for offer list items.
 * <p>
 * Reads the offer at the clicked position and launches
 * {@link OfferMainActivityAdd} in edit mode with its fields passed as extras.
 */
public final class EditOfferClickListener implements View.OnClickListener {

    public final OfferMainAdapter adapter;
    /**
     * Captured when the listener is made; if the list changes later, the click reads whatever
     * offer now sits at this index, and an index past the end throws IndexOutOfBoundsException.
     */
    public final int position;

    public EditOfferClickListener(OfferMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.activity, OfferMainActivityAdd.class);
        intent.putExtra("send", "edit");

        // Pass the offer's fields to the edit screen
        intent.putExtra("OfferId", "" + adapter.offers.get(position).getOfferId());
        // For object fields, concatenating with "" turns a null into the text "null" instead of
        // throwing.
        intent.putExtra("AppId", "" + adapter.offers.get(position).getAppId());
        intent.putExtra("CompId", "" + adapter.offers.get(position).getCompId());
        intent.putExtra("BranchId", "" + adapter.offers.get(position).getBranchId());
        intent.putExtra("OfferName", "" + adapter.offers.get(position).getOfferName());
        intent.putExtra("OfferAmt", "" + adapter.offers.get(position).getOfferAmt());
        intent.putExtra("OfferType", "" + adapter.offers.get(position).getOfferType());
        intent.putExtra("OfferFrom", "" + adapter.offers.get(position).getOfferFrom());
        intent.putExtra("OfferTo", "" + adapter.offers.get(position).getOfferTo());
        // Only LimitUsage maps null to an empty string, so it arrives as "" rather than "null".
        intent.putExtra("LimitUsage", adapter.offers.get(position).getLimitUsage() == null ? "" : "" + adapter.offers.get(position).getLimitUsage());
        // Copied into a new ArrayList as putStringArrayListExtra requires; a null week-wise list
        // makes the ArrayList constructor throw NullPointerException.
        intent.putStringArrayListExtra("WeekWiseOffer", new ArrayList(adapter.offers.get(position).getWeekWiseOffer()));

        adapter.activity.startActivity(intent);
    }
}
