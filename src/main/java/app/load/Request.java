package app.load;

/**
 * What a load is asked for: the type of document a ServiceLocator loads.
 */
public interface Request {
}
