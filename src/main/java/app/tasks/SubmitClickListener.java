/*
 * Holds one shared, empty Feature array, so calls that use it declare no required features.
 */
package app.tasks;

import com.google.android.gms.common.Feature;

/** The features every API call of the app may use; none is required beyond the base service. */
public final class SubmitClickListener {
    private SubmitClickListener() {
    }

    public static final Feature[] features = new Feature[0];
}
