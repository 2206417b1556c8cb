package app.category;

import java.nio.charset.Charset;

/** The printer's character set: the charset of the text bytes and the ESC t command that selects it on the printer. */
public final class CategoryCallback {

    public final String charsetName;
    public final byte[] initCommand;

    public CategoryCallback(String charsetName, int escPosCharsetId) {
        this.charsetName = charsetName;
        this.initCommand = new byte[]{0x1B, 0x74, (byte) escPosCharsetId};
    }

    public byte[] encode(String text) {
        return text.getBytes(Charset.forName(charsetName));
    }
}
