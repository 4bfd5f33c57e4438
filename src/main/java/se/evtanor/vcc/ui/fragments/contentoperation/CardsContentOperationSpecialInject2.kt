/*
 * Resolves a DsbService from Koin lazily: the constructor only stores the component, qualifier and
 * parameters, and each invoke repeats the lookup. Whether the same instance comes back depends on
 * how the definition is registered.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import se.evtanor.vcc.dsb.DsbService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CardsContentOperationSpecialInject2(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DsbService {
    override fun invoke(): DsbService {
        // The component's own scope if it has one, otherwise the root scope
        val scope = if (thisInject is KoinScopeComponent) thisInject.scope else thisInject.getKoin().scopeRegistry.rootScope
        // A null qualifier selects the unqualified definition, and null parameters inject nothing;
        // if no matching definition exists, Koin's get throws instead of returning null.
        return scope.get<DsbService>(DsbService::class, qualifier, parameters)
    }
}
