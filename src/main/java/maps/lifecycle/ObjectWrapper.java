/*
 * Binder interface for wrapped objects, with a stub whose asInterface turns an IBinder into a
 * usable ObjectWrapper.
 */
package maps.lifecycle;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface ObjectWrapper extends IInterface {

    abstract class ObjectWrapperStub extends zzb implements ObjectWrapper {
        public ObjectWrapperStub(String interfaceDescriptor) {
            super(interfaceDescriptor);
        }

        public static ObjectWrapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A null binder gives null. A same-process binder registered under this descriptor
                // yields its local object, and any other binder is wrapped in a proxy.
                IInterface iInterface =
                        obj.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                return iInterface instanceof ObjectWrapper
                        ? (ObjectWrapper) iInterface
                        : new ObjectWrapperProxy(obj, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
