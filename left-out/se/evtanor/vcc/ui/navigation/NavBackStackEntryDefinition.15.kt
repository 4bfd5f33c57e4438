/*
 * Registers a given NavBackStackEntry instance in a Koin scope by hand, as a scoped definition
 * bound to that scope's qualifier. Invoking the object builds the definition, wraps it in one
 * ScopedInstanceFactory and saves a mapping for the primary type and for each secondary type.
 * Because the class is a () -> Unit, it can be held and run later as a plain function.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class NavBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = InstanceProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        val factory = ScopedInstanceFactory(definition)
        val indexKey = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier)
        // Every key points to the same factory, so with secondaryTypes of [ViewModelStoreOwner],
        // two mappings are saved and both types share one factory.
        registry.saveMapping(allowOverride, indexKey, factory)
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory = factory,
            )
        }
    }
}
