/*
 * Cross-process ObjectWrapper proxy that passes its binder and descriptor to the zza base class.
 */
package maps.lifecycle;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
