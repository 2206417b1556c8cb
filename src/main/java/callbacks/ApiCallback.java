/*
 * Routes one Retrofit reply to the screen held in target, switching on kind. Kinds 2 and 7 toast
 * the server's message, and 4 fills the customer form's state, district and city. Kind 8 loads and
 * paginates shifts, and 10 fills the supplier spinner. Every other kind, 11 among them, dismisses
 * the shared progress dialog and then toasts the message. A failure toasts a generic message for
 * every kind except 4, and only kind 11 dismisses the dialog.
 */
package callbacks;

import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.ProductSpinnerSupplierMain;
import com.example.retailapllication.bean.ProductSpinnerSupplierResponse;
import com.example.retailapllication.bean.ShiftMasterMain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;
import com.example.retailapllication.masters.stockmaster.StockMasterAdd;
import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;

import java.util.ArrayList;
import java.util.List;

import app.printing2.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One Retrofit callback for several screens; kind picks the screen the target is and what the
 * reply fills: 2 the cancellation screen's applicable products update and 7 the combo pack name save
 * (the server's reply shown),
 * 4 the phone customer form's pincode lookup, 8 the shift list, 10 the stock
 * screen's suppliers, 11 an employee access save.
 */
public final class ApiCallback implements Callback {
    public final Object target;
    public final int kind;

    public ApiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 2:
            case 7: {
                // The reply's success flag is not consulted here. A null body, as an error reply
                // gives, shows the generic message instead.
                CommonData body = (CommonData) response.body();
                Toast.makeText((android.content.Context) target, body != null ? body.getResponse() : "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                CustomerMasterMainAddMobScreen screen = (CustomerMasterMainAddMobScreen) target;
                PincodeResponse pincode = (PincodeResponse) response.body();
                // Only a status of exactly "Success" counts; a null reply, any other status or a
                // null list all leave offices null.
                List<PincodeResponseData> offices = pincode != null && "Success".equals(pincode.getStatus()) ? pincode.getPostOffice() : null;
                // The first post office names the state, district and city of the pincode.
                if (offices != null && !offices.isEmpty()) {
                    screen.state = offices.get(0).getState();
                    screen.district = offices.get(0).getDistrict();
                    screen.city = offices.get(0).getTaluk();
                } else {
                    // When no office is found, all three fields are set to empty strings, so
                    // values from an earlier pincode never remain.
                    screen.state = "";
                    screen.district = "";
                    screen.city = "";
                }
                return;
            }
            case 8: {
                ShiftMasterMainAct activity = (ShiftMasterMainAct) target;
                ShiftMasterMain body = (ShiftMasterMain) response.body();
                // An unsuccessful or empty reply only toasts and leaves the shift fields as they
                // were.
                if (!response.isSuccessful() || body == null || body.getData() == null) {
                    Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.shifts = body.getData();
                // allShifts is a separate copy of the data, so later changes to the shifts list do
                // not alter it.
                activity.allShifts = new ArrayList(body.getData());
                // Pages are counted at ten shifts each: 23 shifts give ceil(2.3) = 3 pages, and an
                // empty list still gives 1.
                activity.totalPages = Math.max(1, (int) Math.ceil(body.getData().size() / 10.0));
                // The first page is shown, and then the pagination controls are built from
                // totalPages.
                ShiftMasterMainAct.showPage(activity, 1);
                ShiftMasterMainAct.buildPagination(activity);
                return;
            }
            case 10: {
                StockMasterAdd activity = (StockMasterAdd) target;
                ProductSpinnerSupplierMain body = (ProductSpinnerSupplierMain) response.body();
                // An unsuccessful or empty reply returns before the lists are cleared, so the
                // previous suppliers stay.
                if (!response.isSuccessful() || body == null || body.getData() == null) return;
                activity.supplierNames.clear();
                activity.supplierIds.clear();
                for (ProductSpinnerSupplierResponse supplier : body.getData()) {
                    // Only suppliers whose status is "A", in either case, are offered. Names and
                    // ids are added together, so position i in one list matches position i in the
                    // other.
                    if ("A".equalsIgnoreCase(supplier.getActiveStatus())) {
                        activity.supplierNames.add(supplier.getSuppName());
                        activity.supplierIds.add(supplier.getSuppId());
                    }
                }
                activity.supplierSpinner.setItems(activity.supplierNames);
                return;
            }
            default: {
                // The dialog is dismissed before the body is read, so it closes whatever the reply
                // holds.
                NetworkUtils.progressDialog.dismiss();
                CommonData body = (CommonData) response.body();
                Toast.makeText((android.content.Context) target, body != null ? body.getResponse() : "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 11) NetworkUtils.progressDialog.dismiss();
        if (kind != 4) Toast.makeText((android.content.Context) target, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
