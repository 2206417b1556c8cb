/*
 * Declares a memberless class that MeasurementApi.deleteRegistrations takes as its request
 * parameter.
 */
package app.compat

class AdServicesPlaceholderA
