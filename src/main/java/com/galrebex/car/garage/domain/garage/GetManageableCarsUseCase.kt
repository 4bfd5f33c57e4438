/*
 * Suspending manageable-car list load that reports success or failure through Result.
 */
package com.galrebex.car.garage.domain.garage

fun interface GetManageableCarsUseCase {
    suspend operator fun invoke(withEX30: Boolean): Result<List<ManageableCar>>
}
