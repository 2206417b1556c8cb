/*
 * Both calls have the same parameters and return an Object that the caller must cast.
 */
package app.core2;

/**
 * The connected measurement service: it fetches or looks up a stored value by key and tag, giving
 * the fallback when none is stored.
 */
public interface MeasurementClient {
   Object fetch(String key, String tag, String fallback);

   Object lookup(String key, String tag, String fallback);
}
