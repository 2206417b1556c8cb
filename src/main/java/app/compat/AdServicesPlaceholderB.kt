/*
 * Declares a memberless class that MeasurementApi.registerRequest takes as its request parameter.
 */
package app.compat

class AdServicesPlaceholderB
