/*
 * Registers one ready-made value in a Koin scope under TimeSlotSelectionDestination as a scoped
 * definition. Each call to invoke builds a definition that returns the captured instance, wraps it
 * in one ScopedInstanceFactory, and saves it under the primary type and each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.TimeSlotSelectionDestination
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Nothing is registered until the object is invoked, and every invocation saves the entries again
 * with a new factory.
 */
@OptIn(KoinInternalApi::class)
class TimeSlotSelectionRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The keys combine type, qualifier and the scope's qualifier, so a different qualifier
        // yields separate entries.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            TimeSlotSelectionDestination::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes,
        )
        // Every key saved below shares this single factory.
        val factory = ScopedInstanceFactory(definition)
        // One mapping for the primary type and one for each secondary type, all sharing the factory.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // allowOverride is passed to each save and decides how a key that already exists is
        // treated.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
