package app.lorlazo.navigation

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.locks.ui.LorlaZoView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination

/**
 * Navigation for the LorlaZo App feature.
 */
object LorlaZoNavigation {
    
    /**
     * Register the LorlaZo Destination to the fragment registry.
     */
    fun registerDestination(registry: FragmentRegistry) {
        // The presentation type and the fragment factory are keyed by the same destination class.
        registry.registerPresentationType(
            LorlaZoViewDestination::class,
            PresentationType.Screen,
        )
        // The factory receives the [LorlaZoViewDestination] that was navigated to.
        registry.registerFragmentBuilder(LorlaZoViewDestination::class) { createFragment(it) }
    }
    
    /**
     * Create the [Fragment] for the given [LorlaZoViewDestination].
     */
    private fun createFragment(
        lorlaZoViewDestination: LorlaZoViewDestination,
    ): Fragment {
        // Passes the VIN's underlying value rather than the wrapper object.
        return LorlaZoView.createFor(lorlaZoViewDestination.vin.value)
    }
}
