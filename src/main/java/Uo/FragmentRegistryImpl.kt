/*
 * Keeps two maps keyed by a destination's runtime class, one for presentation types and one for
 * fragment builders. Registration stores under the KClass passed in, while lookup uses
 * destination::class, so a subclass of a registered class finds no entry. Registering the same
 * class again replaces the earlier value.
 */
package Uo

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import kotlin.reflect.KClass

internal class FragmentRegistryImpl : FragmentRegistry {
    private val presentationTypes = mutableMapOf<KClass<*>, PresentationType>()

    private val fragmentBuilders = mutableMapOf<KClass<*>, Function1<*, Fragment>>()

    override fun <T : NavigationDestination> presentationTypeOf(destination: T): PresentationType {
        return presentationTypes[destination::class]
            ?: PresentationType.Screen // Default to Screen for unregistered navigation destinations
    }

    override fun <T : NavigationDestination> registerPresentationType(destination: KClass<T>, type: PresentationType) {
        presentationTypes[destination] = type
    }

    override fun <T : NavigationDestination> registerFragmentBuilder(destination: KClass<T>, viewBuilder: (T) -> Fragment) {
        fragmentBuilders[destination] = viewBuilder
    }

    /**
     * Function types are erased at runtime, so this cast only checks that the value is a
     * Function1; it yields null only when no builder is stored for the class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : NavigationDestination> fragmentBuilderOf(destination: T): ((T) -> Fragment)? =
        fragmentBuilders[destination::class] as? ((T) -> Fragment)
}
