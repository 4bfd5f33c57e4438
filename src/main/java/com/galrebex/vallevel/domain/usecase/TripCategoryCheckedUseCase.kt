/*
 * Suspend contract that marks a trip category checked or unchecked, returning Result<Unit>.
 */
package com.galrebex.vallevel.domain.usecase

fun interface TripCategoryCheckedUseCase {
    suspend fun setTripCategoryChecked(tripCategory: String, isChecked: Boolean): Result<Unit>

    companion object
}
