/*
 * Receives a CommonData reply from a Retrofit call made on the booking page. When the reply has a
 * body, it shows the reply's message in a success snackbar, adds the parsed points to the page's
 * redeemedAmounts, writes their sum into redeemedTotal[0], sets redeemApplied to Yes, and disables
 * the icon once that sum reaches threshold. It then shows layout and disables the three input
 * views; a failed call changes nothing.
 */
package app.booking.handlers;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class CommonCallback implements Callback<CommonData> {
    public final MainBookingPageNew bookingPage;
    public final String pointsText;
    public final double threshold;
    public final ImageView icon;
    public final LinearLayout layout;
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public final EditText inputField;

    public CommonCallback(MainBookingPageNew bookingPage, String pointsText, double threshold, ImageView icon, LinearLayout layout, LinearLayout container, TextInputLayout inputLayout, EditText inputField) {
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
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<CommonData> call, Response<CommonData> response) {
        // Error replies carry no body, so they are ignored here.
        CommonData dataPojo = response.body();
        if (dataPojo == null) {
            return;
        }
        ReceiptBuilder.showSnackbar(dataPojo.getResponse(), this.bookingPage, ResourceHelper.getDrawable(this.bookingPage, R.drawable.ic_snackbar_success));
        // This is the page's own array, so writing total[0] updates the total the page sees.
        int[] total = this.bookingPage.redeemedTotal;
        String code = this.pointsText;
        // Empty or unparsable text records nothing, but the layout is still shown and the inputs
        // are still locked below.
        if (!code.isEmpty()) {
            try {
                int value = Integer.parseInt(code);
                this.bookingPage.redeemedAmounts.add(Integer.valueOf(value));
                // The total is the sum of every amount recorded so far: an earlier 50 plus this 30
                // gives 80.
                total[0] = this.bookingPage.redeemedAmounts.stream().mapToInt(new IntegerUnboxMapper()).sum();
                this.bookingPage.redeemApplied.set("Yes");
                Objects.toString(this.bookingPage.redeemApplied);
                // With a threshold of 100, a total of 80 leaves the icon enabled; a later 20
                // brings the total to 100 and disables it.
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
    }
}
