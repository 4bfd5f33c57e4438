/*
 * Builds the show-steps view data from a flag, returning a MutableShowStepsImpl.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

fun GuidanceContract.Companion.createShowSteps(showSteps: Boolean): GuidanceContract.MutableShowSteps {
    return MutableShowStepsImpl(showSteps)
}
