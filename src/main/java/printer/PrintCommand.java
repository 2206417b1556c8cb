/*
 * A print step that writes itself to printer commands and reports its length.
 */
package printer;

import errors.PrinterException;
import app.printer.EscPosCommands;

public interface PrintCommand {

    PrintCommand writeTo(EscPosCommands commands) throws PrinterException;

    int length() throws PrinterException;
}
