/*
 * Resolves the VIN used for service booking. In the Mock environment the given vehicle is ignored
 * and the VIN comes from the stored selection. Otherwise it comes from the vehicle's VOCMO
 * attributes.
 */
package se.evtanor.vcc.domain.servicebooking

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import kotlin.Result
import se.evtanor.vcc.servicebooking.domain.model.NoVehicleVinThrowable
import se.evtanor.vcc.servicebooking.usecase.vehicle.StoreVehicleVinListUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetSelectedVehicleVinUseCase
import se.evtanor.vcc.vehicle.Vehicle

class SolveVehicleVinUseCaseImpl(
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val storeVehicleVinListUseCase: StoreVehicleVinListUseCase,
    private val getSelectedVehicleVinUseCase: GetSelectedVehicleVinUseCase
) : SolveVehicleVinUseCase {
    override suspend fun invoke(vehicle: Vehicle?): Result<String> {
        val vin = vehicle?.vocmoData()?.attributes()?.vin()

        return if (getSelectedEnvironmentUseCase.invoke() == Environment.Mock) {
            solveVinForVocMockAccounts()
        } else {
            // A null or blank VIN, such as "  ", fails with NoVehicleVinThrowable.
            vin?.takeIf { it.isNotBlank() }
                ?.let { Result.success(it) }
                ?: Result.failure(NoVehicleVinThrowable())
        }
    }

    /**
     * Stores the VIN list before reading the selected VIN. A null selection fails with
     * NoVehicleVinThrowable.
     */
    private suspend fun solveVinForVocMockAccounts(): Result<String> {
        storeVehicleVinListUseCase()
        return getSelectedVehicleVinUseCase()
            ?.let { Result.success(it) }
            ?: Result.failure(NoVehicleVinThrowable())
    }
}
