/*
 * Base class that only holds the icon view, fixed at construction, for the scale and fade handlers
 * to animate.
 */
package app.listeners;

import android.view.View;

/**
 * The end icon of a text input field; AnimatorUpdateHandler scales it (kind 0, the clear icon) or
 * fades it (kind 1, the dropdown icon).
 */
public abstract class ViewFadeHolder {
    public final View iconView;

    protected ViewFadeHolder(View iconView) {
        this.iconView = iconView;
    }
}
