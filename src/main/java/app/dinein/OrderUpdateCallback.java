/*
 * After an order update call succeeds, stores the order being settled on the host screen and
 * restarts it. The order details come from the first table-level entry of the table/chair reply
 * when the service type is "Table" in any letter case, or from the chair details otherwise. The
 * first order's id becomes orderReference and all the details are copied into pendingTables. The
 * callback then calls registerUpiReceiver with the host's paymentResponse, closes its popup window
 * and starts a new DineInMaster.
 */
package app.dinein;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.bean.OrderDetail;
import com.example.retailapllication.bean.TableLevelSerDetail;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderUpdateCallback implements Callback {

    public final int responseType; // 0 also dismisses the dialog before reopening the screen
    public final DineInMaster master;
    public final DiningTableChairMainRes tableChairRes;
    public final ChairLevelSerDetails chairDetails;
    public final PopupWindow popupWindow;
    public final String serviceType;

    /**
     * tableChairRes is read only for the "Table" service type and chairDetails only for others, so
     * the unused one may be any value for a given call.
     */
    public OrderUpdateCallback(DineInMaster master, String serviceType, DiningTableChairMainRes tableChairRes,
                 ChairLevelSerDetails chairDetails, PopupWindow popupWindow, int responseType) {
        this.responseType = responseType;
        this.master = master;
        this.serviceType = serviceType;
        this.tableChairRes = tableChairRes;
        this.chairDetails = chairDetails;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (responseType) {
            case 0:
                // When ResultHandler.isSuccessfulResponse returns false, nothing on the screen
                // changes and no message is shown.
                if (ResultHandler.isSuccessfulResponse(response)) {
                    // Emptied before refilling, so pendingTables holds only this order's details
                    // and none left from an earlier update.
                    master.pendingTables.clear();
                    Toast.makeText(master, ((CommonData)response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                    if (serviceType.equalsIgnoreCase("Table")) {
                        // Requires at least one table-level entry with at least one order, because
                        // orderReference is taken from index 0 of each list; later table-level
                        // entries are never read.
                        master.orderReference = ((OrderDetail)((TableLevelSerDetail)tableChairRes.getTableLevelSerDetails().get(0)).getOrderDetails().get(0)).getOrderId();
                        master.pendingTables.addAll(((TableLevelSerDetail)tableChairRes.getTableLevelSerDetails().get(0)).getOrderDetails());
                    } else {
                        // Chair-level service reads the chair's own order list, again taking
                        // orderReference from its first order.
                        master.orderReference = ((OrderDetail)chairDetails.getOrderDetails().get(0)).getOrderId();
                        master.pendingTables.addAll(chairDetails.getOrderDetails());
                    }
                    // Registration and dismissal come after the fields are set, and the screen
                    // restart comes last of all.
                    DineInMaster.registerUpiReceiver(master, master.paymentResponse);
                    popupWindow.dismiss();
                    master.upiDialog.dismiss();
                    master.startActivity(new Intent(master, DineInMaster.class));
                    return;
                }
                break;

            default:
                // Performs the same stores and restart as type 0 but leaves the host's UPI dialog
                // as it is.
                if (ResultHandler.isSuccessfulResponse(response)) {
                    master.pendingTables.clear();
                    Toast.makeText(master, ((CommonData)response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                    if (serviceType.equalsIgnoreCase("Table")) {
                        master.orderReference = ((OrderDetail)((TableLevelSerDetail)tableChairRes.getTableLevelSerDetails().get(0)).getOrderDetails().get(0)).getOrderId();
                        master.pendingTables.addAll(((TableLevelSerDetail)tableChairRes.getTableLevelSerDetails().get(0)).getOrderDetails());
                    } else {
                        master.orderReference = ((OrderDetail)chairDetails.getOrderDetails().get(0)).getOrderId();
                        master.pendingTables.addAll(chairDetails.getOrderDetails());
                    }
                    DineInMaster.registerUpiReceiver(master, master.paymentResponse);
                    popupWindow.dismiss();
                    master.startActivity(new Intent(master, DineInMaster.class));
                    return;
                }
                break;
        }
    }

    /**
     * A failed call shows a fixed toast and changes no stored state, leaving pendingTables and
     * orderReference as an earlier success set them.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        // Failures are reported the same way in both modes.
        Toast.makeText(master, "Order update failed", Toast.LENGTH_SHORT).show();
        switch (responseType) {
            case 0:
            default:
        }
    }

    private final void reportFailure(Call call, Throwable t) {
        return;
    }

    private final void logFailure(Call call, Throwable t) {
        return;
    }
}
