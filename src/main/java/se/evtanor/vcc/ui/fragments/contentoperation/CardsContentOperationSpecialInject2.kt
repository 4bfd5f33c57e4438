package se.evtanor.vcc.ui.fragments.contentoperation

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import se.evtanor.vcc.dsb.DsbService
import vs.a_2

/**
 * Deferred lookup of DsbService, resolved only when invoke runs, not at construction.
 */
class CardsContentOperationSpecialInject2(
    private val thisInject: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : () -> DsbService {
    override fun invoke(): DsbService {
        // The component's own scope if it has one, otherwise the root scope
        val scope = if (thisInject is KoinScopeComponent) thisInject.k() else thisInject.getKoin().m().f()
        // Nothing is cached here, so each call asks the scope again with the same qualifier and
        // parameters.
        return scope.g<DsbService>(DsbService::class, qualifier, parameters)
    }
}
