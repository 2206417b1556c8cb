/*
 * The instance arrives as Object, so a listener must cast it to the source type it expects.
 */
package app.listeners;

import app.progress.EventState;

/**
 * Told of each new state of an event source, with the source's instance.
 */
public interface StateListener {
    void onStateChange(Object instance, EventState state);
}
