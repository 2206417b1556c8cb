package app.tasks;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.JVISY;

/**
 * PSCEA returns the array given to the constructor itself, not a copy.
 */
public final class ApiFeatureArrayHolder implements JVISY {
    public final Feature[] features;

    public ApiFeatureArrayHolder(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] PSCEA() {
        Feature[] allFeatures = SubmitClickListener.features;
        return this.features;
    }
}
