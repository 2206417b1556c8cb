package target;

import address.ServerAddress;

/** Stand-in for the receipt printer SDK's connection target: the printer address it connects to. */
public class ConnectionTarget {
    public ServerAddress address;
}
