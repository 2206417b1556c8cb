/*
 * Groups a map view's container and its delegate, both fixed when it is built. third is mutable
 * and stays null until the delegate's view is assigned.
 */
package mapview;

import android.view.View;
import android.view.ViewGroup;

/**
 * A map view's live parts: the container view (first), the delegate in Google Play services
 * (second) and, once created, the delegate's own view (third).
 */
public final class MapHandle {
    public final ViewGroup first;
    public final Object second;
    public View third;

    public MapHandle(ViewGroup container, Object delegate) {
        this.first = container;
        this.second = delegate;
    }
}
