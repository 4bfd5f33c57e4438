package se.evtanor.vcc.ui.fragments.hometab.home

import ae0.a_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.detail.VehicleDetailNavigation

/**
 * Nothing is cached; each invoke repeats the lookup in scope with qualifier and parameters passed
 * through, null included.
 */
class VehicleDetailNavigationProvider(
    private val scope: Scope,
    private val qualifier: a_2?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VehicleDetailNavigation {
    override fun invoke(): VehicleDetailNavigation {
        return scope.g(
            VehicleDetailNavigation::class,
            qualifier,
            parameters
        )
    }
}
