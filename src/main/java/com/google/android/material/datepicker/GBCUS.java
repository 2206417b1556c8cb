package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/** Checks the date typed into a date field; shows the format error on the field's layout. */
public class GBCUS {
    public final TextInputLayout a;
    public final DateFormat c;
    private boolean invalid;

    public GBCUS(TextInputLayout layout, DateFormat format) {
        this.a = layout;
        this.c = format;
    }

    /** Marks the typed text as not a valid date. */
    public void MJVWH() {
        invalid = true;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
