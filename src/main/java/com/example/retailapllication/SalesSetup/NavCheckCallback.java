/*
 * Fills billingGrid with one checkbox per option of the components in a Retrofit response and
 * keeps two selection collections on the SalesetUp screen in step with them. For each component it
 * appends the component's id and name to two lists, then clears the grid and rebuilds it from that
 * component's options. Each checkbox is stored in billingCheckBoxes and starts checked when its
 * label is in navbarOptionSetB. On toggle it updates selectedBillingOptions with its id and
 * navbarOptionSetB with its tag. applyNavbarVisibility runs after each checkbox is added and after
 * each toggle.
 */
package com.example.retailapllication.SalesSetup;

import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.NavCheckComponentPojo;
import com.example.retailapllication.bean.NavCheckMainPojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * categoryId is only passed on to applyNavbarVisibility and is never parsed here.
 */
public final class NavCheckCallback implements Callback<NavCheckMainPojo> {
    public final SalesetUp salesSetup;
    public final String categoryId;

    public NavCheckCallback(SalesetUp salesSetup, String categoryId) {
        this.salesSetup = salesSetup;
        this.categoryId = categoryId;
    }

    @Override
    public final void onResponse(Call<NavCheckMainPojo> call, Response<NavCheckMainPojo> response) {
        // Only a null body stops here; the data list inside a body is read without a check.
        if (response.body() == null) {
            return;
        }
        for (int i = 0; i < response.body().getData().size(); i++) {
            // These two lists are appended to and never cleared here, so each response adds one id
            // and one name per component.
            salesSetup.categoryOptionList.add(response.body().getData().get(i).getComponentId().toString());
            salesSetup.subCategoryOptionList.add(response.body().getData().get(i).getComponentName().toString());

            List<NavCheckComponentPojo> componentOptionsDetails =
                    response.body().getData().get(i).getComponentOptionsDetails();

            // The grid is cleared once per component, so with two components only the second one's
            // options remain as checkboxes. billingCheckBoxes still holds entries from both,
            // except where a name repeats.
            salesSetup.billingGrid.removeAllViews();

            for (int j = 0; j < componentOptionsDetails.size(); j++) {
                salesSetup.categoryTextString = componentOptionsDetails.get(j).getOptionId().toString();
                salesSetup.navbarBackgroundString = componentOptionsDetails.get(j).getOptionName().toString();

                salesSetup.holdCheckBox = new CheckBox(salesSetup);
                salesSetup.holdCheckBox.setText(salesSetup.navbarBackgroundString);
                // Option ids must be decimal strings for Integer.parseInt. The option name becomes
                // both the label and the tag that the listener reads back.
                salesSetup.holdCheckBox.setId(Integer.parseInt(salesSetup.categoryTextString));
                salesSetup.holdCheckBox.setTag(salesSetup.navbarBackgroundString);

                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Width and height -2 are ViewGroup.LayoutParams.WRAP_CONTENT.
                params.width = -2;
                params.height = -2;
                params.setGravity(Gravity.FILL);
                salesSetup.billingGrid.addView(salesSetup.holdCheckBox, params);

                // For a layoutKey starting with Combo, the Search, AddCustomer, WeightScale and
                // Hold options are shown but cannot be toggled. Names are compared ignoring case.
                if (salesSetup.layoutKey.startsWith("Combo") &&
                        (salesSetup.navbarBackgroundString.equalsIgnoreCase("Search") ||
                        salesSetup.navbarBackgroundString.equalsIgnoreCase("AddCustomer") || salesSetup.navbarBackgroundString.equalsIgnoreCase("WeightScale") || salesSetup.navbarBackgroundString.equalsIgnoreCase("Hold"))
                ) {
                    salesSetup.holdCheckBox.setEnabled(false);
                    salesSetup.holdCheckBox.setClickable(false);
                }

                // Search is locked for every layout, not only for Combo ones.
                if (salesSetup.navbarBackgroundString.equalsIgnoreCase("Search")) {
                    salesSetup.holdCheckBox.setEnabled(false);
                    salesSetup.holdCheckBox.setClickable(false);
                }

                // Keys starting with Layout look up the two navbar rows, and any other key looks
                // up the six billing layouts.
                if (salesSetup.layoutKey.startsWith("Layout")) {
                    salesSetup.navbarLayout1 = (LinearLayout) salesSetup.templateView.findViewById(R.id.navbarLayout1);
                    salesSetup.navbarLayout2 = (LinearLayout) salesSetup.templateView.findViewById(R.id.navbarLayout2);
                } else {
                    salesSetup.billingNavLayout = (LinearLayout) salesSetup.templateView.findViewById(R.id.billingNavLayout);
                    salesSetup.holdLayout = (LinearLayout) salesSetup.templateView.findViewById(R.id.holdLayout);
                    salesSetup.takeAwayLayoutB = (LinearLayout) salesSetup.templateView.findViewById(R.id.takeAwayLayoutB);
                    salesSetup.rePrintLayoutB = (LinearLayout) salesSetup.templateView.findViewById(R.id.rePrintLayoutB);
                    salesSetup.holdLayoutB = (LinearLayout) salesSetup.templateView.findViewById(R.id.holdLayoutB);
                    salesSetup.addCustomerLayout = (LinearLayout) salesSetup.templateView.findViewById(R.id.addCustomerLayout);
                }

                // With N, the saved code and id lists seed both selections on every pass. Any
                // other value empties them on each pass, so every checkbox starts unchecked.
                if (salesSetup.navbarSelectedValue.equals("N")) {
                    salesSetup.navbarOptionSetB.addAll(salesSetup.cardCodeList2);
                    salesSetup.selectedBillingOptions.addAll(salesSetup.cardCodeList);
                } else {
                    salesSetup.navbarOptionSetB.clear();
                    salesSetup.selectedBillingOptions.clear();
                }

                String.valueOf(salesSetup.navbarOptionSetB);
                String string = salesSetup.holdCheckBox.getText().toString().trim();
                salesSetup.billingCheckBoxes.put(salesSetup.navbarBackgroundString, salesSetup.holdCheckBox);

                // The trimmed label is matched against navbarOptionSetB, which holds the same
                // names the listener adds as tags, while selectedBillingOptions holds ids.
                if ( (salesSetup).navbarOptionSetB.contains(string)) {
                    salesSetup.holdCheckBox.setChecked(true);
                }
                else
                    salesSetup.holdCheckBox.setChecked(false);

                salesSetup.applyNavbarVisibility(categoryId);

                // Attached after setChecked, so setting the initial state does not run this
                // listener.
                salesSetup.holdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
                        String checkBoxCode = (String) checkBox.getTag();
                        int checkBoxId = checkBox.getId();

                        if (isChecked) {
                            salesSetup.selectedBillingOptions.add(checkBoxId);
                            salesSetup.navbarOptionSetB.add(checkBoxCode);
                        } else {
                            salesSetup.selectedBillingOptions.remove(checkBoxId);
                            salesSetup.navbarOptionSetB.remove(checkBoxCode);
                        }

                        salesSetup.applyNavbarVisibility(categoryId);
                        salesSetup.selectedBillingOptions.size();
                        salesSetup.navbarOptionSetB.size();
                    }
                });
            }
        }
    }

    /**
     * Failures are dropped without touching the grid or the screen fields.
     */
    @Override
    public final void onFailure(Call<NavCheckMainPojo> call, Throwable t) {
    }
}
