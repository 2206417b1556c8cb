/*
 * Handles a click by setting the screen's overall background mode to "O" and opening the overall
 * background dialog. The dialog gets the billingButtonId read at click time and the session key of
 * the creating CompDetailCallback.
 */
package com.example.retailapllication.SalesSetup;

import android.view.View;

public final class BackgroundClickListener implements View.OnClickListener {
        public final CompDetailCallback compDetailCallback;

        public BackgroundClickListener(CompDetailCallback compDetailCallback) {
            this.compDetailCallback = compDetailCallback;
        }

        @Override
        public final void onClick(View v) {
            this.compDetailCallback.activity.overallBackgroundMode = "O";
            SalesetUp.showOverallBackgroundDialog(this.compDetailCallback.activity, this.compDetailCallback.activity.billingButtonId, this.compDetailCallback.sessionKey);
        }
    }
