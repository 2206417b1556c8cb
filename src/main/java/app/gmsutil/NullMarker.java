/*
 * Provides one shared, stateless implementation of the empty Marker interface through a static
 * instance.
 */
package app.gmsutil;

public final class NullMarker implements Marker {
   public static final NullMarker INSTANCE = new NullMarker();
}
