package app.dispatch;

/**
 * One output surface of the camera pipeline. DialogDismissRunnable kind 2 tells the output's event
 * listener, through an app.camera.OutputEvent, that this output asks to be closed.
 */
public class ProductCategoryItemClickListener {
}
