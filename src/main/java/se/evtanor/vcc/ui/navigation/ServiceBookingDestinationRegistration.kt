/*
 * Puts a ready-made object into a Koin scope as a scoped definition whose primary type is
 * ServiceBookingDestination. One factory is indexed under the primary type and under each
 * secondary type. Nothing is registered until the object is invoked as a function, so callers can
 * build it first and run it later.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.ServiceBookingDestination
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ServiceBookingDestinationRegistration(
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
        // The definition's lambda ignores its parameters and returns the stored instance, so every
        // resolution yields that same object.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            ServiceBookingDestination::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes,
        )
        // The primary key and every secondary key map to this single factory, so a lookup by any
        // of those types returns the same scoped instance.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // With an empty secondaryTypes list, only the primary key is saved. allowOverride is
        // passed to every save.
        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
