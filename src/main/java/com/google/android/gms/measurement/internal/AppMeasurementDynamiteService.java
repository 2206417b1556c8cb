/*
 * Keeps the ComponentRegistry given at construction in a public final field, and the class adds no
 * behaviour of its own.
 */
package com.google.android.gms.measurement.internal;

import app.core2.ComponentRegistry;

/** The measurement service's entry point: registry holds its components. */
public class AppMeasurementDynamiteService {
    public final ComponentRegistry registry;

    public AppMeasurementDynamiteService(ComponentRegistry registry) {
        this.registry = registry;
    }
}
