/*
 * Sends a status change for one order when its row spinner is picked. The chosen label becomes a
 * one-letter code, which is put with the order's SalesId and the stored userId into a JSON body
 * for updateKotOverallStatus. The reply goes to a BlockCipher built with this listener and code 8.
 */
package com.example.retailapllication.masters.kot;

import android.content.Context;

import api.ApiService;
import app.customer.BlockCipher;

import com.example.retailapllication.bean.KOTGetRes;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusChangeListener implements MaterialSpinner.OnItemSelectedListener {
    public final OrderAdapter adapter;
    public final KOTGetRes order;

    public StatusChangeListener(OrderAdapter adapter, KOTGetRes order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // Maps the selected status label to its status code
        String statusCode;
        if (item == "Ordered") {
            statusCode = "O";
        } else if (item == "Prepared") {
            statusCode = "P";
        } else if (item == "Served") {
            statusCode = "S";
        } else if (item == "Cancelled") {
            statusCode = "C";
        } else {
            statusCode = null;
        }

        // org.json drops a key put with a null value, so a label matching none of the four is sent
        // without OrderStatus. UpdatedBy falls back to 0 when no userId is stored.
        JSONObject data = new JSONObject();
        try {
            data.put("SalesId", this.order.getSalesId());
            data.put("OrderStatus", statusCode);
            // UpdatedBy is the signed-in user.
            data.put("UpdatedBy", this.adapter.context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getInt("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService apiSerivcemenu = app.api.ApiHelpers.retailService(data);
        apiSerivcemenu.updateKotOverallStatus(data.toString()).enqueue(new BlockCipher(this, 8));
    }


}
