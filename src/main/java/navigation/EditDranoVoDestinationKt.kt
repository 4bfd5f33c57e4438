/*
 * Registers the EditDranoVo destination with a FragmentRegistry as a Screen presentation, building
 * its fragment from the destination's timer bundle.
 */
package navigation

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.EditDranoVoView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVoViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerEditDranoVoDestination() {
    val toFragment: (EditDranoVoViewDestination) -> Fragment = { it.toFragment() }
    registerPresentationType(EditDranoVoViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(EditDranoVoViewDestination::class, toFragment)
}

/**
 * The fragment receives only timerBundle and no other destination data.
 */
fun EditDranoVoViewDestination.toFragment(): Fragment = EditDranoVoView.newInstance(timerBundle)
