package se.evtanor.vcc.ui.fragments.contentoperation

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import se.evtanor.vcc.utils.WarningsHelper
import vs.a_2

/**
 * Deferred lookup of WarningsHelper, resolved only when invoke runs, not at construction.
 */
class CardsContentOperationSpecialInject6(
    private val thisInject: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : () -> WarningsHelper {
    override fun invoke(): WarningsHelper {
        // The component's own scope if it has one, otherwise the root scope
        val scope = if (thisInject is KoinScopeComponent) thisInject.k() else thisInject.getKoin().m().f()
        // Nothing is cached here, so each call asks the scope again with the same qualifier and
        // parameters.
        return scope.g<WarningsHelper>(WarningsHelper::class, qualifier, parameters)
    }
}
