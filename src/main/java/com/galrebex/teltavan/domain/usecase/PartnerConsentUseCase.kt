/*
 * Declares a suspending fetch of a partner's consent article for a vehicle, wrapped in a Result.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import teltavan.model.ArticleData

interface PartnerConsentUseCase {
    suspend operator fun invoke(
        vin: Vin,
        partnerId: String
    ): Result<ArticleData>

    companion object
}
