/*
 * Registers the EvteRel settings destination with the fragment registry, so that navigating to it
 * shows a full screen built from the destination's vin and location id.
 */
package app.navigation.destinations

import androidx.fragment.app.Fragment
import evterel.model.EvteRelSettingsViewArguments
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.braderel.EvteRelSettingsViewDestination
import Uo.FragmentRegistry

/**
 * Both registrations key on the same destination class. One sets the presentation type, and the
 * other supplies the lambda that turns each destination instance into a fragment.
 */
internal fun FragmentRegistry.registerEvteRelDestination() {
    registerPresentationType(EvteRelSettingsViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(EvteRelSettingsViewDestination::class) { createEvteRelFragment(it) }
}

private fun createEvteRelFragment(destination: EvteRelSettingsViewDestination): Fragment =
    destination.createSettingsFragment()

/**
 * Copies vin and locationId into the arguments object that is handed to the fragment factory.
 */
private fun EvteRelSettingsViewDestination.createSettingsFragment(): Fragment =
    EvteRelSettingsView.newInstance(
        EvteRelSettingsViewArguments(
            vin = vin,
            locationId = locationId,
        )
    )
