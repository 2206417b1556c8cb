/*
 * Three levels with no values attached; their declaration order gives ordinals 0 to 2.
 */
package app.data.event;

/**
 * How urgently an event is to be sent.
 */
public enum JobPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
