/*
 * Holds a Service. getComponent gets the registry entry for that service, passes its component to
 * ComponentRegistry.attach, and then returns it.
 */
package app.core2;

import android.app.Service;
import android.content.Context;

public final class ServiceHolder<T extends Context & ServiceCallbacks> {
   public final Service service;

   public ServiceHolder(Service service) {
      this.service = service;
   }

   public final ServiceComponent getComponent() {
      ServiceComponent component = ComponentRegistry.forService(this.service, null, null).component;
      ComponentRegistry.attach(component);
      return component;
   }
}
