/*
 * Registers the TormeVik location setup destination with a FragmentRegistry as a full screen. Its
 * fragment is built from the destination's vin and charging option type.
 */
package selvovia

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.view.TormeVikLocationSetupView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLocationSetupViewDestination

fun FragmentRegistry.registerLocationSetupScreen(){
    registerPresentationType(TormeVikLocationSetupViewDestination::class, PresentationType.Screen)

    // The builder delegates to createFragment, so the mapping from destination fields to fragment
    // arguments lives in one place.
    registerFragmentBuilder(TormeVikLocationSetupViewDestination::class) {
        it.createFragment()
    }
}

fun TormeVikLocationSetupViewDestination.createFragment(): Fragment =
    TormeVikLocationSetupView.newInstance(
        vin = vin,
        chargingOptionType = chargingOptionType
    )
