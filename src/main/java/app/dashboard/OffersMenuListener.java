/*
 * Shows the offers popup with eleven entries for a DashBoardReport activity. A click inflates the
 * layout and stores the new popup and each label in activity fields. For employees, each label is
 * then shown or hidden by access data. Ten labels are bound to offer screens through
 * bindPopupNavigation, while the combo label opens a second popup through ComboMenuListener. The
 * popup is shown last, and every piece of state stays on the shared activity instance, which is
 * passed on to the nested listener.
 */
package app.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexMainActivity;
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY;
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage;
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain;
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardMainPage;
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeMainActivity;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeMainActivity;
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer;
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOffer;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

/** Opens the offers menu popup under the clicked view. */
public final class OffersMenuListener implements View.OnClickListener {

    /**
     * Shared activity whose fields are read for access checks and overwritten with this popup's
     * views; the same instance is handed to ComboMenuListener below.
     */
    public final DashBoardReport dashboardReport;

    public OffersMenuListener(DashBoardReport dashboardReport) {
        this.dashboardReport = dashboardReport;
    }

    /** Builds the popup, hides entries an employee may not open, and shows it. */
    @Override
    public final void onClick(View anchorView) {
        // An inactive activity makes the click a no-op.
        if (this.dashboardReport.isActivityActive()) {
            View popupView = this.dashboardReport.getLayoutInflater().inflate(R.layout.offers_menu_item, null);
            // WRAP_CONTENT sizing (-2); this replaces the activity's popup reference.
            this.dashboardReport.reportsPopup = new PopupWindow(
                    popupView,
                    -2,
                    -2
            );
            this.dashboardReport.reportsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dashboardReport.reportsPopup.setOutsideTouchable(true);
            this.dashboardReport.reportsPopup.setFocusable(true);
            // Some label fields hold views whose ids differ from the field names: offerLabel comes
            // from report_daySales, and itemWiseOfferLabel comes from
            // report_customerWisePendingBill. The later calls go by the field names.
            this.dashboardReport.offerLabel = (TextView) popupView.findViewById(R.id.report_daySales);
            this.dashboardReport.itemWiseOfferLabel = (TextView) popupView.findViewById(R.id.report_customerWisePendingBill);
            this.dashboardReport.salesWiseOfferLabel = (TextView) popupView.findViewById(R.id.report_salesWiseOffer);
            this.dashboardReport.quantityWiseOfferLabel = (TextView) popupView.findViewById(R.id.report_qwo);
            this.dashboardReport.quameDexLabel = (TextView) popupView.findViewById(R.id.report_quameDex);
            this.dashboardReport.loyaltyCardsLabel = (TextView) popupView.findViewById(R.id.report_loyaltyCards);
            this.dashboardReport.couponWiseOfferLabel = (TextView) popupView.findViewById(R.id.report_couponWiseOffer);
            this.dashboardReport.buyXGetXOrYLabel = (TextView) popupView.findViewById(R.id.report_bxgxyOffer);
            this.dashboardReport.promoCodeLabel = (TextView) popupView.findViewById(R.id.report_promoCode);
            this.dashboardReport.offerCodeLabel = (TextView) popupView.findViewById(R.id.report_offerCode);
            this.dashboardReport.comboLabel = (TextView) popupView.findViewById(R.id.report_combo);
            String role = this.dashboardReport.userType;
            // Only a case-insensitive Employee role is filtered; any other role, or null, reaches
            // the else branch.
            if (role != null && role.equalsIgnoreCase("Employee")) {
                TextView offerView = this.dashboardReport.offerLabel;
                DashBoardReport dashBoardReport = this.dashboardReport;
                offerView.setVisibility(!dashBoardReport.employeeAccessNames.contains("Offer") || !dashBoardReport.offerAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView itemWiseOfferView = this.dashboardReport.itemWiseOfferLabel;
                DashBoardReport itemWiseOfferReport = this.dashboardReport;
                // Each employee check pairs an access name with a flag field, and the pairing must
                // be read from each line. Item Wise Offer reads preferenceAccess, Sales Wise Offer
                // reads priceChangeAccess, and Quantity Wise Offer reads productCatalogueAccess.
                // Changing one of those flags affects every entry that reads it.
                itemWiseOfferView.setVisibility(!itemWiseOfferReport.employeeAccessNames.contains("Item Wise Offer") || !itemWiseOfferReport.preferenceAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView salesWiseOfferView = this.dashboardReport.salesWiseOfferLabel;
                DashBoardReport salesWiseOfferReport = this.dashboardReport;
                salesWiseOfferView.setVisibility(!salesWiseOfferReport.employeeAccessNames.contains("Sales Wise Offer") || !salesWiseOfferReport.priceChangeAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView quantityWiseOfferView = this.dashboardReport.quantityWiseOfferLabel;
                DashBoardReport quantityWiseOfferReport = this.dashboardReport;
                quantityWiseOfferView.setVisibility(!quantityWiseOfferReport.employeeAccessNames.contains("Quantity Wise Offer") || !quantityWiseOfferReport.productCatalogueAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView buyXGetXOrYView = this.dashboardReport.buyXGetXOrYLabel;
                DashBoardReport buyXGetXOrYReport = this.dashboardReport;
                // Buy X and Get X or Y depends on extraChargesAccess, and Loyalty Cards on
                // salesSetupAccess. Both need the exact access name as well.
                buyXGetXOrYView.setVisibility(!buyXGetXOrYReport.employeeAccessNames.contains("Buy X and Get X or Y") || !buyXGetXOrYReport.extraChargesAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView loyaltyCardsView = this.dashboardReport.loyaltyCardsLabel;
                DashBoardReport loyaltyCardsReport = this.dashboardReport;
                loyaltyCardsView.setVisibility(!loyaltyCardsReport.employeeAccessNames.contains("Loyalty Cards") || !loyaltyCardsReport.salesSetupAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView quameDexView = this.dashboardReport.quameDexLabel;
                DashBoardReport quameDexReport = this.dashboardReport;
                // The quameDex label is gated by the access name Bundle Offer together with
                // kioskSetupAccess.
                quameDexView.setVisibility(!quameDexReport.employeeAccessNames.contains("Bundle Offer") || !quameDexReport.kioskSetupAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView couponWiseOfferView = this.dashboardReport.couponWiseOfferLabel;
                DashBoardReport couponWiseOfferReport = this.dashboardReport;
                // Coupon Wise Offer reads employeeAccessFlag. For example, if the name is present
                // and the flag is Y, the entry is VISIBLE; if the flag is N, it is GONE.
                couponWiseOfferView.setVisibility(!couponWiseOfferReport.employeeAccessNames.contains("Coupon Wise Offer") || !couponWiseOfferReport.employeeAccessFlag.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView promoCodeView = this.dashboardReport.promoCodeLabel;
                DashBoardReport promoCodeReport = this.dashboardReport;
                promoCodeView.setVisibility(!promoCodeReport.employeeAccessNames.contains("Promo Code") || !promoCodeReport.promoCodeAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView offerCodeView = this.dashboardReport.offerCodeLabel;
                DashBoardReport offerCodeReport = this.dashboardReport;
                offerCodeView.setVisibility(!offerCodeReport.employeeAccessNames.contains("Offer Code") || !offerCodeReport.offerCodeAccess.equalsIgnoreCase("Y") ? View.GONE : View.VISIBLE);
                TextView comboView = this.dashboardReport.comboLabel;
                DashBoardReport comboReport = this.dashboardReport;
                // Combo is the only entry here decided by a single boolean, hasComboAccess, with
                // no access-name lookup.
                comboView.setVisibility(!comboReport.hasComboAccess ? View.GONE : View.VISIBLE);
            } else {
                // Non-employees see all eleven entries regardless of flags.
                this.dashboardReport.offerLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.itemWiseOfferLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.salesWiseOfferLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.quantityWiseOfferLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.buyXGetXOrYLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.loyaltyCardsLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.quameDexLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.couponWiseOfferLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.promoCodeLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.offerCodeLabel.setVisibility(View.VISIBLE);
                this.dashboardReport.comboLabel.setVisibility(View.VISIBLE);
            }
            // Binding happens for every label whatever its visibility, because GONE labels cannot
            // be tapped.
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.offerLabel, OfferMainActivity.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.itemWiseOfferLabel, ItemWiseOfferMain.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.salesWiseOfferLabel, SalesWiseOffer.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.quantityWiseOfferLabel, QuantityWiseOffer.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.buyXGetXOrYLabel, BuyXandGetXorY.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.quameDexLabel, QuameDexMainActivity.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.loyaltyCardsLabel, LoyatyCardMainPage.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.couponWiseOfferLabel, CouponsOfferMainPage.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.promoCodeLabel, PromoCodeMainActivity.class);
            this.dashboardReport.bindPopupNavigation(this.dashboardReport.offerCodeLabel, OfferCodeMainActivity.class);
            // Instead of opening a screen, the combo entry opens a second popup. ComboMenuListener
            // reuses this activity and overwrites reportsPopup with its own window.
            this.dashboardReport.comboLabel.setOnClickListener(new ComboMenuListener(this.dashboardReport));
            // Shown after all labels are configured, 190 px right and 50 px above the anchor's
            // bottom-left corner.
            this.dashboardReport.reportsPopup.showAsDropDown(anchorView, 190, -50);
        }
    }
}
