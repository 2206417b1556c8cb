/*
 * Runs when the user confirms a status change: it flips the record's active status between "A" and
 * "D" and sends the new code to the server. With type 0, the owner is a ProductListAdapter and the
 * item a product. The request is deleteProduct, and a StatusUpdateCallback is set up with the
 * adapter, the new status, the row position and a lock list. Any other type treats the owner as a
 * ShiftMasterActivity and the item as an employee, and sends deleteEmp with an
 * EmployeeStatusCallback.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import callbacks.EmployeeStatusCallback;
import app.employee.ShiftMasterActivity;

import com.example.retailapllication.bean.EmployeeMsterBeanRes;
import com.example.retailapllication.bean.SalesScreenMobProdMainRes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

import retrofit2.Call;

public final class StatusConfirmListener implements DialogInterface.OnClickListener {

    /**
     * type decides both the casts and the endpoint. owner and item must match it, or the casts
     * throw ClassCastException.
     */
    public final int                type;
    public final RecyclerView.Adapter owner;
    public final Object             item;
    public final int                position;

    public StatusConfirmListener(RecyclerView.Adapter owner, Object item, int position, int type) {
                this.type     = type;
                this.owner    = owner;
                this.item     = item;
                this.position = position;
            }

    @Override
    public final void onClick(DialogInterface it, int id) {
        String statusCode;
        String status;
        switch (this.type) {
            case 0:
                ProductListAdapter adapter = (ProductListAdapter) this.owner;
                SalesScreenMobProdMainRes result = (SalesScreenMobProdMainRes) this.item;
                String activeStatus = result.getActiveStatus();
                // "A" becomes "D"; any other value, including null, becomes "A". areEqual is
                // null-safe, so a product whose status is "D" is sent "A".
                status = "A";
                if (Intrinsics.areEqual(activeStatus, status)) {
                    status = "D";
                }
                statusCode = status;
                String id_ = result.getProdId();
                // A fresh empty list, wrapped in a Ref.ObjectRef, is handed to the callback
                // through setLock; nothing else here uses it.
                Ref.ObjectRef lock = new Ref.ObjectRef<>();
                lock.element = new ArrayList<>();
                RetailApiRetrofit.getInstance();
                Call call = RetailApiRetrofit.createService().deleteProduct(id_, statusCode, adapter.userId);
                StatusUpdateCallback callback = new StatusUpdateCallback();
                callback.setHandler(adapter);
                callback.setStatus(statusCode);
                // The callback gets the row index this dialog was opened for, along with the
                // status it sent.
                callback.setIndex(this.position);
                callback.setLock(lock);
                call.enqueue(callback);
                break;
            default:
                ShiftMasterActivity adapter1 = (ShiftMasterActivity) this.owner;
                EmployeeMsterBeanRes result1 = (EmployeeMsterBeanRes) this.item;
                String activeStatus1 = result1.getActiveStatus();
                status = "A";
                if (Intrinsics.areEqual(activeStatus1, status)) {
                    status = "D";
                }
                statusCode = status;
                RetailApiRetrofit.getInstance();
                // toString on getUniqueId throws if the id is null. The user id comes from
                // adapter1.context.loggedInUserId, not from the item.
                RetailApiRetrofit.createService().deleteEmp(result1.getUniqueId().toString(), statusCode, adapter1.context.loggedInUserId).enqueue(new EmployeeStatusCallback(adapter1, statusCode, this.position));
                break;
        }
    }
}
