/*
 * Movement method that reports every key, trackball, touch and generic motion event as unhandled
 * by returning false, and does nothing when focus arrives. Its only effect is to place the caret
 * at offset 0 when it is attached to a text view. It also tells the view that arbitrary selection
 * is not allowed.
 */
package app.pinview;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

public final class NoOpMovementMethod implements MovementMethod {
    /**
     * The class holds no state, so one shared object can serve any number of views.
     */
    public static NoOpMovementMethod INSTANCE;

    @Override
    public final boolean canSelectArbitrarily() {
        // False means the method does not allow text to be selected at arbitrary points.
        return false;
    }

    @Override
    public final boolean onKeyDown(
            TextView view,
            Spannable spannable,
            int keyCode,
            KeyEvent event
    ) {
        return false;
    }

    @Override
    public final boolean onKeyUp(
            TextView view,
            Spannable spannable,
            int keyCode,
            KeyEvent event
    ) {
        return false;
    }

    @Override
    public final boolean onKeyOther(
            TextView view,
            Spannable spannable,
            KeyEvent event
    ) {
        return false;
    }

    @Override
    public final void onTakeFocus(
            TextView view,
            Spannable spannable,
            int direction
    ) {
    }

    @Override
    public final boolean onGenericMotionEvent(
            TextView view,
            Spannable spannable,
            MotionEvent event
    ) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(
            TextView view,
            Spannable spannable,
            MotionEvent event
    ) {
        return false;
    }

    @Override
    public final boolean onTrackballEvent(
            TextView view,
            Spannable spannable,
            MotionEvent event
    ) {
        return false;
    }

    @Override
    public final void initialize(
            TextView view,
            Spannable spannable
    ) {
        // Collapses any existing selection to a caret at offset 0, whatever the text length.
        Selection.setSelection(spannable, 0);
    }


}
