package portsettings;

import connection.IpEndpoint;

/**
 * Stand-in for the network receipt printer SDK's port settings: where a connector connects.
 */
public abstract class PortSettings {
    public IpEndpoint endpoint;
}
