/*
 * Starts a StringBuilder by copying the first string and then passing the other four to
 * ApiHelpers.appendAll.
 */
package app.api;

/** Starts a line from joined parts, for the caller to go on appending. */
public final class ApiServiceFactory {

    private ApiServiceFactory() {
    }

    /** A builder that starts with the five parts joined, for the caller to go on appending. */
    public static StringBuilder joinWithSeparators(String a, String b, String c, String d, String e) {
        // new StringBuilder(a) throws NullPointerException when a is null, while a null in b to e
        // becomes the text "null".
        StringBuilder builder = new StringBuilder(a);
        ApiHelpers.appendAll(builder, b, c, d, e);
        return builder;
    }
}
