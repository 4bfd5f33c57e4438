/*
 * Registers the about destination with the fragment registry as a full screen, and builds its
 * fragment from the destination's car id.
 */
package app.navigation.dalralix

import androidx.fragment.app.Fragment
import com.galrebex.car.dalralix.ui.about.DalraLixAboutView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.dalralix.DalraLixAboutViewDestination
import Uo.FragmentRegistry

/**
 * Both registrations are keyed on the same destination class.
 */
fun FragmentRegistry.registerDalraLixAboutDestination() {
    registerPresentationType(
        DalraLixAboutViewDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(
        DalraLixAboutViewDestination::class,
    ) { destination ->
        destination.toFragment()
    }
}

/**
 * The destination's carId becomes the view's vin argument.
 */
fun DalraLixAboutViewDestination.toFragment(): Fragment =
    DalraLixAboutView.createFor(vin = carId)
