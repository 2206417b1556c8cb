/*
 * Reacts to a RadioGroup selection change on one of five screens, picked by kind, by toggling
 * which sections of that screen are shown and updating its mode state. Kind 0 switches a
 * BuyXandGetXorY screen between offer types "X" and "XY", kind 1 switches ItemWiseOfferMain
 * between all, category and product scope, kind 2 switches LoginActivity between pin, password and
 * an alternate layout, and kind 3 picks one of three catalogue themes. Any other kind shows or
 * hides the payment mode section of CancelPaymentChange. Each branch casts the stored activity to
 * its screen, so a kind paired with the wrong activity fails with ClassCastException. Visibility
 * codes follow View: 0 is VISIBLE, 4 INVISIBLE, 8 GONE.
 */
package app.offers.buyxgety;

import android.view.View;
import android.widget.RadioGroup;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.ThemedProductAdapter;
import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange;
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY;
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.GenerateCatalougeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckedDispatcher implements android.widget.RadioGroup.OnCheckedChangeListener {
    /**
     * Branch selector: 0 to 3 map to specific screens and every other value falls through to the
     * payment branch.
     */
    public final int kind;
    /**
     * The screen whose views are toggled; it must be the concrete activity type that the kind
     * expects.
     */
    public final base.BaseActivity activity;

    public RadioCheckedDispatcher(base.BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int selectedKind = this.kind;
        base.BaseActivity baseActivity = this.activity;
        switch (selectedKind) {
            case 0:
                int buyOfferInit = BuyXandGetXorY.classInit;
                // The Kotlin check throws NullPointerException if the activity is null, before any
                // state changes.
                BuyXandGetXorY buyXandGetXorY = (BuyXandGetXorY) baseActivity;
                Intrinsics.checkNotNullParameter(buyXandGetXorY, "this$0");
                // Branches on checkedId; an id that matches neither button leaves the screen
                // unchanged.
                if (checkedId == R.id.radioButtonX) {
                    // productType is set and the inputs are reset before any view changes, so the
                    // later applyOfferType call receives the new type.
                    buyXandGetXorY.productType = "X";
                    buyXandGetXorY.resetInputs();
                    // Each view is checked for assignment in turn. An unassigned one throws
                    // UninitializedPropertyAccessException carrying a name that differs from the
                    // field, such as linearbuyX for layoutX, and views earlier in the sequence
                    // keep the visibility already applied.
                    View view = buyXandGetXorY.layoutX;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearbuyX");
                        throw null;
                    }
                    // For "X", only layoutX and scrollX are shown; layoutY, layoutW, scrollY and
                    // layoutV are removed from layout with GONE.
                    view.setVisibility(0);
                    View view2 = buyXandGetXorY.layoutY;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearbuygetY");
                        throw null;
                    }
                    // layoutY and layoutW are hidden together here and shown together in the "XY"
                    // case.
                    view2.setVisibility(8);
                    View view3 = buyXandGetXorY.layoutW;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linear2Y");
                        throw null;
                    }
                    view3.setVisibility(8);
                    View view4 = buyXandGetXorY.scrollX;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check1");
                        throw null;
                    }
                    view4.setVisibility(0);
                    View view5 = buyXandGetXorY.scrollY;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check2");
                        throw null;
                    }
                    view5.setVisibility(8);
                    View view6 = buyXandGetXorY.layoutV;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("yproductname");
                        throw null;
                    }
                    view6.setVisibility(8);
                    // Runs last, after the visibility changes, passing the productType just
                    // stored.
                    buyXandGetXorY.applyOfferType(buyXandGetXorY.productType);
                } else if (checkedId == R.id.radioButtonY) {
                    // The "XY" case mirrors "X": each of the six views that was VISIBLE there
                    // becomes GONE here, and each GONE one becomes VISIBLE.
                    buyXandGetXorY.productType = "XY";
                    buyXandGetXorY.resetInputs();
                    View view7 = buyXandGetXorY.layoutX;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearbuyX");
                        throw null;
                    }
                    // layoutX and scrollX are now GONE, while layoutY, layoutW, scrollY and
                    // layoutV are shown.
                    view7.setVisibility(8);
                    View view8 = buyXandGetXorY.layoutY;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearbuygetY");
                        throw null;
                    }
                    view8.setVisibility(0);
                    View view9 = buyXandGetXorY.layoutW;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linear2Y");
                        throw null;
                    }
                    view9.setVisibility(0);
                    View view10 = buyXandGetXorY.scrollX;
                    if (view10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check1");
                        throw null;
                    }
                    view10.setVisibility(8);
                    View view11 = buyXandGetXorY.scrollY;
                    if (view11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check2");
                        throw null;
                    }
                    view11.setVisibility(0);
                    View view12 = buyXandGetXorY.layoutV;
                    if (view12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("yproductname");
                        throw null;
                    }
                    view12.setVisibility(0);
                    buyXandGetXorY.applyOfferType(buyXandGetXorY.productType);
                    return;
                }
                // Reached after the "X" branch and when the id matches neither radio button.
                return;
            case 1:
                int itemOfferInit = ItemWiseOfferMain.classInit;
                // Same cast-and-check pattern as kind 0, here for the item-wise offer screen.
                ItemWiseOfferMain itemWiseOfferMain = (ItemWiseOfferMain) baseActivity;
                Intrinsics.checkNotNullParameter(itemWiseOfferMain, "this$0");
                // Three scopes follow. Each one sets selectedType to a one-letter code, resets the
                // selection, then arranges the views so exactly one of check1, check2 and check3
                // is visible.
                if (checkedId == R.id.radio_all) {
                    itemWiseOfferMain.selectedType = "A";
                    itemWiseOfferMain.resetSelection();
                    View view13 = itemWiseOfferMain.parentcategorywisespinner;
                    if (view13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentcategorywisespinner");
                        throw null;
                    }
                    // INVISIBLE rather than GONE, so the spinner's space stays reserved for "A",
                    // while the category row, product row and linearcheck are removed entirely.
                    view13.setVisibility(4);
                    View view14 = itemWiseOfferMain.categoryNameLL;
                    if (view14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryNameLL");
                        throw null;
                    }
                    view14.setVisibility(8);
                    View view15 = itemWiseOfferMain.productNameLL;
                    if (view15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productNameLL");
                        throw null;
                    }
                    view15.setVisibility(8);
                    View view16 = itemWiseOfferMain.linearcheck;
                    if (view16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearcheck");
                        throw null;
                    }
                    view16.setVisibility(8);
                    View view17 = itemWiseOfferMain.check1;
                    if (view17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check1");
                        throw null;
                    }
                    // check1 is the only check panel shown for scope "A".
                    view17.setVisibility(0);
                    View view18 = itemWiseOfferMain.check2;
                    if (view18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check2");
                        throw null;
                    }
                    view18.setVisibility(8);
                    View view19 = itemWiseOfferMain.check3;
                    if (view19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check3");
                        throw null;
                    }
                    view19.setVisibility(8);
                    itemWiseOfferMain.applySelection(itemWiseOfferMain.selectedType);
                    return;
                } else if (checkedId == R.id.radio_category) {
                    // Scope "C": the spinner and category row are shown, the product row and
                    // linearcheck are hidden, and check2 is the visible panel.
                    itemWiseOfferMain.selectedType = "C";
                    itemWiseOfferMain.resetSelection();
                    View view20 = itemWiseOfferMain.parentcategorywisespinner;
                    if (view20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentcategorywisespinner");
                        throw null;
                    }
                    view20.setVisibility(0);
                    View view21 = itemWiseOfferMain.categoryNameLL;
                    if (view21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryNameLL");
                        throw null;
                    }
                    view21.setVisibility(0);
                    View view22 = itemWiseOfferMain.productNameLL;
                    if (view22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productNameLL");
                        throw null;
                    }
                    view22.setVisibility(8);
                    View view23 = itemWiseOfferMain.linearcheck;
                    if (view23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearcheck");
                        throw null;
                    }
                    view23.setVisibility(8);
                    View view24 = itemWiseOfferMain.check1;
                    if (view24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check1");
                        throw null;
                    }
                    view24.setVisibility(8);
                    View view25 = itemWiseOfferMain.check2;
                    if (view25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check2");
                        throw null;
                    }
                    view25.setVisibility(0);
                    View view26 = itemWiseOfferMain.check3;
                    if (view26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check3");
                        throw null;
                    }
                    view26.setVisibility(8);
                    itemWiseOfferMain.applySelection(itemWiseOfferMain.selectedType);
                    return;
                } else if (checkedId == R.id.radio_product) {
                    // Scope "P": the spinner, product row and linearcheck are shown, the category
                    // row is hidden, and check3 is the visible panel.
                    itemWiseOfferMain.selectedType = "P";
                    itemWiseOfferMain.resetSelection();
                    View view27 = itemWiseOfferMain.parentcategorywisespinner;
                    if (view27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentcategorywisespinner");
                        throw null;
                    }
                    view27.setVisibility(0);
                    View view28 = itemWiseOfferMain.categoryNameLL;
                    if (view28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryNameLL");
                        throw null;
                    }
                    view28.setVisibility(8);
                    View view29 = itemWiseOfferMain.productNameLL;
                    if (view29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productNameLL");
                        throw null;
                    }
                    view29.setVisibility(0);
                    View view30 = itemWiseOfferMain.linearcheck;
                    if (view30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearcheck");
                        throw null;
                    }
                    view30.setVisibility(0);
                    View view31 = itemWiseOfferMain.check1;
                    if (view31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check1");
                        throw null;
                    }
                    view31.setVisibility(8);
                    View view32 = itemWiseOfferMain.check2;
                    if (view32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check2");
                        throw null;
                    }
                    view32.setVisibility(8);
                    View view33 = itemWiseOfferMain.check3;
                    if (view33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check3");
                        throw null;
                    }
                    view33.setVisibility(0);
                    // Called after the views are arranged, with the code just stored in
                    // selectedType.
                    itemWiseOfferMain.applySelection(itemWiseOfferMain.selectedType);
                    return;
                }
                // An unknown checkedId changes nothing, including selectedType.
                return;
            case 2:
                // This branch makes no null check on the activity and ignores checkedId; it reads
                // each radio button's checked state instead.
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                // Buttons are tested in the order pin, password, alternate, so the first checked
                // one wins; if none is checked, nothing changes.
                if (loginActivity.pinRadio.isChecked()) {
                    // Pin mode shows pinLayout and credentialLayout and hides the password,
                    // alternate and extra views.
                    loginActivity.loginMode = "Pin";
                    loginActivity.passwordLayout.setVisibility(8);
                    loginActivity.pinLayout.setVisibility(0);
                    loginActivity.alternateLayout.setVisibility(8);
                    loginActivity.credentialLayout.setVisibility(0);
                    loginActivity.extraView.setVisibility(8);
                    return;
                } else if (loginActivity.passwordRadio.isChecked()) {
                    // Password mode shows passwordLayout and credentialLayout and hides the pin,
                    // alternate and extra views, giving the same hidden set as pin mode except for
                    // the swapped input.
                    loginActivity.loginMode = "Pass";
                    loginActivity.extraView.setVisibility(8);
                    loginActivity.passwordLayout.setVisibility(0);
                    loginActivity.pinLayout.setVisibility(8);
                    loginActivity.alternateLayout.setVisibility(8);
                    loginActivity.credentialLayout.setVisibility(0);
                    return;
                } else if (loginActivity.alternateRadio.isChecked()) {
                    loginActivity.extraView.setVisibility(8);
                    loginActivity.alternateLayout.setVisibility(0);
                    loginActivity.credentialLayout.setVisibility(8);
                    loginActivity.passwordLayout.setVisibility(8);
                    loginActivity.pinLayout.setVisibility(8);
                    return;
                } else {
                    return;
                }
            case 3:
                int catalogueInit = GenerateCatalougeActivity.classInit;
                // Catalogue theme choice: each of the three buttons hides themelayout, shows
                // parentView and parentFrame, and shows exactly one of the three overall sections.
                GenerateCatalougeActivity generateCatalougeActivity = (GenerateCatalougeActivity) baseActivity;
                Intrinsics.checkNotNullParameter(generateCatalougeActivity, "this$0");
                // checkedId is compared with the three theme buttons, and each button maps to a
                // fixed theme name.
                if (checkedId == R.id.radioButton1) {
                    View view34 = generateCatalougeActivity.themelayout;
                    if (view34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("themelayout");
                        throw null;
                    }
                    view34.setVisibility(8);
                    View view35 = generateCatalougeActivity.parentView;
                    if (view35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentView");
                        throw null;
                    }
                    view35.setVisibility(0);
                    View view36 = generateCatalougeActivity.parentFrame;
                    if (view36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentFrame");
                        throw null;
                    }
                    view36.setVisibility(0);
                    View view37 = generateCatalougeActivity.overallSection1;
                    if (view37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overallSection1");
                        throw null;
                    }
                    // overallSection1 goes with Theme1; sections 2 and 3 are GONE.
                    view37.setVisibility(0);
                    View view38 = generateCatalougeActivity.overallSection2;
                    if (view38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overallSection2");
                        throw null;
                    }
                    view38.setVisibility(8);
                    View view39 = generateCatalougeActivity.overallSection3;
                    if (view39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overallSection3");
                        throw null;
                    }
                    view39.setVisibility(8);
                    // The theme is stored before setupRecyclerViews runs and before the adapter is
                    // updated, so the adapter receives the name just set, read back through
                    // getSelectedTheme.
                    generateCatalougeActivity.setSelectedTheme("Theme1");
                    generateCatalougeActivity.setupRecyclerViews();
                    // catalogueAdapter is read after setupRecyclerViews runs; when it is null, the
                    // theme is stored but no adapter is updated.
                    ThemedProductAdapter adapter = generateCatalougeActivity.catalogueAdapter;
                    if (adapter != null) {
                        adapter.setTheme(generateCatalougeActivity.getSelectedTheme());
                        return;
                    }
                    return;
                } else if (checkedId == R.id.radioButton2) {
                    View view40 = generateCatalougeActivity.themelayout;
                    if (view40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("themelayout");
                        throw null;
                    }
                    view40.setVisibility(8);
                    View view41 = generateCatalougeActivity.parentView;
                    if (view41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentView");
                        throw null;
                    }
                    view41.setVisibility(0);
                    View view42 = generateCatalougeActivity.parentFrame;
                    if (view42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentFrame");
                        throw null;
                    }
                    view42.setVisibility(0);
                    View view43 = generateCatalougeActivity.overallSection1;
                    if (view43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overallSection1");
                        throw null;
                    }
                    view43.setVisibility(8);
                    View view44 = generateCatalougeActivity.overallSection2;
                    if (view44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overallSection2");
                        throw null;
                    }
                    view44.setVisibility(0);
                    View view45 = generateCatalougeActivity.overallSection3;
                    if (view45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overallSection3");
                        throw null;
                    }
                    view45.setVisibility(8);
                    generateCatalougeActivity.setSelectedTheme("Theme2");
                    generateCatalougeActivity.setupRecyclerViews();
                    ThemedProductAdapter adapter = generateCatalougeActivity.catalogueAdapter;
                    if (adapter != null) {
                        adapter.setTheme(generateCatalougeActivity.getSelectedTheme());
                        return;
                    }
                    return;
                } else if (checkedId == R.id.radioButton3) {
                    View view46 = generateCatalougeActivity.themelayout;
                    if (view46 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("themelayout");
                        throw null;
                    }
                    view46.setVisibility(8);
                    View view47 = generateCatalougeActivity.parentView;
                    if (view47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentView");
                        throw null;
                    }
                    view47.setVisibility(0);
                    View view48 = generateCatalougeActivity.parentFrame;
                    if (view48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentFrame");
                        throw null;
                    }
                    view48.setVisibility(0);
                    View view49 = generateCatalougeActivity.overallSection1;
                    if (view49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overallSection1");
                        throw null;
                    }
                    view49.setVisibility(8);
                    View view50 = generateCatalougeActivity.overallSection2;
                    if (view50 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overallSection2");
                        throw null;
                    }
                    view50.setVisibility(8);
                    View view51 = generateCatalougeActivity.overallSection3;
                    if (view51 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overallSection3");
                        throw null;
                    }
                    view51.setVisibility(0);
                    generateCatalougeActivity.setSelectedTheme("Theme3");
                    generateCatalougeActivity.setupRecyclerViews();
                    ThemedProductAdapter adapter = generateCatalougeActivity.catalogueAdapter;
                    if (adapter != null) {
                        adapter.setTheme(generateCatalougeActivity.getSelectedTheme());
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                int cancelPaymentInit = CancelPaymentChange.INITIAL_VALUE;
                // Fallback for every kind other than 0 to 3: a CancelPaymentChange screen where
                // only the payment mode section changes.
                CancelPaymentChange cancelPaymentChange = (CancelPaymentChange) baseActivity;
                Intrinsics.checkNotNullParameter(cancelPaymentChange, "this$0");
                // Choosing the other payment option shows modeLayout, the current payment option
                // removes it with GONE, and other ids do nothing. An unassigned modeLayout throws
                // with the name PaymentModeLL.
                if (checkedId == R.id.other_payment) {
                    View view52 = cancelPaymentChange.modeLayout;
                    if (view52 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("PaymentModeLL");
                        throw null;
                    }
                    view52.setVisibility(0);
                    return;
                } else if (checkedId == R.id.current_payment) {
                    View view53 = cancelPaymentChange.modeLayout;
                    if (view53 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("PaymentModeLL");
                        throw null;
                    }
                    view53.setVisibility(8);
                    return;
                } else {
                    return;
                }
        }
    }
}
