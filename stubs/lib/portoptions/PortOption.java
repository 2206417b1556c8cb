package portoptions;

/**
 * Stand-in for the network receipt printer SDK's port option (its kind; 1 is a network port).
 */
public class PortOption {
    public final int kind;

    public PortOption(int kind) {
        this.kind = kind;
    }
}
