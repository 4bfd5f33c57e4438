package se.evtanor.vcc.ui.fragments.contentoperation

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import se.evtanor.vcc.servicebooking.EventTracker
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Deferred lookup of EventTracker: nothing is resolved when this object is built, only on
 * invoke.
 */
class CardsContentOperationSpecialInject1(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> EventTracker {
    override fun invoke(): EventTracker {
        // The component's own scope if it has one, otherwise the root scope
        val scope = if (thisInject is KoinScopeComponent) thisInject.scope else thisInject.getKoin().scopeRegistry.rootScope
        // Nothing is cached here, so each call asks the scope again, passing qualifier and
        // parameters on unchanged.
        return scope.get<EventTracker>(EventTracker::class, qualifier, parameters)
    }
}
