package devicesearch;

import java.util.ArrayList;

/**
 * Stand-in for the printer SDK's network device search: start() searches, and the subclass hears
 * of the devices found, of text messages and of status changes. No network printer is reachable
 * from this stand-in, so a search reports a status change and then an empty device list.
 */
public abstract class DeviceSearchCallback {
    public abstract void onDevicesFound(ArrayList devicesList);

    public abstract void onMessage(String message);

    public abstract void onStatusChanged();

    public void start() {
        onStatusChanged();
        onDevicesFound(new ArrayList());
    }
}
