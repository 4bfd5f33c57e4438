/*
 * Splits the about screen's view model into a write side that takes propulsion changes and a read
 * side that exposes state.
 */
package com.galrebex.car.soldero.ui.about

import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.StateFlow

interface AboutContract {
    interface AboutViewModel : StateProvider, PropulsionHandler

    interface PropulsionHandler {
        fun onPropulsionChanged(propulsion: Propulsion)
    }

    interface StateProvider {
        val state: StateFlow<StringResourceId?>
    }

    /**
     * An empty companion lets factory extensions such as createPropulsionState attach to the
     * contract.
     */
    companion object
}
