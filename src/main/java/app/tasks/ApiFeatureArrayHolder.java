package app.tasks;

import com.google.android.gms.common.Feature;


/**
 * getFeatures returns the array given to the constructor itself, not a copy.
 */
public final class ApiFeatureArrayHolder implements FeatureSource {
    public final Feature[] features;

    public ApiFeatureArrayHolder(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getFeatures() {
        Feature[] allFeatures = SubmitClickListener.features;
        return this.features;
    }
}
