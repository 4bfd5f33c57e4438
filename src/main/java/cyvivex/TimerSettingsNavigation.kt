/*
 * Registers the timer settings destination as a full-screen presentation and maps it to a
 * TimerSettingsView built for the destination's VIN.
 */
package cyvivex

import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.timersettings.TimerSettingsView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.climate.TimerSettingsViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerScreen() {
    registerPresentationType(TimerSettingsViewDestination::class, PresentationType.Screen)
    // The builder is passed as a function reference and keyed by the same destination class as the
    // presentation type.
    registerFragmentBuilder(TimerSettingsViewDestination::class, TimerSettingsViewDestination::buildFragment)
}

internal fun TimerSettingsViewDestination.buildFragment(): Fragment =
    TimerSettingsView.createFor(
        vin = vin,
    )
