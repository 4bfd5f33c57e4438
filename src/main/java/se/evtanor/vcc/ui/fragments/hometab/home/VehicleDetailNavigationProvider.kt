/*
 * Supplies VehicleDetailNavigation from the vehicle detail screen package by resolving it in the
 * given Koin scope on each invocation, with the optional qualifier and parameter factory forwarded
 * unchanged.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.detail.VehicleDetailNavigation

class VehicleDetailNavigationProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VehicleDetailNavigation {
    override fun invoke(): VehicleDetailNavigation {
        return scope.get(
            VehicleDetailNavigation::class,
            qualifier,
            parameters
        )
    }
}
