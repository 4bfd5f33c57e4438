/*
 * Registers a caller-supplied ChargingSessionsRetryPaymentDestination into a running Koin scope at
 * runtime, rather than through a module. Invoking it builds a scoped BeanDefinition around
 * ProvideRetryPaymentDestination, wraps it in a single ScopedInstanceFactory, and saves that
 * factory in the Koin instance registry under the primary type and each secondary type.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.destinations.publicharging.history.ChargingSessionsRetryPaymentDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Registers a scoped [ChargingSessionsRetryPaymentDestination] with the given [instance]. */
class RegisterRetryPaymentDestination(
    private val scope: Scope,
    private val instance: ChargingSessionsRetryPaymentDestination,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The definition takes its scopeQualifier from the target scope, tying it to that scope's
        // qualifier instead of the root.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = ChargingSessionsRetryPaymentDestination::class,
            qualifier = qualifier,
            definition = ProvideRetryPaymentDestination(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // The key joins type, qualifier and scopeQualifier, so a lookup must match all three; with
        // allowOverride false an existing key makes saveMapping fail.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // The same factory is also mapped under every secondary type.
        for (kc in definition.secondaryTypes) {
            // Every secondary key points at the same factory; an empty list adds no mappings.
            registry.saveMapping(allowOverride, indexKey(kc, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
