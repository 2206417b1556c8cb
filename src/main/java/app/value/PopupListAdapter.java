package app.value;

/**
 * The context a value is written in (its prefixes and time zone).
 */
public interface PopupListAdapter {
}
