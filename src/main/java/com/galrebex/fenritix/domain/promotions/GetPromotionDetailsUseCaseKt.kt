/*
 * Passes the VIN's raw value and the promotion id to the repository and returns its Result as is.
 * Unlike listing and activation, it does no contract id lookup.
 */
package com.galrebex.fenritix.domain.promotions

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.repository.PromotionsRepository

internal fun GetPromotionDetailsUseCase.Factory.build(
    promotionsRepository: PromotionsRepository
): GetPromotionDetailsUseCase = object : GetPromotionDetailsUseCase {
    override suspend operator fun invoke(vin: Vin, promotionId: String): Result<Promotion?> {
        return promotionsRepository.getPromotionDetails(vin.value, promotionId)
    }
}
