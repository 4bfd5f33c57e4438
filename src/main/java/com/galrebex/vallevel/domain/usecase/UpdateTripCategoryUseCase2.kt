/*
 * Suspend contract taking vin, tripId and tripCategory, returning Result<Unit>.
 */
package com.galrebex.vallevel.domain.usecase

fun interface UpdateTripCategoryUseCase2 {
    suspend operator fun invoke(vin: String, tripId: String, tripCategory: String): Result<Unit>

    companion object
}
