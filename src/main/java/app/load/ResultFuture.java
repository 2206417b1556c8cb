package app.load;

/**
 * A document loaded by a ServiceLocator for a Request.
 */
public interface ResultFuture extends LoadedResult {
}
