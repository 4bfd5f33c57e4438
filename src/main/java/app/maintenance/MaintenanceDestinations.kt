/*
 * Registers the maintenance destination with the fragment registry as a Screen, and builds its
 * fragment from the destination's vin.
 */
package app.maintenance

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.maintenance.ui.main.MaintenanceView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination

fun FragmentRegistry.registerMaintenanceRoute() {
    registerPresentationType(MaintenanceViewDestination::class, PresentationType.Screen)
    // The builder is passed as a function reference and paired with the presentation type above
    // under the same class key.
    registerFragmentBuilder(MaintenanceViewDestination::class, ::createMaintenanceFragment)
}

fun createMaintenanceFragment(destination: MaintenanceViewDestination): Fragment =
    MaintenanceView.createFor(destination.vin)
