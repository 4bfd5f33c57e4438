package se.evtanor.vcc.ui.fragments.contentoperation

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import se.evtanor.vcc.servicebooking.AnalyticsTracker
import vs.a_2

/**
 * Deferred lookup of AnalyticsTracker: nothing is resolved when this object is built, only on
 * invoke.
 */
class CardsContentOperationSpecialInject1(
    private val thisInject: KoinComponent,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        // The component's own scope if it has one, otherwise the root scope
        val scope = if (thisInject is KoinScopeComponent) thisInject.k() else thisInject.getKoin().m().f()
        // Nothing is cached here, so each call asks the scope again, passing qualifier and
        // parameters on unchanged.
        return scope.g<AnalyticsTracker>(AnalyticsTracker::class, qualifier, parameters)
    }
}
