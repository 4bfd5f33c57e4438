package Uo

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import kotlin.reflect.KClass

interface FragmentRegistry {
    fun <T : NavigationDestination> presentationTypeOf(destination: T): PresentationType
    fun <T : NavigationDestination> registerPresentationType(destination: KClass<T>, type: PresentationType)
    fun <T : NavigationDestination> registerFragmentBuilder(destination: KClass<T>, viewBuilder: (T) -> Fragment)
    fun <T : NavigationDestination> fragmentBuilderOf(destination: T): ((T) -> Fragment)?

    /**
     * Creates a [Fragment] for the given [destination] using the builder registered for its type.
     *
     * @param destination The navigation destination for which to create a fragment.
     * @return A [Fragment] or null if no builder is registered for the destination's type.
     */
    fun <T : NavigationDestination> createFragment(destination: T): Fragment? {
        // With no builder registered, the destination is never passed to anything, and null is
        // returned instead of throwing.
        return fragmentBuilderOf(destination)?.invoke(destination)
    }

    /**
     * The empty companion is the receiver for createFragmentRegistry.
     */
    companion object
}
