package printeroption;

/** Stand-in for the Bluetooth receipt printer SDK's print options: the option code. */
public class PrinterOption {
    public final int option;

    public PrinterOption(int option) {
        this.option = option;
    }
}
