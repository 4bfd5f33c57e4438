/*
 * Promotion operations in domain terms, each wrapped in a Result: contract calls take an evcoId,
 * global calls take a vin, and activation reports only success or failure.
 */
package com.galrebex.fenritix.data.promotions

import com.galrebex.fenritix.domain.promotions.Promotion

interface PromotionsDataSource {
    suspend fun getPromotionsList(
        evcoId: String
    ): Result<List<Promotion>>
    suspend fun getGlobalPromotionsList(
        vin: String
    ): Result<List<Promotion>>
    suspend fun activatePromotion(
        evcoId: String,
        promotionCode: String
    ): Result<Unit>
    suspend fun activateGlobalPromotion(
        vin: String,
        promotionCode: String
    ): Result<Unit>
}
