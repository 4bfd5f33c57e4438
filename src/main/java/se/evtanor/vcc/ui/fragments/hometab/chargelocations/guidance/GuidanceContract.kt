/*
 * Defines the fragment's view data: a read-only Boolean state flow saying whether steps are shown,
 * and a subtype the module creates.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import kotlinx.coroutines.flow.StateFlow

interface GuidanceContract {

    interface ShowStepsSource {
        val showSteps: StateFlow<Boolean>
    }

    interface MutableShowSteps : ShowStepsSource

    companion object
}
