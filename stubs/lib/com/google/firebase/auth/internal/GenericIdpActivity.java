/*
 * Stand-in for firebase-auth (not served here): the activity that firebase-auth opens for a
 * sign-in with an identity provider in the browser. No sign-in service is reached from this app,
 * so it only finishes itself.
 */
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.os.Bundle;

public class GenericIdpActivity extends Activity {

    /** Marker that the callers read before building the sign-in address. */
    public static final Object P1 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
