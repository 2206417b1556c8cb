package app.tasks;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.JVISY;

/**
 * Same as ApiFeatureArrayHolder: PSCEA returns the constructor's array itself, not a copy.
 */
public final class ApiFeatureArrayHolderAlt implements JVISY {
    public final Feature[] features;

    public ApiFeatureArrayHolderAlt(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] PSCEA() {
        Feature[] allFeatures = SubmitClickListener.features;
        return this.features;
    }
}
