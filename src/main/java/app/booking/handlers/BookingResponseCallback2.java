/*
 * Retrofit callback shared by several requests of the booking page. Kind picks which response type
 * the body is cast to, and each branch writes the parsed result into fields and views of the host
 * MainBookingPageNew. Saved-order results reset the cart and customer entry, and reorder results
 * refill the four cart maps. Other branches fill the branch labels, the tax lists or configuration
 * ids. The same object also acts as a BookingEventListener that turns a print status into a toast.
 * A kind with no case of its own falls to the default branch, which reads configuration data.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.BranchDetailsMainGet;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.ConfigMasterMainGet;
import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.bean.ProductTaxSpinnerMain;
import com.example.retailapllication.bean.ProductTaxSpinnerResponse;
import com.example.retailapllication.bean.ReorderdataMain;
import com.example.retailapllication.bean.ReorderdataResponse;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.printing2.ReceiptBuilder;
import app.serial.ResultHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import printlistener.BookingEventListener;
import printreader.PrintStatusReader;
import app.device.PrintStatusResult;
import compat.ResourceHelper;
import validation.ResponseValidator;

public final class BookingResponseCallback2 implements Callback, BookingEventListener {
    // Selects which request of the booking page this callback handles.
    public final int kind;
    /**
     * Host page whose fields and views every branch reads and writes.
     */
    public final MainBookingPageNew page;

    public BookingResponseCallback2(MainBookingPageNew host, int sourceId) {
        this.kind = sourceId;
        this.page = host;
    }

    private final void ignoreFailure(Call src, Throwable err) {
    }

    private final void ignoreFailureOther(Call src, Throwable err) {
    }

    private final void ignoreFailureLast(Call src, Throwable err) {
    }

    @Override
    public void showPrintStatus(PrintStatusResult result) {
        String visible = PrintStatusReader.readStatus(result);
        if (!visible.isEmpty()) {
            Toast.makeText(this.page, "print status：" + visible, 0).show();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 0:
            case 6:
            case 7:
                break;
            case 1:
                ResultHandler.logFailure(call, t);
                break;
            case 2:
                MainBookingPageNew page = this.page;
                // Same reset as an unsuccessful branch response, so no stale branch name or city
                // stays on screen.
                page.branchCityText.setText("");
                page.branchNameText.setText("");
                page.branchNameText.setVisibility(View.GONE);
                page.branchCityLayout.setVisibility(View.GONE);
                break;
            case 3:
                t.getLocalizedMessage();
                break;
            case 4:
                ResultHandler.logFailure(call, t);
                break;
            default:
                ResultHandler.logFailure(call, t);
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Some branches read response.body() without a null check, so an empty body throws there.
        switch (this.kind) {
            case 0:
                // A missing body returns before any state is touched, so the cart and customer
                // entry stay as they were.
                if (response.body() == null) {
                    return;
                }
                // The server's message is shown as a short toast before any local state changes.
                String response2 = ((PostBookingMainPojo) app.api.ApiHelpers.getBody(response)).getResponse();
                MainBookingPageNew host = this.page;
                Toast.makeText(host, response2, 0).show();
                // The order id is stored, and the pending order and edit mode are reset to "N"
                // before the booking state view is refreshed with that same value.
                host.orderId = ((PostBookingMainPojo) response.body()).getOrderId();
                host.pendingOrder = null;
                host.editMode = "N";
                host.refreshBookingState(host.bookingStateView, "N", host.bookingStateKey);
                // Returned order details and the first detail's tax details are appended to the
                // host lists; nothing here clears those lists first.
                if (!(response.body() == null || ((PostBookingMainPojo) response.body()).getOrderDetails() == null || ((PostBookingMainPojo) response.body()).getOrderDetails().isEmpty())) {
                    host.orderDetails.addAll(((PostBookingMainPojo) response.body()).getOrderDetails());
                    if (!(((PostBookingMainPojo) response.body()).getOrderDetails().get(0).getTaxDetails() == null || ((PostBookingMainPojo) response.body()).getOrderDetails().get(0).getTaxDetails().isEmpty())) {
                        host.taxDetails.addAll(((PostBookingMainPojo) response.body()).getOrderDetails().get(0).getTaxDetails());
                    }
                }
                // The cart data, selections and orderItemsJson are all reset before
                // refreshCartList, updateTotals and refreshCartSummary run, so those views are
                // rebuilt from the emptied state. saveStatus becomes "S" between these calls.
                host.customerInput.getText().clear();
                host.clearCart();
                MainBookingPageNew.resetBookingFields(host);
                host.clearSelectedItems();
                host.refreshCartList();
                host.orderItemsJson = new JSONArray();
                host.updateTotals();
                host.saveStatus = "S";
                host.refreshCartSummary();
                // The tertiary colour tints the customer icon and the hints; the active colour
                // tints the re-enabled add buttons.
                int iconColor = ResourceHelper.getColor(host, R.color.icon_active_color);
                int color = ResourceHelper.getColor(host, R.color.color_tertiary);
                host.customerIcon.setColorFilter(color);
                // Outside Combo mode, the AddCustomer option decides which set of customer
                // controls is cleared and re-enabled: either the plain input with its add button,
                // or the search input with its search, list and add icons. In Combo mode only the
                // AddCustomer set is restored; without that option the customer controls are left
                // untouched.
                if (!host.billingMode.startsWith("Combo")) {
                    if (host.enabledOptions.contains("AddCustomer")) {
                        host.customerInput.setText("");
                        host.customerInput.setHint("Select Customer");
                        host.customerInput.setHintTextColor(color);
                        host.customerInput.setFocusable(true);
                        host.customerInput.setEnabled(true);
                        host.addCustomerButton.setFocusable(true);
                        host.addCustomerButton.setEnabled(true);
                        host.addCustomerButton.setColorFilter(iconColor);
                        host.customerSection.setVisibility(View.VISIBLE);
                    } else {
                        host.customerSearchInput.setText("");
                        host.customerSearchInput.setHint("Select Customer");
                        host.customerSearchInput.setHintTextColor(color);
                        host.customerSearchInput.setFocusable(true);
                        host.customerSearchInput.setEnabled(true);
                        host.customerSearchButton.setFocusable(true);
                        host.customerSearchButton.setEnabled(true);
                        host.customerListButton.setFocusable(true);
                        host.customerListButton.setEnabled(true);
                        host.customerAddIcon.setFocusable(true);
                        host.customerAddIcon.setEnabled(true);
                        host.customerAddIcon.setColorFilter(iconColor);
                        host.customerSection.setVisibility(View.VISIBLE);
                    }
                } else if (host.enabledOptions.contains("AddCustomer")) {
                    host.customerInput.setText("");
                    host.customerInput.setHint("Select Customer");
                    host.customerInput.setHintTextColor(color);
                    host.customerInput.setFocusable(true);
                    host.customerInput.setEnabled(true);
                    host.addCustomerButton.setFocusable(true);
                    host.addCustomerButton.setEnabled(true);
                    host.addCustomerButton.setColorFilter(iconColor);
                    host.customerSection.setVisibility(View.VISIBLE);
                }
                // Closes the open bottom sheet if there is one; both paths end the branch.
                BottomSheetDialog dialog = host.activeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                // Only a successful response with a body whose status code is 1 is applied;
                // anything else returns silently. A null status code would throw on intValue.
                if (ResultHandler.isSuccessfulResponse(response) && response.body() != null && ((ReorderdataMain) response.body()).getStatusCode().intValue() == 1) {
                    List<ReorderdataResponse> data = ((ReorderdataMain) response.body()).getData();
                    MainBookingPageNew host2 = this.page;
                    // Rebinds the cart views from the inflated view of the current billing layout.
                    // In Combo mode, Billing1, 3, 4 and 6 share comboBillingView and set
                    // comboCartRecyclerView instead of cartRecyclerView. Billing2 sets only the
                    // recycler view and leaves cartContainer as it was. So does the fallback to
                    // billing1View for an unknown layout, which applies only when that view
                    // exists.
                    if (host2.billingMode.startsWith("Combo")) {
                        if (host2.billingLayout.equals("Billing1") || host2.billingLayout.equals("Billing3") || host2.billingLayout.equals("Billing4") || host2.billingLayout.equals("Billing6")) {
                            host2.comboCartRecyclerView = (RecyclerView) host2.comboBillingView.findViewById(R.id.comboCartRecyclerView);
                            host2.cartContainer = (LinearLayout) host2.comboBillingView.findViewById(R.id.cartContainer);
                        } else if (host2.billingLayout.equals("Billing2")) {
                            host2.cartRecyclerView = (RecyclerView) host2.billing2View.findViewById(R.id.cartRecyclerView);
                        } else if (host2.billingLayout.equals("Billing5")) {
                            host2.cartRecyclerView = (RecyclerView) host2.billing5View.findViewById(R.id.cartRecyclerView);
                            host2.cartContainer = (LinearLayout) host2.billing5View.findViewById(R.id.cartContainer);
                        } else if (host2.billingLayout.equals("Billing7")) {
                            host2.cartRecyclerView = (RecyclerView) host2.billing7View.findViewById(R.id.cartRecyclerView);
                            host2.cartContainer = (LinearLayout) host2.billing7View.findViewById(R.id.cartContainer);
                        }
                    } else if (host2.billingLayout.equals("Billing1")) {
                        host2.cartRecyclerView = (RecyclerView) host2.billing1View.findViewById(R.id.cartRecyclerView);
                        host2.cartContainer = (LinearLayout) host2.billing1View.findViewById(R.id.cartContainer);
                    } else if (host2.billingLayout.equals("Billing2")) {
                        host2.cartRecyclerView = (RecyclerView) host2.billing2View.findViewById(R.id.cartRecyclerView);
                    } else if (host2.billingLayout.equals("Billing3")) {
                        host2.cartRecyclerView = (RecyclerView) host2.billing3View.findViewById(R.id.cartRecyclerView);
                        host2.cartContainer = (LinearLayout) host2.billing3View.findViewById(R.id.cartContainer);
                    } else if (host2.billingLayout.equals("Billing4")) {
                        host2.cartRecyclerView = (RecyclerView) host2.billing4View.findViewById(R.id.cartRecyclerView);
                        host2.cartContainer = (LinearLayout) host2.billing4View.findViewById(R.id.cartContainer);
                    } else if (host2.billingLayout.equals("Billing5")) {
                        host2.cartRecyclerView = (RecyclerView) host2.billing5View.findViewById(R.id.cartRecyclerView);
                        host2.cartContainer = (LinearLayout) host2.billing5View.findViewById(R.id.cartContainer);
                    } else if (host2.billingLayout.equals("Billing6")) {
                        host2.cartRecyclerView = (RecyclerView) host2.billing6View.findViewById(R.id.cartRecyclerView);
                        host2.cartContainer = (LinearLayout) host2.billing6View.findViewById(R.id.cartContainer);
                    } else if (host2.billingLayout.equals("Billing7")) {
                        host2.cartRecyclerView = (RecyclerView) host2.billing7View.findViewById(R.id.cartRecyclerView);
                        host2.cartContainer = (LinearLayout) host2.billing7View.findViewById(R.id.cartContainer);
                    } else if (host2.billing1View != null) {
                        host2.cartRecyclerView = (RecyclerView) host2.billing1View.findViewById(R.id.cartRecyclerView);
                    }
                    // Both modes hide the product list; only non-Combo mode also swaps the
                    // empty-cart layout for the cart.
                    if (host2.billingMode.startsWith("Combo")) {
                        host2.productListLayout.setVisibility(View.GONE);
                    } else {
                        host2.productListLayout.setVisibility(View.GONE);
                        host2.emptyCartLayout.setVisibility(View.GONE);
                        host2.cartLayout.setVisibility(View.VISIBLE);
                    }
                    // All four cart maps are emptied, so the reorder replaces the current cart
                    // rather than adding to it.
                    host2.dineInItems.clear();
                    host2.dineInSingleItems.clear();
                    host2.takeAwayItems.clear();
                    host2.takeAwaySingleItems.clear();
                    for (ReorderdataResponse reorderdataResponse : data) {
                        // Quantity is taken from the reorder row; a null quantity throws here.
                        int orderQty = reorderdataResponse.getOrderQty().intValue();
                        if (!(reorderdataResponse.getProductDetail() == null || reorderdataResponse.getProductDetail().isEmpty())) {
                            reorderdataResponse.getProductDetail().get(0).getSinglePc();
                            // Only the first product detail is used. Example: booking type
                            // "TakeAway" with flag "Y" goes to takeAwaySingleItems, and "dinein"
                            // with "N" goes to dineInItems. Any type other than TakeAway, compared
                            // without case, counts as dine-in. A null flag would throw on
                            // equalsIgnoreCase.
                            String singlePc = reorderdataResponse.getProductDetail().get(0).getSinglePc();
                            // Items are kept apart by booking type and single-piece flag
                            Map cartMap = !reorderdataResponse.getProductDetail().get(0).getBookingTypeName().equalsIgnoreCase("TakeAway") ? !singlePc.equalsIgnoreCase("Y") ? host2.dineInItems : host2.dineInSingleItems : !singlePc.equalsIgnoreCase("Y") ? host2.takeAwayItems : host2.takeAwaySingleItems;
                            // Rows without variant details are skipped silently. Rows whose first
                            // variant has no stock details show an error snackbar and are not
                            // added.
                            if (!(reorderdataResponse.getProductDetail().get(0).getProdVariantDetails() == null || reorderdataResponse.getProductDetail().get(0).getProdVariantDetails().isEmpty())) {
                                if (reorderdataResponse.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() == null || reorderdataResponse.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
                                    ReceiptBuilder.showSnackbar("StockDetails is Empty", host2, ResourceHelper.getDrawable(host2, R.drawable.ic_snackbar_error));
                                } else {
                                    // Builds a key from the product name, an opening parenthesis,
                                    // the first stock record as appended by ResponseValidator, and
                                    // a closing parenthesis.
                                    String stockKey = ResponseValidator.appendInwardDtlId(reorderdataResponse.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0), new StringBuilder().append(reorderdataResponse.getProdName()).append("("), ")");
                                    Iterator<ProductNewCardRes> it = ((Set<ProductNewCardRes>) cartMap.keySet()).iterator();
                                    while (it.hasNext()) {
                                        ProductNewCardRes next = it.next();
                                        StringBuilder append = new StringBuilder();
                                        if (append.append(((ProductDetail) ResultHandler.firstProductDetail(next, append, "(", 0)).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId()).append(")").toString().equals(stockKey)) {
                                            break;
                                        }
                                    }
                                    // Each row becomes a new cart entry holding the product name,
                                    // the first variant's overall quantity and the full product
                                    // detail list, mapped to its ordered quantity.
                                    cartMap.put(new ProductNewCardRes(reorderdataResponse.getProdName(), reorderdataResponse.getProductDetail().get(0).getProdVariantDetails().get(0).getOverAllQty(), reorderdataResponse.getProductDetail()), Integer.valueOf(orderQty));
                                }
                            }
                        }
                        // These refreshes run once per reorder row, inside the loop, whether or
                        // not the row was added.
                        host2.refreshCartList();
                        host2.updateTotals();
                        host2.refreshCartSummary();
                    }
                    return;
                }
                return;
            case 2:
                // Only the first branch record is read; an empty data list is treated as a failure.
                if (response.isSuccessful() && !((BranchDetailsMainGet) response.body()).getData().isEmpty()) {
                    String brName = ((BranchDetailsMainGet) response.body()).getData().get(0).getBrName();
                    ((BranchDetailsMainGet) response.body()).getData().get(0).getBrMobile();
                    String city = ((BranchDetailsMainGet) response.body()).getData().get(0).getCity();
                    // A null or empty city hides the city layout; a present city only sets the
                    // text and leaves the layout's visibility as it was.
                    if (city == null || city.isEmpty()) {
                        this.page.branchCityLayout.setVisibility(View.GONE);
                    } else {
                        this.page.branchCityText.setText(city);
                    }
                    // Likewise, a missing branch name hides its label, and a present one is
                    // written without changing visibility.
                    if (brName == null || brName.isEmpty()) {
                        this.page.branchNameText.setVisibility(View.GONE);
                        return;
                    } else {
                        this.page.branchNameText.setText(brName);
                        return;
                    }
                } else {
                    // An unsuccessful response clears both labels and hides them, matching the
                    // failure path.
                    this.page.branchCityText.setText("");
                    this.page.branchNameText.setText("");
                    this.page.branchNameText.setVisibility(View.GONE);
                    this.page.branchCityLayout.setVisibility(View.GONE);
                    return;
                }
            case 3:
                if (response.isSuccessful()) {
                    // A null body leaves the existing tax lists unchanged.
                    ProductTaxSpinnerMain productTaxSpinnerMain = (ProductTaxSpinnerMain) response.body();
                    if (productTaxSpinnerMain != null) {
                        // The names, ids and percentage lists are all cleared before the rebuild,
                        // so a repeated call keeps them the same length.
                        this.page.taxNames.clear();
                        this.page.taxIds.clear();
                        this.page.taxPercentLabels.clear();
                        this.page.taxPercentValues.clear();
                        Iterator<ProductTaxSpinnerResponse> it2 = productTaxSpinnerMain.getData().iterator();
                        while (it2.hasNext()) {
                            ProductTaxSpinnerResponse next2 = it2.next();
                            // Only rows with active status "A", in any case, are added, which
                            // keeps the four lists index-aligned. Example: a row named GST whose
                            // percentage prints as 18 adds "GST-18%", "18%", "18" and its id.
                            if (next2.getActiveStatus().equalsIgnoreCase("A")) {
                                this.page.taxNames.add(next2.getTaxIdName() + "-" + next2.getTaxPercentage() + "%");
                                this.page.taxPercentLabels.add(next2.getTaxPercentage() + "%");
                                this.page.taxPercentValues.add(String.valueOf(next2.getTaxPercentage()));
                                this.page.taxIds.add(String.valueOf(next2.getTaxId()));
                            }
                        }
                        // The displayed percentage is reset to 0% each time the list is rebuilt.
                        this.page.taxPercentText.setText("0%");
                        // This second pass scans every row, inactive ones included, and stores the
                        // id of any row labelled NIL-0% regardless of case; if several match, the
                        // last one wins.
                        Iterator<ProductTaxSpinnerResponse> it3 = productTaxSpinnerMain.getData().iterator();
                        while (it3.hasNext()) {
                            ProductTaxSpinnerResponse next3 = it3.next();
                            if ((next3.getTaxIdName() + "-" + next3.getTaxPercentage() + "%").equalsIgnoreCase("NIL-0%")) {
                                this.page.nilTaxId = String.valueOf(next3.getTaxId());
                            }
                        }
                    }
                    return;
                }
                return;
            case 4:
                // Scans all configuration rows and stores the id of the one named "General". The
                // loop does not stop at a match, so the last such row wins. A null body or data
                // list throws here.
                if (response.isSuccessful()) {
                    for (int i = 0; i < ((ConfigMasterMainGet) response.body()).getData().size(); i++) {
                        if (((ConfigMasterMainGet) response.body()).getData().get(i).getConfigName().equals("General")) {
                            int configId = ((ConfigMasterMainGet) response.body()).getData().get(i).getConfigId();
                            this.page.generalConfigId = configId;
                        }
                    }
                    return;
                }
                return;
            case 6:
                // Only a successful response with a body is applied; otherwise nothing changes.
                if (!response.isSuccessful() || response.body() == null) {
                    break;
                }
                // After the server message is shown, the payment and customer panels are reset,
                // and every customer field is emptied and its optional layout hidden, so the next
                // customer starts blank.
                String response3 = ((CommonData) response.body()).getResponse();
                MainBookingPageNew host3 = this.page;
                ReceiptBuilder.showSnackbar(response3, host3, ResourceHelper.getDrawable(host3, R.drawable.ic_snackbar_success));
                host3.resetPaymentPanel(host3.paymentPanelView, host3.paymentPanelLayout);
                host3.resetCustomerPanel(host3.customerPanelView, host3.customerPanelLayout);
                host3.customerNameInput.getText().clear();
                host3.customerMobileInput.getText().clear();
                host3.customerAddressInput.getText().clear();
                host3.customerCheckBox.setChecked(false);
                host3.customerEmailInput.getText().clear();
                host3.customerGstInput.getText().clear();
                host3.customerNotesInput.getText().clear();
                host3.birthDateText.setText("");
                host3.anniversaryDateText.setText("");
                host3.customerAreaText.setText("");
                host3.customerAreaLayout.setVisibility(View.GONE);
                host3.birthDateLayout.setVisibility(View.GONE);
                host3.extraDetailsLayout.setVisibility(View.GONE);
                host3.anniversaryDateLayout.setVisibility(View.GONE);
                host3.customerTypeLayout.setVisibility(View.GONE);
                host3.customerPincodeInput.getText().clear();
                host3.customerAddressLayout.setVisibility(View.GONE);
                host3.customerDetailsLayout.setVisibility(View.GONE);
                // The bottom sheet is closed before the selection lists are cleared and the cart
                // list and totals are recomputed.
                BottomSheetDialog addedDialog = host3.activeDialog;
                if (addedDialog != null) {
                    addedDialog.dismiss();
                }
                host3.selectedCustomerIds.clear();
                host3.selectedCustomerNames.clear();
                host3.customerList.clear();
                host3.clearSelectedItems();
                host3.refreshCartList();
                host3.updateTotals();
                // All three customer flags go back to "N".
                host3.customerSavedFlag = "N";
                host3.customerEditFlag = "N";
                host3.customerDateFlag = "N";
                break;
            case 7:
                // Same guard as the previous branch.
                if (!response.isSuccessful() || response.body() == null) {
                    break;
                }
                // Unlike the previous branch, this one leaves the payment panel and the customer
                // flags alone, writes a single space into the date labels, and keeps the area and
                // extra-detail layouts as they are. It also clears customerDetailsList.
                String response4 = ((CommonData) response.body()).getResponse();
                MainBookingPageNew host4 = this.page;
                ReceiptBuilder.showSnackbar(response4, host4, ResourceHelper.getDrawable(host4, R.drawable.ic_snackbar_success));
                host4.resetCustomerPanel(host4.customerPanelView, host4.customerPanelLayout);
                host4.customerNameInput.getText().clear();
                host4.customerMobileInput.getText().clear();
                host4.customerAddressInput.getText().clear();
                host4.customerCheckBox.setChecked(false);
                host4.customerEmailInput.getText().clear();
                host4.customerGstInput.getText().clear();
                host4.customerNotesInput.getText().clear();
                host4.birthDateText.setText(" ");
                host4.anniversaryDateText.setText(" ");
                host4.birthDateLayout.setVisibility(View.GONE);
                host4.anniversaryDateLayout.setVisibility(View.GONE);
                host4.customerTypeLayout.setVisibility(View.GONE);
                host4.customerAddressLayout.setVisibility(View.GONE);
                host4.customerPincodeInput.getText().clear();
                BottomSheetDialog updatedDialog = host4.activeDialog;
                if (updatedDialog != null) {
                    updatedDialog.dismiss();
                }
                host4.customerList.clear();
                host4.customerDetailsList.clear();
                host4.selectedCustomerNames.clear();
                host4.selectedCustomerIds.clear();
                host4.clearSelectedItems();
                host4.refreshCartList();
                host4.updateTotals();
                break;
            default:
                // A null response does nothing; an unsuccessful one or a null body only reads
                // nothing further beyond the message check.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    if (((ConfigMasterMainGet) app.api.ApiHelpers.getBody(response)).getData() != null) {
                        // Stores the id of the first configuration row named "Others" and stops
                        // there; with no such row the id is left unchanged. Comparing from the
                        // literal side means a null name does not throw.
                        int i2 = 0;
                        while (true) {
                            if (i2 >= ((ConfigMasterMainGet) response.body()).getData().size()) {
                                break;
                            } else if ("Others".equals(((ConfigMasterMainGet) response.body()).getData().get(i2).getConfigName())) {
                                int configId2 = ((ConfigMasterMainGet) response.body()).getData().get(i2).getConfigId();
                                this.page.othersConfigId = configId2;
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                } else if (response != null) {
                    response.message();
                    return;
                }
                break;
        }
    }
}
