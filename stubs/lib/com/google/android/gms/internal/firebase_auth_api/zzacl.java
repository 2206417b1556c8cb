/*
 * Stand-in for firebase-auth (not served here): what a browser sign-in activity does when no
 * browser can open the sign-in page. It gives up: the activity is finished.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.util.Log;

public final class zzacl {

    private zzacl() {
    }

    public static void zzb(Activity activity, String browserPackage) {
        Log.w("zzacl", "No browser can open the sign-in page (" + browserPackage + ")");
        activity.finish();
    }
}
