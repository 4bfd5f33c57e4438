/*
 * Builds CyviVexRepositoryImpl, whose only dependency is the vehicle repository, resolved from the
 * Koin scope by its parameter type.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.climate.timer.CyviVexRepositoryImpl
import org.koin.core.parameter.ParametersHolder

internal val BaseActivityRepositoryDefinition6 = { scope: Scope, _: ParametersHolder ->
    CyviVexRepositoryImpl(
        vehicleRepository = scope.get()
    )
}
