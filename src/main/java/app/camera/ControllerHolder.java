/*
 * Wraps a Runnable; each call to execute runs it once, on the calling thread.
 */
package app.camera;

/**
 * A camera controller's pending step, run when its turn comes.
 */
public final class ControllerHolder {
    public final Runnable step;

    public ControllerHolder(Runnable step) {
        this.step = step;
    }

    public void execute() {
        this.step.run();
    }
}
