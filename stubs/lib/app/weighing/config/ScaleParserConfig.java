package app.weighing.config;

/** Stand-in for the receipt printer SDK's search reply parser option: the option code. */
public class ScaleParserConfig {
    public final int option;

    public ScaleParserConfig(int option) {
        this.option = option;
    }
}
