/*
 * Parses an .xlsx stream in two passes: open first buffers the shared strings part and one
 * worksheet part as bytes, then readSharedStrings builds a list indexed by entry position and
 * readRows walks the sheet XML, building rows through cellOf and columnOf. Buffering comes first
 * because zip entries can come in any order, and "s" cells resolve only once the whole string list
 * is known. Parse errors surface as IOException, so callers handle one exception type.
 */
package spreadsheet;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads the first sheet of an .xlsx workbook (the product import of ProductMasterMain): shared
 * strings, inline strings, numbers, booleans and formulas; rows in file order.
 */
public final class SheetReaderFactory {
    private SheetReaderFactory() {
    }

    public static SheetReader open(InputStream input) throws IOException {
        byte[] sharedStrings = null;
        byte[] sheet = null;
        String sheetName = null;
        ZipInputStream zip = new ZipInputStream(input);
        try {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.equals("xl/sharedStrings.xml")) {
                    // readAll stops at the end of the current entry, after which getNextEntry
                    // moves on; unmatched entries are skipped without being read.
                    sharedStrings = readAll(zip);
                } else if (name.startsWith("xl/worksheets/sheet") && name.endsWith(".xml")
                        && (sheetName == null || name.compareTo(sheetName) < 0)) {
                    // sheet1.xml sorts before sheet2.xml, so the first sheet is kept
                    sheetName = name;
                    // A later entry that sorts lower replaces the bytes kept so far.
                    sheet = readAll(zip);
                }
            }
        } finally {
            zip.close();
        }
        if (sheet == null) {
            throw new IOException("No worksheet in the file");
        }
        try {
            // A workbook without a shared strings part gets an empty list, so every "s" cell then
            // reads as empty text.
            List<String> strings = sharedStrings == null ? new ArrayList<String>() : readSharedStrings(sharedStrings);
            return new SheetReader(readRows(sheet, strings));
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static XmlPullParser parser(byte[] xml) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new ByteArrayInputStream(xml), "UTF-8");
        return parser;
    }

    private static List<String> readSharedStrings(byte[] xml) throws XmlPullParserException, IOException {
        List<String> strings = new ArrayList<>();
        XmlPullParser p = parser(xml);
        StringBuilder current = null;
        boolean inText = false;
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e == XmlPullParser.START_TAG) {
                // Each <si> starts a fresh builder and text of every <t> inside it is appended, so
                // a string split into formatted runs becomes one entry.
                if ("si".equals(p.getName())) current = new StringBuilder();
                else if ("t".equals(p.getName())) inText = true;
            } else if (e == XmlPullParser.TEXT && inText && current != null) {
                current.append(p.getText());
            } else if (e == XmlPullParser.END_TAG) {
                if ("t".equals(p.getName())) inText = false;
                else if ("si".equals(p.getName()) && current != null) {
                    // An <si> with no <t> still adds an empty string, keeping list positions
                    // aligned with the indexes cells refer to.
                    strings.add(current.toString());
                    current = null;
                }
            }
        }
        return strings;
    }

    private static List<SheetRow> readRows(byte[] xml, List<String> strings) throws XmlPullParserException, IOException {
        List<SheetRow> rows = new ArrayList<>();
        XmlPullParser p = parser(xml);
        SheetRow row = null;
        int column = 0;
        String type = null;
        String value = null;
        String formula = null;
        // tag is the innermost open element and is cleared at every end tag, so text after </v> or
        // </f> is not appended.
        String tag = null;
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e == XmlPullParser.START_TAG) {
                tag = p.getName();
                if ("row".equals(tag)) {
                    row = new SheetRow();
                    column = 0;
                } else if ("c".equals(tag)) {
                    String ref = p.getAttributeValue(null, "r");
                    // A cell without an r attribute takes the column after the previous cell,
                    // starting from 0 in each row.
                    if (ref != null) column = columnOf(ref);
                    type = p.getAttributeValue(null, "t");
                    value = null;
                    formula = null;
                }
            } else if (e == XmlPullParser.TEXT) {
                // Text is appended rather than assigned in case one value arrives in several TEXT
                // events; an empty <f/> gives no TEXT event, so formula stays null and the cell
                // falls back to its cached value.
                if ("v".equals(tag) || "t".equals(tag)) value = (value == null ? "" : value) + p.getText();
                else if ("f".equals(tag)) formula = (formula == null ? "" : formula) + p.getText();
            } else if (e == XmlPullParser.END_TAG) {
                String name = p.getName();
                // Cells outside a <row> are dropped; rows are added in file order and their r
                // numbers are not read, so skipped rows close up.
                if ("c".equals(name) && row != null) {
                    row.put(column, cellOf(type, value, formula, strings));
                    column++;
                } else if ("row".equals(name) && row != null) {
                    rows.add(row);
                    row = null;
                }
                tag = null;
            }
        }
        return rows;
    }

    private static SheetCell cellOf(String type, String value, String formula, List<String> strings) {
        // A formula wins over its cached value, and no value then means blank. Example: t="s" with
        // value 3 reads strings[3], or "" when the list is shorter.
        if (formula != null) return new SheetCell(SheetCell.Kind.FORMULA, formula);
        if (value == null) return new SheetCell(SheetCell.Kind.BLANK, "");
        if ("s".equals(type)) {
            try {
                int index = Integer.parseInt(value.trim());
                return new SheetCell(SheetCell.Kind.STRING, index < strings.size() ? strings.get(index) : "");
            } catch (NumberFormatException ex) {
                return new SheetCell(SheetCell.Kind.STRING, value);
            }
        }
        if ("inlineStr".equals(type) || "str".equals(type)) return new SheetCell(SheetCell.Kind.STRING, value);
        if ("b".equals(type)) return new SheetCell(SheetCell.Kind.BOOLEAN, value);
        if ("e".equals(type)) return new SheetCell(SheetCell.Kind.ERROR, value);
        return new SheetCell(SheetCell.Kind.NUMERIC, value);
    }

    /** "C7" -> 2 (columns A, B, C ... are 0, 1, 2 ...). */
    private static int columnOf(String ref) {
        int column = 0;
        for (int i = 0; i < ref.length() && Character.isLetter(ref.charAt(i)); i++) {
            // Letters read as base-26 digits with A=1: "AA" gives 1*26+1 = 27, minus 1 is column
            // 26; the first digit stops the loop.
            column = column * 26 + (Character.toUpperCase(ref.charAt(i)) - 'A' + 1);
        }
        return column - 1;
    }
}
