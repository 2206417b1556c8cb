package app.load;

/** The result of a load that a locator started. */
public interface ResultFuture extends LoadedResult {
}
