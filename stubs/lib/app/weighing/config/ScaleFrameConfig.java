package app.weighing.config;

/** Stand-in for the receipt printer SDK's search frame option: the option code. */
public class ScaleFrameConfig {
    public final int option;

    public ScaleFrameConfig(int option) {
        this.option = option;
    }
}
