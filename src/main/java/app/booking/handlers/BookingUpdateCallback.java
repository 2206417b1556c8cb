/*
 * Handles the reply to a posted booking line. A successful reply with a body sets the page's order
 * id, shows the server message in a snackbar, adds the parsed quantity to the page's list of added
 * quantities, and recomputes the running total from that list. The add button is disabled once the
 * total reaches maxQuantity. The input row is then locked, and both qtyAddedFlag and the shared
 * doneFlag are set to "Yes", so code holding these references can tell that a line was saved.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.printing2.ReceiptBuilder;
import app.api.ApiHelpers;
import compat.ResourceHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the booking post response: stores the order id, adds the entered
 * quantity to the running total and locks the input row.
 */
public final class BookingUpdateCallback implements Callback<PostBookingMainPojo> {

    public final MainBookingPageNew bookingPage;
    /**
     * Quantity text captured when the post was sent; an empty string skips the total update but
     * the row is still locked.
     */
    public final String              quantityText;
    /**
     * Ceiling for the running total: with a maximum of 10, totals of 4 and then 10 disable the
     * button only after the second post.
     */
    public final double              maxQuantity;
    public final ImageView           addButton;
    public final LinearLayout        resultLayout;
    public final LinearLayout        inputLayout;
    public final TextInputLayout     inputField;
    public final EditText            valueEdit;
    /**
     * Shared with the code that created this callback; set to "Yes" after every successful
     * response that has a body.
     */
    public final AtomicReference     doneFlag;

    public BookingUpdateCallback(MainBookingPageNew bookingPage,
                                 String quantityText,
                                 double maxQuantity,
                                 ImageView addButton,
                                 LinearLayout resultLayout,
                                 LinearLayout inputLayout,
                                 TextInputLayout inputField,
                                 EditText valueEdit,
                                 AtomicReference doneFlag) {
        this.bookingPage  = bookingPage;
        this.quantityText = quantityText;
        this.maxQuantity  = maxQuantity;
        this.addButton    = addButton;
        this.resultLayout = resultLayout;
        this.inputLayout  = inputLayout;
        this.inputField   = inputField;
        this.valueEdit    = valueEdit;
        this.doneFlag     = doneFlag;
    }

    @Override
    public void onResponse(Call<PostBookingMainPojo> call, Response<PostBookingMainPojo> r) {
        // A response that is not successful or has no body is ignored, and nothing below runs.
        if (!r.isSuccessful() || r.body() == null) {
            return;
        }
        // Replaces any earlier order id on the page with the one from this response.
        bookingPage.currentOrderId = ((PostBookingMainPojo) ApiHelpers.getBody(r)).getOrderId();
        ReceiptBuilder.showSnackbar(r.body().getResponse(), bookingPage,
                ResourceHelper.getDrawable(bookingPage, R.drawable.ic_profile_inp));

        if (!quantityText.isEmpty()) {
            try {
                // Text that is not an int is skipped without a message, so the total and the add
                // button stay unchanged.
                int qty = Integer.parseInt(quantityText);
                bookingPage.addedQuantities.add(qty);
                // The total is recomputed from the whole list on each call instead of being
                // incremented, so totalQtyHolder[0] always equals the sum of addedQuantities, for
                // example [2, 3] gives 5.
                bookingPage.totalQtyHolder[0] = bookingPage.addedQuantities.stream()
                        .mapToInt(Integer::intValue)
                        .sum();
                int i = bookingPage.totalQtyHolder[0];
                bookingPage.qtyAddedFlag.set("Yes");
                Objects.toString(bookingPage.qtyAddedFlag);
                if (maxQuantity <= bookingPage.totalQtyHolder[0]) {
                    addButton.setEnabled(false);
                }
            } catch (NumberFormatException noop) {
            }
        }

        // These steps run whether or not the quantity parsed, so once a successful response arrives
        // the input row always ends up disabled.
        resultLayout.setVisibility(View.VISIBLE);
        inputLayout.setEnabled(false);
        inputField.setEnabled(false);
        valueEdit.setEnabled(false);
        doneFlag.set("Yes");
    }

    @Override
    public void onFailure(Call<PostBookingMainPojo> call, Throwable t) { }
}
