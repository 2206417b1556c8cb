/*
 * Recomputes a MediatorLiveData from two sources whenever this source changes, storing the new
 * value in its holder and pairing it with the other holder's latest one.
 */
package app.listeners;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MediatorCombineObserver implements Observer {

    public final Ref.ObjectRef sourceFirst;

    public final Ref.ObjectRef sourceSecond;

    public final MediatorLiveData mediator;

    public final Lambda combiner;

    public MediatorCombineObserver(Ref.ObjectRef sourceA, Ref.ObjectRef sourceB, MediatorLiveData output, Function2 combineFunction) {
        this.sourceFirst = sourceA;
        this.sourceSecond = sourceB;
        this.mediator = output;
        this.combiner = (Lambda) combineFunction;
    }

    @Override public final void onChanged(Object newInput) {
        Ref.ObjectRef firstHolder = sourceFirst;
        Ref.ObjectRef secondHolder = sourceSecond;
        MutableLiveData output = mediator;
        Lambda combineFunction = combiner;
        Intrinsics.checkNotNullParameter(combineFunction, "$func");
        firstHolder.element = newInput;
        Object otherValue = secondHolder.element;
        // A null input clears the output unless it is already null; while the other holder is
        // empty, a non-null input is only stored.
        if (newInput == null && output.getValue() != null) {
            output.setValue(null);
        } else if (newInput != null && otherValue != null) {
            // The new input goes first and the other value second: input 5 with other 2 gives
            // func(5, 2).
            output.setValue(((Function2) combineFunction).invoke(newInput, otherValue));
        }
    }
}
