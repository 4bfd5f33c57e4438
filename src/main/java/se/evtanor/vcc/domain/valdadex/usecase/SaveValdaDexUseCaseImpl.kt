/*
 * Saves a ValdaDex on the vehicle the repository reports as selected and passes both arguments to
 * that vehicle's save.
 */
package se.evtanor.vcc.domain.valdadex.usecase

import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

internal class SaveValdaDexUseCaseImpl(
    private val vehicleRepository: VehicleRepository2,
) : SaveValdaDexUseCase {
    override suspend fun invoke(timer: ValdaDex, showDefaultError: Boolean): Result<Unit> {
        val vehicle = vehicleRepository.getSelectedVehicle()

        return vehicle?.saveValdaDex(timer, showDefaultError) ?: run {
            // runCatching captures the exception thrown by error, so a missing vehicle gives a
            // failed Result instead of throwing.
            kotlin.runCatching {
                error("Vehicle not found")
            }
        }
    }
}
