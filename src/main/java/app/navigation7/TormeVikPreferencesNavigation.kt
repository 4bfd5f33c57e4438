/*
 * Registers the TormeVik preferences destination with a FragmentRegistry, so it is presented as a
 * screen and its fragment is built from the destination's own fields.
 */
package app.navigation7

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.view.TormeVikPreferencesView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikPreferencesViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerTormeVikPreferences(
) {
    // Both registrations are keyed by the same destination class, which ties the presentation type
    // to the fragment builder below.
    registerPresentationType(TormeVikPreferencesViewDestination::class, PresentationType.Screen,
    )
    // Each navigated destination is turned into its fragment through toFragment.
    registerFragmentBuilder(TormeVikPreferencesViewDestination::class) { destination ->
        destination.toFragment()
    }
}

/**
 * Passes the destination's VIN, location and charging option unchanged to the view's factory.
 */
internal fun TormeVikPreferencesViewDestination.toFragment(): Fragment =
    TormeVikPreferencesView.newInstance(
        vin = vin,
        locationId = locationId,
        chargingOptionType = chargingOption,
    )
