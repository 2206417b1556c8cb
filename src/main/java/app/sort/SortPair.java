/*
 * One static call passes the loader's request field and the options straight to locator.load and
 * returns its result unchanged.
 */
package app.sort;

import app.load.LoadOptions;
import app.locator.ServiceLocator;
import app.printing.Loader;

/** Hands a load to a locator. */
public final class SortPair {
    private SortPair() {
    }

    /** Starts the loader's request on the locator with the given options; the result of the load. */
    public static Object submit(ServiceLocator locator, LoadOptions options, Loader loader) {
        return locator.load(loader.request, options);
    }
}
