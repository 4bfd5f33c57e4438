package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.climate.tab.ClimateTabRepositoryImpl
import org.koin.core.parameter.ParametersHolder

/**
 * Named arguments; key 30 is the same value used by the home and climate control repositories.
 */
private val BaseActivityRepositoryDefinition5 = { scope: Scope, _: ParametersHolder ->
    ClimateTabRepositoryImpl(
        vehicleRepository = scope.get(),
        climateDataMapper = scope.get(),
        settings = scope.get(),
        countdownWorker = scope.get(),
        key = 30,
        casFileHelper = scope.get()
    )
}
