/*
 * Lists promotions for the current contract when the data store holds a non-empty contract id, and
 * falls back to the VIN-wide global list otherwise. Only the flow's first emission is read, and
 * first() suspends until it arrives.
 */
package com.galrebex.fenritix.domain.promotions

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.repository.PromotionsRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import kotlinx.coroutines.flow.first

internal fun GetPromotionsListUseCase.Factory.build(
    promotionsRepository: PromotionsRepository,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository
): GetPromotionsListUseCase = object : GetPromotionsListUseCase {
    override suspend operator fun invoke(vin: Vin): Result<List<Promotion>?> {
        val contractId = fenriTixDataStoreRepository.getCurrentContractId().first()
        // Same rule as activation: a null or empty id routes to
        // getGlobalPromotionsList(vin.value).
        return if (!contractId.isNullOrEmpty()) {
            promotionsRepository.getPromotionsList(contractId)
        } else {
            promotionsRepository.getGlobalPromotionsList(vin.value)
        }
    }
}
