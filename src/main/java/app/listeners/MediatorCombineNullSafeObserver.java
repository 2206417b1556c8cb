/*
 * Keeps a MediatorLiveData equal to a combination of two sources: each new value is stored in its
 * own holder and combined with the other holder's latest value.
 */
package app.listeners;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MediatorCombineNullSafeObserver implements Observer {

    public final Ref.ObjectRef sourceFirst;

    public final Ref.ObjectRef sourceSecond;

    public final MediatorLiveData mediator;

    public final Lambda combiner;

    public MediatorCombineNullSafeObserver(Ref.ObjectRef sourceA, Ref.ObjectRef sourceB,
                                           MediatorLiveData output, Function2 combineFunction) {
        this.sourceFirst = sourceA;
        this.sourceSecond = sourceB;
        this.mediator = output;
        this.combiner = (Lambda) combineFunction;
    }

    @Override public final void onChanged(Object newInput) {
        Ref.ObjectRef holder1 = sourceFirst;
        Ref.ObjectRef holder2 = sourceSecond;
        MutableLiveData output = mediator;
        Lambda combineFunction = combiner;
        Intrinsics.checkNotNullParameter(combineFunction, "$func");
        holder1.element = newInput;
        Object holder2Value = holder2.element;
        // A null input clears the output only when it isn't already null; a non-null input while
        // the other side is still null changes nothing, so the output keeps its last value.
        if (newInput == null && output.getValue() != null) {
            output.setValue(null);
        } else if (holder2Value != null && newInput != null) {
            // The other holder's value goes first and the new input second, e.g. other 2 and input
            // 5 give func(2, 5).
            output.setValue(((Function2) combineFunction).invoke(holder2Value, newInput));
        }
    }
}
