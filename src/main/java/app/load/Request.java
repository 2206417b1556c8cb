package app.load;

/** A request for something to load, as a cache hands it out by name and a locator loads it. */
public interface Request {
}
