/*
 * Handles check-box toggles for four kinds of list row, chosen by the variant given to the
 * constructor. Each branch casts the three stored objects to its own types. The two offer branches
 * write the check into the model and show row controls according to its active status. The payment
 * branch forwards the config name, id and check state to a selection listener. The default branch
 * keeps a running quantity total on the SelectedItemsAdapter. That total is shared by every
 * listener of that adapter and is redrawn after each toggle.
 */
package app.offers;

import android.view.View;
import android.widget.CompoundButton;

import com.example.retailapllication.bean.OfferDetail;
import com.example.retailapllication.bean.QuantityWisePriceDetails;
import com.example.retailapllication.bean.ResponseUPIMode;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.PaymentoptionsEmpty.PaymentOptionAdapter;

import app.adapter.SelectedItemsAdapter;
import app.offer.ui.QuantityOfferAdapter;

/**
 * Shared listener whose variant fixes the meaning of first, second and third. Variant 0 takes an
 * OfferDetail and an ItemWiseProductOfferAdapter holder. Variant 1 takes a QuantityWisePriceDetails and its
 * holder. Variant 2 takes a selection listener, a ResponseUPIMode and a kind string. Any other
 * value takes a SelectedItemsAdapter, a TemplateSummaryData and its holder.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the switch branch. If the stored objects do not match the variant's types, the casts
     * throw ClassCastException.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onCheckedChanged(
        CompoundButton compoundButton,
        boolean isChecked) {
        switch (this.variant) {
            case 0: {
                OfferDetail detail = (OfferDetail) this.first;
                ItemWiseProductOfferAdapter.OfferViewHolder holder = (ItemWiseProductOfferAdapter.OfferViewHolder) this.third;
                // The model flag follows the box whether it is checked or unchecked.
                detail.setCheckedvalue(isChecked);

                View activeGroup = holder.activeGroup;
                View editGroup = holder.editGroup;
                View inactiveGroup = holder.inactiveGroup;
                if (isChecked) {
                    // Status "A" shows the active controls, "D" the inactive one.
                    String activeStatus = detail.getActiveStatus();
                    // A status other than "A" or "D", including null, leaves all three views as
                    // they were when the box is checked.
                    if ("A".equals(activeStatus)) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                        activeGroup.setVisibility(0);
                        editGroup.setVisibility(0);
                        inactiveGroup.setVisibility(8);
                        // Writes back the status just read, so the model keeps "A".
                        detail.setActiveStatus("A");
                    } else if ("D".equals(activeStatus)) {
                        activeGroup.setVisibility(8);
                        editGroup.setVisibility(8);
                        inactiveGroup.setVisibility(0);
                        detail.setActiveStatus("D");
                    }
                } else {
                    // Unchecking hides all three groups whatever the status.
                    activeGroup.setVisibility(8);
                    editGroup.setVisibility(8);
                    inactiveGroup.setVisibility(8);
                }
                return;
            }
            case 1: {
                QuantityWisePriceDetails details = (QuantityWisePriceDetails) this.first;
                QuantityOfferAdapter.QuantityOfferViewHolder holder = (QuantityOfferAdapter.QuantityOfferViewHolder) this.third;
                // Same rule as variant 0, applied to the quantity-offer holder's three layouts.
                details.setChecked(isChecked);

                View activeButtonsLayout = holder.activeButtonsLayout;
                View activeLayout = holder.activeLayout;
                View inactiveLayout = holder.inactiveLayout;
                if (isChecked) {
                    String activeStatus = details.getActiveStatus();
                    // Only "A" and "D" change the layouts; any other status leaves them unchanged.
                    if ("A".equals(activeStatus)) {
                        activeButtonsLayout.setVisibility(0);
                        activeLayout.setVisibility(0);
                        inactiveLayout.setVisibility(8);
                        details.setActiveStatus("A");
                    } else if ("D".equals(activeStatus)) {
                        activeButtonsLayout.setVisibility(8);
                        activeLayout.setVisibility(8);
                        inactiveLayout.setVisibility(0);
                        details.setActiveStatus("D");
                    }
                } else {
                    // Unchecking removes all three layouts from the row.
                    activeButtonsLayout.setVisibility(8);
                    activeLayout.setVisibility(8);
                    inactiveLayout.setVisibility(8);
                }
                return;
            }
            case 2: {
                PaymentOptionAdapter.PaymentOptionSelectionListener paymentOptionSelectionListener = (PaymentOptionAdapter.PaymentOptionSelectionListener) this.first;
                ResponseUPIMode mode = (ResponseUPIMode) this.second;
                String str = (String) this.third;
                String configName = mode.getConfigName();
                String empty = "";
                // This call is made for every kind; a null config name is passed as "".
                paymentOptionSelectionListener.onOptionChanged3(configName == null ? "" : configName, isChecked);
                // Kind is compared ignoring case, so "paymentoption" also matches. A kind that
                // matches neither string gets only the call above.
                if (str.equalsIgnoreCase("PaymentOption")) {
                    String optionName = mode.getConfigName();
                    String name = optionName == null ? "" : optionName;
                    Number configId = mode.getConfigId();
                    // The config id is passed as an int through intValue().
                    paymentOptionSelectionListener.onCounterOptionChanged(name, configId.intValue(), isChecked);
                }
                // The two kind strings differ, so at most one of these two calls runs for a given
                // kind.
                if (str.equalsIgnoreCase("PaymentMode")) {
                    String modeName = mode.getConfigName();
                    String name = modeName != null ? modeName : empty;
                    Number configId = mode.getConfigId();
                    paymentOptionSelectionListener.onPaymentOptionChanged(name, configId.intValue(), isChecked);
                }
                return;
            }
            default: {
                SelectedItemsAdapter itemsAdapter = (SelectedItemsAdapter) this.first;
                ((TemplateSummaryData) this.second).setChecked(isChecked);
                // Empty or non-numeric quantity text counts as zero. The total
                // keeps the fraction: 3 + 2.5 stores 5.5.
                double quantity;
                try {
                    // The quantity text is read at the moment of the toggle.
                    quantity = Double.parseDouble(((SelectedItemsAdapter.SelectedItemHolder) this.third).qtyEdit.getText().toString());
                } catch (NumberFormatException e) {
                    quantity = 0;
                }
                if (isChecked) {
                    // totalAmount lives on the adapter, so every row's listener adds to or
                    // subtracts from the same running total.
                    itemsAdapter.totalAmount = itemsAdapter.totalAmount + quantity;
                } else {
                    itemsAdapter.totalAmount = itemsAdapter.totalAmount - quantity;
                }
                // Shown with two decimals, for example 5.5 becomes "5.50". The default locale
                // sets the decimal separator.
                String total = String.format("%.2f", Double.valueOf(itemsAdapter.totalAmount));
                // The adapter's total view is refreshed after each toggle, whether checked or
                // unchecked.
                itemsAdapter.totalView.setText(total);
                return;
            }
        }
    }

    /**
     * Variant is the last argument; first, second and third are stored as given and cast only when
     * a toggle arrives.
     */
    public CheckedChangeListener(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
