/*
 * Forwards to Room's CoroutinesRoom.execute with inTransaction set to true. The returned Object is
 * either the suspend result or the suspension marker.
 */
package roomcoroutines;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Runs a database statement from a suspending call, inside a transaction.
 */
public final class RoomCoroutines {
    private RoomCoroutines() {
    }

    public static Object execute(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
