/*
 * Carries a kind, a callback target and a failure value; when run, it passes the value to the
 * target's onFailure.
 */
package app.dispatch;

/**
 * Tells an image-processing callback, on the executor it is posted to, that processing failed
 * (kind 14; RunnableTask's image processor posts it).
 */
public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DeferredCall(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * A target or value of any other type makes these casts throw ClassCastException on the
     * executor's thread.
     */
    @Override
    public void run() {
        ((camera.ProcessingCallback) target).onFailure((camera.ImageProcessingException) value);
    }
}
