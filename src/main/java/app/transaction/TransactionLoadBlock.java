/*
 * Coroutine body, written as a Function2, that passes its stored transaction and flag to the
 * holder's show() and returns Unit. It never suspends, so the whole block runs in one step on
 * whatever dispatcher launched it. The holder must be non-null when the block runs.
 */
package app.transaction;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that loads a recorded call into its screen part, with or without the request body
 * formatted (launched by app.events.ResultObserver).
 */
public final class TransactionLoadBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DashboardHolder holder;
    public final HttpTransaction transaction;
    public final boolean formatRequestBody;

    public TransactionLoadBlock(DashboardHolder holder, HttpTransaction transaction, boolean formatRequestBody,
                                Continuation<?> completion) {
        this.holder = holder;
        this.transaction = transaction;
        this.formatRequestBody = formatRequestBody;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // show() only assigns fields, so the holder sees the new transaction as soon as this
        // returns.
        this.holder.show(this.transaction, this.formatRequestBody);
        return Unit.INSTANCE;
    }
}
