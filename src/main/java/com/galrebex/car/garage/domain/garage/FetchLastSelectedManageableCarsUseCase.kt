/*
 * Suspending, argument-free contract that yields the last selected manageable cars as a Result.
 */
package com.galrebex.car.garage.domain.garage

fun interface FetchLastSelectedManageableCarsUseCase {
    suspend operator fun invoke(): Result<List<ManageableCar>>
}
