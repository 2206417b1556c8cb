/*
 * Routes one click callback to one of fourteen screen handlers, chosen by the integer action fixed
 * at construction. Each branch casts the owner to a different activity type, so pairing an action
 * with the wrong activity fails with a ClassCastException. Many branches read views stored as
 * fields on the owner and throw an uninitialized-property exception while one is still null, so
 * the listener must only fire after the owner has bound those views. The handlers change view
 * visibility, open another activity, or build a JSON request and enqueue it with the shared
 * Retrofit service.
 */
package app.sales.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.access.EmployeeAccessAddActivity;
import app.access.EmployeeAccessEditActivity;
import app.api.RetailApiRetrofit;
import base.BaseActivity;
import callbacks.ApiCallback;
import app.callbacks2.ChangeCallback;
import com.example.retailapllication.R;
import kotlin.collections.CollectionsKt;
import app.util.ListUtils;
import app.logging.LoggerHolder;
import androidx.core.content.ContextCompat;
import app.productdetail.ProductAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.text.NumberParser;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail;
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail;
import com.example.retailapllication.bean.AddorEditProdQtyStockDetail;
import com.example.retailapllication.bean.ProductWiseOfferRes;
import com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.CancelApplicableProducts;
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange;
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRules;
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivity;
import com.example.retailapllication.masters.ImageBulkUpload.ImageBulkUpload;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.ReferAndEarnSplashScreen;
import com.example.retailapllication.masters.sales_screen_mobile.SplashScreenNew;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.CatalogueMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.GenerateCatalougeActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference.Printerpreferencemain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employeecccessmob.EmployeeAccessMob;
import com.google.android.material.textfield.TextInputLayout;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Callback;

/**
 * Click listener shared by several screens; {@link #action} selects which screen's handler runs
 * against {@link #owner}.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 12 each have their own branch and every other
     * value runs the final image bulk upload branch.
     */
    public final int action;
    /**
     * Activity the handler works on; onClick casts it to the concrete screen type that belongs to
     * the current action.
     */
    public final BaseActivity owner;

    public MultiActionClickListener(BaseActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 moves the splash screen's pager forward one page per click.
        if (action == 0) {
            int startPage = SplashScreenNew.START_PAGE;
            SplashScreenNew splashScreen = (SplashScreenNew) owner;
            Intrinsics.checkNotNullParameter(splashScreen, "this$0");
            ViewPager pager = splashScreen.viewPager;
            if (pager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
            int currentItem = pager.getCurrentItem();
            // The adapter is only checked for being bound; its value is not used afterwards.
            if (splashScreen.getAdapter() == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Pages before index 2 advance the pager; otherwise the referral splash screen opens.
            if (currentItem < 2) {
                ViewPager currentPager = splashScreen.viewPager;
                if (currentPager != null) {
                    // Example: on page 1 this moves to page 2, and the next click on page 2 takes
                    // the branch below instead.
                    currentPager.setCurrentItem(currentPager.getCurrentItem() + 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
            }
            // Opens the referral splash screen and finishes this one, so going back does not
            // return to the pager.
            splashScreen.startActivity(new Intent(splashScreen, (Class<?>) ReferAndEarnSplashScreen.class));
            splashScreen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            splashScreen.finish();
            return;
        }
        // Action 1 opens the system image picker on the kiosk screen after checking the read
        // permission that the platform version needs.
        if (action == 1) {
            LoggerHolder logger = Kiosk_MainActivity.logger;
            Kiosk_MainActivity kioskActivity = (Kiosk_MainActivity) owner;
            kioskActivity.getClass();
            // API 33 and above check READ_MEDIA_IMAGES and older versions check
            // READ_EXTERNAL_STORAGE; a result of 0 from checkSelfPermission means the permission
            // is granted.
            if (Build.VERSION.SDK_INT >= 33) {
                int mediaPermission = ContextCompat.checkSelfPermission(kioskActivity, "android.permission.READ_MEDIA_IMAGES");
                if (mediaPermission != 0) {
                    // Only the permission request, with request code 100, happens on this click;
                    // the picker is not opened.
                    kioskActivity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 100);
                } else {
                    Intent pickIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    pickIntent.addCategory("android.intent.category.OPENABLE");
                    pickIntent.setType("image/*");
                    // The activity's result callback receives the picked image under request code
                    // 1.
                    kioskActivity.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), 1);
                }
            } else {
                int storagePermission = ContextCompat.checkSelfPermission(kioskActivity, "android.permission.READ_EXTERNAL_STORAGE");
                if (storagePermission != 0) {
                    kioskActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 100);
                } else {
                    Intent pickIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    pickIntent.addCategory("android.intent.category.OPENABLE");
                    pickIntent.setType("image/*");
                    kioskActivity.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), 1);
                }
            }
            return;
        }
        // Action 2 passes the catalogue selection to the catalogue generation screen by writing it
        // to Paper storage under the key selectedProducts, not by putting it in the intent.
        if (action == 2) {
            int searchMode = CatalogueMainActivity.defaultSearchMode;
            CatalogueMainActivity catalogueActivity = (CatalogueMainActivity) owner;
            Intrinsics.checkNotNullParameter(catalogueActivity, "this$0");
            Collection collection = catalogueActivity.selectedProducts;
            // With nothing selected, only a short toast appears and no screen opens.
            if (!collection.isEmpty()) {
                List selectedList = ListUtils.toList(collection);
                Paper.book().write("selectedProducts", selectedList);
                catalogueActivity.startActivity(new Intent(catalogueActivity, (Class<?>) GenerateCatalougeActivity.class));
                catalogueActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                Toast.makeText(catalogueActivity, "No products selected", 0).show();
            }
            return;
        }
        // Action 3 shows the theme layout and hides both parent views on the catalogue generation
        // screen.
        if (action == 3) {
            int defaultIndex = GenerateCatalougeActivity.DEFAULT_INDEX;
            GenerateCatalougeActivity generateActivity = (GenerateCatalougeActivity) owner;
            Intrinsics.checkNotNullParameter(generateActivity, "this$0");
            View themeLayout = generateActivity.themelayout;
            if (themeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themelayout");
                throw null;
            }
            themeLayout.setVisibility(View.VISIBLE);
            View parentView = generateActivity.parentView;
            if (parentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parentView");
                throw null;
            }
            parentView.setVisibility(View.GONE);
            View parentFrame = generateActivity.parentFrame;
            if (parentFrame == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parentFrame");
                throw null;
            }
            parentFrame.setVisibility(View.GONE);
            generateActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return;
        }
        // Action 4 toggles the printer header section. A visible section is hidden and its icon
        // turned back to 0 degrees; a hidden one is shown and its icon turned to 90 degrees, each
        // over 100 ms.
        if (action == 4) {
            int defaultIndex = Printerpreferencemain.defaultIndex;
            Printerpreferencemain printerPreference = (Printerpreferencemain) owner;
            Intrinsics.checkNotNullParameter(printerPreference, "this$0");
            View deviceLayout = printerPreference.printerHeaderLayout;
            if (deviceLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("blutooth_device");
                throw null;
            }
            // 0 is View.VISIBLE.
            if (deviceLayout.getVisibility() == 0) {
                View visibleLayout = printerPreference.printerHeaderLayout;
                if (visibleLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blutooth_device");
                    throw null;
                }
                visibleLayout.setVisibility(View.GONE);
                View collapseIcon = printerPreference.printerHeaderIcon;
                if (collapseIcon != null) {
                    collapseIcon.animate().rotation(0.0f).setDuration(100L).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bluetoothicon");
                    throw null;
                }
            }
            View hiddenLayout = printerPreference.printerHeaderLayout;
            if (hiddenLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("blutooth_device");
                throw null;
            }
            hiddenLayout.setVisibility(View.VISIBLE);
            View expandIcon = printerPreference.printerHeaderIcon;
            if (expandIcon != null) {
                expandIcon.animate().rotation(90.0f).setDuration(100L).start();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bluetoothicon");
                throw null;
            }
        }
        // Action 5 sends the cancellation-applicable product settings for the current app, company
        // and branch, with the user id as UpdatedBy.
        if (action == 5) {
            int initialValue = CancelApplicableProducts.INITIAL_VALUE;
            CancelApplicableProducts cancelProducts = (CancelApplicableProducts) owner;
            Intrinsics.checkNotNullParameter(cancelProducts, "this$0");
            int userId = cancelProducts.userId;
            JSONObject request = new JSONObject();
            JSONArray applicableDetails = new JSONArray();
            JSONArray notApplicableDetails = new JSONArray();
            CompoundButton productBasedButton = cancelProducts.productBased;
            if (productBasedButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBased");
                throw null;
            }
            // The product arrays are filled only in product-based mode; in every other mode both
            // JSON arrays are sent empty.
            if (productBasedButton.isChecked()) {
                com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.ProductAdapter productSelectionAdapter = cancelProducts.service;
                if (productSelectionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                    throw null;
                }
                // selectionState is read by the same index as products, so it must hold a Boolean
                // for each product; a shorter list throws IndexOutOfBoundsException.
                List selectedFlags = productSelectionAdapter.selectionState;
                Iterable products = productSelectionAdapter.products;
                int index = 0;
                List applicableProducts = new ArrayList();
                for (Object product : products) {
                    int nextIndex = index + 1;
                    // Mirrors Kotlin's indexed iteration, which fails once the index wraps past
                    // Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (((Boolean) selectedFlags.get(index)).booleanValue()) {
                        applicableProducts.add(product);
                    }
                    index = nextIndex;
                }
                // Runs the same selection pass again, this time to collect the ids of the checked
                // products.
                com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.ProductAdapter currentAdapter = cancelProducts.service;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                    throw null;
                }
                List currentFlags = currentAdapter.selectionState;
                Iterable currentProducts = currentAdapter.products;
                int position = 0;
                List checkedProducts = new ArrayList();
                for (Object product : currentProducts) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (((Boolean) currentFlags.get(position)).booleanValue()) {
                        checkedProducts.add(product);
                    }
                    position = nextPosition;
                }
                ArrayList checkedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedProducts, 10));
                Iterator checkedIterator = checkedProducts.iterator();
                while (checkedIterator.hasNext()) {
                    checkedIds.add(((ProductWiseOfferRes) checkedIterator.next()).getProdId());
                }
                Set checkedIdSet = ListUtils.toSet(checkedIds);
                Iterable initialIds = currentAdapter.initialProdIds;
                Intrinsics.checkNotNullParameter(initialIds, "<this>");
                // Ids that were applicable before but are no longer checked.
                Set removedIds;
                // Example: initial ids {4, 7, 9} with checked ids {7} give {4, 9}; with nothing
                // checked, every initial id is kept.
                if (checkedIdSet.isEmpty()) {
                    removedIds = ListUtils.toSet(initialIds);
                } else {
                    LinkedHashSet remainingIds = new LinkedHashSet();
                    for (Object id : initialIds) {
                        if (!checkedIdSet.contains(id)) {
                            remainingIds.add(id);
                        }
                    }
                    removedIds = remainingIds;
                }
                List notApplicableProducts = new ArrayList();
                // Maps the removed ids back to product objects from the adapter's list; ids with
                // no matching product there produce no entry.
                for (Object product : currentProducts) {
                    if (removedIds.contains(((ProductWiseOfferRes) product).getProdId())) {
                        notApplicableProducts.add(product);
                    }
                }
                Iterator applicableIterator = applicableProducts.iterator();
                while (applicableIterator.hasNext()) {
                    ProductWiseOfferRes applicable = (ProductWiseOfferRes) applicableIterator.next();
                    // A JSONException for one product is printed and that product is left out,
                    // while the rest are still added.
                    try {
                        JSONObject detail = new JSONObject();
                        detail.put("ProdId", applicable.getProdId());
                        applicableDetails.put(detail);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Iterator notApplicableIterator = notApplicableProducts.iterator();
                while (notApplicableIterator.hasNext()) {
                    ProductWiseOfferRes notApplicable = (ProductWiseOfferRes) notApplicableIterator.next();
                    try {
                        JSONObject detail = new JSONObject();
                        detail.put("ProdId", notApplicable.getProdId());
                        notApplicableDetails.put(detail);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                request.put("AppId", cancelProducts.getAppId());
                request.put("CompId", cancelProducts.getCompId());
                request.put("BranchId", cancelProducts.getBranchId());
                request.put("UpdatedBy", userId);
                CompoundButton selectAllButton = cancelProducts.overallRadio;
                if (selectAllButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectAllProducts");
                    throw null;
                }
                // AllProducts is Y when the overall option is checked, N for the category-based
                // option and P for product-based; if none is checked it stays Y.
                String allProducts = "Y";
                if (!selectAllButton.isChecked()) {
                    CompoundButton removeAllButton = cancelProducts.categoryBasedRadio;
                    if (removeAllButton != null) {
                        if (removeAllButton.isChecked()) {
                            allProducts = "N";
                        } else {
                            CompoundButton productBasedCheck = cancelProducts.productBased;
                            if (productBasedCheck == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("productBased");
                                throw null;
                            }
                            if (productBasedCheck.isChecked()) {
                                allProducts = "P";
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("removeAllProducts");
                        throw null;
                    }
                }
                request.put("AllProducts", allProducts);
                request.put("ProductApplicableDetails", applicableDetails);
                request.put("ProductNotApplicableDetails", notApplicableDetails);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            request.toString();
            String requestBody = request.toString();
            Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
            RetailApiRetrofit.getInstance();
            // Sends the body as a string and lets an ApiCallback bound to the owner screen handle
            // the response.
            RetailApiRetrofit.createService().updateCancelApplicableProducts(requestBody.toString()).enqueue(new ApiCallback(cancelProducts, 2));
            return;
        }
        // Action 6 validates the unit, selling price and quantity fields, then either appends a
        // new product row to the variant list or replaces the row being edited.
        if (action == 6) {
            int defaultIndex = AddOrEditQunatityAddPage.defaultIndex;
            AddOrEditQunatityAddPage addPage = (AddOrEditQunatityAddPage) owner;
            Intrinsics.checkNotNullParameter(addPage, "this$0");
            EditText uomField = addPage.unitAutoComplete;
            if (uomField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uomACTV");
                throw null;
            }
            String uom = uomField.getText().toString();
            EditText sellPriceField = addPage.variantQuantityInput;
            if (sellPriceField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sellpriceQuantity");
                throw null;
            }
            String sellPrice = sellPriceField.getText().toString();
            EditText quantityField = addPage.quantityInput;
            if (quantityField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("quantityProduct");
                throw null;
            }
            String quantity = quantityField.getText().toString();
            // The checks run in the order UOM, price, quantity, and each click stops at the first
            // empty field, so only that field shows an error.
            if (uom.length() == 0) {
                TextInputLayout textInputLayout = addPage.unitInputLayout;
                if (textInputLayout != null) {
                    textInputLayout.setError("Please select a UOM");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("parentuom");
                    throw null;
                }
            }
            if (sellPrice.length() == 0) {
                EditText priceErrorField = addPage.variantQuantityInput;
                if (priceErrorField != null) {
                    priceErrorField.setError("Enter selling price");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sellpriceQuantity");
                    throw null;
                }
            }
            // A non-empty quantity builds the row here; an empty one falls through to the quantity
            // error at the end of this branch.
            if (!(quantity.length() == 0)) {
                AddorEditProdQtyProductDetail addorEditProdQtyProductDetail = new AddorEditProdQtyProductDetail();
                TextView productNameView = addPage.pageTitle;
                if (productNameView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productNameTV");
                    throw null;
                }
                addorEditProdQtyProductDetail.setProdName(productNameView.getText().toString());
                addorEditProdQtyProductDetail.setSize(quantity);
                addorEditProdQtyProductDetail.setUomName(uom);
                addorEditProdQtyProductDetail.setActiveStatus("A");
                AddorEditProdQtyProdVariantDetail addorEditProdQtyProdVariantDetail = new AddorEditProdQtyProdVariantDetail();
                AddorEditProdQtyStockDetail addorEditProdQtyStockDetail = new AddorEditProdQtyStockDetail();
                // A price that does not parse, such as "12a", is stored as 0.0 rather than
                // rejected.
                Double parsedPrice = NumberParser.toDoubleOrNull(sellPrice);
                if (parsedPrice == null) {
                    parsedPrice = Double.valueOf(0.0d);
                }
                addorEditProdQtyStockDetail.setSellPrice(parsedPrice);
                // Each row carries exactly one variant holding one stock detail with the price.
                List stockDetails = CollectionsKt.listOf(addorEditProdQtyStockDetail);
                addorEditProdQtyProdVariantDetail.setStockDetails(stockDetails);
                addorEditProdQtyProductDetail.setProdVariantDetails(CollectionsKt.listOf(addorEditProdQtyProdVariantDetail));
                RecyclerView recyclerView = addPage.variantRecycler;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewQuantites");
                    throw null;
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // If the recycler has no ProductAdapter, nothing is saved and the form keeps its
                // input.
                ProductAdapter productAdapter = adapter instanceof ProductAdapter ? (ProductAdapter) adapter : null;
                if (productAdapter != null) {
                    // selectedProductId serves as a list position: when set, the row at that index
                    // is replaced, the edit state is cleared and the button label returns to Add.
                    Integer editPosition = addPage.selectedProductId;
                    ArrayList productDetails = productAdapter.products;
                    if (editPosition != null) {
                        int position = editPosition.intValue();
                        productDetails.set(position, addorEditProdQtyProductDetail);
                        productAdapter.notifyItemChanged(position);
                        addPage.selectedProductId = null;
                        TextView saveLabel = addPage.productQtyLabel;
                        if (saveLabel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("saveProductQuantityTV");
                            throw null;
                        }
                        saveLabel.setText("Add");
                    } else {
                        productDetails.add(addorEditProdQtyProductDetail);
                        // New rows go at the end, so the inserted position is size - 1; for
                        // example, 3 once the list has grown to 4.
                        productAdapter.notifyItemInserted(productDetails.size() - 1);
                    }
                    EditText uomReset = addPage.unitAutoComplete;
                    if (uomReset == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("uomACTV");
                        throw null;
                    }
                    uomReset.setText("");
                    EditText quantityReset = addPage.quantityInput;
                    if (quantityReset == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quantityProduct");
                        throw null;
                    }
                    quantityReset.setText("");
                    EditText priceReset = addPage.variantQuantityInput;
                    if (priceReset == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sellpriceQuantity");
                        throw null;
                    }
                    priceReset.setText("");
                    // Rebuilds the owner's dropdown from the updated list after the fields are
                    // cleared.
                    addPage.populateProductDropdown(productDetails);
                    return;
                }
                return;
            }
            TextView quantityErrorField = addPage.quantityInput;
            if (quantityErrorField != null) {
                quantityErrorField.setError("Enter quantity");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("quantityProduct");
                throw null;
            }
        }
        // Action 7 sends the chosen payment type for the order; the same request object goes to
        // ChangeCallback together with the owner.
        if (action == 7) {
            int initialValue = CancelPaymentChange.INITIAL_VALUE;
            CancelPaymentChange paymentChange = (CancelPaymentChange) owner;
            Intrinsics.checkNotNullParameter(paymentChange, "this$0");
            JSONObject request;
            try {
                request = new JSONObject().put("OrderId", paymentChange.referenceNo.toString()).put("PaymentType", paymentChange.selectedIndex).put("UpdatedBy", paymentChange.getFourthCode()).put("CustSuppId", "");
            } catch (JSONException e) {
                // A JSONException while building the request is rethrown unchecked and ends the
                // click.
                throw sneakyThrow(e);
            }
            RetailApiRetrofit.getInstance();
            RetailApiRetrofit.createService().updatePaymentMode(request.toString()).enqueue((Callback) new ChangeCallback(23, request, paymentChange));
            return;
        }
        // Action 8 opens the dashboard report screen and leaves this screen open.
        if (action == 8) {
            int defaultValue = CancellationRescheduleRules.DEFAULT_VALUE;
            CancellationRescheduleRules rescheduleRules = (CancellationRescheduleRules) owner;
            Intrinsics.checkNotNullParameter(rescheduleRules, "this$0");
            rescheduleRules.startActivity(new Intent((Context) rescheduleRules, (Class<?>) DashBoardReport.class));
            return;
        }
        // Action 9 returns to the mobile dashboard with a right-to-left slide.
        if (action == 9) {
            int defaultIndex = CustomerMasterMainMobScreen.defaultIndex;
            CustomerMasterMainMobScreen customerScreen = (CustomerMasterMainMobScreen) owner;
            Intrinsics.checkNotNullParameter(customerScreen, "this$0");
            customerScreen.startActivity(new Intent(customerScreen, (Class<?>) DashboardScreenMobile.class));
            customerScreen.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return;
        }
        // Action 10 opens the dashboard report screen and leaves this screen open.
        if (action == 10) {
            int defaultIndex = RaldaNiaActivity.DEFAULT_INDEX;
            RaldaNiaActivity raldaNiaActivity = (RaldaNiaActivity) owner;
            Intrinsics.checkNotNullParameter(raldaNiaActivity, "this$0");
            raldaNiaActivity.startActivity(new Intent((Context) raldaNiaActivity, (Class<?>) DashBoardReport.class));
            return;
        }
        // Action 11 opens the employee access add screen.
        if (action == 11) {
            int defaultFilter = EmployeeAccessMob.DEFAULT_FILTER;
            EmployeeAccessMob employeeAccessMob = (EmployeeAccessMob) owner;
            Intrinsics.checkNotNullParameter(employeeAccessMob, "this$0");
            employeeAccessMob.startActivity(new Intent((Context) employeeAccessMob, (Class<?>) EmployeeAccessAddActivity.class));
            return;
        }
        // Action 12 opens the name dropdown of the employee access edit screen on demand.
        if (action == 12) {
            EmployeeAccessEditActivity accessEditor = (EmployeeAccessEditActivity) owner;
            Intrinsics.checkNotNullParameter(accessEditor, "this$0");
            AutoCompleteTextView autoCompleteTextView = accessEditor.employeeAccessNameOnly;
            if (autoCompleteTextView != null) {
                autoCompleteTextView.showDropDown();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("employeeAccessNameOnly");
                throw null;
            }
        }
        // Any action value not matched above lands here, treats the owner as the image bulk upload
        // screen and opens the dashboard report.
        int defaultIndex = ImageBulkUpload.DEFAULT_INDEX;
        ImageBulkUpload imageBulkUpload = (ImageBulkUpload) owner;
        imageBulkUpload.getClass();
        Intent intent = new Intent((Context) imageBulkUpload, (Class<?>) DashBoardReport.class);
        imageBulkUpload.startActivity(intent);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
