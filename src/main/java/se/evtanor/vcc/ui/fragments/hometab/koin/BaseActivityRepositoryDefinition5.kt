package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.climate.tab.ClimateTabRepositoryImpl
import org.koin.core.parameter.ParametersHolder

/**
 * Named arguments; the default duration of 30 minutes is the same value used by the home and
 * climate control repositories.
 */
internal val BaseActivityRepositoryDefinition5 = { scope: Scope, _: ParametersHolder ->
    ClimateTabRepositoryImpl(
        vehicleRepository = scope.get(),
        climateDataMapper = scope.get(),
        settings = scope.get(),
        countdownWorker = scope.get(),
        defaultClimateDurationInMins = 30,
        casFileHelper = scope.get()
    )
}
