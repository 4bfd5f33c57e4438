/*
 * Builds the VIN solver from the three parameters, passed in declaration order, and creates a new
 * SolveVehicleVinModUseCaseImpl on every call.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import app.common.functional.StringSupplier
import app.common.functional.SuspendAction

fun createSolveVehicleVinMod(
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    storeVehicleVinListUseCase: SuspendAction,
    getSelectedVehicleVinUseCase: StringSupplier,
): SolveVehicleVinUseCase {
    return SolveVehicleVinModUseCaseImpl(
        getSelectedEnvironmentUseCase,
        storeVehicleVinListUseCase,
        getSelectedVehicleVinUseCase,
    )
}
