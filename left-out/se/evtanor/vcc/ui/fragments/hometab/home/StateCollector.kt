/*
 * Applies each combined decision to the fragment's offline state.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        applyState(value)
    }

    fun applyState(shouldShow: Boolean) {
        // Inverted, so show true means offline false.
        fragment.updateOfflineState(!shouldShow, true)
    }
}
