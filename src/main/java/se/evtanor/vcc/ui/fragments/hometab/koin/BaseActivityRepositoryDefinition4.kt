/*
 * Builds AirCleaningRepositoryImpl with named arguments, each resolved by scope.get from the
 * parameter's declared type, so the argument order can change freely.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.aircleaning.AirCleaningRepositoryImpl
import org.koin.core.parameter.ParametersHolder

internal val BaseActivityRepositoryDefinition4 = { scope: Scope, _: ParametersHolder ->
    AirCleaningRepositoryImpl(
        vehicleRepository = scope.get(),
        airCleaningDataMapper = scope.get(),
        countdownWorker = scope.get(),
        airCleaningUtil = scope.get(),
        casFileHelper = scope.get(),
        vehicleUtil = scope.get(),
    )
}
