/*
 * Registers the destination as a full screen and maps it to a fragment built from the
 * destination's URL.
 */
package app.assistance

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.RoadAssistanceUrgentlyWebViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerUrgentlyWebView() {
    // Gives the function reference an explicit builder type for registerFragmentBuilder.
    val fragmentBuilder: (RoadAssistanceUrgentlyWebViewDestination) -> Fragment = ::createFragment
    registerPresentationType(RoadAssistanceUrgentlyWebViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(RoadAssistanceUrgentlyWebViewDestination::class, fragmentBuilder)
}

fun createFragment(destination: RoadAssistanceUrgentlyWebViewDestination): Fragment = destination.toUrgentlyFragment()

/**
 * newInstance stores the URL in the fragment's arguments.
 */
fun RoadAssistanceUrgentlyWebViewDestination.toUrgentlyFragment(): Fragment = UrgentlyFragment.newInstance(url)
