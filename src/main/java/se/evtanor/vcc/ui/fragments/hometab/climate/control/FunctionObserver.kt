/*
 * Adapts a Kotlin function into an androidx Observer and passes each changed value to it. Equality
 * follows the wrapped function.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.control

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        this.function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate. hashCode uses
     * that same delegate.
     */
    override fun equals(other: Any?): Boolean {
        val result: Boolean
        if (other !is Observer<*> || other !is FunctionAdapter) {
            result = false
        } else {
            result = this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        return result
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
