/*
 * Stand-in for firebase-auth (not served here): the activity that firebase-auth opens for a
 * reCAPTCHA check in the browser. No sign-in service is reached from this app, so it only
 * finishes itself.
 */
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.os.Bundle;

public class RecaptchaActivity extends Activity {

    /** Marker that the callers read before building the check's address. */
    public static final Object P1 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
