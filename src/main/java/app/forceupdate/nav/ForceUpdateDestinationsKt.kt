/*
 * Extension functions on FragmentRegistry register the force-update and recommended-update
 * destinations. Each one marks its destination class as a Screen presentation and supplies a
 * builder that turns a destination into its Fragment. The builders read nothing from the
 * destination and return a new view on every call.
 */
package app.forceupdate.nav

import androidx.fragment.app.Fragment
import com.galrebex.forceupdate.ui.forceupdate.ForceUpdateView
import com.galrebex.forceupdate.ui.recommendedupdate.RecommendedUpdateView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.forceupdate.ForceUpdateViewDestination
import com.galrebex.navigation.destinations.forceupdate.RecommendedUpdateViewDestination
import Uo.FragmentRegistry

/**
 * Both calls use the same destination class as the key, so the presentation type and the builder
 * are paired for that destination.
 */
fun FragmentRegistry.registerForceUpdateScreen() {
    registerPresentationType(ForceUpdateViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ForceUpdateViewDestination::class, ::createForceUpdateView)

}

private fun createForceUpdateView(destination: ForceUpdateViewDestination): Fragment {
    return ForceUpdateView()
}

fun FragmentRegistry.registerRecommendedUpdateScreen() {
    registerPresentationType(RecommendedUpdateViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(RecommendedUpdateViewDestination::class, ::createRecommendedUpdateView)
}

private fun createRecommendedUpdateView(destination: RecommendedUpdateViewDestination): Fragment {
    return RecommendedUpdateView()
}
