/*
 * Registers the climate edit-timer destination with a fragment registry. It marks the destination
 * as a full screen and supplies a builder that creates the edit-timer fragment from the
 * destination's timer bundle. Both registrations must have run for the registry to present this
 * destination.
 */
package app.timerresult.navigation

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.edittimer.EditTimerView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.climate.EditTimerViewDestination

fun FragmentRegistry.registerEditTimerDestination() {
    registerPresentationType(EditTimerViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(EditTimerViewDestination::class) { createEditTimerFragment(it) }
}

private fun createEditTimerFragment(destination: EditTimerViewDestination) = destination.buildEditTimerFragment()

private fun EditTimerViewDestination.buildEditTimerFragment() = EditTimerView.newInstance(timerBundle) as Fragment
