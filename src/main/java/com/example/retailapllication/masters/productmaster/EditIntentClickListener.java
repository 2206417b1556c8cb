/*
 * Opens ProductMasterAdd in edit mode for the product at a given list position. The whole product
 * object is written to Paper storage under the key RIGHTS_DATA. Its fields are also copied one by
 * one into the launching Intent as extras, most of them turned into strings. The "send" extra set
 * to "edit" is what the add screen's tax callback checks before it preselects the product's TaxId.
 * Every value is read afresh from adapter.products at click time, so nothing is cached when the
 * listener is created.
 */
package com.example.retailapllication.masters.productmaster;

import android.content.Intent;
import android.view.View;

import io.paperdb.Paper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EditIntentClickListener implements View.OnClickListener {
    public final ProductMasterAdapter adapter;
    /**
     * This is an index into adapter.products. Each getter call re-reads the list, so the list must
     * still hold at least position + 1 items when the click arrives.
     */
    public final int position;

    public EditIntentClickListener(ProductMasterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The same activity is used for adding products; the extras below are what switch it into
        // edit mode.
        Intent intent = new Intent(adapter.context, ProductMasterAdd.class);
        // Keep the selected product for the edit screen
        Paper.book().write("RIGHTS_DATA", adapter.products.get(position));
        // ProductMasterAdd's tax callback compares this value with "edit" to preselect the
        // product's tax. Any other value makes the spinner show "0 %".
        intent.putExtra("send", "edit");
        // The "" + prefix turns each value into a String extra. A null field therefore arrives as
        // the text "null" rather than as a missing extra; for example, a null Brand is sent as
        // "null".
        intent.putExtra("CompId", "" + adapter.products.get(position).getCompId());
        intent.putExtra("ProdType", "" + adapter.products.get(position).getProdTypeName());
        intent.putExtra("ProdTypeId", "" + adapter.products.get(position).getProdType());
        intent.putExtra("UOM", "" + adapter.products.get(position).getUomName());
        intent.putExtra("UOMId", "" + adapter.products.get(position).getUom());
        adapter.products.get(position).getUom();
        intent.putExtra("ProdCat", "" + adapter.products.get(position).getCategoryName());
        intent.putExtra("ProdCatId", "" + adapter.products.get(position).getProdCat());
        intent.putExtra("ProdSubCat", "" + adapter.products.get(position).getSubCategoryName());
        intent.putExtra("ProdSubCatId", "" + adapter.products.get(position).getProdSubCat());
        intent.putExtra("ProdName", "" + adapter.products.get(position).getProdName());
        intent.putExtra("Brand", "" + adapter.products.get(position).getBrand());
        intent.putExtra("Size", "" + adapter.products.get(position).getSize());
        intent.putExtra("HSNCode", "" + adapter.products.get(position).getHSNCode());
        intent.putExtra("PartNumber", "" + adapter.products.get(position).getPartNumber());
        // This extra has no "" + prefix, so it keeps the getter's own type. The same supplier id
        // is also sent later as the String extra SuppId, so readers must pick the key that matches
        // the type they expect.
        intent.putExtra("supplierid", adapter.products.get(position).getSuppId());
        intent.putExtra("BatchRef", "" + adapter.products.get(position).getBatchRef());
        intent.putExtra("ModelNumber", "" + adapter.products.get(position).getModelNumber());
        intent.putExtra("IMEI1", "" + adapter.products.get(position).getIMEI1());
        intent.putExtra("IMEI2", "" + adapter.products.get(position).getIMEI2());
        intent.putExtra("SerialNumber", "" + adapter.products.get(position).getSerialNumber());
        intent.putExtra("MacId", "" + adapter.products.get(position).getMacId());
        Objects.toString(adapter.products.get(position).getHSNCode());
        Objects.toString(adapter.products.get(position).getPartNumber());
        intent.putExtra("Rack", "" + adapter.products.get(position).getRack());
        intent.putExtra("OpeningQty", "" + adapter.products.get(position).getOpeningQty());
        intent.putExtra("QtyBasedPrice", "" + adapter.products.get(position).getQtyBasedPrice());
        intent.putExtra("AvailableFrom", "" + adapter.products.get(position).getAvailableFrom());
        intent.putExtra("AvailableTo", "" + adapter.products.get(position).getAvailableTo());
        intent.putExtra("QRCode", "" + adapter.products.get(position).getQRCode());
        intent.putExtra("ProdLogo", "" + adapter.products.get(position).getProdLogo());
        intent.putExtra("ManufDate", "" + adapter.products.get(position).getManufDate());
        intent.putExtra("ExpDate", "" + adapter.products.get(position).getExpDate());
        intent.putExtra("StockAvailable", "" + adapter.products.get(position).getStockAvailable());
        intent.putExtra("UpdatedBy", "" + adapter.products.get(position).getUpdatedBy());
        intent.putExtra("ProdId", "" + adapter.products.get(position).getProdId());
        intent.putExtra("TaxId", "" + adapter.products.get(position).getTaxId());
        intent.putExtra("Cess", "" + adapter.products.get(position).getCess());
        intent.putExtra("UniqueId", "" + adapter.products.get(position).getUniqueId());
        intent.putExtra("AppId", "" + adapter.products.get(position).getAppId());
        intent.putExtra("InwardDtlId", "" + adapter.products.get(position).getInwardDtlId());
        adapter.products.get(position).getBalanceQty();
        intent.putExtra("Reference", "" + adapter.products.get(position).getReference());
        intent.putExtra("MRP", "" + adapter.products.get(position).getMrp());
        intent.putExtra("SellPrice", "" + adapter.products.get(position).getSellPrice());
        intent.putExtra("ReceivedQty", "" + adapter.products.get(position).getReceivedQty());
        intent.putExtra("AcceptedQty", "" + adapter.products.get(position).getAcceptedQty());
        intent.putExtra("RejectedQty", "" + adapter.products.get(position).getRejectedQty());
        intent.putExtra("RejectionReason", "" + adapter.products.get(position).getRejectionReason());
        intent.putExtra("IssuedQty", "" + adapter.products.get(position).getIssuedQty());
        intent.putExtra("BalanceQty", "" + adapter.products.get(position).getBalanceQty());
        intent.putExtra("InwardPrice", "" + adapter.products.get(position).getInwardPrice());
        intent.putExtra("WhSalePrice", "" + adapter.products.get(position).getWhSalePrice());
        intent.putExtra("OfferPrice", "" + adapter.products.get(position).getOfferPrice());
        intent.putExtra("SpecialPrice", "" + adapter.products.get(position).getSpecialPrice());
        // List values, such as the quantity-wise and variant price details, travel here only as
        // their string form. The structured product object is the one written to Paper above.
        intent.putExtra("ProdQtywisePriceDetails", "" + adapter.products.get(position).getProdQtywisePriceDetails());
        intent.putExtra("AutoGenerateQr", "" + adapter.products.get(position).getAutoGenerateQr());
        intent.putExtra("TokenAvailable", "" + adapter.products.get(position).getTokenAvailable());
        intent.putExtra("SuppId", "" + adapter.products.get(position).getSuppId());
        // The key is ProdVariantDetails even though the getter is getProdVariantPriceDetails, so
        // readers must use this key name.
        intent.putExtra("ProdVariantDetails", "" + adapter.products.get(position).getProdVariantPriceDetails());
        intent.putExtra("InwardDate", "" + adapter.products.get(position).getInwardDate());
        intent.putExtra("OnePcsAvailable", "" + adapter.products.get(position).getOnePcsAvailable());
        intent.putExtra("AutoGenerateSingleQr", "" + adapter.products.get(position).getAutoGenerateSingleQr());
        intent.putExtra("OnePcQR", "" + adapter.products.get(position).getOnePcQR());
        intent.putExtra("NoOfPcs", "" + adapter.products.get(position).getNoOfPcs());
        // A null getOnePcsPrice is sent empty, as the form shows and saves it as typed; otherwise
        // the price keeps its decimals without trailing zeros, so 12.5 stays "12.5" and 12.0 is "12".
        String onePcsPrice = "";
        if (adapter.products.get(position).getOnePcsPrice() != null) {
            // For example, BigDecimal.valueOf of 100.0 gives 100.0, stripTrailingZeros turns it
            // into 1E+2, and toPlainString writes that as "100" instead of in exponent form.
            String one = BigDecimal.valueOf(adapter.products.get(position).getOnePcsPrice()).stripTrailingZeros().toPlainString();
            onePcsPrice = String.valueOf(one);
        }
        intent.putExtra("OnePcsPrice", onePcsPrice);
        // Each pass puts the QtyId key again, so only the last entry's id survives in the Intent.
        // For example, with ids "4" and "9" the extra is "9". A null or empty list sets no QtyId
        // extra at all.
        List<String> qtyId = null;
        if (adapter.products.get(position).getProdQtywisePriceDetails() != null) {
            for (int k = 0; k < adapter.products.get(position).getProdQtywisePriceDetails().size(); k++) {
                String qt = adapter.products.get(position).getProdQtywisePriceDetails().get(k).getQtyId();
                qtyId = new ArrayList<>();
                qtyId.add(qt);
                intent.putExtra("QtyId", qt);
                qtyId.toString();
            }
        }
        if (adapter.products.get(position).getProdQtywisePriceDetails() != null) {
            for (int h = 0; h < adapter.products.get(position).getProdQtywisePriceDetails().size(); h++) {
                adapter.products.get(position).getProdQtywisePriceDetails().get(h).getQtyId();
                adapter.products.get(position).getProdQtywisePriceDetails().size();
            }

        }
        // The Paper write has already been made before the activity starts, so the edit screen can
        // read RIGHTS_DATA when it opens.
        adapter.context.startActivity(intent);
    }
}
