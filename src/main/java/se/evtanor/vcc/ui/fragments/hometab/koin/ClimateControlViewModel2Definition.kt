/*
 * Builds ClimateControlViewModel2 from two values the caller passes in when resolving it.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.climate.control.ClimateControlViewModel2

internal object ClimateControlViewModel2Definition : (Scope, ParametersHolder) -> ClimateControlViewModel2 {
    override fun invoke(scope: Scope, params: ParametersHolder): ClimateControlViewModel2 {
        // Destructuring goes by position: the caller must pass the nullable temperature first and
        // the utility-mode flag second.
        val (currentTemperature: Int?, isUtilityModeEnabled: Boolean) = params
        return ClimateControlViewModel2(currentTemperature, isUtilityModeEnabled)
    }
}
