/*
 * Declares a memberless class that MeasurementApi.registerWebTrigger takes as its request
 * parameter.
 */
package app.compat

class AdServicesPlaceholderC
