package app.dispatch;

/**
 * An output of the camera surface processor; its OutputEvent tells the consumer that the output has
 * a new frame (DialogDismissRunnable case 2).
 */
public interface ProductCategoryItemClickListener {
}
