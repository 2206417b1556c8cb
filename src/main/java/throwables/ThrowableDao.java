/*
 * A Room DAO contract. deleteAll is a suspend call that takes a Continuation, while both reads
 * return LiveData rather than rows.
 */
package throwables;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

/** The recorded throwables table ("throwables"): clear it, one entry by id, all entries newest first. */
public interface ThrowableDao {
    Object deleteAll(Continuation continuation);

    LiveData getThrowableById(long id);

    LiveData getAllThrowables();
}
