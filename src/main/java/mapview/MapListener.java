package mapview;

import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Told when the map is ready to be used.
 */
public interface MapListener extends OnMapReadyCallback {
}
