/*
 * Turns a status picked in an order row's spinner into a one-letter code and posts it, with the
 * row's product identifiers and the current user id, through ApiHelpers.retailService. The row is
 * identified by the position captured when OrderAdapter bound it.
 */
package app.kot;

import app.customer.BlockCipher;

import app.api.ApiHelpers;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderStatusListener implements MaterialSpinner.OnItemSelectedListener {
    public final int position;
    public final OrderAdapter adapter;

    public OrderStatusListener(OrderAdapter orderAdapter, int n) {
        this.adapter = orderAdapter;
        this.position = n;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinnerView, int n, long spinnerRowId, Object status) {
        int position = this.position;
        OrderAdapter adapter = this.adapter;
        String newStatus = null;
        // Items are compared by reference. A label matching none of the four leaves newStatus
        // null, and putting null into a JSONObject removes the OrderStatus key instead of sending
        // it.
        if (status == "Ordered") {
            newStatus = "O";
        } else if (status == "Prepared") {
            newStatus = "P";
        } else if (status == "Served") {
            newStatus = "S";
        } else if (status == "Cancelled") {
            newStatus = "C";
        }
        JSONObject jsonObj = new JSONObject();
        try {
            // Reads the list at the position captured at bind time, so the list must still have
            // that index when the user picks.
            jsonObj.put("SalesId", adapter.products.get(position).getSalesId());
            jsonObj.put("ProdId", adapter.products.get(position).getProdId());
            jsonObj.put("InwardDtlId", adapter.products.get(position).getInwardDtlId());
            jsonObj.put("OrderStatus", newStatus);
            // UpdatedBy is the signed-in user, as the order's own status change sends it.
            jsonObj.put("UpdatedBy", adapter.context.getSharedPreferences("POZO_RETAIL", 0).getInt("userId", 0));
        } catch (JSONException e) {
            // A JSON error is only logged, and the request below is still sent with whichever
            // fields were added.
            e.printStackTrace();
        }

        // Call API to update OrderStatus
        ApiHelpers.retailService(jsonObj).updateKOTBasedStatusValue(jsonObj.toString()).enqueue(new BlockCipher(this, 10));
    }
}
