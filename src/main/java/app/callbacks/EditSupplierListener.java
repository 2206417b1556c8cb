/*
 * Opens SupplierAddMaster in edit mode for one supplier row when its edit icon is tapped. Each
 * field of the record at the captured position is copied into the intent under its own key, and
 * "send" is set to "edit". Optional values are added only when non-null, so for those the
 * receiving screen finds the key missing rather than holding null. The activity is started from
 * the adapter's context.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.suppliermaster.SupplierAddMaster;

public final class EditSupplierListener implements View.OnClickListener {
    public final SupplierAdapter adapter;
    public final int position;

    public EditSupplierListener(final SupplierAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, SupplierAddMaster.class);
        intent.putExtra("send", "edit");
        // getSuppName().toString() throws a NullPointerException when the name is null. The GSTIN
        // below is simply left out in that case.
        intent.putExtra("SuppName", this.adapter.items.get(this.position).getSuppName().toString());
        String suppGSTINss = this.adapter.items.get(this.position).getSuppGSTIN();
        if (suppGSTINss != null) {
            intent.putExtra("SuppGSTIN", suppGSTINss);
        }
        // These getters are passed as they are, with no null check. Only the keys guarded by an if
        // below are ever omitted.
        intent.putExtra("SuppPOC", this.adapter.items.get(this.position).getSuppPOC());
        intent.putExtra("SuppMobile", this.adapter.items.get(this.position).getSuppMobile());
        intent.putExtra("SuppEmail", this.adapter.items.get(this.position).getSuppEmail());
        intent.putExtra("Address1", this.adapter.items.get(this.position).getAddress1());
        intent.putExtra("Address2", this.adapter.items.get(this.position).getAddress2());
        intent.putExtra("Zip", this.adapter.items.get(this.position).getZip());
        intent.putExtra("City", this.adapter.items.get(this.position).getCity());
        intent.putExtra("Dist", this.adapter.items.get(this.position).getDist());
        intent.putExtra("State", this.adapter.items.get(this.position).getState());
        // Latitude and longitude are converted with toString, and AddId and SuppId by
        // concatenation with "" (an id of 42 becomes "42"). All four therefore arrive as strings,
        // and only when non-null.
        if (this.adapter.items.get(this.position).getLatitude() != null) {
            intent.putExtra("Latitude", this.adapter.items.get(this.position).getLatitude().toString());
        }
        if (this.adapter.items.get(this.position).getLongitude() != null) {
            intent.putExtra("Longitude", this.adapter.items.get(this.position).getLongitude().toString());
        }
        if (this.adapter.items.get(this.position).getAddId() != null) {
            intent.putExtra("AddId", "" + this.adapter.items.get(this.position).getAddId());
        }
        if (this.adapter.items.get(this.position).getSuppId() != null) {
            intent.putExtra("SuppId", "" + this.adapter.items.get(this.position).getSuppId());
        }
        intent.putExtra("SuppPOCMobile", this.adapter.items.get(this.position).getSuppPOCMobile());
        intent.putExtra("SuppPOCEmail", this.adapter.items.get(this.position).getSuppPOCEmail());
        // startActivity runs after all extras are set, because the intent is read as it stands at
        // this call.
        this.adapter.context.startActivity(intent);
        intent.toString();
    }
}
