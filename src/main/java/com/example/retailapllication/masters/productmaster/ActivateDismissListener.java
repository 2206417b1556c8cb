/*
 * Closes the confirmation dialog without changing anything. It serves as the No button of the
 * activate prompt.
 */
package com.example.retailapllication.masters.productmaster;

import android.content.DialogInterface;

public final class ActivateDismissListener implements DialogInterface.OnClickListener { @Override public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); } }
