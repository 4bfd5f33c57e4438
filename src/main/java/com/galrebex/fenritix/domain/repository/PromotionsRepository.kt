package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.promotions.Promotion

/**
 * Non-global calls key on evcoId; global calls and details key on vin. Lists may be null.
 */
interface PromotionsRepository {

    suspend fun getPromotionsList(
        evcoId: String
    ): Result<List<Promotion>?>

    suspend fun activatePromotion(
        evcoId: String,
        promotionCode: String,
    ): Result<Unit>

    suspend fun getGlobalPromotionsList(
        vin: String
    ): Result<List<Promotion>?>

    suspend fun activateGlobalPromotion(
        vin: String,
        promotionCode: String,
    ): Result<Unit>

    suspend fun getPromotionDetails(
        vin: String,
        id: String,
        ): Result<Promotion?>
}
