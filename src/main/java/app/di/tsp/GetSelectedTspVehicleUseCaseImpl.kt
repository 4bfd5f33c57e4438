package app.di.tsp

import se.evtanor.vcc.managers.VehicleServiceProvider
import tsp.GetSelectedTspVehicleUseCase

/**
 * Holds the VehicleServiceProvider that Koin resolves through get() in tspModule.
 */
class GetSelectedTspVehicleUseCaseImpl(
    private val getSelectedTspVehicleUseCase: VehicleServiceProvider,
) : GetSelectedTspVehicleUseCase
