package core;

/**
 * A set of configuration options and their values.
 */
public interface Config {
    /** The option's value; fails when the option is not set. */
    <T> T retrieveOption(Option<T> option);

    /** The option's value, or valueIfMissing when the option is not set. */
    <T> T retrieveOptionOrDefault(Option<T> option, T valueIfMissing);
}
