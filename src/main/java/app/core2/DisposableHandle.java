package app.core2;

/**
 * The connection to the bound measurement service.
 */
public interface DisposableHandle {
}
