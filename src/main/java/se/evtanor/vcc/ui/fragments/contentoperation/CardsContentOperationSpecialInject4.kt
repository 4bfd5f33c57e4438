/*
 * Supplies an AppointmentListCache on demand by looking it up in Koin each time it is invoked.
 * Nothing is cached here, so each instance or sharing comes only from how the cache is registered.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import cache.AppointmentListCache
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CardsContentOperationSpecialInject4(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppointmentListCache {
    override fun invoke(): AppointmentListCache {
        // The component's own scope if it has one, otherwise the root scope
        val scope = if (thisInject is KoinScopeComponent) thisInject.scope else thisInject.getKoin().scopeRegistry.rootScope
        // The scope is chosen again on every call, so a scope component always resolves from its
        // own scope rather than from the root.
        return scope.get<AppointmentListCache>(AppointmentListCache::class, qualifier, parameters)
    }
}
