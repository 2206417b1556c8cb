/*
 * Submit handler for the mobile number dialog. It checks the typed number, dismisses the dialog
 * and places the order through CatogoryKiosk.placeOrder. It then shows the status text and, after
 * five seconds, opens the kiosk home page and finishes the current activity.
 */
package com.example.retailapllication.KioskSales;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import org.json.JSONException;

public final class NumberSubmitListener implements View.OnClickListener {
    public final CatogoryKiosk activity;

    public NumberSubmitListener(CatogoryKiosk activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String enteredNumber = this.activity.mobileNumberInput.getText().toString().trim();
        // Only the length is checked after trimming. "9876543210" passes, while "12345" shows the
        // toast and keeps the dialog open.
        if (!enteredNumber.isEmpty() && enteredNumber.length() >= 10) {
            this.activity.mobileNumberDialog.dismiss();
            // The dialog is already dismissed here, so a JSONException from placeOrder is rethrown
            // as a RuntimeException with no way to retry.
            try {
                CatogoryKiosk.placeOrder(this.activity);
                this.activity.statusText.setVisibility(View.VISIBLE);
                // Return to the kiosk home page after a short delay
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // After the 5000 ms delay, the activity is finished so it no longer sits
                        // below the home page in the back stack.
                        Intent intent = new Intent(NumberSubmitListener.this.activity, KioskSalesHomePageActivity.class);
                        NumberSubmitListener.this.activity.startActivity(intent);
                        NumberSubmitListener.this.activity.finish();
                    }
                }, 5000L);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        } else {
            Toast.makeText(this.activity, "Enter a Correct Number", Toast.LENGTH_SHORT).show();
        }

    }
}
