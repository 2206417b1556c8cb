/*
 * Click handler on the purchase-entry activity that branches on its action code: 0 opens a dialog
 * for adding a product sub-category, 1 opens a date picker capped at the moment it opens, and any
 * other value starts the Purchaseentrymain activity. The sub-category dialog stores its category
 * picker and name input on the activity, requests the category list and the sub-category type id,
 * and hands saving to PurchaseAddClickListener action 1.
 */
package app.purchase.listeners;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentrymain;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import app.api.RetailApiRetrofit;
import app.payment.DialogDismissListener;

import java.util.Calendar;

public final class SubCategoryOrDateListener implements View.OnClickListener {

    /**
     * 0 selects the sub-category dialog and 1 the date picker; every other value navigates away.
     */
    public final int action;
    public final Purchaseentryadd purchaseEntry;

    public SubCategoryOrDateListener(Purchaseentryadd purchaseEntry, int action) {
        this.action = action;
        this.purchaseEntry = purchaseEntry;
    }

    @Override
    public final void onClick(View view) {
        Purchaseentryadd purchaseEntry = this.purchaseEntry;
        switch (this.action) {
            case 0:
                int formCode = Purchaseentryadd.formCode;
                Intrinsics.checkNotNullParameter(purchaseEntry, "this$0");
                View view2 = LayoutInflater.from(purchaseEntry).inflate(R.layout.dialog_sub_category_add, null);
                AlertDialog dialog = new AlertDialog.Builder(purchaseEntry).setView(view2).create();
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                View subCategorySpinnerView = view2.findViewById(R.id.subCategorySpinnerView);
                Intrinsics.checkNotNullExpressionValue(subCategorySpinnerView, "findViewById(...)");
                // Stored on the activity, so ProductCategoryCallback and the save handler, which
                // both receive the activity, can reach the picker and the typed name.
                purchaseEntry.productCategorySpinnerAdd = (AutoCompleteTextView) subCategorySpinnerView;
                View subCategoryInputView = view2.findViewById(R.id.subCategoryInputView);
                Intrinsics.checkNotNullExpressionValue(subCategoryInputView, "findViewById(...)");
                purchaseEntry.productSubCategoryConfigAdd = (TextInputEditText) subCategoryInputView;
                View closeView = view2.findViewById(R.id.subCategoryPopupImage);
                Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
                ImageView ivClose = (ImageView) closeView;
                View addLayoutView = view2.findViewById(R.id.saveButton);
                Intrinsics.checkNotNullExpressionValue(addLayoutView, "findViewById(...)");
                LinearLayout addLayout = (LinearLayout) addLayoutView;
                View cancelView = view2.findViewById(R.id.closeLayout);
                Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(...)");
                LinearLayout cancel = (LinearLayout) cancelView;
                // The closeLayout row dismisses the dialog via DialogDismissListener mode 3.
                cancel.setOnClickListener(new DialogDismissListener(dialog, 3));
                RetailApiRetrofit.getInstance();
                // Asynchronous, so the category list arrives after the dialog is already showing.
                RetailApiRetrofit.createService().getProductCatspinner("Product Category", purchaseEntry.appId).enqueue(new ProductCategoryCallback(purchaseEntry));
                // Fetched for "Product Sub-Category", matching the "Product Category" fetch made
                // by the category dialog.
                purchaseEntry.fetchTypeId("Product Sub-Category");
                addLayout.setOnClickListener(new PurchaseAddClickListener(purchaseEntry, dialog, 1));
                return;
            case 1:
                int formCode2 = Purchaseentryadd.formCode;
                Purchaseentryadd purchaseEntry2 = this.purchaseEntry;
                Intrinsics.checkNotNullParameter(purchaseEntry2, "this$0");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // Same setup as the invoice picker in DialogOpenListener, except that
                // InvoiceDateSetListener gets mode 1 instead of 0; Calendar.MONTH stays
                // zero-based.
                DatePickerDialog datePickerDialog = new DatePickerDialog(purchaseEntry2, new InvoiceDateSetListener(calendar, purchaseEntry2, 1), year, month, day);
                // Future dates are blocked because the maximum is the moment the picker was
                // opened.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                return;
            default:
                int formCode3 = Purchaseentryadd.formCode;
                Intrinsics.checkNotNullParameter(purchaseEntry, "this$0");
                // This activity is not finished here, so it stays on the back stack beneath
                // Purchaseentrymain.
                purchaseEntry.startActivity(new Intent(purchaseEntry, Purchaseentrymain.class));
                return;
        }
    }
}
