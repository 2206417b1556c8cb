package popup;

/**
 * What an {@link app.data.event.EncodingFactory} creates: the sender of events to a named
 * destination in a given encoding. Nothing in the app creates or uses one, so it has no members.
 */
public interface PopupListAdapter {
}
