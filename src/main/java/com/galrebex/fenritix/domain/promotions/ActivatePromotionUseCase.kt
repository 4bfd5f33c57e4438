/*
 * Contract for applying a promotion code to a vehicle, with the outcome carried as a Result.
 */
package com.galrebex.fenritix.domain.promotions

import com.galrebex.car.information.domain.entity.Vin

interface ActivatePromotionUseCase {
    suspend operator fun invoke(
        vin: Vin,
        promotionCode: String,
    ): Result<Unit>

    companion object Factory
}
