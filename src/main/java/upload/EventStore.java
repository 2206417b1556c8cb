package upload;

/**
 * Where events wait until they are uploaded.
 */
public interface EventStore {
}
