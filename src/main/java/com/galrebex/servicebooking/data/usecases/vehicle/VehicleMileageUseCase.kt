/*
 * Reads the mileage from BookingFormState and returns it only when it is present and non-negative.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.dropoff.BookingFormState
import app.common.functional.ErrorHolder
import com.galrebex.servicebooking.domain.errors.MissingParamsThrowable
import kotlinx.coroutines.flow.first

internal fun ErrorHolder.Companion.buildMileageUseCase(
    bookingCache: BookingFormState,
) = object : ErrorHolder {

    override suspend fun getMileage(): Result<Int> {
        // first() suspends until the flow emits once.
        val mileage = bookingCache.mileage.first()
        // Zero is valid, so 0 gives success(0), while null or -1 fails with
        // MissingParamsThrowable("mileage").
        return if (mileage != null && mileage >= 0) {
            Result.success(mileage)
        } else {
            Result.failure(MissingParamsThrowable("mileage"))
        }
    }
}
