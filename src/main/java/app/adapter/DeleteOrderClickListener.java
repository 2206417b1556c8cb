/*
 * Starts deleting a held order when its delete control is tapped. It adds the row's order id to
 * the adapter's id list and sends the whole list as a JSON OrderId array through updateHold.
 * Removing the row is left to DeleteOrderCallback: the click only notifies the adapter, and the
 * list itself changes when the response succeeds.
 */
package app.adapter;

import android.view.View;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.HolderResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public final class DeleteOrderClickListener implements View.OnClickListener {

    public final OrderListAdapter owner;

    public final int position;

    public DeleteOrderClickListener(OrderListAdapter orderListAdapter, int i) {
        this.owner = orderListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        owner.notifyItemRemoved(position);
        List<HolderResponse> orders = owner.orders;
        owner.notifyItemRangeChanged(position, orders.size());
        HolderResponse order = orders.get(position);
        String orderId = orders.get(position).getOrderId();
        // owner.items is shared across clicks, so each request carries every id collected so far;
        // after two taps the array holds both ids.
        owner.items.add(orderId);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrderId", new JSONArray(owner.items));
        } catch (JSONException exception) {
            // A JSONException is rethrown unchecked, so no request is sent.
            throw new RuntimeException(exception);
        }
        Call<CommonData> call = app.api.ApiHelpers.retailService(jsonObject).updateHold(jsonObject.toString());
        // The callback is built now, so it captures the order at this position before the response
        // arrives.
        call.enqueue(new DeleteOrderCallback(owner, position));
        if (orders.isEmpty() && (owner.context) != null) {
            owner.context.dismiss();
        }
        orders.get(position).getOrderId();
    }
}
