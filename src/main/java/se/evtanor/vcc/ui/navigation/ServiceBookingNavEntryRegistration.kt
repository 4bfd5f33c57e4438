/*
 * Puts an existing object into a Koin scope as a scoped definition with NavBackStackEntry as its
 * primary type. A single factory is saved under the primary-type key and then under one key per
 * secondary type. The registration happens only when the instance is invoked.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ServiceBookingNavEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    // Registers the instance as a scoped definition under its primary and all secondary types.
    @OptIn(KoinInternalApi::class)
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The factory lambda returns the captured instance as is, so the definition never builds
        // anything new.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // Each secondary type gets its own index key with the same qualifier and scope qualifier,
        // all pointing at the shared factory.
        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
