package app.base;

import F4.Marker;

/**
 * Carries no members; it only tags this type as a Marker.
 */
public class BaseMarker implements Marker {}
