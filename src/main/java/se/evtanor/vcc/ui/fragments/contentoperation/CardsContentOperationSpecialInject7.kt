package se.evtanor.vcc.ui.fragments.contentoperation

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import tracking.TrackingService
import vs.a_2

/**
 * Deferred lookup of TrackingService, resolved only when invoke runs, not at construction.
 */
class CardsContentOperationSpecialInject7(
    private val thisInject: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : () -> TrackingService {
    override fun invoke(): TrackingService {
        // The component's own scope if it has one, otherwise the root scope
        val scope = if (thisInject is KoinScopeComponent) thisInject.k() else thisInject.getKoin().m().f()
        // Nothing is cached here, so each call asks the scope again with the same qualifier and
        // parameters.
        return scope.g<TrackingService>(TrackingService::class, qualifier, parameters)
    }
}
