/*
 * Turns a card option list response into a grid of checkboxes, one per option of the first data
 * entry, on the shared SalesetUp screen. For each option it creates a box and restores its ticked
 * state from saved selections. It rewires the font, colour and background buttons and applies card
 * styles, and a change listener keeps the screen's selection collections and styles in step. All
 * state lives in fields of the SalesetUp instance, which this callback overwrites as it goes.
 * After the grid is built, two colour selection requests go out using the Background and
 * OverallBackground option names found in the loop.
 */
package com.example.retailapllication.SalesSetup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.CardCheckCompPojo;
import com.example.retailapllication.bean.CardCheckMainPojo;
import com.example.retailapllication.bean.CardCheckResPojo;

import java.util.List;

import app.api.RetailApiRetrofit;
import app.booking.SalesetUpCallback;
import app.booking.SetupResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardOptionsCallback implements Callback<CardCheckMainPojo> {
    /**
     * The screen whose fields this callback reads and writes. It is also the Context for each new
     * CheckBox, so it must still be usable when the response arrives.
     */
    public final SalesetUp activity;
    /**
     * When this contains "Card2", the image placement boxes start disabled and ticking SmallImage
     * enables them. It is also passed to applyCardStyles.
     */
    public final String cardNumber;
    /**
     * Component number as a decimal string. It is passed to the three dialogs and parsed with
     * Integer.parseInt for the two follow-up requests, so a non-numeric value throws
     * NumberFormatException after the grid has already been rebuilt.
     */
    public final String sessionKey;

    /**
     * Failures are ignored: the grid keeps its previous boxes and no follow-up colour requests are
     * sent.
     */
    @Override
    public final void onFailure(Call<CardCheckMainPojo> call, Throwable th) {
    }

    public CardOptionsCallback(SalesetUp activity, String cardNumber, String sessionKey) {
        this.activity = activity;
        this.cardNumber = cardNumber;
        this.sessionKey = sessionKey;
    }

    @Override
    public final void onResponse(Call<CardCheckMainPojo> call, Response<CardCheckMainPojo> response) {
        // Only the first data entry is used. An unsuccessful reply, a missing body or empty data
        // returns before anything is touched, so the old grid and fields remain.
        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
            return;
        }
        List<CardCheckCompPojo> result = ((CardCheckResPojo) ((CardCheckMainPojo) response.body()).getData().get(0)).getComponentOptionsDetails();
        // The grid is emptied first so that a repeated response replaces the boxes instead of
        // adding a second set.
        this.activity.cardGrid.removeAllViews();
        for (int i = 0; i < result.size(); i++) {
            // These two fields are overwritten on each pass with the current option's id and name.
            // After the loop they hold the last option's values.
            this.activity.navbarOptionSet = ((CardCheckCompPojo) result.get(i)).getOptionId().toString();
            this.activity.selectedNavbarOptions = ((CardCheckCompPojo) result.get(i)).getOptionName().toString();
            // If more than one option matches, the last match wins. If none matches,
            // navbarFontColorMode and subCategoryBackgroundId keep whatever they held before, and
            // that older value is what the follow-up request sends.
            if (((CardCheckCompPojo) ((CardCheckResPojo) ((CardCheckMainPojo) response.body()).getData().get(0)).getComponentOptionsDetails().get(i)).getOptionName().equalsIgnoreCase("OverallBackground")) {
                this.activity.navbarFontColorMode = ((CardCheckCompPojo) result.get(i)).getOptionName();
                this.activity.subCategoryBackgroundId = ((CardCheckCompPojo) result.get(i)).getOptionId();
            }
            if (((CardCheckCompPojo) ((CardCheckResPojo) ((CardCheckMainPojo) response.body()).getData().get(0)).getComponentOptionsDetails().get(i)).getOptionName().equalsIgnoreCase("Background")) {
                this.activity.categoryOptionSet = ((CardCheckCompPojo) result.get(i)).getOptionName();
                this.activity.billingCategoryId = ((CardCheckCompPojo) result.get(i)).getOptionId();
            }
            this.activity.fontSizeText = new CheckBox(this.activity);
            this.activity.fontSizeText.setText(this.activity.selectedNavbarOptions);
            // The option id doubles as the view id, so it must parse as an int. The tag carries
            // the name so that the change listener can recover it from the box.
            this.activity.fontSizeText.setId(Integer.parseInt(this.activity.navbarOptionSet));
            this.activity.fontSizeText.setTag(this.activity.selectedNavbarOptions);
            GridLayout.LayoutParams parms = new GridLayout.LayoutParams();
            // -2 is WRAP_CONTENT for both sizes, and gravity 119 is Gravity.FILL, so each box
            // fills its grid cell.
            parms.width = -2;
            parms.height = -2;
            parms.setGravity(119);
            this.activity.cardGrid.addView(this.activity.fontSizeText, parms);
            // On Card2 the four image placement boxes start disabled and become usable only when
            // SmallImage is ticked (see the change listener below).
            if (this.cardNumber.contains("Card2") && (this.activity.selectedNavbarOptions.equalsIgnoreCase("ImageLeft") || this.activity.selectedNavbarOptions.equalsIgnoreCase("ImageRight") || this.activity.selectedNavbarOptions.equalsIgnoreCase("ImageUp") || this.activity.selectedNavbarOptions.equalsIgnoreCase("ImageDown"))) {
                this.activity.fontSizeText.setEnabled(false);
                this.activity.fontSizeText.setClickable(false);
            }
            // Boxes are keyed by option name, so a later option with the same name replaces the
            // earlier entry.
            this.activity.overlayCheckBoxes.put(this.activity.selectedNavbarOptions, this.activity.fontSizeText);
            this.activity.card1Container = (LinearLayout) this.activity.templateView.findViewById(R.id.card1);
            this.activity.card2Container = (LinearLayout) this.activity.templateView.findViewById(R.id.card_overall_layout);
            this.activity.card3Container = (LinearLayout) this.activity.templateView.findViewById(R.id.linearLayout3);
            this.activity.cardOverallBackgroundLayout = (LinearLayout) this.activity.templateView.findViewById(R.id.card_overall_backgroundlayout);
            // The three listeners are set again on every pass. They read billingCategoryId and
            // subCategoryBackgroundId when clicked, not when created, so they see the values left
            // after the whole loop.
            this.activity.layoutOption4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SalesetUp.showFontDialog(CardOptionsCallback.this.activity, CardOptionsCallback.this.sessionKey);
                }
            });
            this.activity.layoutOption5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SalesetUp.showColorPickerDialog(CardOptionsCallback.this.activity, CardOptionsCallback.this.activity.billingCategoryId, CardOptionsCallback.this.sessionKey);
                }
            });
            this.activity.layoutOption6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mode is stored on the shared screen before the dialog opens. The other
                    // handlers set "O", "s" or "b" instead, so the value records which button
                    // opened it.
                    CardOptionsCallback.this.activity.overallBackgroundMode = "I";
                    SalesetUp.showOverallBackgroundDialog(CardOptionsCallback.this.activity, CardOptionsCallback.this.activity.subCategoryBackgroundId, CardOptionsCallback.this.sessionKey);
                }
            });
            // With billingSelectedFlag "N", the saved names and ids are copied into the selection
            // collections, and this copy repeats on every pass. Any other flag value starts the
            // selection empty.
            if (this.activity.billingSelectedFlag.equals("N")) {
                this.activity.cardTextSetB.addAll(this.activity.billingColorIdList);
                this.activity.cardTextSet.addAll(this.activity.billingIdList);
            } else {
                this.activity.cardTextSetB.clear();
                this.activity.cardTextSet.clear();
            }
            // Example: if cardTextSetB holds "Background" after the copy, the box labelled
            // "Background" starts ticked and every other box starts clear. setChecked runs before
            // the listener is attached, so restoring the state adds or removes nothing.
            String selcomp4text = this.activity.fontSizeText.getText().toString().trim();
            if (this.activity.cardTextSetB.contains(selcomp4text)) {
                this.activity.fontSizeText.setChecked(true);
            } else {
                this.activity.fontSizeText.setChecked(false);
            }
            // The card is styled once per option with that option's name, so the preview matches
            // the restored state before the user changes anything.
            this.activity.applyCardStyles(this.cardNumber, selcomp4text);
            this.activity.fontSizeText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton checkbox, boolean b) {
                    // Name and id come from the box passed in rather than from fontSizeText,
                    // because by the time anyone clicks, that field points at the last box
                    // created.
                    String tag = (String) checkbox.getTag();
                    int id = checkbox.getId();
                    if (b) {
                        // Ticking SmallImage on Card2 enables the four image placement boxes.
                        // Unticking SmallImage disables them whatever the card number.
                        if (CardOptionsCallback.this.cardNumber.contains("Card2") && tag.equalsIgnoreCase("SmallImage")) {
                            CardOptionsCallback.this.activity.enableImageOption("ImageUp");
                            CardOptionsCallback.this.activity.enableImageOption("ImageDown");
                            CardOptionsCallback.this.activity.enableImageOption("ImageLeft");
                            CardOptionsCallback.this.activity.enableImageOption("ImageRight");
                        }
                        // Names and ids are kept in parallel collections: both are added on tick
                        // and both are removed on untick.
                        CardOptionsCallback.this.activity.cardTextSetB.add(tag);
                        CardOptionsCallback.this.activity.cardTextSet.add(id);
                    } else {
                        CardOptionsCallback.this.activity.cardTextSet.remove(id);
                        CardOptionsCallback.this.activity.cardTextSetB.remove(tag);
                        if (tag.equalsIgnoreCase("SmallImage")) {
                            CardOptionsCallback.this.activity.disableImageOption("ImageUp");
                            CardOptionsCallback.this.activity.disableImageOption("ImageDown");
                            CardOptionsCallback.this.activity.disableImageOption("ImageLeft");
                            CardOptionsCallback.this.activity.disableImageOption("ImageRight");
                        }
                    }
                    // After every toggle the card is re-styled with the toggled option's name.
                    CardOptionsCallback.this.activity.applyCardStyles(CardOptionsCallback.this.cardNumber, tag);
                    CardOptionsCallback.this.activity.subCategoryTextSet.size();
                    CardOptionsCallback.this.activity.subCategoryBackgroundSet.size();
                }
            });
        }
        // After the loop, one request goes out for the Background option name (handled by
        // SalesetUpCallback) and one for the OverallBackground option name (handled by
        // SetupResponseCallback).
        int bill_comp = Integer.parseInt(this.sessionKey);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getColorSelectionMainGet("A", bill_comp, this.activity.categoryOptionSet).enqueue(new SalesetUpCallback(this.activity, 5));
        int navbar_comp = Integer.parseInt(this.sessionKey);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getColorSelectionMainGet("A", navbar_comp, this.activity.navbarFontColorMode).enqueue(new SetupResponseCallback(this.activity, 3));
    }
}
