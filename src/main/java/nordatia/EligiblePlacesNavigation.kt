/*
 * Registers the eligible places destination with the fragment registry as a full screen and gives
 * the registry the builder that turns the destination into its fragment, using the destination's
 * vin and charging option type.
 */
package nordatia

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.view.EligiblePlacesView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination

fun FragmentRegistry.registerEligiblePlaces() {
    registerPresentationType(EligiblePlacesViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(EligiblePlacesViewDestination::class, ::createEligiblePlacesFragment)
}

private fun createEligiblePlacesFragment(destination: EligiblePlacesViewDestination): Fragment {
    return destination.buildEligiblePlacesFragment()
}

/**
 * Public, so a destination can be turned into its fragment without going through the registry.
 */
fun EligiblePlacesViewDestination.buildEligiblePlacesFragment(): Fragment {
    return EligiblePlacesView.newInstance(vin, chargingOptionType)
}
