/*
 * Opens the StockMasterAdd screen for one stock row, passing each field of that row as a String
 * extra alongside a "send" extra of "edit". The row is looked up in the adapter's items list at
 * click time, using the position captured when the listener was created.
 */
package stockmaster.ui;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.stockmaster.StockMasterAdd;

public final class EditItemClickListener implements View.OnClickListener {
    /**
     * Supplies both the Context used to build and start the Intent and the items list the row is
     * read from.
     */
    public final StockMasterAdapter adapter;
    /**
     * Adapter index of the row, fixed when the listener is created during binding.
     */
    public final int position;

    public EditItemClickListener(StockMasterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, StockMasterAdd.class);
        i.putExtra("send", "edit");

        // Concatenating with "" turns a null getter result into the text "null", not an empty
        // string.
        i.putExtra("InwardDate", adapter.items.get(position).getInwardDate() + "");
        i.putExtra("ProdName", adapter.items.get(position).getProdName() + "");
        i.putExtra("ProdId", adapter.items.get(position).getProdId() + "");
        i.putExtra("ProdVariantName", adapter.items.get(position).getProdVariantName() + "");
        i.putExtra("SuppName", adapter.items.get(position).getSuppName() + "");
        i.putExtra("SuppId", adapter.items.get(position).getSuppId() + "");
        // Numeric fields are rounded to whole numbers before being sent, e.g. 149.5 becomes "150"
        // and 149.4 becomes "149".
        i.putExtra("MRP", String.valueOf(Math.round(adapter.items.get(position).getMrp())));
        i.putExtra("SellPrice", String.valueOf(Math.round(adapter.items.get(position).getSellPrice())));
        // Nullable prices and quantities are sent as "" when absent, so the extra holds an empty
        // value rather than "null".
        if (adapter.items.get(position).getWhSalePrice() != null) {
            i.putExtra("WhSalePrice", String.valueOf(Math.round(adapter.items.get(position).getWhSalePrice())));
        } else {
            i.putExtra("WhSalePrice", "");
        }
        if (adapter.items.get(position).getOfferPrice() != null) {
            i.putExtra("OfferPrice", String.valueOf(Math.round(adapter.items.get(position).getOfferPrice())));
        } else {
            i.putExtra("OfferPrice", "");
        }
        i.putExtra("SpecialPrice", adapter.items.get(position).getSpecialPrice() != null ? String.valueOf(Math.round(adapter.items.get(position).getSpecialPrice())) : "");
        i.putExtra("ReceivedQty", adapter.items.get(position).getReceivedQty() != null ? String.valueOf(Math.round(adapter.items.get(position).getReceivedQty())) : "");
        i.putExtra("AcceptedQty", adapter.items.get(position).getAcceptedQty() != null ? String.valueOf(Math.round(adapter.items.get(position).getAcceptedQty())) : "");
        i.putExtra("RejectedQty", adapter.items.get(position).getRejectedQty() != null ? String.valueOf(Math.round(adapter.items.get(position).getRejectedQty())) : "");
        i.putExtra("IssuedQty", adapter.items.get(position).getIssuedQty() != null ? String.valueOf(Math.round(adapter.items.get(position).getIssuedQty())) : "");
        i.putExtra("BalanceQty", adapter.items.get(position).getBalanceQty() != null ? String.valueOf(Math.round(adapter.items.get(position).getBalanceQty())) : "");
        i.putExtra("RejectionReason", adapter.items.get(position).getRejectionReason() + "");
        i.putExtra("ExpDate", adapter.items.get(position).getExpDate() + "");
        i.putExtra("ManufDate", adapter.items.get(position).getManufDate() + "");
        // Ids go through the same "" concatenation, so they arrive as text, and a null id arrives
        // as "null".
        i.putExtra("InwardId", adapter.items.get(position).getInwardId() + "");
        i.putExtra("InwardDtlId", adapter.items.get(position).getInwardDtlId() + "");
        if (adapter.items.get(position).getInwardPrice() != null) {
            i.putExtra("InwardPrice", String.valueOf(Math.round(adapter.items.get(position).getInwardPrice())));
        } else {
            i.putExtra("InwardPrice", "");
        }
        adapter.context.startActivity(i);
    }
}
