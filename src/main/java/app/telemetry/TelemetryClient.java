/*
 * Logs telemetry through the Google Play services API framework: log wraps the data in a task call
 * and submits it as a best-effort write. The static API pairs the name "ClientTelemetry.API" with
 * a TelemetryClientFactory and a fresh client key, which the framework uses to build the connected
 * client.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi<com.google.android.gms.common.internal.TelemetryLoggingOptions> implements TelemetryLoggingClient {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        TelemetryClientFactory telemetryClientFactory = new TelemetryClientFactory();
        API = new Api("ClientTelemetry.API", telemetryClientFactory, clientKey);
    }

    public TelemetryClient(Context context, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, api, (com.google.android.gms.common.internal.TelemetryLoggingOptions) apiOptions, settings);
    }

    @Override
    public final Task<Void> log(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // The call declares feature CLIENT_TELEMETRY at version 1, and automatic resolution of a
        // missing feature is turned off.
        builder.setFeatures(new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L));
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryLogCall(telemetryData, 3));
        return doBestEffortWrite(builder.build());
    }
}
