/*
 * Turns stored consent text into a source number and keeps the text beside it.
 */
package app.core2;

/**
 * Stored consent settings: their source (a lower number takes precedence) and their encoded form
 * "source;rest".
 */
public final class ConsentSettings {
    /** The source of settings that were never stored. */
    public static final int UNSET = 100;

    public final int source;
    public final String encoded;

    public ConsentSettings(int source, String encoded) {
        this.source = source;
        this.encoded = encoded;
    }

    /**
     * Takes the source from the text before the first ';', or from the whole text when there is no
     * ';': "20;xyz" gives 20 and "30" gives 30. Null or empty text gives UNSET with no text. A
     * non-number prefix such as "a;b" gives UNSET but keeps the text.
     */
    public static ConsentSettings parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return new ConsentSettings(UNSET, null);
        }
        int end = encoded.indexOf(';');
        try {
            return new ConsentSettings(Integer.parseInt(end < 0 ? encoded : encoded.substring(0, end)), encoded);
        } catch (NumberFormatException e) {
            return new ConsentSettings(UNSET, encoded);
        }
    }
}
