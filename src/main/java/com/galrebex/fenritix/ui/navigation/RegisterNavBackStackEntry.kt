/*
 * Registers a given NavBackStackEntry into a running Koin scope at runtime. Invoking it builds a
 * scoped BeanDefinition whose definition function is ProvideNavBackStackEntry, wraps it in a
 * single ScopedInstanceFactory, and saves that factory in the Koin instance registry under
 * NavBackStackEntry and each secondary type.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Registers [NavBackStackEntry] as a scoped instance in [scope]. */
class RegisterNavBackStackEntry(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = ProvideNavBackStackEntry(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, an already-mapped key makes saveMapping fail instead of
        // replacing the factory.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // The same factory is also mapped under every secondary type.
        for (kc in definition.secondaryTypes) {
            // Each secondary key shares one factory, so every type resolves to the same entry.
            registry.saveMapping(allowOverride, indexKey(kc, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
