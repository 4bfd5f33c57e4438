/*
 * Contract for loading one promotion's details by id for a vehicle; the Result may hold null.
 */
package com.galrebex.fenritix.domain.promotions

import com.galrebex.car.information.domain.entity.Vin

interface GetPromotionDetailsUseCase {
    suspend operator fun invoke(vin: Vin, promotionId: String): Result<Promotion?>

    companion object Factory
}
