/*
 * Registers SoldeRoViewDestination as a full screen whose fragment is built from the destination's
 * vin.
 */
package soldero

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.car.soldero.ui.home.SoldeRoHomeView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.soldero.SoldeRoViewDestination

internal fun FragmentRegistry.registerNavigation() {
    registerPresentationType(SoldeRoViewDestination::class, PresentationType.Screen)
    // The builder delegates to the newInstance extension below for each destination.
    registerFragmentBuilder(SoldeRoViewDestination::class) { it.newInstance() }
}

fun SoldeRoViewDestination.newInstance(): Fragment {
    return SoldeRoHomeView.createFor(vin)
}
