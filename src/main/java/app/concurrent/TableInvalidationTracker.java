/*
 * Maps table names to numeric ids, counts observers per table in ObservedTableTracker, and turns
 * those counts into temporary SQLite triggers. Each trigger marks its table invalidated in
 * room_table_modification_log after an insert, update or delete. Registered observers live in
 * observerMap, each paired by an ObserverWrapper with its tables' ids and names, and WeakObserver
 * removes its own entry once the observer it wraps is collected. syncTriggers does nothing until
 * needsSync is set.
 */
package app.concurrent;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of which tables of the database are observed, so that observers are told when one
 * of their tables changes.
 */
public final class TableInvalidationTracker {
    public final WorkDatabase database;
    /** Table id by lower-case table name. */
    public final LinkedHashMap<String, Integer> tableIdLookup = new LinkedHashMap<>();
    /** Views by lower-case name, with the tables each one reads. */
    public final Map<String, Set<String>> viewTables = new LinkedHashMap<>();
    public final Map<Observer, ObserverWrapper> observerMap = new LinkedHashMap<>();
    public final ObservedTableTracker observedTableTracker;

    public TableInvalidationTracker(WorkDatabase database, String... tableNames) {
        this.database = database;
        for (int i = 0; i < tableNames.length; i++) {
            // A table's id is its position in the arguments, matching the size of tableObservers;
            // Locale.US keeps lower-casing independent of the device locale, such as the Turkish
            // dotless i.
            this.tableIdLookup.put(tableNames[i].toLowerCase(java.util.Locale.US), i);
        }
        this.observedTableTracker = new ObservedTableTracker(tableNames.length);
    }

    /** The tables behind the names: a view is replaced by the tables it reads. */
    public String[] resolveViews(String[] names) {
        Set<String> tables = new HashSet<>();
        for (String name : names) {
            // Only the view lookup ignores case; a plain table name is added exactly as given.
            Set<String> viewed = this.viewTables.get(name.toLowerCase(java.util.Locale.US));
            if (viewed != null) {
                tables.addAll(viewed);
            } else {
                tables.add(name);
            }
        }
        // Duplicates collapse and order is lost: with view v reading {a, b}, the names {"V", "a",
        // "c"} give a, b and c once each, in any order.
        return tables.toArray(new String[0]);
    }

    /**
     * Creates the temporary triggers that record changes of the observed tables, and drops those of
     * tables no longer observed.
     */
    public void syncTriggers(SupportSQLiteDatabase db) {
        long[] observers;
        // Counts are copied and the flag is cleared under the lock, so the SQL runs without
        // holding it; counts changed meanwhile are not in this snapshot.
        synchronized (this.observedTableTracker) {
            if (!this.observedTableTracker.needsSync) {
                return;
            }
            this.observedTableTracker.needsSync = false;
            observers = this.observedTableTracker.tableObservers.clone();
        }
        for (Map.Entry<String, Integer> table : this.tableIdLookup.entrySet()) {
            String name = table.getKey();
            int id = table.getValue();
            // Three triggers per table: table work with id 2 gets
            // room_table_modification_trigger_work_UPDATE, _DELETE and _INSERT, each setting
            // invalidated = 1 for table_id 2.
            for (String op : new String[]{"UPDATE", "DELETE", "INSERT"}) {
                String trigger = "`room_table_modification_trigger_" + name + "_" + op + "`";
                // Triggers exist only while the count is above zero; IF NOT EXISTS and IF EXISTS
                // make repeating either step harmless.
                if (observers[id] > 0) {
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS " + trigger + " AFTER " + op + " ON `" + name
                            + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                            + " AND invalidated = 0; END");
                } else {
                    db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
                }
            }
        }
    }

    /** Told when one of its tables changes. */
    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String[] tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    /** Holds its observer weakly and unregisters itself once the observer is gone. */
    public static final class WeakObserver extends Observer {
        public final TableInvalidationTracker tracker;
        public final WeakReference<Observer> delegate;

        public WeakObserver(TableInvalidationTracker tracker, Observer delegate) {
            super(delegate.tables);
            this.tracker = tracker;
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            Observer observer = this.delegate.get();
            if (observer == null) {
                // The removal keys on this WeakObserver, so it takes effect only when this object
                // is the registered key; the invalidation itself is dropped.
                synchronized (this.tracker.observerMap) {
                    this.tracker.observerMap.remove(this);
                }
            } else {
                observer.onInvalidated(tables);
            }
        }
    }

    /** An observer with the ids and names of the tables it watches. */
    public static final class ObserverWrapper {
        public final Observer observer;
        public final int[] tableIds;
        public final String[] tableNames;

        public ObserverWrapper(Observer observer, int[] tableIds, String[] tableNames) {
            this.observer = observer;
            this.tableIds = tableIds;
            this.tableNames = tableNames;
        }
    }

    /** How many observers each table has; needsSync once a table gains its first or loses its last. */
    public static final class ObservedTableTracker {
        /**
         * Indexed by the ids from tableIdLookup.
         */
        public final long[] tableObservers;
        public boolean needsSync;

        public ObservedTableTracker(int tableCount) {
            this.tableObservers = new long[tableCount];
        }
    }
}
