/*
 * Pairs two untyped values, primary and secondary, set by the constructor and open to change
 * afterwards.
 */
package app.serial;

/**
 * A record holding a primary and a secondary value.
 */
public class PropertyRecord {
    public Object primary;
    public Object secondary;

    public PropertyRecord(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
