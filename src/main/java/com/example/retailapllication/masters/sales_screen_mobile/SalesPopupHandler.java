/*
 * Wraps a Dialog so that a click handler can hide the sheet; it holds only the dialog reference.
 */
package com.example.retailapllication.masters.sales_screen_mobile;

import android.app.Dialog;

/** A popup sheet of the sales screen: its close (app.quamedex.ClickDispatcher, kinds from 30) hides the sheet. */
public final class SalesPopupHandler {
    public final Dialog sheet;

    public SalesPopupHandler(Dialog sheet) {
        this.sheet = sheet;
    }
}
