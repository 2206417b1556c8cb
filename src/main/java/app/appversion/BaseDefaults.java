package app.appversion;

/** The common base of the default-value holders. */
public abstract class BaseDefaults {
}
