/*
 * Plain holder for one activity's decor views, overlay flag and inset rectangles. Only the context
 * is fixed; every other field starts null or false until assigned.
 */
package app.delegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * The window decor of an activity: its content root, the action mode bar that sits under the
 * status bar, and the guard view drawn behind the status bar when the bar overlaps it.
 */
public final class ActivityDelegate {
    public final Context context;
    public ViewGroup contentRoot;
    public View barView;
    public View statusGuard;
    public boolean overlayMode;
    public Rect insetRect;
    public Rect localInsetRect;

    public ActivityDelegate(Context context) {
        this.context = context;
    }
}
