/*
 * Handles the responses of the booking page's Retrofit calls, with one instance per call and the
 * constructor's kind choosing which response shape is read. Each branch casts the body to its own
 * response bean and writes the result straight into the page's public fields, lists and views, so
 * it must run on the thread that owns those views. Most branches act only on a successful
 * response. The reorder branch also rebuilds the cart maps. The pricing branch can start a further
 * templates request. Failures are logged only for kinds 5 and 7.
 */
package app.booking.handlers;

import android.widget.Toast;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.FeatAddonHdr;
import com.example.retailapllication.bean.FeatureDtl;
import com.example.retailapllication.bean.PricingMain;
import com.example.retailapllication.bean.PricingResponse;
import com.example.retailapllication.bean.ReorderdataMain;
import com.example.retailapllication.bean.ReorderdataResponse;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.CompletedExceptionally;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.RetailApiRetrofit;
import app.printing2.ReceiptBuilder;
import app.serial.ResultHandler;
import validation.ResponseValidator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callbacks of {@link MainBookingPageNew}; {@code kind} selects which
 * response is handled.
 */
public final class BookingCallback implements Callback {
    /**
     * Chooses the branch in both onResponse and onFailure: 0 to 9 are named cases, and any other
     * value falls to the reorder branch.
     */
    public final int kind;
    /**
     * Page whose fields every branch reads and overwrites.
     */
    public final MainBookingPageNew page;

    public BookingCallback(MainBookingPageNew page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void onResponse(Call call, Response response) {
        MainBookingPageNew page = this.page;
        // Each case casts response.body() to a different bean, so an instance must be built with
        // the kind that matches the call it is enqueued on.
        switch (kind) {
            case 0:
            {
                if (response.isSuccessful()) {
                    // The page keeps the list itself, and the count shown below is its size.
                    page.preorderList = ((com.example.retailapllication.bean.PreorderMain) response.body()).getData();
                    page.preorderList.size();
                    ((com.example.retailapllication.bean.PreorderMain) response.body()).getData().size();
                    page.preorderCountText.setText(String.valueOf(page.preorderList.size()));
                } else {
                    // A failed call shows a count of zero but leaves preorderList as it was.
                    page.preorderCountText.setText("0");
                    if (response.body() != null) {
                        ((com.example.retailapllication.bean.PreorderMain) response.body()).getData().size();
                    }
                }
                break;
            }

            case 1:
            {
                if (response.isSuccessful()) {
                    // The names are cleared only on success, so a failed call keeps the previous
                    // names.
                    page.featureAddonNames.clear();
                    if (response.body() != null && ((com.example.retailapllication.bean.FeatAddonUAMMain) response.body()).getData() != null) {
                        Iterator resIterator = ((com.example.retailapllication.bean.FeatAddonUAMMain) response.body()).getData().iterator();

                        while (resIterator.hasNext()) {
                            com.example.retailapllication.bean.FeatAddonUAMRes featAddonUAMRes = (com.example.retailapllication.bean.FeatAddonUAMRes) resIterator.next();
                            // Flattens three levels (response items, their headers, each header's
                            // details) into one list of add-on names, in response order and with
                            // duplicates kept.
                            Iterator hdrIterator = featAddonUAMRes.getFeatAddonHdr().iterator();

                            while (hdrIterator.hasNext()) {
                                FeatAddonHdr hdrRes = (FeatAddonHdr) hdrIterator.next();
                                // Headers with a null or empty detail list are skipped, but a null
                                // header list on a response item is not checked.
                                if (hdrRes.getFeatureDtls() != null && !hdrRes.getFeatureDtls().isEmpty()) {
                                    Iterator dtlIterator = hdrRes.getFeatureDtls().iterator();

                                    while (dtlIterator.hasNext()) {
                                        FeatureDtl featureDtl = (FeatureDtl) dtlIterator.next();
                                        page.featureAddonNames.add(featureDtl.getFeatureAddonName());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    response.code();
                }
                break;
            }

            case 2:
            {
                if (response.isSuccessful()) {
                    if (response.body() != null && ((com.example.retailapllication.bean.PaymentGatewayConfigMain) response.body()).getData() != null) {
                        // The flag is set only when the body and its data are present: status code
                        // 1 gives "Y" and any other code gives "N"; otherwise the previous value
                        // stays.
                        if (((com.example.retailapllication.bean.PaymentGatewayConfigMain) response.body()).getStatusCode() == 1) {
                            page.paymentGatewayEnabled = "Y";
                        } else {
                            page.paymentGatewayEnabled = "N";
                        }
                    }
                } else {
                    response.code();
                }
                break;
            }

            case 3:
            {
                if (response.isSuccessful()) {
                    if (response.body() != null && ((com.example.retailapllication.bean.PaymentdeviceaccessgetMain) response.body()).getData() != null) {
                        // Same rule as the gateway flag, applied to payment-device access.
                        if (((com.example.retailapllication.bean.PaymentdeviceaccessgetMain) response.body()).getStatusCode() == 1) {
                            page.paymentDeviceEnabled = "Y";
                        } else {
                            page.paymentDeviceEnabled = "N";
                        }
                    }
                } else {
                    response.code();
                }
                break;
            }

            case 4: {
                if (response.isSuccessful()) {
                    com.example.retailapllication.bean.PopuptaxMain popuptaxMain = (com.example.retailapllication.bean.PopuptaxMain) response.body();
                    if (popuptaxMain != null) {
                        // Both lists are cleared together and filled together, so a name and its
                        // config id share the same index.
                        page.taxConfigNames.clear();
                        page.taxConfigIds.clear();
                        Iterator taxIterator = popuptaxMain.getData().iterator();

                        while (taxIterator.hasNext()) {
                            com.example.retailapllication.bean.PopuptaxResponse data = (com.example.retailapllication.bean.PopuptaxResponse) taxIterator.next();
                            // Only entries whose active status is "A", compared without case, are
                            // offered; an entry with a null status would throw here.
                            if (data.getActiveStatus().equalsIgnoreCase("A")) {
                                page.taxConfigNames.add(data.getConfigName());
                                page.taxConfigIds.add(String.valueOf(data.getConfigId()));
                            }
                        }
                    }
                }
                break;
            }

            case 5: {
                // The loop has no break, so if several configs are named exactly "Product" the
                // last one's id wins.
                if (ResultHandler.isSuccessfulResponse(response)) {
                    for (int i = 0; i < ((com.example.retailapllication.bean.ConfigMasterMainGet) response.body()).getData().size(); i++) {
                        if (((com.example.retailapllication.bean.ConfigMasterMainRes) ((com.example.retailapllication.bean.ConfigMasterMainGet) response.body()).getData().get(i)).getConfigName().equals("Product")) {
                            page.productConfigId = ((com.example.retailapllication.bean.ConfigMasterMainRes) ((com.example.retailapllication.bean.ConfigMasterMainGet) response.body()).getData().get(i)).getConfigId();
                        }
                    }
                }
                break;
            }

            case 6:
            {
                // Only a successful call with a body reads the body's message and resets the whole
                // booking form.
                if (!response.isSuccessful() || response.body() == null) {
                    break;
                }
                // The server's response text is shown in a success snackbar before the fields are
                // emptied.
                ReceiptBuilder.showSnackbar(((CommonData) response.body()).getResponse(), page, androidx.core.content.ContextCompat.getDrawable(page, R.drawable.ic_snackbar_success));
                page.customerNameInput.getText().clear();
                page.customerMobileInput.getText().clear();
                page.addressInput.getText().clear();
                page.deliveryCheckBox.setChecked(false);
                page.deliveryDateInput.getText().clear();
                page.deliveryTimeInput.getText().clear();
                page.advanceAmountInput.getText().clear();
                page.totalAmountText.setText(" ");
                page.balanceAmountText.setText(" ");
                page.customerInfoText.setText("");
                // Passing 8 hides the sections, the value of View.GONE.
                page.customerDetailsLayout.setVisibility(8);
                page.deliveryDetailsLayout.setVisibility(8);
                page.addressLayout.setVisibility(8);
                page.advanceDetailsLayout.setVisibility(8);
                page.paymentModeLayout.setVisibility(8);
                page.remarksInput.getText().clear();
                page.deliveryOptionsLayout.setVisibility(8);
                // The booking dialog may not have been opened, so it is dismissed only when
                // present.
                if (page.bookingDialog != null) {
                    page.bookingDialog.dismiss();
                }

                page.paymentModes.clear();
                page.paymentAmounts.clear();
                page.takeAwayItems.clear();
                page.takeAwayItems.clear();
                // The cart is reset before the list and totals are redrawn, so the redraw shows an
                // empty cart.
                page.resetCart();
                page.refreshCartList();
                page.updateCartTotals();
                // Split-payment and delivery flags go back to "N" so the next booking starts from
                // defaults.
                page.splitPaymentFlag = "N";
                page.deliveryFlag = "N";
                break;
            }

            case 7: {
                if (response.isSuccessful()) {
                    for (int i = 0; i < ((com.example.retailapllication.bean.ConfigMasterMainGet) response.body()).getData().size(); i++) {
                        // Unlike the "Product" lookup, "DEP" is compared without case; the last
                        // match wins here too.
                        if (((com.example.retailapllication.bean.ConfigMasterMainRes) ((com.example.retailapllication.bean.ConfigMasterMainGet) response.body()).getData().get(i)).getConfigName().equalsIgnoreCase("DEP")) {
                            page.depConfigId = ((com.example.retailapllication.bean.ConfigMasterMainRes) ((com.example.retailapllication.bean.ConfigMasterMainGet) response.body()).getData().get(i)).getConfigId();
                        }
                    }
                }
                break;
            }

            case 8: {
                if (response.isSuccessful()) {
                    // The server's message is shown before the bookings are reloaded.
                    Toast.makeText(page, ((com.example.retailapllication.bean.CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                    int bookingMode = MainBookingPageNew.bookingMode;
                    page.reloadBookings();
                }
                break;
            }

            case 9:
                // Check if the response is successful
                if (ResultHandler.isSuccessfulResponse(response) && response.body() != null && ((PricingMain) response.body()).getData() != null && !((PricingMain) response.body()).getData().isEmpty()) {
                    // Only the first pricing entry decides the layout source; any others are
                    // ignored.
                    String pricingName = ((PricingResponse) ((PricingMain) response.body()).getData().get(0)).getPricingName();
                    if ("Advance".equals(pricingName)) {
                        int bookingMode = MainBookingPageNew.bookingMode;
                        RetailApiRetrofit.getInstance();
                        // An "Advance" pricing fetches the company, branch and app templates, and
                        // CompletedExceptionally handles that second response.
                        RetailApiRetrofit.createService().getTemplates(page.companyId, page.branchId, page.appId)
                                .enqueue(new CompletedExceptionally(page));
                    } else {
                        // The pricing name is not "Advance", so set default values
                        page.advancePricingView.setVisibility(android.view.View.GONE);
                        // For any other pricing name, fixed colours, empty images, fonts and
                        // layout names are written in place of the template values.
                        page.navbarBgColor = "#CFD8DC";
                        page.navbarBgImage = "";
                        page.billingBgColor = "#CFD8DC";
                        page.billingBgImage = "";
                        page.cardBgColor = "#CFD8DC";
                        page.cardBgImage = "";
                        page.categoryBgColor = "#CFD8DC";
                        page.categoryBgImage = "";
                        page.backgroundImage = "";
                        page.navbarTextColor = "#000000";
                        page.billingTextColor = "#000000";
                        page.cardTextColor = "#000000";
                        page.categoryTextColor = "#000000";
                        page.navbarFont = "gilroy";
                        page.billingFont = "gilroy";
                        page.cardFont = "Poppins";
                        page.categoryFont = "gilroy";
                        page.homeLayout = "Layout2";
                        // These items are appended to whatever the lists already hold; they are
                        // not cleared first.
                        page.navbarLayouts.add("Navbar1");
                        page.navbarItems.addAll(Arrays.asList("Search", "RePrint", "QuickAdd", "DineIn", "TakeAway", "Offer", "AddCustomer", "WeightScale"));
                        page.billingLayout = "Billing3";
                        page.billingItems.addAll(Arrays.asList("Hold", "CreditCustomer", "Sl.No", "Item", "Quantity", "Amount", "edit", "Delete"));
                        page.cardLayout = "Card2";
                        page.cardItems.addAll(Arrays.asList("Price", "SmallImage", "ImageLeft"));
                        page.categoryLayout = "Category1";
                        page.categoryItems.add("Image");
                        // Applies the defaults written above by passing the home layout name just
                        // set.
                        page.applyHomeLayout(page.homeLayout); // Call the method to update the home layout
                    }
                }
                break;


            default:
            {
                if (response.isSuccessful()) {
                    // The body comes through ApiHelpers.getBody, and the status code must be 1
                    // before the reorder data is used.
                    ReorderdataMain reorderdataMain = (ReorderdataMain) app.api.ApiHelpers.getBody(response);
                    if (reorderdataMain.getStatusCode() == 1) {
                        List<ReorderdataResponse> reorderdataList = ((ReorderdataMain) response.body()).getData();
                        page.reorderView.setVisibility(android.view.View.GONE);
                        // Combo home layouts keep their own cart visibility, so the empty and
                        // filled cart views are switched only for other layouts.
                        if (!page.homeLayout.startsWith("Combo")) {
                            page.emptyCartLayout.setVisibility(android.view.View.GONE);
                            page.cartItemsLayout.setVisibility(android.view.View.VISIBLE);
                        }
                        // Clears the cart before refilling it, so the reorder replaces the current
                        // items instead of adding to them.
                        page.resetCart();
                        for (ReorderdataResponse item : reorderdataList) {
                            int quantity = item.getOrderQty().intValue();
                            if (item.getProductDetail() != null && !item.getProductDetail().isEmpty()) {
                                ((ProductDetail) item.getProductDetail().get(0)).getSinglePc();
                                String singlePc = ((ProductDetail) item.getProductDetail().get(0)).getSinglePc();
                                Map<ProductNewCardRes, Integer> selectedItems;
                                // The target map depends on two things: the order type (DineIn
                                // without case, or take-away otherwise) and whether the first
                                // product detail is single-piece ("Y"). For example, a DineIn
                                // order of a single-piece item goes to dineInSinglePcItems.
                                if (page.orderType.equalsIgnoreCase("DineIn")) {
                                    if (singlePc.equalsIgnoreCase("Y")) {
                                        selectedItems = page.dineInSinglePcItems;
                                    } else {
                                        selectedItems = page.dineInItems;
                                    }
                                } else if (singlePc.equalsIgnoreCase("Y")) {
                                    selectedItems = page.takeAwaySinglePcItems;
                                } else {
                                    selectedItems = page.takeAwayItems;
                                }
                                // Items without variants are skipped silently, while variants
                                // without stock details raise the error snackbar below.
                                if (((ProductDetail) item.getProductDetail().get(0)).getProdVariantDetails() != null && !((ProductDetail) item.getProductDetail().get(0)).getProdVariantDetails().isEmpty()) {
                                    if (((ProdVariantDetail) ((ProductDetail) item.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails() != null && !((ProdVariantDetail) ((ProductDetail) item.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().isEmpty()) {
                                        // The item key is the product name, "(", the data
                                        // ResponseValidator.appendInwardDtlId takes from the first
                                        // stock detail, and the closing ")".
                                        StringBuilder keyBuilder = new StringBuilder().append(item.getProdName()).append("(");
                                        String productKey = ResponseValidator.appendInwardDtlId((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) item.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0), keyBuilder, ")");
                                        // Walks the keys already in the map, building each key in
                                        // the same shape through ResultHandler.firstProductDetail,
                                        // and stops at the first key equal to this item's key.
                                        Iterator keyIterator = selectedItems.keySet().iterator();

                                        while (keyIterator.hasNext()) {
                                            ProductNewCardRes existingProduct = (ProductNewCardRes) keyIterator.next();
                                            StringBuilder existingKey = new StringBuilder();
                                            if (existingKey.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(existingProduct, existingKey, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId()).append(")").toString().equals(productKey)) {
                                                break;
                                            }
                                        }

                                        // Stores a new card built from the item name, the first
                                        // variant's overall quantity and the product details, with
                                        // the ordered quantity as its value.
                                        selectedItems.put(new ProductNewCardRes(item.getProdName(), ((ProdVariantDetail) ((ProductDetail) item.getProductDetail().get(0)).getProdVariantDetails().get(0)).getOverAllQty(), item.getProductDetail()), quantity);
                                    } else {
                                        ReceiptBuilder.showSnackbar("StockDetails is Empty", page, androidx.core.content.ContextCompat.getDrawable(page, R.drawable.ic_snackbar_error));
                                    }
                                }
                            }
                            // These three refresh calls run once for every reorder item, including
                            // items that were skipped.
                            page.refreshCartList();
                            page.updateCartTotals();
                            page.updateCartView();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Only kinds 5 and 7 go to ResultHandler.logFailure; for the other kinds the page's fields
        // and views stay as they were.
        switch (kind) {
            case 5:
            case 7:
                ResultHandler.logFailure(call, t);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
                t.getLocalizedMessage();
                break;
            default:
                break;
        }
    }

}
