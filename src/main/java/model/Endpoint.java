/*
 * Keeps a printer's host and port in fields fixed at construction.
 */
package model;

/** Host and port of a network printer. */
public final class Endpoint {
    public final String host;
    public final int port;

    public Endpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
