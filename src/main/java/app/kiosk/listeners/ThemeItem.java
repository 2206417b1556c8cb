/*
 * An immutable pair of a drawable resource id and a title for one theme row.
 */
package app.kiosk.listeners;

public final class ThemeItem {
    public final int  imageRes;
    public final String  title;

    public ThemeItem(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }
}
