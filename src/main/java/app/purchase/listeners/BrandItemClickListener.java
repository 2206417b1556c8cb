/*
 * Handles clicks on two purchase-entry dropdowns, chosen by type. For type 0 the clicked brand is
 * looked up in the map and its config id is stored on the activity. Otherwise a product is looked
 * up by name, the variant row is shown with a new dropdown or hidden, and the product's ids,
 * stock, tax, balance and prices are appended to the activity's lists before a new row is added to
 * selectedProducts and the RecyclerView adapter is notified. The map's values must match the type:
 * brand responses for 0 and product responses otherwise, or the casts fail.
 */
package app.purchase.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.ProductBrandSpinnerResponse;
import com.example.retailapllication.bean.PurchaseVarientDetails;
import com.example.retailapllication.bean.PurchaseprodnameResponce;
import com.example.retailapllication.bean.selectitemslistadapter;
import com.example.retailapllication.bean.selectprodnamelistadater;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BrandItemClickListener implements AdapterView.OnItemClickListener {
    // 0 handles the brand dropdown, any other value the product dropdown
    public final int type;
    /**
     * Holds the dropdown strings; the item at the clicked position is used as the map key.
     */
    public final ArrayAdapter adapter;
    /**
     * Maps the dropdown text, or for products the name part of it, to the server response object.
     */
    public final LinkedHashMap map;
    public final Purchaseentryadd activity;

    public BrandItemClickListener(ArrayAdapter arrayAdapter, LinkedHashMap linkedHashMap, Purchaseentryadd purchaseentryadd, int i) {
        this.type = i;
        this.adapter = arrayAdapter;
        this.map = linkedHashMap;
        this.activity = purchaseentryadd;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                ArrayAdapter arrayAdapter = this.adapter;
                LinkedHashMap linkedHashMap = this.map;
                Purchaseentryadd purchaseentryadd = this.activity;
                // Throws at once if the activity reference is null, before any lookup.
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                ProductBrandSpinnerResponse productBrandSpinnerResponse = (ProductBrandSpinnerResponse) linkedHashMap.get(arrayAdapter.getItem(i));
                if (productBrandSpinnerResponse != null) {
                    productBrandSpinnerResponse.getConfigName();
                }
                // A brand text missing from the map, or a brand with no config id, makes
                // checkNotNull throw, so brandConfigId only ever gets a non-null value.
                Integer configId = productBrandSpinnerResponse != null ? productBrandSpinnerResponse.getConfigId() : null;
                Intrinsics.checkNotNull(configId);
                purchaseentryadd.brandConfigId = configId;
                return;
            default:
                ArrayAdapter productAdapter = this.adapter;
                LinkedHashMap productMap = this.map;
                Purchaseentryadd entryActivity = this.activity;
                Intrinsics.checkNotNullParameter(entryActivity, "this$0");
                String item = (String) productAdapter.getItem(i);
                // entries are keyed by the product name, the text before "("
                PurchaseprodnameResponce purchaseprodnameResponce = (PurchaseprodnameResponce) productMap.get(item != null ? kotlin.text.StringsKt.substringBefore(item, "(", item) : null);
                productMap.size();
                if (purchaseprodnameResponce != null) {
                    purchaseprodnameResponce.getUomName();
                }
                if (purchaseprodnameResponce != null) {
                    purchaseprodnameResponce.getHSNCode();
                }
                // Stays null when the product was not found, which sends control to the
                // hidden-variant branch.
                List<PurchaseVarientDetails> prodVariantPriceDetails = purchaseprodnameResponce != null ? purchaseprodnameResponce.getProdVariantPriceDetails() : null;
                if (prodVariantPriceDetails != null) {
                    prodVariantPriceDetails.size();
                }
                if (prodVariantPriceDetails != null && prodVariantPriceDetails.size() >= 1) {
                    View variantLayout = entryActivity.linearvarientname;
                    if (variantLayout == null) {
                        // Throws if the view has not been initialised yet; the following throw is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("linearvarientname");
                        throw null;
                    }
                    // 0 is View.VISIBLE.
                    variantLayout.setVisibility(0);
                    ArrayList arrayList = new ArrayList();
                    // Index 0 holds a fixed first entry, so the variant at detail index i sits at
                    // list index i + 1; two variants give three entries.
                    arrayList.add(0, "Varient 1");
                    for (PurchaseVarientDetails purchaseVarientDetails : prodVariantPriceDetails) {
                        String prodVariantName = purchaseVarientDetails.getProdVariantName();
                        // A variant with no name throws here, before the adapter is built.
                        Intrinsics.checkNotNull(prodVariantName);
                        arrayList.add(prodVariantName);
                    }
                    arrayList.toString();
                    ArrayAdapter variantAdapter = new ArrayAdapter(entryActivity, R.layout.item_spinner_text, arrayList);
                    variantAdapter.toString();
                    AutoCompleteTextView autoCompleteTextView = entryActivity.selectvariantname;
                    if (autoCompleteTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectvariantname");
                        throw null;
                    }
                    autoCompleteTextView.setAdapter(variantAdapter);
                    AutoCompleteTextView variantTextView = entryActivity.selectvariantname;
                    if (variantTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectvariantname");
                        throw null;
                    }
                    // The variant listener gets the entry list, the activity and the detail list,
                    // so it can relate the two lists through the one-place offset.
                    variantTextView.setOnItemClickListener(new VariantSelectListener(arrayList, entryActivity, prodVariantPriceDetails));
                } else {
                    View hiddenVariantLayout = entryActivity.linearvarientname;
                    if (hiddenVariantLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearvarientname");
                        throw null;
                    }
                    // 8 is View.GONE.
                    hiddenVariantLayout.setVisibility(8);
                    ArrayList<selectitemslistadapter> variantItems = entryActivity.variantItems;
                    // Runs on every click with no variants, including when the product was not
                    // found, so one placeholder is appended each time.
                    variantItems.add(new selectitemslistadapter("variant 1"));
                }
                // Only a found product adds values. Each list gains one entry per click, so
                // entries line up with the selectedProducts rows by index.
                if (purchaseprodnameResponce != null) {
                    purchaseprodnameResponce.getProdName();
                    purchaseprodnameResponce.getUomName();
                    int itemCount = Purchaseentryadd.itemCount;
                    ArrayList<String> prodIds = entryActivity.prodIds;
                    String prodId = purchaseprodnameResponce.getProdId();
                    // A missing product id is stored as an empty string so the list still grows by
                    // one.
                    if (prodId == null) {
                        prodId = "";
                    }
                    prodIds.add(prodId);
                    ArrayList<String> stockAvailableList = entryActivity.stockAvailableList;
                    String stockAvailable = purchaseprodnameResponce.getStockAvailable();
                    if (stockAvailable == null) {
                        stockAvailable = "";
                    }
                    stockAvailableList.add(stockAvailable);
                    String onePcsAvailable = purchaseprodnameResponce.getOnePcsAvailable();
                    if (onePcsAvailable != null) {
                        // Unlike the other lists, this one grows only when the value is non-null,
                        // so its length can differ from theirs.
                        entryActivity.onePcsAvailableList.add(onePcsAvailable);
                    }
                    ArrayList<String> taxIds = entryActivity.taxIdList;
                    String taxId = purchaseprodnameResponce.getTaxId();
                    // Throws a NullPointerException if the tax id is null.
                    Intrinsics.checkNotNullExpressionValue(taxId, "getTaxId(...)");
                    taxIds.add(taxId);
                    ArrayList<Integer> taxPercentages = entryActivity.taxPercentageList;
                    Double taxPercentage = purchaseprodnameResponce.getTaxPercentage();
                    // The percentage is truncated toward zero: 12.5 becomes 12. A null percentage
                    // throws on the next line.
                    Integer taxPercent = taxPercentage != null ? Integer.valueOf((int) taxPercentage.doubleValue()) : null;
                    Intrinsics.checkNotNull(taxPercent);
                    taxPercentages.add(taxPercent);
                    // Unboxing throws if the balance is null; the fraction is dropped, so 7.9
                    // becomes 7.
                    int balanceQty = (int) purchaseprodnameResponce.getBalanceQty().doubleValue();
                    entryActivity.balanceQtyList.add(Integer.valueOf(balanceQty));
                    purchaseprodnameResponce.getInwardPrice();
                    purchaseprodnameResponce.getSellPrice();
                    purchaseprodnameResponce.getProdId();
                    purchaseprodnameResponce.getMrp();
                    purchaseprodnameResponce.getSellPrice();
                    purchaseprodnameResponce.getTaxName();
                    String prodName = purchaseprodnameResponce.getProdName();
                    Intrinsics.checkNotNullExpressionValue(prodName, "getProdName(...)");
                    String uomName = purchaseprodnameResponce.getUomName();
                    Intrinsics.checkNotNullExpressionValue(uomName, "getUomName(...)");
                    // Each price and quantity is unboxed, so any null value throws here, before
                    // anything is added to selectedProducts.
                    double mrp = purchaseprodnameResponce.getMrp().doubleValue();
                    double whSalePrice = purchaseprodnameResponce.getWhSalePrice().doubleValue();
                    double offerPrice = purchaseprodnameResponce.getOfferPrice().doubleValue();
                    double specialPrice = purchaseprodnameResponce.getSpecialPrice().doubleValue();
                    double receivedQty = purchaseprodnameResponce.getReceivedQty().doubleValue();
                    double rejectedQty = purchaseprodnameResponce.getRejectedQty().doubleValue();
                    double acceptedQty = purchaseprodnameResponce.getAcceptedQty().doubleValue();
                    int intValue = purchaseprodnameResponce.getNoOfPcs().intValue();
                    double onePcsPrice = purchaseprodnameResponce.getOnePcsPrice().doubleValue();
                    // Sell and inward prices are truncated to whole numbers: 99.9 becomes 99.
                    int sellPrice = (int) purchaseprodnameResponce.getSellPrice().doubleValue();
                    int inwardPrice = (int) purchaseprodnameResponce.getInwardPrice().doubleValue();
                    String productId = purchaseprodnameResponce.getProdId();
                    Intrinsics.checkNotNullExpressionValue(productId, "getProdId(...)");
                    // The activity's variant list is passed to the new row.
                    ArrayList productVarients = entryActivity.prodVariantList;
                    String inwardDtlId = purchaseprodnameResponce.getInwardDtlId();
                    Intrinsics.checkNotNullExpressionValue(inwardDtlId, "getInwardDtlId(...)");
                    // Arguments follow the constructor order: name, unit, prices, quantities,
                    // pieces, per-piece price, whole-number sell and inward prices, a fixed "0",
                    // product id, variants and inward detail id.
                    selectprodnamelistadater selectedProduct = new selectprodnamelistadater(prodName, uomName, mrp, whSalePrice, offerPrice, specialPrice, receivedQty, rejectedQty, acceptedQty, intValue, onePcsPrice, sellPrice, inwardPrice, "0", productId, productVarients, inwardDtlId);
                    ArrayList<selectprodnamelistadater> selectedProducts = entryActivity.selectedProducts;
                    selectedProducts.add(selectedProduct);
                    RecyclerView.Adapter purchaseEntryAddadapter = entryActivity.adapter;
                    if (purchaseEntryAddadapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("purchaseEntryAddadapter");
                        throw null;
                    }
                    // The position is size minus one, the row just appended, so this call must
                    // come after the add.
                    purchaseEntryAddadapter.notifyItemInserted(selectedProducts.size() - 1);
                    return;
                }
                // A product that was not found adds no row and notifies no one.
                return;
        }
    }
}
