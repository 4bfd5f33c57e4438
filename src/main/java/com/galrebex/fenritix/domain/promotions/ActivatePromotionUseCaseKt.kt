/*
 * Activates a promotion under the stored contract when there is one, otherwise globally by VIN.
 * The contract id is read once per call, and one of two repository calls runs. That call's Result
 * is returned unchanged.
 */
package com.galrebex.fenritix.domain.promotions

import com.galrebex.fenritix.domain.repository.PromotionsRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first

internal fun ActivatePromotionUseCase.Factory.build(
    promotionsRepository: PromotionsRepository,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository
): ActivatePromotionUseCase = object : ActivatePromotionUseCase {
    override suspend operator fun invoke(vin: Vin, promotionCode: String): Result<Unit> {
        // first() suspends until the flow emits, and later changes are ignored for this call.
        val contractId = fenriTixDataStoreRepository.getCurrentContractId().first()
        // An empty stored id takes the global path just as null does.
        return if (!contractId.isNullOrEmpty()) {
            promotionsRepository.activatePromotion(contractId, promotionCode)
        } else {
            promotionsRepository.activateGlobalPromotion(vin.value, promotionCode)
        }
    }
}
