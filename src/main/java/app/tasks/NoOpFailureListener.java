/*
 * A shared failure listener that ignores every exception, for callers that must supply one.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {
    public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

    @Override
    public final void onFailure(Exception exc) {}
}
