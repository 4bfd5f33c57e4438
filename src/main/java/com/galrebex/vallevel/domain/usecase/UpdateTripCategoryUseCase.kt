/*
 * Suspending contract that takes a vin, a list of trip ids and a category string, and returns a
 * Result.
 */
package com.galrebex.vallevel.domain.usecase

public fun interface UpdateTripCategoryUseCase {
    public suspend fun updateTripCategory(
        vin: String,
        tripIdList: List<String>,
        tripCategory: String,
    ): Result<Unit>
    public companion object
}
