package se.evtanor.vcc.ui.fragments.contentoperation

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import se.evtanor.vcc.utils.AppPreferences
import vs.a_2

/**
 * Deferred lookup of AppPreferences, resolved only when invoke runs, not at construction.
 */
class CardsContentOperationSpecialInject8(
    private val thisInject: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : () -> AppPreferences {
    override fun invoke(): AppPreferences {
        // The component's own scope if it has one, otherwise the root scope
        val scope = if (thisInject is KoinScopeComponent) thisInject.k() else thisInject.getKoin().m().f()
        // Nothing is cached here, so each call asks the scope again with the same qualifier and
        // parameters.
        return scope.g<AppPreferences>(AppPreferences::class, qualifier, parameters)
    }
}
