/*
 * Registers a ready-made CancelBookingConfirmationDestination in Koin's instance registry as a
 * scoped definition bound to the scope's qualifier. One ScopedInstanceFactory is saved under the
 * primary-type key and under a key for every secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CancelBookingConfirmationDestination
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

internal class CancelBookingConfirmationRegistration(
    private val scope: Scope,
    private val instance: CancelBookingConfirmationDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = CancelBookingConfirmationDestination::class,
            qualifier = qualifier,
            definition = CancelBookingConfirmationFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // indexKey combines type, qualifier and scope qualifier, so the same type registered under
        // another qualifier or scope qualifier gets a separate key. With allowOverride false, Koin
        // rejects a key that is already mapped.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // Because one factory is shared, resolving any secondary type returns the same destination
        // object. An empty list leaves only the primary mapping.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
