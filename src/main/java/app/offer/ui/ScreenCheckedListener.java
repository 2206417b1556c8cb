/*
 * Handles radio-group check changes for five different screens, using screenId to choose how to
 * cast the untyped screen and what to change. Id 0 is the quantity-wise offer screen: it stores
 * the offer type, clears forms, shows or hides layouts and reloads offers. Ids 1 to 3 show or hide
 * optional sections on the cancellation screens. Any other id sets an employee's mobile-app access
 * flag. A screen of the wrong type for its id fails with ClassCastException.
 */
package app.offer.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.CancelApplicableProducts;
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange;
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRulesAdd;
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenCheckedListener implements RadioGroup.OnCheckedChangeListener {

    // Selects which screen's radio group this listener handles
    public final int screenId;
    /**
     * Kept as Object so one class can serve all five screen types. onCheckedChanged casts it
     * according to screenId.
     */
    public final Object screen;

    /**
     * The screen comes first and the id second, e.g. new ScreenCheckedListener(offerScreen, 0) for
     * the quantity-wise offer screen.
     */
    public ScreenCheckedListener(Object screenBase, int i) {
        this.screenId = i;
        this.screen = screenBase;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Object screenBase = this.screen;
        // i is the id of the newly checked button, compared against R.id constants in each case.
        switch (this.screenId) {
            case 0:
                // The cast happens before any check, so a mismatched screen fails here with
                // ClassCastException.
                QuantityWiseOffer quantityWiseOffer = (QuantityWiseOffer) screenBase;
                int i2 = QuantityWiseOffer.DEFAULT_INT;
                // Fails fast on a null screen before any of its views are touched.
                Intrinsics.checkNotNullParameter(quantityWiseOffer, "this$0");
                // "All products" stores type "A", then clears forms before the layouts change, so
                // the new type starts with empty inputs. Afterwards only the bottom layout and the
                // all-products scroll are visible; 0 is View.VISIBLE and 8 is View.GONE.
                if (i == R.id.radioAllProdOffer) {
                    quantityWiseOffer.selectedOfferType = "A";
                    quantityWiseOffer.clearAllForms();
                    // Every view is null-checked before use. A null one throws
                    // UninitializedPropertyAccessException with the quoted name, which for several
                    // fields differs from the field, e.g. "stable" for bottomLayout.
                    View view = quantityWiseOffer.categoryWiseLayout;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentcategorywisespinner");
                        throw null;
                    }
                    view.setVisibility(8);
                    View view2 = quantityWiseOffer.categoryLayout;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryNameLL");
                        throw null;
                    }
                    view2.setVisibility(8);
                    View view3 = quantityWiseOffer.bottomLayout;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stable");
                        throw null;
                    }
                    // The bottom layout is shown only for this offer type. The other two branches
                    // hide it.
                    view3.setVisibility(0);
                    View view4 = quantityWiseOffer.productLayout;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productNameLL");
                        throw null;
                    }
                    view4.setVisibility(8);
                    View view5 = quantityWiseOffer.allProductsLayout;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearcheck");
                        throw null;
                    }
                    view5.setVisibility(8);
                    View view6 = quantityWiseOffer.allProductsScroll;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check1");
                        throw null;
                    }
                    view6.setVisibility(0);
                    View view7 = quantityWiseOffer.categoryScroll;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check2");
                        throw null;
                    }
                    view7.setVisibility(8);
                    View view8 = quantityWiseOffer.productScroll;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check3");
                        throw null;
                    }
                    view8.setVisibility(8);
                    // The reload reads the type stored above, so changing that assignment changes
                    // which offers are fetched.
                    quantityWiseOffer.fetchOffersByType(quantityWiseOffer.selectedOfferType);
                    return;
                }
                // "Category" stores type "C" and shows the category selector, the category name
                // row and the category scroll. The product parts, the all-products scroll and the
                // bottom layout are hidden.
                if (i == R.id.radioCategOffer) {
                    quantityWiseOffer.selectedOfferType = "C";
                    quantityWiseOffer.clearAllForms();
                    View view9 = quantityWiseOffer.categoryWiseLayout;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentcategorywisespinner");
                        throw null;
                    }
                    view9.setVisibility(0);
                    View view10 = quantityWiseOffer.categoryLayout;
                    if (view10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryNameLL");
                        throw null;
                    }
                    view10.setVisibility(0);
                    View view11 = quantityWiseOffer.productLayout;
                    if (view11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productNameLL");
                        throw null;
                    }
                    view11.setVisibility(8);
                    View view12 = quantityWiseOffer.allProductsLayout;
                    if (view12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearcheck");
                        throw null;
                    }
                    view12.setVisibility(8);
                    View view13 = quantityWiseOffer.allProductsScroll;
                    if (view13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check1");
                        throw null;
                    }
                    view13.setVisibility(8);
                    View view14 = quantityWiseOffer.categoryScroll;
                    if (view14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check2");
                        throw null;
                    }
                    view14.setVisibility(0);
                    View view15 = quantityWiseOffer.productScroll;
                    if (view15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check3");
                        throw null;
                    }
                    view15.setVisibility(8);
                    // Here the bottom layout is hidden last rather than first; the order does not
                    // matter, because each call sets only its own view.
                    View view16 = quantityWiseOffer.bottomLayout;
                    if (view16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stable");
                        throw null;
                    }
                    view16.setVisibility(8);
                    quantityWiseOffer.fetchOffersByType(quantityWiseOffer.selectedOfferType);
                    return;
                }
                // "Product" stores type "P" and shows the category selector, the product name row,
                // allProductsLayout and the product scroll. The category name row, the
                // all-products scroll and the bottom layout are hidden.
                if (i == R.id.radioProdOffer) {
                    quantityWiseOffer.selectedOfferType = "P";
                    quantityWiseOffer.clearAllForms();
                    View view17 = quantityWiseOffer.categoryWiseLayout;
                    if (view17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentcategorywisespinner");
                        throw null;
                    }
                    view17.setVisibility(0);
                    View view18 = quantityWiseOffer.categoryLayout;
                    if (view18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryNameLL");
                        throw null;
                    }
                    view18.setVisibility(8);
                    View view19 = quantityWiseOffer.productLayout;
                    if (view19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productNameLL");
                        throw null;
                    }
                    view19.setVisibility(0);
                    View view20 = quantityWiseOffer.allProductsLayout;
                    if (view20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("linearcheck");
                        throw null;
                    }
                    view20.setVisibility(0);
                    View view21 = quantityWiseOffer.allProductsScroll;
                    if (view21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check1");
                        throw null;
                    }
                    view21.setVisibility(8);
                    View view22 = quantityWiseOffer.categoryScroll;
                    if (view22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check2");
                        throw null;
                    }
                    view22.setVisibility(8);
                    View view23 = quantityWiseOffer.bottomLayout;
                    if (view23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stable");
                        throw null;
                    }
                    view23.setVisibility(8);
                    View view24 = quantityWiseOffer.productScroll;
                    if (view24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("check3");
                        throw null;
                    }
                    view24.setVisibility(0);
                    quantityWiseOffer.fetchOffersByType(quantityWiseOffer.selectedOfferType);
                    return;
                }
                // An unrecognized button id changes nothing, including the stored offer type.
                return;
            case 1:
                // Case 1: the product button reveals both the category field and the product list.
                CancelApplicableProducts cancelApplicableProducts = (CancelApplicableProducts) screenBase;
                int i3 = CancelApplicableProducts.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cancelApplicableProducts, "this$0");
                if (i == R.id.radioProduct) {
                    View view25 = cancelApplicableProducts.categoryACTVLL;
                    if (view25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryACTVLL");
                        throw null;
                    }
                    view25.setVisibility(0);
                    View view26 = cancelApplicableProducts.productsBasedRecLL;
                    if (view26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsBasedRecLL");
                        throw null;
                    }
                    view26.setVisibility(0);
                    return;
                }
                // Reached for every id except radioProduct, including -1, which RadioGroup passes
                // when its check is cleared, so both sections are hidden then too.
                View view27 = cancelApplicableProducts.categoryACTVLL;
                if (view27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryACTVLL");
                    throw null;
                }
                view27.setVisibility(8);
                View view28 = cancelApplicableProducts.productsBasedRecLL;
                if (view28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsBasedRecLL");
                    throw null;
                }
                view28.setVisibility(8);
                return;
            case 2:
                // Case 2: "Yes" shows the mode and container layouts and "No" hides both. The
                // error names used are "activityLL" and "cancellationLL".
                CancelPaymentChange cancelPaymentChange = (CancelPaymentChange) screenBase;
                int i4 = CancelPaymentChange.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cancelPaymentChange, "this$0");
                if (i == R.id.rb_Yes) {
                    View view29 = cancelPaymentChange.modeLayout;
                    if (view29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityLL");
                        throw null;
                    }
                    view29.setVisibility(0);
                    View view30 = cancelPaymentChange.containerLayout;
                    if (view30 != null) {
                        view30.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cancellationLL");
                        throw null;
                    }
                }
                if (i == R.id.rb_No) {
                    View view31 = cancelPaymentChange.modeLayout;
                    if (view31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityLL");
                        throw null;
                    }
                    view31.setVisibility(8);
                    View view32 = cancelPaymentChange.containerLayout;
                    if (view32 != null) {
                        view32.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cancellationLL");
                        throw null;
                    }
                }
                // Any other id, such as -1 from a cleared group, leaves both layouts as they were,
                // unlike cases 1 and 3.
                return;
            case 3:
                // Case 3: only the yes button shows the maximum-rescheduling field.
                CancellationRescheduleRulesAdd cancellationRescheduleRulesAdd = (CancellationRescheduleRulesAdd) screenBase;
                int i5 = CancellationRescheduleRulesAdd.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cancellationRescheduleRulesAdd, "this$0");
                if (i == R.id.rescheduling_yes) {
                    View view33 = cancellationRescheduleRulesAdd.maxNoOfReschedulingLL;
                    if (view33 != null) {
                        view33.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("maxNoOfReschedulingLL");
                        throw null;
                    }
                }
                // Every other id, including a cleared group, hides the field again.
                View view34 = cancellationRescheduleRulesAdd.maxNoOfReschedulingLL;
                if (view34 != null) {
                    view34.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("maxNoOfReschedulingLL");
                    throw null;
                }
            default:
                // Any screenId other than 0 to 3 lands here. This case ignores i and reads the yes
                // and no buttons directly.
                EmployeeMaster employeeMaster = (EmployeeMaster) screenBase;
                int i6 = EmployeeMaster.NO_VALUE;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                CompoundButton radioButton = employeeMaster.mobileAccessYesButton;
                // checkNotNull throws if the button was never assigned. The no button is read only
                // when yes is not checked.
                Intrinsics.checkNotNull(radioButton);
                if (radioButton.isChecked()) {
                    // Stored as "Y" or "N" rather than a boolean.
                    employeeMaster.mobileAppAccess = "Y";
                    return;
                }
                CompoundButton radioButton2 = employeeMaster.mobileAccessNoButton;
                Intrinsics.checkNotNull(radioButton2);
                if (radioButton2.isChecked()) {
                    employeeMaster.mobileAppAccess = "N";
                    return;
                }
                // With neither button checked, mobileAppAccess keeps its previous value.
                return;
        }
    }
}
