/*
 * Gives out one lazily compiled shared statement, guarded by the inUse flag, and compiles a fresh
 * throwaway statement whenever the shared one is already claimed. Each acquire of the shared
 * statement must be paired with a release, or every later acquire compiles anew.
 */
package app.concurrent;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import sql.CompiledStatement;

/**
 * A statement of a database that is compiled once and used again while nobody else holds it.
 */
public abstract class TransactionBase {
    public final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private CompiledStatement shared;

    protected TransactionBase(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL; its arguments are bound as parameters. */
    protected abstract String createQuery();

    public CompiledStatement acquire() {
        database.assertNotMainThread();
        // compareAndSet claims the shared statement atomically; a second caller while it is held
        // gets its own statement, which is never cached.
        if (!inUse.compareAndSet(false, true)) {
            return new CompiledStatement(database.compileStatement(createQuery()));
        }
        if (shared == null) {
            shared = new CompiledStatement(database.compileStatement(createQuery()));
        }
        return shared;
    }

    public void release(CompiledStatement statement) {
        // Only the shared statement clears the flag; a throwaway statement needs nothing.
        if (statement == shared) {
            inUse.set(false);
        }
    }
}
