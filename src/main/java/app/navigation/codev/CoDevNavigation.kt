/*
 * Registers CoDevViewDestination with the fragment registry as a Screen presentation and supplies
 * a builder that turns the destination into a fragment.
 */
package app.navigation.codev

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.codev.ui.CoDevView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.codev.CoDevViewDestination

fun FragmentRegistry.registerCoDevDestination() {
    registerPresentationType(CoDevViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CoDevViewDestination::class) { destination ->
        destination.createFragment()
    }
}

/**
 * Ignores the destination's contents; each call returns a new CoDevView.
 */
fun CoDevViewDestination.createFragment(): Fragment {
    return CoDevView()
}
