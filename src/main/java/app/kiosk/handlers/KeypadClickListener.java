/*
 * Handles the mobile-number keypad. Mode 0 opens the number dialog. Any other mode acts as
 * backspace on the number field, then enables or dims the payment options according to the new
 * length.
 */
package app.kiosk.handlers;

import android.view.View;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

/**
 * Handler for keypad operations in the kiosk.
 */
public final class KeypadClickListener implements View.OnClickListener {
    public final int mode; // 0 for dialog show, any other value for delete
    public final CatogoryKiosk kiosk;

    public KeypadClickListener(CatogoryKiosk kiosk, int mode) {
        this.kiosk = kiosk;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: // Dialog show
                kiosk.showMobileNumberDialog();
                break;

            default: // Delete
                String currentText = kiosk.mobileNumberInput.getText().toString();
                // Empty text is left alone, so substring never gets a negative end index; after a
                // deletion the caret moves to the end of the shorter text.
                if (!currentText.isEmpty()) {
                    kiosk.mobileNumberInput.setText(currentText.substring(0, currentText.length() - 1));
                    kiosk.mobileNumberInput.setSelection(kiosk.mobileNumberInput.getText().length());
                }

                // Payment options are usable only at exactly ten characters. For example, 11
                // characters minus one gives 10 and enables them, while 10 minus one gives 9 and
                // dims them to 0.3 alpha.
                if(kiosk.mobileNumberInput.getText().length()==10){
                    kiosk.paymentOptionRecyclerView.setAlpha(1f);
                    kiosk.paymentOptionRecyclerView.setEnabled(true);
                }else {
                    kiosk.paymentOptionRecyclerView.setAlpha(0.3f);
                    kiosk.paymentOptionRecyclerView.setEnabled(false);
                }
                break;
        }
    }
}
