/*
 * Suspending lookup of one manageable car by its vehicle id, wrapped in Result.
 */
package com.galrebex.car.garage.domain.garage

fun interface GetManageableCarUseCase {
    suspend operator fun invoke(vehicleId: String): Result<ManageableCar>
}
