/*
 * Turns marked-up receipt text into a single ESC/POS byte array and sends it over the
 * PrinterEndpoint. format writes the init commands, then passes each line to writeLine, which
 * splits the line into columns, gives each column an equal share of the 48 characters and pads it
 * according to its alignment. writeStyled turns the tags into bold, underline and size commands,
 * and writeText encodes the plain text through the CategoryCallback set up in the constructor.
 * visibleWidth measures a column the same way writeStyled prints it, so the padding accounts for
 * double-width text. WIDTH_PX works out as round(72 × 203 / 25.4) = 575 dots.
 */
package app.printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.category.CategoryCallback;
import app.connection.PrinterEndpoint;

/**
 * An ESC/POS receipt printer (80 mm paper: 203 dpi, 72 mm printable, 48 characters a line). It
 * prints the receipts' marked-up text: each line is split in columns by [L], [C] and [R] (left,
 * centred, right), and a column's text may use &lt;b&gt;, &lt;u&gt;, &lt;font size='big|wide|tall|small'&gt;
 * and &lt;img&gt;hex&lt;/img&gt; (a raster image from ImageEncoder).
 */
public class ThermalPrinter {

    public static final int DPI = 203;
    public static final float WIDTH_MM = 72f;
    public static final int CHARS_PER_LINE = 48;
    /** Printable width in dots. */
    public static final int WIDTH_PX = Math.round(WIDTH_MM * DPI / 25.4f);

    private static final byte[] LINE_FEED = {0x0A};
    private static final byte[] CUT_PAPER = {0x1D, 0x56, 0x01};
    /**
     * Only upper-case L, C and R count as column marks, so "[l]" stays in the text.
     */
    private static final Pattern COLUMN = Pattern.compile("\\[([LCR])\\]");
    /**
     * The \b after the name keeps "<br>" or "<bold>" from matching as <b>. Group 1 is the closing
     * slash and group 2 the tag name, which may be in any case.
     */
    private static final Pattern TAG = Pattern.compile("<(/?)(b|u|font|img)\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Quotes around the value are optional, so size=big and size='big' both match.
     */
    private static final Pattern SIZE = Pattern.compile("size\\s*=\\s*['\"]?([A-Za-z0-9-]+)");

    public final PrinterEndpoint connection;
    public final EscPosCommands commands = new EscPosCommands();

    public ThermalPrinter(PrinterEndpoint connection) {
        this.connection = connection;
        // The command builder shares the endpoint, and its CategoryCallback supplies both the init
        // command that format writes and the encoding that writeText uses.
        commands.session = connection;
        commands.categoryCallback = new CategoryCallback("windows-1252", 16);
    }

    /** Prints the marked-up text. */
    public ThermalPrinter printFormattedText(String text) {
        return print(text, false);
    }

    /** Prints the marked-up text, feeds the paper past the cutter and cuts it. */
    public ThermalPrinter printFormattedTextAndCut(String text) {
        return print(text, true);
    }

    public void disconnect() {
        connection.disconnect();
    }

    /**
     * Connects before every print, writes the whole job and then sends it. An IOException at any
     * step is rethrown as UncheckedIOException, so callers handle no checked exception. Returns
     * this for chaining.
     */
    private ThermalPrinter print(String text, boolean cut) {
        try {
            connection.connect();
            connection.write(format(text, cut));
            connection.send();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** The ESC/POS bytes of the marked-up text. */
    public byte[] format(String text, boolean cut) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, EscPosCommands.INIT);
        write(out, commands.categoryCallback.initCommand);
        // The -1 limit keeps trailing empty strings, so every newline prints a line: "A\n" gives
        // "A" followed by a blank line.
        for (String line : text.split("\n", -1)) {
            writeLine(out, line);
        }
        if (cut) {
            for (int i = 0; i < 4; i++) {
                write(out, LINE_FEED);
            }
            write(out, CUT_PAPER);
        }
        return out.toByteArray();
    }

    private void writeLine(ByteArrayOutputStream out, String line) {
        List<Character> aligns = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        Matcher m = COLUMN.matcher(line);
        // Example: in "[L]Item[R]9.99", [L] is found at 0 with nothing before it, so no column is
        // added; [R] closes "Item" as a left column; the tail "9.99" becomes the right column.
        int start = 0;
        char align = 'L';
        while (m.find()) {
            String before = line.substring(start, m.start());
            // Text before the first tag is a left column; an empty one (the line starts with a tag) is none.
            if (start > 0 || !before.isEmpty()) {
                aligns.add(align);
                columns.add(before);
            }
            align = m.group(1).charAt(0);
            start = m.end();
        }
        // The text after the last mark, or the whole line when there is no mark, is always added
        // as the last column, so columns is never empty and n is at least 1.
        aligns.add(align);
        columns.add(line.substring(start));

        // An image anywhere in the line takes over the whole line. It is aligned by the first
        // column's mark, its hex is sent as raw bytes, and any other text on the line is dropped.
        // Because of this return, writeStyled never receives an img tag.
        Matcher img = Pattern.compile("<img>([0-9A-Fa-f]*)</img>").matcher(line);
        if (img.find()) {
            write(out, alignCommand(aligns.get(0)));
            write(out, hexToBytes(img.group(1)));
            write(out, LINE_FEED);
            return;
        }

        int n = columns.size();
        // Example: n = 2 gives widths of 24 and 24. n = 5 gives 9 for each column except the last,
        // which takes the remainder, 48 − 36 = 12.
        int base = CHARS_PER_LINE / n;
        write(out, EscPosCommands.ALIGN_LEFT);
        for (int i = 0; i < n; i++) {
            int width = i == n - 1 ? CHARS_PER_LINE - base * (n - 1) : base;
            // A single column uses the printer's own alignment with no padding. Several columns
            // are padded with spaces instead, under the ALIGN_LEFT written above.
            if (n == 1) {
                write(out, alignCommand(aligns.get(0)));
                writeStyled(out, columns.get(0), 0, 0);
            } else {
                // Example: "Item" in a 24-wide L column gets 0 spaces before and 20 after, while
                // "9.99" in an R column gets 20 before. A C column splits a pad of 20 as 10 and
                // 10; an odd pad puts the extra space after. A column wider than its share gets a
                // pad of 0 and is not cut.
                int visible = visibleWidth(columns.get(i));
                int pad = Math.max(0, width - visible);
                char a = aligns.get(i);
                int before = a == 'L' ? 0 : a == 'R' ? pad : pad / 2;
                writeStyled(out, columns.get(i), before, pad - before);
            }
        }
        // The styles are reset at the end of each line so that an unclosed tag does not carry over
        // into the next line.
        write(out, EscPosCommands.BOLD_OFF);
        write(out, EscPosCommands.UNDERLINE_OFF);
        write(out, EscPosCommands.SIZE_NORMAL);
        write(out, LINE_FEED);
    }

    /** Writes the column's text with its styles, between the given numbers of blank characters. */
    private void writeStyled(ByteArrayOutputStream out, String column, int before, int after) {
        // The leading padding is written before the column's tags, so it is not enlarged by a font
        // tag in this column.
        writeText(out, spaces(before));
        Matcher m = TAG.matcher(column);
        int start = 0;
        while (m.find()) {
            writeText(out, column.substring(start, m.start()));
            boolean closing = !m.group(1).isEmpty();
            String tag = m.group(2).toLowerCase();
            if (tag.equals("b")) {
                write(out, closing ? EscPosCommands.BOLD_OFF : EscPosCommands.BOLD_ON);
            } else if (tag.equals("u")) {
                write(out, closing ? EscPosCommands.UNDERLINE_OFF : EscPosCommands.UNDERLINE_ON);
            } else if (tag.equals("font")) {
                // A closing </font> always returns to normal size, not to the size in effect
                // before the opening tag. Tags other than b, u and font are removed without
                // writing anything.
                write(out, closing ? EscPosCommands.SIZE_NORMAL : sizeCommand(m.group()));
            }
            start = m.end();
        }
        writeText(out, column.substring(start));
        // The size is reset before the trailing spaces so that they print at single width,
        // matching the count visibleWidth assumed.
        write(out, EscPosCommands.SIZE_NORMAL);
        writeText(out, spaces(after));
    }

    /** Characters the column takes on paper: text without tags, double-width sizes counting twice. */
    private int visibleWidth(String column) {
        Matcher m = TAG.matcher(column);
        int start = 0;
        int width = 0;
        int factor = 1;
        while (m.find()) {
            // The text is decoded first so that "&amp;" counts as one character, the same as
            // writeText prints it.
            width += decode(column.substring(start, m.start())).length() * factor;
            if (m.group(2).equalsIgnoreCase("font")) {
                // Example: "<font size='big'>AB</font>C" counts 0 before the tag, then "AB" at
                // factor 2, which is 4, then "C" at factor 1, for a total of 5. "tall" stays at
                // factor 1 because only the height doubles. The == test works because sizeCommand
                // returns the shared constant arrays.
                byte[] size = m.group(1).isEmpty() ? sizeCommand(m.group()) : EscPosCommands.SIZE_NORMAL;
                factor = size == EscPosCommands.SIZE_DOUBLE_WIDTH || size == EscPosCommands.SIZE_DOUBLE_SIZE ? 2 : 1;
            }
            start = m.end();
        }
        return width + decode(column.substring(start)).length() * factor;
    }

    private static byte[] sizeCommand(String fontTag) {
        Matcher m = SIZE.matcher(fontTag);
        // A tag with no size attribute, with "small", or with any unknown value falls back to
        // normal size.
        String size = m.find() ? m.group(1).toLowerCase() : "normal";
        switch (size) {
            case "big":
                return EscPosCommands.SIZE_DOUBLE_SIZE;
            case "wide":
                return EscPosCommands.SIZE_DOUBLE_WIDTH;
            case "tall":
                return EscPosCommands.SIZE_DOUBLE_HEIGHT;
            default:
                return EscPosCommands.SIZE_NORMAL;
        }
    }

    private static byte[] alignCommand(char align) {
        // Any value other than C or R aligns left.
        return align == 'C' ? EscPosCommands.ALIGN_CENTER : align == 'R' ? EscPosCommands.ALIGN_RIGHT : EscPosCommands.ALIGN_LEFT;
    }

    private void writeText(ByteArrayOutputStream out, String text) {
        // Empty text writes nothing, which skips the empty gaps between adjacent tags.
        if (!text.isEmpty()) {
            write(out, commands.categoryCallback.encode(decode(text)));
        }
    }

    /** The markup's character entities as text. */
    private static String decode(String text) {
        // "&amp;" is decoded last so that "&amp;lt;" becomes "&lt;" and not "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /**
     * A count of zero or less gives an empty string.
     */
    private static String spaces(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    private static byte[] hexToBytes(String hex) {
        // Two hex digits make one byte, and with an odd number of digits the last one is ignored.
        // The img pattern admits only hex digits, so parseInt never sees any other character.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        // This write overload of ByteArrayOutputStream declares no IOException, so callers need no
        // handling.
        out.write(bytes, 0, bytes.length);
    }
}
