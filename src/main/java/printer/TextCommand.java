/*
 * Sends one run of text to a thermal printer along with six formatting codes. The constructor
 * reaches the printer through the context's target and its printer state. writeTo sends the
 * charset's init bytes, then each code only when it differs from the copy last recorded on the
 * given EscPosCommands, then the encoded text. length reports the text's width, counting double
 * for double-width fonts. Both methods encode with the charset name held by CategoryCallback.
 */
package printer;

import app.category.CategoryCallback;
import core.AutoCompleteListener;
import errors.PrinterException;
import app.printer.EscPosCommands;
import app.printer.ThermalPrinter;
import offers.OfferSaveCallback;
import app.connection.PrinterEndpoint;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class TextCommand implements PrintCommand {
    public final ThermalPrinter printer;
    public final String text;
    public final byte[] fontCode;
    public final byte[] boldCode;
    public final byte[] underlineCode;
    public final byte[] alignCode;
    public final byte[] spacingCode;
    public final byte[] endCode;

    public TextCommand(
            OfferSaveCallback context,
            String text,
            byte[] fontCode,
            byte[] boldCode,
            byte[] underlineCode,
            byte[] alignCode,
            byte[] spacingCode,
            byte[] endCode) {
        super();
        // context.target must be an AutoCompleteListener whose printerState is a PrinterState;
        // otherwise this throws ClassCastException.
        this.printer = ((PrinterState) ((AutoCompleteListener) context.target).printerState).printer;
        this.text = text;
        this.fontCode = fontCode;
        this.boldCode = boldCode;
        this.underlineCode = underlineCode;
        this.alignCode = alignCode;
        this.spacingCode = spacingCode;
        this.endCode = endCode;
    }

    @Override
    public final PrintCommand writeTo(EscPosCommands commands) throws PrinterException {
        String localText = this.text;
        CategoryCallback localCharset = commands.categoryCallback;
        PrinterEndpoint connection = commands.session;
        // When the connection is not ready, nothing is written and no error is raised, but the
        // command is still returned.
        if (connection.isReady()) {
            byte[] fontData = this.fontCode;
            // Each null code is replaced by a fixed EscPosCommands constant, so every write below
            // sends a non-null array.
            if (fontData == null) {
                fontData = EscPosCommands.SIZE_NORMAL;
            }
            byte[] boldData = this.boldCode;
            if (boldData == null) {
                boldData = EscPosCommands.PRINT_COLOR_BLACK;
            }
            byte[] underlineData = this.underlineCode;
            if (underlineData == null) {
                underlineData = EscPosCommands.INVERT_OFF;
            }
            byte[] alignData = this.alignCode;
            if (alignData == null) {
                alignData = EscPosCommands.BOLD_OFF;
            }
            byte[] spacingData = this.spacingCode;
            if (spacingData == null) {
                spacingData = EscPosCommands.UNDERLINE_OFF;
            }
            byte[] strikeData = this.endCode;
            if (strikeData == null) {
                strikeData = EscPosCommands.DOUBLE_STRIKE_OFF;
            }

            try {
                // Encoding runs before any write. An unknown charset therefore fails before
                // anything reaches the printer and is rethrown as PrinterException.
                byte[] textBytes = localText.getBytes((String) localCharset.charsetName);

                connection.write((byte[]) localCharset.initCommand);
                // only send a setting when it differs from the one last sent
                if (!Arrays.equals(commands.pendingData, fontData)) {
                    // The last-sent copies live on the shared commands object, so skipping carries
                    // over between successive commands. A null copy never equals a non-null code,
                    // so the first command sends all six.
                    connection.write(fontData);
                    commands.pendingData = fontData;
                }

                if (!Arrays.equals(commands.textData, strikeData)) {
                    connection.write(strikeData);
                    commands.textData = strikeData;
                }

                if (!Arrays.equals(commands.extraData, spacingData)) {
                    connection.write(spacingData);
                    commands.extraData = spacingData;
                }

                if (!Arrays.equals(commands.categoryData, alignData)) {
                    connection.write(alignData);
                    commands.categoryData = alignData;
                }

                if (!Arrays.equals(commands.cutData, boldData)) {
                    connection.write(boldData);
                    commands.cutData = boldData;
                }

                if (!Arrays.equals(commands.rasterData, underlineData)) {
                    connection.write(underlineData);
                    commands.rasterData = underlineData;
                }

                // The text is written last so it prints with the settings just sent.
                connection.write(textBytes);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                throw new PrinterException(e.getMessage());
            }
        }

        return this;
    }

    @Override
    public final int length() throws PrinterException {
        CategoryCallback localCharset = this.printer.commands.categoryCallback;
        // double-width fonts take two columns per character
        boolean doubleWidth;
        // Arrays.equals treats a null fontCode as unequal to both constants, so null counts as
        // single width.
        if (!Arrays.equals(this.fontCode, EscPosCommands.SIZE_DOUBLE_WIDTH) && !Arrays.equals(this.fontCode, EscPosCommands.SIZE_DOUBLE_SIZE)) {
            doubleWidth = false;
        } else {
            doubleWidth = true;
        }

        String localText = this.text;
        byte[] bytes;
        try {
            // With a charset, the length is the encoded byte count, so a two-byte character counts
            // twice. For example, "AB" at double width gives 2 bytes times 2, which is 4.
            if (localCharset != null) {
                bytes = localText.getBytes((String) localCharset.charsetName);
                return bytes.length * (doubleWidth ? 2 : 1);
            }
        } catch (UnsupportedEncodingException exception) {
            throw new PrinterException(exception.getMessage());
        }

        // Without a charset, it falls back to the UTF-16 char count with the same doubling, so 7
        // chars at single width give 7.
        return localText.length() * (doubleWidth ? 2 : 1);
    }
}
