/*
 * Registers a caller-supplied PromotionsListDestination into a running Koin scope at runtime.
 * Invoking it builds a scoped BeanDefinition around ProvidePromotionsListDestination, wraps it in
 * one ScopedInstanceFactory, and maps that factory in the Koin instance registry under
 * PromotionsListDestination and then under each secondary type.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.destinations.publicharging.promotions.PromotionsListDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Registers a scoped [PromotionsListDestination] with the given [instance]. */
class RegisterPromotionsListDestination(
    private val scope: Scope,
    private val instance: PromotionsListDestination,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // Kind.Scoped together with the scope's scopeQualifier keys the definition to this scope's
        // qualifier rather than to the root.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = PromotionsListDestination::class,
            qualifier = qualifier,
            definition = ProvidePromotionsListDestination(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // The index key is built from type, qualifier and scopeQualifier; with allowOverride false
        // an existing key makes saveMapping fail instead of replacing it.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // The same factory is also mapped under every secondary type.
        for (kc in definition.secondaryTypes) {
            // An empty secondaryTypes list leaves only the primary mapping.
            registry.saveMapping(allowOverride, indexKey(kc, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
