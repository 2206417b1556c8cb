/*
 * Base PrintCommand that fixes the printer, text and style at construction. writeTo sends ESC a
 * with alignCode, then the font code, then the text encoded by categoryCallback, all through the
 * commands' session. When the session is not ready nothing is written, yet the command still
 * returns itself.
 */
package core;

import app.printer.EscPosCommands;
import app.printer.ThermalPrinter;
import errors.PrinterException;
import offers.OfferSaveCallback;
import printer.PrintCommand;
import printer.PrinterState;

/**
 * A run of receipt text printed with one font and alignment code (the base of the code-text
 * commands): the alignment and font are sent, then the text in the printer's charset.
 */
public abstract class CodeTextCommand implements PrintCommand {
    public final ThermalPrinter printer;
    public final String text;
    public final byte[] fontCode;
    public final byte alignCode;

    protected CodeTextCommand(OfferSaveCallback context, String text, byte[] fontCode, byte alignCode) {
        // context.target must be a core.AutoCompleteListener holding a PrinterState, or the casts
        // throw ClassCastException.
        this.printer = ((PrinterState) ((AutoCompleteListener) context.target).printerState).printer;
        this.text = text;
        this.fontCode = fontCode;
        this.alignCode = alignCode;
    }

    @Override
    public PrintCommand writeTo(EscPosCommands commands) throws PrinterException {
        if (commands.session.isReady()) {
            commands.session.write(new byte[]{0x1B, 0x61, alignCode});
            commands.session.write(fontCode != null ? fontCode : EscPosCommands.SIZE_NORMAL);
            commands.session.write(commands.categoryCallback.encode(text));
        }
        return this;
    }

    @Override
    public int length() throws PrinterException {
        // Counts the UTF-16 chars of text, not the encoded bytes.
        return text.length();
    }
}
