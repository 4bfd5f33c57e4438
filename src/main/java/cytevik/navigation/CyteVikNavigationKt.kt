package cytevik.navigation

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.cytevik.ui.CyteVikPrivacyPolicyView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.cytevik.CyteVikDestination

internal fun FragmentRegistry.registerCyteVik() {
    registerPresentationType(CyteVikDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CyteVikDestination::class, ::createCyteVikFragment)
}

internal fun createCyteVikFragment(destination: CyteVikDestination): Fragment =
    destination.createFragment()

/**
 * No data from the destination reaches the fragment; every CyteVikDestination opens the same
 * privacy policy view.
 */
internal fun CyteVikDestination.createFragment(): Fragment =
    CyteVikPrivacyPolicyView()
