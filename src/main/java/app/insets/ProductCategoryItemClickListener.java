package app.insets;

/** The property animator held for a view in QrChoiceListener.viewAnimators. */
public final class ProductCategoryItemClickListener {
}
