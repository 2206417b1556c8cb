/*
 * Builds nine LogWriter channels on one tag: error, warn, info, debug and verbose levels, plus
 * separate service and monitor writers for error and warn. The service and monitor writers share
 * the tag and priority of their base channel, so their output looks the same in the log.
 */
package app.core2;

import android.util.Log;

/**
 * The logger of a measurement component: one channel per level, with service-only and monitor
 * variants of the error and warning channels.
 */
public class ServiceComponent {
    public final LogWriter errorLog;
    public final LogWriter errorServiceLog;
    public final LogWriter errorMonitorLog;
    public final LogWriter warnLog;
    public final LogWriter warnServiceLog;
    public final LogWriter warnMonitorLog;
    public final LogWriter infoLog;
    public final LogWriter debugLog;
    public final LogWriter verboseLog;
    /** Same channel as errorLog. */
    public final LogWriter error;
    /** Same channel as warnLog. */
    public final LogWriter warning;

    public ServiceComponent(String tag) {
        this.errorLog = new LogWriter(tag, Log.ERROR);
        this.errorServiceLog = new LogWriter(tag, Log.ERROR);
        this.errorMonitorLog = new LogWriter(tag, Log.ERROR);
        this.warnLog = new LogWriter(tag, Log.WARN);
        this.warnServiceLog = new LogWriter(tag, Log.WARN);
        this.warnMonitorLog = new LogWriter(tag, Log.WARN);
        this.infoLog = new LogWriter(tag, Log.INFO);
        this.debugLog = new LogWriter(tag, Log.DEBUG);
        this.verboseLog = new LogWriter(tag, Log.VERBOSE);
        // These are aliases, not copies: error and errorLog refer to the same object.
        this.error = this.errorLog;
        this.warning = this.warnLog;
    }
}
