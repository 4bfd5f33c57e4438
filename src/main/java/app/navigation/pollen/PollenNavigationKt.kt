/*
 * Registers the pollen destination with a FragmentRegistry. The destination's presentation type is
 * set to Screen, and its fragment builder turns the destination into a PollenView built from the
 * destination's pollen value.
 */
package app.navigation.pollen

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.car.dalralix.ui.pollen.PollenView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.dalralix.PollenViewDestination

internal fun FragmentRegistry.registerPollenDestination() {
  val fragmentBuilder: (PollenViewDestination) -> Fragment = { it.toFragment() }
  registerPresentationType(PollenViewDestination::class, PresentationType.Screen)
  registerFragmentBuilder(PollenViewDestination::class, fragmentBuilder)
}

private fun PollenViewDestination.toFragment(): Fragment = PollenView.newInstance(pollen)
