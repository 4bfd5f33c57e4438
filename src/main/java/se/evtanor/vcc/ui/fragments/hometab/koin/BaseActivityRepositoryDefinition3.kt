package se.evtanor.vcc.ui.fragments.hometab.koin

import com.galrebex.featureflags.features.car.climate.supportsOnly15minOptionClimate
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.climate.control.ClimateRepositoryImpl
import org.koin.core.parameter.ParametersHolder

/**
 * Named arguments keep the order free. The default duration of 30 minutes matches the home and
 * climate tab repositories. The 15-minute flag is read each time an instance is built.
 */
internal val BaseActivityRepositoryDefinition3 = { scope: Scope, _: ParametersHolder ->
    ClimateRepositoryImpl(
        vehicleRepository = scope.get(),
        supportsOnly15minOptionClimate = scope.supportsOnly15minOptionClimate(),
        climateDataMapper = scope.get(),
        settings = scope.get(),
        climateUtil = scope.get(),
        countdownWorker = scope.get(),
        vehicleUtil = scope.get(),
        defaultClimateDurationInMin = 30,
        casFileHelper = scope.get(),
        getClimateState = scope.get()
    )
}
