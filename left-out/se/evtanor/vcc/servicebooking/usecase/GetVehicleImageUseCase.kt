/*
 * Builds a use case that returns the core module bus adapter's car image as a Result.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.model.getNoVehicleVinThrowable

fun GetVehicleImageUseCase.Builder.build(
    coreModuleBusAdapter: CoreModuleBusAdapter
): GetVehicleImageUseCase {
    return object : GetVehicleImageUseCase {
        override suspend fun invoke(): Result<String> {
            val carImage = coreModuleBusAdapter.getCarImage()
            // A null image is reported as the no-vehicle-VIN failure, not as an empty string.
            return if (carImage != null) {
                Result.success(carImage)
            } else {
                Result.failure(getNoVehicleVinThrowable())
            }
        }
    }
}
