/*
 * Static helpers that the screens call around a network request. The progress dialog sits in one
 * static field shared by every screen, so the latest showProgress replaces any dialog still open
 * and any callback can dismiss it. The constructor is private, so the class is never instantiated.
 */
package app.printing2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The screens' network helpers: the connectivity check, the shared progress dialog that a
 * screen shows before a request and its callback dismisses, and the no-connection prompt.
 */
public final class NetworkUtils {

    /** The progress dialog shown by the last showProgress; the request callbacks dismiss it. */
    public static ProgressDialog progressDialog;

    private NetworkUtils() {
    }

    /** True when the active network can reach the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // INTERNET is a capability the network declares, and a network that has it may still fail
        // to carry traffic; a null capabilities object counts as offline.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Shows a modal "Loading..." dialog on the screen, replacing one still open. */
    public static void showProgress(Context context) {
        // The dialog still showing is dismissed first, so at most one stays open through this
        // field and none is left on screen with no reference to it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        // Back presses and outside touches leave the dialog up until code dismisses it through the
        // field.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** Tells the user there is no connection; Retry opens the screen again. */
    public static void showNoInternet(Activity activity, Class<?> screen) {
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your network connection and try again.")
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> {
                    // Retry starts a new instance of screen and then finishes this activity, so
                    // the new instance takes this one's place on the back stack.
                    activity.startActivity(new Intent(activity, screen));
                    activity.finish();
                })
                .setNegativeButton("Close", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
