/*
 * Builds a fixed label prefix and finds the tag's lowest loggable level once, at construction,
 * then formats messages by putting that prefix in front. warn always writes to the Android log,
 * while verbose consults the cached level.
 */
package app.log;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

/** Logger with a fixed tag that prefixes every message with the given labels. */
public final class TagLogger {

    public final int level;
    public final String tag;
    public final String prefix;

    public TagLogger(final String tag, final String... tags) {
        final int length = tags.length;
        if (length == 0) {
            this.prefix = "";
        } else {
            final StringBuilder builder = new StringBuilder().append('[');
            for (int i = 0; i < length; i++) {
                final String t = tags[i];
                // The opening bracket makes the length 1, so a comma goes before each tag after
                // the first; tags "net" and "io" give "[net,io] ".
                if (builder.length() > 1) builder.append(",");
                builder.append(t);
            }
            this.prefix = builder.append("] ").toString();
        }
        this.tag = tag;
        // A tag longer than 23 characters makes this throw IllegalArgumentException before the
        // level probe runs.
        Preconditions.checkArgument(
                tag.length() <= 23,
                "tag \"%s\" is longer than the %d character maximum",
                tag,
                23
        );

        // lowest level that is loggable for this tag
        int level = Log.VERBOSE;
        // Scans VERBOSE up to ASSERT; if no level is loggable the loop ends at ASSERT + 1, so the
        // check in verbose fails.
        for (; level <= Log.ASSERT; level++) {
            if (Log.isLoggable(this.tag, level)) break;
        }
        this.level = level;
    }

    public final String formatMessage(final String message, final Object... args) {
        final String builtMessage;
        // Without args the message is used as is, so a literal % in it is not treated as a format
        // specifier.
        if (args.length > 0) builtMessage = String.format(Locale.US, message, args);
        else builtMessage = message;
        return this.prefix.concat(builtMessage);
    }

    // the message is only formatted; nothing is written
    public final void verbose(final String message, final Object... args) {
        if (level <= Log.VERBOSE) formatMessage(message, args);
    }

    public final void warn(final String message, final Object... args) {
        // Unlike verbose, this does not consult the cached level.
        Log.w(tag, formatMessage(message, args));
    }
}
