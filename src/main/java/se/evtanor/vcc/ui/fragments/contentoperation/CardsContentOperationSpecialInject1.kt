package se.evtanor.vcc.ui.fragments.contentoperation

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import se.evtanor.vcc.servicebooking.AnalyticsTracker
import org.koin.core.qualifier.Qualifier

/**
 * Deferred lookup of AnalyticsTracker: nothing is resolved when this object is built, only on
 * invoke.
 */
class CardsContentOperationSpecialInject1(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?
) : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        // The component's own scope if it has one, otherwise the root scope
        val scope = if (thisInject is KoinScopeComponent) thisInject.scope else thisInject.getKoin().scopeRegistry.rootScope
        // Nothing is cached here, so each call asks the scope again, passing qualifier and
        // parameters on unchanged.
        return scope.get<AnalyticsTracker>(AnalyticsTracker::class, qualifier, parameters)
    }
}
