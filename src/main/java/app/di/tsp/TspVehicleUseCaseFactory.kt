/*
 * Adds a create function to the use case's companion that wraps the given VehicleServiceProvider
 * in GetSelectedTspVehicleUseCaseImpl.
 */
package app.di.tsp

import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase

fun GetSelectedTspVehicleUseCase.Companion.create(getSelectedTspVehicleUseCase: VehicleServiceProvider): GetSelectedTspVehicleUseCase = GetSelectedTspVehicleUseCaseImpl(
    getSelectedTspVehicleUseCase = getSelectedTspVehicleUseCase,
)
