package com.galrebex.insurance.domain.usecase

import app.insurance.Mileage
import kotlin.Unit

/**
 * Updates the mileage for a given displayOrderId
 */
fun interface UpdateMileageUseCase {

    /**
     * Updates the mileage for a given displayOrderId and mileage
     */
    suspend operator fun invoke(displayOrderId: String, mileage: Mileage): Result<Unit>

    /**
     * Empty companion that builder extension functions attach to.
     */
    companion object
}
