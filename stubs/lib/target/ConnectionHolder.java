package target;

/** Stand-in for the receipt printer SDK's printer connection: the target it connects to. */
public class ConnectionHolder {
    public ConnectionTarget target;
}
