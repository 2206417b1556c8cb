/*
 * Keeps the Android Context and the ServiceConfig passed to the constructor in final fields that
 * are never replaced.
 */
package app.service;

import android.content.Context;

/**
 * A service running in the app's context with its configuration.
 */
public final class ServiceImpl {
    public final Context context;
    public final ServiceConfig config;

    public ServiceImpl(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }
}
