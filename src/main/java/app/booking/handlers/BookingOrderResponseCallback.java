/*
 * Records the server's answer to a booking post and puts the booking page back into a fresh
 * takeaway state. The callback keeps the page it was built with and writes straight into that
 * page's public fields and widgets. It relies on Retrofit's Android default of delivering
 * responses on the main thread, where those views may be touched. Returned orders, and the first
 * order's taxes, are appended to the page's lists. After that, the cart, form, selection and item
 * JSON are reset, takeaway flags are saved to preferences, and the customer and cart widgets are
 * restyled depending on whether the product type starts with "Combo". A network failure changes
 * nothing.
 */
package app.booking.handlers;

import com.example.retailapllication.R;
import compat.ResourceHelper;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the response of a booking post request and resets the page to takeaway mode.
 */
public final class BookingOrderResponseCallback implements Callback<PostBookingMainPojo> {
    /**
     * The page that each response resets; it is set once in the constructor and never replaced.
     */
    public final MainBookingPageNew bookingPage;

    public BookingOrderResponseCallback(MainBookingPageNew activity) {
        this.bookingPage = activity;
    }

    @Override
    @SuppressLint("SuspiciousIndentation")
    public final void onResponse(Call<PostBookingMainPojo> call, Response<PostBookingMainPojo> response) {
        // The body is unwrapped first, and the toast below reads its response text only when a
        // body came back.
        PostBookingMainPojo bookingResponse = (PostBookingMainPojo) app.api.ApiHelpers.getBody(response);
        MainBookingPageNew activity = this.bookingPage;
        
        if (bookingResponse != null) {
            Toast.makeText(activity, bookingResponse.getResponse(), Toast.LENGTH_SHORT).show();
        }
        // Orders are appended, not swapped in, so entries already in orderList stay. A missing or
        // empty order list skips both appends.
        if (response.body() != null && response.body().getOrderDetails() != null && !response.body().getOrderDetails().isEmpty()) {
            activity.orderList.addAll(response.body().getOrderDetails());
            // Only the first returned order's tax details are copied; taxes attached to later
            // orders in the same reply are not added to taxList.
            if (response.body().getOrderDetails().get(0).getTaxDetails() != null && !response.body().getOrderDetails().get(0).getTaxDetails().isEmpty()) {
                activity.taxList.addAll(response.body().getOrderDetails().get(0).getTaxDetails());
            }
        }
        activity.currentOrder = null;
        String flagNo = "N";
        // billStatus and the flag passed to applyState are the same "N" value, so the page's
        // stored status matches the state applied to the takeaway view.
        activity.billStatus = flagNo;
        activity.applyState(activity.takeawayView, flagNo, activity.stateValue);
        activity.clearCart();
        MainBookingPageNew.refreshBill(activity);
        activity.resetForm();
        // A new empty JSONArray replaces the old one rather than clearing it, so any other holder
        // of the old array still sees its items.
        activity.jsonItems = new JSONArray();
        activity.clearSelection();
        // Source type "S" is part of the reset state. updateViews runs here, and again after the
        // customer widgets change, so the screen reflects both steps.
        activity.sourceType = "S";
        activity.updateViews();
        // The active colour tints icons that become usable again; the tertiary colour tints the
        // takeaway icon and the empty-field hints.
        int colorPrimary = ResourceHelper.getColor(activity, R.color.icon_active_color);
        int colorTertiary = ResourceHelper.getColor(activity, R.color.color_tertiary);
        activity.takeawayIcon.setColorFilter(colorTertiary);
        String takeType = "Take";
        activity.orderType = takeType;
        activity.orderNote = "";
        String flagYes = "Y";
        activity.takeawayChecked = flagYes;
        // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory preferences at once and
        // writes to disk in the background, so later reads through the same file already see "Y"
        // and "Take".
        SharedPreferences prefs = activity.getSharedPreferences("Takeaway", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("takeawaycheckedindinein", flagYes);
        editor.putString("typeCheck", takeType);
        editor.apply();
        
        // Four cases. Non-combo with an AddCustomer action re-enables the customer input and its
        // icon. Non-combo otherwise re-enables the select field, search icon, field and clear
        // icon. Combo with AddCustomer re-enables only the input set. Combo without it leaves the
        // customer widgets untouched.
        if (!(activity.productType.startsWith("Combo"))) {
            if (activity.customerAction.contains("AddCustomer")) {
                activity.customerInput.setText("");
                activity.customerInput.setHint("Select Customer");
                activity.customerInput.setHintTextColor(colorTertiary);
                activity.customerInput.setFocusable(true);
                activity.customerInput.setEnabled(true);
                activity.customerIcon.setFocusable(true);
                activity.customerIcon.setEnabled(true);
                activity.customerIcon.setColorFilter(colorPrimary);
                // Visibility 0 is View.VISIBLE, so the customer area is shown again whichever
                // widget set was enabled.
                activity.customerLayout.setVisibility(0);
            } else {
                activity.customerSelect.setText("");
                activity.customerSelect.setHint("Select Customer");
                activity.customerSelect.setHintTextColor(colorTertiary);
                activity.customerSelect.setFocusable(true);
                activity.customerSelect.setEnabled(true);
                activity.customerSearchIcon.setFocusable(true);
                activity.customerSearchIcon.setEnabled(true);
                activity.customerField.setFocusable(true);
                activity.customerField.setEnabled(true);
                activity.customerClearIcon.setFocusable(true);
                activity.customerClearIcon.setEnabled(true);
                activity.customerClearIcon.setColorFilter(colorPrimary);
                activity.customerLayout.setVisibility(0);
            }
        } else if (activity.customerAction.contains("AddCustomer")) {
            activity.customerInput.setText("");
            activity.customerInput.setHint("Select Customer");
            activity.customerInput.setHintTextColor(colorTertiary);
            activity.customerInput.setFocusable(true);
            activity.customerInput.setEnabled(true);
            activity.customerIcon.setFocusable(true);
            activity.customerIcon.setEnabled(true);
            activity.customerIcon.setColorFilter(colorPrimary);
            activity.customerLayout.setVisibility(0);
        }
        // Views and totals are refreshed only after every field and widget reset above, so both
        // read the cleared state.
        activity.updateViews();
        activity.updateTotals();
        // Non-combo pages make both cart icons blink in the dark text colour and reset the count
        // icons. Combo pages restore the two order tab backgrounds instead. Both paths hide the
        // bottom bar (8 is View.GONE) and stop its animation.
        if (!(activity.productType.startsWith("Combo"))) {
            int colorText = ResourceHelper.getColor(activity, R.color.text_dark);
            activity.cartIconLeft.setColorFilter(colorText);
            Animation blinkLeft = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.anim_blink);
            // Each blink lasts 800 ms regardless of the duration set in the animation resource,
            // because setDuration overrides it after loading.
            blinkLeft.setDuration(800L);
            // Each icon gets its own AnimationSet, with true meaning the children share the set's
            // interpolator, so the two icons animate independently.
            AnimationSet animSetLeft = new AnimationSet(true);
            animSetLeft.addAnimation(blinkLeft);
            activity.cartIconLeft.startAnimation(animSetLeft);
            activity.cartIconRight.setColorFilter(colorText);
            Animation blinkRight = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.anim_blink);
            blinkRight.setDuration(800L);
            AnimationSet animSetRight = new AnimationSet(true);
            animSetRight.addAnimation(blinkRight);
            activity.cartIconRight.startAnimation(animSetRight);
            activity.countIcon.clearAnimation();
            activity.countIcon.setColorFilter(colorPrimary);
            activity.countIconAlt.clearAnimation();
            activity.countIconAlt.setColorFilter(colorPrimary);
            activity.bottomBar.clearAnimation();
            activity.bottomBar.setColorFilter(colorPrimary);
            activity.bottomBar.setVisibility(8);
        } else {
            activity.tabLeft.setBackgroundResource(R.drawable.order_tab_left_background);
            activity.tabRight.setBackgroundResource(R.drawable.order_tab_right_background);
            activity.bottomBar.setVisibility(8);
            activity.bottomBar.clearAnimation();
            activity.bottomBar.setColorFilter(colorPrimary);
        }
    }

    /**
     * On a failed call the cart, form and order lists keep their contents, and the user gets no
     * message.
     */
    @Override
    public final void onFailure(Call<PostBookingMainPojo> call, Throwable t) {
        // No action needed
    }
}
