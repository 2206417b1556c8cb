/*
 * Collects five collaborators in final fields set once by the constructor: the clock, the scope
 * factory, the configuration, the store and the scheduler. The constructor only stores them and
 * checks none of them for null.
 */
package app.session;

import app.printing2.ScopeFactory;
import app.schedule.Scheduler;
import app.util.AppUtils;

/**
 * Starts and tracks sessions: the clock, scope, configuration, store and scheduler it works with.
 */
public final class SessionManager {
    public final AppUtils clock;
    public final ScopeFactory scopeFactory;
    public final SessionConfig config;
    public final SessionStore store;
    public final Scheduler scheduler;

    public SessionManager(AppUtils clock, ScopeFactory scopeFactory, SessionConfig config, SessionStore store, Scheduler scheduler) {
        this.clock = clock;
        this.scopeFactory = scopeFactory;
        this.config = config;
        this.store = store;
        this.scheduler = scheduler;
    }
}
