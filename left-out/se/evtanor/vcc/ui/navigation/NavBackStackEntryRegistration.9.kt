/*
 * Makes a NavBackStackEntry resolvable from a Koin scope by registering the existing object rather
 * than a recipe for building it. The same definition and factory are stored under the primary
 * type's key and each secondary type's key.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition in the Koin instance registry.
private class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        // Every index key includes this scope qualifier.
        val scopeQualifier = scope.scopeQualifier
        val registry = scope._koin.instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // allowOverride is passed to every save and decides whether an existing mapping under the
        // same key may be replaced.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
