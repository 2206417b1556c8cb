/*
 * Click handler that toggles the QR option sections of the product-add dialog. Whenever it shows
 * them, it attaches click listeners to five yes/no radio-button pairs: stock, token, auto-generate
 * QR, amount per piece and one-piece QR code. All views arrive as Ref.ObjectRef holders filled by
 * DialogOpenListener, and each element is read and cast only when a click happens. Three pairs
 * also get a related view: the QR scanner layout goes to auto-generate QR, the one-piece check to
 * amount per piece, and the auto-generate check to one-piece QR code.
 */
package app.purchase.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.offers.buyxgety.ClickHandler;
import app.offers.buyxgety.MultiClickListener;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util.ValueHolder;

/**
 * Keeps no state beyond the holders and the activity, so every click re-reads the views from the
 * holders.
 */
public final class ToggleVisibilityListener implements View.OnClickListener {

    /**
     * viewBorder and qrCodeView are the two sections whose visibility decides the toggle; both
     * elements must be LinearLayouts, or the cast throws.
     */
    public final Ref.ObjectRef viewBorder;
    public final Ref.ObjectRef qrCodeView;
    public final Ref.ObjectRef stockYesView;
    public final Ref.ObjectRef stockNoView;
    public final Ref.ObjectRef tokenYesView;
    public final Ref.ObjectRef tokenNoView;
    public final Ref.ObjectRef autoGenerateQrYesView;
    public final Ref.ObjectRef autoGenerateQrNoView;
    public final Ref.ObjectRef amountPerPieceYesView;
    public final Ref.ObjectRef amountPerPieceNoView;
    public final Ref.ObjectRef onePieceQrCodeYesView;
    public final Ref.ObjectRef onePieceQrCodeNoView;
    /**
     * Passed to every radio listener created in onClick.
     */
    public final Purchaseentryadd purchaseEntry;
    /**
     * This view and the two after it are handed to the auto-generate QR, amount-per-piece and
     * one-piece QR listeners respectively.
     */
    public final Ref.ObjectRef layoutQrScannerView;
    public final Ref.ObjectRef checkedOnePieceView;
    public final Ref.ObjectRef autoGenerateCheckedView;

    /**
     * The activity sits between the one-piece QR pair and the three extra views, so callers must
     * pass arguments in exactly this order.
     */
    public ToggleVisibilityListener(
            Ref.ObjectRef viewBorder,
            Ref.ObjectRef qrCodeView,
            Ref.ObjectRef stockYesView,
            Ref.ObjectRef stockNoView,
            Ref.ObjectRef tokenYesView,
            Ref.ObjectRef tokenNoView,
            Ref.ObjectRef autoGenerateQrYesView,
            Ref.ObjectRef autoGenerateQrNoView,
            Ref.ObjectRef amountPerPieceYesView,
            Ref.ObjectRef amountPerPieceNoView,
            Ref.ObjectRef onePieceQrCodeYesView,
            Ref.ObjectRef onePieceQrCodeNoView,
            Purchaseentryadd purchaseEntry,
            Ref.ObjectRef layoutQrScannerView,
            Ref.ObjectRef checkedOnePieceView,
            Ref.ObjectRef autoGenerateCheckedView) {
        this.viewBorder = viewBorder;
        this.qrCodeView = qrCodeView;
        this.stockYesView = stockYesView;
        this.stockNoView = stockNoView;
        this.tokenYesView = tokenYesView;
        this.tokenNoView = tokenNoView;
        this.autoGenerateQrYesView = autoGenerateQrYesView;
        this.autoGenerateQrNoView = autoGenerateQrNoView;
        this.amountPerPieceYesView = amountPerPieceYesView;
        this.amountPerPieceNoView = amountPerPieceNoView;
        this.onePieceQrCodeYesView = onePieceQrCodeYesView;
        this.onePieceQrCodeNoView = onePieceQrCodeNoView;
        this.purchaseEntry = purchaseEntry;
        this.layoutQrScannerView = layoutQrScannerView;
        this.checkedOnePieceView = checkedOnePieceView;
        this.autoGenerateCheckedView = autoGenerateCheckedView;
    }

    @Override
    public final void onClick(View view) {
        int formCode = Purchaseentryadd.formCode;
        // Every holder is checked before any visibility change; a null holder throws, and the
        // string is the name reported in the exception.
        Ref.ObjectRef viewBorder = this.viewBorder;
        Intrinsics.checkNotNullParameter(viewBorder, "$view_border");
        Ref.ObjectRef qrCodeView = this.qrCodeView;
        Intrinsics.checkNotNullParameter(qrCodeView, "$qrCode");
        Ref.ObjectRef stockYesView = this.stockYesView;
        Intrinsics.checkNotNullParameter(stockYesView, "$stockYes");
        Ref.ObjectRef stockNoView = this.stockNoView;
        Intrinsics.checkNotNullParameter(stockNoView, "$stockNo");
        Ref.ObjectRef tokenYesView = this.tokenYesView;
        Intrinsics.checkNotNullParameter(tokenYesView, "$tokenYes");
        Ref.ObjectRef tokenNoView = this.tokenNoView;
        Intrinsics.checkNotNullParameter(tokenNoView, "$tokenNo");
        Ref.ObjectRef autoGenerateQrYesView = this.autoGenerateQrYesView;
        Intrinsics.checkNotNullParameter(autoGenerateQrYesView, "$autoGenerateQrYes");
        Ref.ObjectRef autoGenerateQrNoView = this.autoGenerateQrNoView;
        Intrinsics.checkNotNullParameter(autoGenerateQrNoView, "$autoGenerateQrNo");
        Ref.ObjectRef amountPerPieceYesView = this.amountPerPieceYesView;
        Intrinsics.checkNotNullParameter(amountPerPieceYesView, "$amountperpieceYes");
        Ref.ObjectRef amoutperpieceNoView = this.amountPerPieceNoView;
        Intrinsics.checkNotNullParameter(amoutperpieceNoView, "$amoutperpieceNo");
        Ref.ObjectRef onepieceqrcodeYesView = this.onePieceQrCodeYesView;
        Intrinsics.checkNotNullParameter(onepieceqrcodeYesView, "$onepieceqrcodeYes");
        Ref.ObjectRef onepieceqrcodeNoView = this.onePieceQrCodeNoView;
        Intrinsics.checkNotNullParameter(onepieceqrcodeNoView, "$onepieceqrcodeNo");
        Purchaseentryadd purchaseEntry = this.purchaseEntry;
        Intrinsics.checkNotNullParameter(purchaseEntry, "this$0");
        Ref.ObjectRef layoutqrscannerView = this.layoutQrScannerView;
        Intrinsics.checkNotNullParameter(layoutqrscannerView, "$layoutqrscanner");
        Ref.ObjectRef checkedonepieceView = this.checkedOnePieceView;
        // Each Yes and No button gets a listener built with its partner. The No listeners take
        // their own button first, except tokenNo's MultiClickListener, which gets tokenYes first.
        // stockNo and tokenNo receive the raw holders, while the rest receive elements wrapped by
        // ValueHolder.of. Several classes serve two buttons, told apart by their last argument;
        // for example, StockRadioClickListener is used for stockYes with 0 and for tokenYes with
        // 1.
        Intrinsics.checkNotNullParameter(checkedonepieceView, "$checkedonepiece");
        Ref.ObjectRef autogenerateCheckedView = this.autoGenerateCheckedView;
        // In the branch below, 0 is View.VISIBLE and 8 is View.GONE. A click hides the sections
        // only when both are visible. If only one is visible, for example viewBorder visible and
        // qrCode gone, the click shows both. Each showing calls setOnClickListener again, which
        // replaces the listeners set last time instead of adding more.
        Intrinsics.checkNotNullParameter(autogenerateCheckedView, "$autogeneratechecked");
        // Hide the QR options when both sections are shown; otherwise show them and wire their radio buttons
        if (((LinearLayout) viewBorder.element).getVisibility() == 0 && ((LinearLayout) qrCodeView.element).getVisibility() == 0) {
            ((LinearLayout) viewBorder.element).setVisibility(8);
            ((LinearLayout) qrCodeView.element).setVisibility(8);
        } else {
            ((LinearLayout) viewBorder.element).setVisibility(0);
            ((LinearLayout) qrCodeView.element).setVisibility(0);
            ((RadioButton) stockYesView.element).setOnClickListener(new app.purchase.listeners.StockRadioClickListener(ValueHolder.of(stockYesView.element), ValueHolder.of(stockNoView.element), purchaseEntry, 0));
            ((RadioButton) stockNoView.element).setOnClickListener(new ClickHandler(stockNoView, stockYesView, purchaseEntry, 3));
            ((RadioButton) tokenYesView.element).setOnClickListener(new app.purchase.listeners.StockRadioClickListener(ValueHolder.of(tokenYesView.element), ValueHolder.of(tokenNoView.element), purchaseEntry, 1));
            ((RadioButton) tokenNoView.element).setOnClickListener(new MultiClickListener(tokenYesView, tokenNoView, purchaseEntry, 5));
            ((RadioButton) autoGenerateQrYesView.element).setOnClickListener(new app.purchase.listeners.MultiActionClickListener(ValueHolder.of(autoGenerateQrYesView.element), ValueHolder.of(autoGenerateQrNoView.element), ValueHolder.of(layoutqrscannerView.element), purchaseEntry, 0));
            ((RadioButton) autoGenerateQrNoView.element).setOnClickListener(new app.purchase.listeners.QrRadioClickListener(ValueHolder.of(autoGenerateQrNoView.element), ValueHolder.of(autoGenerateQrYesView.element), ValueHolder.of(layoutqrscannerView.element), purchaseEntry, 0));
            ((RadioButton) amountPerPieceYesView.element).setOnClickListener(new app.purchase.listeners.PerPieceRadioClickListener(ValueHolder.of(amountPerPieceYesView.element), ValueHolder.of(amoutperpieceNoView.element), ValueHolder.of(checkedonepieceView.element), purchaseEntry, 0));
            ((RadioButton) amoutperpieceNoView.element).setOnClickListener(new app.purchase.listeners.MultiActionClickListener(ValueHolder.of(amoutperpieceNoView.element), ValueHolder.of(amountPerPieceYesView.element), ValueHolder.of(checkedonepieceView.element), purchaseEntry, 1));
            ((RadioButton) onepieceqrcodeYesView.element).setOnClickListener(new app.purchase.listeners.QrRadioClickListener(ValueHolder.of(onepieceqrcodeYesView.element), ValueHolder.of(onepieceqrcodeNoView.element), ValueHolder.of(autogenerateCheckedView.element), purchaseEntry, 1));
            ((RadioButton) onepieceqrcodeNoView.element).setOnClickListener(new app.purchase.listeners.PerPieceRadioClickListener(ValueHolder.of(onepieceqrcodeNoView.element), ValueHolder.of(onepieceqrcodeYesView.element), ValueHolder.of(autogenerateCheckedView.element), purchaseEntry, 1));
        }
    }
}
