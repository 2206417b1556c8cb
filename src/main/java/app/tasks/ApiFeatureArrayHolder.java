package app.tasks;

import app.common.ApiFeature;

import com.google.android.gms.common.api.JVISY;

/**
 * PSCEA returns the array given to the constructor itself, not a copy.
 */
public final class ApiFeatureArrayHolder implements JVISY {
    public final ApiFeature[] features;

    public ApiFeatureArrayHolder(ApiFeature[] features) {
        this.features = features;
    }

    @Override
    public final ApiFeature[] PSCEA() {
        ApiFeature[] allFeatures = SubmitClickListener.features;
        return this.features;
    }
}
