/*
 * Holds, in public mutable fields, the three objects that a surface release task clears; each
 * field stays null until its owner sets it.
 */
package app.printing;

import camera.FrameResult;
import concurrent.CompleterRequest;

/**
 * The camera preview's texture view as its surface release task (ActionRunnable kind 0) sees it:
 * the pending frame update it dismisses, and the surface request and frame result it drops once
 * they are the released ones.
 */
public class DatePickedListener {
    public AutoCompleteListener completeListener;
    public CompleterRequest.FutureRequest activeRequest;
    public FrameResult frameResult;
}
