/*
 * Implements the data source on top of PromotionsApi and wraps every network call in runCatching,
 * so failures come back as Result values instead of exceptions. The list calls map each response
 * item to a domain Promotion inside the same runCatching, so a mapping error also becomes a
 * failure.
 */
package com.galrebex.fenritix.data.promotions

import com.galrebex.fenritix.data.promotions.model.PromoCodeActivationDto
import com.galrebex.fenritix.domain.promotions.Promotion

internal class PromotionsDataSourceImpl(private val api: PromotionsApi): PromotionsDataSource {

    override suspend fun getPromotionsList(evcoId: String): Result<List<Promotion>> =
        runCatching {
            api.getPromotionsList(evcoId).map {
                it.toPromotion()
            }
        }

    override suspend fun getGlobalPromotionsList(vin: String): Result<List<Promotion>> =
        runCatching {
            api.getGlobalPromotionsList(vin).map {
                it.toGlobalPromotion()
            }
        }

    // The activation response body is not needed, only success or failure.
    override suspend fun activatePromotion(evcoId: String, promotionCode: String): Result<Unit> =
        runCatching {
            api.activatePromotion(
                evcoId = evcoId,
                promotionBody = PromoCodeActivationDto(
                    promotionCode
                )
            )
        }.map { }

    override suspend fun activateGlobalPromotion(vin: String, promotionCode: String): Result<Unit> =
        runCatching {
            // The vin goes in the request body because this endpoint has no path parameter.
            api.activateGlobalPromotion(
                promotionBody = PromoCodeActivationDto(
                    vin = vin,
                    code = promotionCode
                )
            )
        }.map { }
}
