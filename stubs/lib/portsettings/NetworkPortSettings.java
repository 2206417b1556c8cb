package portsettings;

/**
 * Stand-in for the network receipt printer SDK's settings of a TCP printer port.
 */
public class NetworkPortSettings extends PortSettings {
}
