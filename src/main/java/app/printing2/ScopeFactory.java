/*
 * Stateless static helpers; none of them reads kind, which is set once in the constructor and is
 * read-only afterwards.
 */
package app.printing2;

import android.content.Context;

import com.example.retailapllication.R;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Shared static helpers of the scheduling, resource and biometric code: the coroutine dispatcher
 * over an executor, the argument check and the fingerprint error text. An instance only carries
 * the kind it was made with (the event runtime and session wiring pass one along).
 */
public class ScopeFactory {
    public final int kind;

    public ScopeFactory(int kind) {
        this.kind = kind;
    }

    /** A coroutine dispatcher that runs its work on the given executor. */
    public static CoroutineDispatcher createScope(Executor executor) {
        // Every block sent to the dispatcher runs on executor, so threading and ordering are
        // whatever executor provides.
        return ExecutorsKt.from(executor);
    }

    /** Returns the value, or throws with the message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            // Throws NullPointerException with message as its text; a non-null value comes back
            // unchanged, so callers can check and assign in one expression.
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The text shown for a fingerprint error code that came without a message. */
    public static String getErrorString(Context context, int errorCode) {
        // A null context gives an empty string instead of throwing, since no resource can be read
        // without a context.
        if (context == null) {
            return "";
        }
        return context.getString(R.string.default_error_msg);
    }
}
