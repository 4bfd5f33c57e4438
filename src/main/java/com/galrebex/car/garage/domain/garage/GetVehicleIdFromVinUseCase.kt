/*
 * Non-suspending mapping from a VIN string to a vehicle id inside a Result.
 */
package com.galrebex.car.garage.domain.garage

fun interface GetVehicleIdFromVinUseCase {
    fun getVehicleIdFromVin(vin: String): Result<String>
}
