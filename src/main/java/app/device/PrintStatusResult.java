/*
 * Mutable holder of status flags plus a command-type setting; it has no behaviour, so callers set
 * and read the public fields directly.
 */
package app.device;

import constant.CommandType;

public final class PrintStatusResult {
    public boolean active;
    public boolean autoConnect;
    public boolean bonded;
    public boolean discoverable;
    public boolean notify;
    public boolean pairingEnabled;
    public boolean pending;
    public boolean ready;
    public boolean retry;
    public CommandType settings;
    public boolean secure;
    public boolean scanEnabled;
}
