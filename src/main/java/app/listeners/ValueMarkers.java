/*
 * UNSET is told apart by identity; Object.equals is identity, so nothing else equals it.
 */
package app.listeners;

/**
 * Marker values: UNSET stands for "no value yet", distinct from null.
 */
public final class ValueMarkers {
    public static final Object UNSET = new Object();
}
