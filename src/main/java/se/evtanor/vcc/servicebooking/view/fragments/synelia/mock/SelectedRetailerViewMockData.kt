/*
 * Holds placeholder values for the selected-retailer view: view data with blank text,
 * COORDINATES_NOWHERE and enabled set, plus an orchestrator whose lifecycle callbacks do nothing.
 */
package se.evtanor.vcc.servicebooking.view.fragments.synelia.mock

import kotlinx.coroutines.flow.MutableStateFlow

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.view.fragments.synelia.SyneLia
import se.evtanor.vcc.servicebooking.view.fragments.synelia.Orchestrator

internal val emptyViewData = object :
    SyneLia.SelectedRetailerViewData {
    override val title = MutableStateFlow("")
    override val subtitle = MutableStateFlow("")
    override val coordinates = MutableStateFlow(COORDINATES_NOWHERE)
    val enabled = MutableStateFlow(true)
}

internal val noOpOrchestrator = object : Orchestrator {
    override fun onDestroy() {}
    // Unlike the other callbacks, this one must return a value, and it always gives true.
    override fun onBackPressed() = true
    override fun onPause() {}
    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
}
