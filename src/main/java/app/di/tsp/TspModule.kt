package app.di.tsp

import org.koin.dsl.module
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase

/**
 * Registered as a factory, so each lookup builds a new use case; the params argument is not read.
 */
val tspModule =
    module {
        factory { params -> GetSelectedTspVehicleUseCase.create(getSelectedTspVehicleUseCase = get()) }
        // Sorts the selected TSP vehicle's warnings for the car tab (CarTabContentOperation).
        factory { warnings.WarningsHelper() }
    }
