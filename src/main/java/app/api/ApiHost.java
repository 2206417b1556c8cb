/*
 * Rewrites base URLs from a system property that is read on every call, so a change to it applies
 * to every later call.
 */
package app.api;

/**
 * The one setting for the hosts the app talks to: the system property {@code retail.api.host}
 * (for instance {@code http://127.0.0.1:8089}) replaces the scheme and host of every base URL, so
 * that runs and tests reach the backend stand-in on this machine. Unset, the URLs stay as written.
 */
public final class ApiHost {
    public static final String PROPERTY = "retail.api.host";

    private ApiHost() {
    }

    public static String url(String url) {
        String host = System.getProperty(PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        // For example, a URL whose path is /api/v1/ becomes the property value, with any trailing
        // slash removed, followed by /api/v1/. A URL with no "://" or no path after the host keeps
        // only "/".
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        String rest = path < 0 ? "/" : url.substring(path);
        return (host.endsWith("/") ? host.substring(0, host.length() - 1) : host) + rest;
    }
}
