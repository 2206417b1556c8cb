/*
 * Handles the PostBookingMainPojo reply to posting a booking while the page's loading dialog is
 * open. On success it first stores the reply's order id on the page and shows the reply message in
 * a success snackbar. It then records the parsed points text in redeemedAmounts, recomputes
 * redeemedTotal[0], sets redeemApplied, and disables the icon once the total reaches threshold.
 * Finally it shows layout, disables the three inputs and sets the caller's applied reference to
 * Yes.
 */
package app.booking.handlers;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.printing2.ReceiptBuilder;
import compat.ResourceHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostBookingCallback implements retrofit2.Callback<PostBookingMainPojo> {
    public final MainBookingPageNew bookingPage;
    public final String pointsText;
    public final double threshold;
    public final ImageView icon;
    public final LinearLayout layout;
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public final EditText inputField;
    /**
     * Supplied by the caller and held here; a successful reply sets it to Yes whether or not the
     * points text parsed.
     */
    public final AtomicReference applied;

    public PostBookingCallback(MainBookingPageNew bookingPage, String pointsText, double threshold, ImageView icon, LinearLayout layout, LinearLayout container, TextInputLayout inputLayout, EditText inputField, AtomicReference applied) {
        this.bookingPage = bookingPage;
        this.pointsText = pointsText;
        this.threshold = threshold;
        this.icon = icon;
        this.layout = layout;
        this.container = container;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.applied = applied;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<PostBookingMainPojo> call, Throwable t) {
        // Failures close the loading dialog and tell the user; inputs stay enabled.
        this.bookingPage.loadingDialog.dismiss();
        Toast.makeText(this.bookingPage, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<PostBookingMainPojo> call, Response<PostBookingMainPojo> response) {
        // Non-successful replies only close the loading dialog and tell the user.
        if (response.isSuccessful()) {
            PostBookingMainPojo post = response.body();
            // Stored before the points step, so the order id is kept even when the points text is
            // empty or not a number.
            this.bookingPage.orderId = post.getOrderId();
            int[] total = this.bookingPage.redeemedTotal;
            ReceiptBuilder.showSnackbar(post.getResponse(), this.bookingPage, ResourceHelper.getDrawable(this.bookingPage, R.drawable.ic_snackbar_success));
            String code = this.pointsText;
            if (!code.isEmpty()) {
                try {
                    int value = Integer.parseInt(code);
                    this.bookingPage.redeemedAmounts.add(Integer.valueOf(value));
                    // The total covers every amount recorded on the page, so 100 and 50 give 150,
                    // which is compared next with threshold.
                    total[0] = this.bookingPage.redeemedAmounts.stream().mapToInt(new IntegerUnboxMapper()).sum();
                    this.bookingPage.redeemApplied.set("Yes");
                    Objects.toString(this.bookingPage.redeemApplied);
                    if (this.threshold <= total[0]) {
                        this.icon.setEnabled(false);
                    }
                } catch (NumberFormatException e) {
                }
            }
            this.layout.setVisibility(0);
            this.container.setEnabled(false);
            this.inputLayout.setEnabled(false);
            this.inputField.setEnabled(false);
            this.applied.set("Yes");
            this.bookingPage.loadingDialog.dismiss();
        } else {
            this.bookingPage.loadingDialog.dismiss();
            // Shows only the HTTP status message with no code, unlike the error toast in
            // DismissingCommonCallback.
            Toast.makeText(this.bookingPage, String.valueOf(response.message()), Toast.LENGTH_SHORT).show();
        }
    }
}
