package com.example.retailapllication.masters.bookingpage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import format.StockKeyFormatter;
import app.serial.ResultHandler;

import com.example.retailapllication.bean.ComboDetail;
import com.example.retailapllication.bean.ComboofferpackResponce;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import java.util.ArrayList;
import java.util.Map;

/**
 * Adds the chosen combo to the cart for the current order type, or increments its quantity if it
 * is already there.
 */
public final class ComboOfferItemClickListener implements AdapterView.OnItemClickListener {

    public final ComboOfferCallback callback;

    public final ArrayAdapter adapter;

    public ComboOfferItemClickListener(
            ComboOfferCallback comboOfferCallback, ArrayAdapter adapter) {
        this.callback = comboOfferCallback;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = (String) this.adapter.getItem(position);
        ComboOfferCallback coc = this.callback;
        // Position is mapped back by name; if two combos share a display name, the first one is
        // always chosen.
        int comboPosition = coc.activity.comboNames.indexOf(selectedItem);

        MainBookingPageNew mbpn = coc.activity;
        InputMethodManager imm = (InputMethodManager)
                mbpn.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mbpn.comboSearchField.getWindowToken(), 0);

        // Check if selected item is in the list
        if (comboPosition != -1 && comboPosition < mbpn.comboInwardIds.size()) {
            String name = (String) mbpn.comboNames.get(comboPosition);
            String inwardId = (String) mbpn.comboInwardIds.get(comboPosition);

            // Clear the input once selected
            mbpn.comboSearchField.setText("");

            // Get selected combo offer
            ComboofferpackResponce selectedCombo =
                    (ComboofferpackResponce) mbpn.comboOffers.get(comboPosition);


            StringBuilder comboDetailsBuilder = new StringBuilder();

            // Adds to the cart only when the local stock record for this inward id is marked
            // updated; otherwise a toast is shown.
            if (mbpn.dbHelper.decrementDummyQuantity(inwardId).isUpdated) {
                // Iterate through combo details and format them
                if (selectedCombo.getComboInwardDetails() != null) {
                    for (ComboDetail detail :
                            selectedCombo.getComboInwardDetails().get(0).getComboDetails()) {
                        if (detail != null) {
                            if (comboDetailsBuilder.length() > 0) {
                                comboDetailsBuilder.append("\n"); // Add a newline for separation
                            }
                            // The empty append leaves size and unit name joined, e.g. "Rice-500g".
                            comboDetailsBuilder
                                    .append(detail.getProdName())
                                    .append("-")  // Separate product name
                                    .append(detail.getSize())
                                    .append("")
                                    .append(detail.getUomName());
                        }
                    }
                }

                String productName =
                        selectedCombo.getComboName()+"\n"+comboDetailsBuilder.toString();


                double totalSellPricePlain = selectedCombo
                        .getComboInwardDetails()
                        .get(0)
                        .getTotalSellPrice();

                String comboInwardDtlId = selectedCombo
                        .getComboInwardDetails()
                        .get(0)
                        .getComboInwardDtlId();

                // The combo total sell price is passed for both price arguments.
                StockdetailNew sd1 = new StockdetailNew(
                        inwardId,
                        totalSellPricePlain,
                        totalSellPricePlain,
                        String.valueOf(mbpn.branchId)
                );


                // Wrap the stock detail in a list
                ArrayList<StockdetailNew> stockDetails = new ArrayList<>();
                stockDetails.add(sd1);

// Build the variant detail holding the stock list
                ProdVariantDetail pvd = new ProdVariantDetail(
                        "",
                        selectedCombo.getComboInwardDetails().get(0).getComboId(),
                        (double) 0,
                        stockDetails
                );

                String productId = selectedCombo.getComboId();
                ArrayList<ProdVariantDetail> dataList = new ArrayList<>();
                dataList.add(pvd); // Add ProdVariantDetail to the list

                ProductDetail product = new ProductDetail(
                        productName,
                        productId,
                        1,
                        "",
                        "",
                        dataList,
                        0.0
                );

                // Add the product to the product list
                ArrayList<ProductDetail> productList = new ArrayList<>();
                productList.add(product);

// Create the card object with the product list
                ProductNewCardRes responsee = new ProductNewCardRes(

                        productName,
                        1.0,
                        productList
                );

                // Any order type other than "DineIn", compared case-insensitively, goes to the
                // take-away cart.
                Map<ProductNewCardRes, Integer> relevantCart =
                        (mbpn.orderType.equalsIgnoreCase("DineIn")) ? mbpn.dineInCart : mbpn.takeAwayCart;

                StringBuilder builder1 = new StringBuilder();

                // Key of the new product, built from its first stock detail
                String stockConcatenated = StockKeyFormatter.appendInwardId(
                        ((ProductDetail) ResultHandler.firstProductDetail(responsee, builder1, "(", 0))
                                .getProdVariantDetails()   // List<ProdVariantDetail>
                                .get(0)                    // ProdVariantDetail
                                .getStockDetails()         // List<StockdetailNew>
                                .get(0),                   // StockdetailNew
                        builder1,
                        ")");

                boolean exists1 = false;
                ProductNewCardRes existingProduct1 = null;

                for (ProductNewCardRes product1 : relevantCart.keySet()) {
                    StringBuilder builder2 = new StringBuilder();

                    // Each cart entry's key is built the same way, so the equals below compares
                    // like with like.
                    String stockConcatenated2 = builder2
                            .append(
                                    ((ProductDetail) ResultHandler.firstProductDetail(product1, builder2, "(", 0))
                                            .getProdVariantDetails()   // List<ProdVariantDetail>
                                            .get(0)                    // ProdVariantDetail
                                            .getStockDetails()         // List<StockdetailNew>
                                            .get(0)                    // StockdetailNew
                                            .getInwardDtlId()
                            )
                            .append(")")// Closing brace
                            .toString();       // Final result

                    if (stockConcatenated2.equals(stockConcatenated)) {
                        exists1 = true;
                        existingProduct1 = product1; // Store reference to existing product
                        break; // Exit loop since we found a match
                    }
                }

                // An existing entry keeps its original key object and only its count grows; a new
                // entry starts at 1.
                if (exists1 && existingProduct1 != null) {
                    relevantCart.replace(existingProduct1, relevantCart.get(existingProduct1)+1 );
                } else {
                    relevantCart.put(responsee, 1);
                }


                // Cart display, totals and summary are refreshed in this order after every change.
                mbpn.refreshCart();
                mbpn.updateTotals();
                mbpn.updateSummary();

            } else {
                Toast.makeText(mbpn,"Stock is Not Available ",Toast.LENGTH_SHORT).show();

            }




        }
    }
}
