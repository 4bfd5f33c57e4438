/*
 * Registers BradaTroViewDestination in a FragmentRegistry, marking it with the Screen presentation
 * type. It also adds a builder that creates the BradaTroView fragment for it.
 */
package locks.ui.navigation

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.car.locks.ui.about.BradaTroView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.locks.BradaTroViewDestination

object LockUnlockNavigation {
    internal fun FragmentRegistry.registerLockUnlockDestination() {
        registerPresentationType(BradaTroViewDestination::class, PresentationType.Screen)

        // The registry hands the destination to this lambda, which delegates fragment creation to
        // createInfoView.
        registerFragmentBuilder(BradaTroViewDestination::class) {
            createInfoView(it)
        }
    }

    internal fun createInfoView(destination: BradaTroViewDestination): Fragment =
        BradaTroView()
}
