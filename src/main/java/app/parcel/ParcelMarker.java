package app.parcel;

/**
 * Declares no members, so types can implement it purely as a marker.
 */
public interface ParcelMarker {
}
