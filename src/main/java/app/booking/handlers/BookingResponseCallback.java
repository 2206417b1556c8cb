/*
 * Takes the responses of several booking-page requests and writes their data into public fields of
 * a MainBookingPageNew, choosing the branch by the mode fixed at construction. Each branch casts
 * the raw body to the bean type of its request and fills lists, flags, ids or cart maps on the
 * page. Mode 8 adds or merges one other product into the dine-in or take-away cart map. Any mode
 * outside 0 to 8 rebuilds cart entries from reorder data, and both cart branches then ask the page
 * to refresh its list, totals and cart views. onFailure ignores failures or passes them to
 * ResultHandler.logFailure, depending on the mode.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.BookingExpiresMain;
import com.example.retailapllication.bean.BookingExpiresRes;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.ConfigMasterMainGet;
import com.example.retailapllication.bean.ConfigMasterMainRes;
import com.example.retailapllication.bean.LoginPreferenceCheckMainGet;
import com.example.retailapllication.bean.LoginPreferenceCheckMainRes;
import com.example.retailapllication.bean.LoginPreferenceCheckSettingDtlDetail;
import com.example.retailapllication.bean.OthersProductdetailsRes;
import com.example.retailapllication.bean.OthersreturnMain;
import com.example.retailapllication.bean.PaymentTransactionMain;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.ProductSpinnerUOMMain;
import com.example.retailapllication.bean.ProductSpinnerUOMResponse;
import com.example.retailapllication.bean.ReorderdataMain;
import com.example.retailapllication.bean.ReorderdataResponse;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.printing2.ReceiptBuilder;
import app.serial.ResultHandler;
import app.api.ApiHelpers;
import validation.ResponseValidator;
import compat.ResourceHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the responses of the booking page's requests; {@code mode} selects
 * which request the response belongs to.
 */
public final class BookingResponseCallback implements Callback {

    /**
     * Set by the caller when the callback is enqueued; in onResponse the values 0 to 8 pick a
     * named branch and every other value is handled as a reorder response.
     */
    public final int                mode;
    /**
     * Page whose public fields every branch reads or writes; apart from mode, the callback holds
     * no state of its own.
     */
    public final MainBookingPageNew bookingPage;

    public BookingResponseCallback(MainBookingPageNew bookingPage, int mode) {
        this.bookingPage = bookingPage;
        this.mode        = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: { // payment modes
                if (response.isSuccessful()) {
                    // The six lists are cleared together and filled in one loop, so index i in
                    // each refers to the same payment entry and their sizes stay equal.
                    bookingPage.paymentModeNames.clear();
                    bookingPage.upiIds.clear();
                    bookingPage.upiIcons.clear();
                    bookingPage.upiMobiles.clear();
                    bookingPage.upiNames.clear();
                    bookingPage.upiDetailIds.clear();
                    Objects.toString(response.raw());
                    for (int i = 0; i < ((PaymentTransactionMain) response.body()).getData().size(); i++) {
                        // Only entries whose active status is "A", in any letter case, are kept;
                        // for example statuses [A, I, a] keep two entries.
                        if (((PaymentTransactionResponse) ((PaymentTransactionMain) response.body()).getData().get(i))
                                .getActiveStatus().equalsIgnoreCase("A")) {
                            bookingPage.paymentModeNames.add(((PaymentTransactionResponse) ((PaymentTransactionMain) response.body()).getData().get(i)).getModeName());
                            bookingPage.upiIds.add(((PaymentTransactionResponse) ((PaymentTransactionMain) response.body()).getData().get(i)).getUPIId());
                            bookingPage.upiIcons.add(((PaymentTransactionResponse) ((PaymentTransactionMain) response.body()).getData().get(i)).getUPIIcon());
                            bookingPage.upiNames.add(((PaymentTransactionResponse) ((PaymentTransactionMain) response.body()).getData().get(i)).getName());
                            bookingPage.upiMobiles.add(((PaymentTransactionResponse) ((PaymentTransactionMain) response.body()).getData().get(i)).getMobile());
                            bookingPage.upiDetailIds.add(((PaymentTransactionResponse) ((PaymentTransactionMain) response.body()).getData().get(i)).getUPIDetailId());
                        }
                    }
                    Objects.toString(response.raw());
                    bookingPage.upiIds.size();
                    ((PaymentTransactionMain) response.body()).getStatusCode();
                    // UPI counts as available only when the status code is 1 and at least one
                    // active entry was kept; paymentTransactions receives the full data list,
                    // inactive entries included.
                    if (((PaymentTransactionMain) response.body()).getStatusCode().intValue() == 1 && bookingPage.upiIds.size() >= 1) {
                        bookingPage.upiAvailable = "Y";
                        bookingPage.paymentTransactions = ((PaymentTransactionMain) response.body()).getData();
                    } else {
                        bookingPage.upiAvailable = "N";
                    }
                } else {
                    // On an unsuccessful response the lists and upiAvailable keep the values they
                    // held before this call.
                    response.message();
                }
                return;
            }

            case 1: { // plain message
                if (response.isSuccessful()) {
                    // The server's response text is shown as a short toast; nothing is shown for
                    // an unsuccessful response.
                    String msg = ((CommonData) response.body()).getResponse();
                    Toast.makeText(bookingPage, msg, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 2: { // login preferences
                if (response.isSuccessful()) {
                    Objects.toString(response.raw());
                    List<LoginPreferenceCheckMainRes> preferences =
                            ((LoginPreferenceCheckMainGet) response.body()).getData();
                    // The flags below are only ever set to true here, so a setting that is off in
                    // this response leaves an earlier true value in place.
                    bookingPage.loginPreferences = preferences;
                    for (LoginPreferenceCheckMainRes pref : bookingPage.loginPreferences) {
                        // Null entries and null detail lists are skipped, and a setting counts
                        // only on an exact, case-sensitive name match with value "Y"; for example
                        // DineIn=Y with Estimation=N sets only dineInEnabled.
                        if (pref != null && pref.getSettingDtlDetails() != null) {
                            for (LoginPreferenceCheckSettingDtlDetail d : pref.getSettingDtlDetails()) {
                                String settingIdName = d.getSettingIdName();
                                String settingValue  = d.getSettingValue();
                                if ("DineIn".equals(settingIdName)     && "Y".equals(settingValue)) bookingPage.dineInEnabled = true;
                                if ("Estimation".equals(settingIdName) && "Y".equals(settingValue)) bookingPage.estimationEnabled = true;
                            }
                        }
                    }
                }
                return;
            }

            case 3: { // units of measure
                if (response.isSuccessful()) {
                    ProductSpinnerUOMMain body = (ProductSpinnerUOMMain) response.body();
                    if (body != null) {
                        // Both lists are rebuilt together from active entries, so uomNames and
                        // uomIds share indexes.
                        bookingPage.uomNames.clear();
                        bookingPage.uomIds.clear();
                        for (ProductSpinnerUOMResponse r : body.getData()) {
                            if (r.getActiveStatus().equalsIgnoreCase("A")) {
                                bookingPage.uomNames.add(String.valueOf(r.getConfigName()));
                                bookingPage.uomIds.add(String.valueOf(r.getConfigId()));
                            }
                        }
                        // A second pass over all entries, active or not, takes the id of the unit
                        // named PCS in any case; if several match the last one wins, and if none
                        // match uomId keeps its old value.
                        for (ProductSpinnerUOMResponse r : body.getData()) {
                            if (r.getConfigName().equalsIgnoreCase("PCS")) {
                                bookingPage.uomId = r.getConfigId();
                            }
                        }
                        // The input shows PCS even when the response has no PCS entry.
                        bookingPage.uomInput.setText("PCS");
                    }
                }
                return;
            }

            case 4: { // general config
                if (response.isSuccessful()) {
                    for (int i = 0; i < ((ConfigMasterMainGet) response.body()).getData().size(); i++) {
                        if (((ConfigMasterMainRes) ((ConfigMasterMainGet) response.body()).getData().get(i))
                                .getConfigName().equals("General")) {
                            ((ConfigMasterMainRes) ((ConfigMasterMainGet) response.body()).getData().get(i)).getConfigId();
                        }
                    }
                }
                return;
            }

            case 5: { // booking expiry
                // Remaining days are stored only when ResultHandler.isSuccessfulResponse accepts
                // the response and the data list is non-null, non-empty and free of null entries;
                // only the first entry is read.
                if (ResultHandler.isSuccessfulResponse(response)
                        && response.body() != null
                        && ((BookingExpiresMain) response.body()).getData() != null
                        && !((BookingExpiresMain) response.body()).getData().isEmpty()
                        && !((BookingExpiresMain) response.body()).getData().contains(null)) {
                    Integer expiryDays = ((BookingExpiresRes) ((BookingExpiresMain) response.body()).getData().get(0)).getRemainingDays();
                    bookingPage.remainingDays = expiryDays;
                }
                return;
            }

            case 6: { // favourites
                if (ResultHandler.isSuccessfulResponse(response)) {
                    // A list with at least one product gives "Fav" and an empty list gives
                    // "NoFav"; a null list leaves favStatus unchanged.
                    if (((ProductNewCardMain) response.body()).getData() != null) {
                        if (((ProductNewCardMain) response.body()).getData().size() > 0) {
                            bookingPage.favStatus = "Fav";
                        } else {
                            bookingPage.favStatus = "NoFav";
                        }
                    }
                }
                return;
            }

            case 7: { // dine-in / take-away config
                if (response.isSuccessful()) {
                    // Each of the three config names must match exactly; a later entry with the
                    // same name overwrites the earlier id, and a name missing from the response
                    // leaves its field unchanged.
                    for (int i = 0; i < ((ConfigMasterMainGet) response.body()).getData().size(); i++) {
                        if (((ConfigMasterMainRes) ((ConfigMasterMainGet) response.body()).getData().get(i)).getConfigName().equals("Dine In")) {
                            bookingPage.dineInConfigId = ((ConfigMasterMainRes) ((ConfigMasterMainGet) response.body()).getData().get(i)).getConfigId();
                        }
                        if (((ConfigMasterMainRes) ((ConfigMasterMainGet) response.body()).getData().get(i)).getConfigName().equals("TakeAway")) {
                            bookingPage.takeAwayConfigId = ((ConfigMasterMainRes) ((ConfigMasterMainGet) response.body()).getData().get(i)).getConfigId();
                        }
                        if (((ConfigMasterMainRes) ((ConfigMasterMainGet) response.body()).getData().get(i)).getConfigName().equals("DineIn,TakeAway")) {
                            bookingPage.dineInTakeAwayConfigId = ((ConfigMasterMainRes) ((ConfigMasterMainGet) response.body()).getData().get(i)).getConfigId();
                        }
                    }
                }
                return;
            }

            case 8: { // other product details
                if (response.isSuccessful()) {
                    Objects.toString(response.raw());
                    // Builds a one-item cart card from the first returned product detail, with the
                    // stock detail nested inside a variant, the variant inside a product detail
                    // and that inside the card.
                    StockdetailNew stockdetail = new StockdetailNew(
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getInwardDtlId().toString(),
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getMrp(),
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getSellPrice(),
                            bookingPage.suppId);
                    ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getInwardDtlId();
                    ArrayList<StockdetailNew> newStockdetails = new ArrayList<>();
                    newStockdetails.add(stockdetail);
                    ProdVariantDetail pr_vn_dt = new ProdVariantDetail(
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getProdVariantName(),
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getProdId(),
                            (double) 0, newStockdetails);
                    ArrayList<ProdVariantDetail> pr_var_dt_list = new ArrayList<>();
                    pr_var_dt_list.add(pr_vn_dt);
                    // The size field is parsed as an int, and the quantity field is parsed as a
                    // double for the card and again as an int below, so both fields must hold
                    // whole numbers such as "3" or a NumberFormatException is thrown.
                    ProductDetail product_details = new ProductDetail(
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getProdName(),
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getProdId(),
                            Integer.parseInt(bookingPage.otherSizeInput.getText().toString()),
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getUomName(),
                            bookingPage.otherProductTag,
                            pr_var_dt_list,
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getTaxPercentage());
                    ArrayList<ProductDetail> product_details_list = new ArrayList<>();
                    product_details_list.add(product_details);
                    ProductNewCardRes productNewCardRes = new ProductNewCardRes(
                            ((OthersProductdetailsRes) ((OthersreturnMain) response.body()).getProductDetails().get(0)).getProdName(),
                            Double.parseDouble(bookingPage.otherQtyInput.getText().toString()),
                            product_details_list);

                    Map theMap;
                    // The dine-in map is used when orderType is "DineIn" in any case; every other
                    // order type goes to the take-away map.
                    if (bookingPage.orderType.equalsIgnoreCase("DineIn")) {
                        theMap = bookingPage.dineInItems;
                    } else {
                        theMap = bookingPage.takeAwayItems;
                    }

                    // Key: "<product name>(<inward detail id>)"
                    StringBuilder stringBuilder1 = new StringBuilder();
                    // The new card's key is built the same way as the keys of the existing cards
                    // below so the two strings can be compared; only the first variant's first
                    // stock entry supplies the inward detail id.
                    ProductDetail detail_na = (ProductDetail) ResultHandler.firstProductDetail(productNewCardRes, stringBuilder1, "(", 0);
                    final String prd_ke = ResponseValidator.appendInwardDtlId(
                            (StockdetailNew) ((ProdVariantDetail) detail_na.getProdVariantDetails().get(0)).getStockDetails().get(0),
                            stringBuilder1, ")");

                    ProductNewCardRes resNew = null;
                    boolean k = false;
                    // Existing cards are matched by this built key rather than by map key
                    // equality, so a different card object for the same product and inward detail
                    // is still found; the loop stops at the first match.
                    Set<ProductNewCardRes> productNewCardResSet = theMap.keySet();
                    for (ProductNewCardRes res : productNewCardResSet) {
                        StringBuilder stringBuilder = new StringBuilder();
                        ProductDetail detail = (ProductDetail) ResultHandler.firstProductDetail(res, stringBuilder, "(", 0);
                        stringBuilder.append(((StockdetailNew) ((ProdVariantDetail) detail.getProdVariantDetails().get(0))
                                .getStockDetails().get(0)).getInwardDtlId());
                        final String prodKey = stringBuilder.append(")").toString();
                        if (prodKey.equals(prd_ke)) {
                            resNew = res;
                            k = true;
                            break;
                        }
                    }

                    int qtyToUpdate = Integer.parseInt(bookingPage.otherQtyInput.getText().toString());
                    // With singleQtyMode "Y" the new card is put with count 1 whatever was
                    // entered; otherwise a matched card gets the entered quantity added (existing
                    // 2 plus entered 3 gives 5), and an unmatched product is stored with the
                    // entered quantity.
                    if (bookingPage.singleQtyMode.equalsIgnoreCase("Y")) {
                        theMap.put(productNewCardRes, 1);
                    } else if (k && resNew != null) {
                        // The stored count is cast to int, so the values in this map must be
                        // Integers.
                        int value = (int) theMap.get(resNew);
                        theMap.replace(resNew, value + qtyToUpdate);
                    } else {
                        theMap.put(productNewCardRes, qtyToUpdate);
                    }

                    // The page is refreshed only after the map has changed.
                    bookingPage.refreshProductList();
                    bookingPage.recalculateTotals();
                    bookingPage.refreshCartViews();
                }
                return;
            }

            default: // reorder
                // Reorder data is used only when the response is successful and its status code is
                // 1; the check reads the body through ApiHelpers.getBody and the data is read from
                // response.body().
                if (response.isSuccessful()
                        && ((ReorderdataMain) ApiHelpers.getBody(response)).getStatusCode().intValue() == 1) {
                    List<ReorderdataResponse> reorderdataResponseList = ((ReorderdataMain) response.body()).getData();
                    // The reorder panel is hidden, and the product list is replaced by the cart
                    // unless the selected category starts with "Combo".
                    bookingPage.reorderPanel.setVisibility(View.GONE);
                    if (!bookingPage.selectedCategory.startsWith("Combo")) {
                        bookingPage.productListPanel.setVisibility(View.GONE);
                        bookingPage.cartPanel.setVisibility(View.VISIBLE);
                    }
                    // Runs before any reorder line is put into the maps.
                    bookingPage.resetSelection();
                    for (ReorderdataResponse redata : reorderdataResponseList) {
                        // The order quantity is truncated to an int and becomes the count stored
                        // for this line.
                        int prodQty = redata.getOrderQty().intValue();
                        if (redata.getProductDetail() != null && !redata.getProductDetail().isEmpty()) {
                            redata.getProductDetail().get(0).getSinglePc();
                            String singleProd = redata.getProductDetail().get(0).getSinglePc();

                            // The target map depends on whether orderType is "DineIn" and whether
                            // the first product detail's single-piece flag is "Y", which gives
                            // four possible maps; the flag must not be null because
                            // equalsIgnoreCase is called on it.
                            Map hasSelectedItem;
                            if (bookingPage.orderType.equalsIgnoreCase("DineIn")) {
                                if (singleProd.equalsIgnoreCase("Y")) {
                                    hasSelectedItem = bookingPage.dineInSinglePcItems;
                                } else {
                                    hasSelectedItem = bookingPage.dineInItems;
                                }
                            } else {
                                if (singleProd.equalsIgnoreCase("Y")) {
                                    hasSelectedItem = bookingPage.takeAwaySinglePcItems;
                                } else {
                                    hasSelectedItem = bookingPage.takeAwayItems;
                                }
                            }
                            if (redata.getProductDetail().get(0).getProdVariantDetails() != null
                                    && !redata.getProductDetail().get(0).getProdVariantDetails().isEmpty()) {
                                // A line whose first variant has no stock details shows an error
                                // snackbar and adds nothing; lines with no product detail or no
                                // variants are skipped without a message.
                                if (redata.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() == null
                                        || redata.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
                                    ReceiptBuilder.showSnackbar("StockDetails is Empty", bookingPage,
                                            ResourceHelper.getDrawable(bookingPage, R.drawable.ic_error_outline));
                                } else {
                                    // The reorder line's key takes the reorder record's product
                                    // name and the inward detail id of its first stock entry, in
                                    // the same name(id) form used for cart cards.
                                    StringBuilder prd_id_f = new StringBuilder()
                                            .append(redata.getProdName()).append("(");
                                    String prodKey_N = ResponseValidator.appendInwardDtlId(
                                            (StockdetailNew) redata.getProductDetail().get(0)
                                                    .getProdVariantDetails().get(0)
                                                    .getStockDetails().get(0),
                                            prd_id_f, ")");
                                    Set<ProductNewCardRes> productNewCardResSet = hasSelectedItem.keySet();
                                    for (ProductNewCardRes res : productNewCardResSet) {
                                        StringBuilder prd_nm_id = new StringBuilder();
                                        ProductDetail prd_nm_dd = (ProductDetail) ResultHandler.firstProductDetail(res, prd_nm_id, "(", 0);
                                        prd_nm_id.append(((StockdetailNew) ((ProdVariantDetail) prd_nm_dd.getProdVariantDetails().get(0))
                                                .getStockDetails().get(0)).getInwardDtlId()).append(")");
                                        String prd_id_aft = prd_nm_id.toString();
                                        if (prd_id_aft.equals(prodKey_N)) {
                                            break;
                                        }
                                    }
                                    Double overAllQty = redata.getProductDetail().get(0)
                                            .getProdVariantDetails().get(0).getOverAllQty();
                                    // The card holds the product name, the first variant's overall
                                    // quantity and the full product detail list, and it is stored
                                    // with the order quantity as its count.
                                    ProductNewCardRes productNewCardRes = new ProductNewCardRes(redata.getProdName(), overAllQty, redata.getProductDetail());
                                    hasSelectedItem.put(productNewCardRes, prodQty);
                                }
                            }
                        }
                        // These refresh calls sit inside the loop, so the page is refreshed once
                        // for each reorder line, including lines that were skipped.
                        bookingPage.refreshProductList();
                        bookingPage.refreshCartViews();
                        bookingPage.recalculateTotals();
                    }
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Modes 0, 1, 5 and 8 drop the failure without any effect, mode 3 only reads the message,
        // and every other mode, the reorder mode included, passes the call and error to
        // ResultHandler.logFailure.
        switch (mode) {
            case 0:
            case 1:
            case 5:
            case 8:
                return;

            case 3:
                t.getLocalizedMessage();
                return;

            default:
                ResultHandler.logFailure(call, t);
                return;
        }
    }

    private void skipFailure(Call c, Throwable t) { }
    private void dropFailure(Call c, Throwable t) { }
    private void discardFailure(Call c, Throwable t) { }
    private void swallowFailure(Call c, Throwable t) { }
}
