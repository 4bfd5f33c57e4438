/*
 * Adds a decoded CancelBookingFlowDestination route to a Koin scope at runtime. Unlike the other
 * registrations, it reaches the instance registry through getKoin(), and the work runs only when
 * the object is invoked.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CancelBookingFlowDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Declares the instance in the scope as a scoped definition, mapped under its primary and secondary types.
class CancelBookingFlowRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The provider returns the stored route, and the key carries the scope's qualifier, so the
        // mapping is tied to that kind of scope.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            CancelBookingFlowDestination::class,
            qualifier,
            CancelBookingFlowProvider(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        // The factory is shared by all keys; with the bottom sheet's secondary list of
        // NavigationDestination, two keys are saved and both resolve to the same route object.
        val instanceFactory = ScopedInstanceFactory(definition)
        // When allowOverride is false, a key that is already mapped makes saveMapping fail rather
        // than replace it.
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
