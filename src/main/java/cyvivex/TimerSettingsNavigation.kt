package cyvivex

import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.timersettings.TimerSettingsView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.climate.TimerSettingsViewDestination
import Uo.FragmentRegistry

/**
 * Registers how a timer settings destination becomes a full-screen fragment.
 */
fun FragmentRegistry.registerScreen() =
    registerFragmentBuilder(
        toFragment = TimerSettingsViewDestination::buildFragment,
        presentationType = PresentationType.Screen,
    )

/**
 * The fragment is built from the destination's VIN alone.
 */
private fun TimerSettingsViewDestination.buildFragment(): Fragment =
    TimerSettingsView.newInstance(
        vin = vin,
    )
