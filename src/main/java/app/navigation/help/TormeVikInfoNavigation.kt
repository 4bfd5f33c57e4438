/*
 * Registers the info destination with the fragment registry as a full screen, and builds its
 * fragment from the destination's vin.
 */
package app.navigation.help

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.info.view.TormeVikInfoView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikInfoViewDestination
import Uo.FragmentRegistry

/**
 * Both registrations are keyed on the same destination class.
 */
fun FragmentRegistry.registerTormeVikInfoDestination() {
    registerPresentationType(
        TormeVikInfoViewDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(
        TormeVikInfoViewDestination::class,
    ) { destination ->
        destination.toFragment()
    }
}

/**
 * Hands the destination's vin straight to the view's factory.
 */
fun TormeVikInfoViewDestination.toFragment(): Fragment =
    TormeVikInfoView.newInstance(vin = vin)
