/*
 * Retrofit callback shared by the kiosk's two payment requests, which are told apart by mode. For
 * mode 1 it walks the data, then the payment details, then the option details, and replaces
 * kiosk.paymentOptions with the counter options it finds. Failures in either mode go to
 * ResultHandler.
 */
package kioskui;

import app.serial.ResultHandler;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.bean.PaymentDetail;
import com.example.retailapllication.bean.PaymentOptionDetail;
import com.example.retailapllication.bean.PaymentOptionMain;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The kiosk's payment lookups. Mode 0 answers the payment types (UPI ids) request: the kiosk takes
 * payment at the counter only, so the answer is not kept. Mode 1 answers the payment options
 * request: the "Pay at the counter" options of the "Kiosk Sales" flow fill kiosk.paymentOptions,
 * which the mobile number dialog lists and placeOrder reads.
 */
public final class KioskModeCallback implements Callback {
    public final CatogoryKiosk kiosk;
    public final int mode;

    public KioskModeCallback(CatogoryKiosk kiosk, int mode) {
        this.kiosk = kiosk;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Mode 0, a failed HTTP status and an empty body all leave the current options untouched,
        // so a bad response does not wipe out an earlier good list.
        if (mode == 0 || !response.isSuccessful() || response.body() == null) {
            return;
        }
        PaymentOptionMain body = (PaymentOptionMain) response.body();
        if (body.getData() == null) {
            return;
        }
        // The list is cleared only once a body with data arrives. If none of its details match,
        // the list ends up empty.
        kiosk.paymentOptions.clear();
        for (int i = 0; i < body.getData().size(); i++) {
            if (body.getData().get(i).getPaymentDetails() == null) {
                continue;
            }
            for (PaymentDetail detail : body.getData().get(i).getPaymentDetails()) {
                // Flow names and option names are compared ignoring case, so "KIOSK SALES"
                // matches. Details with no option list are skipped.
                if (!"Kiosk Sales".equalsIgnoreCase(detail.getFlowName()) || detail.getOptionDetails() == null) {
                    continue;
                }
                for (PaymentOptionDetail option : detail.getOptionDetails()) {
                    if ("Pay at the counter".equalsIgnoreCase(option.getOptionName())) {
                        kiosk.paymentOptions.add(option);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ResultHandler.logFailure(call, t);
    }
}
