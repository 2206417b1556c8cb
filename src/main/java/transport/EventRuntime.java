/*
 * Groups the module provider, scope factory, schedule clock, event store and health monitor in
 * final fields. The constructor sets all five at once, so they travel together as one value.
 */
package transport;

import app.printing2.ScopeFactory;

import modules.ModuleProvider;
import schedule.ScheduleClock;
import upload.EventStore;
import upload.HealthMonitor;

/**
 * The event runtime: its modules, scope, clock, store and health monitor.
 */
public final class EventRuntime {
    public final ModuleProvider modules;
    public final ScopeFactory scopeFactory;
    public final ScheduleClock clock;
    public final EventStore store;
    public final HealthMonitor healthMonitor;

    public EventRuntime(ModuleProvider modules, ScopeFactory scopeFactory, ScheduleClock clock, EventStore store, HealthMonitor healthMonitor) {
        this.modules = modules;
        this.scopeFactory = scopeFactory;
        this.clock = clock;
        this.store = store;
        this.healthMonitor = healthMonitor;
    }
}
