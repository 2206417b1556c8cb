package app.tasks;

import com.google.android.gms.common.Feature;


/**
 * Same as ApiFeatureArrayHolder: getFeatures returns the constructor's array itself, not a copy.
 */
public final class ApiFeatureArrayHolderAlt implements FeatureSource {
    public final Feature[] features;

    public ApiFeatureArrayHolderAlt(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getFeatures() {
        Feature[] allFeatures = SubmitClickListener.features;
        return this.features;
    }
}
