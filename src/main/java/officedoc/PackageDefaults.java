/*
 * Holds one shared ZipReadSettings instance, created when the class loads.
 */
package officedoc;

/** Package-wide settings. */
public final class PackageDefaults {
    /** The default read settings. */
    public static final ZipReadSettings READ_SETTINGS = new ZipReadSettings();

    private PackageDefaults() {
    }
}
