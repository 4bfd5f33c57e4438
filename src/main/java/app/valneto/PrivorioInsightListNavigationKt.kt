/*
 * Registers the insight list destination with a fragment registry. The destination is marked as a
 * full-screen presentation and mapped to a builder that creates the list fragment from the
 * destination's privorioId.
 */
package app.valneto

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.privorio.PrivorioInsightListViewDestination
import com.galrebex.privorio.ui.insight.list.view.PrivorioInsightListFragment
import Uo.FragmentRegistry

fun FragmentRegistry.registerPrivorioInsightListNavigation() {
    val builder: (PrivorioInsightListViewDestination) -> Fragment = { it.createInsightListScreen() }
    registerPresentationType(PrivorioInsightListViewDestination::class, PresentationType.Screen)
    // Both registrations are keyed by the same destination class, so the presentation type and the
    // builder apply to the same destination.
    registerFragmentBuilder(PrivorioInsightListViewDestination::class, builder)
}

fun PrivorioInsightListViewDestination.createInsightListScreen(): Fragment {
    // Only privorioId is carried from the destination into the fragment.
    return PrivorioInsightListFragment.newInstance(privorioId = privorioId)
}
