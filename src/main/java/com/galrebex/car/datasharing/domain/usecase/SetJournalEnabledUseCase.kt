/*
 * Turns a VIN's journal on or off and reports the outcome through Result.
 */
package com.galrebex.car.datasharing.domain.usecase

fun interface SetJournalEnabledUseCase {

    suspend fun setJournalEnabled(vin: String, isEnable: Boolean): Result<Unit>

    companion object
}
