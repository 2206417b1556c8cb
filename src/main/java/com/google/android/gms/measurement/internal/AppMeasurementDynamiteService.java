package com.google.android.gms.measurement.internal;

import app.core2.ComponentRegistry;

/** The measurement service's entry point: MJVWH is the registry of its components. */
public class AppMeasurementDynamiteService {
    public final ComponentRegistry MJVWH;

    public AppMeasurementDynamiteService(ComponentRegistry registry) {
        this.MJVWH = registry;
    }
}
