/*
 * Pairs a ServiceClient with a connecting flag that its users set and clear themselves.
 */
package app.core2;

/**
 * Binds the measurement service for its client; connecting is true while a bind is under way.
 */
public final class ServiceConnector {
    public final ServiceClient client;
    public boolean connecting;

    public ServiceConnector(ServiceClient client) {
        this.client = client;
    }
}
