package app.tasks;

import app.common.ApiFeature;

import com.google.android.gms.common.api.JVISY;

/**
 * Same as ApiFeatureArrayHolder: PSCEA returns the constructor's array itself, not a copy.
 */
public final class ApiFeatureArrayHolderAlt implements JVISY {
    public final ApiFeature[] features;

    public ApiFeatureArrayHolderAlt(ApiFeature[] features) {
        this.features = features;
    }

    @Override
    public final ApiFeature[] PSCEA() {
        ApiFeature[] allFeatures = SubmitClickListener.features;
        return this.features;
    }
}
