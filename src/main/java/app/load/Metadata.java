package app.load;

import java.util.HashMap;

/**
 * Facts gathered about a loaded result, by key.
 */
public final class Metadata extends HashMap<String, Object> {
    /** The digest of the loaded bytes. */
    public static final String DIGEST_KEY = "digest";
}
