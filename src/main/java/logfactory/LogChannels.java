/*
 * Creates a new LogChannel on each call, named by Class.getName of the given class.
 */
package logfactory;

import logging.LogChannel;

/**
 * Gives each class its log channel, named after the class.
 */
public final class LogChannels {
    public static LogChannel forClass(Class<?> type) {
        return new LogChannel(type.getName());
    }
}
