package com.galrebex.insurance.domain.usecase

import app.insurance.Mileage
import kotlin.Unit

/**
 * Submit mileage for a give displayOrderId
 */
fun interface SubmitMileageUseCase {
    /**
     * Failures are carried in the Result rather than thrown.
     */
    suspend operator fun invoke(displayOrderId: String, mileage: Mileage?): Result<Unit>

    companion object
}
