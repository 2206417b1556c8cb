/*
 * Decides whether a text field's clear icon should show and animates the change. shouldShowIcon
 * needs an edit text that has focus and holds at least one character. animateIcon does nothing
 * when the icon is already in the requested state; otherwise it scales between 0.8 and 1 through
 * AnimatorUpdateHandler kind 0.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a text input field: shown while the field has focus and text
 * (DineInFocusListener kind 0), scaled in, or scaled out and then hidden (DispatchAnimatorListener
 * kind 0).
 */
public final class ClearIconHolder extends ViewFadeHolder {
    public final TextInputLayout endLayout;

    public ClearIconHolder(TextInputLayout endLayout, View iconView) {
        super(iconView);
        this.endLayout = endLayout;
    }

    public boolean shouldShowIcon() {
        EditText editText = endLayout.getEditText();
        // A layout with no edit text counts as no icon.
        return editText != null && editText.hasFocus() && editText.getText().length() > 0;
    }

    public void animateIcon(boolean show) {
        if (show == endLayout.isEndIconVisible()) {
            return;
        }
        ValueAnimator scale = show ? ValueAnimator.ofFloat(0.8f, 1f) : ValueAnimator.ofFloat(1f, 0.8f);
        scale.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        // On show, the icon is made visible before the scale, so it grows in view. On hide, it
        // stays visible until DispatchAnimatorListener runs at the end of the shrink.
        if (show) {
            endLayout.setEndIconVisible(true);
        } else {
            scale.addListener(new DispatchAnimatorListener(this, 0));
        }
        scale.start();
    }
}
