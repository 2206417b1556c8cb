/*
 * Click handler for the purchase-entry screen that picks one of three behaviours from the action
 * code fixed at construction: 0 opens a dialog for adding a product category, 1 opens an invoice
 * date picker capped at the current moment, and any other value opens the product-add dialog. The
 * product-add branch chooses a phone or general layout, writes the dialog's inputs into fields of
 * the Purchaseentryadd activity so other handlers and network callbacks can reach them, starts two
 * asynchronous lookups, and wires the dialog's controls to further listeners. Several views are
 * boxed in Ref.ObjectRef holders, and the listeners that receive a holder read its element when
 * they fire. The category branch can also be opened from inside the product dialog, because one of
 * that dialog's rows is wired to a new instance of this class with action 0.
 */
package app.purchase.listeners;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import device.DeviceTypeHelper;
import app.api.RetailApiRetrofit;
import app.quamedex.ClickDispatcher;
import app.callbacks2.AlertDialogDismissListener;
import app.callbacks2.AlertDialogCloseListener;
import app.offers.buyxgety.PaymentClickDispatcher;

import java.util.Calendar;

/**
 * Holds only the activity and an action code, so one class serves several controls, each with its
 * own instance.
 */
public final class DialogOpenListener implements View.OnClickListener {
    /**
     * 0 selects the category dialog and 1 the date picker; no other value is checked, so 2 or -1
     * both reach the product dialog branch.
     */
    public final int action;
    /**
     * Used as the Context for inflating and building dialogs, and as the store for views that
     * later handlers read.
     */
    public final Purchaseentryadd purchaseEntry;

    public DialogOpenListener(Purchaseentryadd purchaseEntry, int action) {
        this.action = action;
        this.purchaseEntry = purchaseEntry;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int formCode = Purchaseentryadd.formCode;
                Purchaseentryadd purchaseEntry = this.purchaseEntry;
                // Throws before any UI work if the activity reference is null.
                Intrinsics.checkNotNullParameter(purchaseEntry, "this$0");
                // Inflated with a null parent because the AlertDialog supplies the window, so
                // layout params on the layout's root are not applied by the inflater.
                View dialogView = LayoutInflater.from(purchaseEntry).inflate(R.layout.dialog_category_add, null);
                AlertDialog dialog = new AlertDialog.Builder(purchaseEntry).setView(dialogView).create();
                dialog.show();
                // Set after show(); from then on an outside tap no longer dismisses the dialog, so
                // a half-typed name is not lost that way.
                dialog.setCanceledOnTouchOutside(false);
                View categoryInputView = dialogView.findViewById(R.id.categoryInputView);
                Intrinsics.checkNotNullExpressionValue(categoryInputView, "findViewById(...)");
                // Stored on the activity rather than kept locally, so it stays reachable after
                // this method returns through the activity that the save handler also receives.
                purchaseEntry.categoryNameInput = (TextInputEditText) categoryInputView;
                View addView = dialogView.findViewById(R.id.addView);
                Intrinsics.checkNotNullExpressionValue(addView, "findViewById(...)");
                LinearLayout add = (LinearLayout) addView;
                View closeView = dialogView.findViewById(R.id.closeView);
                Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
                ImageView close = (ImageView) closeView;
                View addButtonView = dialogView.findViewById(R.id.saveButton);
                Intrinsics.checkNotNullExpressionValue(addButtonView, "findViewById(...)");
                Button addButton = (Button) addButtonView;
                View cancelView = dialogView.findViewById(R.id.closeLayout);
                Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(...)");
                LinearLayout cancel = (LinearLayout) cancelView;
                // The closeLayout row dismisses this dialog through AlertDialogDismissListener
                // with mode 2.
                cancel.setOnClickListener(new AlertDialogDismissListener(dialog, 2));
                // Requested every time the dialog opens, with the type name "Product Category";
                // the sub-category dialog makes the same call with "Product Sub-Category".
                purchaseEntry.fetchTypeId("Product Category");
                // Saving goes to PaymentClickDispatcher mode 23, which receives both the activity
                // and this dialog.
                addButton.setOnClickListener(new PaymentClickDispatcher(23, purchaseEntry, dialog));
                return;
            case 1:
                int formCode2 = Purchaseentryadd.formCode;
                Purchaseentryadd purchaseEntry2 = this.purchaseEntry;
                Intrinsics.checkNotNullParameter(purchaseEntry2, "this$0");
                // Current time; the same Calendar instance is handed to InvoiceDateSetListener,
                // and its time also becomes the picker's upper bound.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                // Calendar.MONTH is zero-based and DatePickerDialog takes its month the same way,
                // so the value passes through unchanged; opening in March gives 2.
                int month = calendar.get(2);
                int day = calendar.get(5);
                DatePickerDialog datePickerDialog = new DatePickerDialog(purchaseEntry2, new InvoiceDateSetListener(calendar, purchaseEntry2, 0), year, month, day);
                // The maximum is the moment the picker opened, so future invoice dates cannot be
                // picked, while earlier dates have no lower limit.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                return;
            default:
                int formCode3 = Purchaseentryadd.formCode;
                Purchaseentryadd purchaseEntry3 = this.purchaseEntry;
                Intrinsics.checkNotNullParameter(purchaseEntry3, "this$0");
                LayoutInflater inflater = LayoutInflater.from(purchaseEntry3);
                // Assigned in exactly one of the two branches below, so both layouts must define
                // every id looked up afterwards; each lookup is null-checked, and a missing id
                // throws.
                View view2;
                // Phones and larger devices use different product dialog layouts
                if (DeviceTypeHelper.getDeviceType(purchaseEntry3.getApplicationContext()).equals("Mobile")) {
                    view2 = inflater.inflate(R.layout.dialog_purchase_product_mobile, null);
                } else {
                    view2 = inflater.inflate(R.layout.dialog_purchase_product, null);
                }
                // The dialog is built and shown first, and its views are bound afterwards.
                AlertDialog productDialog = new AlertDialog.Builder(purchaseEntry3).setView(view2).create();
                productDialog.show();
                // Every lookup below follows the same pattern: a null result throws at the check,
                // and a widget of another type throws ClassCastException at the cast.
                View llToneView = view2.findViewById(R.id.llToneView);
                Intrinsics.checkNotNullExpressionValue(llToneView, "findViewById(...)");
                LinearLayout llTone = (LinearLayout) llToneView;
                View tvCategoryView = view2.findViewById(R.id.tvCategoryView);
                Intrinsics.checkNotNullExpressionValue(tvCategoryView, "findViewById(...)");
                TextView tvCategory = (TextView) tvCategoryView;
                // Each holder boxes one view. viewHolder goes to ClickDispatcher, viewHolder2
                // through viewHolder16 go to ToggleVisibilityListener, and viewHolder17 goes to
                // the unit-of-measure listener.
                Ref.ObjectRef<View> viewHolder = new Ref.ObjectRef<>();
                View categoryDetailView = view2.findViewById(R.id.categoryDetailView);
                Intrinsics.checkNotNullExpressionValue(categoryDetailView, "findViewById(...)");
                viewHolder.element = categoryDetailView;
                View llTone1View = view2.findViewById(R.id.llTone1View);
                Intrinsics.checkNotNullExpressionValue(llTone1View, "findViewById(...)");
                LinearLayout llTone1 = (LinearLayout) llTone1View;
                Ref.ObjectRef<View> viewHolder2 = new Ref.ObjectRef<>();
                View viewBorderView = view2.findViewById(R.id.viewBorderView);
                Intrinsics.checkNotNullExpressionValue(viewBorderView, "findViewById(...)");
                viewHolder2.element = viewBorderView;
                Ref.ObjectRef<View> viewHolder3 = new Ref.ObjectRef<>();
                View qrCodeView = view2.findViewById(R.id.qrCodeView);
                Intrinsics.checkNotNullExpressionValue(qrCodeView, "findViewById(...)");
                viewHolder3.element = qrCodeView;
                Ref.ObjectRef<View> viewHolder4 = new Ref.ObjectRef<>();
                View stockYesView = view2.findViewById(R.id.stockYesView);
                Intrinsics.checkNotNullExpressionValue(stockYesView, "findViewById(...)");
                viewHolder4.element = stockYesView;
                Ref.ObjectRef<View> viewHolder5 = new Ref.ObjectRef<>();
                View stockNoView = view2.findViewById(R.id.stockNoView);
                Intrinsics.checkNotNullExpressionValue(stockNoView, "findViewById(...)");
                viewHolder5.element = stockNoView;
                Ref.ObjectRef<View> viewHolder6 = new Ref.ObjectRef<>();
                View tokenYesView = view2.findViewById(R.id.tokenYesView);
                Intrinsics.checkNotNullExpressionValue(tokenYesView, "findViewById(...)");
                viewHolder6.element = tokenYesView;
                Ref.ObjectRef<View> viewHolder7 = new Ref.ObjectRef<>();
                View tokenNoView = view2.findViewById(R.id.tokenNoView);
                Intrinsics.checkNotNullExpressionValue(tokenNoView, "findViewById(...)");
                viewHolder7.element = tokenNoView;
                Ref.ObjectRef<View> viewHolder8 = new Ref.ObjectRef<>();
                View autoGenerateQrYesView = view2.findViewById(R.id.autoGenerateQrYesView);
                Intrinsics.checkNotNullExpressionValue(autoGenerateQrYesView, "findViewById(...)");
                viewHolder8.element = autoGenerateQrYesView;
                Ref.ObjectRef<View> viewHolder9 = new Ref.ObjectRef<>();
                View autoGenerateQrNoView = view2.findViewById(R.id.autoGenerateQrNoView);
                Intrinsics.checkNotNullExpressionValue(autoGenerateQrNoView, "findViewById(...)");
                viewHolder9.element = autoGenerateQrNoView;
                Ref.ObjectRef<View> viewHolder10 = new Ref.ObjectRef<>();
                View amountPerPieceYesView = view2.findViewById(R.id.amountPerPieceYesView);
                Intrinsics.checkNotNullExpressionValue(amountPerPieceYesView, "findViewById(...)");
                viewHolder10.element = amountPerPieceYesView;
                Ref.ObjectRef<View> viewHolder11 = new Ref.ObjectRef<>();
                View amountPerPieceNoView = view2.findViewById(R.id.amountPerPieceNoView);
                Intrinsics.checkNotNullExpressionValue(amountPerPieceNoView, "findViewById(...)");
                viewHolder11.element = amountPerPieceNoView;
                Ref.ObjectRef<View> viewHolder12 = new Ref.ObjectRef<>();
                View layoutQrScannerView = view2.findViewById(R.id.layoutQrScannerView);
                Intrinsics.checkNotNullExpressionValue(layoutQrScannerView, "findViewById(...)");
                viewHolder12.element = layoutQrScannerView;
                Ref.ObjectRef<View> viewHolder13 = new Ref.ObjectRef<>();
                View checkedOnePieceView = view2.findViewById(R.id.checkedOnePieceView);
                Intrinsics.checkNotNullExpressionValue(checkedOnePieceView, "findViewById(...)");
                viewHolder13.element = checkedOnePieceView;
                Ref.ObjectRef<View> viewHolder14 = new Ref.ObjectRef<>();
                View onePieceQrCodeYesView = view2.findViewById(R.id.onePieceQrCodeYesView);
                Intrinsics.checkNotNullExpressionValue(onePieceQrCodeYesView, "findViewById(...)");
                viewHolder14.element = onePieceQrCodeYesView;
                Ref.ObjectRef<View> viewHolder15 = new Ref.ObjectRef<>();
                View onePieceQrCodeNoView = view2.findViewById(R.id.onePieceQrCodeNoView);
                Intrinsics.checkNotNullExpressionValue(onePieceQrCodeNoView, "findViewById(...)");
                viewHolder15.element = onePieceQrCodeNoView;
                Ref.ObjectRef<View> viewHolder16 = new Ref.ObjectRef<>();
                View autoGenerateCheckedView = view2.findViewById(R.id.autoGenerateCheckedView);
                Intrinsics.checkNotNullExpressionValue(autoGenerateCheckedView, "findViewById(...)");
                viewHolder16.element = autoGenerateCheckedView;
                // These views only receive listeners, so plain locals are enough for them.
                View qrPriceScannerView = view2.findViewById(R.id.qrPriceScannerView);
                Intrinsics.checkNotNullExpressionValue(qrPriceScannerView, "findViewById(...)");
                LinearLayout qrPriceScanner = (LinearLayout) qrPriceScannerView;
                View checkSameNameView = view2.findViewById(R.id.checkSameNameView);
                Intrinsics.checkNotNullExpressionValue(checkSameNameView, "findViewById(...)");
                LinearLayout checksameName = (LinearLayout) checkSameNameView;
                View llSubCategoryView = view2.findViewById(R.id.llSubCategoryView);
                Intrinsics.checkNotNullExpressionValue(llSubCategoryView, "findViewById(...)");
                LinearLayout llSubCategory = (LinearLayout) llSubCategoryView;
                View llCancelView = view2.findViewById(R.id.llCancelView);
                Intrinsics.checkNotNullExpressionValue(llCancelView, "findViewById(...)");
                LinearLayout llCancel = (LinearLayout) llCancelView;
                Ref.ObjectRef<View> viewHolder17 = new Ref.ObjectRef<>();
                View uomView = view2.findViewById(R.id.uomView);
                Intrinsics.checkNotNullExpressionValue(uomView, "findViewById(...)");
                viewHolder17.element = uomView;
                // From here on, views are written into activity fields. Ids and field names pair
                // exactly as written, for example unitView to selectbrandspinner, priceView to
                // productQty and mrpView to productHsn, so any code reading these fields depends
                // on these ids.
                View categoryView = view2.findViewById(R.id.categoryView);
                Intrinsics.checkNotNullExpressionValue(categoryView, "findViewById(...)");
                purchaseEntry3.categoryAddspinner = (AutoCompleteTextView) categoryView;
                View subCategoryView = view2.findViewById(R.id.subCategoryView);
                Intrinsics.checkNotNullExpressionValue(subCategoryView, "findViewById(...)");
                purchaseEntry3.subcategoryspinner = (AutoCompleteTextView) subCategoryView;
                View unitView = view2.findViewById(R.id.unitView);
                Intrinsics.checkNotNullExpressionValue(unitView, "findViewById(...)");
                purchaseEntry3.selectbrandspinner = (AutoCompleteTextView) unitView;
                View taxSpinnerView = view2.findViewById(R.id.taxSpinnerView);
                Intrinsics.checkNotNullExpressionValue(taxSpinnerView, "findViewById(...)");
                purchaseEntry3.selectproductTaxspinner = (AutoCompleteTextView) taxSpinnerView;
                View dateIconView = view2.findViewById(R.id.emptyIcon);
                Intrinsics.checkNotNullExpressionValue(dateIconView, "findViewById(...)");
                ImageView tvDate = (ImageView) dateIconView;
                View quantityView = view2.findViewById(R.id.productText);
                Intrinsics.checkNotNullExpressionValue(quantityView, "findViewById(...)");
                purchaseEntry3.productName = (TextInputEditText) quantityView;
                View priceView = view2.findViewById(R.id.priceView);
                Intrinsics.checkNotNullExpressionValue(priceView, "findViewById(...)");
                purchaseEntry3.productQty = (TextInputEditText) priceView;
                View discountView = view2.findViewById(R.id.discountView);
                Intrinsics.checkNotNullExpressionValue(discountView, "findViewById(...)");
                purchaseEntry3.selectMrp = (TextInputEditText) discountView;
                View taxView = view2.findViewById(R.id.taxView);
                Intrinsics.checkNotNullExpressionValue(taxView, "findViewById(...)");
                purchaseEntry3.salesPrice = (TextInputEditText) taxView;
                View barcodeView = view2.findViewById(R.id.barcodeView);
                Intrinsics.checkNotNullExpressionValue(barcodeView, "findViewById(...)");
                purchaseEntry3.amountPerPieceText = (TextInputEditText) barcodeView;
                View hsnView = view2.findViewById(R.id.hsnView);
                Intrinsics.checkNotNullExpressionValue(hsnView, "findViewById(...)");
                purchaseEntry3.cess = (TextInputEditText) hsnView;
                View mrpView = view2.findViewById(R.id.mrpView);
                Intrinsics.checkNotNullExpressionValue(mrpView, "findViewById(...)");
                purchaseEntry3.productHsn = (TextInputEditText) mrpView;
                View batchView = view2.findViewById(R.id.batchView);
                Intrinsics.checkNotNullExpressionValue(batchView, "findViewById(...)");
                purchaseEntry3.productWholeSales = (TextInputEditText) batchView;
                View expiryView = view2.findViewById(R.id.expiryView);
                Intrinsics.checkNotNullExpressionValue(expiryView, "findViewById(...)");
                purchaseEntry3.productSplPrice = (TextInputEditText) expiryView;
                View serialView = view2.findViewById(R.id.serialView);
                Intrinsics.checkNotNullExpressionValue(serialView, "findViewById(...)");
                purchaseEntry3.prodOfferPrice = (TextInputEditText) serialView;
                View addLayoutView = view2.findViewById(R.id.submit);
                Intrinsics.checkNotNullExpressionValue(addLayoutView, "findViewById(...)");
                Button addLayout = (Button) addLayoutView;
                // Set after show(), as in the category dialog, so an outside tap keeps the product
                // form open.
                productDialog.setCanceledOnTouchOutside(false);
                // The llTone row closes the product dialog via AlertDialogCloseListener mode 4.
                llTone.setOnClickListener(new AlertDialogCloseListener(productDialog, 4));
                // Read back from the field just assigned; the requests and the listener wiring
                // below run only when it is non-null.
                AutoCompleteTextView autoCompleteTextView = purchaseEntry3.categoryAddspinner;
                if (autoCompleteTextView != null) {
                    RetailApiRetrofit.getInstance();
                    // Both requests are enqueued, so their callbacks fire after this method
                    // returns, with the dialog already visible. The category callback gets the
                    // category field directly, while the tax callback gets only the activity.
                    RetailApiRetrofit.createService().getProductCatspinner("Product Category", purchaseEntry3.appId).enqueue(new CategorySpinnerCallback(purchaseEntry3, autoCompleteTextView));
                    RetailApiRetrofit.getInstance();
                    // Tax options are requested with the literal "A" plus the activity's compId
                    // and appId.
                    RetailApiRetrofit.createService().getProductTaxSpinner("A", purchaseEntry3.compId, purchaseEntry3.appId).enqueue(new ProductTaxCallback(purchaseEntry3));
                    // ClickDispatcher mode 16 receives the holder for categoryDetailView.
                    tvCategory.setOnClickListener(new ClickDispatcher(viewHolder, 16));
                    // The argument order must match the ToggleVisibilityListener constructor:
                    // viewHolder14 and viewHolder15 come before the activity, followed by
                    // viewHolder12, viewHolder13 and viewHolder16. Every parameter is a raw
                    // Ref.ObjectRef, so a swap is not caught by types. The next line casts the uom
                    // view to AutoCompleteTextView and attaches UnitOfMeasureOrDateListener action
                    // 0 to it.
                    llTone1.setOnClickListener(new ToggleVisibilityListener(viewHolder2, viewHolder3, viewHolder4, viewHolder5, viewHolder6, viewHolder7, viewHolder8, viewHolder9, viewHolder10, viewHolder11, viewHolder14, viewHolder15, purchaseEntry3, viewHolder12, viewHolder13, viewHolder16));
                    ((AutoCompleteTextView) viewHolder17.element).setOnClickListener(new UnitOfMeasureOrDateListener(purchaseEntry3, viewHolder17, 0));
                    // Reuses this class with action 0, so the category dialog opens on top of the
                    // still-open product dialog.
                    checksameName.setOnClickListener(new DialogOpenListener(purchaseEntry3, 0));
                    // SubCategoryOrDateListener action 0 opens the sub-category add dialog.
                    llSubCategory.setOnClickListener(new SubCategoryOrDateListener(purchaseEntry3, 0));
                    // llCancel and the QR price scanner row both use PurchaseEntryClickListener,
                    // told apart by action 0 and action 1.
                    llCancel.setOnClickListener(new PurchaseEntryClickListener(purchaseEntry3, 0));
                    // Submit gets PurchaseAddClickListener action 0 together with the product
                    // dialog; the sub-category dialog uses action 1 of the same class.
                    addLayout.setOnClickListener(new PurchaseAddClickListener(purchaseEntry3, productDialog, 0));
                    qrPriceScanner.setOnClickListener(new PurchaseEntryClickListener(purchaseEntry3, 1));
                    return;
                }
                // Reached only if the field reads as null, which the checked assignment above
                // rules out in the normal flow. The helper throws
                // UninitializedPropertyAccessException naming categoryAddspinner, and the throw
                // after it only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("categoryAddspinner");
                throw null;
        }
    }
}
