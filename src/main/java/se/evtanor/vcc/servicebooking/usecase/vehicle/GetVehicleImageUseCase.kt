/*
 * Builds a GetVehicleImage that reads the car image from the core module bus adapter on each call.
 */
package se.evtanor.vcc.servicebooking.usecase.vehicle

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.model.NoVehicleVinThrowable

fun GetVehicleImage.Builder.buildGetVehicleImageUseCase(coreModuleBusAdapter: CoreModuleBusAdapter) = object : GetVehicleImage {
    override suspend operator fun invoke(): Result<String> {
        // A null image becomes a NoVehicleVinThrowable failure, and any non-null value succeeds.
        return coreModuleBusAdapter.getCarImage()
            ?.let { Result.success(it) }
            ?: Result.failure(NoVehicleVinThrowable())
    }
}
