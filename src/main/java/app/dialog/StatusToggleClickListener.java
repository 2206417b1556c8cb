/*
 * Shows a Yes/No confirmation before a list row's active status is changed; nothing is sent until
 * Yes is pressed. The active flag only picks the wording. Type 0 titles the dialog "Product" and
 * hands Yes to StatusConfirmListener type 0. Any other type titles it "Customer Master" and hands
 * Yes to DialogActionListener type 1.
 */
package app.dialog;

import android.app.AlertDialog;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.customermaster.CustomerListAdapter;
import app.callbacks2.DialogActionListener;

import com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen;
import com.example.retailapllication.bean.SalesScreenMobProdMainRes;

public final class StatusToggleClickListener implements View.OnClickListener {

    public final int                type;
    /**
     * This flag only shapes the message: true gives "Are you sure you want to Inactivate this
     * record?". For products, the status actually sent is worked out from the item's own status in
     * StatusConfirmListener.
     */
    public final boolean            active;
    public final RecyclerView.Adapter owner;
    public final Object             item;
    public final int                position;

    public StatusToggleClickListener(boolean active, RecyclerView.Adapter owner, Object item, int position, int type) {
                this.type     = type;
                this.active   = active;
                this.owner    = owner;
                this.item     = item;
                this.position = position;
            }

    @Override
    public final void onClick(View v) {
        String append;
        switch (this.type) {
            case 0:
                // owner and item must be a ProductListAdapter and a product for type 0, or these
                // casts throw ClassCastException.
                ProductListAdapter adapter = (ProductListAdapter) this.owner;
                SalesScreenMobProdMainRes result = (SalesScreenMobProdMainRes) this.item;
                append = this.active ? "Inactivate" : "Activate";
                // The "No" button has a null listener, so pressing it only closes the dialog and
                // leaves the record unchanged.
                new AlertDialog.Builder(adapter.getContext())
                        .setTitle("Product")
                        .setMessage("Are you sure you want to " + append + " this record?").setPositiveButton("Yes", new StatusConfirmListener(adapter, result, position, 0)).setNegativeButton("No", null).show();
                break;
            default:
                // Every type other than 0 expects a CustomerListAdapter and a customer record, and
                // otherwise fails the cast.
                CustomerListAdapter adapter1 = (CustomerListAdapter) this.owner;
                CustomerMasterResponseGetMobScreen result1 = (CustomerMasterResponseGetMobScreen) this.item;
                append = this.active ? "Inactivate" : "Activate";
                new AlertDialog.Builder(adapter1.context)
                        .setTitle("Customer Master")
                        .setMessage("Are you sure you want to " + append + " this record?").setPositiveButton("Yes", new DialogActionListener(adapter1, result1, position, 1)).setNegativeButton("No", null).show();
                break;
        }
    }
}
