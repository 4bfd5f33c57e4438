/*
 * Suspending manageable-car fetch as a Result, taking one Boolean option.
 */
package com.galrebex.car.garage.domain.garage

fun interface FetchManageableCarsUseCase {
    suspend operator fun invoke(withEX30: Boolean): Result<List<ManageableCar>>
}
