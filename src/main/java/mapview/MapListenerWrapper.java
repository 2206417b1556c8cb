package mapview;

/**
 * Passes the map-ready call of Google Play services on to the app's listener.
 */
public final class MapListenerWrapper {
    public final MapListener listener;

    public MapListenerWrapper(MapListener listener) {
        this.listener = listener;
    }
}
