/*
 * Resolves the VIN used for service booking. In the Mock and QA environments the passed VIN is
 * ignored, and the selected test VIN is read after the vehicle VIN list is stored. In any other
 * environment a non-blank passed VIN is returned. Both paths fail with NoVehicleVinThrowable when
 * no VIN results.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable
import app.common.functional.StringSupplier
import app.common.functional.SuspendAction

class SolveVehicleVinModUseCaseImpl(
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val storeVehicleVinListUseCase: SuspendAction,
    private val getSelectedVehicleVinUseCase: StringSupplier,
) : SolveVehicleVinUseCase {
    override suspend operator fun invoke(vin: Vin): Result<String> {
        val environment = getSelectedEnvironmentUseCase()
        return if (environment == Environment.Mock || environment == Environment.QA) {
            replaceVinWithTestVin()
        } else {
            // Blank covers empty and whitespace-only values, so "  " fails.
            if (vin.value.isNotBlank()) {
                Result.success(vin.value)
            } else {
                Result.failure(NoVehicleVinThrowable())
            }
        }
    }

    private suspend fun replaceVinWithTestVin(): Result<String> {
        // Store the VIN list before reading the selected test VIN.
        storeVehicleVinListUseCase()
        val testVin = getSelectedVehicleVinUseCase()
        return if (testVin != null) {
            Result.success(testVin)
        } else {
            Result.failure(NoVehicleVinThrowable())
        }
    }
}
