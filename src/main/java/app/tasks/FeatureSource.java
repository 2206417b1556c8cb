/*
 * Contract for listing the Feature objects that a call declares it needs.
 */
package app.tasks;

import com.google.android.gms.common.Feature;

/** Names the Google Play services features an API call needs (app.tasks.ApiFeatureArrayHolder). */
public interface FeatureSource {
    Feature[] getFeatures();
}
