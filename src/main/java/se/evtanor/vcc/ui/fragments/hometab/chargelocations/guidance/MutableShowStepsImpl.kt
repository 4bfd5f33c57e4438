/*
 * Holds the show-steps flag in a state flow seeded with the value passed in.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import kotlinx.coroutines.flow.MutableStateFlow

class MutableShowStepsImpl(showSteps: Boolean) :
    GuidanceContract.MutableShowSteps {

    override val showSteps: MutableStateFlow<Boolean> = MutableStateFlow(showSteps)
}
