/*
 * Declares one no-argument, no-result operation that callers run through process(), whatever the
 * work is.
 */
package app.render;

/**
 * A piece of rendering work, run by process().
 */
public interface RenderTask {
    void process();
}
