/*
 * Opens the ExtraChargesMain screen in edit mode, passing the tapped record's fields as intent
 * extras read from the adapter's list at the captured position.
 */
package app.extracharges;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.extracharges.ExtraChargesMain;

import java.math.BigDecimal;

public final class EditClickListener implements View.OnClickListener {
    public final ExtraChargesAdapter adapter;
    public final int position;

    public EditClickListener(ExtraChargesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ExtraChargesMain.class);
        intent.putExtra("send", "edit");
        // Prefixing an empty string makes the extra a String, so a null value arrives as the text
        // "null".
        intent.putExtra("ExtraChargeType", "" + adapter.items.get(position).getExtraChargeType());
        // Price goes as text with its decimals and no trailing zeros, so 12.5 stays "12.5" and 200.0
        // becomes "200". TaxPercentage goes as a truncated string, so 18.5 becomes "18".
        intent.putExtra("Price", BigDecimal.valueOf(adapter.items.get(position).getPrice()).stripTrailingZeros().toPlainString());
        // The boxed tax percentage is unboxed here, so a null value makes the click throw; the
        // same holds for the price above.
        String taxPercentage = String.valueOf((int) adapter.items.get(position).getTaxPercentage().doubleValue());
        intent.putExtra("TaxPercentage", taxPercentage);
        intent.putExtra("TaxIdName", adapter.items.get(position).getTaxIdName());
        // CompId, BranchId and AppId keep the types their getters return, unlike the fields
        // converted to strings.
        intent.putExtra("CompId", adapter.items.get(position).getCompId());
        intent.putExtra("BranchId", adapter.items.get(position).getBranchId());
        intent.putExtra("AppId", adapter.items.get(position).getAppId());
        intent.putExtra("UpdatedBy", "" + adapter.items.get(position).getUpdatedBy());
        // UniqueId and the tax id also go as strings, so the receiving screen reads them back as
        // text.
        intent.putExtra("UniqueId", "" + adapter.items.get(position).getUniqueId());
        intent.putExtra("ExtrachargeTaxId", adapter.items.get(position).getTaxId() + "");

        adapter.context.startActivity(intent);
    }
}
