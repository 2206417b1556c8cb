/*
 * Adapts a one-argument function to a LiveData Observer: onChanged calls the function with each
 * new value.
 */
package app.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>{
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping the same function; hashCode is
     * taken from that function so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val equals = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        return equals
    }

    override fun hashCode(): Int{
        return function.hashCode()
    }
}
