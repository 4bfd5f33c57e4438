/*
 * Registers a given object with Koin under NavBackStackEntry and every secondary type when
 * invoked, reading the registry and scope qualifier from the provided scope. The BeanDefinition's
 * function is a NavBackStackEntryInstanceFactory2, so resolving it returns that object, and a
 * single ScopedInstanceFactory backs all the keys.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class NavBackStackEntryDefinition2(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        // Kind.Scoped ties the bean to scopes that carry this scope's qualifier.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavBackStackEntryInstanceFactory2(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // Using one factory for every key keeps the primary and secondary lookups on the same
        // object within a scope.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Secondary types resolve to the same scoped factory
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
