package pipeline;

import results.TaskCallback;

/**
 * A node of the image capture pipeline, whose results are passed on to its listener.
 */
public abstract class CaptureNode implements TaskCallback {
}
