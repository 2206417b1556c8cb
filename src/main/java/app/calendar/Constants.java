/*
 * Class initialization runs an Initializer first, then builds DEFAULT_ENTRY, a ServiceRegistrar
 * created with 11.
 */
package app.calendar;

import app.dispatch.ServiceRegistrar;
import startup.Initializer;

abstract public class Constants {

    static {
        new Initializer();
    }

    public static final ServiceRegistrar DEFAULT_ENTRY = new ServiceRegistrar(11);
}
