/*
 * Builds the sub-category option grid on the shared SalesetUp screen from the first data entry of
 * the response, with one checkbox per option. It restores each box's ticked state from saved lists
 * or starts it clear. It rewires the font, colour and background buttons for this section, and a
 * change listener keeps the selection collections and the sub-category styles in step. The
 * screen's fields carry all state, including the Background and OverallBackground option names
 * that two colour selection requests use after the grid is built.
 */
package com.example.retailapllication.SalesSetup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.SubCategoryComponentOptionsDetail;
import com.example.retailapllication.bean.SubCategorySelectionCheckBoxMain;
import com.example.retailapllication.bean.SubCategorySelectionCheckBoxRes;

import java.util.List;

import app.api.RetailApiRetrofit;
import app.booking.OptionsRefreshCallback;
import app.booking.SalesetUpCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubCategoryOptionsCallback implements Callback<SubCategorySelectionCheckBoxMain> {
    /**
     * The screen whose fields are read and overwritten. It also serves as the Context for each new
     * CheckBox.
     */
    public final SalesetUp activity;
    /**
     * Component number as a decimal string. It goes to the dialogs and is parsed for the follow-up
     * requests, so a non-numeric value throws after the grid is rebuilt.
     */
    public final String sessionKey;
    /**
     * Passed to applySubCategoryStyles after each box is built and again on every toggle.
     */
    public final String sessionName;

    /**
     * A failed call leaves the existing grid and fields as they are and sends no follow-up
     * requests.
     */
    @Override
    public final void onFailure(Call<SubCategorySelectionCheckBoxMain> call, Throwable th) {
    }

    public SubCategoryOptionsCallback(SalesetUp activity, String sessionKey, String sessionName) {
        this.activity = activity;
        this.sessionKey = sessionKey;
        this.sessionName = sessionName;
    }

    @Override
    public final void onResponse(Call<SubCategorySelectionCheckBoxMain> call, Response<SubCategorySelectionCheckBoxMain> response) {
        SubCategorySelectionCheckBoxMain body = response.body();
        // A missing body or null or empty data returns before the grid is cleared. The response's
        // success status itself is not checked.
        if (body == null || body.getData() == null || body.getData().isEmpty()) {
            return;
        }
        List<SubCategoryComponentOptionsDetail> result = ((SubCategorySelectionCheckBoxRes) body.getData().get(0)).getComponentOptionsDetails();
        // The grid is emptied first so that a repeated response replaces the boxes instead of
        // adding to them.
        this.activity.subCategoryGrid.removeAllViews();
        for (int i = 0; i < result.size(); i++) {
            // These fields hold the current option's name and id. After the loop they keep the
            // last option's values.
            this.activity.categoryCheckBoxes = ((SubCategoryComponentOptionsDetail) result.get(i)).getOptionName().toString();
            this.activity.imageOptionCheckBoxes = ((SubCategoryComponentOptionsDetail) result.get(i)).getOptionId().toString();
            // If several options match, the last one wins. If none matches, navbarId, billingId
            // and the names sent in the follow-up requests keep their earlier values.
            if (((SubCategoryComponentOptionsDetail) ((SubCategorySelectionCheckBoxRes) response.body().getData().get(0)).getComponentOptionsDetails().get(i)).getOptionName().equalsIgnoreCase("OverallBackground")) {
                this.activity.navbarOptionCheckBoxes = ((SubCategoryComponentOptionsDetail) result.get(i)).getOptionName();
                this.activity.navbarId = ((SubCategoryComponentOptionsDetail) result.get(i)).getOptionId();
            }
            if (((SubCategoryComponentOptionsDetail) ((SubCategorySelectionCheckBoxRes) response.body().getData().get(0)).getComponentOptionsDetails().get(i)).getOptionName().equalsIgnoreCase("Background")) {
                this.activity.billingOptionCheckBoxes = ((SubCategoryComponentOptionsDetail) result.get(i)).getOptionName();
                this.activity.billingId = ((SubCategoryComponentOptionsDetail) result.get(i)).getOptionId();
            }
            this.activity.unpaidCheckBox = new CheckBox(this.activity);
            this.activity.unpaidCheckBox.setText(this.activity.categoryCheckBoxes);
            // The option id is reused as the view id and must parse as an int. The tag carries the
            // name for the change listener.
            this.activity.unpaidCheckBox.setId(Integer.parseInt(this.activity.imageOptionCheckBoxes));
            this.activity.unpaidCheckBox.setTag(this.activity.categoryCheckBoxes);
            GridLayout.LayoutParams parms = new GridLayout.LayoutParams();
            // -2 is WRAP_CONTENT and gravity 119 is Gravity.FILL, so each box fills its grid cell.
            parms.width = -2;
            parms.height = -2;
            parms.setGravity(119);
            this.activity.subCategoryGrid.addView(this.activity.unpaidCheckBox, parms);
            // The preview layouts are looked up again on every pass and give the same views each
            // time.
            this.activity.subCategory1Layout = (LinearLayout) this.activity.templateView.findViewById(R.id.subcategory_1);
            this.activity.subCategory2Layout = (LinearLayout) this.activity.templateView.findViewById(R.id.subcategory_2);
            this.activity.subCategoryBackgroundLayout = (LinearLayout) this.activity.templateView.findViewById(R.id.categorygrid);
            // The listeners are replaced on every pass. billingId and navbarId are read when a
            // click happens, so the values left after the loop apply.
            this.activity.bannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SalesetUp.showFontDialog(SubCategoryOptionsCallback.this.activity, SubCategoryOptionsCallback.this.sessionKey);
                }
            });
            this.activity.layoutOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SalesetUp.showColorPickerDialog(SubCategoryOptionsCallback.this.activity, SubCategoryOptionsCallback.this.activity.billingId, SubCategoryOptionsCallback.this.sessionKey);
                }
            });
            this.activity.layoutOption3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mode is stored on the shared screen before the common background dialog
                    // opens, and records that this section's button opened it.
                    SubCategoryOptionsCallback.this.activity.overallBackgroundMode = "s";
                    SalesetUp.showOverallBackgroundDialog(SubCategoryOptionsCallback.this.activity, SubCategoryOptionsCallback.this.activity.navbarId, SubCategoryOptionsCallback.this.sessionKey);
                }
            });
            // With billingFlag2 "N", saved names and ids are copied into the selection
            // collections, and this copy repeats for each option. Any other value clears them.
            if (this.activity.billingFlag2.equals("N")) {
                this.activity.subCategoryBackgroundSet.addAll(this.activity.cardTextList);
                this.activity.subCategoryTextSet.addAll(this.activity.cardIdList);
            } else {
                this.activity.subCategoryBackgroundSet.clear();
                this.activity.subCategoryTextSet.clear();
            }
            // Example: if subCategoryBackgroundSet contains "Background", that box starts ticked
            // and the rest start clear. setChecked runs before the listener is attached, so
            // restoring the state does not touch the collections.
            String selcomp4text = this.activity.unpaidCheckBox.getText().toString().trim();
            if (this.activity.subCategoryBackgroundSet.contains(selcomp4text)) {
                this.activity.unpaidCheckBox.setChecked(true);
            } else {
                this.activity.unpaidCheckBox.setChecked(false);
            }
            // The sub-category preview is re-styled after each box, so it reflects the restored
            // state.
            this.activity.applySubCategoryStyles(this.sessionName);
            this.activity.unpaidCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton checkbox, boolean b) {
                    // Tag and id are read from the toggled box itself, because unpaidCheckBox
                    // refers to the last box created.
                    String tag = (String) checkbox.getTag();
                    int id = checkbox.getId();
                    // Ticking adds the name and id to their parallel collections and unticking
                    // removes both. Unlike the card grid, no other boxes are enabled or disabled
                    // here.
                    if (b) {
                        SubCategoryOptionsCallback.this.activity.subCategoryBackgroundSet.add(tag);
                        SubCategoryOptionsCallback.this.activity.subCategoryTextSet.add(id);
                    } else {
                        SubCategoryOptionsCallback.this.activity.subCategoryTextSet.remove(id);
                        SubCategoryOptionsCallback.this.activity.subCategoryBackgroundSet.remove(tag);
                    }
                    SubCategoryOptionsCallback.this.activity.applySubCategoryStyles(SubCategoryOptionsCallback.this.sessionName);
                }
            });
            this.activity.subCategoryTextSet.size();
            this.activity.subCategoryBackgroundSet.size();
        }
        // Two colour selection requests follow the loop: one for the Background option name
        // (OptionsRefreshCallback) and one for the OverallBackground option name
        // (SalesetUpCallback).
        int displ_textcomp = Integer.parseInt(this.sessionKey);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getColorSelectionMainGet("A", displ_textcomp, this.activity.billingOptionCheckBoxes).enqueue(new OptionsRefreshCallback(this.activity, 3));
        int displ_usercomp = Integer.parseInt(this.sessionKey);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getColorSelectionMainGet("A", displ_usercomp, this.activity.navbarOptionCheckBoxes).enqueue(new SalesetUpCallback(this.activity, 4));
    }
}
