/*
 * Builds the billing summary option grid on the shared SalesetUp screen, with one checkbox per
 * option of the first data entry. Options whose name contains "Item" are locked, and each box's
 * ticked state comes from saved lists. The callback binds the billing preview layouts, plus extra
 * views for Combo layouts, and rewires the font, colour and background buttons. A change listener
 * keeps the selection collections and the billing visibility in step. Unlike the other option
 * callbacks, cardNumber serves here as the numeric component for the dialogs and the two follow-up
 * colour requests, and sessionKey goes only to applyBillingVisibility.
 */
package com.example.retailapllication.SalesSetup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.SummaryComponentPojo;
import com.example.retailapllication.bean.SummaryMainPojo;
import com.example.retailapllication.bean.SummaryResponsePojo;

import java.util.List;
import java.util.Objects;

import app.api.RetailApiRetrofit;
import app.booking.SetupResponseCallback;
import app.booking.OptionsRefreshCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SummaryOptionsCallback implements Callback<SummaryMainPojo> {
    public final SalesetUp activity;
    /**
     * Must be a decimal integer string: it is parsed for the follow-up requests and passed to all
     * three dialogs.
     */
    public final String cardNumber;
    /**
     * Used only as the argument to applyBillingVisibility, both after each box is built and on
     * each toggle.
     */
    public final String sessionKey;

    /**
     * On failure nothing changes: the old grid stays and no colour requests are sent.
     */
    @Override
    public final void onFailure(Call<SummaryMainPojo> call, Throwable th) {
    }

    public SummaryOptionsCallback(SalesetUp activity, String cardNumber, String sessionKey) {
        this.activity = activity;
        this.cardNumber = cardNumber;
        this.sessionKey = sessionKey;
    }

    @Override
    public final void onResponse(Call<SummaryMainPojo> call, Response<SummaryMainPojo> response) {
        // A missing body or null or empty data returns before the grid is cleared. The HTTP
        // success status itself is not checked.
        if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
            return;
        }
        List<SummaryComponentPojo> result = ((SummaryResponsePojo) response.body().getData().get(0)).getComponentOptionsDetails();
        Objects.toString(response.raw());
        // The grid is emptied first so that a repeated response replaces the boxes rather than
        // appending.
        this.activity.cardGrid2.removeAllViews();
        for (int i = 0; i < result.size(); i++) {
            // These fields hold the current option's name and id. After the loop they keep the
            // last option's values.
            this.activity.subCategoryOptionSet = result.get(i).getOptionName().toString();
            this.activity.cardOptionSet = result.get(i).getOptionId().toString();
            // If several options match, the last match wins. If none matches, cardBackgroundId,
            // billCheckBox and the names sent in the later requests keep their earlier values.
            if (((SummaryComponentPojo) ((SummaryResponsePojo) response.body().getData().get(0)).getComponentOptionsDetails().get(i)).getOptionName().equalsIgnoreCase("OverallBackground")) {
                this.activity.cardOptionSetW = result.get(i).getOptionName();
                this.activity.cardBackgroundId = result.get(i).getOptionId();
            }
            if (((SummaryComponentPojo) ((SummaryResponsePojo) response.body().getData().get(0)).getComponentOptionsDetails().get(i)).getOptionName().equalsIgnoreCase("Background")) {
                this.activity.billingOptionString = result.get(i).getOptionName();
                this.activity.billCheckBox = result.get(i).getOptionId();
            }
            this.activity.taxCheckBox = new CheckBox(this.activity);
            this.activity.taxCheckBox.setText(this.activity.subCategoryOptionSet);
            // The option id is reused as the view id and must parse as an int. The tag holds the
            // name for the change listener.
            this.activity.taxCheckBox.setId(Integer.parseInt(this.activity.cardOptionSet));
            this.activity.taxCheckBox.setTag(this.activity.subCategoryOptionSet);
            GridLayout.LayoutParams parms = new GridLayout.LayoutParams();
            // -2 is WRAP_CONTENT and gravity 119 is Gravity.FILL, so each box fills its cell.
            parms.width = -2;
            parms.height = -2;
            parms.setGravity(119);
            this.activity.cardGrid2.addView(this.activity.taxCheckBox, parms);
            // The contains test is case-sensitive, so any name with "Item" inside it gets a locked
            // box, while "item" in lower case stays usable.
            if (this.activity.subCategoryOptionSet.contains("Item")) {
                this.activity.taxCheckBox.setClickable(false);
                this.activity.taxCheckBox.setEnabled(false);
            }
            // The seven billing preview layouts are looked up on every pass and resolve to the
            // same views each time.
            this.activity.billing1Layout = (LinearLayout) this.activity.templateView.findViewById(R.id.billing_1);
            this.activity.billing2Layout = (LinearLayout) this.activity.templateView.findViewById(R.id.billing_2);
            this.activity.takeAwayLayout = (LinearLayout) this.activity.templateView.findViewById(R.id.billing_3);
            this.activity.rePrintLayout = (LinearLayout) this.activity.templateView.findViewById(R.id.billing_4);
            this.activity.offerLayout = (LinearLayout) this.activity.templateView.findViewById(R.id.billing_5);
            this.activity.extraChargeLayout = (LinearLayout) this.activity.templateView.findViewById(R.id.billing_6);
            this.activity.billing7Layout = (LinearLayout) this.activity.templateView.findViewById(R.id.billing_7);
            // The listeners are replaced on every pass. They pass cardNumber as the component, and
            // the colour and background handlers read billCheckBox and cardBackgroundId at click
            // time.
            this.activity.layoutOption7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SalesetUp.showFontDialog(SummaryOptionsCallback.this.activity, SummaryOptionsCallback.this.cardNumber);
                }
            });
            this.activity.layoutOption8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SalesetUp.showColorPickerDialog(SummaryOptionsCallback.this.activity, SummaryOptionsCallback.this.activity.billCheckBox, SummaryOptionsCallback.this.cardNumber);
                }
            });
            this.activity.layoutOption10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "b" is stored on the shared screen before the common background dialog
                    // opens, and records that the billing section opened it.
                    SummaryOptionsCallback.this.activity.overallBackgroundMode = "b";
                    SalesetUp.showOverallBackgroundDialog(SummaryOptionsCallback.this.activity, SummaryOptionsCallback.this.activity.cardBackgroundId, SummaryOptionsCallback.this.cardNumber);
                }
            });
            // With billingFlag "N", saved names and ids are copied into the selection collections,
            // repeated for each option. Any other value clears them.
            if (this.activity.billingFlag.equals("N")) {
                this.activity.cardNavbarSet.addAll(this.activity.cardColorValues);
                this.activity.navbarOptionSetC.addAll(this.activity.cardColorIdList);
            } else {
                this.activity.cardNavbarSet.clear();
                this.activity.navbarOptionSetC.clear();
            }
            // Example: if cardNavbarSet contains "Background", that box starts ticked and the rest
            // start clear. Ticking happens before the listener is attached, so the collections are
            // not changed.
            String selcomp4text = this.activity.taxCheckBox.getText().toString().trim();
            if (this.activity.cardNavbarSet.contains(selcomp4text)) {
                this.activity.taxCheckBox.setChecked(true);
            } else {
                this.activity.taxCheckBox.setChecked(false);
            }
            // Boxes are keyed by option name, and a later duplicate name replaces the earlier box.
            this.activity.navbarCheckBoxes.put(this.activity.subCategoryOptionSet, this.activity.taxCheckBox);
            // Only layouts whose key starts with "Combo" look up the hold, customer, credit and
            // unpaid views. For other layouts those fields keep their earlier values.
            if (this.activity.layoutKey.startsWith("Combo")) {
                this.activity.holdLayoutBilling = (LinearLayout) this.activity.templateView.findViewById(R.id.hold_pay);
                this.activity.addCustomerLayoutB = (LinearLayout) this.activity.templateView.findViewById(R.id.addCustImageB);
                this.activity.addCustomerLayoutC = (LinearLayout) this.activity.templateView.findViewById(R.id.addCustImageA);
                this.activity.creditButton = (Button) this.activity.templateView.findViewById(R.id.qrcode_paid);
                this.activity.unpaidImage = (ImageView) this.activity.templateView.findViewById(R.id.unpid_checkbox);
            }
            // Billing visibility is recomputed after each box so the preview reflects the restored
            // selections.
            this.activity.applyBillingVisibility(this.sessionKey);
            this.activity.taxCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton checkbox, boolean b) {
                    // Tag and id come from the toggled box, since taxCheckBox refers to the last
                    // box created.
                    String tag = (String) checkbox.getTag();
                    int id = checkbox.getId();
                    // Ticking adds the name and id to their parallel collections and unticking
                    // removes both, then visibility is recomputed.
                    if (b) {
                        SummaryOptionsCallback.this.activity.cardNavbarSet.add(tag);
                        SummaryOptionsCallback.this.activity.navbarOptionSetC.add(id);
                    } else {
                        SummaryOptionsCallback.this.activity.navbarOptionSetC.remove(id);
                        SummaryOptionsCallback.this.activity.cardNavbarSet.remove(tag);
                    }
                    SummaryOptionsCallback.this.activity.applyBillingVisibility(SummaryOptionsCallback.this.sessionKey);
                    SummaryOptionsCallback.this.activity.navbarOptionSetC.size();
                    SummaryOptionsCallback.this.activity.cardNavbarSet.size();
                }
            });
        }
        // cardNumber is parsed here, not sessionKey. One request fetches the Background option
        // name (SetupResponseCallback) and one the OverallBackground option name
        // (OptionsRefreshCallback).
        int bill_comp = Integer.parseInt(this.cardNumber);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getColorSelectionMainGet("A", bill_comp, this.activity.billingOptionString).enqueue(new SetupResponseCallback(this.activity, 4));
        int navbar_comp = Integer.parseInt(this.cardNumber);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getColorSelectionMainGet("A", navbar_comp, this.activity.cardOptionSetW).enqueue(new OptionsRefreshCallback(this.activity, 4));
    }
}
