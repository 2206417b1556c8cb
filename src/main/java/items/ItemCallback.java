package items;

/**
 * Told about the data items of a calendar (app.view.model.AbstractDataItem.callback).
 */
public interface ItemCallback {
}
