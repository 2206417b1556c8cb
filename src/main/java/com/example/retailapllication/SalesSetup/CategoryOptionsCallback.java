/*
 * Builds the checkbox grid for one category's options from a Retrofit response and ties the
 * surrounding layouts to the SalesetUp screen. onResponse reads the options of the first data
 * entry and clears categoryGrid. For each option it creates a checkbox, records it in
 * cardCheckBoxes and sets its checked state from textCapitalizeSet. It also attaches a listener
 * that keeps textCapitalizeSet and subCategoryOptionSetB in step with the user's choices. Nearly
 * all state lives in fields of the SalesetUp instance, which this callback reads and overwrites.
 * After the loop it starts two color-selection requests whose arguments depend on option names
 * captured in the loop, so those requests must come after it.
 */
package com.example.retailapllication.SalesSetup;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.CategorySelectionCheckBoxMain;
import com.example.retailapllication.bean.CategorySelectionCheckBoxRes;
import com.example.retailapllication.bean.ComponentCategoryOptionsDetail;

import java.util.List;

import app.api.RetailApiRetrofit;
import app.booking.OptionsRefreshCallback;
import app.booking.SalesetUpCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the screen and the category id given at construction. categoryId must be a decimal integer
 * string, because onResponse passes it to Integer.parseInt for both follow-up requests.
 */
public final class CategoryOptionsCallback implements Callback<CategorySelectionCheckBoxMain> {
    public final SalesetUp salesSetup;
    public final String categoryId;

    public CategoryOptionsCallback(SalesetUp salesSetup, String categoryId) {
        this.salesSetup = salesSetup;
        this.categoryId = categoryId;
    }

    @Override
    public final void onResponse(Call<CategorySelectionCheckBoxMain> call, Response<CategorySelectionCheckBoxMain> response) {
        Response<CategorySelectionCheckBoxMain> responseVal = response;
        // Only the first data entry is read; an empty data list, a null body or a non-success
        // response leaves the screen as it is.
        if (responseVal.body() == null || responseVal.body().getData() == null || responseVal.body().getData().isEmpty()) {
            return;
        }
        // Options come from the first element only, and no other entry in data is read.
        List<ComponentCategoryOptionsDetail> componentOptionsDetails =
                ((CategorySelectionCheckBoxRes) responseVal.body().getData().get(0)).getComponentOptionsDetails();

        // Clearing first means a repeated response replaces the grid's checkboxes instead of
        // appending to them.
        salesSetup.categoryGrid.removeAllViews();

        for (int i = 0; i < componentOptionsDetails.size(); i++) {
            // These two screen fields serve as holders for the current option's id and name, and
            // they keep the last option's values once the loop ends.
            salesSetup.cardBackgroundColor = componentOptionsDetails.get(i).getOptionId().toString();
            salesSetup.subCategoryBackgroundColor = componentOptionsDetails.get(i).getOptionName().toString();

            // When several options are named OverallBackground (case ignored), the last one wins.
            // When none is, cardFontColor and overallBackgroundOptionId keep the values they held
            // before this response.
            if (((CategorySelectionCheckBoxRes) responseVal.body().getData().get(0)).getComponentOptionsDetails().get(i).getOptionName().equalsIgnoreCase("OverallBackground")) {
                salesSetup.cardFontColor = componentOptionsDetails.get(i).getOptionName();
                salesSetup.overallBackgroundOptionId = componentOptionsDetails.get(i).getOptionId();
            }
            // The same rule holds for Background: categoryFontColor, which is read after the loop,
            // comes from the last matching option or keeps its earlier value.
            if (((CategorySelectionCheckBoxRes) responseVal.body().getData().get(0)).getComponentOptionsDetails().get(i).getOptionName().equalsIgnoreCase("Background")) {
                salesSetup.categoryFontColor = componentOptionsDetails.get(i).getOptionName();
                salesSetup.subCategoryId = componentOptionsDetails.get(i).getOptionId();
            }

            salesSetup.creditCheckBox = new CheckBox(salesSetup);
            salesSetup.creditCheckBox.setText(salesSetup.subCategoryBackgroundColor);
            // The id comes from parsing the option id, so a non-numeric id throws
            // NumberFormatException. For an option with id "12" and name "Image", the checkbox
            // shows Image, gets id 12 and carries the tag "Image".
            salesSetup.creditCheckBox.setId(Integer.parseInt(salesSetup.cardBackgroundColor));
            salesSetup.creditCheckBox.setTag(salesSetup.subCategoryBackgroundColor);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so each checkbox takes its
            // natural size, and FILL gravity stretches it to its grid cell.
            params.width = -2;
            params.height = -2;
            params.setGravity(Gravity.FILL);
            salesSetup.categoryGrid.addView(salesSetup.creditCheckBox, params);
            // The map is keyed by option name, so a later option with the same name replaces the
            // earlier checkbox. The listener below finds ImageRight through this map.
            salesSetup.cardCheckBoxes.put(salesSetup.subCategoryBackgroundColor, salesSetup.creditCheckBox);

            // These three listeners are set again on every pass, so only the last assignment
            // stays. The background handlers read subCategoryId and overallBackgroundOptionId when
            // clicked, not when set.
            salesSetup.cardPanelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SalesetUp.openCardPanel(salesSetup, categoryId);
                }
            });
            salesSetup.categoryBackgroundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SalesetUp.applySubCategoryColor(salesSetup, salesSetup.subCategoryId, categoryId);
                }
            });
            salesSetup.overallBackgroundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    salesSetup.overallBackgroundMode = "c";
                    SalesetUp.applyOverallBackground(salesSetup, salesSetup.overallBackgroundOptionId, categoryId);
                }
            });
            // The layouts are looked up in templateView on each pass and stored on the screen
            // before applyCategoryStyles runs below.
            salesSetup.categoryLayout1 = (LinearLayout) salesSetup.templateView.findViewById(R.id.categoryLayout1);
            salesSetup.categoryLayout2 = (LinearLayout) salesSetup.templateView.findViewById(R.id.categoryLayout2);
            salesSetup.categoryLayout3 = (LinearLayout) salesSetup.templateView.findViewById(R.id.categoryLayout3);
            salesSetup.categoryLayout4 = (LinearLayout) salesSetup.templateView.findViewById(R.id.categoryLayout4);
            salesSetup.subCategoryBackgroundOverlay = (LinearLayout) salesSetup.templateView.findViewById(R.id.subCategoryBackgroundOverlay);

            // With navbarFlag N, the saved lists seed both selections before the checked state is
            // decided. Any other value empties both selections on every pass, so every checkbox
            // starts unchecked.
            if (salesSetup.navbarFlag.equals("N")) {
                salesSetup.textCapitalizeSet.addAll(salesSetup.billingCodeList);
                salesSetup.subCategoryOptionSetB.addAll(salesSetup.cardFontIdList);
            } else {
                salesSetup.textCapitalizeSet.clear();
                salesSetup.subCategoryOptionSetB.clear();
                // Disable "ImageRight" checkbox
                if (salesSetup.subCategoryBackgroundColor.equalsIgnoreCase("ImageRight")) {
                    salesSetup.creditCheckBox.setEnabled(false);
                    salesSetup.creditCheckBox.setClickable(false);
                }
            }

            // The match uses the trimmed label, so a saved code must equal the option name
            // exactly, including case.
            if ( (salesSetup).textCapitalizeSet.contains(salesSetup.creditCheckBox.getText().toString().trim())) {
                salesSetup.creditCheckBox.setChecked(true);
            }
            else
                salesSetup.creditCheckBox.setChecked(false);

            // applyCategoryStyles runs once per option here and again after every later toggle.
            salesSetup.applyCategoryStyles();

            // The listener is attached after setChecked, so setting the initial state above does
            // not run it and leaves the two selections unchanged.
            salesSetup.creditCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
                    String checkBoxCode = (String) checkBox.getTag();
                    int checkBoxId = checkBox.getId();
                    CheckBox it;

                    // Checking adds the numeric id to subCategoryOptionSetB and the tag, which
                    // equals the option name, to textCapitalizeSet.
                    if (isChecked) {
                        salesSetup.subCategoryOptionSetB.add(checkBoxId);
                        salesSetup.textCapitalizeSet.add(checkBoxCode);

                        // Enable "ImageRight" checkbox when "Image" is checked
                        if (checkBoxCode.equalsIgnoreCase("Image")) {
                            it = salesSetup.cardCheckBoxes.get("ImageRight");
                            if (it != null) {
                                it.setEnabled(true);
                                it.setClickable(true);
                            }
                        }
                    } else {
                        salesSetup.subCategoryOptionSetB.remove(checkBoxId);
                        salesSetup.textCapitalizeSet.remove(checkBoxCode);

                        // Disable "ImageRight" checkbox and uncheck when "Image" is unchecked
                        if (checkBoxCode.equalsIgnoreCase("Image")) {
                            it = salesSetup.cardCheckBoxes.get("ImageRight");
                            if (it != null) {
                                it.setEnabled(false);
                                it.setClickable(false);
                            }

                            // Uncheck "ImageRight" checkbox
                            CheckBox imageRightCheckBox = salesSetup.cardCheckBoxes.get("ImageRight");
                            if (imageRightCheckBox != null) {
                                imageRightCheckBox.setChecked(false);
                                salesSetup.subCategoryOptionSetB.remove(imageRightCheckBox.getId());
                                salesSetup.textCapitalizeSet.remove("ImageRight");
                            }
                        }
                    }

                    // Reapply styles
                    salesSetup.applyCategoryStyles();
                    salesSetup.selectedBillingOptions.size();
                    salesSetup.navbarOptionSetB.size();
                }
            });

        }

        // categoryFontColor holds the name of the Background option, or its earlier value when
        // this response had none.
        String fontColor = salesSetup.categoryFontColor;
        // Both requests are sent even when the option list is empty, since only a missing first
        // entry returns early.
        int categoryIdValue = Integer.parseInt(categoryId);
        RetailApiRetrofit.getInstance();
        // OptionsRefreshCallback is given 2 and SalesetUpCallback 3. Both calls are enqueued
        // asynchronously, so their responses can arrive in either order.
        RetailApiRetrofit.createService().getColorSelectionMainGet("A", categoryIdValue, fontColor).enqueue(new OptionsRefreshCallback(salesSetup, 2));

        String overallFontColor = salesSetup.cardFontColor;
        int categoryIdValue1 = Integer.parseInt(categoryId);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getColorSelectionMainGet("A", categoryIdValue1, overallFontColor).enqueue(new SalesetUpCallback(salesSetup, 3));
    }

    /**
     * A failed call leaves the grid and every screen field untouched.
     */
    @Override
    public final void onFailure(Call<CategorySelectionCheckBoxMain> call, Throwable t) {
    }
}
