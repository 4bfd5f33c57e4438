package fenritix.profile

import Uo.FragmentRegistry
import Uo.NavigationDestination
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType

/**
 * Registers [T] with its presentation type and the builder of its fragment, both keyed by T's class.
 */
internal inline fun <reified T : NavigationDestination> FragmentRegistry.registerFragmentBuilder(
    presentationType: PresentationType,
    noinline fragmentBuilder: (T) -> Fragment,
) {
    registerPresentationType(T::class, presentationType)
    registerFragmentBuilder(T::class, fragmentBuilder)
}
