/*
 * A plain holder of three views, fixed at construction and typed only as View.
 */
package rows;

import android.view.View;

/**
 * The views of one recorded-error row: its tag, error class and message.
 */
public final class DetailBinding {
    public final View tagView;
    public final View classNameView;
    public final View messageView;

    public DetailBinding(View tagView, View classNameView, View messageView) {
        this.tagView = tagView;
        this.classNameView = classNameView;
        this.messageView = messageView;
    }
}
