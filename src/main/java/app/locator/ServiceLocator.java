/*
 * Both methods return a ResultFuture; loadByName also takes a name, and the options are passed
 * untyped.
 */
package app.locator;

import app.load.Request;
import app.load.ResultFuture;

/**
 * Finds and starts the loads of requests, by name or directly.
 */
public interface ServiceLocator {
    ResultFuture loadByName(String name, Request request, Object options);

    ResultFuture load(Request request, Object options);
}
