/*
 * Adds an existing NavBackStackEntry to a Koin scope at runtime. The constructor only keeps its
 * arguments, and the definition and its mappings are built when the object is invoked.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Declares the instance in the scope as a scoped definition, mapped under its primary and secondary types.
class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().instanceRegistry
        // The provider wraps the stored entry, and the scope's qualifier ties every key below to
        // that kind of scope.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            NavBackStackEntryProvider(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        // A single factory is shared by all keys, so asking for NavBackStackEntry or for b0_2, as
        // the bottom sheet passes, yields the same entry.
        val instanceFactory = ScopedInstanceFactory(definition)
        // If allowOverride is false and the key is already mapped, saveMapping fails instead of
        // replacing it.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory,
        )
        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        }
    }
}
