/*
 * Obtains the Play services map creator on each getFactory call and returns a MapCreator lambda.
 * The lambda asks that creator for a delegate and wraps the result in MapDelegate.
 */
package mapinternal;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.internal.zzf;

/**
 * Gives the map creator of Google Play services; throws when Play services are not available.
 */
public final class MapsFactoryProvider {
    public static MapCreator getFactory(Context context) throws GooglePlayServicesNotAvailableException {
        zzf creator = zzcc.zza(context, null);
        return (wrappedContext, options) -> {
            IMapViewDelegate delegate = creator.zzg(wrappedContext, options);
            // A null delegate from Play services is passed on as null rather than wrapped.
            return delegate == null ? null : new MapDelegate(delegate);
        };
    }
}
