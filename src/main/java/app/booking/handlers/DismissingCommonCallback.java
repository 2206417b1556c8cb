/*
 * Handles a CommonData reply from a Retrofit call on the booking page while the page's loading
 * dialog is open. A successful reply shows its message in a success snackbar, appends the parsed
 * points text to the page's redeemedAmounts, stores their sum in redeemedTotal[0], sets
 * redeemApplied to Yes and disables the icon when that sum reaches threshold. It then shows layout
 * and disables container, inputLayout and inputField. Error replies and call failures leave the
 * page's points state untouched and show a toast instead.
 */
package app.booking.handlers;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import app.printing2.ReceiptBuilder;
import compat.ResourceHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DismissingCommonCallback implements Callback<CommonData> {
    public final MainBookingPageNew bookingPage;
    public final String pointsText;
    public final double threshold;
    public final ImageView icon;
    public final LinearLayout layout;
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public final EditText inputField;

    public DismissingCommonCallback(MainBookingPageNew bookingPage, String pointsText, double threshold, ImageView icon, LinearLayout layout, LinearLayout container, TextInputLayout inputLayout, EditText inputField) {
        this.bookingPage = bookingPage;
        this.pointsText = pointsText;
        this.threshold = threshold;
        this.icon = icon;
        this.layout = layout;
        this.container = container;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<CommonData> call, Throwable t) {
        // Failures close the loading dialog and show the error message.
        this.bookingPage.loadingDialog.dismiss();
        // A throwable with no message is shown as the text null, because String.valueOf turns a
        // null reference into that word.
        Toast.makeText(this.bookingPage, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<CommonData> call, Response<CommonData> response) {
        // Only successful replies update points and lock inputs; every reply closes the loading dialog.
        if (response.isSuccessful()) {
            CommonData common = response.body();
            ReceiptBuilder.showSnackbar(common.getResponse(), this.bookingPage, ResourceHelper.getDrawable(this.bookingPage, R.drawable.ic_snackbar_success));
            // This is a reference to the page's own one-element array, so the write below changes
            // the page's running total.
            int[] total = this.bookingPage.redeemedTotal;
            String code = this.pointsText;
            // Empty text skips recording, and text that is not a whole number in int range, such
            // as 12.5, is dropped by the catch below; in both cases the inputs are still locked.
            if (!code.isEmpty()) {
                try {
                    int value = Integer.parseInt(code);
                    this.bookingPage.redeemedAmounts.add(Integer.valueOf(value));
                    // Sums all recorded amounts, not only this one: 40 earlier and 25 now give 65,
                    // which is compared next against threshold.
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
            this.bookingPage.loadingDialog.dismiss();
        } else {
            this.bookingPage.loadingDialog.dismiss();
            // A 404 reply, for example, is shown as Error 404 followed by the HTTP status message.
            Toast.makeText(this.bookingPage, "Error " + response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
        }
    }
}
