/*
 * Routes a click to one of several unrelated actions, picked by the int given at construction: a
 * ledger month/year picker, a price-change label entry, a kiosk product card, a booking stock row,
 * and a cancellation-rule status toggle. The four Object slots hold whatever that action needs and
 * are cast in onClick, so each slot's type must match the chosen case or a ClassCastException
 * follows. Every id other than 0 to 3 falls to the cancellation-rule branch.
 */
package app.callbacks;
import com.example.retailapllication.R;
import kotlin.jvm.internal.Intrinsics;

import app.booking.handlers.StockExpiryCloseClickListener;
import app.booking.handlers.StockExpiryCancelClickListener;
import app.booking.handlers.PopupDismissTouchListener;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.bean.CancellationRescheduleRulesMainRes;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.bookingpage.StockDetailClickListener;
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;

import app.adapter.StockAdapter;
import app.api.RetailApiRetrofit;
import app.cancellation.CancellationRulesAdapter;
import app.kiosk.handlers.ProductCardAdapter;

import java.text.DecimalFormat;
import java.util.List;

public final class DialogClickListener implements android.view.View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final /* synthetic */ int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * Arguments map straight onto f$0..f$3, with the selector last; nothing is checked here, so
     * mismatched slots surface only when the view is clicked.
     */
    public /* synthetic */ DialogClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.$r8$classId) {
            case 0:
                // Case 0: f$0 is the picker dialog, f$1 the year picker, f$2 the month picker and
                // f$3 the dialog to close.
                MonthYearPickerDialog monthYearPickerDialog = (MonthYearPickerDialog) this.f$0;
                Intrinsics.checkNotNullParameter(monthYearPickerDialog, "this$0");
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.f$3;
                PickerState pickerState = monthYearPickerDialog.pickerState;
                // With no picker state the labels are left alone and only the dialog is dismissed
                // below.
                if (pickerState != null) {
                    int year = ((NumberPicker) this.f$1).getValue();
                    int value = ((NumberPicker) this.f$2).getValue();
                    // The month picker's value indexes this array directly, so it must stay within
                    // 0 to 11; a value of 5 shows "Jun", and 12 would throw
                    // ArrayIndexOutOfBoundsException.
                    String[] strArr = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                    LedgerMainActivityMobScreen ledgerMainActivityMobScreen = (LedgerMainActivityMobScreen) pickerState.target;
                    TextView textView = ledgerMainActivityMobScreen.monthTV;
                    if (textView != null) {
                        textView.setText(strArr[value]);
                        TextView textView2 = ledgerMainActivityMobScreen.yearTV;
                        if (textView2 != null) {
                            textView2.setText(String.valueOf(year));
                            TextView textView3 = ledgerMainActivityMobScreen.dateTV;
                            if (textView3 != null) {
                                // Picking a month and year puts the day label back to its
                                // placeholder before the ledger reloads.
                                textView3.setText("Date");
                                ledgerMainActivityMobScreen.loadLedger();
                            } else {
                                // Each missing label throws here, before the dismiss call, so the
                                // dialog stays open when a view was never bound.
                                Intrinsics.throwUninitializedPropertyAccessException("dateTV");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("yearTV");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("monthTV");
                        throw null;
                    }
                }
                dialog.dismiss();
                return;
            case 1:
                PriceChangeMain priceChangeMain = (PriceChangeMain) this.f$0;
                // Case 1: the label list is emptied before the typed text is copied into the
                // target view, then the dialog closes.
                priceChangeMain.labelList.clear();
                ((TextView) this.f$2).setText(((EditText) this.f$1).getText().toString());
                ((AlertDialog) this.f$3).dismiss();
                return;
            case 2:
                ProductCardAdapter productCardAdapter = (ProductCardAdapter) this.f$0;
                productCardAdapter.getClass();
                ProductCardAdapter.ProductCardViewHolder productCardViewHolder = (ProductCardAdapter.ProductCardViewHolder) this.f$1;
                // Case 2: a non-clickable add button makes the click a no-op, so disabling it is
                // how a card blocks selection.
                if (productCardViewHolder.addButton.isClickable()) {
                    CatogoryKiosk catogoryKiosk = productCardAdapter.context;
                    catogoryKiosk.onProductSelected((ProductNewCardRes) this.f$2, (List) this.f$3, productCardViewHolder.badgeImage, productCardAdapter.lastLogoUrl);
                    return;
                }
                return;
            case 3:
                StockAdapter stockAdapter = (StockAdapter) this.f$0;
                stockAdapter.getClass();
                StockdetailNew stockdetailNew = (StockdetailNew) this.f$1;
                // Case 3: a row at zero or below ignores the click; otherwise one unit is taken
                // off, e.g. 3.0 becomes 2.0, which is formatted, shown and recoloured before any
                // further step.
                double balanceQty = stockdetailNew.getBalanceQty();
                if (balanceQty > 0.0d) {
                    double d = balanceQty - 1.0d;
                    stockdetailNew.setBalanceQty(d);
                    StockAdapter.StockHolder stockHolder = (StockAdapter.StockHolder) this.f$2;
                    stockHolder.balanceText.setText(((DecimalFormat) this.f$3).format(d));
                    StockAdapter.applyQuantityColor(stockHolder, d);
                    // The adapter's listener must be a MainBookingPageNew, since the rest of this
                    // branch calls into it directly.
                    MainBookingPageNew mainBookingPageNew = (MainBookingPageNew) stockAdapter.listener;
                    mainBookingPageNew.getClass();
                    String str = stockAdapter.tag;
                    // Stock flagged "Y" (any case) for expiry needs a confirmation popup; anything
                    // else goes straight to the product-card request.
                    if (stockdetailNew.getOverAllExpStatus().equalsIgnoreCase("Y")) {
                        View inflate = mainBookingPageNew.deviceType.equals("Mobile") ? mainBookingPageNew.getLayoutInflater().inflate(R.layout.dialog_booking_confirm_mobile, null) : mainBookingPageNew.getLayoutInflater().inflate(R.layout.dialog_booking_confirm, null);
                        // The popup wraps its content (-2 is WRAP_CONTENT), takes focus and gets a
                        // transparent background; it is measured with unspecified specs and shown
                        // centred (gravity 17) over the window's root view.
                        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
                        popupWindow.setWidth(-2);
                        popupWindow.setHeight(-2);
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.closeLayout);
                        Button button = (Button) inflate.findViewById(R.id.confirmButton);
                        Button button2 = (Button) inflate.findViewById(R.id.cancelButton_3);
                        ((TextView) inflate.findViewById(R.id.messageText)).setText("Stock Expires!");
                        inflate.measure(0, 0);
                        popupWindow.showAtLocation(mainBookingPageNew.getWindow().getDecorView().getRootView(), 17, 0, 0);
                        // Only the confirm button carries the page, the stock row and the tag
                        // forward; the cancel, close and touch handlers receive just the popup.
                        button.setOnClickListener(new StockDetailClickListener(mainBookingPageNew, stockdetailNew, str, popupWindow));
                        button2.setOnClickListener(new StockExpiryCancelClickListener(popupWindow));
                        linearLayout.setOnClickListener(new StockExpiryCloseClickListener(popupWindow));
                        inflate.setOnTouchListener(new PopupDismissTouchListener(popupWindow, 2));
                    } else {
                        RetailApiRetrofit.getInstance();
                        // The request is asynchronous; AutoCompleteListener3 gets the page, tag
                        // and stock row to act on the reply.
                        RetailApiRetrofit.createService().getProductCardByInwardDetail(stockdetailNew.getInwardDtlId()).enqueue(new AutoCompleteListener3(mainBookingPageNew, str, stockdetailNew));
                    }
                    // The stock dialog closes on both paths without waiting for the popup or the
                    // network reply.
                    stockAdapter.dialog.dismiss();
                    return;
                }
                return;
            default:
                // Default case: f$0 is the rule's current status, f$1 the adapter, f$2 the rule
                // and f$3 the row holder.
                CancellationRulesAdapter cancellationManager = (CancellationRulesAdapter) this.f$1;
                Intrinsics.checkNotNullParameter(cancellationManager, "this$0");
                CancellationRescheduleRulesMainRes cancellationRescheduleRulesMainRes = (CancellationRescheduleRulesMainRes) this.f$2;
                Intrinsics.checkNotNullParameter(cancellationRescheduleRulesMainRes, "$offer");
                CancellationRulesAdapter.RuleViewHolder cancellationViewHolder = (CancellationRulesAdapter.RuleViewHolder) this.f$3;
                Intrinsics.checkNotNullParameter(cancellationViewHolder, "$holder");
                // areEqual is null-safe, so a null status counts as not "D" and takes the
                // deactivate path.
                boolean areEqual = Intrinsics.areEqual((String) this.f$0, "D");
                ImageView imageView = cancellationViewHolder.getStatusButton();
                // A "D" rule is offered activation with new status "A", anything else deactivation
                // with "D"; the icon is set right after showConfirmDialog returns.
                if (areEqual) {
                    cancellationManager.showConfirmDialog("Activate this record?", "Activated Successfully", "A", cancellationRescheduleRulesMainRes);
                    imageView.setImageResource(R.drawable.ic_toggle_off);
                    return;
                } else {
                    cancellationManager.showConfirmDialog("Inactive this record?", "Deactivated Successfully", "D", cancellationRescheduleRulesMainRes);
                    imageView.setImageResource(R.drawable.ic_toggle_on);
                    return;
                }
        }
    }
}
