/*
 * Routes click events for many unrelated screens through one View.OnClickListener. The int caseId
 * chosen at construction picks a branch of onClick, and each branch casts the three untyped Object
 * slots to the types it needs, so whoever builds an instance must pass objects that match that
 * case's casts or the click fails with a ClassCastException. The branches open date pickers for
 * buy-X-get-Y rows, remove a product from a pre-order list, post a config record, toggle a token
 * radio pair, show a purchase order's lines in a dialog, confirm a sales tab, adjust stock
 * selections in two product adapters, and validate and post employee and shift forms. Network work
 * is only enqueued through ApiHelpers.retailService, and the callback objects passed to enqueue
 * handle the replies. The listener keeps nothing between clicks; each branch reads the owning
 * screen or adapter at click time and writes any change back there.
 */
package app.offers.buyxgety;

import com.example.retailapllication.R;
import retrofit2.Callback;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import device.DeviceTypeHelper;
import app.dialog.ProductMasterApiCallback;
import app.dispatch.ServiceRegistrar;
import app.employee.callbacks.PostDataCallback;
import app.employee.callbacks.SubmitPostCallback;
import ui.purchase.PurchaseOrderAdapter;
import app.purchase.supplier.OrderDetailAdapter;
import app.sales.adapters.SalesProductListAdapter;
import app.sales.adapters.StockActionListener;
import app.sales.adapters.SearchedProductAdapter;
import app.serial.PayloadDispatcher;
import app.dispatch.CategoryCallback;
import app.util.ViewInflater;

import com.example.retailapllication.bean.BuyXFetchProdDetail;
import com.example.retailapllication.bean.BuyXProductDetail;
import com.example.retailapllication.bean.OrderDetailPurchase;
import com.example.retailapllication.bean.PurchaseorderResponceget;
import com.example.retailapllication.bean.ShiftMasterResponse;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PreOrderProductsCardAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.ProductRemoveListener;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import app.api.ApiHelpers;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All four fields are final and set once, so an instance runs the same branch with the same
 * objects on every click.
 */
public final class MultiClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 to 10 each have their own branch, and any other value falls
    * through to the employee form branch in default.
    */
   public final int caseId;
   /**
    * Role depends on caseId: the adapter or screen for cases 0 to 3, 7, 10 and default; a text
    * field in case 4; a Ref holding the "yes" radio button in case 5; a view holder in cases 6, 8
    * and 9.
    */
   public final Object owner;
   /**
    * Role depends on caseId: a view holder in cases 0 to 2, a Ref holding the product in case 3,
    * the product master screen in case 4, a Ref holding the "no" radio button in case 5, the
    * orders adapter in case 6, the tab id in case 7, the product in cases 8 and 9, the mode string
    * in case 10 and the AlertDialog in default.
    */
   public final Object extra;
   /**
    * Role depends on caseId: the offer product in cases 0 to 2, a PopupWindow in case 3, an
    * AutoCompleteTextView in case 4, the purchase entry screen in case 5, the order response in
    * case 6, a dialog in case 7, the adapter in cases 8 and 9, the ShiftMasterResponse in case 10
    * (read only in Edit mode) and the mode string in default.
    */
   public final Object payload;

   /**
    * caseId comes last even though it is the first field set; nothing is checked here, so a wrong
    * slot type is only found by the cast when the view is clicked.
    */
   public MultiClickListener(Object owner, Object extra, Object payload, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
      this.extra = extra;
      this.payload = payload;
   }

   @Override
   public void onClick(View v) {
      // Every branch ends with return, so exactly one branch runs per click and none falls into
      // the next.
      switch (this.caseId) {
         case 0: {
            BuyXGetAdapter adapter = (BuyXGetAdapter) this.owner;
            // checkNotNullParameter throws a NullPointerException that names the slot when it is
            // null, so a missing object fails here before any picker or dialog opens.
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            BuyXGetAdapter.ItemViewHolder holder = (BuyXGetAdapter.ItemViewHolder) this.extra;
            Intrinsics.checkNotNullParameter(holder, "$holder");
            BuyXProductDetail productX = (BuyXProductDetail) this.payload;
            Intrinsics.checkNotNullParameter(productX, "$productX");
            // Builds a new EndDateSelectedListener2 for every click, bound to the same adapter,
            // holder and product, and passes it to showDatePicker together with the row's end-date
            // view.
            BuyXGetAdapter.EndDateSelectedListener2 datePickerWithCallback = new BuyXGetAdapter.EndDateSelectedListener2(adapter, holder, productX);
            adapter.showDatePicker(holder.endDateView, datePickerWithCallback);
            return;
         }
         case 1: {
            BuyXProductAdapter adapter = (BuyXProductAdapter) this.owner;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            BuyXProductAdapter.ProductViewHolder holder = (BuyXProductAdapter.ProductViewHolder) this.extra;
            Intrinsics.checkNotNullParameter(holder, "$holder");
            BuyXProductDetail productXY = (BuyXProductDetail) this.payload;
            Intrinsics.checkNotNullParameter(productXY, "$productXY");
            // Same pattern as case 0, but it uses the start-date view and a StartDateSelected
            // callback bound to this row's product.
            StartDateSelected datePickerWithCallbackStart = new StartDateSelected(adapter, holder, productXY);
            adapter.showDatePicker(holder.startDate, datePickerWithCallbackStart);
            return;
         }
         case 2: {
            CategoryAdapter adapter = (CategoryAdapter) this.owner;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            CategoryAdapter.CategoryHolder holder = (CategoryAdapter.CategoryHolder) this.extra;
            Intrinsics.checkNotNullParameter(holder, "$holder");
            BuyXFetchProdDetail productXY = (BuyXFetchProdDetail) this.payload;
            Intrinsics.checkNotNullParameter(productXY, "$productXY");
            // Category rows expose their date view through getDateView() rather than a field, and
            // the picker's callback is an EndDateSelectedListener bound to this holder and
            // product.
            EndDateSelectedListener datePickerWithCallbackEnd = new EndDateSelectedListener(adapter, holder, productXY);
            adapter.showDatePicker(holder.getDateView(), datePickerWithCallbackEnd);
            return;
         }
         case 3: {
            PreOrderProductsCardAdapter preorderAdapter = (PreOrderProductsCardAdapter) this.owner;
            Intrinsics.checkNotNullParameter(preorderAdapter, "this$0");
            kotlin.jvm.internal.Ref.ObjectRef productRef = (kotlin.jvm.internal.Ref.ObjectRef) this.extra;
            PopupWindow popupWindow = (PopupWindow) this.payload;
            // Reads the product from the Ref when the click happens, so whatever element holds at
            // that moment is the product that gets removed.
            ProductNewCardRes p0 = (ProductNewCardRes) productRef.element;
            ProductRemoveListener itemListener = preorderAdapter.itemListener;
            // The getClass() call throws a NullPointerException when the listener is null, before
            // any list is touched.
            itemListener.getClass();
            Intrinsics.checkNotNullParameter(p0, "p0");
            // The listener's outer screen owns the booking adapter and both selection stores that
            // are cleared below.
            Preordermobilescreen screen = itemListener.outer;
            screen.getClass();
            String productName = p0.getProdName();
            PreOrderProductsCardAdapter bookingAdapter = screen.Preorderbookingadapter;
            if (bookingAdapter == null) {
               // This call always throws UninitializedPropertyAccessException, so the throw null
               // after it is never reached.
               Intrinsics.throwUninitializedPropertyAccessException("Preorderbookingadapter");
               throw null;
            }
            // List.remove uses equals and drops only the first equal item; the totals are
            // recalculated afterwards so they no longer include it.
            bookingAdapter.items.remove(p0);
            bookingAdapter.notifyDataSetChanged();
            bookingAdapter.recalculateTotals();
            // Both selection stores are keyed by product name, so two different products with the
            // same name share one entry and both lose it here.
            screen.selectedProducts.remove(productName);
            HashMap quantityByProduct = screen.quantityByProduct;
            if (quantityByProduct.containsKey(productName)) {
               quantityByProduct.remove(productName);
            }

            // Refreshes the summary only after the adapter list and both stores are updated, so it
            // shows the post-removal state.
            screen.refreshSummary();
            // The popup is dismissed last, so if any earlier step throws the popup stays open.
            popupWindow.dismiss();
            return;
         }
         case 4: {
            AddOrEditProdcutMaster productMaster = (AddOrEditProdcutMaster) this.extra;
            Intrinsics.checkNotNullParameter(productMaster, "this$0");
            TextInputEditText configNameField = (TextInputEditText) this.owner;
            // Checks the owner field first and then the payload field; the first empty one shows a
            // short toast (flag 0 is Toast.LENGTH_SHORT), and no request is sent.
            if (ViewInflater.textLength(configNameField) == 0) {
               Toast.makeText(productMaster, "Please select the Category Name", 0).show();
            } else if (((AutoCompleteTextView) this.payload).getText().toString().length() == 0) {
               Toast.makeText(productMaster, "Please enter the config Name", 0).show();
            } else {
               JSONObject configJson = new JSONObject();

               // A failing put is caught and dropped, so the request below still goes out carrying
               // only the keys that were set before the failure.
               try {
                  configJson.put("TypeId", productMaster.categoryRequestCode);
                  // ConfigName comes from the owner field, the same field that was checked first
                  // above.
                  configJson.put("ConfigName", String.valueOf(configNameField.getText()));
                  configJson.put("AlphaNumFId", productMaster.appId);
                  configJson.put("SmallIcon", productMaster.prodLogoUrl);
                  configJson.put("CreatedBy", productMaster.userId);
                  configJson.put("NumFId", productMaster.subCategoryRequestCode);
               } catch (Exception e) {
                  e.toString();
               }

               // The call is enqueued asynchronously, and the reply goes to a
               // ProductMasterApiCallback bound to the product master screen.
               ApiHelpers.retailService(configJson).addConfigMaster(configJson.toString())
                     .enqueue((Callback) new ProductMasterApiCallback(productMaster, 0));
            }

            return;
         }
         case 5: {
            kotlin.jvm.internal.Ref.ObjectRef tokenYes = (kotlin.jvm.internal.Ref.ObjectRef) this.owner;
            Intrinsics.checkNotNullParameter(tokenYes, "$tokenYes");
            kotlin.jvm.internal.Ref.ObjectRef tokenNo = (kotlin.jvm.internal.Ref.ObjectRef) this.extra;
            Intrinsics.checkNotNullParameter(tokenNo, "$tokenNo");
            Purchaseentryadd purchaseEntry = (Purchaseentryadd) this.payload;
            Intrinsics.checkNotNullParameter(purchaseEntry, "this$0");
            ((RadioButton) tokenYes.element).setChecked(false);
            ((RadioButton) tokenNo.element).setChecked(true);
            // The two buttons are set by hand so that "no" is checked and "yes" is not, and the
            // screen's token flag becomes "N" to match.
            purchaseEntry.tokenAvailable = "N";
            return;
         }
         case 6: {
            RecyclerView.ViewHolder holder = (PurchaseOrderAdapter.PurchaseOrderViewHolder) this.owner;
            PurchaseOrderAdapter ordersAdapter = (PurchaseOrderAdapter) this.extra;
            Intrinsics.checkNotNullParameter(ordersAdapter, "this$0");
            // Context comes from the clicked row's view, and the same context is used below for
            // the dialog builder and the layout manager.
            View itemView = holder.itemView;
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            View dialogView;
            // Only the exact string "Mobile" selects the mobile layout; any other device type gets
            // the standard layout.
            if (DeviceTypeHelper.getDeviceType(ordersAdapter.getContext().getApplicationContext()).equals("Mobile")) {
               dialogView = inflater.inflate(R.layout.dialog_order_list_mobile, null);
            } else {
               dialogView = inflater.inflate(R.layout.dialog_order_list, null);
            }

            View closeView = dialogView.findViewById(R.id.llToneView);
            // Throws at once if the inflated layout lacks the id, before the dialog is built or
            // shown.
            Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
            LinearLayout closeLayout = (LinearLayout) closeView;
            View listView = dialogView.findViewById(R.id.listView);
            Intrinsics.checkNotNullExpressionValue(listView, "findViewById(...)");
            RecyclerView recyclerView = (RecyclerView) listView;
            Context context = itemView.getContext();
            AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
            // The dialog is shown before its close handler is attached and before the list is
            // filled, so the list appears once the adapter is set a few lines later.
            dialog.show();
            closeLayout.setOnClickListener(new app.callbacks2.AlertDialogCloseListener(dialog, 5));
            // Touches outside the dialog no longer dismiss it, which leaves the close view's
            // listener as the on-screen way to close it.
            dialog.setCanceledOnTouchOutside(false);
            // Shows the detail lines of the clicked order, the payload set when the row was bound,
            // in a new OrderDetailAdapter.
            List<OrderDetailPurchase> orderDetails = ((PurchaseorderResponceget) this.payload).getOrderDetails();
            Intrinsics.checkNotNullExpressionValue(orderDetails, "getOrderDetails(...)");
            OrderDetailAdapter adater = new OrderDetailAdapter(ordersAdapter.getContext(), orderDetails);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adater);
            return;
         }
         case 7: {
            SalesScreenMobile salesScreen = (SalesScreenMobile) this.owner;
            Intrinsics.checkNotNullParameter(salesScreen, "this$0");
            String tabId = (String) this.extra;
            Intrinsics.checkNotNullParameter(tabId, "$tabId");
            androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) this.payload;
            Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
            // Sends the confirmation "YES" for the tab before dismissing the dialog, so the screen
            // handles it while the dialog is still attached.
            salesScreen.onTabConfirmed(tabId, "YES");
            alertDialog.dismiss();
            return;
         }
         case 8: {
            SalesProductListAdapter.ViewHolder holder = (SalesProductListAdapter.ViewHolder) this.owner;
            ProductNewCardRes product = (ProductNewCardRes) this.extra;
            SalesProductListAdapter adapter = (SalesProductListAdapter) this.payload;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            // Parses the quantity shown on the card; non-numeric text throws
            // NumberFormatException. A count above 1 only notifies the listener, and a count of 1
            // or less also drops the product's stock key.
            int newQty = Integer.parseInt(holder.getQuantityText().getText().toString());
            StockActionListener stockListener = adapter.getStockListener();
            // Example: quantity 3 on a product with one detail, one variant and at most one stock
            // entry keeps its stock key and notifies; quantity 1 removes the key and then
            // notifies.
            if (newQty > 1) {
               // When the helper returns null, or its variant list is null or empty, the checks
               // below are skipped and the code goes straight to the key lookup and notification.
               ProductDetail detail = (ProductDetail) PayloadDispatcher.buildDetailList(product, "getProductDetail(...)");
               if (detail != null) {
                  List<ProdVariantDetail> list = detail.getProdVariantDetails();
                  if (list != null && !list.isEmpty()) {
                     // Products with several details, variants or stock entries are left unchanged
                     if (product.getProductDetail().size() > 1) {
                        return;
                     }

                     List<ProductDetail> productDetail = product.getProductDetail();
                     Intrinsics.checkNotNullExpressionValue(productDetail, "getProductDetail(...)");
                     // CollectionsKt.first throws NoSuchElementException on an empty list, so at
                     // least one product detail must exist to get this far.
                     if (CollectionsKt.first(productDetail).getProdVariantDetails().size() > 1) {
                        return;
                     }

                     List<ProductDetail> productDetailAgain = product.getProductDetail();
                     Intrinsics.checkNotNullExpressionValue(productDetailAgain, "getProductDetail(...)");
                     List<ProdVariantDetail> variants = CollectionsKt.first(productDetailAgain).getProdVariantDetails();
                     Intrinsics.checkNotNullExpressionValue(variants, "getProdVariantDetails(...)");
                     // With no first variant, or a variant with no stock list, the stock count is
                     // taken as 0, which passes the check below.
                     ProdVariantDetail variant = CollectionsKt.firstOrNull(variants);
                     List<StockdetailNew> stockDetails;
                     int stockCount;
                     if (variant != null && (stockDetails = variant.getStockDetails()) != null) {
                        stockCount = stockDetails.size();
                     } else {
                        stockCount = 0;
                     }

                     // Example: a single variant holding two stock entries returns here, and the
                     // listener is never called.
                     if (stockCount > 1) {
                        return;
                     }
                  }
               }

               // Scans the keys in order and stops at the first key whose first element equals the
               // product under Intrinsics.areEqual, which also allows null.
               Iterator<kotlin.Pair<ProductNewCardRes, String>> iterator = adapter.getStockHashmap().keySet().iterator();
               kotlin.Pair<ProductNewCardRes, String> match = null;
               while (iterator.hasNext()) {
                  kotlin.Pair<ProductNewCardRes, String> candidate = iterator.next();
                  if (Intrinsics.areEqual(candidate.getFirst(), product)) {
                     match = candidate;
                     break;
                  }
               }

               if (match != null) {
                  String tag = (String) match.getSecond();
               }

               // The listener is called whether or not a matching key was found.
               stockListener.onStockUpdated(product);
               return;
            }

            // Reached for quantities of 1 or less, including 0 and negative values.
            Iterator<kotlin.Pair<ProductNewCardRes, String>> iterator = adapter.getStockHashmap().keySet().iterator();
            kotlin.Pair<ProductNewCardRes, String> match = null;
            while (iterator.hasNext()) {
               kotlin.Pair<ProductNewCardRes, String> candidate = iterator.next();
               if (Intrinsics.areEqual(candidate.getFirst(), product)) {
                  match = candidate;
                  break;
               }
            }

            // Removes only the exact key that was found, so if several keys share the product but
            // have different tags, the others remain; the list is refreshed only when something
            // was actually removed.
            if (match != null) {
               adapter.getStockHashmap().remove(match);
               adapter.notifyDataSetChanged();
            }

            // Notified after the removal, so the listener sees the stock map without this
            // product's key.
            stockListener.onStockUpdated(product);
            return;
         }
         case 9: {
            SearchedProductAdapter.ProductCardViewHolder holder = (SearchedProductAdapter.ProductCardViewHolder) this.owner;
            ProductNewCardRes product = (ProductNewCardRes) this.extra;
            SearchedProductAdapter adapter = (SearchedProductAdapter) this.payload;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            // Mirrors case 8 for the searched-product card, but reads the count from the
            // selected-count view and reports to the adapter's StockCallback.
            int newQty = Integer.parseInt(holder.getSelectedCountText().getText().toString());
            // Held as Object and cast at each call, so an adapter that returns something other
            // than a StockCallback fails only when the notification is made.
            Object stockCallback = adapter.getStockCallback();
            if (newQty > 1) {
               ProductDetail detail = (ProductDetail) PayloadDispatcher.buildDetailList(product, "getProductDetail(...)");
               if (detail != null) {
                  List<ProdVariantDetail> list = detail.getProdVariantDetails();
                  if (list != null && !list.isEmpty()) {
                     // Products with several details, variants or stock entries are left unchanged
                     if (product.getProductDetail().size() > 1) {
                        return;
                     }

                     List<ProductDetail> productDetail = product.getProductDetail();
                     Intrinsics.checkNotNullExpressionValue(productDetail, "getProductDetail(...)");
                     // As in case 8, CollectionsKt.first here needs at least one product detail.
                     if (CollectionsKt.first(productDetail).getProdVariantDetails().size() > 1) {
                        return;
                     }

                     List<ProductDetail> productDetailAgain = product.getProductDetail();
                     Intrinsics.checkNotNullExpressionValue(productDetailAgain, "getProductDetail(...)");
                     List<ProdVariantDetail> variants = CollectionsKt.first(productDetailAgain).getProdVariantDetails();
                     Intrinsics.checkNotNullExpressionValue(variants, "getProdVariantDetails(...)");
                     ProdVariantDetail variant = CollectionsKt.firstOrNull(variants);
                     List<StockdetailNew> stockDetails;
                     int stockCount;
                     if (variant != null && (stockDetails = variant.getStockDetails()) != null) {
                        stockCount = stockDetails.size();
                     } else {
                        stockCount = 0;
                     }

                     // A single variant with more than one stock entry returns without calling the
                     // callback.
                     if (stockCount > 1) {
                        return;
                     }
                  }
               }

               Iterator<kotlin.Pair<ProductNewCardRes, String>> iterator = adapter.getStockHashmap().keySet().iterator();
               kotlin.Pair<ProductNewCardRes, String> match = null;
               while (iterator.hasNext()) {
                  kotlin.Pair<ProductNewCardRes, String> candidate = iterator.next();
                  if (Intrinsics.areEqual(candidate.getFirst(), product)) {
                     match = candidate;
                     break;
                  }
               }

               if (match != null) {
                  String tag = (String) match.getSecond();
               }

               ((SearchedProductAdapter.StockCallback) stockCallback).onStockUpdated(product);
               return;
            }

            Iterator<kotlin.Pair<ProductNewCardRes, String>> iterator = adapter.getStockHashmap().keySet().iterator();
            kotlin.Pair<ProductNewCardRes, String> match = null;
            while (iterator.hasNext()) {
               kotlin.Pair<ProductNewCardRes, String> candidate = iterator.next();
               // First match only; if several keys share this product, any after the first survive
               // the removal below.
               if (Intrinsics.areEqual(candidate.getFirst(), product)) {
                  match = candidate;
                  break;
               }
            }

            if (match != null) {
               adapter.getStockHashmap().remove(match);
               adapter.notifyDataSetChanged();
            }

            ((SearchedProductAdapter.StockCallback) stockCallback).onStockUpdated(product);
            return;
         }
         case 10:
            // The shift form is handled in saveShift, where extra is the mode and payload is the
            // shift being edited.
            this.saveShift(v);
            return;
         default: {
            // Any caseId not listed above ends here, so this branch expects an EmployeeMaster
            // owner, an AlertDialog extra and a mode string payload.
            EmployeeMaster master = (EmployeeMaster) this.owner;
            Intrinsics.checkNotNullParameter(master, "this$0");
            String mode = (String) this.payload;
            TextInputEditText mobileNumberField = master.mobileNumber;
            if (mobileNumberField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
               throw null;
            }
            // Values are trimmed before validation, so input that is only spaces counts as empty.
            String mobileNumber = ServiceRegistrar.trimmedText(mobileNumberField);
            TextInputEditText firstNameField = master.firstNameField;
            if (firstNameField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("fullname");
               throw null;
            }
            String fullname = ServiceRegistrar.trimmedText(firstNameField);
            TextInputEditText lastNameField = master.lastNameField;
            if (lastNameField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("lastname");
               throw null;
            }
            String lastname = ServiceRegistrar.trimmedText(lastNameField);
            EditText usernameField = master.username;
            if (usernameField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("username");
               throw null;
            }
            String username = kotlin.text.StringsKt.trim(usernameField.getText().toString()).toString();
            EditText employeeTypeField = master.employeetype;
            if (employeeTypeField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("employeetype");
               throw null;
            }
            String employeetype = kotlin.text.StringsKt.trim(employeeTypeField.getText().toString()).toString();
            EditText designationField = master.designation;
            if (designationField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("designation");
               throw null;
            }
            String designation = kotlin.text.StringsKt.trim(designationField.getText().toString()).toString();
            EditText departmentField = master.department;
            if (departmentField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("department");
               throw null;
            }
            String department = kotlin.text.StringsKt.trim(departmentField.getText().toString()).toString();
            EditText shiftField = master.shiftnamae;
            if (shiftField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("shiftnamae");
               throw null;
            }
            String shiftnamae = kotlin.text.StringsKt.trim(shiftField.getText().toString()).toString();
            TextInputEditText selectDateField = master.selectDateField;
            if (selectDateField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("selectdate");
               throw null;
            }
            String selectdate = ServiceRegistrar.trimmedText(selectDateField);
            TextInputEditText addressLine1Field = master.addressLine1Field;
            if (addressLine1Field == null) {
               Intrinsics.throwUninitializedPropertyAccessException("address1");
               throw null;
            }
            String address1 = ServiceRegistrar.trimmedText(addressLine1Field);
            TextInputEditText zipcodeField = master.zipcodeField;
            if (zipcodeField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("zipcode");
               throw null;
            }
            String zipcode = ServiceRegistrar.trimmedText(zipcodeField);
            // Letters and spaces only, with at least one character: "ab cd" passes, and "ab1" or
            // "ab-cd" fail.
            Pattern alphaPattern = Pattern.compile("^[A-Za-z ]+$");
            Intrinsics.checkNotNullExpressionValue(alphaPattern, "compile(...)");
            // Stays true only if every check passes; the checks do not stop at the first failure,
            // so every invalid field shows its error together.
            boolean setValue = true;
            if (username.length() == 0) {
               TextView errorView = master.username;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("username");
                  throw null;
               }
               errorView.setError("Username cannot be empty");
               setValue = false;
            }

            if (fullname.length() == 0) {
               TextView errorView = master.firstNameField;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("fullname");
                  throw null;
               }
               errorView.setError("First name cannot be empty");
               setValue = false;
            } else if (!alphaPattern.matcher(fullname).matches()) {
               TextView errorView = master.firstNameField;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("fullname");
                  throw null;
               }
               errorView.setError("Only alphabets are allowed");
               setValue = false;
            }

            if (lastname.length() == 0) {
               TextView errorView = master.lastNameField;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("lastname");
                  throw null;
               }
               errorView.setError("Last name cannot be empty");
               setValue = false;
            } else if (!alphaPattern.matcher(lastname).matches()) {
               TextView errorView = master.lastNameField;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("lastname");
                  throw null;
               }
               errorView.setError("Only alphabets are allowed");
               setValue = false;
            }

            // Exactly ten ASCII digits after trimming: "1234567890" passes, while nine digits or
            // "12345 67890" fail.
            Pattern mobilePattern = Pattern.compile("^[0-9]{10}$");
            Intrinsics.checkNotNullExpressionValue(mobilePattern, "compile(...)");
            Intrinsics.checkNotNullParameter(mobileNumber, "input");
            if (!mobilePattern.matcher(mobileNumber).matches()) {
               TextView errorView = master.mobileNumber;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                  throw null;
               }
               errorView.setError("Number must be 10 digits");
               setValue = false;
            }

            if (employeetype.length() == 0) {
               TextView errorView = master.employeetype;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("employeetype");
                  throw null;
               }
               errorView.setError("Employee type cannot be empty");
               setValue = false;
            }

            if (designation.length() == 0) {
               TextView errorView = master.designation;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("designation");
                  throw null;
               }
               errorView.setError("Designation cannot be empty");
               setValue = false;
            }

            if (department.length() == 0) {
               TextView errorView = master.department;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("department");
                  throw null;
               }
               errorView.setError("Department cannot be empty");
               setValue = false;
            }

            if (shiftnamae.length() == 0) {
               TextView errorView = master.shiftnamae;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("shiftnamae");
                  throw null;
               }
               errorView.setError("Shift name cannot be empty");
               setValue = false;
            }

            if (selectdate.length() == 0) {
               TextView errorView = master.selectDateField;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("selectdate");
                  throw null;
               }
               errorView.setError("Date Should Not Be Empty");
               setValue = false;
            }

            if (address1.length() == 0) {
               TextView errorView = master.addressLine1Field;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("address1");
                  throw null;
               }
               errorView.setError("Address1 cannot be empty");
               setValue = false;
            }

            if (zipcode.length() == 0) {
               TextView errorView = master.zipcodeField;
               if (errorView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("zipcode");
                  throw null;
               }
               errorView.setError("Zipcode cannot be empty");
               setValue = false;
            }

            // Nothing is built or sent unless every field passed; the errors set above stay on the
            // fields for the user.
            if (setValue) {
               // The dialog from extra is handed to whichever callback receives the reply.
               AlertDialog dialog = (AlertDialog) this.extra;
               JSONObject jsonObject = new JSONObject();

               // A JSONException from any put is logged at the end of this block, and the request
               // is still sent with the keys added before it.
               try {
                  jsonObject.put("userId", master.employeeUserId);
                  jsonObject.put("CompId", master.companyId);
                  jsonObject.put("BranchId", master.branchId);
                  TextInputEditText firstNameInput = master.firstNameField;
                  if (firstNameInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("fullname");
                     throw null;
                  }
                  // The name is sent as the raw field text, not the trimmed value that was
                  // validated.
                  jsonObject.put("EmpFirstName", String.valueOf(firstNameInput.getText()));
                  TextInputEditText lastNameInput = master.lastNameField;
                  if (lastNameInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("lastname");
                     throw null;
                  }
                  jsonObject.put("EmpLastName", String.valueOf(lastNameInput.getText()));
                  jsonObject.put("EmpType", master.employeeTypeId);
                  jsonObject.put("EmpDesig", master.designationId);
                  jsonObject.put("EmpDept", master.departmentId);
                  TextInputEditText dateInput = master.selectDateField;
                  if (dateInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("selectdate");
                     throw null;
                  }
                  String inputDate = String.valueOf(dateInput.getText());
                  // Converts the entered date from day-month-year with dashes into year-month-day;
                  // if parsing fails, the raw text is sent unchanged.
                  SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                  SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                  try {
                     // parse reads a date from the start of the text and can leave trailing
                     // characters unread, and the default lenient format rolls out-of-range days
                     // into later months.
                     Date date = inputFormat.parse(inputDate);
                     Intrinsics.checkNotNull(date);
                     String formattedDate = outputFormat.format(date);
                     Intrinsics.checkNotNull(formattedDate);
                     inputDate = formattedDate;
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  jsonObject.put("EmpDOJ", inputDate);
                  jsonObject.put("EmpPhotoLink", master.photoLink);
                  jsonObject.put("EmpShiftId", master.shiftId);
                  jsonObject.put("MobileAppAccess", master.mobileAppAccess);
                  jsonObject.put("CreatedBy", master.loggedInUserId);
                  TextInputEditText address1Input = master.addressLine1Field;
                  if (address1Input == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("address1");
                     throw null;
                  }
                  String address1Text = String.valueOf(address1Input.getText());
                  // strip leading and trailing characters up to ' '
                  int startIndex = 0;
                  // endIndex starts at the last index; for empty text it is -1, the loop never
                  // runs, and subSequence(0, 0) yields an empty string.
                  int endIndex = address1Text.length() - 1;
                  boolean startFound = false;

                  // Trace for "  ab  ": startIndex moves from 0 to 2 where 'a' is found, then
                  // endIndex moves from 5 down to 3 where 'b' stops the loop, giving
                  // subSequence(2, 4) = "ab".
                  while (startIndex <= endIndex) {
                     boolean index = startFound ? false : true;
                     char current;
                     if (index) {
                        current = address1Text.charAt(startIndex);
                     } else {
                        current = address1Text.charAt(endIndex);
                     }

                     // Any char with code 32 or below counts as blank, so tabs, newlines and other
                     // control characters are stripped along with spaces.
                     boolean isBlank = Intrinsics.compare(current, 32) <= 0;
                     if (!startFound) {
                        if (!isBlank) {
                           startFound = true;
                        } else {
                           ++startIndex;
                        }
                     } else {
                        if (!isBlank) {
                           break;
                        }

                        --endIndex;
                     }
                  }

                  // For all-blank text such as "   ", startIndex reaches 3 while endIndex stays 2,
                  // so the result is the empty string rather than an exception.
                  String select = address1Text.subSequence(startIndex, endIndex + 1).toString();
                  jsonObject.put("Address1", select);
                  TextInputEditText address2Input = master.addressLine2Field;
                  if (address2Input == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("address2");
                     throw null;
                  }
                  // Address2 was not validated, so it may be empty and is then sent as an empty
                  // string.
                  String address2Text = String.valueOf(address2Input.getText());
                  startIndex = 0;
                  endIndex = address2Text.length() - 1;
                  startFound = false;

                  while (startIndex <= endIndex) {
                     boolean index = startFound ? false : true;
                     char current;
                     if (index) {
                        current = address2Text.charAt(startIndex);
                     } else {
                        current = address2Text.charAt(endIndex);
                     }

                     boolean isBlank = Intrinsics.compare(current, 32) <= 0;
                     if (!startFound) {
                        if (!isBlank) {
                           startFound = true;
                        } else {
                           ++startIndex;
                        }
                     } else {
                        if (!isBlank) {
                           break;
                        }

                        --endIndex;
                     }
                  }

                  select = address2Text.subSequence(startIndex, endIndex + 1).toString();
                  jsonObject.put("Address2", select);
                  TextInputEditText zipInput = master.zipcodeField;
                  if (zipInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("zipcode");
                     throw null;
                  }
                  // The zip code is trimmed again here with the same loop; validation above only
                  // required that it was not empty after trimming.
                  String zipText = String.valueOf(zipInput.getText());
                  startIndex = 0;
                  endIndex = zipText.length() - 1;
                  startFound = false;

                  while (startIndex <= endIndex) {
                     boolean index = startFound ? false : true;
                     char current;
                     if (index) {
                        current = zipText.charAt(startIndex);
                     } else {
                        current = zipText.charAt(endIndex);
                     }

                     boolean isBlank = Intrinsics.compare(current, 32) <= 0;
                     if (!startFound) {
                        if (!isBlank) {
                           startFound = true;
                        } else {
                           ++startIndex;
                        }
                     } else {
                        if (!isBlank) {
                           break;
                        }

                        --endIndex;
                     }
                  }

                  select = zipText.subSequence(startIndex, endIndex + 1).toString();
                  jsonObject.put("Zip", select);
                  jsonObject.put("City", master.cityName);
                  jsonObject.put("Dist", master.districtName);
                  jsonObject.put("State", master.stateName);
                  // Latitude and longitude are sent as raw text without validation, so an empty
                  // field sends an empty string.
                  TextInputEditText latitudeInput = master.latitudeField;
                  if (latitudeInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("lattitude");
                     throw null;
                  }
                  jsonObject.put("Latitude", String.valueOf(latitudeInput.getText()));
                  TextInputEditText longitudeInput = master.longitudeField;
                  if (longitudeInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("longtitude");
                     throw null;
                  }
                  jsonObject.put("Longitude", String.valueOf(longitudeInput.getText()));
                  // The mobile number checked above goes with both modes; edit mode also adds the
                  // identifying codes.
                  jsonObject.put("MobileNo", mobileNumber);
                  // In Edit mode the MobileNo put below replaces the trimmed value with the raw
                  // field text, and the codes that identify the existing record are added.
                  if ("Edit".equals(mode)) {
                     jsonObject.put("EmpCode", master.employeeCode);
                     TextInputEditText mobileInput = master.mobileNumber;
                     if (mobileInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                        throw null;
                     }
                     jsonObject.put("MobileNo", String.valueOf(mobileInput.getText()));
                     jsonObject.put("UpdatedBy", master.loggedInUserId);
                     jsonObject.put("UniqueId", master.uniqueId);
                     jsonObject.put("AddId", master.addressId);
                  }
               } catch (JSONException e) {
                  e.printStackTrace();
               }

               // The mode picks the endpoint; a mode other than "Edit" or "Add" passes validation
               // but sends nothing.
               if ("Edit".equals(mode)) {
                  ApiHelpers.retailService(jsonObject).putCommonDataEmp(jsonObject.toString())
                        .enqueue((Callback) new SubmitPostCallback(master, dialog, 1));
               } else if ("Add".equals(mode)) {
                  ApiHelpers.retailService(jsonObject).addcommonEcompnmp(jsonObject.toString())
                        .enqueue(new CategoryCallback(25, master, dialog));
               }
            }

            return;
         }
      }
   }

   /**
    * Validates and submits the shift form; extra holds the mode, and in Edit mode payload must
    * hold the ShiftMasterResponse being edited.
    */
   private final void saveShift(View view) {
      EmployeeMaster employeeMaster = (EmployeeMaster) this.owner;
      Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
      String mode = (String) this.extra;
      // This toast is shown before any check, so it appears even when a check below stops the
      // save.
      Toast.makeText(employeeMaster, "Shift Added!", 0).show();
      TextInputEditText shiftNameField = employeeMaster.shiftNameField;
      if (shiftNameField == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shiftName");
         throw null;
      }

      // The name is checked first, then the time; a missing one shows a warning popup and nothing
      // is sent.
      if (ViewInflater.textLength(shiftNameField) == 0) {
         employeeMaster.showPopupMessage(R.drawable.ic_alert_warning, "ShiftName is not mentioned!");
      } else {
         TextInputEditText shiftTimeField = employeeMaster.shiftTimeField;
         if (shiftTimeField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startAndEndTime");
            throw null;
         }

         if (ViewInflater.textLength(shiftTimeField) == 0) {
            employeeMaster.showPopupMessage(R.drawable.ic_alert_warning, "StartTime is not mentioned!");
         } else if ("Edit".equals(mode)) {
            AlertDialog alertDialog = employeeMaster.shiftDialog;
            if (alertDialog != null) {
               ShiftMasterResponse shiftResponse = (ShiftMasterResponse) this.payload;
               // Throws a NullPointerException when no shift was supplied, so Edit mode cannot run
               // without one.
               Intrinsics.checkNotNull(shiftResponse);
               String shiftId = shiftResponse.getShiftId();
               Intrinsics.checkNotNullExpressionValue(shiftId, "getShiftId(...)");
               JSONObject editShiftJson = new JSONObject();

               try {
                  TextInputEditText timeInput = employeeMaster.shiftTimeField;
                  if (timeInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("startAndEndTime");
                     throw null;
                  }

                  // Splits on the exact separator " - ": "09:00 AM - 06:00 PM" gives two parts,
                  // while "09:00 AM" or "09:00-18:00" give one.
                  List shiftTimes = kotlin.text.StringsKt.split(String.valueOf(timeInput.getText()), new String[]{" - "}, false, 0);
                  TextInputEditText breakInput = employeeMaster.breakTimeField;
                  if (breakInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("breakStartAndTime");
                     throw null;
                  }

                  List breakTimes = kotlin.text.StringsKt.split(String.valueOf(breakInput.getText()), new String[]{" - "}, false, 0);
                  // The break time was not checked for emptiness earlier; empty text splits into
                  // one empty part, so it ends up here with the format toast.
                  if (shiftTimes.size() != 2 || breakTimes.size() != 2) {
                     Toast.makeText(employeeMaster, "Invalid time format. Please select correct times.", 0).show();
                     return;
                  }

                  String startTime = (String) shiftTimes.get(0);
                  String endTime = (String) shiftTimes.get(1);
                  String breakStartTime = (String) breakTimes.get(0);
                  String breakEndTime = (String) breakTimes.get(1);
                  editShiftJson.put("CompId", employeeMaster.companyId);
                  TextInputEditText nameInput = employeeMaster.shiftNameField;
                  if (nameInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("shiftName");
                     throw null;
                  }

                  editShiftJson.put("ShiftName", String.valueOf(nameInput.getText()));
                  // Each part is converted with EmployeeMaster.convertTo24HourTime before sending.
                  editShiftJson.put("StartTime", EmployeeMaster.convertTo24HourTime(startTime));
                  editShiftJson.put("EndTime", EmployeeMaster.convertTo24HourTime(endTime));
                  editShiftJson.put("BreakStartTime", EmployeeMaster.convertTo24HourTime(breakStartTime));
                  editShiftJson.put("BreakEndTime", EmployeeMaster.convertTo24HourTime(breakEndTime));
                  TextInputEditText graceInput = employeeMaster.graceTimeField;
                  if (graceInput == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("graceTime");
                     throw null;
                  }

                  editShiftJson.put("GracePeriod", String.valueOf(graceInput.getText()));
                  editShiftJson.put("UpdatedBy", employeeMaster.loggedInUserId);
                  editShiftJson.put("ShiftId", shiftId);
                  editShiftJson.put("AppId", employeeMaster.appId);
                  editShiftJson.put("BranchId", employeeMaster.branchId);
               } catch (JSONException e) {
                  // Unlike the employee form, a JSONException here is rethrown as a
                  // RuntimeException, so the click fails instead of sending a partial body.
                  throw new RuntimeException(e);
               }

               // The update carries ShiftId and UpdatedBy, and its reply goes to a
               // PostDataCallback bound to the screen and the shift dialog.
               ApiHelpers.retailService(editShiftJson).updateShift(editShiftJson.toString())
                     .enqueue((Callback) new PostDataCallback(employeeMaster, alertDialog, 2));
            }
         } else {
            AlertDialog alertDialog = employeeMaster.shiftDialog;
            if (alertDialog != null) {
               // All four fields are checked for initialization before anything is built, so an
               // uninitialized one throws before the JSON is started.
               TextInputEditText timeInput = employeeMaster.shiftTimeField;
               if (timeInput == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("startAndEndTime");
                  throw null;
               }

               TextInputEditText breakInput = employeeMaster.breakTimeField;
               if (breakInput == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("breakStartAndTime");
                  throw null;
               }

               TextInputEditText nameInput = employeeMaster.shiftNameField;
               if (nameInput == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("shiftName");
                  throw null;
               }

               TextInputEditText graceInput = employeeMaster.graceTimeField;
               if (graceInput == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("graceTime");
                  throw null;
               }

               JSONObject addShiftJson = new JSONObject();

               try {
                  List shiftTimes = kotlin.text.StringsKt.split(String.valueOf(timeInput.getText()), new String[]{" - "}, false, 0);
                  List breakTimes = kotlin.text.StringsKt.split(String.valueOf(breakInput.getText()), new String[]{" - "}, false, 0);
                  // Same format rule as Edit mode: both the shift range and the break range must
                  // split into exactly two parts.
                  if (shiftTimes.size() != 2 || breakTimes.size() != 2) {
                     Toast.makeText(employeeMaster, "Invalid time format. Please select correct times.", 0).show();
                     return;
                  }

                  String startTime = (String) shiftTimes.get(0);
                  String endTime = (String) shiftTimes.get(1);
                  String breakStartTime = (String) breakTimes.get(0);
                  String breakEndTime = (String) breakTimes.get(1);
                  addShiftJson.put("CompId", employeeMaster.companyId);
                  addShiftJson.put("ShiftName", String.valueOf(nameInput.getText()));
                  addShiftJson.put("StartTime", EmployeeMaster.convertTo24HourTime(startTime));
                  addShiftJson.put("EndTime", EmployeeMaster.convertTo24HourTime(endTime));
                  addShiftJson.put("BreakStartTime", EmployeeMaster.convertTo24HourTime(breakStartTime));
                  addShiftJson.put("BreakEndTime", EmployeeMaster.convertTo24HourTime(breakEndTime));
                  addShiftJson.put("GracePeriod", String.valueOf(graceInput.getText()));
                  addShiftJson.put("CreatedBy", employeeMaster.loggedInUserId);
                  addShiftJson.put("AppId", employeeMaster.appId);
                  addShiftJson.put("BranchId", employeeMaster.branchId);
               } catch (JSONException e) {
                  throw new RuntimeException(e);
               }

               // An add sends CreatedBy and no ShiftId, and its reply goes to a PostDataCallback
               // bound to the screen and the shift dialog.
               ApiHelpers.retailService(addShiftJson).addShift(addShiftJson.toString())
                     .enqueue((Callback) new PostDataCallback(employeeMaster, alertDialog, 1));
            }
         }
      }
   }
}
