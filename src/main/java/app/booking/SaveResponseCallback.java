/*
 * Handles the server reply to a color or font save made by the save listeners, closing the dialog
 * and showing a toast in both modes. For a successful color save it also re-requests the color
 * selection list for setup.navbarValue and setup.fontSizeOption, and hands that reply to
 * OptionsRefreshCallback.
 */
package app.booking;

import android.widget.Toast;

import com.example.retailapllication.SalesSetup.SalesetUp;
import com.example.retailapllication.bean.CommonData;

import java.util.Objects;

import app.api.RetailApiRetrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveResponseCallback implements Callback {
    // 0 = color saved, anything else = font saved
    public final int mode;
    public final SalesetUp setup;
    public final androidx.appcompat.app.AlertDialog dialog;

    public SaveResponseCallback(SalesetUp setup, androidx.appcompat.app.AlertDialog dialog, int i) {
        this.mode = i;
        this.setup = setup;
        this.dialog = dialog;
    }

    private final void ignoreFailure(Call call, Throwable th) {
    }

    private final void discardFailure(Call call, Throwable th) {
    }

    /**
     * A network failure dismisses the dialog and shows the failure message for the current mode.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        // Failures are reported for both modes.
        this.dialog.dismiss();
        // SaveFontClickListener passes mode 1, so a failed font save shows the font text.
        // SaveBackgroundColorClickListener passes 0.
        Toast.makeText(this.setup, this.mode == 0 ? "Color is Not Added Something went Wrong" : "Font is not Added ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                // The dialog closes before the status is checked, so it also closes on error
                // replies.
                this.dialog.dismiss();
                Objects.toString(response);
                SalesetUp setup = this.setup;
                if (response.isSuccessful()) {
                    String fontSizeOption = setup.fontSizeOption;
                    // navbarValue must hold a numeric string. Otherwise parseInt throws
                    // NumberFormatException before the refresh is queued and before any toast.
                    int parseInt = Integer.parseInt(setup.navbarValue);
                    RetailApiRetrofit.getInstance();
                    RetailApiRetrofit.createService().getColorSelectionMainGet("A", parseInt, fontSizeOption)
                            .enqueue(new OptionsRefreshCallback(this.setup, 5));
                    // The toast text is the server's message taken from the CommonData body.
                    Toast.makeText(setup, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(setup, "Color is Not Added Something went Wrong", Toast.LENGTH_SHORT).show();
                return;
            default:
                this.dialog.dismiss();
                SalesetUp setup2 = this.setup;
                // Any 2xx status counts as success. For example, a 500 reply shows "Font is not
                // Added ".
                if (response.isSuccessful()) {
                    Toast.makeText(setup2, "Font Added succesfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(setup2, "Font is not Added ", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
