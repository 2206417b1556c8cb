package config;

/** Stand-in for the receipt printer SDK's connection options: the option code. */
public class ConnectionConfig {
    public final int option;

    public ConnectionConfig(int option) {
        this.option = option;
    }
}
