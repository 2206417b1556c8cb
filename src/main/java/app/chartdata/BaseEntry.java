/*
 * Base chart entry holding a float value and an optional Parcelable payload; the no-arg
 * constructor sets both to zero and null.
 */
package app.chartdata;

import android.os.Parcelable;

public abstract class BaseEntry {

    public float value;
    public Parcelable data;

    public BaseEntry() {
        value = 0.0F;
        data = null;
    }

    public float getValue() {
        return value;
    }

    public BaseEntry(int i) {
    }
}
