/*
 * Handles the confirm button of a dialog raised from a list adapter, acting on one row. The action
 * code decides how the untyped owner and data are cast: 0 removes a preorder product row from the
 * screen's list and refreshes its pending adapter, while any other code flips a customer's active
 * status through the API and hands the outcome to a callback holding the adapter, new status and
 * row position.
 */
package app.callbacks2;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen;
import com.example.retailapllication.bean.PreorderProductDetail;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PreorderProductAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;

import app.api.RetailApiRetrofit;
import app.customermaster.CustomerListAdapter;
import app.customerstatus.CustomerStatusCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Must be a PreorderProductAdapter when action is 0 and a CustomerListAdapter otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public final RecyclerView.Adapter owner;
    /**
     * A Ref.ObjectRef wrapping a PreorderProductDetail for action 0, or a
     * CustomerMasterResponseGetMobScreen for any other action.
     */
    public final Object data;
    /**
     * Row index: removed from the list in branch 0, passed to the status callback otherwise.
     */
    public final int position;

    public DialogActionListener(
            RecyclerView.Adapter owner,
            Object data,
            int position,
            int action
    ) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                PreorderProductAdapter adapter = (PreorderProductAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Ref.ObjectRef holder = (Ref.ObjectRef) data;
                PreorderProductDetail productDetail = (PreorderProductDetail) holder.element;
                PreorderProductAdapter.SelectionListener listener = adapter.secondaryListener;
                listener.getClass();
                Intrinsics.checkNotNullParameter(productDetail, "p0");
                Preordermobilescreen screen = adapter.context;
                screen.getClass();
                productDetail.getProdId();
                // Removal is by index, so position must still match the row in productDetailsList;
                // an index out of range throws IndexOutOfBoundsException.
                screen.productDetailsList.remove(position);
                RecyclerView.Adapter pendingAdapter = screen.Preorderpendingadapter;
                // An unset pending adapter throws UninitializedPropertyAccessException after the
                // row is already removed, so the list change is not shown.
                if (pendingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("Preorderpendingadapter");
                    throw null;
                }
                pendingAdapter.notifyDataSetChanged();
                break;
            default:
                CustomerListAdapter adapter1 = (CustomerListAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                CustomerMasterResponseGetMobScreen masters = (CustomerMasterResponseGetMobScreen) data;
                // Toggles status: "A" becomes "D", and any other value, including null, becomes
                // "A".
                String newStatus = Intrinsics.areEqual(masters.getActiveStatus(), "A") ? "D" : "A";
                String valueOf = String.valueOf(masters.getCustId());
                String valueOf2 = String.valueOf(masters.getCreatedBy());
                RetailApiRetrofit.getInstance();
                retrofit2.Call call = RetailApiRetrofit.createService().deleteCustomer(valueOf, newStatus, valueOf2);
                // enqueue returns at once; any follow-up happens in CustomerStatusCallback, which
                // receives the adapter, the new status and the position.
                call.enqueue(new CustomerStatusCallback(adapter1, newStatus, position));
        }
    }
}
