/*
 * Registers PermissionsDestination with a FragmentRegistry, marking it as a Screen presentation
 * and mapping each destination to a PermissionsView fragment built for its permissionType.
 */
package app.navigation6

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.permissions.PermissionsDestination
import com.galrebex.permissions.ui.PermissionsView
import Uo.FragmentRegistry

public fun FragmentRegistry.registerPermissionsDestination() {
   // This lambda gives the registry a builder typed on PermissionsDestination that delegates to
   // createPermissionsFragment.
   val factory: (PermissionsDestination) -> Fragment = { destination -> createPermissionsFragment(destination) }
   registerPresentationType(PermissionsDestination::class, PresentationType.Screen)
   registerFragmentBuilder(PermissionsDestination::class, factory)
}

public fun createPermissionsFragment(destination: PermissionsDestination): Fragment {
   return PermissionsView.createFor(destination.permissionType)
}
