/*
 * Each call makes a new LogChannel named with the class's binary name, such as
 * app.logsetup.LogRegistry.
 */
package app.logsetup;

import logging.LogChannel;

/**
 * Gives each class its log channel, named after the class.
 */
public final class LogRegistry {
    public static LogChannel channelFor(Class<?> type) {
        return new LogChannel(type.getName());
    }
}
